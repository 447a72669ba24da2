/*
 * Checks the three-tab event summary. start() opens the screen for agent A0001, and each tab's
 * fragment loads its figures through PosActivation/selectActivate with its own type (event,
 * cusComm, elecSign) and asks advance/actWithIdCheck whether the reward entry may show. page()
 * finds the shown fragment of a given class, open() taps an entry and returns the intent it
 * started, and asked() searches every recorded request for a path and type pair. The type also
 * travels to the detail screens as the "type" extra.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;
import com.cs.ldms.fragment.Activity1Fragment;
import com.cs.ldms.fragment.Activity2Fragment;
import com.cs.ldms.fragment.Activity3Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    /**
     * Set by start(); page() and open() both read it, so start() must run first in each test.
     */
    private OrderActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    private void start() {
        activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Host.settle();
    }

    private View page(Class<? extends Fragment> type) {
        // Only fragments already added are returned, so a tab must be tapped before its page can
        // be found.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Failing here, instead of returning null, keeps a missing tab from surfacing later as a
        // NullPointerException.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private Intent open(View page, int entry) {
        Touch.tap(page.findViewById(entry));
        // Popping the next started intent means each open() sees only the activity that its own
        // tap started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static boolean asked(String path, String type) {
        for (Backend.Request request : Backend.requests()) {
            // Calling equals on type means a request whose params lack "type" simply does not
            // match, rather than throwing.
            if (request.path.equals(path) && type.equals(request.params.get("type"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheEventFiguresAndOpensTheOldScreens() {
        start();
        assertEquals("A0001", Backend.last("PosActivation/selectActivate").params.get("agentNum"));
        // The first tab loads with type "event" without any tap.
        assertTrue(asked("PosActivation/selectActivate", "event"));
        View page = page(Activity1Fragment.class);
        assertTrue(Host.texts(page).contains("120"));
        assertTrue(Host.texts(page).contains("71.67%"));
        // With the default permission reply the reward entry is visible; the third test changes
        // that reply.
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_price_show).getVisibility());

        Intent agent = open(page, R.id.rl_agent_show);
        assertEquals(AgentShowActivity.class.getName(), agent.getComponent().getClassName());
        assertEquals("event", agent.getStringExtra("type"));
        assertEquals(BusinessShowActivity.class.getName(), open(page, R.id.rl_buniss_show).getComponent().getClassName());
        assertEquals(AgentPriceActivity.class.getName(), open(page, R.id.rl_price_show).getComponent().getClassName());
    }

    @Test
    public void eachTabLoadsItsOwnType() {
        start();
        Touch.tap(activity.findViewById(R.id.order_tv_2));
        assertTrue(asked("PosActivation/selectActivate", "cusComm"));
        assertTrue(asked("advance/actWithIdCheck", "cusComm"));
        assertTrue(Host.texts(page(Activity2Fragment.class)).contains("86"));
        assertEquals("cusComm", open(page(Activity2Fragment.class), R.id.rl_agent_show).getStringExtra("type"));

        Touch.tap(activity.findViewById(R.id.order_tv_3));
        assertTrue(asked("PosActivation/selectActivate", "elecSign"));
        assertEquals("elecSign", open(page(Activity3Fragment.class), R.id.rl_buniss_show).getStringExtra("type"));
    }

    @Test
    public void theRewardEntryHidesWhenTheAgentMayNotSeeIt() {
        // A response of "0" from the permission check hides the reward entry on the first tab.
        Backend.answer("advance/actWithIdCheck", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":\"0\"}");
        start();
        assertEquals(View.GONE, page(Activity1Fragment.class).findViewById(R.id.rl_price_show).getVisibility());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("PosActivation/selectActivate", "{\"code\":\"0001\",\"msg\":\"暂无活动数据\"}");
        start();
        // A non-success code on the figures is shown in a dialog, not in a toast.
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("暂无活动数据"));
    }
}

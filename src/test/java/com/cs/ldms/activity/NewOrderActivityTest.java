/*
 * Covers the custom-machine event list. The screen asks PosActivation/selectEventData with the
 * agent number stored under "num" and fills a RecyclerView from the reply; each row expands on tap
 * and offers entries to three other screens. row() lays the list out before reading a holder,
 * because holders exist only for laid-out positions. Other tests check that the reward entry
 * depends on the row's show status, and that a missing agent number, an empty list or a
 * non-success code each end in a toast.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // This screen reads "num", not the "user" key that the other screens here use.
        BaseApplication.set("num", "A0001");
    }

    private static View row(RecyclerView list, int position) {
        // Without a layout pass, findViewHolderForAdapterPosition returns null for every position
        // and reading itemView would throw.
        Touch.layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheEventsAndOpensTheirThreeEntries() throws Exception {
        NewOrderActivity activity = Robolectric.buildActivity(NewOrderActivity.class).setup().get();
        Host.settle();
        assertEquals("A0001", Backend.last("PosActivation/selectEventData").json().getString("agentNum"));
        RecyclerView list = activity.findViewById(R.id.rl_list);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertTrue(Host.texts(first).contains("定制机激活返现活动"));
        assertTrue(Host.texts(first).contains("0.60%"));

        // Tapping the event-time header expands the hidden item section and switches its label to
        // the collapse text.
        first.findViewById(R.id.hdsj).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_item).getVisibility());
        assertTrue(Host.texts(first).contains("点击收回"));

        first.findViewById(R.id.rl_agent_show).performClick();
        Intent agent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewAgentShowActivity.class.getName(), agent.getComponent().getClassName());
        // The event code from the reply travels to the next screen as the "type" extra; the price
        // screen receives the same value.
        assertEquals("EV2026001", agent.getStringExtra("type"));
        first.findViewById(R.id.rl_buniss_show).performClick();
        // getNextStartedActivity pops started intents in order, so each tap must be followed by
        // its own read.
        assertEquals(NewBusinessShowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        first.findViewById(R.id.rl_price_show).performClick();
        Intent price = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgentPriceActivity.class.getName(), price.getComponent().getClassName());
        assertEquals("EV2026001", price.getStringExtra("type"));
    }

    @Test
    public void theRewardEntryShowsOnlyForShowStatusOne() {
        NewOrderActivity activity = Robolectric.buildActivity(NewOrderActivity.class).setup().get();
        Host.settle();
        RecyclerView list = activity.findViewById(R.id.rl_list);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.rl_price_show).getVisibility());
        View second = row(list, 1);
        // Row 1 has a show status other than one, so its reward entry is hidden.
        assertEquals(View.GONE, second.findViewById(R.id.rl_price_show).getVisibility());
        // "0.00" is shown as "0"
        assertTrue(Host.texts(second).contains("0%"));
    }

    @Test
    public void withoutAnAgentNumberNothingIsAsked() {
        // An empty agent number stops the screen before any request is sent, which the null check
        // below confirms.
        BaseApplication.set("num", "");
        Robolectric.buildActivity(NewOrderActivity.class).setup();
        Host.settle();
        assertEquals("未获取到代理号，请重新登陆", Host.toast());
        assertNull(Backend.last("PosActivation/selectEventData"));
    }

    @Test
    public void anEmptyListOrAnotherCodeIsSaid() {
        Backend.answer("PosActivation/selectEventData", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[]}");
        Robolectric.buildActivity(NewOrderActivity.class).setup();
        Host.settle();
        // A success code with an empty array is announced with a toast rather than shown as an
        // empty list.
        assertEquals("没有查询到定制机活动", Host.toast());

        // The second activity is built after the reply changes, so it receives the error code.
        Backend.answer("PosActivation/selectEventData", "{\"code\":\"0001\",\"msg\":\"代理商不存在\"}");
        Robolectric.buildActivity(NewOrderActivity.class).setup();
        Host.settle();
        assertEquals("代理商不存在", Host.toast());
    }
}

/*
 * Checks the agent activity lookup screen. It loads the agents under the stored user, and typing
 * in the search field opens a list of matching agents. Picking one fetches that agent's activity
 * figures using the "type" extra and closes the list. The first back press closes an open list,
 * and the next one leaves the screen.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AgentShowActivityTest {

    private AgentShowActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    /** Started as Activity1Fragment's "代理活动查询" starts it. */
    private void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentShowActivity.class).putExtra("type", "event");
        activity = Robolectric.buildActivity(AgentShowActivity.class, intent).setup().get();
        Host.settle();
    }

    /**
     * The RecyclerView is laid out before it is returned, so its item views and view holders exist
     * for the taps.
     */
    private RecyclerView list() {
        RecyclerView list = activity.findViewById(R.id.agent_list);
        Touch.layout(list);
        return list;
    }

    @Test
    public void showsTheFiguresOfThePickedAgent() {
        start();
        assertEquals("A0001", Backend.last("PosActivation/selAgentInfo").params.get("agentNum"));
        ((EditText) activity.findViewById(R.id.et_search)).setText("A0102");
        // Typing alone opens the list, and only one agent matches "A0102".
        RecyclerView list = list();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        Touch.tap(list.findViewHolderForAdapterPosition(0).itemView);

        // The figures request names the picked agent, not the signed-in user, and passes the
        // "type" extra on unchanged.
        Backend.Request request = Backend.last("PosActivation/agentActivityShow");
        assertEquals("A0102", request.params.get("agentNum"));
        assertEquals("event", request.params.get("type"));
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(Host.texts(activity).contains("149520.00"));
    }

    @Test
    public void backClosesAnOpenListFirst() {
        start();
        ((EditText) activity.findViewById(R.id.et_search)).setText("A01");
        // The first back press only hides the open list. The second one finishes the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.agent_list).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // When the agent lookup fails, its msg is shown in a dialog.
        Backend.answer("PosActivation/selAgentInfo", "{\"code\":\"0001\",\"msg\":\"登录已过期\"}");
        start();
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("登录已过期"));
    }
}

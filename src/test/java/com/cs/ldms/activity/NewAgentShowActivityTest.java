/*
 * Tests the event figures screen. Started with an event number in the type extra, it loads the
 * logged-in agent's sub-agents through selAgentInfo and filters them by the search text. A tap on
 * a row requests that agent's figures for the event and hides the list. A code other than 0000 on
 * that request shows its msg in a dialog.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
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
public class NewAgentShowActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    private static NewAgentShowActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAgentShowActivity.class)
                .putExtra("type", "EV2026001");
        NewAgentShowActivity activity = Robolectric.buildActivity(NewAgentShowActivity.class, intent).setup().get();
        Host.settle();
        return activity;
    }

    /**
     * The list is laid out before use because a RecyclerView holds no view holders until layout,
     * and findViewHolderForAdapterPosition would return null.
     */
    private static RecyclerView list(NewAgentShowActivity activity) {
        RecyclerView list = activity.findViewById(R.id.agent_list);
        Touch.layout(list);
        return list;
    }

    @Test
    public void showsTheFiguresOfThePickedAgentForTheEvent() {
        NewAgentShowActivity activity = start();
        assertEquals("A0001", Backend.last("PosActivation/selAgentInfo").params.get("agentNum"));
        ((EditText) activity.findViewById(R.id.et_search)).setText("宁波");
        // Setting the text filters the list at once, with no search action; exactly one agent
        // matches.
        RecyclerView list = list(activity);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        Touch.tap(list.findViewHolderForAdapterPosition(0).itemView);

        Backend.Request request = Backend.last("PosActivation/agentActivityShow");
        // The figures request uses the tapped agent's number, not the logged-in one, and passes
        // the event number on as type.
        assertEquals("A0102", request.params.get("agentNum"));
        assertEquals("EV2026001", request.params.get("type"));
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(Host.texts(activity).contains("149520.00"));
        assertTrue(Host.texts(activity).contains("70%"));
    }

    @Test
    public void theListNarrowsByNumberOrName() {
        NewAgentShowActivity activity = start();
        EditText search = activity.findViewById(R.id.et_search);
        // The filter matches on agent number or name: A010 keeps two of the three agents and the
        // name text keeps one. iv_delete clears the text, brings back all three and hides itself.
        search.setText("A010");
        assertEquals(2, list(activity).getAdapter().getItemCount());
        search.setText("利民");
        assertEquals(1, list(activity).getAdapter().getItemCount());
        Touch.tap(activity.findViewById(R.id.iv_delete));
        assertEquals(3, list(activity).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_delete).getVisibility());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("PosActivation/agentActivityShow", "{\"code\":\"0001\",\"msg\":\"该代理商未参加活动\"}");
        NewAgentShowActivity activity = start();
        ((EditText) activity.findViewById(R.id.et_search)).setText("A0101");
        Touch.tap(list(activity).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("该代理商未参加活动"));
    }
}

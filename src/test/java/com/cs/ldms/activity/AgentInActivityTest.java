/*
 * Exercises the stock-in screen, which loads the agent's terminal records and narrows them by a
 * typed date. It also reloads the list on return when a static flag asks for it, and shows an
 * empty state or the reply's msg. The "user" value is stored in the application before each build,
 * and the first test finds it in the request as agentNum.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AgentInActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        // The flag is static, so it keeps its value from one test to the next unless it is reset
        // here.
        AgentInActivity.isRefresh = false;
    }

    @Test
    public void listsTheStockInRecordsAndOpensTheForm() throws Exception {
        AgentInActivity a = Robolectric.buildActivity(AgentInActivity.class).setup().get();
        Host.settle();
        assertEquals("A0001", Backend.last("pmsposinfo/posinfoData").json().getString("agentNum"));
        // With the default reply the list holds three rows, and the count label states the same
        // number.
        assertEquals(3, ((ListView) a.findViewById(R.id.lv_agent)).getAdapter().getCount());
        assertTrue(Host.texts(a).contains("终端数量为 3"));

        Touch.tap(a.findViewById(R.id.top_right_tv));
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(InDialogActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aDateNarrowsTheListAndClearingRestoresIt() {
        AgentInActivity a = Robolectric.buildActivity(AgentInActivity.class).setup().get();
        Host.settle();
        ListView list = a.findViewById(R.id.lv_agent);
        ((TextView) a.findViewById(R.id.search)).setText("2026-11-15");
        // Only setText is called, with no search tap, so the list narrows as the text changes.
        // Only one record carries this date, and the delete icon appears once there is text to
        // clear.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_delete).getVisibility());

        ((TextView) a.findViewById(R.id.search)).setText("2025-01-01");
        // A date that matches no record leaves the toast as the only feedback.
        assertEquals("无数据", Host.toast());

        // Clearing through the delete icon brings back all three rows without a new request.
        Touch.tap(a.findViewById(R.id.iv_delete));
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void aStockInReloadsTheListOnReturn() {
        ActivityController<AgentInActivity> c = Robolectric.buildActivity(AgentInActivity.class).setup();
        Host.settle();
        // The flag is set before the stop, restart and resume cycle. The second request proves the
        // return reloaded the list, and the flag reads false again afterwards, so it was consumed.
        AgentInActivity.isRefresh = true;
        c.pause().stop().restart().resume();
        Host.settle();
        assertEquals(2, Backend.requests().size());
        assertFalse(AgentInActivity.isRefresh);
    }

    @Test
    public void anEmptyListShowsTheEmptyState() {
        // An empty response array must show the empty-state view and a count of 0, not just a
        // blank list.
        Backend.answer("pmsposinfo/posinfoData", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[]}");
        AgentInActivity a = Robolectric.buildActivity(AgentInActivity.class).setup().get();
        Host.settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_none).getVisibility());
        assertTrue(Host.texts(a).contains("终端数量为 0"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("pmsposinfo/posinfoData", "{\"code\":\"0001\",\"msg\":\"代理商不存在\"}");
        Robolectric.buildActivity(AgentInActivity.class).setup();
        Host.settle();
        assertEquals("代理商不存在", Host.toast());
    }
}

/*
 * Drives the terminal stock-out confirmation screen under Robolectric, checking the request it
 * posts to pmsposinfo/stackOut and how it reacts to the reply. Each test opens the screen through
 * open with one fixed terminal's extras. It then picks an agent from the dropdown list, submits,
 * and confirms the dialog. setUp logs in agent A0001 under both the user and num keys before any
 * screen is built. The refusal test scripts its reply with Backend.answer before opening the
 * screen, so the first submit already gets it.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TerminalStockConfirmActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        BaseApplication.set("num", "A0001");
    }

    /**
     * Builds the screen with a fixed terminal's extras plus the given event name. Passing null
     * puts a null active extra, which the second test expects to hide the event row. Host.settle
     * runs after setup so work the screen queued while starting is done before callers look at it.
     */
    private static TerminalStockConfirmActivity open(String active) {
        Intent intent = new Intent().putExtra("time", "2026-11-02").putExtra("chang", "新大陆")
                .putExtra("type", "ME31").putExtra("sn", "N8123456789").putExtra("active", active);
        TerminalStockConfirmActivity activity = Robolectric.buildActivity(TerminalStockConfirmActivity.class, intent).setup().get();
        Host.settle();
        return activity;
    }

    @Test
    public void putsOneTerminalOutToThePickedAgent() throws Exception {
        TerminalStockConfirmActivity activity = open("激活返现活动");
        assertTrue(Host.texts(activity).contains("N8123456789"));
        assertTrue(Host.texts(activity).contains("激活返现活动"));

        Touch.tap(activity.findViewById(R.id.tv_agent));
        ListView agents = activity.findViewById(R.id.agent_list);
        assertEquals(View.VISIBLE, agents.getVisibility());
        // Position 1 is the second agent row. The checks below expect it to put that agent's name
        // in tv_agent and to send A0003 as toAgentNum.
        agents.performItemClick(null, 1, 1);
        assertEquals("宁波汇通支付", ((android.widget.TextView) activity.findViewById(R.id.tv_agent)).getText().toString());

        Touch.tap(activity.findViewById(R.id.bt_submit));
        // Submitting only opens a confirmation dialog, so the stackOut request is expected only
        // after its positive button is tapped.
        Touch.tap(Host.dialog().findViewById(R.id.color_dialog_positive));
        JSONObject sent = Backend.last("pmsposinfo/stackOut").json();
        assertEquals("A0003", sent.getString("toAgentNum"));
        assertEquals("N8123456789", sent.getJSONArray("posNumList").getString(0));
        assertEquals("出库成功", Host.toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnAgentNothingIsSentAndNoEventHidesItsRow() {
        TerminalStockConfirmActivity activity = open(null);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_active).getVisibility());
        // No agent has been picked, so the submit is expected to toast and record no stackOut
        // request at all.
        Touch.tap(activity.findViewById(R.id.bt_submit));
        assertEquals("请先选择代理", Host.toast());
        assertEquals(null, Backend.last("pmsposinfo/stackOut"));
    }

    @Test
    public void aRefusedStockOutStaysAndShowsTheMsg() {
        // Scripted before open so that this test's single submit receives the refusal instead of
        // the default reply.
        Backend.answer("pmsposinfo/stackOut", "{\"code\":\"0001\",\"msg\":\"终端已出库\"}");
        TerminalStockConfirmActivity activity = open(null);
        Touch.tap(activity.findViewById(R.id.tv_agent));
        ((ListView) activity.findViewById(R.id.agent_list)).performItemClick(null, 0, 0);
        Touch.tap(activity.findViewById(R.id.bt_submit));
        Touch.tap(Host.dialog().findViewById(R.id.color_dialog_positive));
        // A refused stock-out is expected to put its msg in a dialog, not a toast, and to leave
        // the screen open.
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("终端已出库"));
        assertTrue(!activity.isFinishing());
    }
}

/*
 * Drives StockConfirmActivity, which hands a list of terminals to a sub-agent. setUp passes the
 * SNs in "data", their activities in "activedata" and type "2", and clears the static
 * StockPutFragmet.isReloadData flag. The flow has three steps. Tapping tv_agent asks
 * pmsposinfo/selectOutLibAgent for the sub-agents of those terminals. One is then picked from
 * agent_list. Submitting and confirming sends pmsposinfo/stackOut.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;
import com.cs.ldms.fragment.StockPutFragmet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StockConfirmActivityTest {

    private StockConfirmActivity a;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("num", "A0001");
        // The flag is static and outlives a single test, so it is cleared here; otherwise the
        // refusal test could not assert false.
        StockPutFragmet.isReloadData = false;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockConfirmActivity.class);
        intent.putExtra("data", new ArrayList<>(Arrays.asList("N310000001", "N310000003")));
        intent.putExtra("activedata", new ArrayList<>(Arrays.asList("激活返现活动", "达标奖励活动")));
        intent.putExtra("type", "2");
        a = Robolectric.buildActivity(StockConfirmActivity.class, intent).setup().get();
    }

    @Test
    public void handsTheTerminalsToTheChosenSubAgent() throws Exception {
        // The two SNs passed in "data" are shown as the count 2.
        assertTrue(Host.texts(a).contains("2"));
        Touch.tap(a.findViewById(R.id.tv_agent));
        JSONObject asked = Backend.last("pmsposinfo/selectOutLibAgent").json();
        // For the lookup, the lists from the Intent are joined with commas into single strings.
        assertEquals("N310000001,N310000003", asked.getString("posNum"));
        assertEquals("激活返现活动,达标奖励活动", asked.getString("eventName"));
        ListView agents = a.findViewById(R.id.agent_list);
        assertEquals(View.VISIBLE, agents.getVisibility());
        // Position 1 is the second agent in the reply: its name fills tv_agent and its number
        // A0003 becomes toAgentNum.
        agents.performItemClick(null, 1, 1);
        assertEquals("宁波汇通支付", ((TextView) a.findViewById(R.id.tv_agent)).getText().toString());

        Touch.tap(a.findViewById(R.id.bt_submit));
        Touch.tap(Host.dialog().findViewById(R.id.color_dialog_positive));
        JSONObject sent = Backend.last("pmsposinfo/stackOut").json();
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals("A0003", sent.getString("toAgentNum"));
        // Unlike the lookup, the stock-out sends the SNs as a JSON array.
        assertEquals("[\"N310000001\",\"N310000003\"]", sent.getJSONArray("posNumList").toString());
        assertEquals("出库成功", Host.toast());
        // A successful stock-out sets the flag and finishes the screen.
        assertTrue(StockPutFragmet.isReloadData);
        assertTrue(a.isFinishing());
    }

    @Test
    public void noSubAgentChosenIsRefused() {
        Touch.tap(a.findViewById(R.id.bt_submit));
        // Submitting before an agent is chosen stops at this toast.
        assertEquals("请先选择代理", Host.toast());
    }

    @Test
    public void aRefusedStockOutShowsTheMsgAndStays() {
        // Only stackOut is refused, so the agent lookup still gets its normal answer and position
        // 0 can be picked.
        Backend.answer("pmsposinfo/stackOut", "{\"code\":\"0001\",\"msg\":\"终端已出库\"}");
        Touch.tap(a.findViewById(R.id.tv_agent));
        ((ListView) a.findViewById(R.id.agent_list)).performItemClick(null, 0, 0);
        Touch.tap(a.findViewById(R.id.bt_submit));
        Touch.tap(Host.dialog().findViewById(R.id.color_dialog_positive));
        // The msg is shown in a dialog, the flag stays false and the screen stays open.
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("终端已出库"));
        assertFalse(StockPutFragmet.isReloadData);
        assertFalse(a.isFinishing());
    }
}

/*
 * Exercises the sub-agent switch list. Each row carries two FSwitchButtons, sc1 for activity
 * withdrawal and sc2 for advance, and toggling one sends the matching datamanager request for that
 * row's agent. switchOf lays the RecyclerView out before reading a row, and countOf counts
 * recorded requests by path to prove that the list reloads after a change. Turning advance on
 * first asks for fee products and shows a rate dialog, and a refused change must leave the switch
 * where it was.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;
import com.raltedex.lib.switchbutton.FSwitchButton;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class OpenActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    private OpenActivity open() {
        OpenActivity activity = Robolectric.buildActivity(OpenActivity.class).setup().get();
        Host.settle();
        return activity;
    }

    private FSwitchButton switchOf(OpenActivity activity, int row, int id) {
        RecyclerView list = Touch.layout((RecyclerView) activity.findViewById(R.id.rl_list));
        // getChildAt indexes laid-out children, which match adapter positions only while the whole
        // list fits in the layout.
        return (FSwitchButton) list.getChildAt(row).findViewById(id);
    }

    @Test
    public void listsTheSubAgentsWithTheirSwitches() throws Exception {
        OpenActivity activity = open();
        assertTrue(Host.texts(activity).contains("杭州星辰科技"));
        assertTrue(switchOf(activity, 0, R.id.sc1).isChecked());
        assertFalse(switchOf(activity, 0, R.id.sc2).isChecked());
        assertEquals("A0001", Backend.last("datamanager/getAgentStatusList").json().getString("agentNum"));
    }

    @Test
    public void closingActivityWithdrawalSendsItAndReloads() throws Exception {
        OpenActivity activity = open();
        // Row 0's sc1 starts checked, so this tap turns withdrawal off and sends
        // withdrawActivityClose for the row's agent, A0002.
        Touch.tap(switchOf(activity, 0, R.id.sc1));
        JSONObject sent = Backend.last("datamanager/withdrawActivityClose").json();
        assertEquals("A0002", sent.getString("selectAgentNum"));
        assertEquals("操作成功", Host.toast());
        // Two list requests mean the initial load plus one reload after the successful change.
        assertEquals(2, countOf("datamanager/getAgentStatusList"));
    }

    @Test
    public void openingAdvanceAsksForAFeeModelAndSendsTheRatePicked() throws Exception {
        OpenActivity activity = open();
        Touch.tap(switchOf(activity, 0, R.id.sc2));
        assertEquals("advance", Backend.last("datamanager/getFeeProductList").json().getString("feeType"));
        Dialog fee = Host.dialog();
        assertNotNull(fee);
        RecyclerView rates = Touch.layout((RecyclerView) fee.findViewById(R.id.fee_list));
        // The second rate row is picked; its rate, 0.80, is what advanceOpen must carry as
        // withRatio.
        Touch.tap(rates.getChildAt(1));
        JSONObject sent = Backend.last("datamanager/advanceOpen").json();
        assertEquals("A0002", sent.getString("selectAgentNum"));
        assertEquals("0.80", sent.getString("withRatio"));
    }

    @Test
    public void aRefusedChangeTurnsTheSwitchBackAndShowsTheMsg() {
        Backend.answer("datamanager/withdrawActivityOpen", "{\"code\":\"0001\",\"msg\":\"该代理商不可开通\"}");
        OpenActivity activity = open();
        // Row 1's sc1 starts unchecked, so the tap sends withdrawActivityOpen, and the canned
        // reply refuses it.
        FSwitchButton second = switchOf(activity, 1, R.id.sc1);
        Touch.tap(second);
        assertEquals("该代理商不可开通", Host.toast());
        // The switch is looked up again so the check reads the row as it stands after the refusal.
        assertFalse(switchOf(activity, 1, R.id.sc1).isChecked());
    }

    /**
     * Counts every recorded request whose path equals path, duplicates included.
     */
    private static int countOf(String path) {
        int n = 0;
        for (Backend.Request r : Backend.requests()) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }
}

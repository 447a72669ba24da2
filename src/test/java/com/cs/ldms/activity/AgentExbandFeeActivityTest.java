/*
 * Robolectric tests of AgentExbandFeeActivity opened for sub-agent A0002. It loads that agent's
 * event fees through pmsagentprofitnew/selectAgentEventTypeAndEFee with mercType "stand". A row's
 * bt_submit checks the entered rates and stages the row in the static saveMap under that mercType.
 * Rows are filled through ExbandFeeActivityTest.fillFirstRow, so the two tests share that helper.
 * saveMap is cleared before and after each test because it is static and would otherwise carry
 * rows between tests.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.entity.NewAgentUpdateData;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AgentExbandFeeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("num", "A0001");
        // Cleared first so a row staged by another test cannot satisfy the checks here.
        AgentExbandFeeActivity.saveMap.clear();
    }

    @After
    public void tearDown() {
        AgentExbandFeeActivity.saveMap.clear();
    }

    private static View start() {
        AgentExbandFeeActivity a = Robolectric.buildActivity(AgentExbandFeeActivity.class,
                new Intent().putExtra("selectAgentNum", "A0002")).setup().get();
        Host.settle();
        return a.getWindow().getDecorView();
    }

    @Test
    public void stagesASubAgentsEventFeesForTheDetail() throws Exception {
        View root = start();
        JSONObject sent = Backend.last("pmsagentprofitnew/selectAgentEventTypeAndEFee").json();
        assertEquals("A0002", sent.getString("checkAgent"));
        assertEquals("stand", sent.getString("mercType"));
        // The first value, 0.6, is the debit-card rate and comes back as t1debitcardfee.
        View row = ExbandFeeActivityTest.fillFirstRow(root, "0.6", "70");
        row.findViewById(R.id.bt_submit).performClick();
        List<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> saved = AgentExbandFeeActivity.saveMap.get("stand");
        assertEquals(1, saved.size());
        assertEquals("E001", saved.get(0).getEventnum());
        assertEquals("0.6", saved.get(0).getT1debitcardfee());
    }

    @Test
    public void aFeeBelowTheAgentsOwnIsRefused() {
        // 0.45 is below the 0.5 floor named in the toast, so nothing is staged under "stand".
        View row = ExbandFeeActivityTest.fillFirstRow(start(), "0.45", "70");
        row.findViewById(R.id.bt_submit).performClick();
        assertEquals("借记卡费率不能低于0.5%", Host.toast());
        assertFalse(AgentExbandFeeActivity.saveMap.containsKey("stand"));
        ((EditText) row.findViewById(R.id.jiejika_one)).setText("");
        row.findViewById(R.id.bt_submit).performClick();
        assertEquals("借记卡费率不能为空", Host.toast());
    }
}

/*
 * Robolectric tests of the screen where an agent sets per-event fees for one fee type. On start
 * the screen requests the agent's events for the type, and the test checks that request. It then
 * checks that a filled row is validated, saved into the static ExbandFeeActivity.saveMap under the
 * intent's "key", shown again on reopening, and removed by delete. setUp clears saveMap because it
 * is static and would otherwise carry saved rows from one test into the next.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.cs.ldms.activity.OnboardingSteps.settle;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.entity.NewAgentUpdateData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ExbandFeeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // "num" is the stored agent number; the start request sends it as agentNum, which
        // savesAnEventsFeesUnderTheFeeType checks against A0001.
        BaseApplication.set("num", "A0001");
        BaseApplication.set("loginIn", "false");
        ExbandFeeActivity.saveMap.clear();
    }

    /**
     * The "key" extra, "standard", is both the mercType sent on start and the saveMap key rows are
     * saved under. settle lets the event list reply fill ll_exband before a test reads its rows.
     */
    private static ExbandFeeActivity start() {
        ExbandFeeActivity activity = Robolectric.buildActivity(ExbandFeeActivity.class,
                new Intent().putExtra("title", "标准类").putExtra("key", "standard")).setup().get();
        settle(activity);
        return activity;
    }

    /** The first event's row, its form filled in. */
    static View fillFirstRow(View root, String debitFee, String profitRatio) {
        // Child 0 of ll_exband is the first event's row. Its ll_parent is tapped before typing,
        // and after a successful submit its ll_child is GONE.
        View row = ((LinearLayout) root.findViewById(R.id.ll_exband)).getChildAt(0);
        row.findViewById(R.id.ll_parent).performClick();
        ((EditText) row.findViewById(R.id.jiejika_one)).setText(debitFee);
        ((EditText) row.findViewById(R.id.jiejika_two)).setText("20");
        ((EditText) row.findViewById(R.id.et_djk)).setText("0.6");
        ((EditText) row.findViewById(R.id.et_frbl)).setText(profitRatio);
        ((EditText) row.findViewById(R.id.tv_t0)).setText("0.01");
        // Returned so the caller can tap this row's bt_submit or bt_delete.
        return row;
    }

    @Test
    public void savesAnEventsFeesUnderTheFeeType() throws Exception {
        ExbandFeeActivity activity = start();
        // Backend.last gives the most recent request to the path, here the one sent while the
        // screen started.
        JSONObject sent = Backend.last("pmsagentprofitnew/selectAgentEventTypeAndEFee").json();
        assertEquals("standard", sent.getString("mercType"));
        assertEquals("A0001", sent.getString("agentNum"));
        assertTrue(Host.texts(activity).contains("满额返现"));

        View row = fillFirstRow(activity.getWindow().getDecorView(), "0.6", "70");
        row.findViewById(R.id.bt_submit).performClick();
        // saveMap maps a fee type to its list of saved event rows; the one submitted row gives a
        // list of size 1 holding event E001.
        List<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> saved = ExbandFeeActivity.saveMap.get("standard");
        assertEquals(1, saved.size());
        assertEquals("E001", saved.get(0).getEventnum());
        assertEquals("0.6", saved.get(0).getT1debitcardfee());
        assertEquals("70", saved.get(0).getProfitratio());
        assertEquals(View.GONE, row.findViewById(R.id.ll_child).getVisibility());

        // Deleting the only saved row under the only saved type leaves saveMap with no entries at
        // all.
        row.findViewById(R.id.bt_delete).performClick();
        assertTrue(ExbandFeeActivity.saveMap.isEmpty());
    }

    @Test
    public void feesOutsideTheAgentsOwnAreRefused() {
        ExbandFeeActivity activity = start();
        // The checks run in a fixed order: empty debit fee, debit fee below 0.5, profit ratio
        // above 80, T0 fee above 0.02. Each step corrects the field that was just refused, so the
        // next rule is the one hit.
        View row = fillFirstRow(activity.getWindow().getDecorView(), "", "70");
        row.findViewById(R.id.bt_submit).performClick();
        assertEquals("借记卡费率不能为空", Host.toast());

        ((EditText) row.findViewById(R.id.jiejika_one)).setText("0.45");
        row.findViewById(R.id.bt_submit).performClick();
        // 0.45 is below the 0.5 floor, so this submit is refused with the floor message.
        assertEquals("借记卡费率不能低于0.5%", Host.toast());

        ((EditText) row.findViewById(R.id.jiejika_one)).setText("0.5");
        ((EditText) row.findViewById(R.id.et_frbl)).setText("85");
        row.findViewById(R.id.bt_submit).performClick();
        assertEquals("分润比例不能高于80%", Host.toast());

        ((EditText) row.findViewById(R.id.et_frbl)).setText("70");
        ((EditText) row.findViewById(R.id.tv_t0)).setText("0.05");
        row.findViewById(R.id.bt_submit).performClick();
        assertTrue(Host.toast().startsWith("T0费须≤0.02"));
        // None of the refused submits stored anything under the fee type.
        assertFalse(ExbandFeeActivity.saveMap.containsKey("standard"));
    }

    @Test
    public void savedFeesShowAgainWhenTheFeeTypeIsReopened() {
        // The first screen saves 0.6 into the static saveMap. A second screen opened with the same
        // key reads it back into its first row.
        fillFirstRow(start().getWindow().getDecorView(), "0.6", "70").findViewById(R.id.bt_submit).performClick();
        ExbandFeeActivity again = start();
        View row = ((LinearLayout) again.findViewById(R.id.ll_exband)).getChildAt(0);
        assertEquals("0.6", ((EditText) row.findViewById(R.id.jiejika_one)).getText().toString());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // A reply with code 0001 has its msg shown as a toast while the screen starts.
        Backend.answer("pmsagentprofitnew/selectAgentEventTypeAndEFee", "{\"code\":\"0001\",\"msg\":\"暂无活动\"}");
        start();
        assertEquals("暂无活动", Host.toast());
    }
}

/*
 * Tests the sub-agent detail screen, opened with agentNum A0002 and a parentNum. The top-right
 * button checks the edited fees with checkAgentFee. When the answer's isDebtFee is true, nothing
 * is saved and a dialog offers the negative-profit result. When it is false, the change is saved
 * and the screen finishes. A parent other than the logged-in agent, or a change under review,
 * hides that button. The static cash-back and extra-fee lists are cleared after each test so that
 * entries from one test do not carry into the next.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class NewManageAgentDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        BaseApplication.set("num", "A0001");
    }

    @After
    public void tearDown() {
        NewManageAgentDetailActivity.eventCashBackList.clear();
        NewManageAgentDetailActivity.AddFeeList.clear();
    }

    /**
     * parentNum decides whether the agent is direct: A0001 matches the logged-in num set in setUp,
     * and A0009 does not.
     */
    private NewManageAgentDetailActivity open(String parentNum) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewManageAgentDetailActivity.class)
                .putExtra("agentNum", "A0002").putExtra("parentNum", parentNum);
        NewManageAgentDetailActivity a = Robolectric.buildActivity(NewManageAgentDetailActivity.class, intent).setup().get();
        Host.settle();
        return a;
    }

    @Test
    public void aFeeChangeWithNegativeProfitOpensItsResult() throws Exception {
        NewManageAgentDetailActivity a = open("A0001");
        assertTrue(Host.texts(a).contains("13805716688"));
        assertEquals("A0002", Backend.last("pmsagentinfo/agentManageDetail").json().getString("agentNum"));
        ((EditText) a.findViewById(R.id.wechat_fee)).setText("0.35");
        Touch.tap(a.findViewById(R.id.top_right_btn));
        // The check request names the edited agent as updataAgentNum. Because this answer reports
        // negative profit, saveAgentChangeInfo is not called.
        JSONObject sent = Backend.last("pmsagentinfo/checkAgentFee").json();
        assertEquals("A0002", sent.getString("updataAgentNum"));
        assertNull(Backend.last("pmsagentinfo/saveAgentChangeInfo"));
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "前往查看");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AgentMinusProfitActivity.class.getName(), next.getComponent().getClassName());
        // The whole check answer is passed on as JSON text in the data extra.
        assertEquals("true", new JSONObject(next.getStringExtra("data")).getJSONObject("response").getString("isDebtFee"));

        // A second submit must send the same number of patches as the first, so repeated checks do
        // not pile duplicate entries into patchList.
        Touch.tap(a.findViewById(R.id.top_right_btn));
        String again = Backend.last("pmsagentinfo/checkAgentFee").json().getString("patchList");
        assertEquals(new JSONArray(sent.getString("patchList")).length(), new JSONArray(again).length());
    }

    @Test
    public void aChangeWithoutNegativeProfitIsSaved() {
        Backend.answer("pmsagentinfo/checkAgentFee", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":{\"isDebtFee\":\"false\"}}");
        NewManageAgentDetailActivity a = open("A0001");
        Touch.tap(a.findViewById(R.id.top_right_btn));
        assertNotNull(Backend.last("pmsagentinfo/saveAgentChangeInfo"));
        assertEquals("提交成功，等待审核", Host.toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void anEmptyFeeIsRefused() {
        NewManageAgentDetailActivity a = open("A0001");
        ((EditText) a.findViewById(R.id.wechat_fee)).setText("");
        // An emptied fee field is refused with its toast before any check request is sent.
        Touch.tap(a.findViewById(R.id.top_right_btn));
        assertEquals("微信费率不能为空", Host.toast());
        assertNull(Backend.last("pmsagentinfo/checkAgentFee"));
    }

    @Test
    public void anAgentThatIsNotDirectCannotBeChanged() {
        // The refusal comes as the screen starts, without any tap.
        NewManageAgentDetailActivity a = open("A0009");
        assertEquals("非直属代理无法变更信息!", Host.toast());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.top_right_btn).getVisibility());
    }

    @Test
    public void aChangeUnderReviewLocksTheForm() {
        // An update-status answer of true means a change is already under review; the form then
        // hides its button and says so in a dialog.
        Backend.answer("pmsagentinfo/checkAgentUpdateStatus", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":\"true\"}");
        NewManageAgentDetailActivity a = open("A0001");
        assertEquals(View.INVISIBLE, a.findViewById(R.id.top_right_btn).getVisibility());
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("信息正在审核，无法变更！"));
    }

    @Test
    public void theCashBackAndExtraFeeSectionsOpenTheirEditors() {
        NewManageAgentDetailActivity a = open("A0001");
        Touch.tap(a.findViewById(R.id.add_fan));
        Intent fan = shadowOf(a).getNextStartedActivity();
        assertEquals(AddFanActivity.class.getName(), fan.getComponent().getClassName());
        // The cash-back editor gets the screen's current data as JSON text in the data extra,
        // including eventCashBackList.
        assertTrue(fan.getStringExtra("data").contains("eventCashBackList"));
        Touch.tap(a.findViewById(R.id.add_cash));
        assertEquals(AddCashActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Touch.tap(a.findViewById(R.id.iv_add));
        Intent fee = shadowOf(a).getNextStartedActivity();
        assertEquals(AgentExbandFeeActivity.class.getName(), fee.getComponent().getClassName());
        // The extra-fee editor receives the number A0001 as selectAgentNum.
        assertEquals("A0001", fee.getStringExtra("selectAgentNum"));
    }
}

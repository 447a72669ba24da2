/*
 * Covers ManageBusinessDetailActivity, started with a merchant's number, id and route type and
 * with a business type that decides whether the merchant can be edited. The tests walk through the
 * rate pickers, the submit dialog, the attachment screens, the province, city, bank and branch
 * picker chain, and the terminal page of its ViewPager, where terminals are unbound with or
 * without an event. Each test calls start() first, which fills the activity field that text() and
 * terminals() read. Outgoing calls are read back from Backend, and pick() and count() work on the
 * current dialog and on the full request log.
 */
package com.cs.ldms.activity;

import static com.cs.ldms.activity.ScreenActions.click;
import static com.cs.ldms.activity.ScreenActions.settle;
import static com.cs.ldms.activity.ScreenActions.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.fragment.ManageDetailInfoFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ManageBusinessDetailActivityTest {

    /**
     * Set by start(). text() and terminals() read it, so they only work after start() has run.
     */
    private ManageBusinessDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    /** Started as BusinessManageAdapter and MinusAdapter start it. */
    private void start(String businessType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageBusinessDetailActivity.class);
        intent.putExtra("mercNum", "M430100000101");
        intent.putExtra("mercId", "1001");
        // The rootType extra is sent to the server as routeType, as showsTheMerchantAndItsRates
        // checks.
        intent.putExtra("rootType", "prefer");
        intent.putExtra("businessType", businessType);
        activity = Robolectric.buildActivity(ManageBusinessDetailActivity.class, intent).setup().get();
        settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private RecyclerView terminals() {
        ((ViewPager) activity.findViewById(R.id.detail_pager)).setCurrentItem(1);
        settle();
        RecyclerView list = activity.findViewById(R.id.agent_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void showsTheMerchantAndItsRates() throws Exception {
        start("直属商户");
        // mercManagementInfo goes out as a JSON body carrying the number, the id and the route
        // type from the start extras.
        JSONObject sent = Backend.last("pmsmerchantinfo/mercManagementInfo").json();
        assertEquals("M430100000101", sent.getString("mercNum"));
        assertEquals("1001", sent.getString("mercId"));
        assertEquals("prefer", sent.getString("routeType"));
        assertEquals("M430100000101", text(R.id.business_number));
        assertEquals("长沙市芙蓉区百味餐馆", text(R.id.business_name));
        assertEquals("0.50", text(R.id.tv_jjk));
        assertEquals("0.60", text(R.id.tv_djk));
        assertEquals("0.38", text(R.id.double_cards_fees));
        assertEquals("0.38", text(R.id.alipay));
        assertTrue(Host.texts(activity).contains("终端信息"));
    }

    @Test
    public void aDirectMerchantSubmitsItsChangedRates() throws Exception {
        start("直属商户");
        // Clicking the debit rate asks mercUpdataFindAgentFeeList with type 1 and lists the
        // answers in a dialog. Tapping 0.55 writes that value back into the field.
        click(activity.findViewById(R.id.tv_jjk));
        assertEquals("1", Backend.last("pmsagentinfo/mercUpdataFindAgentFeeList").json().getString("type"));
        tap(Host.dialog(), "0.55");
        assertEquals("0.55", text(R.id.tv_jjk));

        click(activity.findViewById(R.id.top_right_btn));
        tap(Host.dialog(), "提交");
        JSONObject sent = Backend.last("pmsmerchantinfo/modifyFeeRate").json();
        assertEquals("M430100000101", sent.getString("mercNum"));
        // The changed debit rate goes out as t1DebitCardFee, while the untouched Alipay rate keeps
        // its loaded 0.38 as zfbFee.
        assertEquals("0.55", sent.getString("t1DebitCardFee"));
        assertEquals("0.38", sent.getString("zfbFee"));
        assertEquals("3", sent.getString("t0Fee"));
        assertEquals("提交成功，请等待审核", Host.toast());
        // A successful submit finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPickedCardPhotoGoesWithTheChange() throws Exception {
        start("直属商户");
        click(activity.findViewById(R.id.card_set));
        // The intent the detail screen started is fed straight into a new ManageUploadPicActivity,
        // the way the system would open it.
        ActivityController<ManageUploadPicActivity> card = Robolectric.buildActivity(ManageUploadPicActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        Forms.takePhoto(card.get(), R.id.iv_add_one);
        click(card.get().findViewById(R.id.iv_confirm));
        // Pausing and stopping the upload screen before saving brings the detail screen back to
        // the front.
        card.pause().stop();

        click(activity.findViewById(R.id.top_right_btn));
        tap(Host.dialog(), "提交");
        JSONObject photo = Backend.last("pmsmerchantinfo/modifyFeeRate").json().getJSONArray("imageList").getJSONObject(0);
        assertEquals("jsyhk_z", photo.getString("mercImgType"));
        assertFalse(photo.getString("path").isEmpty());
        // imgList is static on ManageDetailInfoFragment, so it is emptied here rather than left
        // for later tests.
        ManageDetailInfoFragment.imgList.clear();
    }

    @Test
    public void aChangeUnderReviewIsRefused() {
        // When checkMercUpdateState answers "true", the fields are disabled, and submitting shows
        // the review message without sending modifyFeeRate.
        Backend.answer("pmsmerchantinfo/checkMercUpdateState", "{\"code\":\"0000\",\"msg\":\"查询成功\",\"response\":\"true\"}");
        start("直属商户");
        assertFalse(activity.findViewById(R.id.business_name).isEnabled());
        click(activity.findViewById(R.id.top_right_btn));
        tap(Host.dialog(), "提交");
        assertEquals("信息正在审核，无法变更！", Host.toast());
        assertEquals(null, Backend.last("pmsmerchantinfo/modifyFeeRate"));
    }

    @Test
    public void picksTheSettlementBranch() {
        start("直属商户");
        // Each picker opens the shared select dialog. The picked province's code (44 in the stub)
        // goes into the city lookup, and the picked city and head bank give the citycode 4403 and
        // mainbank 102 that the branch lookup sends.
        click(activity.findViewById(R.id.tv_province));
        pick("广东省");
        click(activity.findViewById(R.id.tv_city));
        assertTrue(Backend.last("tsyscity/findByProvinceOne").requestData.contains("\"44\""));
        pick("深圳市");
        click(activity.findViewById(R.id.tv_head_bank));
        pick("中国工商银行");
        click(activity.findViewById(R.id.tv_branch_bank));
        Map<String, String> sent = Backend.last("pmsbankbranch/findBranchList").params;
        assertEquals("4403", sent.get("citycode"));
        assertEquals("102", sent.get("mainbank"));
        pick("中国工商银行深圳南山支行");
        assertEquals("中国工商银行深圳南山支行", text(R.id.tv_branch_bank));
    }

    @Test
    public void theBranchNeedsTheCityFirst() {
        start("直属商户");
        // With no city picked, the branch picker shows a toast and sends no request.
        click(activity.findViewById(R.id.tv_branch_bank));
        assertEquals("请选择开户城市", Host.toast());
        assertEquals(null, Backend.last("pmsbankbranch/findBranchList"));
    }

    /** Picks the row showing this text in the select dialog's list. */
    private static void pick(String text) {
        ListView list = Host.dialog().findViewById(R.id.listView);
        list.measure(0, 0);
        list.layout(0, 0, 800, 1200);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(text)) {
                list.performItemClick(list.getChildAt(i), i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void anIndirectMerchantIsOnlyShown() {
        // With 所属商户 as the business type, the screen is read-only: the edit button is invisible
        // and the rate fields are disabled.
        start("所属商户");
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.top_right_btn).getVisibility());
        assertFalse(activity.findViewById(R.id.tv_jjk).isEnabled());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("pmsmerchantinfo/mercManagementInfo", "{\"code\":\"0001\",\"msg\":\"商户不存在\"}");
        start("直属商户");
        assertEquals("商户不存在", Host.toast());
    }

    @Test
    public void theAttachmentsOpenWithTheMerchantsState() {
        start("直属商户");
        // The attachment button passes the type mobile, the review state as the string "false" and
        // the business type on to the upload screen.
        click(activity.findViewById(R.id.mobile_set));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManageUploadPicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("mobile", next.getStringExtra("type"));
        assertEquals("false", next.getStringExtra("state"));
        assertEquals("直属商户", next.getStringExtra("businessType"));
    }

    @Test
    public void listsItsTerminalsAndUnbindsOne() throws Exception {
        start("直属商户");
        RecyclerView list = terminals();
        // The terminal list request carries the merchant number, and the stub answers with two
        // terminals.
        assertEquals("M430100000101", Backend.last("pmsposinfo/mercPosUntying").json().getString("mercNum"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Host.texts(list).contains("N7NL00012345"));

        // Unbinding the second row goes straight to a confirm dialog and sends isJoinEvent no and
        // status false.
        click(list.getChildAt(1).findViewById(R.id.bt_submit));
        tap(Host.dialog(), "确定");
        JSONObject sent = Backend.last("pmsmercposremove/commitPos").json();
        assertEquals("LD00067890", sent.getString("posNum"));
        assertEquals("no", sent.getString("isJoinEvent"));
        assertEquals("false", sent.getString("status"));
        assertEquals("解绑申请已提交", Host.toast());
        // Exactly 3 requests across the two paths are expected, one of them being the single
        // commit.
        assertEquals(3, count("pmsposinfo/mercPosUntying") + count("pmsmercposremove/commitPos"));
    }

    @Test
    public void anActivatedTerminalPicksItsEventFirst() throws Exception {
        start("直属商户");
        RecyclerView list = terminals();
        // The first terminal asks pmsevent/searchEvent for its events before unbinding. The event
        // dialog's list must be laid out before a row can be tapped, and the chosen event goes out
        // as joinEventNum E1002 with isJoinEvent yes and status true.
        click(list.getChildAt(0).findViewById(R.id.bt_submit));
        assertEquals("N7NL00012345", Backend.last("pmsevent/searchEvent").json().getString("posNum"));
        Dialog events = Host.dialog();
        RecyclerView eventList = events.findViewById(R.id.fee_list);
        eventList.measure(0, 0);
        eventList.layout(0, 0, 800, 800);
        tap(events, "达标奖励活动");
        tap(Host.dialog(), "确定");
        JSONObject sent = Backend.last("pmsmercposremove/commitPos").json();
        assertEquals("E1002", sent.getString("joinEventNum"));
        assertEquals("yes", sent.getString("isJoinEvent"));
        assertEquals("true", sent.getString("status"));
    }

    @Test
    public void theTerminalPageAddsTerminalsToTheMerchant() {
        start("直属商户");
        terminals();
        // On the terminal page, the top-right button opens ManageAddActivity for the same merchant
        // instead of submitting rates.
        click(activity.findViewById(R.id.top_right_btn));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ManageAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("M430100000101", next.getStringExtra("mercNum"));
    }

    /**
     * Counts every recorded request to the given path during the test.
     */
    private static int count(String path) {
        int n = 0;
        for (Backend.Request request : Backend.requests()) {
            if (request.path.equals(path)) {
                n++;
            }
        }
        return n;
    }
}

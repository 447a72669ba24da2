/*
 * Tests the aggregate join screen, which gathers the merchant's own details and reads what the
 * sub-forms left in their static fields. Those sub-forms are the sole-trader or enterprise form,
 * the card-payment form and the mobile-payment form. The screen then sends everything in one
 * SUBMIT request. Tests set those statics directly instead of filling the sub-forms, and a
 * lifecycle round trip makes the screen read them again. Submit checks the parts in a fixed order:
 * the contact first, then the merchant kind, then the card-payment form. A success reply toasts
 * and finishes the screen; an error code shows its msg in a dialog.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CollectJoinActivityTest {

    private static final String SUBMIT = "pmsmerchantinfo/aggregationUpdatePmsMerchant";

    @Before
    public void setUp() throws Exception {
        Host.backend();
        Forms.fresh();
        BaseApplication.set("user", "A0001");
        // Leaving the screen clears what its sub-forms kept.
        Robolectric.buildActivity(CollectJoinActivity.class).setup().destroy();
    }

    /** What the 个体工商户, 收单支付 and 移动支付 forms keep when they are submitted. */
    private static void subFormsDone() {
        // These values reappear in the request under other names, e.g. yzzz_number as tax_cert_id
        // and branchName as bankname.
        CollectPersonActivity.yzzz_name = "深圳市福田区老街坊面馆";
        CollectPersonActivity.yzzz_number = "92440300MA5F000001";
        CollectPersonActivity.id_card = "6222021001122334455";
        CollectPersonActivity.phone = "13800138002";
        CollectPersonActivity.bank_province_city = "44-4403";
        CollectPersonActivity.bankname = "中国工商银行";
        CollectPersonActivity.branchName = "中国工商银行深圳福田支行";
        CollectPersonActivity.banksysnumber = "102584002015";
        CollectPersonActivity.settlementname = "王建国";
        CollectPersonActivity.yyzz_base64 = "eXl6eg==";
        // This flag marks the sole-trader form as done, so the screen shows that merchant kind.
        CollectPersonActivity.isAddPerson = true;
        CollectSDActivity.naturebusiness = "T1";
        CollectSDActivity.mcc_cd = "5812";
        // Fees are kept as percentages: 0.50 is sent as debitCardFee 0.0050 and 0.60 as
        // creditCardFee 0.0060, while the cap jjk_fee_top 20 goes out unchanged.
        CollectSDActivity.jjk_fee = "0.50";
        CollectSDActivity.jjk_fee_top = "20";
        CollectSDActivity.djk_fee = "0.60";
        CollectSDActivity.double_fee = "0.38";
        CollectSDActivity.mEventNum = "EV2001";
        CollectSDActivity.mChildEventNum = "EV2001-1";
        CollectSDActivity.mHuodongType = "EV2001-1";
        CollectSDActivity.isADD = true;
        // wechatFee 0.38 reaches the request as wxFee 0.0038, and thunderFee 0.45 as yunFee
        // 0.0045.
        CollectYDActivity.alipayFee = "0.38";
        CollectYDActivity.wechatFee = "0.38";
        CollectYDActivity.thunderFee = "0.45";
        CollectYDActivity.isADD = true;
    }

    /**
     * Types the screen's own fields, answers the area picker, and takes both ID photos and both
     * validity dates, leaving only the sub-form parts undone.
     */
    private static void fillIn(CollectJoinActivity activity) throws Exception {
        Forms.type(activity, R.id.et_linkman, "王建国");
        Forms.type(activity, R.id.et_linkphone, "13800138002");
        Forms.type(activity, R.id.et_short_name, "老街坊面馆");
        Forms.type(activity, R.id.et_area_detail, "福华路88号");
        Forms.type(activity, R.id.et_name, "王建国");
        Forms.type(activity, R.id.et_id_number, "440304199001011234");
        Forms.click(activity, R.id.select_business_area);
        Intent province = shadowOf(activity).getNextStartedActivity();
        // The area row opens ProvinceListActivity, and its result is handed back with the extras
        // below.
        assertEquals(ProvinceListActivity.class.getName(), province.getComponent().getClassName());
        Forms.answer(activity, province, "province", "广东省", "city", "深圳市", "county", "福田区",
                "provinceId", "44", "cityID", "4403", "countyId", "440304");
        Forms.takePhoto(activity, R.id.iv_id_front);
        Forms.takePhoto(activity, R.id.iv_id_back);
        Forms.click(activity, R.id.valid_kaishi);
        // Each date dialog is confirmed as soon as it opens; the start date is later sent in
        // yyyy.MM.dd form.
        Forms.tap(Host.dialog(), "确定");
        Forms.click(activity, R.id.valid_jieshu);
        Forms.tap(Host.dialog(), "确定");
    }

    @Test
    public void onboardsAnIndividualMerchant() throws Exception {
        ActivityController<CollectJoinActivity> controller = Robolectric.buildActivity(CollectJoinActivity.class).setup();
        CollectJoinActivity activity = controller.get();
        assertTrue(Host.texts(activity).contains("聚合入网"));
        subFormsDone();
        // The statics were set after setup, so this round trip is what makes the screen read them.
        controller.pause().stop().restart().start().resume();
        assertEquals("个体工商户", ((TextView) activity.findViewById(R.id.tv_business_type)).getText().toString());
        fillIn(activity);
        // The province, city and county names are shown joined with hyphens.
        assertEquals("广东省-深圳市-福田区", ((TextView) activity.findViewById(R.id.select_business_area)).getText().toString());

        Forms.click(activity, R.id.submit);
        Forms.until(() -> Host.toast() != null);

        JSONObject sent = Backend.last(SUBMIT).json();
        assertEquals("gtgsh", sent.getString("customertype"));
        assertEquals("2", sent.getString("cardType"));
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals("老街坊面馆", sent.getString("shortName"));
        // The ids are joined as province-city-county, while businessAera joins the province and
        // city names and shortAera holds the county.
        assertEquals("44-4403-440304", sent.getString("province_city"));
        assertEquals("广东省深圳市", sent.getString("businessAera"));
        assertEquals("福田区", sent.getString("shortAera"));
        assertEquals("92440300MA5F000001", sent.getString("tax_cert_id"));
        assertEquals("中国工商银行深圳福田支行", sent.getString("bankname"));
        assertEquals("0.0038", sent.getString("wxFee"));
        assertEquals("0.0045", sent.getString("yunFee"));
        // With naturebusiness T1, the request carries a t0Fee of 0.
        assertEquals("0", sent.getString("t0Fee"));
        assertEquals("0.0060", sent.getString("creditCardFee"));
        assertEquals("0.0050", sent.getString("debitCardFee"));
        assertEquals("20", sent.getString("debitCardFixed"));
        assertEquals("EV2001-1", sent.getString("childEventNum"));
        assertFalse(sent.getString("idCard_f").isEmpty());
        assertFalse(sent.getString("idCard_b").isEmpty());
        assertTrue(sent.getString("card_startdate").matches("\\d{4}\\.\\d{2}\\.\\d{2}"));
        assertEquals("提交成功，请等待审核", Host.toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingPartIsRefused() throws Exception {
        CollectJoinActivity activity = Robolectric.buildActivity(CollectJoinActivity.class).setup().get();
        Forms.click(activity, R.id.submit);
        assertEquals("请填写商户联系人", Host.toast());

        fillIn(activity);
        Forms.click(activity, R.id.submit);
        assertEquals("请选择商户种类", Host.toast());
        // Setting only this flag moves the check on to the card-payment form.
        CollectPersonActivity.isAddPerson = true;
        Forms.click(activity, R.id.submit);
        assertEquals("请选择收单支付", Host.toast());
        // Settling runs pending work before the check that nothing reached SUBMIT.
        Host.settle();
        assertNull(Backend.last(SUBMIT));
    }

    @Test
    public void eachRowOpensItsForm() {
        CollectJoinActivity activity = Robolectric.buildActivity(CollectJoinActivity.class).setup().get();
        Forms.click(activity, R.id.rl_business_type);
        Forms.tap(Host.dialog(), "企业");
        // getNextStartedActivity takes each started intent off the queue, so each assertion sees
        // the one started by the click just before it.
        assertEquals(CollectBusinessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Forms.click(activity, R.id.rl_business_type);
        Forms.tap(Host.dialog(), "个体工商户");
        assertEquals(CollectPersonActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Forms.click(activity, R.id.rl_sd);
        assertEquals(CollectSDActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Forms.click(activity, R.id.rl_yd);
        assertEquals(CollectYDActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherCodeShowsTheMsg() throws Exception {
        Backend.answer(SUBMIT, "{\"code\":\"0001\",\"msg\":\"商户简称已存在\"}");
        CollectJoinActivity activity = Robolectric.buildActivity(CollectJoinActivity.class).setup().get();
        subFormsDone();
        fillIn(activity);
        Forms.click(activity, R.id.submit);
        // The error msg appears in a dialog rather than a toast, and the screen stays open.
        Forms.until(() -> Forms.dialogShows("商户简称已存在"));
        assertTrue(Forms.dialogShows("商户简称已存在"));
        assertFalse(activity.isFinishing());
    }
}

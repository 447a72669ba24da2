/*
 * Robolectric tests for the mobile-payment rate form of CollectYDActivity. Its Alipay, WeChat and
 * third rate pickers are filled from a fee-list request sent with product type "yun_pay" and the
 * agent number. Submit stores the three rates in static fields and finishes the screen. The tests
 * also cover the toast for each missing rate and for an error code.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CollectYDActivityTest {

    private static final String FEES = "pmsmerchantmovepayfee/getAgentMovePayfeeList";

    @Before
    public void setUp() throws Exception {
        Host.backend();
        Forms.fresh();
        BaseApplication.set("num", "A0001");
        Robolectric.buildActivity(CollectJoinActivity.class).setup().destroy();
    }

    /**
     * Same click, wait and pick steps as in the acquiring-fee test, bound to this activity.
     */
    private static void choose(CollectYDActivity activity, int id, String row) {
        Forms.click(activity, id);
        Forms.until(() -> Forms.dialogShows(row));
        Forms.pick(Host.dialog(), row);
    }

    @Test
    public void keepsTheMobileRatesForTheJoin() throws Exception {
        CollectYDActivity activity = Robolectric.buildActivity(CollectYDActivity.class).setup().get();
        assertTrue(Host.texts(activity).contains("移动支付"));
        choose(activity, R.id.alipay, "0.38");
        choose(activity, R.id.wechat, "0.45");
        choose(activity, R.id.thunderpay, "0.55");
        // Both checks read the latest fee-list request.
        assertEquals("yun_pay", Backend.last(FEES).json().getString("productType"));
        assertEquals("A0001", Backend.last(FEES).json().getString("agentNum"));

        Forms.click(activity, R.id.bt_submit);

        assertTrue(CollectYDActivity.isADD);
        assertEquals("0.38", CollectYDActivity.alipayFee);
        assertEquals("0.45", CollectYDActivity.wechatFee);
        assertEquals("0.55", CollectYDActivity.thunderFee);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachRateIsNeeded() {
        CollectYDActivity activity = Robolectric.buildActivity(CollectYDActivity.class).setup().get();
        // Rates are checked in a fixed order, Alipay first and then WeChat, so one toast names the
        // first missing rate.
        Forms.click(activity, R.id.bt_submit);
        assertEquals("请选择支付宝费率", Host.toast());
        choose(activity, R.id.alipay, "0.38");
        Forms.click(activity, R.id.bt_submit);
        assertEquals("请选择微信费率", Host.toast());
        assertFalse(CollectYDActivity.isADD);
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer(FEES, "{\"code\":\"0001\",\"msg\":\"代理商未开通移动支付\"}");
        CollectYDActivity activity = Robolectric.buildActivity(CollectYDActivity.class).setup().get();
        // Clicking the WeChat field is enough to send the fee request whose error msg is toasted.
        Forms.click(activity, R.id.wechat);
        Forms.until(() -> "代理商未开通移动支付".equals(Host.toast()));
        assertEquals("代理商未开通移动支付", Host.toast());
    }
}

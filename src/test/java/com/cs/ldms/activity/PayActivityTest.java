/*
 * Walks through the withdrawal screen. start() opens it with 880.00 available, a wallet type and a
 * title, and amount() types into the money field and settles so the screen's fee calculation can
 * answer. Type 3 withdraws from the event wallet through eventPatchWithdraw and type 1 through
 * profitWithdraw; type 2 is used only to check the history link. A withdrawal takes two taps:
 * next, then the pay button in the confirmation dialog.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /**
     * Holds the activity built by the latest start(); each test calls start() before touching it.
     */
    private PayActivity a;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    private void start(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("withdrawAmount", "880.00").putExtra("type", type).putExtra("title", "返现提现");
        a = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        Host.settle();
    }

    private void amount(String money) {
        ((EditText) a.findViewById(R.id.et_money)).setText(money);
        // Settling after the text change lets the screen's calculateBalance request and its reply
        // finish before assertions read the net amount.
        Host.settle();
    }

    @Test
    public void withdrawsFromTheEventWalletAfterConfirming() throws Exception {
        start(3);
        assertTrue(Host.texts(a).contains("本次最多可提取880.00元，"));
        amount("200");
        assertEquals("200", Backend.last("walletmanager/calculateBalance").json().getString("withdrawAmount"));
        // The net amount, 188.00 for 200, is the figure shown after the calculateBalance reply,
        // and the confirmation dialog repeats it.
        assertTrue(Host.texts(a).contains("到账金额：188.00元"));
        a.findViewById(R.id.bt_next).performClick();
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("￥188.00"));
        Host.dialog().findViewById(R.id.bt_pay).performClick();
        Host.settle();
        JSONObject sent = Backend.last("walletmanager/eventPatchWithdraw").json();
        assertEquals("event", sent.getString("withdrawType"));
        assertEquals("200", sent.getString("eventPatchAmount"));
        assertEquals("提现申请已提交", Host.toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusesAmountsOutsideTheLimits() {
        start(1);
        // The refusals are checked in this sequence: empty, zero, above the 880.00 available
        // (900), then below the 100 minimum (99); each shows its own toast.
        a.findViewById(R.id.bt_next).performClick();
        assertEquals("提现金额不能为空", Host.toast());
        amount("0");
        a.findViewById(R.id.bt_next).performClick();
        assertEquals("提现金额不能为0", Host.toast());
        amount("900");
        a.findViewById(R.id.bt_next).performClick();
        assertEquals("提现金额不能大于可提现金额", Host.toast());
        amount("99");
        a.findViewById(R.id.bt_next).performClick();
        assertEquals("提现金额最低100元起", Host.toast());
        // None of the four refusals reached the profit withdrawal request.
        assertEquals(null, Backend.last("walletmanager/profitWithdraw"));
    }

    @Test
    public void theAllLinkFillsTheWholeAmountAndTheDetailIconOpensTheHistory() {
        start(2);
        // The all link copies the full available amount into the field exactly as given.
        a.findViewById(R.id.tv_all).performClick();
        assertEquals("880.00", ((EditText) a.findViewById(R.id.et_money)).getText().toString());
        a.findViewById(R.id.top_right_btn).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PayDetailActivity.class.getName(), next.getComponent().getClassName());
        // The history screen receives the same wallet type.
        assertEquals(2, next.getIntExtra("type", 0));
    }

    @Test
    public void aRefusedWithdrawalShowsItsMsgAndStays() {
        Backend.answer("walletmanager/profitWithdraw", "{\"code\":\"0001\",\"msg\":\"不在提现时间内\"}");
        start(1);
        amount("200");
        a.findViewById(R.id.bt_next).performClick();
        Host.dialog().findViewById(R.id.bt_pay).performClick();
        Host.settle();
        assertEquals("不在提现时间内", Host.toast());
        // A refused withdrawal leaves the screen open.
        assertTrue(!a.isFinishing());
    }
}

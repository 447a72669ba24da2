/*
 * Tests the fee screen, where an agent enters a rate for each payment channel and each rate is
 * checked against the agent's own rate fetched from pmsagentprofitnew/selAgentMoveFee. Accepted
 * rates land in static fields on YDActivity. For that reason setUp clears those fields, along with
 * the stored agent number and login flag, before each test. start builds the activity and settles
 * pending work. fill writes all five inputs and lets the caller choose only the first (alipay)
 * value.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.cs.ldms.activity.OnboardingSteps.settle;
import static com.cs.ldms.activity.OnboardingSteps.tap;

import android.widget.EditText;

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
public class YDActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("num", "A0001");
        BaseApplication.set("loginIn", "false");
        // These fee fields are static, so a value accepted in one test would otherwise still be
        // there in the next.
        YDActivity.alipayFee = "";
        YDActivity.wechatFee = "";
        YDActivity.thunderFee = "";
        YDActivity.gfFee = "";
        YDActivity.paFee = "";
    }

    private static YDActivity start() {
        YDActivity activity = Robolectric.buildActivity(YDActivity.class).setup().get();
        settle(activity);
        return activity;
    }

    private static void fill(YDActivity activity, String alipay) {
        ((EditText) activity.findViewById(R.id.alipay)).setText(alipay);
        ((EditText) activity.findViewById(R.id.wechat)).setText("0.4");
        ((EditText) activity.findViewById(R.id.thunderpay)).setText("0.36");
        ((EditText) activity.findViewById(R.id.gfpay)).setText("0.3");
        ((EditText) activity.findViewById(R.id.papay)).setText("0.31");
    }

    @Test
    public void keepsEachFeeThatIsAtLeastTheAgentsOwn() throws Exception {
        YDActivity activity = start();
        assertEquals("A0001", Backend.last("pmsagentprofitnew/selAgentMoveFee").json().getString("agentNum"));
        // The hint shows the agent's minimum for the channel, 0.38 in the backend's default
        // answer.
        assertEquals("≥0.38", ((EditText) activity.findViewById(R.id.alipay)).getHint().toString());

        // 0.38 equals the minimum and is kept, so the lower bound is inclusive. Submitting the
        // valid values stores each into its static field and finishes the screen.
        fill(activity, "0.38");
        tap(activity.findViewById(R.id.bt_submit));
        assertEquals("0.38", YDActivity.alipayFee);
        assertEquals("0.36", YDActivity.thunderFee);
        assertEquals("0.31", YDActivity.paFee);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyFeeOrOneBelowTheAgentsOwnIsRefused() {
        YDActivity activity = start();
        // With nothing filled in, the first check that fails is the empty alipay field. Next, 0.3
        // against a minimum of 0.38 gives the lower-bound message. Neither submit stores a fee or
        // finishes the screen.
        tap(activity.findViewById(R.id.bt_submit));
        assertEquals("支付宝费率不能为空", Host.toast());

        fill(activity, "0.3");
        tap(activity.findViewById(R.id.bt_submit));
        assertEquals("支付宝费率不能低于0.38%", Host.toast());
        assertEquals("", YDActivity.alipayFee);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aSubmitBeforeTheFeesCameIsRefused() {
        // An error code for the fee query leaves no minimums loaded, so even values that would
        // otherwise pass are refused with the not-yet-fetched message.
        Backend.answer("pmsagentprofitnew/selAgentMoveFee", "{\"code\":\"0001\",\"msg\":\"代理商不存在\"}");
        YDActivity activity = start();
        fill(activity, "0.38");
        tap(activity.findViewById(R.id.bt_submit));
        assertEquals("费率信息未获取，请稍后重试", Host.toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anAgentFromTheQrCodeGetsTheServerFeesLocked() {
        // With the login flag set to "true", the screen fills the inputs with the server's fees
        // and disables them. It also sets the static fees without any submit.
        BaseApplication.set("loginIn", "true");
        YDActivity activity = start();
        EditText wechat = activity.findViewById(R.id.wechat);
        assertEquals("0.38", wechat.getText().toString());
        assertFalse(wechat.isEnabled());
        assertEquals("0.3", YDActivity.gfFee);
    }
}

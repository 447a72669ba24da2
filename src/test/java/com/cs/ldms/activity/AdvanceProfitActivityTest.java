/*
 * Robolectric tests of AdvanceProfitActivity in two modes, set up here by the title, money and
 * status extras. In pay-out mode it queries posptransinfofee/selectPrefitGrantMoney and fills a
 * disabled amount field with the remaining profit. In advance mode the money extra caps an amount
 * the user types. Both modes send PosActivation/agentFeeShow, with msgType 1 or 2. Pressing
 * bt_advance runs the amount checks and then opens a confirm dialog; its OK sends the request and
 * shows a success dialog, and a pay-out also finishes after a delay.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AdvanceProfitActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    /** Started as SearchProfitActivity starts it. */
    private static AdvanceProfitActivity start(String title, String money, String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvanceProfitActivity.class);
        intent.putExtra("title", title);
        // Pay-out callers pass null, so no "money" extra is set at all.
        if (money != null) {
            intent.putExtra("money", money);
        }
        intent.putExtra("status", status);
        AdvanceProfitActivity a = Robolectric.buildActivity(AdvanceProfitActivity.class, intent).setup().get();
        Host.settle();
        return a;
    }

    /**
     * Runs only the main-looper tasks already due after the click rather than Host.settle, so
     * delayed work waits for an explicit idleFor.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }



    /**
     * The current dialog from Host.dialog, such as the confirm, the message or the rules sheet,
     * searched by its decor view.
     */
    private static View dialogRoot() {
        return Host.dialog().getWindow().getDecorView();
    }

    @Test
    public void thePayOutShowsTheRemainingProfitAndSendsIt() throws Exception {
        AdvanceProfitActivity a = start("分润发放", null, "1");
        // This path's values are read from params rather than a JSON body.
        assertEquals("A0001", Backend.last("posptransinfofee/selectPrefitGrantMoney").params.get("agentNum"));
        assertEquals("1", Backend.last("PosActivation/agentFeeShow").params.get("msgType"));
        // The reply's 1268.40 fills the field, which is disabled so the whole remaining sum is
        // paid out.
        assertEquals("1268.40", ((EditText) a.findViewById(R.id.et_money)).getText().toString());
        assertFalse(a.findViewById(R.id.et_money).isEnabled());
        assertTrue(Host.texts(a).contains("本月剩余分润金额(元)"));

        click(a.findViewById(R.id.bt_advance));
        Touch.tapText(dialogRoot(), "确定");
        Backend.Request sent = Backend.last("posptransinfofee/commitWithdrawCash");
        assertEquals("A0001", sent.params.get("agentNum"));
        assertEquals("1268.40", sent.params.get("money"));
        assertTrue(Host.texts(dialogRoot()).contains("分润发放成功"));
        // A successful pay-out stores put_type "0" in BaseApplication.
        assertEquals("0", BaseApplication.get("put_type", ""));
        // Moving the looper clock on by 1.5 s lets the delayed finish run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(a.isFinishing());
    }

    @Test
    public void theAdvanceTakesAnAmountWithinItsRulesAndSendsIt() throws Exception {
        AdvanceProfitActivity a = start("分润预支", "300", "true");
        // In advance mode the remaining-profit query is never sent.
        assertNull(Backend.last("posptransinfofee/selectPrefitGrantMoney"));
        assertEquals("2", Backend.last("PosActivation/agentFeeShow").params.get("msgType"));
        EditText money = a.findViewById(R.id.et_money);
        // The money extra 300 becomes the limit named in the hint.
        assertEquals("本次最多可预支300元", money.getHint().toString());

        // The checks run in this order, and each failure stops the press: empty, not a number
        // ("."), under 50 (30), then over the limit (350 > 300). None of them sends
        // advance/withAdvance.
        click(a.findViewById(R.id.bt_advance));
        assertEquals("请输入金额", Host.toast());
        money.setText(".");
        click(a.findViewById(R.id.bt_advance));
        assertEquals("金额异常", Host.toast());
        money.setText("30");
        click(a.findViewById(R.id.bt_advance));
        assertEquals("预支金额不能低于50元", Host.toast());
        money.setText("350");
        click(a.findViewById(R.id.bt_advance));
        assertEquals("金额不能大于可预支金额", Host.toast());
        assertNull(Backend.last("advance/withAdvance"));

        // 300 equals the limit and passes every check.
        money.setText("300");
        click(a.findViewById(R.id.bt_advance));
        Touch.tapText(dialogRoot(), "确定");
        Backend.Request sent = Backend.last("advance/withAdvance");
        assertEquals("A0001", sent.params.get("agentNum"));
        assertEquals("300", sent.params.get("money"));
        assertTrue(Host.texts(dialogRoot()).contains("分润预支成功"));
    }

    @Test
    public void aLockedAccountOrASmallPayOutIsRefused() {
        // The "lock" status refuses the advance even for an amount of 100, which is within the
        // rules.
        AdvanceProfitActivity locked = start("分润预支", "300", "lock");
        ((EditText) locked.findViewById(R.id.et_money)).setText("100");
        click(locked.findViewById(R.id.bt_advance));
        assertEquals("账户锁定，请联系上级代理！", Host.toast());

        // 49.99 is one cent under the 50 minimum, so the pay-out is refused before any request.
        Backend.answer("posptransinfofee/selectPrefitGrantMoney", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":\"49.99\"}");
        AdvanceProfitActivity small = start("分润发放", null, "1");
        click(small.findViewById(R.id.bt_advance));
        assertEquals("发放金额不能低于50元", Host.toast());
        assertNull(Backend.last("advance/withAdvance"));
        assertNull(Backend.last("posptransinfofee/commitWithdrawCash"));
    }

    @Test
    public void aFailedPayOutQueryShowsItsMsgAndDisablesTheButton() {
        // A failed remaining-profit query shows its msg in a dialog and leaves bt_advance
        // disabled.
        Backend.answer("posptransinfofee/selectPrefitGrantMoney", "{\"code\":\"0001\",\"msg\":\"本月分润尚未结算\"}");
        AdvanceProfitActivity a = start("分润发放", null, "1");
        assertTrue(Host.texts(dialogRoot()).contains("本月分润尚未结算"));
        assertFalse(a.findViewById(R.id.bt_advance).isEnabled());
    }

    @Test
    public void theRulesSheetAndTheDetailEntry() {
        AdvanceProfitActivity a = start("分润发放", null, "1");
        click(a.findViewById(R.id.top_right_tv));
        assertTrue(Host.texts(dialogRoot()).contains("3.0.60%；"));
        assertTrue(Host.texts(dialogRoot()).contains("2.发放金额不能低于50元；"));

        // The top-right button opens the pay-out detail list, flagged "profit".
        click(a.findViewById(R.id.top_right_btn));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ProfitDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("发放明细", detail.getStringExtra("title"));
        assertEquals("profit", detail.getStringExtra("flag"));
    }
}

/*
 * Tests SDActivity, which loads an agent's fees from selAgentProTypeAndWFee and keeps the
 * submitted fees in the static fields wrFee and profitFee. start() builds the activity with an
 * empty agentNum extra and settles. The tests cover the fee hint and the fee-type entries that
 * open ExbandFeeActivity or PreferFeeActivity, and the order in which submit refuses empty fields.
 * They also cover the loginIn true case, where the server fees are filled in and locked, and a
 * failing code.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.cs.ldms.activity.OnboardingSteps.settle;
import static com.cs.ldms.activity.OnboardingSteps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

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
public class SDActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("num", "A0001");
        BaseApplication.set("loginIn", "false");
        // wrFee and profitFee are static and outlive each test, so they are reset to empty first.
        SDActivity.wrFee = "";
        SDActivity.profitFee = "";
    }

    private static SDActivity start() {
        SDActivity activity = Robolectric.buildActivity(SDActivity.class,
                new Intent().putExtra("agentNum", "")).setup().get();
        settle(activity);
        return activity;
    }

    @Test
    public void showsTheAgentsFeesAndOpensEachFeeType() throws Exception {
        SDActivity activity = start();
        assertEquals("A0001", Backend.last("pmsagentprofitnew/selAgentProTypeAndWFee").json().getString("agentNum"));
        assertEquals("≥0.38", ((EditText) activity.findViewById(R.id.et_wr)).getHint().toString());
        assertTrue(Host.texts(activity).contains("通用类"));

        LinearLayout types = activity.findViewById(R.id.ll_type);
        ((LinearLayout) types.getChildAt(0)).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExbandFeeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("标准类", next.getStringExtra("title"));
        assertEquals("standard", next.getStringExtra("key"));

        tap(activity.findViewById(R.id.tv_prefer));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreferFeeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("prefer", next.getStringExtra("key"));
    }

    @Test
    public void submitKeepsBothFeesAndRefusesAnEmptyOne() {
        SDActivity activity = start();
        // Submit checks the fee field before the profit field, and each refusal toasts its message
        // and leaves the activity open.
        tap(activity.findViewById(R.id.bt_submit));
        assertEquals("双免费率不能为空", Host.toast());
        ((EditText) activity.findViewById(R.id.et_wr)).setText("0.4");
        tap(activity.findViewById(R.id.bt_submit));
        assertEquals("分润比例不能为空", Host.toast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_profit)).setText("75");
        tap(activity.findViewById(R.id.bt_submit));
        // Only with both fields filled are the values copied to the static fields and the activity
        // finished.
        assertEquals("0.4", SDActivity.wrFee);
        assertEquals("75", SDActivity.profitFee);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAgentFromTheQrCodeGetsTheServerFeesLocked() {
        // With loginIn true the fee field holds the server value and is disabled, and profitFee is
        // set without any submit.
        BaseApplication.set("loginIn", "true");
        SDActivity activity = start();
        EditText wr = activity.findViewById(R.id.et_wr);
        assertEquals("0.38", wr.getText().toString());
        assertFalse(wr.isEnabled());
        assertEquals("80", SDActivity.profitFee);
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("pmsagentprofitnew/selAgentProTypeAndWFee", "{\"code\":\"0001\",\"msg\":\"代理商不存在\"}");
        start();
        assertEquals("代理商不存在", Host.toast());
    }
}

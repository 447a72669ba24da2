/*
 * Tests the wallet screen fed by walletmanager/agentWallet. It checks balances and limit lines,
 * which sections are shown, and the four withdrawal buttons, each opening PayActivity with its own
 * type and amount. The detail button opens the debit detail screen.
 */
package com.cs.ldms.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.activity.DebitDetailActivity;
import com.cs.ldms.activity.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    @Test
    public void showsEachWalletAndOpensItsWithdrawal() throws Exception {
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Host.settle();
        assertEquals("A0001", Backend.last("walletmanager/agentWallet").json().getString("agentNum"));
        assertTrue(Host.texts(a).contains("￥1260.50"));
        assertTrue(Host.texts(a).contains("￥880.00"));
        assertTrue(Host.texts(a).contains("3000.00"));
        // The limit and rate from the answer are joined into one line, with three spaces between
        // the two parts.
        assertEquals("提现限额：20000   提现费率：3%", ((TextView) a.findViewById(R.id.tv_ti_fee)).getText().toString());
        assertEquals("提现限额：10000   提现费率：2%", ((TextView) a.findViewById(R.id.tv_limit_fee)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_add).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_service).getVisibility());

        // Parallel arrays matched by index, with the type expected to be the index plus one. For
        // example, tv_pay gives type 1 with 1260.50 and tv_add gives type 4 with 150.00.
        int[] buttons = {R.id.tv_pay, R.id.tv_liu, R.id.tv_fan, R.id.tv_add};
        String[] amounts = {"1260.50", "320.00", "880.00", "150.00"};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            Intent pay = shadowOf(a).getNextStartedActivity();
            assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
            // The default of 0 makes a missing type fail the check instead of matching.
            assertEquals(i + 1, pay.getIntExtra("type", 0));
            assertEquals(amounts[i], pay.getStringExtra("withdrawAmount"));
        }
        a.findViewById(R.id.tv_detail).performClick();
        assertEquals(DebitDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anErrorCodeShowsItsMsg() {
        // With an error code, the answer's msg is shown as a toast.
        Backend.answer("walletmanager/agentWallet", "{\"code\":\"0001\",\"msg\":\"钱包查询失败\"}");
        Robolectric.buildActivity(WalletActivity.class).setup();
        Host.settle();
        assertEquals("钱包查询失败", Host.toast());
    }
}

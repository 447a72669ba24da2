/*
 * Robolectric tests of AdvanceDetailMoneyActivity, started with a withdrawal id, title and amount
 * the way a withdrawal row starts it. On start it posts the id to advance/selectadvanceDetail.
 * After settling, it shows the amount with a plus sign and one row per terminal, each with its SN,
 * event and node, activation time and amount. A reply with another code shows its msg in a dialog.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AdvanceDetailMoneyActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    /** Started as an AdvanceDetailAdapter row starts it. */
    private static AdvanceDetailMoneyActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvanceDetailMoneyActivity.class)
                .putExtra("externalId", "WD20261105001")
                .putExtra("title", "激活提现明细")
                .putExtra("money", "600.00");
        AdvanceDetailMoneyActivity activity = Robolectric.buildActivity(AdvanceDetailMoneyActivity.class, intent).setup().get();
        // Settling lets the detail query finish before the caller reads the screen.
        Host.settle();
        return activity;
    }

    @Test
    public void listsTheTerminalsBehindTheWithdrawal() throws Exception {
        AdvanceDetailMoneyActivity activity = start();
        assertEquals("WD20261105001", Backend.last("advance/selectadvanceDetail").json().getString("externalId"));
        // The "money" extra 600.00 is shown as +600.00.
        assertTrue(Host.texts(activity).contains("+600.00"));
        RecyclerView list = activity.findViewById(R.id.detail_list);
        Touch.layout(list);
        // The default reply holds two terminal records.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(Host.texts(first).contains("SN00001001"));
        assertTrue(Host.texts(first).contains("定制机激活返现活动 (首刷返现)"));
        assertTrue(Host.texts(first).contains("激活时间"));
        assertTrue(Host.texts(first).contains("100.00"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("advance/selectadvanceDetail", "{\"code\":\"0001\",\"msg\":\"提现记录不存在\"}");
        start();
        // Code 0001 is not success, so the reply's msg appears in the dialog window.
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("提现记录不存在"));
    }
}

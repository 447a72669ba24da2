/*
 * Checks the withdrawal history list. start() opens it with wallet type 3 and a title, and the
 * screen asks walletmanager/getCashBackDatils with selectType "event", lists the records and uses
 * the title in its heading. An error code shows its msg, and an empty success reply shows the
 * empty notice.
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PayDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    private PayDetailActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayDetailActivity.class)
                .putExtra("type", 3).putExtra("title", "返现提现");
        PayDetailActivity a = Robolectric.buildActivity(PayDetailActivity.class, intent).setup().get();
        Host.settle();
        return a;
    }

    @Test
    public void listsTheCashBackWithdrawalsOfTheWallet() throws Exception {
        PayDetailActivity a = start();
        assertEquals("event", Backend.last("walletmanager/getCashBackDatils").json().getString("selectType"));
        RecyclerView list = a.findViewById(R.id.rl_detail);
        // Measuring and laying out at a phone-sized frame creates the row views whose texts are
        // searched below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Host.texts(list).contains("￥300.00"));
        assertTrue(Host.texts(list).contains("处理中"));
        // The heading is the title extra followed by a suffix.
        assertTrue(Host.texts(a).contains("返现提现明细"));
    }

    @Test
    public void anErrorCodeShowsItsMsgAndAnEmptyListTheNotice() {
        Backend.answer("walletmanager/getCashBackDatils", "{\"code\":\"0001\",\"msg\":\"查询失败\"}");
        start();
        assertEquals("查询失败", Host.toast());
        // A second activity is started after the reply is swapped, so the empty-list case is
        // checked on a fresh screen.
        Backend.answer("walletmanager/getCashBackDatils", "{\"code\":\"0000\",\"msg\":\"\",\"response\":[]}");
        PayDetailActivity a = start();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_empty).getVisibility());
    }
}

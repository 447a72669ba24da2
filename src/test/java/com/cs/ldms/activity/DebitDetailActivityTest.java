/*
 * Robolectric tests for the loan list. It asks the loan endpoint with the signed-in agent number
 * and shows each loan's amount with a yen sign, its status and its time. An empty reply puts an
 * empty-data row in the list, and an error code's msg is toasted.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DebitDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    @Test
    public void listsTheAgentsLoans() throws Exception {
        DebitDetailActivity a = Robolectric.buildActivity(DebitDetailActivity.class).setup().get();
        Host.settle();
        assertEquals("A0001", Backend.last("walletmanager/loanDetails").json().getString("agentNum"));
        RecyclerView list = a.findViewById(R.id.rl_list);
        Touch.layout(list);
        // Two loans and no footer row.
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> texts = Host.texts(list);
        assertTrue(texts.contains("￥20000.00"));
        assertTrue(texts.contains("￥5000.00"));
        assertTrue(texts.contains("还款中"));
        assertTrue(texts.contains("2026-09-15 10:30:00"));
    }

    @Test
    public void noLoansShowTheEmptyViewAndAnotherCodeItsMsg() {
        Backend.answer("walletmanager/loanDetails", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[]}");
        DebitDetailActivity a = Robolectric.buildActivity(DebitDetailActivity.class).setup().get();
        Host.settle();
        RecyclerView list = a.findViewById(R.id.rl_list);
        Touch.layout(list);
        // The empty notice is read from the list's own texts, so it is drawn as a row of the list.
        assertTrue(Host.texts(list).contains("暂无数据"));

        Backend.answer("walletmanager/loanDetails", "{\"code\":\"0001\",\"msg\":\"查询失败\"}");
        // A second screen is built after the answer is changed, because only a new screen sends
        // the request again.
        Robolectric.buildActivity(DebitDetailActivity.class).setup();
        Host.settle();
        assertEquals("查询失败", Host.toast());
    }
}

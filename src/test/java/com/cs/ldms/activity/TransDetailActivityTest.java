/*
 * Checks the agent or merchant transaction list opened from a date range and filters. The extras
 * must map onto the posptransinfo/transListDetails request, and the totals and rows must show.
 * Typing in et_search must narrow the rows and recompute the totals until iv_delete clears it. An
 * empty reply must show tv_empty, and a failing code must show its msg as a toast.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TransDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    /** Started as TransFragment's rl_agent starts it. */
    private TransDetailActivity start(String type) {
        // The type extra chooses the title and is sent on as type. name and num become
        // selAgentNum, and pay_type becomes mercFeeType, while agentNum comes from the user logged
        // in by setUp.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransDetailActivity.class)
                .putExtra("start", "2026-12-01").putExtra("end", "2026-12-03")
                .putExtra("name", "A0002").putExtra("num", "A0002").putExtra("type", type)
                .putExtra("cardType", "01").putExtra("pay_type", "02").putExtra("witType", "1");
        TransDetailActivity screen = Robolectric.buildActivity(TransDetailActivity.class, intent).setup().get();
        Host.settle();
        return screen;
    }

    private static String text(TransDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheAgentsTransactionsWithTotals() throws Exception {
        TransDetailActivity screen = start("agent");
        JSONObject sent = Backend.last("posptransinfo/transListDetails").json();
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals("A0002", sent.getString("selAgentNum"));
        assertEquals("agent", sent.getString("type"));
        assertEquals("2026-12-01", sent.getString("startTime"));
        assertEquals("02", sent.getString("mercFeeType"));
        assertEquals("代理交易明细", text(screen, R.id.top_title));
        // The default reply has two rows totalling 5680.00 over 3 transactions; one row is 3200.00
        // over 2, leaving 2480.00 over 1 for the other.
        assertEquals("总交易额：5680.00元", text(screen, R.id.tv_money));
        assertEquals("总交易笔数：3笔", text(screen, R.id.tv_count));
        RecyclerView list = Touch.layout((RecyclerView) screen.findViewById(R.id.detail_list));
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Host.texts(list).containsAll(java.util.Arrays.asList("杭州星辰科技", "+3200.00", "2笔")));
    }

    @Test
    public void searchKeepsTheMatchingRowsAndSumsThemUntilCleared() {
        TransDetailActivity screen = start("merc");
        assertEquals("商户交易明细", text(screen, R.id.top_title));
        ((EditText) screen.findViewById(R.id.et_search)).setText("A0003");
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.detail_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // Only the row matching A0003 remains, so the sum is that row's 2480.00 and the count is
        // 1. The money text after a search is written without the colon used on first load.
        assertEquals("总交易额  2480.00元", text(screen, R.id.tv_money));
        assertEquals("总交易笔数：1笔", text(screen, R.id.tv_count));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_delete).getVisibility());

        // Clearing brings back both rows and the full 5680.00 (3200.00 + 2480.00), and hides the
        // clear button again.
        Touch.tap(screen.findViewById(R.id.iv_delete));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("总交易额  5680.00元", text(screen, R.id.tv_money));
        assertEquals(View.GONE, screen.findViewById(R.id.iv_delete).getVisibility());
    }

    @Test
    public void noRowsShowTheEmptyStateAndAnotherCodeItsMsg() {
        Backend.answer("posptransinfo/transListDetails", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":{\"list\":[],\"transSumAmount\":\"0.00\",\"transSumCount\":\"0\"}}");
        TransDetailActivity screen = start("agent");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.detail_list).getVisibility());

        // A second screen is built after re-scripting, because the first screen has already
        // finished its only load.
        Backend.answer("posptransinfo/transListDetails", "{\"code\":\"0001\",\"msg\":\"无权查看该代理\"}");
        start("agent");
        assertEquals("无权查看该代理", Host.toast());
    }
}

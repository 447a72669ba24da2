/*
 * Tests the profit records list fed by walletmanager/profitDatils. It checks the first request's
 * page and agent number, rows plus a footer, loading the next page after a full one, the empty
 * state when there are no rows, and a toast for an error code. start builds the activity and
 * settles pending requests so the list is filled before the asserts.
 */
package com.cs.ldms.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.util.Arrays;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TransDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    private TransDetailActivity start() {
        TransDetailActivity screen = Robolectric.buildActivity(TransDetailActivity.class).setup().get();
        Host.settle();
        return screen;
    }

    @Test
    public void listsTheProfitRecords() throws Exception {
        TransDetailActivity screen = start();
        assertEquals("1", Backend.last("walletmanager/profitDatils").json().getString("page"));
        assertEquals("A0001", Backend.last("walletmanager/profitDatils").json().getString("agentNum"));
        // When rows arrive, the empty-state view stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_empty).getVisibility());
        RecyclerView list = Touch.layout((RecyclerView) screen.findViewById(R.id.rl_list));
        // The two rows of the default answer plus one footer row.
        assertEquals(2 + 1, list.getAdapter().getItemCount());
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("交易管理", "杭州星辰科技", "2026-12-01", "18400.00", "36.80", "加载完成")));
    }

    @Test
    public void aFullPageLetsTheListLoadTheNext() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            // Thirty rows make a full page. The day part cycles from 10 to 29 through 10 + i % 20,
            // so i = 25 gives 15.
            rows.append(i == 0 ? "" : ",").append("{\"senddate\":\"2026-11-").append(10 + i % 20)
                    .append("\",\"agentName\":\"代理").append(i).append("\",\"profitAmount\":\"1.00\",\"transAmount\":\"500.00\"}");
        }
        Backend.answer("walletmanager/profitDatils", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[" + rows + "]}");
        TransDetailActivity screen = start();
        RecyclerView list = screen.findViewById(R.id.rl_list);
        Touch.scrollToEnd(list);
        // A scroll to the end after a full first page asks for page 2. Its full answer brings the
        // count to 60 rows plus the footer.
        assertEquals("2", Backend.last("walletmanager/profitDatils").json().getString("page"));
        assertEquals(60 + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void noRecordsKeepTheEmptyStateAndAnotherCodeShowsItsMsg() {
        // An empty response leaves ll_empty visible. A second screen is then started under an
        // error answer, and its msg is checked as a toast.
        Backend.answer("walletmanager/profitDatils", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[]}");
        TransDetailActivity screen = start();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_empty).getVisibility());
        Backend.answer("walletmanager/profitDatils", "{\"code\":\"0001\",\"msg\":\"系统繁忙\"}");
        start();
        assertEquals("系统繁忙", Host.toast());
    }
}

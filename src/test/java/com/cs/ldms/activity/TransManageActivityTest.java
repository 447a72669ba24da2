/*
 * Checks the trade management screen, which hosts a by-day page and a by-month page. It loads
 * datamanager/transManager with the shown page's groupType, a page number, and agentNum taken from
 * the selectAgentNum extra or else the logged-in user. Tests reach the day page's list through the
 * fragment manager. They open a day's per-type breakdown from datamanager/transDatils in a dialog,
 * and scroll to load further pages. Other tests script empty or failing replies and read the
 * resulting toast.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;
import com.cs.ldms.fragment.TransByDFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TransManageActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    /** Started as MainFragment's ll_jygl starts it (no extra), or with selectAgentNum. */
    private TransManageActivity start(String selectAgentNum) {
        // Without an argument no selectAgentNum extra is put at all, which is how the tests reach
        // the logged-in user's own data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransManageActivity.class);
        if (selectAgentNum != null) {
            intent.putExtra("selectAgentNum", selectAgentNum);
        }
        TransManageActivity screen = Robolectric.buildActivity(TransManageActivity.class, intent).setup().get();
        Host.settle();
        return screen;
    }

    /**
     * Looks through the attached fragments for the day page and returns the list in its view. The
     * test fails with an AssertionError if no TransByDFragment is attached.
     */
    private static RecyclerView dayList(TransManageActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof TransByDFragment) {
                return page.getView().findViewById(R.id.rl_list);
            }
        }
        throw new AssertionError("no day page");
    }

    @Test
    public void theDayPageShowsFirstAndTheMonthPageOnItsTabBothForTheSelectedAgent() throws Exception {
        TransManageActivity screen = start("A0002");
        // Exactly one request after start means only the day page loads; the month page waits
        // until its tab is tapped.
        assertEquals(1, Backend.requests().size());
        JSONObject sent = Backend.last("datamanager/transManager").json();
        assertEquals("day", sent.getString("groupType"));
        assertEquals("A0002", sent.getString("agentNum"));
        assertEquals("1", sent.getString("page"));
        // The day total is the sum of its two parts: 18600.00 + 9200.50 = 27800.50.
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("交易管理", "按日", "按月", "2026-12-03", "￥27800.50", "18600.00", "9200.50")));

        // Tapping the month tab is expected to post again with groupType month, keeping the
        // selected agent.
        Touch.tapText(screen.getWindow().getDecorView(), "按月");
        sent = Backend.last("datamanager/transManager").json();
        assertEquals("month", sent.getString("groupType"));
        assertEquals("A0002", sent.getString("agentNum"));
    }

    @Test
    public void withoutASelectedAgentTheUsersTradeIsShownAndAnEmptyAmountCountsAsZero() throws Exception {
        TransManageActivity screen = start(null);
        assertEquals("A0001", Backend.last("datamanager/transManager").json().getString("agentNum"));
        RecyclerView list = Touch.layout(dayList(screen));
        // In the second row, an amount left empty in the reply is expected to read 0, while the
        // row's overall total still shows with its currency sign.
        assertEquals("0", ((TextView) list.getChildAt(1).findViewById(R.id.tv_street_all)).getText().toString());
        assertEquals("￥15230.00", ((TextView) list.getChildAt(1).findViewById(R.id.tv_all)).getText().toString());
    }

    @Test
    public void aDaysDetailShowsTheSelectedAgentsTradeByTypeInASheet() throws Exception {
        TransManageActivity screen = start("A0002");
        RecyclerView list = Touch.layout(dayList(screen));
        // Each day row's ll_detail asks for that day's breakdown, sending the row's date and the
        // selected agent.
        Touch.tap(list.getChildAt(0).findViewById(R.id.ll_detail));
        JSONObject sent = Backend.last("datamanager/transDatils").json();
        assertEquals("2026-12-03", sent.getString("transDate"));
        assertEquals("A0002", sent.getString("agentNum"));
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).containsAll(
                Arrays.asList("刷卡", "12000.00", "闪付", "4600.00", "6200.50")));
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "关闭");
        // Tapping 关闭 is expected to dismiss the sheet, so no dialog remains.
        assertEquals(null, Host.dialog());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilOneComesBackEmpty() throws Exception {
        TransManageActivity screen = start(null);
        RecyclerView list = dayList(screen);
        // Scrolling to the end is expected to request page 2 and to leave the adapter at 6 + 1
        // items.
        Touch.scrollToEnd(list);
        assertEquals("2", Backend.last("datamanager/transManager").json().getString("page"));
        assertEquals(6 + 1, list.getAdapter().getItemCount());

        // An empty response array marks the end. Page 3 is still requested, but after that empty
        // reply a further scroll sends nothing and the item count stays unchanged.
        Backend.answer("datamanager/transManager", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[]}");
        Touch.scrollToEnd(list);
        assertEquals("3", Backend.last("datamanager/transManager").json().getString("page"));
        int sent = Backend.requests().size();
        Touch.scrollToEnd(list);
        assertEquals(sent, Backend.requests().size());
        assertEquals(6 + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyFirstPageOrAnotherCodeIsSaid() {
        // An empty first page is reported with a toast, while a failing code is reported with its
        // own msg.
        Backend.answer("datamanager/transManager", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[]}");
        start(null);
        assertEquals("没有查询到数据", Host.toast());
        Backend.answer("datamanager/transManager", "{\"code\":\"0001\",\"msg\":\"代理商不存在\"}");
        start("A9999");
        assertEquals("代理商不存在", Host.toast());
    }
}

/*
 * Robolectric tests for the agent list, built and settled in setUp so each test starts after the
 * first page has been requested and shown. Each row's dot opens a sheet whose entries start the
 * agent detail or the trade report for that row's agent. Focusing the search box shows the filter
 * checkboxes. The choices ride only with the next search, which sends page 1, replaces the rows
 * and hides the filters. Scrolling to the end appends the next page.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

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

import java.util.Arrays;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DataAgentActivityTest {

    private DataAgentActivity screen;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        // Agent number comes from the "user" value set just above.
        screen = Robolectric.buildActivity(DataAgentActivity.class).setup().get();
        Host.settle();
    }

    @Test
    public void listsTheAgentsAndOpensOnesDetailFromItsSheet() throws Exception {
        JSONObject sent = Backend.last("datamanager/agentList").json();
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals("1", sent.getString("page"));
        RecyclerView list = Touch.layout((RecyclerView) screen.findViewById(R.id.rl_list));
        // Two agents plus one footer row, which shows the no-more-data text.
        assertEquals(2 + 1, list.getAdapter().getItemCount());
        assertTrue(Host.texts(list).containsAll(Arrays.asList("杭州星辰科技", "A0002", "注册时间：2026-10-12 09:30:00", "没有更多数据了")));

        Touch.tap(list.getChildAt(0).findViewById(R.id.iv_dot));
        // The dialog opened by the dot is the sheet; its text entries pick the target screen.
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "代理明细");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DataAgentDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A0002", next.getStringExtra("selectAgentNum"));
        assertEquals("杭州星辰科技", next.getStringExtra("name"));

        // The second row opens the trade report for its own agent number.
        Touch.tap(list.getChildAt(1).findViewById(R.id.iv_dot));
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "交易报表");
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TransManageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A0003", next.getStringExtra("selectAgentNum"));
    }

    @Test
    public void theFiltersGoWithTheNextSearchWhichStartsAtPageOne() throws Exception {
        EditText search = screen.findViewById(R.id.et_search);
        search.requestFocus();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_check).getVisibility());
        // Week and year act as one choice: ticking year unticks week, and year is later sent as
        // "今年".
        Touch.tap(screen.findViewById(R.id.cb_week));
        Touch.tap(screen.findViewById(R.id.cb_year));
        assertFalse(((CheckBox) screen.findViewById(R.id.cb_week)).isChecked());
        Touch.tap(screen.findViewById(R.id.cb_zhishu));
        // Likewise the two belonging boxes replace each other, so only the later one, sent as
        // "notDirectlyAgent", counts.
        Touch.tap(screen.findViewById(R.id.cb_suoshu));
        search.setText(" 星辰 科技 ");
        // Ticking filters and typing send nothing; only the search action sends them.
        assertEquals(1, Backend.requests().size());

        // Scrolling first shows that the search still starts at page "1" and replaces the list,
        // leaving 2 + 1 rows.
        Touch.scrollToEnd((RecyclerView) screen.findViewById(R.id.rl_list));
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
        JSONObject sent = Backend.last("datamanager/agentList").json();
        assertEquals("1", sent.getString("page"));
        // Every space is removed from the search text, not only the outer ones: " 星辰 科技 " becomes
        // "星辰科技".
        assertEquals("星辰科技", sent.getString("agentName"));
        assertEquals("今年", sent.getString("agentCreateDate"));
        assertEquals("notDirectlyAgent", sent.getString("agentBelongTo"));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_check).getVisibility());
        assertEquals(2 + 1, ((RecyclerView) screen.findViewById(R.id.rl_list)).getAdapter().getItemCount());

        // Tapping a ticked box unticks it, and an unticked filter group is sent as an empty
        // string.
        Touch.tap(screen.findViewById(R.id.cb_suoshu));
        Touch.tap(screen.findViewById(R.id.cb_year));
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
        sent = Backend.last("datamanager/agentList").json();
        assertEquals("", sent.getString("agentCreateDate"));
        assertEquals("", sent.getString("agentBelongTo"));
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPage() throws Exception {
        RecyclerView list = screen.findViewById(R.id.rl_list);
        // Page "2" is requested and its rows appended: 4 agents plus the footer.
        Touch.scrollToEnd(list);
        assertEquals("2", Backend.last("datamanager/agentList").json().getString("page"));
        assertEquals(4 + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("datamanager/agentList", "{\"code\":\"0001\",\"msg\":\"系统繁忙\"}");
        Robolectric.buildActivity(DataAgentActivity.class).setup();
        Host.settle();
        assertEquals("系统繁忙", Host.toast());
    }
}

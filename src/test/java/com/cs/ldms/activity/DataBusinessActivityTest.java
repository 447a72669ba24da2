/*
 * Robolectric tests for the merchant list, built and settled in setUp so the first page is in
 * place before each test. Tapping a row opens the merchant's detail with its number and name.
 * Focusing the search box shows the filters; the search action sends them with the trimmed name
 * and hides them. Scrolling to the end asks for the next page with the same filters and appends
 * its rows.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
public class DataBusinessActivityTest {

    private DataBusinessActivity screen;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        screen = Robolectric.buildActivity(DataBusinessActivity.class).setup().get();
        Host.settle();
    }

    @Test
    public void listsTheMerchantsAndOpensOnesTerminals() throws Exception {
        JSONObject sent = Backend.last("datamanager/merchantList").json();
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals("1", sent.getString("page"));
        // Two merchants plus the footer row.
        RecyclerView list = Touch.layout((RecyclerView) screen.findViewById(R.id.rl_list));
        assertEquals(2 + 1, list.getAdapter().getItemCount());
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("商户管理", "宁波鼓楼超市", "M330200000002", "注册时间：2026-11-18 16:20:00")));

        // The second row's ll_item opens the detail for that row's merchant number and name.
        Touch.tap(list.getChildAt(1).findViewById(R.id.ll_item));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DataBusinessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("M330200000002", next.getStringExtra("mercNum"));
        assertEquals("宁波鼓楼超市", next.getStringExtra("name"));
    }

    @Test
    public void theFiltersGoWithTheNextSearchAndTheNextPageFollows() throws Exception {
        EditText search = screen.findViewById(R.id.et_search);
        search.requestFocus();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_check).getVisibility());
        Touch.tap(screen.findViewById(R.id.cb_month));
        Touch.tap(screen.findViewById(R.id.cb_zhishu));
        // The trailing space is dropped, so "鼓楼 " is sent as "鼓楼".
        search.setText("鼓楼 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
        JSONObject sent = Backend.last("datamanager/merchantList").json();
        assertEquals("鼓楼", sent.getString("mercName"));
        // Month is sent as "本月" and the direct box as "directlyMerc".
        assertEquals("本月", sent.getString("mercCreateDate"));
        assertEquals("directlyMerc", sent.getString("mercBelongTo"));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_check).getVisibility());

        RecyclerView list = screen.findViewById(R.id.rl_list);
        Touch.scrollToEnd(list);
        sent = Backend.last("datamanager/merchantList").json();
        // The next page keeps the search name and grows the list to 4 merchants plus the footer.
        assertEquals("2", sent.getString("page"));
        assertEquals("鼓楼", sent.getString("mercName"));
        assertEquals(4 + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("datamanager/merchantList", "{\"code\":\"0001\",\"msg\":\"系统繁忙\"}");
        Robolectric.buildActivity(DataBusinessActivity.class).setup();
        Host.settle();
        assertEquals("系统繁忙", Host.toast());
    }
}

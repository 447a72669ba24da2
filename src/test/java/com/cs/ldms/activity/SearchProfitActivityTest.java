/*
 * Exercises the profit query screen. Start-up loads the profit total and the open or closed state
 * of the ll_left and ll_right entries. An open entry starts a next screen with extras, and a
 * closed one shows a tip dialog. The filter panel collects dates, card type, a yes/no choice, pay
 * type and an agent picked from a tree, and the search posts them as JSON. Pickers are answered by
 * tapping their text in the dialog root, and per-test backend answers reach the empty and error
 * branches.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SearchProfitActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    private static SearchProfitActivity start() {
        SearchProfitActivity a = Robolectric.buildActivity(SearchProfitActivity.class).setup().get();
        Host.settle();
        return a;
    }

    /**
     * Idles the main looper once, so work the click posts there runs, but nothing waits for a
     * backend reply to arrive.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }



    /**
     * Root view of the dialog now shown, where picker buttons and tip texts are looked up.
     */
    private static View dialogRoot() {
        return Host.dialog().getWindow().getDecorView();
    }

    @Test
    public void showsTheProfitTotalAndOpensTheOpenEntries() throws Exception {
        SearchProfitActivity a = start();
        assertTrue(Host.texts(a).contains("3268.50"));
        // Three requests go out on start-up, each carrying the agent number set in setUp.
        assertEquals("A0001", Backend.last("posptransinfofee/moistureContent").params.get("agentNum"));
        assertEquals("A0001", Backend.last("posptransinfofee/isItClickable").params.get("agentNum"));
        assertEquals("A0001", Backend.last("advance/select").params.get("agentNum"));
        // both entries are open: their closed marks are hidden
        assertTrue(((ViewGroup) a.findViewById(R.id.ll_right)).getChildAt(0).getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, ((ViewGroup) a.findViewById(R.id.ll_left)).getChildAt(0).getVisibility());

        click(a.findViewById(R.id.ll_left));
        // With the default answers, the ll_left entry passes money 800.00 and status "true" as
        // string extras. The ll_right entry passes status 1 and no money extra.
        Intent advance = shadowOf(a).getNextStartedActivity();
        assertEquals(AdvanceProfitActivity.class.getName(), advance.getComponent().getClassName());
        assertEquals("分润预支", advance.getStringExtra("title"));
        assertEquals("800.00", advance.getStringExtra("money"));
        assertEquals("true", advance.getStringExtra("status"));

        click(a.findViewById(R.id.ll_right));
        Intent put = shadowOf(a).getNextStartedActivity();
        assertEquals("分润发放", put.getStringExtra("title"));
        assertEquals("1", put.getStringExtra("status"));
        assertNull(put.getStringExtra("money"));
    }

    @Test
    public void closedEntriesOnlyShowTheirTip() {
        // isItClickable answering "0" and advance/select answering status false close both
        // entries, so taps show tips instead of starting screens.
        Backend.answer("posptransinfofee/isItClickable", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":\"0\"}");
        Backend.answer("advance/select", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":{\"status\":\"false\",\"money\":\"0\"}}");
        SearchProfitActivity a = start();
        assertEquals(View.VISIBLE, ((ViewGroup) a.findViewById(R.id.ll_right)).getChildAt(0).getVisibility());

        click(a.findViewById(R.id.ll_right));
        assertTrue(Host.texts(dialogRoot()).contains("分润发放暂未开放或已发放"));
        click(a.findViewById(R.id.ll_left));
        assertTrue(Host.texts(dialogRoot()).contains("分润预支暂未开放或已发放"));
        // Neither tap queued a started activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void theFilteredSearchSendsItsFiltersAndListsTheProfit() throws Exception {
        SearchProfitActivity a = start();
        click(a.findViewById(R.id.iv_select));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_search).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.profit_list).getVisibility());

        // The date pickers' confirm is tapped without moving the date, so both startTime and
        // endTime are expected to be today in yyyy-MM-dd form.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        click(a.findViewById(R.id.tv_data));
        Touch.tapText(dialogRoot(), "确定");
        click(a.findViewById(R.id.tv_endtime));
        Touch.tapText(dialogRoot(), "确定");
        click(a.findViewById(R.id.tv_card_type));
        Touch.tapText(dialogRoot(), "贷记卡");
        click(a.findViewById(R.id.smart_select));
        Touch.tapText(dialogRoot(), "否");
        Touch.tap(a.findViewById(R.id.tv_pay_type));
        Touch.tapText(dialogRoot(), "闪付");
        Touch.tap(a.findViewById(R.id.tv_agent));
        RecyclerView tree = a.findViewById(R.id.tree_list);
        // The tree list is laid out before the tap so its rows exist as child views to search.
        Touch.layout(tree);
        Touch.tapText(tree, "杭州星辰科技-A0002");
        assertEquals("A0002", ((TextView) a.findViewById(R.id.tv_agent)).getText().toString());
        assertEquals("A0001", Backend.last("posptransinfo/findAgents").params.get("agentNum"));

        Touch.tap(a.findViewById(R.id.bt_search));
        JSONObject sent = Backend.last("posptransinfofee/distributeData").json();
        // The picks arrive as codes in the posted JSON: the tapped card type as cardType 01, the
        // smart_select choice as witType 0, and the pay type as mercFeeType 02. The tree row
        // becomes selAgentNum A0002, while agentNum stays A0001.
        assertEquals("A0002", sent.getString("selAgentNum"));
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals(today, sent.getString("startTime"));
        assertEquals(today, sent.getString("endTime"));
        assertEquals("01", sent.getString("cardType"));
        assertEquals("0", sent.getString("witType"));
        assertEquals("02", sent.getString("mercFeeType"));

        // A successful search hides the panel, fills both totals from the answer and gives the
        // list two rows.
        assertEquals(View.GONE, a.findViewById(R.id.ll_search).getVisibility());
        assertEquals("186.40", ((TextView) a.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("93200.00", ((TextView) a.findViewById(R.id.tv_money)).getText().toString());
        RecyclerView list = a.findViewById(R.id.profit_list);
        Touch.layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Host.texts(list).contains("+104.00"));
        assertTrue(Host.texts(list).contains("交易额 52000.00元 交易38笔"));
        // only the last row carries the "no more" footer
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.no_more).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.no_more).getVisibility());
    }

    @Test
    public void theSearchAsksForItsFieldsInOrder() {
        SearchProfitActivity a = start();
        click(a.findViewById(R.id.iv_select));
        click(a.findViewById(R.id.bt_search));
        // Validation stops at the first empty field, in the order start date, end date, agent,
        // each with its own toast. No distributeData request is made.
        assertEquals("请选择开始时间", Host.toast());
        ((TextView) a.findViewById(R.id.tv_data)).setText("2026-11-01");
        click(a.findViewById(R.id.bt_search));
        assertEquals("请选择结束时间", Host.toast());
        ((TextView) a.findViewById(R.id.tv_endtime)).setText("2026-11-30");
        click(a.findViewById(R.id.bt_search));
        assertEquals("请先选择代理", Host.toast());
        assertNull(Backend.last("posptransinfofee/distributeData"));
    }

    @Test
    public void anEmptyResultOrAnotherCodeHidesTheList() {
        // The three required fields are filled directly, skipping the pickers, so validation
        // passes and only the backend answer decides the outcome.
        SearchProfitActivity a = start();
        ((TextView) a.findViewById(R.id.tv_data)).setText("2026-11-01");
        ((TextView) a.findViewById(R.id.tv_endtime)).setText("2026-11-30");
        ((TextView) a.findViewById(R.id.tv_agent)).setText("A0002");

        // An empty list under code 0000 gives a toast and keeps the list hidden. Code 0001 instead
        // shows its msg in a dialog.
        Backend.answer("posptransinfofee/distributeData", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":{\"profitSumAmount\":\"0\",\"transSumAmount\":\"0\",\"list\":[]}}");
        Touch.tap(a.findViewById(R.id.bt_search));
        assertEquals("未查询到交易", Host.toast());
        assertEquals(View.GONE, a.findViewById(R.id.profit_list).getVisibility());

        Backend.answer("posptransinfofee/distributeData", "{\"code\":\"0001\",\"msg\":\"查询日期有误\"}");
        Touch.tap(a.findViewById(R.id.bt_search));
        assertTrue(Host.texts(dialogRoot()).contains("查询日期有误"));
    }
}

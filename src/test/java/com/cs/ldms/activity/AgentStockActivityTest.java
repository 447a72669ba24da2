/*
 * Drives AgentStockActivity under Robolectric against a scripted backend, with agent number A0001
 * stored under the num key. Each test starts after the first pmsposinfo/outLibPosData query has
 * been answered and the stock list laid out. The tests then check one of these: the request that
 * was sent, the selection counter, the intent handed to StockConfirmActivity, or the toast for a
 * non-success code. StockPutFragmet.isReloadData is a static flag shared with the activity, so
 * setUp clears it and one test sets it to force a reload on resume.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;
import com.cs.ldms.fragment.StockPutFragmet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AgentStockActivityTest {

    /**
     * Kept so a test can pause and resume this same activity instead of building a new one.
     */
    private ActivityController<AgentStockActivity> controller;
    private AgentStockActivity a;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("num", "A0001");
        // The flag is static and outlives a test, so without this a value left by an earlier test
        // could cause an extra load on resume.
        StockPutFragmet.isReloadData = false;
        controller = Robolectric.buildActivity(AgentStockActivity.class).setup();
        a = controller.get();
        // Lets the first outLibPosData reply be applied before the list is read, so the item count
        // and rows reflect the scripted answer.
        Host.settle();
        // A RecyclerView only has child views after layout, so getChildAt in the tests depends on
        // this call.
        list = Touch.layout((RecyclerView) a.findViewById(R.id.stock_list));
    }

    /**
     * Reads the selected-terminal counter as text, for example "2" after two rows are clicked.
     */
    private String selected() {
        return ((TextView) a.findViewById(R.id.tv_select_num)).getText().toString();
    }

    @Test
    public void selectedTerminalsGoOnToTheConfirmation() throws Exception {
        // The first load must send the logged-in agent as agentNum and posMold zthdj, and the
        // scripted reply gives three rows.
        JSONObject sent = Backend.last("pmsposinfo/outLibPosData").json();
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals("zthdj", sent.getString("posMold"));
        assertEquals(3, list.getAdapter().getItemCount());

        // Selecting rows 0 and 2 makes the counter read 2, and the intent carries their SNs in
        // list order, N310000001 then N310000003, with each one's activity name at the same index
        // in activedata.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        assertEquals("2", selected());
        Touch.tap(a.findViewById(R.id.rl_confirm));

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StockConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("N310000001", "N310000003"), next.getSerializableExtra("data"));
        assertEquals(Arrays.asList("激活返现活动", "达标奖励活动"), next.getSerializableExtra("activedata"));
        assertEquals("2", next.getStringExtra("type"));
    }

    @Test
    public void batchSelectionPicksAllAndCancels() {
        TextView all = a.findViewById(R.id.tv_select_all);
        // tv_select_all toggles: the first tap selects all three rows and relabels itself with the
        // cancel text, and the second clears the selection and restores the batch label.
        Touch.tap(all);
        assertEquals("3", selected());
        assertEquals("取消选择", all.getText().toString());
        Touch.tap(all);
        assertEquals("0", selected());
        assertEquals("批量选择", all.getText().toString());

        // With nothing selected, confirm is refused with the empty-data toast.
        Touch.tap(a.findViewById(R.id.rl_confirm));
        assertEquals("数据不能为空", Host.toast());
    }

    @Test
    public void aSearchAsksForThatSn() throws Exception {
        EditText search = a.findViewById(R.id.et_search);
        search.setText("N310000002");
        // The search IME action starts a new query from page 1 with the typed SN as posNum.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
        JSONObject sent = Backend.last("pmsposinfo/outLibPosData").json();
        assertEquals("N310000002", sent.getString("posNum"));
        assertEquals("1", sent.getString("page"));
    }

    @Test
    public void theListLoadsAgainAfterAStockOut() {
        // With the flag set before pause and resume, two recorded requests means the setUp load
        // plus exactly one reload, and the flag is false again afterwards.
        StockPutFragmet.isReloadData = true;
        controller.pause().resume();
        Host.settle();
        assertEquals(2, Backend.requests().size());
        assertFalse(StockPutFragmet.isReloadData);
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // The reset drops the request from setUp's activity, and the 0001 answer is scripted
        // before a second activity is built, so that activity's first load gets it and shows its
        // msg as the toast.
        Backend.reset();
        Backend.answer("pmsposinfo/outLibPosData", "{\"code\":\"0001\",\"msg\":\"暂无库存\"}");
        Robolectric.buildActivity(AgentStockActivity.class).setup();
        Host.settle();
        assertEquals("暂无库存", Host.toast());
    }
}

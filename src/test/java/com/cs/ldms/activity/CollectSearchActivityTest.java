/*
 * Robolectric tests for the aggregation merchant search, whose three status tabs each hold a
 * fragment with its own list. Each tab asks the list endpoint for its status type, one page at a
 * time. The search box restarts that request at page 1 with a search value, and scrolling to the
 * end of the list asks for the next page. start() lays out the screen and waits for the first
 * request and for the loading dialog to close. The other tests cover opening a merchant's detail,
 * the empty state, and the toast of an error code. setUp resets the fragment's static isLoad flag
 * so each test starts with it false.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;
import com.cs.ldms.fragment.AllSearchFragmet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CollectSearchActivityTest {

    private static final String LIST = "pmsmerchantinfo/getAggregationPmsMerchantList";

    @Before
    public void setUp() throws Exception {
        Host.backend();
        Forms.fresh();
        BaseApplication.set("num", "A0001");
        AllSearchFragmet.isLoad = false;
    }

    /**
     * Laying out the decor view gives the fragments and lists a size; the wait ends only once the
     * first list request exists and no dialog is left open.
     */
    private static CollectSearchActivity start() {
        CollectSearchActivity activity = Robolectric.buildActivity(CollectSearchActivity.class).setup().get();
        Forms.layout(activity.getWindow().getDecorView());
        Forms.until(() -> Backend.last(LIST) != null && Host.dialog() == null);
        return activity;
    }

    /** The page of a tab, laid out with its list. */
    private static View page(CollectSearchActivity activity, int tab) {
        // Fragments are read by position, so tab 0 is the first (in-review) tab.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(tab);
        View page = fragment.getView();
        Forms.layout(page);
        return page;
    }

    @Test
    public void listsTheMerchantsAndOpensOne() throws Exception {
        CollectSearchActivity activity = start();
        assertTrue(Host.texts(activity).containsAll(java.util.Arrays.asList("聚合商户查询", "审核中", "已驳回", "已通过")));
        JSONObject sent = Backend.last(LIST).json();
        // The first tab asks for type "1" from page "1", and agentNum comes from the "num" value
        // set in setUp.
        assertEquals("1", sent.getString("type"));
        assertEquals("1", sent.getString("page"));
        assertEquals("A0001", sent.getString("agentNum"));
        View page = page(activity, 0);
        RecyclerView list = page.findViewById(R.id.all_list);
        assertEquals(9, list.getAdapter().getItemCount());

        // The tapped row starts the detail screen with mercId as a long, its merchant number and
        // type 1.
        Forms.tap(page, "老街坊面馆");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollectBusinessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(20102L, next.getLongExtra("mercId", 0));
        assertEquals("M861000020102", next.getStringExtra("mercNum"));
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void eachTabListsItsStatus() throws Exception {
        CollectSearchActivity activity = start();
        // Opening the rejected tab sends a second request, this time with type "2".
        Forms.withText(activity.getWindow().getDecorView(), "已驳回").performClick();
        Forms.layout(activity.getWindow().getDecorView());
        Forms.until(() -> Backend.requests().size() == 2);
        assertEquals("2", Backend.last(LIST).json().getString("type"));
    }

    @Test
    public void searchesAndPagesOn() throws Exception {
        CollectSearchActivity activity = start();
        View page = page(activity, 0);
        EditText search = page.findViewById(R.id.et_search);
        search.setText("面馆");
        // The search action sends searchValue with page reset to "1"; the wait covers both the
        // second request and the closing of its dialog.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Forms.until(() -> Backend.requests().size() == 2 && Host.dialog() == null);
        JSONObject sent = Backend.last(LIST).json();
        assertEquals("面馆", sent.getString("searchValue"));
        assertEquals("1", sent.getString("page"));

        RecyclerView list = page.findViewById(R.id.all_list);
        // Reaching the end asks for page "2", keeps the search value and appends the rows, growing
        // the adapter to 17.
        Touch.scrollToEnd(list);
        Forms.until(() -> Backend.requests().size() == 3);

        sent = Backend.last(LIST).json();
        assertEquals("2", sent.getString("page"));
        assertEquals("面馆", sent.getString("searchValue"));
        assertEquals(17, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyListShowsTheEmptyState() {
        // A success reply with an empty list shows the ll_none view and hides the list.
        Backend.answer(LIST, "{\"code\":\"0000\",\"msg\":\"查询成功\",\"response\":[]}");
        CollectSearchActivity activity = start();
        View page = page(activity, 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_none).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.all_list).getVisibility());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer(LIST, "{\"code\":\"0001\",\"msg\":\"代理商不存在\"}");
        start();
        // Only start's request is waited on, so this waits again for the toast raised by the error
        // reply.
        Forms.until(() -> Host.toast() != null);
        assertEquals("代理商不存在", Host.toast());
    }
}

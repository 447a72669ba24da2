/*
 * Tests the transaction overview screen and its search panel. It covers the totals shown on start,
 * filter choices made in dialogs and sent as codes to posptransinfo/transData, validation before
 * any request, and the agent tree leading to detail screens. setUp starts the backend, stores the
 * user, builds the screen and settles it so the overview figures are loaded before each test.
 * openFilterWithDates opens the panel and confirms both date dialogs unchanged. choose opens a
 * selector and taps an item by its label.
 */
package com.cs.ldms.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;
import com.cs.ldms.activity.TransBusinessDetailActivity;
import com.cs.ldms.activity.TransDetailActivity;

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
public class TransFragmentTest {

    private TransFragment screen;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        screen = Robolectric.buildActivity(TransFragment.class).setup().get();
        Host.settle();
    }

    private void tap(int id) {
        Touch.tap(screen.findViewById(id));
    }

    /** Opens the filter panel and picks today as start and end date. */
    private void openFilterWithDates() {
        tap(R.id.iv_select);
        tap(R.id.tv_data);
        // Confirming the date dialog without changing it keeps its starting value, which the
        // search test expects to be today for both ends.
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "确定");
        tap(R.id.tv_endtime);
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "确定");
    }

    /**
     * Items are found by their visible text in the dialog window, so a renamed label breaks the
     * lookup.
     */
    private void choose(int id, String item) {
        tap(id);
        Touch.tapText(Host.dialog().getWindow().getDecorView(), item);
    }

    @Test
    public void showsTodaysAndThisMonthsFigures() {
        assertTrue(Host.texts(screen).containsAll(java.util.Arrays.asList("交易总览", "12860.50", "36", "386520.00")));
        // The overview request carries agentNum as a form parameter, so it is read from params,
        // while the search request is read through json().
        assertEquals("A0001", Backend.last("posptransinfo/loginByUser").params.get("agentNum"));
    }

    @Test
    public void aMerchantSearchWithItsFiltersListsItsTransactionsAndOpensOne() throws Exception {
        openFilterWithDates();
        choose(R.id.tv_type, "贷记卡");
        choose(R.id.tv_pay_type, "闪付");
        choose(R.id.smart_select, "否");
        ((EditText) screen.findViewById(R.id.et_business_num)).setText("M330100000001");
        tap(R.id.bt_search);

        JSONObject sent = Backend.last("posptransinfo/transData").json();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, sent.getString("startTime"));
        assertEquals(today, sent.getString("endTime"));
        // The chosen labels arrive as codes: card type "01", payment type "02", and "0" for the
        // last selector. With no agent picked, selAgentNum is sent empty.
        assertEquals("01", sent.getString("cardType"));
        assertEquals("02", sent.getString("mercFeeType"));
        assertEquals("0", sent.getString("witType"));
        assertEquals("M330100000001", sent.getString("mercNum"));
        assertEquals("", sent.getString("selAgentNum"));

        // After a search the filter panel hides. The totals and the list then show the merchant
        // result: 5680.00 over 3 rows.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_search).getVisibility());
        assertEquals("5680.00", ((TextView) screen.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("3", ((TextView) screen.findViewById(R.id.tv_count)).getText().toString());
        RecyclerView list = Touch.layout((RecyclerView) screen.findViewById(R.id.trans_list));
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(Host.texts(list).contains("+2080.00"));

        // Tapping the first row's content opens the merchant detail and passes that row's
        // mercSysNo.
        Touch.tap(list.getChildAt(0).findViewById(R.id.ll_content));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TransBusinessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202612010001", next.getStringExtra("mercSysNo"));
    }

    @Test
    public void anAgentPickedInTheTreeGivesAgentAndMerchantTotalsThatOpenTheirDetails() throws Exception {
        openFilterWithDates();
        tap(R.id.tv_agent);
        RecyclerView tree = Touch.layout((RecyclerView) screen.findViewById(R.id.tree_list));
        // The tree holds 4 entries from the default answer. Picking one writes its agent number
        // into tv_agent and hides the tree.
        assertEquals(4, tree.getAdapter().getItemCount());
        Touch.tapText(tree, "杭州星辰科技-A0002");
        assertEquals("A0002", ((TextView) screen.findViewById(R.id.tv_agent)).getText().toString());
        assertEquals(View.GONE, tree.getVisibility());
        tap(R.id.bt_search);

        // The picked agent is sent as selAgentNum. The result fills ll_agent_info with both agent
        // and merchant totals and counts.
        assertEquals("A0002", Backend.last("posptransinfo/transData").json().getString("selAgentNum"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_agent_info).getVisibility());
        assertTrue(Host.texts(screen).containsAll(java.util.Arrays.asList("+3200.00", "2", "+2480.00", "1")));

        // rl_agent opens TransDetailActivity with type "agent" and the agent number, and rl_merc
        // opens it with type "merc".
        tap(R.id.rl_agent);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TransDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("agent", next.getStringExtra("type"));
        assertEquals("A0002", next.getStringExtra("num"));
        tap(R.id.rl_merc);
        assertEquals("merc", shadowOf(screen).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void aSearchNeedsBothDatesAndAnAgentOrMerchant() {
        // Validation order: the start date is checked first, then whether an agent or merchant
        // field is filled. Neither failing case sends a request, so last returns null.
        tap(R.id.iv_select);
        tap(R.id.bt_search);
        assertEquals("开始时间不能为空", Host.toast());
        openFilterWithDates();
        tap(R.id.bt_search);
        assertEquals("请选择合作机构或者输入商户编号、名称、流水号", Host.toast());
        assertEquals(null, Backend.last("posptransinfo/transData"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // Here a non-success code's msg appears in a dialog, not a toast. Both dates plus a
        // merchant name are enough to send the request.
        Backend.answer("posptransinfo/transData", "{\"code\":\"0001\",\"msg\":\"查询时间跨度过大\"}");
        openFilterWithDates();
        ((EditText) screen.findViewById(R.id.et_name)).setText("便利店");
        tap(R.id.bt_search);
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("查询时间跨度过大"));
    }
}

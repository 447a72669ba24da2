/*
 * Tests BusinessManageActivity, which shows merchant counts for agent A0001 and an expandable list
 * of merchant groups whose members are fetched from getAllMerc when a group is opened. start
 * builds the activity and settles its first load. openGroup lays the list out, clicks a group
 * header, settles the fetch and lays out again so the child rows exist. row then finds the
 * tappable item inside the child that shows a given name. The filter panel sends mercManage with
 * flag select and updates the counts, and its merchant number and flag stay in later group
 * fetches.
 */
package com.cs.ldms.activity;

import static com.cs.ldms.activity.ScreenActions.click;
import static com.cs.ldms.activity.ScreenActions.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class BusinessManageActivityTest {

    private BusinessManageActivity activity;
    private ExpandableListView list;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    private void start() {
        activity = Robolectric.buildActivity(BusinessManageActivity.class).setup().get();
        settle();
        list = activity.findViewById(R.id.business_list);
    }

    /**
     * The first layout creates the header views so getChildAt(group) finds the header. The second
     * places the child rows added by the fetched reply. group is also used as the flat position,
     * which matches only while no earlier group is expanded.
     */
    private void openGroup(int group) {
        layout();
        list.performItemClick(list.getChildAt(group), group, 0);
        settle();
        layout();
    }

    /**
     * EXACTLY specs of 1080 by 4000 give the list a fixed tall size, so the rows the tests look
     * for fit and are created as children.
     */
    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The merchant row showing this name. */
    private View row(String name) {
        // Scans the laid-out children in order and returns rl_item from the first one whose texts
        // contain the name.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (Host.texts(child).contains(name)) {
                return child.findViewById(R.id.rl_item);
            }
        }
        // Fails as an assertion that names the missing row, not with a null pointer later.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void showsTheCountsAndOpensAMerchant() throws Exception {
        start();
        // After the first load the counts show as bare numbers, unlike the labelled tv_common text
        // after a filter.
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("12", ((TextView) activity.findViewById(R.id.tv_common)).getText().toString());
        // Opening group 0 asks for directly owned merchants with an empty mercType.
        openGroup(0);
        JSONObject sent = Backend.last("pmsmerchantinfo/getAllMerc").json();
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals("", sent.getString("mercType"));
        assertEquals("directly", sent.getString("mercBelongTo"));
        assertTrue(Host.texts(list).contains("共：3户"));

        // Each merchant row starts ManageBusinessDetailActivity with its mercNum, mercId and
        // rootType. businessType differs per row: the first scripted merchant gets the direct
        // label and the second gets the belonging label.
        row("长沙市芙蓉区百味餐馆").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManageBusinessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("M430100000101", next.getStringExtra("mercNum"));
        assertEquals("1001", next.getStringExtra("mercId"));
        assertEquals("prefer", next.getStringExtra("rootType"));
        assertEquals("直属商户", next.getStringExtra("businessType"));
        settle();
        row("株洲市荷塘区好运便利店").performClick();
        assertEquals("所属商户", shadowOf(activity).getNextStartedActivity().getStringExtra("businessType"));
    }

    @Test
    public void theDormantGroupAsksForSleepingMerchants() throws Exception {
        start();
        openGroup(1);
        // Group 1 asks with sleepMerc as mercType.
        assertEquals("sleepMerc", Backend.last("pmsmerchantinfo/getAllMerc").json().getString("mercType"));
    }

    @Test
    public void anEmptyGroupCountsNoMerchant() {
        Backend.answer("pmsmerchantinfo/getAllMerc", "{\"code\":\"0000\",\"msg\":\"查询成功\",\"response\":[]}");
        start();
        openGroup(0);
        // With no merchants the header still shows a count of 0, and the rl_item of the child at
        // position 1 is hidden.
        assertTrue(Host.texts(list).contains("共：0户"));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.rl_item).getVisibility());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("pmsmerchantinfo/getAllMerc", "{\"code\":\"0001\",\"msg\":\"代理商不存在\"}");
        start();
        openGroup(0);
        assertEquals("代理商不存在", Host.toast());
    }

    @Test
    public void theFilterRecountsTheMerchantsItSelects() throws Exception {
        start();
        // The top-right button shows ll_search. The tree then opens from tv_agent and is laid out
        // the same way as the list in BusinessCheckActivityTest.
        click(activity.findViewById(R.id.top_right_btn));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search).getVisibility());
        ((EditText) activity.findViewById(R.id.busi_num)).setText("M430100000101");
        click(activity.findViewById(R.id.tv_agent));
        RecyclerView tree = activity.findViewById(R.id.tree_list);
        tree.measure(0, 0);
        tree.layout(0, 0, 1080, 1920);
        // The tree row is found by its label text and its item view clicked, which puts A0002 in
        // tv_agent and hides the tree.
        for (int i = 0; i < tree.getChildCount(); i++) {
            if (Host.texts(tree.getChildAt(i)).contains("杭州星辰科技-A0002")) {
                click(tree.getChildAt(i).findViewById(R.id.item));
            }
        }
        assertEquals("A0002", ((TextView) activity.findViewById(R.id.tv_agent)).getText().toString());
        assertEquals(View.GONE, tree.getVisibility());
        click(activity.findViewById(R.id.tv_confirm));
        // Confirm sends mercManage with flag select, the typed merchant number, the chosen agent
        // as selAgentNum and mercBelongTo directly. The reply sets tv_total to 19 and tv_common to
        // a labelled count, and the panel closes.
        JSONObject sent = Backend.last("pmsmerchantinfo/mercManage").json();
        assertEquals("select", sent.getString("flag"));
        assertEquals("M430100000101", sent.getString("mercNum"));
        assertEquals("A0002", sent.getString("selAgentNum"));
        assertEquals("directly", sent.getString("mercBelongTo"));
        assertEquals("19", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("普通商户：12户", ((TextView) activity.findViewById(R.id.tv_common)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_search).getVisibility());

        // A group opened after filtering still sends the filter's flag and merchant number.
        openGroup(0);
        sent = Backend.last("pmsmerchantinfo/getAllMerc").json();
        assertEquals("select", sent.getString("flag"));
        assertEquals("M430100000101", sent.getString("mercNum"));
    }

    @Test
    public void theBackButtonCloses() {
        start();
        // top_back finishes the activity.
        click(activity.findViewById(R.id.top_back));
        assertTrue(activity.isFinishing());
    }
}

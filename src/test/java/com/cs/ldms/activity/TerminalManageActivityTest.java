/*
 * Checks TerminalManageActivity: its counters, its expandable list of terminals grouped by status,
 * its quick links and its filter panel. open builds the screen and settles so the counters from
 * pmsposinfo/posManage are shown. expand lays the list out, clicks a group header and settles so
 * pmsposinfo/getAllPos fills that group, then lays the list out again so the new rows exist. Picks
 * made in the filter panel behind top_right_btn go out with the next posManage search when
 * tv_confirm is tapped.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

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

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TerminalManageActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // Requests carry this saved user as agentNum.
        BaseApplication.set("user", "A0001");
    }

    private static TerminalManageActivity open() {
        TerminalManageActivity activity = Robolectric.buildActivity(TerminalManageActivity.class).setup().get();
        Host.settle();
        return activity;
    }

    /** Lays the list out and taps the header of one group (0 unbound, 1 bound, 2 activated). */
    private static ExpandableListView expand(TerminalManageActivity activity, int group) {
        ExpandableListView list = activity.findViewById(R.id.business_list);
        layout(list);
        // The group index becomes a packed position, then its flat position among all rows. With
        // every earlier group collapsed, group 1 sits at flat position 1.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        // getChildAt counts only the laid-out children from the first visible one, hence the
        // subtraction.
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, 0);
        Host.settle();
        // Expanding adds child rows, which exist only after another measure and layout.
        layout(list);
        return list;
    }

    private static void layout(View list) {
        // EXACTLY specs give the list a full screen of room, so the rows are actually created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void showsTheCountersAndTheUnboundTerminalsWithTheirActions() throws Exception {
        TerminalManageActivity activity = open();
        assertTrue(Host.texts(activity).contains("128"));
        assertTrue(Host.texts(activity).contains("52"));
        assertEquals("A0001", Backend.last("pmsposinfo/posManage").json().getString("agentNum"));

        ExpandableListView list = expand(activity, 0);
        // Expanding group 0 asks for posType "notBound".
        assertEquals("notBound", Backend.last("pmsposinfo/getAllPos").json().getString("posType"));
        assertTrue(Host.texts(list).contains("共：2台"));
        assertTrue(Host.texts(list).contains("N8123456789"));
        assertTrue(Host.texts(list).contains("自投活动机 (激活返现活动)"));

        // Child 1 is the row whose two actions are tapped below; its SN N8123456789 comes back in
        // both Intents.
        View row = list.getChildAt(1);
        Touch.tap(row.findViewById(R.id.tv_xz));
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgentOutConfirmActivity.class.getName(), install.getComponent().getClassName());
        // tv_xz passes the row's sn, eventNum and posVendorNum to AgentOutConfirmActivity.
        assertEquals("N8123456789", install.getStringExtra("sn"));
        assertEquals("E1001", install.getStringExtra("eventNum"));
        assertEquals("V001", install.getStringExtra("posVendorNum"));

        // The same row's tv_ck opens TerminalStockConfirmActivity with sn, time and active
        // instead.
        Touch.tap(row.findViewById(R.id.tv_ck));
        Intent stock = shadowOf(activity).getNextStartedActivity();
        assertEquals(TerminalStockConfirmActivity.class.getName(), stock.getComponent().getClassName());
        assertEquals("N8123456789", stock.getStringExtra("sn"));
        assertEquals("2026-11-02", stock.getStringExtra("time"));
        assertEquals("激活返现活动", stock.getStringExtra("active"));
    }

    @Test
    public void theBoundAndActivatedGroupsAskForTheirTerminalsWithoutActions() throws Exception {
        TerminalManageActivity activity = open();
        ExpandableListView list = expand(activity, 1);
        assertEquals("bound", Backend.last("pmsposinfo/getAllPos").json().getString("posType"));
        // In the bound group the tv_ck action is hidden.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.tv_ck).getVisibility());

        // Expanding group 2 next sends posType "activated".
        list = expand(activity, 2);
        assertEquals("activated", Backend.last("pmsposinfo/getAllPos").json().getString("posType"));
        assertTrue(Host.texts(list).contains("激活日()"));
    }

    @Test
    public void theQuickLinksOpenTheirScreens() {
        TerminalManageActivity activity = open();
        // The two arrays are paired by index, so each link must open the screen at the same
        // position.
        int[] links = {R.id.rl_zdrk, R.id.rl_zdck, R.id.rl_rkcx, R.id.rl_cxcx, R.id.rl_active, R.id.rl_alarm};
        Class<?>[] screens = {AgentInActivity.class, AgentStockActivity.class, AgentCancelActivity.class,
                StockCancelActivity.class, TerminalActiveActivity.class, AlarmActivity.class};
        for (int i = 0; i < links.length; i++) {
            Touch.tap(activity.findViewById(links[i]));
            // getNextStartedActivity removes the Intent it returns, so each pass reads only the
            // screen opened by its own tap.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theFiltersPickedAreSentOnConfirm() throws Exception {
        TerminalManageActivity activity = open();
        Touch.tap(activity.findViewById(R.id.top_right_btn));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search).getVisibility());
        Touch.tap(activity.findViewById(R.id.terminal_status));
        // Each filter dialog is answered by tapping its visible label text.
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "已激活");
        Touch.tap(activity.findViewById(R.id.smart_select));
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "直属终端");
        Touch.tap(activity.findViewById(R.id.busi_type));
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "联迪");
        Touch.tap(activity.findViewById(R.id.tv_confirm));

        JSONObject sent = Backend.last("pmsposinfo/posManage").json();
        // The picked labels are sent as codes: posStatus "activated", agentBelongTo "directly" and
        // posVendorNum "V002".
        assertEquals("activated", sent.getString("posStatus"));
        assertEquals("directly", sent.getString("agentBelongTo"));
        assertEquals("V002", sent.getString("posVendorNum"));
    }

    @Test
    public void theResetDropsTheTypeAndEventFromTheNextSearch() throws Exception {
        TerminalManageActivity activity = open();
        Touch.tap(activity.findViewById(R.id.top_right_btn));
        Touch.tap(activity.findViewById(R.id.terminal_type));
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "自投活动机");
        Touch.tap(activity.findViewById(R.id.active_type));
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "激活返现活动");
        // Reset comes after both picks and before confirm, so the search sent must hold neither
        // pick.
        Touch.tap(activity.findViewById(R.id.tv_reset));
        Touch.tap(activity.findViewById(R.id.tv_confirm));

        JSONObject sent = Backend.last("pmsposinfo/posManage").json();
        // optString returns "" for a missing key, so this passes whether reset clears the value or
        // drops the key.
        assertEquals("", sent.optString("posmold"));
        assertEquals("", sent.optString("eventNum"));
    }

    @Test
    public void aModelNeedsAVendorFirstAndAnotherCodeShowsTheMsg() {
        // getAllPos is set to fail up front, but it is only requested later by expand.
        Backend.answer("pmsposinfo/getAllPos", "{\"code\":\"0001\",\"msg\":\"查询失败\"}");
        TerminalManageActivity activity = open();
        Touch.tap(activity.findViewById(R.id.top_right_btn));
        Touch.tap(activity.findViewById(R.id.agent_type));
        // agent_type needs a vendor picked first; without one, only this toast shows and no model
        // request is sent.
        assertEquals("请先选择厂商", Host.toast());
        assertEquals(null, Backend.last("pmsmerchantpos/optinPosType"));

        // Confirming with nothing picked and then expanding group 0 makes the failing getAllPos
        // request, whose msg is toasted.
        Touch.tap(activity.findViewById(R.id.tv_confirm));
        expand(activity, 0);
        assertEquals("查询失败", Host.toast());
    }
}

/*
 * Robolectric tests of ActiveDetailActivity, each building it with the extras a sub-agent row
 * passes and settling the main looper so its query to PosActivation/selectActivatePosDetail has
 * been answered before anything is checked. The "position" extra carries the withdraw type:
 * "reward" gives one title and rows without the qualifying section ll_done, while "standard" gives
 * another title and rows whose breakdown opens on a title click. Backend.last reads back the
 * request the activity sent, and Backend.answer, called before start, replaces the reply to reach
 * the empty case.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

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
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ActiveDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // The logged-in user, yet the request checked below carries the agentNum extra A0101, not
        // this value.
        BaseApplication.set("user", "A0001");
    }

    /** Started as PriceDetailAdapter starts it for a sub-agent. */
    private static ActiveDetailActivity start(String withdrawType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class)
                .putExtra("type", "EV2026001")
                .putExtra("position", withdrawType)
                .putExtra("agentNum", "A0101");
        ActiveDetailActivity activity = Robolectric.buildActivity(ActiveDetailActivity.class, intent).setup().get();
        // Settling lets the detail query finish and fill the list before the caller asserts
        // anything.
        Host.settle();
        return activity;
    }

    private static View row(ActiveDetailActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.detail_list);
        // Rows only exist as views after a layout pass, so the holder lookup below needs it and
        // position must fall inside the laid-out area.
        Touch.layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheAgentsActivatedTerminals() throws Exception {
        ActiveDetailActivity activity = start("reward");
        JSONObject sent = Backend.last("PosActivation/selectActivatePosDetail").json();
        assertEquals("A0101", sent.getString("agentNum"));
        assertEquals("EV2026001", sent.getString("eventNum"));
        assertEquals("reward", sent.getString("withdrawType"));
        assertTrue(Host.texts(activity).contains("激活明细"));
        View first = row(activity, 0);
        assertTrue(Host.texts(first).contains("商户名称：西湖区便民超市"));
        assertTrue(Host.texts(first).contains("终端sn号：SN00001001"));
        // With the "reward" type the qualifying section of a row stays hidden.
        assertEquals(View.GONE, first.findViewById(R.id.ll_done).getVisibility());
    }

    @Test
    public void qualifyingRecordsOpenTheirBreakdown() {
        ActiveDetailActivity activity = start("standard");
        assertTrue(Host.texts(activity).contains("达标明细"));
        View first = row(activity, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_done).getVisibility());
        assertTrue(Host.texts(first).contains("150元"));
        // Clicking the title expands the breakdown, and the first record is expected to produce
        // two child views in it.
        first.findViewById(R.id.tv_title).performClick();
        LinearLayout breakdown = first.findViewById(R.id.ll_standard);
        assertEquals(View.VISIBLE, breakdown.getVisibility());
        assertEquals(2, breakdown.getChildCount());
    }

    @Test
    public void noRecordsShowTheEmptyView() {
        // An empty response array must switch the screen to lv_empty and hide the list.
        Backend.answer("PosActivation/selectActivatePosDetail", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[]}");
        ActiveDetailActivity activity = start("reward");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lv_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.detail_list).getVisibility());
    }
}

/*
 * Checks TerminalActiveDetailActivity, which lists the terminals of the agent named by the
 * "agentNum" extra rather than the saved user. Each test builds the screen with an Intent carrying
 * A0003 and settles so the reply fills the list. The filter panel sends a vendor code and an SN
 * with that same agentNum. tv_reset sends the search again with both cleared.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TerminalActiveDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // The saved user is A0001, yet every request is expected to carry the extra's A0003
        // instead.
        BaseApplication.set("user", "A0001");
    }

    @Test
    public void listsTheTerminalsOfTheAgentOpened() throws Exception {
        Intent intent = new Intent().putExtra("agentNum", "A0003");
        TerminalActiveDetailActivity activity = Robolectric.buildActivity(TerminalActiveDetailActivity.class, intent).setup().get();
        Host.settle();
        // The list is laid out so its rows are created and their text can be read.
        Touch.layout((RecyclerView) activity.findViewById(R.id.rl_list));
        assertTrue(Host.texts(activity).contains("N8123456792"));
        assertTrue(Host.texts(activity).contains("考核日期：2026-12-25"));
        assertEquals("A0003", Backend.last("pmsposactivateinfo/posActivateInfoDetailsList").json().getString("agentNum"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("pmsposactivateinfo/posActivateInfoDetailsList", "{\"code\":\"0001\",\"msg\":\"查询失败\"}");
        Robolectric.buildActivity(TerminalActiveDetailActivity.class, new Intent().putExtra("agentNum", "A0003")).setup();
        Host.settle();
        assertEquals("查询失败", Host.toast());
    }

    @Test
    public void theChosenFiltersAreSentAndResetClearsThem() throws Exception {
        TerminalActiveDetailActivity activity = Robolectric.buildActivity(TerminalActiveDetailActivity.class, new Intent().putExtra("agentNum", "A0003")).setup().get();
        Host.settle();
        Touch.tap(activity.findViewById(R.id.top_right_btn));
        Touch.tap(activity.findViewById(R.id.tv_select_brand));
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "联迪");
        ((EditText) activity.findViewById(R.id.ll_search).findViewById(R.id.tv_sn)).setText("N8123456792");
        Touch.tap(activity.findViewById(R.id.tv_confirm));
        JSONObject sent = Backend.last("pmsposactivateinfo/posActivateInfoDetailsList").json();
        assertEquals("V002", sent.getString("posVendorNum"));
        assertEquals("N8123456792", sent.getString("posNum"));
        assertEquals("A0003", sent.getString("agentNum"));

        // Reset sends a new search on its own, with no confirm tap, and the vendor and SN go out
        // as empty strings.
        Touch.tap(activity.findViewById(R.id.tv_reset));
        sent = Backend.last("pmsposactivateinfo/posActivateInfoDetailsList").json();
        assertEquals("", sent.getString("posVendorNum"));
        assertEquals("", sent.getString("posNum"));
    }
}

/*
 * Checks TerminalActiveActivity, which lists activation counts per agent from
 * pmsposactivateinfo/posActivateInfoList. open builds the screen and settles, so the list is
 * filled before any test reads it. Tapping an agent row opens TerminalActiveDetailActivity with
 * that agent's number. The filter panel behind top_right_btn picks a vendor and a status from
 * dialogs and sends them with the search on tv_confirm.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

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
public class TerminalActiveActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    private static TerminalActiveActivity open() {
        TerminalActiveActivity activity = Robolectric.buildActivity(TerminalActiveActivity.class).setup().get();
        Host.settle();
        return activity;
    }

    @Test
    public void countsPerAgentAndAnAgentOpensItsTerminals() {
        TerminalActiveActivity activity = open();
        // Touch.layout lays the RecyclerView out so its rows exist as children that can be tapped.
        RecyclerView list = Touch.layout((RecyclerView) activity.findViewById(R.id.rl_list));
        assertTrue(Host.texts(activity).contains("未激活：6台"));
        assertTrue(Host.texts(activity).contains("伪激活：2台"));
        // Child 1 is the second agent in the reply, whose number A0003 is passed on as the
        // agentNum extra.
        Touch.tap(list.getChildAt(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TerminalActiveDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A0003", next.getStringExtra("agentNum"));
    }

    @Test
    public void theVendorAndStatusPickedAreSentOnConfirm() throws Exception {
        TerminalActiveActivity activity = open();
        Touch.tap(activity.findViewById(R.id.top_right_btn));
        Touch.tap(activity.findViewById(R.id.tv_select_brand));
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "联迪");
        Touch.tap(activity.findViewById(R.id.tv_select_status));
        // Each dialog is answered by tapping its visible label text, and each label is sent as a
        // code.
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "伪激活");
        Touch.tap(activity.findViewById(R.id.tv_confirm));
        JSONObject sent = Backend.last("pmsposactivateinfo/posActivateInfoList").json();
        // The status label picked is sent as "falseActive", and the vendor label as "V002".
        assertEquals("falseActive", sent.getString("acType"));
        assertEquals("V002", sent.getString("posVendorNum"));
        // Filtering keeps the saved user as the agentNum of the search.
        assertEquals("A0001", sent.getString("agentNum"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("pmsposactivateinfo/posActivateInfoList", "{\"code\":\"0001\",\"msg\":\"查询失败\"}");
        open();
        assertEquals("查询失败", Host.toast());
    }
}

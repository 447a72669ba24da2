package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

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
        BaseApplication.set("user", "A0001");
    }

    @Test
    public void listsTheTerminalsOfTheAgentOpened() throws Exception {
        Intent intent = new Intent().putExtra("agentNum", "A0003");
        TerminalActiveDetailActivity activity = Robolectric.buildActivity(TerminalActiveDetailActivity.class, intent).setup().get();
        Host.settle();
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
}

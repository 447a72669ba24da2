/*
 * Checks the new-merchant detail screen for one month. It opens on the direct-merchant tab,
 * posting performanceOverview/addMercDetail with the month as addMercMonth and selectType merc.
 * Tapping rl_next posts again with selectType agent, and the list and header switch to subordinate
 * agents. A failing code is expected to show its msg as a toast.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TotalDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    @Test
    public void showsTheDirectMerchantsThenTheSubordinateAgents() throws Exception {
        // The month arrives only through the date extra and is expected back unchanged as
        // addMercMonth in the request body.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TotalDetailActivity.class).putExtra("date", "2026-11");
        TotalDetailActivity a = Robolectric.buildActivity(TotalDetailActivity.class, intent).setup().get();
        Host.settle();
        JSONObject sent = Backend.last("performanceOverview/addMercDetail").json();
        assertEquals("2026-11", sent.getString("addMercMonth"));
        assertEquals("merc", sent.getString("selectType"));
        RecyclerView list = a.findViewById(R.id.rl_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The header joins its label and the count from the reply into one text, so the check
        // matches the whole string.
        assertTrue(Host.texts(a).contains("新增直属商户 8"));
        assertTrue(Host.texts(list).contains("M330100000001"));

        // Switching tabs sends a new request, so settle runs before the last recorded request and
        // the rows are read.
        a.findViewById(R.id.rl_next).performClick();
        Host.settle();
        assertEquals("agent", Backend.last("performanceOverview/addMercDetail").json().getString("selectType"));
        // Laid out again because the tab switch replaced the list's data, and rows for the new
        // data only exist after another layout pass.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Host.texts(list).contains("杭州星辰科技"));
        assertTrue(Host.texts(a).contains("新增下级商户 12"));
        assertTrue(Host.texts(a).contains("代理名称"));
    }

    @Test
    public void anErrorCodeShowsItsMsg() {
        Backend.answer("performanceOverview/addMercDetail", "{\"code\":\"0001\",\"msg\":\"月份有误\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TotalDetailActivity.class).putExtra("date", "2026-11");
        Robolectric.buildActivity(TotalDetailActivity.class, intent).setup();
        Host.settle();
        assertEquals("月份有误", Host.toast());
    }
}

/*
 * Checks the monthly terminal-activation summary screen. After loading, the overall total and a
 * month's count must show. Tapping a row must start TotalTerminalDetailActivity with that month in
 * the date extra. A failing code from performanceOverview/posActivate must show its msg as a
 * toast.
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TotalTerminalActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    @Test
    public void listsActivationsByMonthAndOpensAMonthsDetail() {
        TotalTerminalActivity a = Robolectric.buildActivity(TotalTerminalActivity.class).setup().get();
        Host.settle();
        assertTrue(Host.texts(a).contains("58"));
        RecyclerView list = a.findViewById(R.id.rl_list);
        // Measured and laid out by hand so the list creates child rows outside a real window.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Host.texts(list).contains("37"));
        // Child 0, the first row, is expected to hold the month that goes out in the date extra.
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TotalTerminalDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2026-12", next.getStringExtra("date"));
    }

    @Test
    public void anErrorCodeShowsItsMsg() {
        // Scripted before the screen is built so the very first load gets the failing reply.
        Backend.answer("performanceOverview/posActivate", "{\"code\":\"0001\",\"msg\":\"查询失败\"}");
        Robolectric.buildActivity(TotalTerminalActivity.class).setup();
        Host.settle();
        assertEquals("查询失败", Host.toast());
    }
}

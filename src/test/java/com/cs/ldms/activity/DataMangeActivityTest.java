/*
 * Robolectric tests for the data dashboard. It draws a pie chart from the proportion endpoint and
 * a two-series line chart from the trend endpoint, and four entries each start their own screen.
 * An empty proportion reply swaps the pie for a notice, and an error code from the trend endpoint
 * is toasted.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.fragment.NewTransActivity;
import com.cs.ldms.utils.MyPieChart;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DataMangeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    @Test
    public void drawsTheProportionAndTrendChartsOfTheBackend() throws Exception {
        DataMangeActivity a = Robolectric.buildActivity(DataMangeActivity.class).setup().get();
        Host.settle();
        MyPieChart pie = a.findViewById(R.id.pie_chart);
        // Three slices in the first data set; the centre text includes the total of 87500.00.
        assertEquals(3, pie.getData().getDataSets().get(0).getEntries().size());
        assertTrue(pie.getCenterText().toString().contains("87500.00"));
        LineChart line = a.findViewById(R.id.line_chart);
        // Two series are drawn, and the second one is checked below.
        assertEquals(2, line.getData().getDataSetCount());
        // the shorter merchant series is padded with a zero day to the agent series' length
        assertEquals(3, line.getData().getDataSets().get(1).getEntries().size());
        assertTrue(Host.texts(a).contains("2026年-12月"));
        assertEquals("A0001", Backend.last("datamanager/transProportionChart").json().getString("agentNum"));
    }

    @Test
    public void itsFourEntriesOpenTheirScreens() {
        DataMangeActivity a = Robolectric.buildActivity(DataMangeActivity.class).setup().get();
        Host.settle();
        // Ids and screens are paired by index, and each click's started intent is read before the
        // next click so the two stay matched.
        int[] ids = {R.id.ll_agent_manage, R.id.ll_business_manage, R.id.ll_terminal_manage, R.id.ll_profit_manage};
        Class<?>[] screens = {DataBusinessActivity.class, DataAgentActivity.class, NewTransActivity.class, GradeActivity.class};
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void emptyDataShowsTheNoticesAndAnErrorCodeItsMsg() {
        // The two endpoints are answered separately, so the empty pie and the trend error are both
        // checked on one screen.
        Backend.answer("datamanager/transProportionChart", "{\"code\":\"0000\",\"msg\":\"\",\"response\":[]}");
        Backend.answer("datamanager/tradingTrendChart", "{\"code\":\"0001\",\"msg\":\"查询失败\"}");
        DataMangeActivity a = Robolectric.buildActivity(DataMangeActivity.class).setup().get();
        Host.settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_pie).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.pie_chart).getVisibility());
        assertEquals("查询失败", Host.toast());
    }
}

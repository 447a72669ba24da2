/*
 * Checks the terminal activation detail screen for one month. setUp builds it for every test, so
 * each test starts on the merchant tab after its first performanceOverview/posActivateDetail
 * request. Tests then switch to the agent tab with rl_2, filter by event through the top-right
 * button and rv_search, or pick another month through a date dialog. Each check reads the last
 * recorded request to see that the month, selectType and eventNum carry over between these
 * actions.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TotalTerminalDetailActivityTest {

    /**
     * The screen under test, rebuilt by setUp before every test so no tab, filter or month carries
     * over.
     */
    private TotalTerminalDetailActivity a;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TotalTerminalDetailActivity.class).putExtra("date", "2026-12");
        a = Robolectric.buildActivity(TotalTerminalDetailActivity.class, intent).setup().get();
        Host.settle();
    }

    /**
     * Lays a list out by hand at phone size so it creates rows, and returns the same list so calls
     * can be chained.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void showsTheMerchantThenTheAgentActivations() throws Exception {
        JSONObject sent = Backend.last("performanceOverview/posActivateDetail").json();
        assertEquals("2026-12", sent.getString("activatePosMonth"));
        assertEquals("merc", sent.getString("selectType"));
        assertTrue(Host.texts(a).contains("本级新增激活 9"));
        assertTrue(Host.texts(laidOut((RecyclerView) a.findViewById(R.id.rl_list))).contains("激活返现活动"));

        // rl_2 selects the agent tab, whose results go into rl_next inside ll_next, which is
        // expected to turn visible.
        a.findViewById(R.id.rl_2).performClick();
        Host.settle();
        assertEquals("agent", Backend.last("performanceOverview/posActivateDetail").json().getString("selectType"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_next).getVisibility());
        assertTrue(Host.texts(laidOut((RecyclerView) a.findViewById(R.id.rl_next))).contains("杭州星辰科技"));
        assertTrue(Host.texts(a).contains("下级激活总数 12"));
    }

    @Test
    public void theEventFilterReloadsTheMerchantsOfTheChosenEvent() throws Exception {
        // filter and date are called directly, passing the view their handler receives, instead of
        // going through a click.
        a.filter(a.findViewById(R.id.top_right_btn));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_search).getVisibility());
        RecyclerView events = laidOut((RecyclerView) a.findViewById(R.id.rv_search));
        // Picks the second event row. Once tv_confirm is tapped, its number E1002 is expected as
        // eventNum, with selectType still merc.
        events.getChildAt(1).findViewById(R.id.tv_name).performClick();
        a.findViewById(R.id.tv_confirm).performClick();
        Host.settle();
        JSONObject sent = Backend.last("performanceOverview/posActivateDetail").json();
        assertEquals("E1002", sent.getString("eventNum"));
        assertEquals("merc", sent.getString("selectType"));
    }

    @Test
    public void anotherMonthReloadsTheOpenTab() throws Exception {
        a.findViewById(R.id.rl_2).performClick();
        Host.settle();
        // Clears what was recorded so that a stale request from the tab switch cannot satisfy the
        // checks below.
        Backend.reset();
        a.date(a.findViewById(R.id.tv_date));
        // Idling the main looper lets the dialog that date opens come up before its 确定 button is
        // searched for.
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "确定");
        JSONObject sent = Backend.last("performanceOverview/posActivateDetail").json();
        // The dialog is confirmed without changing its selection, so the month sent is expected to
        // be the current month formatted yyyy-MM. The agent tab opened earlier must stay selected.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), sent.getString("activatePosMonth"));
        assertEquals("agent", sent.getString("selectType"));
    }
}

/*
 * Robolectric tests of AgentGradeActivity. On start it posts performanceOverview/agentAchievement
 * for the month shown in tv_date, then lists the direct agents in rl_list with the totals above. A
 * row's phone starts a dial, and a row's body opens AgentGradeDetailActivity with the agent,
 * month, activation count and trade sum. The top-right button opens an event panel whose pick is
 * sent again on confirm, and filter offers a sort by trading sum. Each test builds the activity
 * itself and settles before reading results.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
public class AgentGradeActivityTest {

    /**
     * Assigned inside each test, because some tests set a reply before the activity is built.
     */
    private AgentGradeActivity a;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    private RecyclerView rows() {
        RecyclerView list = a.findViewById(R.id.rl_list);
        // Both specs are 0, which is UNSPECIFIED mode, so the list measures to its content before
        // being laid out in a 1080 by 1920 box, giving its rows child views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void showsTheAgentsOfTheMonthAndDialsOne() throws Exception {
        a = Robolectric.buildActivity(AgentGradeActivity.class).setup().get();
        Host.settle();
        JSONObject sent = Backend.last("performanceOverview/agentAchievement").json();
        // The month sent equals whatever tv_date shows, so the test holds in any month.
        assertEquals(((TextView) a.findViewById(R.id.tv_date)).getText().toString(), sent.getString("selectMonth"));
        assertTrue(Host.texts(a).contains("直属代理数量：2个"));
        assertTrue(Host.texts(a).contains("286400.00"));
        assertTrue(Host.texts(rows()).contains("宁波海川商贸"));
        // Child 0's phone field starts a dial with the number from the reply.
        rows().getChildAt(0).findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800138001", dial.getDataString());

        // Child 1's body opens that agent's detail with the queried month passed through.
        rows().getChildAt(1).findViewById(R.id.ll_item).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(AgentGradeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("宁波海川商贸", detail.getStringExtra("title"));
        assertEquals("A0003", detail.getStringExtra("agentNum"));
        assertEquals(sent.getString("selectMonth"), detail.getStringExtra("selectMonth"));
        assertEquals("18", detail.getStringExtra("activateCount"));
        assertEquals("100000.00", detail.getStringExtra("transSum"));
    }

    @Test
    public void theEventPickedInThePanelIsSent() throws Exception {
        a = Robolectric.buildActivity(AgentGradeActivity.class).setup().get();
        Host.settle();
        a.findViewById(R.id.top_right_btn).performClick();
        RecyclerView events = a.findViewById(R.id.rv_search);
        events.measure(0, 0);
        // The panel list is laid out in a 200-high strip so its options exist as views before
        // GradeActivityTest.find looks one up by its text.
        events.layout(0, 0, 1080, 200);
        GradeActivityTest.find(events, "达标奖励活动").performClick();
        a.findViewById(R.id.tv_confirm).performClick();
        Host.settle();
        // Confirming resends the query with the picked event's number.
        assertEquals("E1002", Backend.last("performanceOverview/agentAchievement").json().getString("eventNum"));
    }

    @Test
    public void sortsTheAgentsByTradingSum() {
        // Two agents arrive in ascending order of transSum, 10.00 then 90.00.
        Backend.answer("performanceOverview/agentAchievement", "{\"code\":\"0000\",\"msg\":\"\",\"response\":{"
                + "\"agentAchievementList\":[{\"agentName\":\"小\",\"transSum\":\"10.00\",\"activateCount\":\"1\"},"
                + "{\"agentName\":\"大\",\"transSum\":\"90.00\",\"activateCount\":\"2\"}]}}");
        a = Robolectric.buildActivity(AgentGradeActivity.class).setup().get();
        Host.settle();
        // filter is called directly with the button as its view, opening the sort dialog.
        a.filter(a.findViewById(R.id.top_right_btn));
        ((android.view.View) GradeActivityTest.find(Host.dialog().getWindow().getDecorView(), "按交易总额")).performClick();
        // After the sort by trading sum, the 90.00 agent moves to the first row.
        assertEquals("大", ((TextView) rows().getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void anErrorCodeShowsItsMsg() {
        Backend.answer("performanceOverview/agentAchievement", "{\"code\":\"0001\",\"msg\":\"查询失败\"}");
        a = Robolectric.buildActivity(AgentGradeActivity.class).setup().get();
        Host.settle();
        // Here a failing code shows its msg as a toast, not in a dialog.
        assertEquals("查询失败", Host.toast());
    }
}

/*
 * Checks that the grade detail screen asks the backend for one agent's achievement detail for one
 * month and shows it. It also checks that an error code in the reply shows the reply's msg as a
 * toast. Both tests build the activity from the intent made in setUp. They call Host.settle before
 * asserting, so the request has been sent and its reply handled.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cs.ldms.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AgentGradeDetailActivityTest {

    private Intent intent;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // The first test reads the month and agent number back from the request body. The title
        // and sum extras are expected on screen exactly as passed.
        intent = new Intent(RuntimeEnvironment.getApplication(), AgentGradeDetailActivity.class)
                .putExtra("title", "西湖区百味小吃店").putExtra("agentNum", "A0001").putExtra("selectMonth", "2026-12").putExtra("transSum", "52300.00");
    }

    @Test
    public void showsTheDetailOfTheRowForItsMonth() throws Exception {
        AgentGradeDetailActivity a = Robolectric.buildActivity(AgentGradeDetailActivity.class, intent).setup().get();
        Host.settle();
        assertEquals("2026-12", Backend.last("performanceOverview/agentAchievementDetail").json().getString("selectMonth"));
        assertEquals("A0001", Backend.last("performanceOverview/agentAchievementDetail").json().getString("agentNum"));
        assertTrue(Host.texts(a).contains("西湖区百味小吃店"));
        assertTrue(Host.texts(a).contains("52300.00"));
        // These two figures are not among the extras, so the reply is where the screen gets them.
        assertTrue(Host.texts(a).contains("今日激活商户总量(个)：3"));
        assertTrue(Host.texts(a).contains("426"));
    }

    @Test
    public void anErrorCodeShowsItsMsg() {
        Backend.answer("performanceOverview/agentAchievementDetail", "{\"code\":\"0001\",\"msg\":\"查询失败\"}");
        Robolectric.buildActivity(AgentGradeDetailActivity.class, intent).setup();
        Host.settle();
        assertEquals("查询失败", Host.toast());
    }
}

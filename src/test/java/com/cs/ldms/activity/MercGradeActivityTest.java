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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MercGradeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    @Test
    public void showsTheDirectMerchantsAndARowOpensItsDetail() throws Exception {
        MercGradeActivity a = Robolectric.buildActivity(MercGradeActivity.class).setup().get();
        Host.settle();
        String month = ((TextView) a.findViewById(R.id.tv_date)).getText().toString();
        assertEquals(month, Backend.last("performanceOverview/mercAchievement").json().getString("selectMonth"));
        RecyclerView list = a.findViewById(R.id.rl_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Host.texts(list).contains("￥52300.00"));
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AgentGradeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("西湖区百味小吃店", next.getStringExtra("title"));
        assertEquals("52300.00", next.getStringExtra("transSum"));
        assertEquals(month, next.getStringExtra("selectMonth"));
        assertEquals("A0001", next.getStringExtra("agentNum"));
    }

    @Test
    public void anErrorCodeShowsItsMsg() {
        Backend.answer("performanceOverview/mercAchievement", "{\"code\":\"0001\",\"msg\":\"查询失败\"}");
        Robolectric.buildActivity(MercGradeActivity.class).setup();
        Host.settle();
        assertEquals("查询失败", Host.toast());
    }
}

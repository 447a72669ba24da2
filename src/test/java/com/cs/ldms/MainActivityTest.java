package com.cs.ldms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.ldms.activity.LoginActivity;
import com.cs.ldms.activity.TerminalManageActivity;
import com.cs.ldms.adapter.MainFragmentAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        BaseApplication.set("isLogin", true);
    }

    @Test
    public void theHomeKeepsTheAgentSettingsAndOpensAMenuEntry() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the answers reach the main thread before anything is checked.
        Host.settle();
        assertTrue(Host.texts(activity).contains("终端管理"));
        assertEquals("张明远", BaseApplication.get("corporatname", ""));
        assertEquals("T", BaseApplication.get("isOpenAggregation", "close"));
        // Robolectric records the started activity instead of launching it, so the test reads it
        // back as the next started intent.
        activity.findViewById(2131231440).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TerminalManageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theHomeShowsTodaysTeamFiguresAndTheEyeHidesTheAmount() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        // These values are read from static fields that the home fragment filled from the answers.
        assertEquals("3", com.cs.ldms.fragment.MainFragment.leftCount);
        assertEquals("86.00", com.cs.ldms.fragment.MainFragment.middleCount);
        android.widget.TextView month = activity.findViewById(R.id.tv_month);
        String shown = month.getText().toString();
        activity.findViewById(R.id.iv_eye).performClick();
        assertEquals("***", month.getText().toString());
        // The main looper must run between the two clicks, or ButterKnife's click guard drops the
        // second one.
        Host.settle();
        activity.findViewById(R.id.iv_eye).performClick();
        // The second click must restore the shown amount; if it was already masked when read, "¥
        // 0.00" is expected instead.
        assertEquals(shown.contains("*") ? "¥ 0.00" : shown, month.getText().toString());
    }

    @Test
    public void theTeamPagesShowTheMonthAndTheBannerLoads() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        ViewPager pages = activity.findViewById(R.id.view_vp);
        MainFragmentAdapter team = (MainFragmentAdapter) pages.getAdapter();
        // Pages 1 and 2 of the team pager each show an amount in their own tv_mount.
        assertEquals("2580.00", ((TextView) team.getItem(1).getView().findViewById(R.id.tv_mount)).getText().toString());
        assertEquals("258000.00", ((TextView) team.getItem(2).getView().findViewById(R.id.tv_mount)).getText().toString());
        assertFalse(Host.texts(team.getItem(0).getView()).contains("本月激活："));
        // Checks that the month request carried the logged-in agent's number.
        assertEquals("A0001", Backend.last("teamManager/transCountByMonth").json().getString("agentNum"));

        assertEquals("carousel", Backend.last("appiconimage/getAppIconList").json().getString("goalType"));
        // The single carousel answer yields one banner page and one view in ll_container.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.main_vp)).getAdapter().getCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ll_container)).getChildCount());
    }

    @Test
    public void aChangedPasswordLogsTheAgentOut() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Host.settle();
        // Set after the activity is up; the pause and resume that follow make it act on the flag.
        MainActivity.passwordChanged = true;
        controller.pause().resume();
        // The fallback is true, so reading false proves the logout wrote the setting.
        assertEquals(false, BaseApplication.get("isLogin", true));
        assertTrue(controller.get().isFinishing());
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}

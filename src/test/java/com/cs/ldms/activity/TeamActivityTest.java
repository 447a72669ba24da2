/*
 * Checks TeamActivity, which fills its day, month and year team figures from the teamManager
 * requests. It uses the "user" saved in setUp as the agent number. A failed request shows its msg
 * as a toast and leaves its figure empty.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
public class TeamActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    @Test
    public void showsTheTeamFiguresOfTheDayMonthAndYear() throws Exception {
        TeamActivity a = Robolectric.buildActivity(TeamActivity.class).setup().get();
        // Settling lets the replies fill the views before they are read.
        Host.settle();
        assertEquals("8600.00", ((TextView) a.findViewById(R.id.tv1_mount)).getText().toString());
        assertEquals("42", ((TextView) a.findViewById(R.id.tv2_active)).getText().toString());
        assertEquals("27", ((TextView) a.findViewById(R.id.tv3_agentCount)).getText().toString());
        // The year request carries the saved user as agentNum.
        assertEquals("A0001", Backend.last("teamManager/transCountByYear").json().getString("agentNum"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // Only the month request fails. Its msg is toasted, and tv2_mount is left empty while the
        // screen still opens.
        Backend.answer("teamManager/transCountByMonth", "{\"code\":\"0001\",\"msg\":\"暂无统计数据\"}");
        TeamActivity a = Robolectric.buildActivity(TeamActivity.class).setup().get();
        Host.settle();
        assertEquals("暂无统计数据", Host.toast());
        assertTrue(((TextView) a.findViewById(R.id.tv2_mount)).getText().length() == 0);
    }
}

/*
 * Exercises AlarmActivity, the warning list of terminals, against the scripted backend with user
 * A0001. open builds a fresh activity and settles, so every test begins after the first
 * posActivateInfoWarning query. The first test checks the rendered texts and the first row's
 * progress bar. The second picks an agent from the tree and a status and activity from dialogs,
 * then checks that confirm puts those choices into the next warning query. The last test checks
 * the toasts for a failed query and for an empty rule list.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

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

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // Stored under the user key, and the warning query is expected to send it as agentNum.
        BaseApplication.set("user", "A0001");
    }

    /**
     * Each call builds a new activity, so any Backend.answer must be scripted before calling this,
     * because the first query runs during setup.
     */
    private static AlarmActivity open() {
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        Host.settle();
        return activity;
    }

    @Test
    public void listsTheTerminalsAtRiskWithTheirProgress() throws Exception {
        AlarmActivity activity = open();
        // Laid out so getChildAt(0) returns the first row holding the progress bar.
        RecyclerView list = Touch.layout((RecyclerView) activity.findViewById(R.id.rl_list));
        assertTrue(Host.texts(activity).contains("考核日期：2026-12-31"));
        assertTrue(Host.texts(activity).contains("14天"));
        assertTrue(Host.texts(activity).contains("总交易额度：28600.00元"));
        // For the scripted reply the first row's bar is expected at 57.
        assertEquals(57, ((ProgressBar) list.getChildAt(0).findViewById(R.id.progress_bar)).getProgress());
        assertEquals("A0001", Backend.last("pmsposactivateinfo/posActivateInfoWarning").json().getString("agentNum"));
    }

    @Test
    public void theFiltersPickedAreSentOnConfirm() throws Exception {
        AlarmActivity activity = open();
        // The top-right button opens the filter panel. The agent field then shows the tree list,
        // which must be laid out before a row can be tapped by its text.
        Touch.tap(activity.findViewById(R.id.top_right_btn));
        Touch.tap(activity.findViewById(R.id.tv_agent));
        Touch.layout((RecyclerView) activity.findViewById(R.id.tree_list));
        Touch.tapText(activity.findViewById(R.id.tree_list), "杭州星辰科技-A0002");
        // Tapping the entry labelled with a name and number keeps only the number, A0002, in
        // tv_agent.
        assertEquals("A0002", ((TextView) activity.findViewById(R.id.tv_agent)).getText().toString());

        Touch.tap(activity.findViewById(R.id.tv_select_status));
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "伪激活");
        Touch.tap(activity.findViewById(R.id.tv_select_name));
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "达标奖励活动");
        Touch.tap(activity.findViewById(R.id.tv_confirm));

        // Confirm sends the agent as topSelectData, the chosen status as its code falseActive and
        // the chosen activity as its event number E1002.
        JSONObject sent = Backend.last("pmsposactivateinfo/posActivateInfoWarning").json();
        assertEquals("A0002", sent.getString("topSelectData"));
        assertEquals("falseActive", sent.getString("acType"));
        assertEquals("E1002", sent.getString("eventNum"));
    }

    @Test
    public void anotherCodeShowsTheMsgAndNoRulesShowNoChooser() {
        // Both answers are set before open. The first query fails and shows its msg as a toast,
        // and the empty rule list makes the status chooser show the no-data toast when tapped.
        Backend.answer("pmsposactivateinfo/posActivateInfoWarning", "{\"code\":\"0001\",\"msg\":\"查询失败\"}");
        Backend.answer("pmsposactivateinfo/getPosActivateRule", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[]}");
        AlarmActivity activity = open();
        assertEquals("查询失败", Host.toast());
        Touch.tap(activity.findViewById(R.id.top_right_btn));
        Touch.tap(activity.findViewById(R.id.tv_select_status));
        assertEquals("没有查询到数据", Host.toast());
    }
}

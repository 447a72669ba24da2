/*
 * Tests BusinessCheckActivity, which lists merchant terminal removal requests for agent A0001 and
 * lets the agent pass or reject each one after a confirmation dialog. start builds the activity,
 * settles the first mercposAuditingList query and lays the list out so its rows can be reached. A
 * decision sends mercposAuditing with the row's terminal, merchant and status, and after success
 * the list is requested again. Scripted answers set before start cover a refused decision, shown
 * in a dialog, a failed list, shown as a toast, and the empty state.
 */
package com.cs.ldms.activity;

import static com.cs.ldms.activity.ScreenActions.click;
import static com.cs.ldms.activity.ScreenActions.settle;
import static com.cs.ldms.activity.ScreenActions.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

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
public class BusinessCheckActivityTest {

    private BusinessCheckActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    /**
     * Tests that script answers must call Backend.answer before this, since the list query runs
     * during setup.
     */
    private RecyclerView start() {
        activity = Robolectric.buildActivity(BusinessCheckActivity.class).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.rl_list);
        // measure(0, 0) passes UNSPECIFIED specs, and layout then places the list in a 1080x1920
        // box so rows are bound and getChildAt returns them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void passesARemovalRequestOnToTheFinalReview() throws Exception {
        RecyclerView list = start();
        assertEquals("A0001", Backend.last("pmsmercposremove/mercposAuditingList").json().getString("agentNum"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Host.texts(list).contains("株洲市荷塘区好运便利店"));

        // Passing row 0 and confirming the dialog sends sys_initial as auditingStatus, with that
        // row's posNum and mercNum.
        click(list.getChildAt(0).findViewById(R.id.bt_pass));
        tap(Host.dialog(), "确定");
        JSONObject sent = Backend.last("pmsmercposremove/mercposAuditing").json();
        assertEquals("N7NL00054321", sent.getString("posNum"));
        assertEquals("M430100000203", sent.getString("mercNum"));
        assertEquals("sys_initial", sent.getString("auditingStatus"));
        assertEquals("审核成功", Host.toast());
        // The very last request is a new list query, so a successful decision reloads the list.
        assertEquals("pmsmercposremove/mercposAuditingList", Backend.requests().get(Backend.requests().size() - 1).path);
    }

    @Test
    public void rejectsARemovalRequest() throws Exception {
        RecyclerView list = start();
        // Rejecting row 1 sends agentReject for that row's terminal.
        click(list.getChildAt(1).findViewById(R.id.bt_reject));
        tap(Host.dialog(), "确定");
        JSONObject sent = Backend.last("pmsmercposremove/mercposAuditing").json();
        assertEquals("LD00011223", sent.getString("posNum"));
        assertEquals("agentReject", sent.getString("auditingStatus"));
    }

    @Test
    public void aRefusedDecisionShowsTheMsg() {
        Backend.answer("pmsmercposremove/mercposAuditing", "{\"code\":\"0001\",\"msg\":\"该申请已审核\"}");
        RecyclerView list = start();
        click(list.getChildAt(0).findViewById(R.id.bt_pass));
        tap(Host.dialog(), "确定");
        // A refused decision shows its msg inside a dialog, so the text is looked up in the
        // dialog's decor view rather than in a toast.
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("该申请已审核"));
    }

    @Test
    public void noRequestShowsTheEmptyState() {
        Backend.answer("pmsmercposremove/mercposAuditingList", "{\"code\":\"0000\",\"msg\":\"查询成功\",\"response\":[]}");
        start();
        // An empty response hides rl_list and shows ll_none.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_none).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_list).getVisibility());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("pmsmercposremove/mercposAuditingList", "{\"code\":\"0001\",\"msg\":\"代理商不存在\"}");
        start();
        assertEquals("代理商不存在", Host.toast());
    }
}

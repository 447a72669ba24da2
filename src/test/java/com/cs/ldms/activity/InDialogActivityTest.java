/*
 * Robolectric tests of the stock-in form. The agent picks vendor, terminal type, ownership and
 * activity type from dialogs, fills SN and count, and submits to pmsposinfo/commitData. The tests
 * check the sent fields, the static AgentInActivity.isRefresh flag, the finish after a delay, the
 * refusals of an incomplete form and how a refused reply is shown.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

import java.time.Duration;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class InDialogActivityTest {

    /**
     * Built anew in setUp for every test.
     */
    private InDialogActivity a;

    /**
     * isRefresh is static: the success test sets it true, and the failure test expects false, so
     * it is reset before each build. "user" is the agent sent as agentNum.
     */
    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        AgentInActivity.isRefresh = false;
        a = Robolectric.buildActivity(InDialogActivity.class).setup().get();
    }

    /**
     * Sets a field's text directly without opening its picker.
     */
    private void fill(int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Picks a row of the choice sheet or fee dialog shown (a fee dialog row takes the tap). */
    private static void pick(String text) {
        // Host.dialog is the dialog on top, opened by the tap before pick.
        View root = Host.dialog().getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.fee_list);
        // Choice sheets have no fee_list, so their row is found and tapped by its text.
        if (list == null) {
            Touch.tapText(root, text);
            return;
        }
        // The list must be laid out before it has child rows to search.
        Touch.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(text)) {
                // In a fee dialog the whole row takes the tap, not its text view.
                Touch.tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + Host.texts(list));
    }

    @Test
    public void stocksInTerminalsAndReturnsToTheList() throws Exception {
        Touch.tap(a.findViewById(R.id.agent_chang));
        pick("新大陆");
        Touch.tap(a.findViewById(R.id.agent_type));
        // Choosing 新大陆 makes the type list request carry vendor V001.
        assertEquals("V001", Backend.last("pmsmerchantpos/optinPosType").json().getString("posVendorNum"));
        pick("ME31");
        Touch.tap(a.findViewById(R.id.tv_zdss));
        pick("自投活动机");
        Touch.tap(a.findViewById(R.id.rl_hdlx));
        pick("激活返现活动");
        fill(R.id.agent_sn, "N310000010");
        fill(R.id.agent_num, "20");
        Touch.tap(a.findViewById(R.id.bt_yes));

        JSONObject sent = Backend.last("pmsposinfo/commitData").json();
        assertEquals("N310000010", sent.getString("posNum"));
        assertEquals("V001", sent.getString("venNum"));
        assertEquals("ME31", sent.getString("modelNum"));
        // 自投活动机 is sent as posmold zthdj, and 自备机 as zbj in the next test.
        assertEquals("zthdj", sent.getString("posmold"));
        assertEquals("E1001", sent.getString("eventNum"));
        assertEquals("20", sent.getString("snCount"));
        assertEquals("A0001", sent.getString("agentNum"));
        // Set on success, so the list screen can reload on return.
        assertTrue(AgentInActivity.isRefresh);
        // The finish is posted with a delay; running the main looper 1000 ms forward lets it
        // happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aSelfOwnedTerminalTakesNoActivity() throws Exception {
        fill(R.id.agent_chang, "联迪");
        fill(R.id.agent_type, "A8");
        Touch.tap(a.findViewById(R.id.tv_zdss));
        pick("自备机");
        // Choosing 自备机 hides the activity-type row, and commitData then carries an empty eventNum.
        assertEquals(View.GONE, a.findViewById(R.id.rl_hdlx).getVisibility());
        fill(R.id.agent_sn, "L800000200");
        fill(R.id.agent_num, "1");
        Touch.tap(a.findViewById(R.id.bt_yes));
        JSONObject sent = Backend.last("pmsposinfo/commitData").json();
        assertEquals("zbj", sent.getString("posmold"));
        assertEquals("", sent.getString("eventNum"));
    }

    @Test
    public void anIncompleteFormIsRefused() {
        Touch.tap(a.findViewById(R.id.agent_type));
        // Dependent pickers refuse to open before the field they depend on is chosen.
        assertEquals("请先选择厂商", Host.toast());
        Touch.tap(a.findViewById(R.id.rl_hdlx));
        assertEquals("请先选择终端类型", Host.toast());
        Touch.tap(a.findViewById(R.id.bt_yes));
        assertEquals("请选择厂商", Host.toast());

        fill(R.id.agent_chang, "新大陆");
        fill(R.id.agent_type, "ME31");
        fill(R.id.tv_zdss, "自投活动机");
        Touch.tap(a.findViewById(R.id.bt_yes));
        // Once ownership is 自投活动机, an activity type is required.
        assertEquals("请选择活动类型", Host.toast());

        fill(R.id.tv_hdlx, "激活返现活动");
        fill(R.id.agent_sn, "N310000010");
        fill(R.id.agent_num, "101");
        Touch.tap(a.findViewById(R.id.bt_yes));
        // Count 101 passes every other check and is refused for exceeding the 100 limit.
        assertEquals("终端数量不能大于100", Host.toast());
        // null means none of the refused submits reached commitData.
        assertEquals(null, Backend.last("pmsposinfo/commitData"));
    }

    @Test
    public void aRefusedStockInShowsTheMsgAndStays() {
        Backend.answer("pmsposinfo/commitData", "{\"code\":\"0001\",\"msg\":\"SN号已存在\"}");
        fill(R.id.agent_chang, "联迪");
        fill(R.id.agent_type, "A8");
        fill(R.id.tv_zdss, "自备机");
        fill(R.id.agent_sn, "L800000101");
        fill(R.id.agent_num, "1");
        Touch.tap(a.findViewById(R.id.bt_yes));
        // A refused stock-in shows its msg inside a dialog, not a toast, and leaves the flag and
        // the screen as they were.
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("SN号已存在"));
        assertFalse(AgentInActivity.isRefresh);
        assertFalse(a.isFinishing());
    }
}

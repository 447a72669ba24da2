/*
 * Robolectric tests of AgentCancelActivity, which undoes a terminal's stock-in. An SN typed into
 * et_search and submitted with the IME search action is looked up through
 * pmsposinfo/rkcxPosSearch, and the record found is shown in ll_content. bt_submit followed by the
 * dialog's positive button posts the undo to pmsposinfo/rkcxPos. The undo uses the record from the
 * search, not the field's current text. A terminal marked as used shows a notice and disables
 * stock_check, and any other code shows its msg in a dialog.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
public class AgentCancelActivityTest {

    private AgentCancelActivity a;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // Stored under "num" rather than "user"; the undo sends it as agentNum.
        BaseApplication.set("num", "A0001");
        a = Robolectric.buildActivity(AgentCancelActivity.class).setup().get();
    }

    private void search(String sn) {
        EditText search = a.findViewById(R.id.et_search);
        search.setText(sn);
        // The IME search action acts as the keyboard's search key and starts the lookup.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
    }

    @Test
    public void undoesTheStockInOfTheTerminalFound() throws Exception {
        assertTrue(Host.texts(a).contains("入库撤销"));
        search("L800000101");
        assertEquals("L800000101", Backend.last("pmsposinfo/rkcxPosSearch").json().getString("posNum"));
        assertTrue(Host.texts(a).contains("2026-11-15 14:05:40"));

        Touch.tap(a.findViewById(R.id.bt_submit));
        // The undo is sent only after the confirm dialog's positive button.
        Touch.tap(Host.dialog().findViewById(R.id.color_dialog_positive));
        JSONObject sent = Backend.last("pmsposinfo/rkcxPos").json();
        // posSingleNum comes from the search reply, not from anything typed.
        assertEquals("RK20261115002", sent.getString("posSingleNum"));
        assertEquals("L800000101", sent.getString("posNum"));
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals("撤销成功", Host.toast());
        // After a successful undo the record panel hides again.
        assertEquals(View.GONE, a.findViewById(R.id.ll_content).getVisibility());
    }

    @Test
    public void theUndoSendsTheTerminalFoundEvenAfterTheFieldIsEdited() throws Exception {
        search("L800000101");
        ((EditText) a.findViewById(R.id.et_search)).setText("L800000999");
        Touch.tap(a.findViewById(R.id.bt_submit));
        Touch.tap(Host.dialog().findViewById(R.id.color_dialog_positive));
        assertEquals("L800000101", Backend.last("pmsposinfo/rkcxPos").json().getString("posNum"));
    }

    @Test
    public void aUsedTerminalCannotBeUndone() {
        // A reply whose useStatus marks the terminal as used.
        Backend.answer("pmsposinfo/rkcxPosSearch", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":"
                + "{\"posSingleNum\":\"RK1\",\"posNum\":\"N310000001\",\"posMold\":\"自投活动机\",\"eventName\":\"激活返现活动\",\"useStatus\":\"已使用\"}}");
        search("N310000001");
        assertTrue(Host.texts(a).contains("该终端已使用，无法进行入库撤销。"));
        assertTrue(Host.texts(a).contains("激活返现活动"));
        assertFalse(a.findViewById(R.id.stock_check).isEnabled());
    }

    @Test
    public void anEmptySnIsRefusedAndAnotherCodeShowsTheMsg() {
        // An empty SN is refused with a toast.
        search("");
        assertEquals("SN号不能为空", Host.toast());
        Backend.answer("pmsposinfo/rkcxPosSearch", "{\"code\":\"0001\",\"msg\":\"未查询到入库记录\"}");
        search("N399999999");
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("未查询到入库记录"));
        // After an error reply the record panel stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.ll_content).getVisibility());
    }
}

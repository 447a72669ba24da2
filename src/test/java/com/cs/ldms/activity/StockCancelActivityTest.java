/*
 * Exercises StockCancelActivity, which looks up one terminal by SN and recalls it. Every test
 * searches through the search helper, which types into et_search and fires the IME search action
 * as a keyboard would. After that, the result panel ll_content, the stock_check box and bt_submit
 * with its confirmation dialog decide whether pmsposinfo/cxPos is sent. The agent number saved as
 * "num" in setUp is what the recall request is checked to carry.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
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
public class StockCancelActivityTest {

    private StockCancelActivity a;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // This is saved before the activity is built, and the recall request's agentNum is
        // compared with it.
        BaseApplication.set("num", "A0001");
        a = Robolectric.buildActivity(StockCancelActivity.class).setup().get();
    }

    private void search(String sn) {
        EditText search = a.findViewById(R.id.et_search);
        search.setText(sn);
        // The search is started from the editor action rather than a button, and settling
        // afterwards lets the reply be shown.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
    }

    @Test
    public void recallsTheTerminalFound() throws Exception {
        search("N310000001");
        assertEquals("N310000001", Backend.last("pmsposinfo/cxPosSearch").json().getString("posNum"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_content).getVisibility());
        assertTrue(Host.texts(a).contains("杭州云闪商贸"));
        assertTrue(Host.texts(a).contains("激活返现活动"));

        Touch.tap(a.findViewById(R.id.bt_submit));
        Touch.tap(Host.dialog().findViewById(R.id.color_dialog_positive));
        JSONObject sent = Backend.last("pmsposinfo/cxPos").json();
        // posSingleNum is never typed by the test; it comes from the search reply, so the recall
        // sends back what the lookup returned.
        assertEquals("CK20261202001", sent.getString("posSingleNum"));
        assertEquals("N310000001", sent.getString("posNum"));
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals("回拨成功", Host.toast());
        // After a successful recall the result panel is hidden again.
        assertEquals(View.GONE, a.findViewById(R.id.ll_content).getVisibility());
    }

    @Test
    public void anEmptySnOrAnUntickedBoxIsRefused() {
        // An empty SN is refused before any request is made: no cxPosSearch is recorded.
        search("");
        assertEquals("SN号不能为空", Host.toast());
        assertNull(Backend.last("pmsposinfo/cxPosSearch"));

        search("N310000001");
        ((CheckBox) a.findViewById(R.id.stock_check)).setChecked(false);
        Touch.tap(a.findViewById(R.id.bt_submit));
        assertEquals("请勾选", Host.toast());
        assertNull(Host.dialog());
    }

    @Test
    public void aUsedTerminalCannotBeRecalled() {
        // With useStatus set to used, the screen shows the refusal text, disables the box and
        // hides the activity row.
        Backend.answer("pmsposinfo/cxPosSearch", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":"
                + "{\"posSingleNum\":\"CK1\",\"posNum\":\"N310000002\",\"posMold\":\"自备机\",\"useStatus\":\"已使用\"}}");
        search("N310000002");
        assertTrue(Host.texts(a).contains("该终端已使用，无法进行终端回拨。"));
        assertFalse(a.findViewById(R.id.stock_check).isEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.rl_huodong).getVisibility());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // A code other than "0000", such as "0001", puts msg in a dialog and leaves the result
        // panel hidden.
        Backend.answer("pmsposinfo/cxPosSearch", "{\"code\":\"0001\",\"msg\":\"终端不存在\"}");
        search("N399999999");
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("终端不存在"));
        assertEquals(View.GONE, a.findViewById(R.id.ll_content).getVisibility());
    }
}

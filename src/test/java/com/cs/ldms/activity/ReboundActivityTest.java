/*
 * Tests ReboundActivity's unbinding flow. search() types a serial into et_search, fires the search
 * action and settles, which sends getRepeatedBindingList. The found terminal can be marked as
 * joining an event and then submitted through a confirm dialog, which sends commitPos. Other tests
 * cover an empty search, an empty answer, a failing answer, and a type-2 start with an sn extra
 * that looks the terminal up immediately.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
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
public class ReboundActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    private static void search(ReboundActivity activity, String sn) {
        EditText search = activity.findViewById(R.id.et_search);
        search.setText(sn);
        // Calls onEditorAction with IME_ACTION_SEARCH directly rather than pressing a key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
    }

    @Test
    public void findsATerminalAndUnbindsIt() throws Exception {
        ReboundActivity activity = Robolectric.buildActivity(ReboundActivity.class).setup().get();
        search(activity, "N8123 456789");
        // The typed serial contains a space, and the request carries it with the space removed.
        assertEquals("N8123456789", Backend.last("pmsposinfo/getRepeatedBindingList").json().getString("posNum"));
        assertTrue(Host.texts(activity).contains("激活返现活动(首刷返现)"));
        assertTrue(Host.texts(activity).contains("已激活"));
        // Choosing ll_yes and then an event from the tv_huodong dialog makes the commit send
        // isJoinEvent yes and that event's number, E1002.
        Touch.tap(activity.findViewById(R.id.ll_yes));
        Touch.tap(activity.findViewById(R.id.tv_huodong));
        ScreenActions.tap(Host.dialog(), "达标奖励活动");

        Touch.tap(activity.findViewById(R.id.bt_submit));
        // Submit opens a confirm dialog, and its positive button sends commitPos.
        Dialog confirm = Host.dialog();
        Touch.tap(confirm.findViewById(R.id.color_dialog_positive));
        JSONObject sent = Backend.last("pmsmercposremove/commitPos").json();
        assertEquals("N8123456789", sent.getString("posNum"));
        assertEquals("M100200300", sent.getString("mercNum"));
        assertEquals("true", sent.getString("status"));
        assertEquals("yes", sent.getString("isJoinEvent"));
        assertEquals("E1002", sent.getString("joinEventNum"));
        assertEquals("解绑申请已提交", Host.toast());
        // After a successful commit the ll_item block is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_item).getVisibility());
    }

    @Test
    public void anEmptySearchIsRefused() {
        ReboundActivity activity = Robolectric.buildActivity(ReboundActivity.class).setup().get();
        search(activity, "");
        assertEquals("商户编号不能为空", Host.toast());
        // An empty serial is refused with a toast before any request is sent.
        assertEquals(null, Backend.last("pmsposinfo/getRepeatedBindingList"));
    }

    @Test
    public void noBindingOrAnotherCodeLeavesNothingToUnbind() {
        // An empty response array leaves bt_submit hidden, so there is nothing to unbind.
        Backend.answer("pmsposinfo/getRepeatedBindingList", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[]}");
        ReboundActivity activity = Robolectric.buildActivity(ReboundActivity.class).setup().get();
        search(activity, "N1");
        assertEquals("未查询到数据", Host.toast());
        assertEquals(View.GONE, activity.findViewById(R.id.bt_submit).getVisibility());

        // The same activity is searched again, this time getting a failing code, and its msg is
        // toasted.
        Backend.answer("pmsposinfo/getRepeatedBindingList", "{\"code\":\"0001\",\"msg\":\"终端不存在\"}");
        search(activity, "N2");
        assertEquals("终端不存在", Host.toast());
    }

    @Test
    public void startedForOneTerminalItLooksItUpAndTheRecordsOpen() throws Exception {
        // A type of 2 together with an sn makes the activity query that serial on start, without
        // any typing.
        Intent intent = new Intent().putExtra("type", "2").putExtra("sn", "N8123456789");
        ReboundActivity activity = Robolectric.buildActivity(ReboundActivity.class, intent).setup().get();
        Host.settle();
        assertEquals("N8123456789", Backend.last("pmsposinfo/getRepeatedBindingList").json().getString("posNum"));
        // top_right_btn opens the unbind records screen.
        Touch.tap(activity.findViewById(R.id.top_right_btn));
        assertEquals(ReboundDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

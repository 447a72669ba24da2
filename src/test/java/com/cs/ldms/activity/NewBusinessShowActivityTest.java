/*
 * Tests the merchant lookup of an event. The search action on et_search sends seleMercEvent with
 * the logged-in agent, the event number from the type extra and the typed merchant number. The
 * answer fills a card with the first terminal and its first standard node, and drop-down lists
 * switch to another node or terminal. A blank number is refused without a request, and an error
 * code shows its msg.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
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
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class NewBusinessShowActivityTest {

    private NewBusinessShowActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewBusinessShowActivity.class)
                .putExtra("type", "EV2026001");
        // The activity is built in setUp, so a test that needs another answer sets it before its
        // first search.
        activity = Robolectric.buildActivity(NewBusinessShowActivity.class, intent).setup().get();
    }

    private void search(String mercNum) {
        EditText search = activity.findViewById(R.id.et_search);
        search.setText(mercNum);
        // The IME search action, as from the keyboard's search key, starts the request; settle
        // lets its answer fill the screen.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMerchantsTerminalInTheEvent() throws Exception {
        search("M88600001");
        JSONObject sent = Backend.last("PosActivation/seleMercEvent").json();
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals("EV2026001", sent.getString("eventNum"));
        assertEquals("M88600001", sent.getString("mercNum"));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_item).getVisibility());
        assertEquals("SN00001001", text(R.id.tv_sn));
        assertEquals("定制机激活返现活动(首刷返现)", text(R.id.tv_huodong));
        assertEquals("已激活", text(R.id.tv_status));
        // An activated terminal shows its status in red.
        assertEquals(ContextCompat.getColor(activity, R.color.red), ((TextView) activity.findViewById(R.id.tv_status)).getCurrentTextColor());
        assertEquals("是", text(R.id.tv_repay));
        assertEquals("首月达标", text(R.id.tv_standard));
        assertEquals("5000元", text(R.id.tv_target));
        assertEquals("50元", text(R.id.tv_money));
    }

    @Test
    public void anotherTerminalOrNodeCanBeChosen() {
        search("M88600001");
        Touch.tap(activity.findViewById(R.id.tv_standard));
        ListView nodes = activity.findViewById(R.id.standard_list);
        assertEquals(View.VISIBLE, nodes.getVisibility());
        // Clicking position 1 selects the second node, which updates the target and closes the
        // list.
        nodes.performItemClick(null, 1, 1);
        assertEquals("次月达标", text(R.id.tv_standard));
        assertEquals("10000元", text(R.id.tv_target));
        assertEquals(View.GONE, nodes.getVisibility());

        Touch.tap(activity.findViewById(R.id.tv_sn));
        ListView terminals = activity.findViewById(R.id.sn_list);
        assertEquals(View.VISIBLE, terminals.getVisibility());
        // The second terminal in the answer is not activated and is not repaid.
        terminals.performItemClick(null, 1, 1);
        assertEquals("SN00001002", text(R.id.tv_sn));
        assertEquals("未激活", text(R.id.tv_status));
        assertEquals("否", text(R.id.tv_repay));
        // a terminal without standard nodes hides the node panel
        assertEquals(View.GONE, activity.findViewById(R.id.rl_stardend).getVisibility());
    }

    @Test
    public void anEmptyMerchantNumberIsRefused() {
        // Two spaces count as empty, so the number is checked after trimming, and no request goes
        // out.
        search("  ");
        assertEquals("商户号不能为空", Host.toast());
        assertNull(Backend.last("PosActivation/seleMercEvent"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("PosActivation/seleMercEvent", "{\"code\":\"0001\",\"msg\":\"商户不存在\"}");
        search("M00000000");
        assertEquals("商户不存在", Host.toast());
        // On an error the result card stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_item).getVisibility());
    }
}

/*
 * Checks the installation detail screen. It loads a task by the id extra, then leads the user
 * through vendor, device type and serial number choices in that order. It checks whether scanning
 * is open for the chosen terminal and submits the installation. On success it sets
 * AgentOutActivity.shouldRefresh and finishes; on refusal it shows the msg and stays open. A reply
 * that arrives after the screen is destroyed must open no dialog.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AgentOutDetailActivityTest {

    private AgentOutDetailActivity a;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        BaseApplication.set("username", "A0001");
        AgentOutActivity.shouldRefresh = false;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentOutDetailActivity.class);
        // The id is passed as a long, and the load request must carry it as the string "3101".
        intent.putExtra("id", 3101L);
        a = Robolectric.buildActivity(AgentOutDetailActivity.class, intent).setup().get();
        // The task load is settled here, so every test starts with the merchant already shown.
        Host.settle();
    }

    /** Picks a row of the choice sheet shown. */
    private static void pick(String text) {
        Touch.tapText(Host.dialog().getWindow().getDecorView(), text);
    }

    @Test
    public void installsTheChosenTerminalForTheMerchant() {
        assertEquals("3101", Backend.last("pmsmerchantpos/childmercposData").params.get("id"));
        assertTrue(Host.texts(a).contains("西湖区便利超市"));
        Touch.tap(a.findViewById(R.id.agent_firm));
        pick("新大陆");
        Touch.tap(a.findViewById(R.id.agent_type));
        pick("ME31");
        Touch.tap(a.findViewById(R.id.agent_sn));
        // The serial list request carries the device type picked in the step before.
        assertEquals("ME31", Backend.last("pmsmerchantpos/optinsnPos").params.get("type"));
        pick("N310000004");
        // The vendor number sent with the scan check comes from the vendor picked, not from an
        // extra.
        assertEquals("V001", Backend.last("pmsposcodesystem/isOpenScan").params.get("posVendorNum"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_switch).getVisibility());

        Touch.tap(a.findViewById(R.id.bt_submit));
        // Unlike the confirm screen, this submit is sent as form parameters, so params is read
        // instead of json().
        Map<String, String> sent = Backend.last("pmsmerchantpos/commitData").params;
        assertEquals("N310000004", sent.get("snNum"));
        assertEquals("7001", sent.get("mercId"));
        assertEquals("on", sent.get("scanApplyfor"));
        // The agent number sent is the stored user value.
        assertEquals("A0001", sent.get("agentNum"));
        assertEquals("下装成功", Host.toast());
        assertTrue(AgentOutActivity.shouldRefresh);
        assertTrue(a.isFinishing());
    }

    @Test
    public void theChoicesGoInOrder() {
        // Each choice is refused with a toast until the one before it is made, and submit names
        // the first empty field.
        Touch.tap(a.findViewById(R.id.agent_type));
        assertEquals("请先选择厂商", Host.toast());
        Touch.tap(a.findViewById(R.id.bt_submit));
        assertEquals("终端厂商不能为空", Host.toast());
        Touch.tap(a.findViewById(R.id.agent_firm));
        pick("新大陆");
        Touch.tap(a.findViewById(R.id.agent_sn));
        assertEquals("请先选择下装类型", Host.toast());
        Touch.tap(a.findViewById(R.id.bt_submit));
        assertEquals("下装类型不能为空", Host.toast());
        // A null here means the commit was never sent for any of the refused attempts.
        assertNull(Backend.last("pmsmerchantpos/commitData"));
    }

    @Test
    public void aRefusedInstallationShowsTheMsgAndStays() {
        Backend.answer("pmsmerchantpos/commitData", "{\"code\":\"0001\",\"msg\":\"终端已下装\"}");
        Touch.tap(a.findViewById(R.id.agent_firm));
        pick("新大陆");
        Touch.tap(a.findViewById(R.id.agent_type));
        pick("ME31");
        Touch.tap(a.findViewById(R.id.agent_sn));
        pick("N310000004");
        Touch.tap(a.findViewById(R.id.bt_submit));
        // A refused commit shows its msg in a dialog, not a toast, and leaves both the flag and
        // the screen untouched.
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("终端已下装"));
        assertFalse(AgentOutActivity.shouldRefresh);
        assertFalse(a.isFinishing());
    }

    @Test
    public void aReplyAfterTheScreenClosedIsDropped() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentOutDetailActivity.class).putExtra("id", 3101L);
        ActivityController<AgentOutDetailActivity> c = Robolectric.buildActivity(AgentOutDetailActivity.class, intent).setup();
        Host.settle();
        // The tap sends the vendor request, and the screen is destroyed before the reply is
        // settled. No dialog may appear afterwards.
        c.get().findViewById(R.id.agent_firm).performClick();
        c.pause().stop().destroy();
        Host.settle();
        assertNull(Host.dialog());
    }
}

/*
 * Checks the installation confirmation screen. It receives an event, a vendor, a device type and a
 * serial number as extras. It offers the merchants that fit them, by name or by number, and asks
 * whether scanning is open for the picked merchant. After a confirm dialog it submits the
 * installation. On success it sets AgentOutActivity.shouldRefresh so that the list reloads, then
 * finishes. setUp builds the activity, and each test starts from that fresh screen.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AgentOutConfirmActivityTest {

    private AgentOutConfirmActivity a;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        BaseApplication.set("num", "A0001");
        AgentOutActivity.shouldRefresh = false;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentOutConfirmActivity.class);
        intent.putExtra("eventNum", "E1001");
        intent.putExtra("chang", "新大陆");
        intent.putExtra("xzlx", "新装");
        intent.putExtra("sblx", "自投活动机");
        intent.putExtra("sn", "N310000001");
        intent.putExtra("posVendorNum", "V001");
        a = Robolectric.buildActivity(AgentOutConfirmActivity.class, intent).setup().get();
    }

    /** Picks a row of the choice sheet shown. */
    private static void pick(String text) {
        // Choice sheets are dialogs, so a row is found by its text inside the current dialog's
        // window.
        Touch.tapText(Host.dialog().getWindow().getDecorView(), text);
    }

    @Test
    public void installsTheTerminalForThePickedMerchant() throws Exception {
        assertTrue(Host.texts(a).contains("N310000001"));
        // Tapping the name field sends the device type as posmold, together with the event number,
        // to fetch the merchants that can take this terminal.
        Touch.tap(a.findViewById(R.id.tv_merc_name));
        JSONObject asked = Backend.last("pmsmerchantpos/getMercByPosInfo").json();
        assertEquals("自投活动机", asked.getString("posmold"));
        assertEquals("E1001", asked.getString("eventNum"));
        pick("滨江小吃");
        // Picking by name fills in the merchant number, and that number is then used for the scan
        // check.
        assertEquals("M86012346", ((TextView) a.findViewById(R.id.tv_merc_num)).getText().toString());
        assertEquals("M86012346", Backend.last("pmsposcodesystem/isOpenScan").params.get("mercNum"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_switch).getVisibility());

        Touch.tap(a.findViewById(R.id.bt_submit));
        // Submitting first shows a confirm dialog, and nothing is sent until its positive button
        // is tapped.
        Touch.tap(Host.dialog().findViewById(R.id.color_dialog_positive));
        JSONObject sent = Backend.last("pmsmerchantpos/posSubmitted").json();
        assertEquals("N310000001", sent.getString("snNum"));
        // The merchant id is not on screen. It comes from the picked row of the merchant reply.
        assertEquals("7002", sent.getString("mercId"));
        assertEquals("M86012346", sent.getString("mercNum"));
        // "on" is sent because the scan check succeeded and the switch was shown.
        assertEquals("on", sent.getString("scanApplyfor"));
        assertEquals("下装成功", Host.toast());
        assertTrue(AgentOutActivity.shouldRefresh);
        assertTrue(a.isFinishing());
    }

    @Test
    public void noMerchantPickedIsRefused() {
        // With no merchant picked, submit is refused by a toast before any confirm dialog opens.
        Touch.tap(a.findViewById(R.id.bt_submit));
        assertEquals("商户名称不能为空！", Host.toast());
        assertNull(Host.dialog());
    }

    @Test
    public void scanningNotOpenHidesTheSwitchAndSendsOff() throws Exception {
        // A non-success reply to the scan check hides the switch, and "off" is submitted.
        Backend.answer("pmsposcodesystem/isOpenScan", "{\"code\":\"0001\",\"msg\":\"未开通\"}");
        // The number field offers the same merchant list, and picking there fills in the matching
        // name.
        Touch.tap(a.findViewById(R.id.tv_merc_num));
        pick("M86012345");
        assertEquals("西湖便利", ((TextView) a.findViewById(R.id.tv_merc_name)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.rl_switch).getVisibility());
        Touch.tap(a.findViewById(R.id.bt_submit));
        Touch.tap(Host.dialog().findViewById(R.id.color_dialog_positive));
        assertEquals("off", Backend.last("pmsmerchantpos/posSubmitted").json().getString("scanApplyfor"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("pmsmerchantpos/getMercByPosInfo", "{\"code\":\"0001\",\"msg\":\"无可下装商户\"}");
        Touch.tap(a.findViewById(R.id.tv_merc_name));
        assertEquals("无可下装商户", Host.toast());
    }
}

/*
 * Tests ChangePwdCodeActivity, which changes the password of agent A0001 with an SMS code instead
 * of the old password. After setup and settle the screen shows the agent's phone masked. The code
 * button sends the SMS to the full number, and submit sends sysuser/forgetPassword with the code,
 * user and encoded new password. Success sets MainActivity.passwordChanged and finishes, an empty
 * code is refused, and tv_change leads to CheckSelfActivity.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.MainActivity;
import com.cs.ldms.R;
import com.cs.ldms.Touch;
import com.cs.ldms.utils.Des3Util;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdCodeActivityTest {

    private ChangePwdCodeActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        MainActivity.passwordChanged = false;
        BaseApplication.set("user", "A0001");
        activity = Robolectric.buildActivity(ChangePwdCodeActivity.class).setup().get();
        // Settling lets the phone lookup finish, so the masked number 138****5678 is on screen
        // before the tests read it.
        Host.settle();
    }

    @Test
    public void changingWithAnSmsCodeLogsTheAgentOut() throws Exception {
        assertTrue(Host.texts(activity).contains("138****5678"));
        // The SMS request carries the full number 13812345678, not the masked text shown.
        Touch.tap(activity.findViewById(R.id.yanzhengma));
        assertEquals("13812345678", Backend.last("commsmscaptcha/sms/send").params.get("mobile"));
        ((EditText) activity.findViewById(R.id.captcha)).setText("246810");
        ((EditText) activity.findViewById(R.id.new_pwb)).setText("xyz67890");
        ((EditText) activity.findViewById(R.id.confirm)).setText("xyz67890");
        Touch.tap(activity.findViewById(R.id.bt_submit));
        // Inside the request object the captcha is sent as typed, username comes from the stored
        // user, and the new password is Des3Util-encoded.
        JSONObject request = Backend.last("sysuser/forgetPassword").json().getJSONObject("request");
        assertEquals("246810", request.getString("captcha"));
        assertEquals("A0001", request.getString("username"));
        assertEquals("xyz67890", Des3Util.decode(request.getString("newPassWord")));
        assertTrue(MainActivity.passwordChanged);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyCodeIsRefused() {
        ((EditText) activity.findViewById(R.id.new_pwb)).setText("xyz67890");
        ((EditText) activity.findViewById(R.id.confirm)).setText("xyz67890");
        // With both passwords filled and the code left empty, submit is refused with the
        // empty-code toast.
        Touch.tap(activity.findViewById(R.id.bt_submit));
        assertEquals("验证码不能为空", Host.toast());
    }

    @Test
    public void aStoppedPhoneGoesToTheIdentityCheck() {
        // tv_change opens CheckSelfActivity, the path for when the phone can no longer receive the
        // code.
        activity.findViewById(R.id.tv_change).performClick();
        assertEquals(CheckSelfActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Drives the agent identity check and the password form that follows it through Robolectric, with
 * a simulated backend that records each request. Each test takes the last request to a path,
 * decodes its requestData field with Des3Util back into JSON and checks the fields the screen
 * built from the typed values and from the stored agent number. The check screen opens
 * CheckPasswordActivity only when the check passes. A password change that goes through sets
 * MainActivity.passwordChanged and finishes the screen.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
public class CheckSelfActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // The flag is static, so it is reset here; otherwise a password change in one test would
        // make the last assertion of another pass on its own.
        MainActivity.passwordChanged = false;
        // The stored number "A0001" is what both screens send as agentNum.
        BaseApplication.set("num", "A0001");
    }

    /**
     * Types the name and ID number into the check screen's two fields.
     */
    private static void fill(CheckSelfActivity activity, String name, String id) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_id)).setText(id);
    }

    @Test
    public void aPassedCheckLeadsToTheNewPassword() throws Exception {
        CheckSelfActivity activity = Robolectric.buildActivity(CheckSelfActivity.class).setup().get();
        fill(activity, "张明远", "330106198001011234");
        Touch.tap(activity.findViewById(R.id.bt_next));
        // No reply is set through Backend.answer in this test, so the default reply lets the check
        // pass and the next screen start.
        JSONObject request = new JSONObject(Des3Util.decode(Backend.last("pmsagentinfo/checkUserInfo").params.get("requestData")));
        assertEquals("A0001", request.getString("agentNum"));
        assertEquals("张明远", request.getString("corporationName"));
        assertEquals("330106198001011234", request.getString("crpIdNo"));
        assertEquals(CheckPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedCheckClearsTheFields() {
        // Set before the screen is built, so the tap below gets this code and its msg.
        Backend.answer("pmsagentinfo/checkUserInfo", "{\"code\":\"0004\",\"msg\":\"身份信息不符\"}");
        CheckSelfActivity activity = Robolectric.buildActivity(CheckSelfActivity.class).setup().get();
        fill(activity, "李四", "330106198001015678");
        Touch.tap(activity.findViewById(R.id.bt_next));
        assertEquals("身份信息不符", Host.toast());
        // The failed check empties the ID field, and no next screen is started.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_id)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theNewPasswordAfterTheCheckLogsTheAgentOut() throws Exception {
        CheckPasswordActivity activity = Robolectric.buildActivity(CheckPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.new_pwb)).setText("xyz67890");
        ((EditText) activity.findViewById(R.id.confirm)).setText("xyz67891");
        // The confirmation differs from the new password only in its last character, which is
        // enough for the mismatch toast.
        Touch.tap(activity.findViewById(R.id.bt_submit));
        assertEquals("密码不一致", Host.toast());
        ((EditText) activity.findViewById(R.id.confirm)).setText("xyz67890");
        Touch.tap(activity.findViewById(R.id.bt_submit));
        JSONObject request = new JSONObject(Des3Util.decode(Backend.last("sysuser/checkUserChangePassword").params.get("requestData")));
        assertEquals("A0001", request.getString("agentNum"));
        assertEquals("xyz67890", request.getString("newPassWord"));
        // Only the second tap, with matching values, reaches the backend; it then sets the static
        // flag and finishes the screen.
        assertEquals(true, MainActivity.passwordChanged);
        assertEquals(true, activity.isFinishing());
    }
}

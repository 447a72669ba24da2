/*
 * Tests ChangePwdActivity, the password change that uses the old password for agent A0001. fill
 * sets the old, new and confirmation fields, and a tap on bt_submit either refuses locally with a
 * toast or sends sysuser/changePassword. Success sets the static MainActivity.passwordChanged,
 * clears isLogin and finishes. setUp resets that flag and marks the user as logged in so the tests
 * can see both change.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
public class ChangePwdActivityTest {

    private ChangePwdActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // The flag is static, so it is reset here and a change seen by a test comes from that
        // test's submit.
        MainActivity.passwordChanged = false;
        BaseApplication.set("username", "A0001");
        BaseApplication.set("isLogin", true);
        activity = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
    }

    /**
     * Sets all three fields at once, so each rule check in a test starts from a fully defined
     * form.
     */
    private void fill(String old, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.old_pwb)).setText(old);
        ((EditText) activity.findViewById(R.id.new_pwb)).setText(password);
        ((EditText) activity.findViewById(R.id.confirm)).setText(confirm);
    }

    @Test
    public void changingWithTheOldPasswordLogsTheAgentOut() throws Exception {
        fill("abc12345", "xyz67890", "xyz67890");
        Touch.tap(activity.findViewById(R.id.bt_submit));
        // The fields sit inside a request object, and both passwords travel encoded by Des3Util,
        // so the test decodes them to compare with what was typed.
        JSONObject request = Backend.last("sysuser/changePassword").json().getJSONObject("request");
        assertEquals("A0001", request.getString("agentNum"));
        assertEquals("abc12345", Des3Util.decode(request.getString("oPassWord")));
        assertEquals("xyz67890", Des3Util.decode(request.getString("nPassWord")));
        assertEquals("修改成功", Host.toast());
        // Success marks the change, stores isLogin as false and finishes the screen.
        assertTrue(MainActivity.passwordChanged);
        assertFalse(BaseApplication.get("isLogin", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRulesRefuseBeforeSending() {
        // The rules are checked in this order: empty old password, mismatched confirmation, then
        // the fixed password 123456. No request leaves while any of them fails.
        fill("", "xyz67890", "xyz67890");
        Touch.tap(activity.findViewById(R.id.bt_submit));
        assertEquals("原密码不能为空", Host.toast());
        fill("abc12345", "xyz67890", "xyz67891");
        Touch.tap(activity.findViewById(R.id.bt_submit));
        assertEquals("密码不一致", Host.toast());
        fill("abc12345", "123456", "123456");
        Touch.tap(activity.findViewById(R.id.bt_submit));
        assertEquals("密码不能为123456", Host.toast());
        assertTrue(Backend.requests().isEmpty());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // Code 0003 shows its msg and leaves passwordChanged false.
        Backend.answer("sysuser/changePassword", "{\"code\":\"0003\",\"msg\":\"原密码错误\"}");
        fill("wrong", "xyz67890", "xyz67890");
        Touch.tap(activity.findViewById(R.id.bt_submit));
        assertEquals("原密码错误", Host.toast());
        assertFalse(MainActivity.passwordChanged);
    }
}

/*
 * Robolectric tests of the forgotten-password screen for the agent passed as "agentnum". Start
 * looks the user up, and the screen shows the phone masked while it sends the SMS code to the full
 * number. Submit sends username, captcha and the new password and mobile encoded with Des3Util. A
 * success finishes the screen, while refused input or a failure reply keeps it open. A test that
 * changes a reply calls Backend.answer before start.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.utils.Des3Util;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    /**
     * Set by start; each test calls start itself so it can change a reply first.
     */
    private ForgetPwdActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    private void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPwdActivity.class)
                .putExtra("agentnum", "A0001");
        activity = Robolectric.buildActivity(ForgetPwdActivity.class, intent).setup().get();
        // Lets the fingByName reply arrive and fill phone_text before the test reads it.
        Host.settle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void sendsTheCodeThenTheNewPasswordForTheAgent() throws Exception {
        start();
        // The lookup body is compared as an exact JSON string, so key order and spacing matter.
        assertEquals("{\"request\":{\"username\":\"A0001\"}}", Backend.last("sysuser/fingByName").requestData);
        // The middle four digits are masked on screen, yet the SMS request below carries the full
        // 13812345678.
        assertEquals("138****5678", ((TextView) activity.findViewById(R.id.phone_text)).getText().toString());

        activity.findViewById(R.id.yanzhengma).performClick();
        Host.settle();
        assertEquals("13812345678", Backend.last("commsmscaptcha/sms/send").params.get("mobile"));
        assertEquals("验证码已发送", Host.toast());

        type(R.id.captcha, "246810");
        type(R.id.et_new_pass, "abc12345");
        type(R.id.et_new_pass_confirm, "abc12345");
        activity.findViewById(R.id.bt_forget_str).performClick();
        Host.settle();
        JSONObject request = Backend.last("sysuser/forgetPassword").json().getJSONObject("request");
        assertEquals("A0001", request.getString("username"));
        assertEquals("246810", request.getString("captcha"));
        // Des3Util.decode reverses the screen's encoding, so the plain password must come back.
        assertEquals("abc12345", Des3Util.decode(request.getString("newPassWord")));
        assertEquals("13812345678", Des3Util.decode(request.getString("mobile")));
        assertEquals("操作成功", Host.toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesAnEmptyCodeAndAMismatchedPassword() {
        start();
        type(R.id.et_new_pass, "abc12345");
        type(R.id.et_new_pass_confirm, "abc12345");
        activity.findViewById(R.id.bt_forget_str).performClick();
        // The captcha is checked before the password match, so only the empty-code message shows
        // here.
        assertEquals("请输入验证码", Host.toast());

        type(R.id.captcha, "246810");
        type(R.id.et_new_pass_confirm, "abc99999");
        activity.findViewById(R.id.bt_forget_str).performClick();
        assertEquals("密码不一致", Host.toast());
        // null means no forgetPassword request was sent for either refused submit.
        assertNull(Backend.last("sysuser/forgetPassword"));
    }

    @Test
    public void anotherCodeShowsTheMsgAndStays() {
        Backend.answer("sysuser/forgetPassword", "{\"code\":\"0101\",\"msg\":\"验证码错误\"}");
        start();
        type(R.id.captcha, "000000");
        type(R.id.et_new_pass, "abc12345");
        type(R.id.et_new_pass_confirm, "abc12345");
        activity.findViewById(R.id.bt_forget_str).performClick();
        Host.settle();
        assertEquals("验证码错误", Host.toast());
        // After a failure reply the msg is toasted and the screen is not finishing.
        assertTrue(!activity.isFinishing());
    }
}

/*
 * Tests RegisterActivity, whose requests all go to the main path and are told apart by a code
 * field: A0900 asks for a verification code and A0300 registers. fill sets the four input fields,
 * and settleUntil repeats settles until a toast or a finish shows that the answer arrived. A
 * successful registration finishes with RESULT_OK and returns the login name and password. An
 * empty invite code is refused with a toast and sends no request. A failing code shows its msg and
 * leaves the code button ready to use again.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Built fresh in setUp for every test, after Host.backend().
     */
    private RegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    /** Settles until done holds: on a busy machine an answer can come later than one settle waits. */
    private static void settleUntil(BooleanSupplier done) {
        Host.settle();
        // This makes up to 41 settles in all, ending early once done holds.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Host.settle();
        }
    }

    private void fill(String phone, String pwd, String code, String invite) {
        ((EditText) activity.findViewById(R.id.phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.pwd)).setText(pwd);
        ((EditText) activity.findViewById(R.id.verify_code)).setText(code);
        ((EditText) activity.findViewById(R.id.invite_code)).setText(invite);
    }

    @Test
    public void sendsTheCodeThenRegistersAndReturnsNameAndPassword() throws Exception {
        // Filling just the phone is enough for the code request here.
        fill("13812345678", "", "", "");
        activity.findViewById(R.id.get_verify_code).performClick();
        settleUntil(() -> Host.toast() != null);
        // Both calls share the main path, so Backend.last returns the latest one and its code
        // field says which call it was.
        JSONObject codeRequest = Backend.last("main").json();
        assertEquals("A0900", codeRequest.getString("code"));
        assertEquals("13812345678", codeRequest.getJSONObject("request").getString("mobile"));
        assertEquals("验证码已发送，请注意查收", Host.toast());

        fill("13812345678", "abc123", "6666", "A0001");
        activity.findViewById(R.id.submit).performClick();
        settleUntil(() -> activity.isFinishing());
        JSONObject register = Backend.last("main").json();
        assertEquals("A0300", register.getString("code"));
        JSONObject params = register.getJSONObject("request");
        assertEquals("13812345678", params.getString("loginName"));
        assertEquals("abc123", params.getString("passWord"));
        assertEquals("6666", params.getString("captcha"));
        assertEquals("A0001", params.getString("inviteCode"));
        assertEquals("注册成功，请登录", Host.toast());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("13812345678", result.getStringExtra("name"));
        assertEquals("abc123", result.getStringExtra("pwd"));
    }

    @Test
    public void anEmptyFieldIsRefusedWithItsToast() {
        // The invite code is the only empty field, so its message is the one toasted, and no
        // request is sent.
        fill("13812345678", "abc123", "6666", "");
        activity.findViewById(R.id.submit).performClick();
        Host.settle();
        assertEquals("请输入代理商邀请码", Host.toast());
        assertTrue(Backend.requests().isEmpty());
    }

    @Test
    public void anotherCodeShowsTheMsgAndFreesTheCodeButton() {
        // Every main request gets this failing code, so the code request and the registration both
        // fail.
        Backend.answer("main", "{\"code\":\"0001\",\"msg\":\"验证码错误\"}");
        fill("13812345678", "abc123", "6666", "A0001");
        activity.findViewById(R.id.get_verify_code).performClick();
        activity.findViewById(R.id.submit).performClick();
        // Waits for both requests and a toast, then settles once more before the button is
        // checked.
        settleUntil(() -> Backend.requests().size() == 2 && Host.toast() != null);
        Host.settle();
        assertEquals("验证码错误", Host.toast());
        // After the failure the button shows its original label and is clickable again.
        assertEquals("发送验证码", ((TextView) activity.findViewById(R.id.get_verify_code)).getText().toString());
        assertTrue(activity.findViewById(R.id.get_verify_code).isClickable());
        assertTrue(!activity.isFinishing());
    }
}

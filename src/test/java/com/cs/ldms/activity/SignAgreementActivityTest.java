/*
 * Tests the agreement signing screen. It shows the parties from its extras and the agent's masked
 * phone, takes a drawn signature on a pad, and uploads it as an image string. That starts a
 * 60-second countdown on the SMS code button, and the agreement is then confirmed with the ticked
 * box and the code. setUp starts the home screen once so the agent's phone is stored, then resets
 * the backend so each test sees only its own requests. A missing signature, tick or code each
 * stops with a toast before anything is sent.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;
import com.cs.ldms.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SignAgreementActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        // the agent's phone as the home stores it from the agent record
        Robolectric.buildActivity(MainActivity.class).setup();
        Host.settle();
        // Drops the requests the home screen made; nothingIsSentWithoutSignatureTickOrCode relies
        // on this when it expects an empty request list.
        Backend.reset();
    }

    /** Started as SignActivity starts it. */
    private static SignAgreementActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignAgreementActivity.class);
        intent.putExtra("payee", "湖南星联科技有限公司");
        intent.putExtra("debtor", "张三");
        SignAgreementActivity a = Robolectric.buildActivity(SignAgreementActivity.class, intent).setup().get();
        Host.settle();
        return a;
    }

    /** Uploads the drawn signature and waits for the answer's toast (a big request, slow to answer). */
    private static void upload(View button, String toast) {
        Touch.tap(button);
        // Up to 20 settles, stopping as soon as the expected toast is shown.
        for (int i = 0; i < 20 && !toast.equals(Host.toast()); i++) {
            Host.settle();
        }
    }

    /** One stroke across the pad. */
    private static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        // All three events share down time t. The move and up come 10 and 20 ms later at other
        // points, so the stroke covers a non-empty path.
        pad.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 60, 0));
    }

    @Test
    public void signsTheAgreementAndConfirmsItWithTheSmsCode() throws Exception {
        SignAgreementActivity a = start();
        assertTrue(Host.texts(a).contains("甲方：湖南星联科技有限公司"));
        assertTrue(Host.texts(a).contains("乙方：张三"));
        // The stored phone 13812345678 is shown with its first three and last four digits kept:
        // 138****5678.
        assertTrue(Host.texts(a).contains("138****5678"));

        Touch.tap(a.findViewById(R.id.tv_sign));
        assertEquals(View.VISIBLE, a.findViewById(R.id.sc_sign).getVisibility());
        assertTrue(Host.texts(a).contains("联动优势优POS补充协议"));
        sign(a.findViewById(R.id.sign_sp));
        upload(a.findViewById(R.id.bt_sign), "签名保存成功");
        JSONObject signed = Backend.last("pmsagentloanaccount/signAnAgreement").json();
        assertEquals("A0001", signed.getString("agentNum"));
        assertFalse(signed.getString("imageStr").isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_content).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.sc_sign).getVisibility());
        // the saved signature starts the 60-second wait for the code
        Button code = a.findViewById(R.id.bt_code);
        // Right after a saved signature, the code button is not clickable. Idling 60 seconds of
        // main-looper time ends the countdown, and the button then shows the retry text and takes
        // clicks again.
        assertFalse(code.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", code.getText().toString());
        assertTrue(code.isClickable());

        Touch.tap(code);
        // The code request sends the stored phone unmasked.
        assertEquals("13812345678", Backend.last("commsmscaptcha/sms/send").params.get("mobile"));
        assertEquals("验证码已发送", Host.toast());

        ((CheckBox) a.findViewById(R.id.cb_check)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_code)).setText("246810");
        // Confirm sends agentNum and the typed captcha; on success it shows a toast and finishes
        // the screen.
        Touch.tap(a.findViewById(R.id.bt_confirm));
        JSONObject confirmed = Backend.last("pmsagentloanaccount/checkLoanSmsCaptcha").json();
        assertEquals("A0001", confirmed.getString("agentNum"));
        assertEquals("246810", confirmed.getString("captcha"));
        assertEquals("合同签署成功", Host.toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void nothingIsSentWithoutSignatureTickOrCode() {
        SignAgreementActivity a = start();
        // The checks run in a fixed order. The code button first needs a signature, and confirm
        // checks the tick, then the code, then the signature. The sign button with an empty pad
        // refuses as well, and no request reaches the backend.
        Touch.tap(a.findViewById(R.id.bt_code));
        assertEquals("请先签署协议", Host.toast());
        Touch.tap(a.findViewById(R.id.bt_confirm));
        assertEquals("请勾选协议", Host.toast());
        ((CheckBox) a.findViewById(R.id.cb_check)).setChecked(true);
        Touch.tap(a.findViewById(R.id.bt_confirm));
        assertEquals("请输入验证码", Host.toast());
        ((EditText) a.findViewById(R.id.et_code)).setText("246810");
        Touch.tap(a.findViewById(R.id.bt_confirm));
        assertEquals("请签名", Host.toast());
        Touch.tap(a.findViewById(R.id.tv_sign));
        Touch.tap(a.findViewById(R.id.bt_sign));
        assertEquals("签名不能为空", Host.toast());
        assertTrue(Backend.requests().isEmpty());
    }

    @Test
    public void aRefusedSignatureStaysOnThePad() {
        Backend.answer("pmsagentloanaccount/signAnAgreement", "{\"code\":\"0001\",\"msg\":\"签名上传失败\"}");
        SignAgreementActivity a = start();
        Touch.tap(a.findViewById(R.id.tv_sign));
        sign(a.findViewById(R.id.sign_sp));
        // A refused upload leaves the pad and its button visible and never reaches the code
        // request.
        upload(a.findViewById(R.id.bt_sign), "签名上传失败");
        assertEquals("签名上传失败", Host.toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.sc_sign).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_sign).getVisibility());
        assertNull(Backend.last("commsmscaptcha/sms/send"));
    }
}

/*
 * Robolectric tests of the login screen. Login sends the agent number and the Des3Util-encoded
 * password. On success the screen stores the token, sysnumber and isLogin, opens MainActivity and
 * finishes. The tests also cover the refusals shown before any request, the links to the password
 * and agreement pages, and a gallery QR code that leads to the agent join screen.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.AppCompatCheckBox;
import android.widget.EditText;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.MainActivity;
import com.cs.ldms.R;
import com.cs.ldms.Touch;
import com.cs.ldms.config.Constant;
import com.cs.ldms.utils.BitmapUtils;
import com.cs.ldms.utils.Des3Util;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    /**
     * The activity is built after Host.backend(), so its requests go to the backend the tests read
     * from.
     */
    @Before
    public void setUp() throws Exception {
        Host.backend();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Fills both fields and sets the service-agreement checkbox, which login requires.
     */
    private void fill(String agent, String password, boolean agreed) {
        ((EditText) activity.findViewById(R.id.agent_num)).setText(agent);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ((AppCompatCheckBox) activity.findViewById(R.id.cb_service)).setChecked(agreed);
    }

    @Test
    public void loggingInKeepsTheTokenAndOpensTheHome() throws Exception {
        fill("A0001", "abc12345", true);
        Touch.tap(activity.findViewById(R.id.login));
        JSONObject request = Backend.last("sysuser/loginSysUser").json().getJSONObject("request");
        assertEquals("A0001", request.getString("username"));
        assertEquals("abc12345", Des3Util.decode(request.getString("password")));
        // The token and sysnumber stored here come from the login reply.
        assertEquals("6f1c2a9e4b7d4e0f8a3c5d2b1e9f7a60", BaseApplication.getToken());
        assertEquals("S0001", BaseApplication.get("sysnumber", ""));
        assertTrue(BaseApplication.get("isLogin", false));
        // On success the screen both starts MainActivity and finishes itself.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("sysuser/loginSysUser", "{\"code\":\"0002\",\"msg\":\"用户名或密码错误\"}");
        fill("A0001", "wrong", true);
        Touch.tap(activity.findViewById(R.id.login));
        assertEquals("用户名或密码错误", Host.toast());
        // null means no screen was started after the failure reply.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(!BaseApplication.get("isLogin", false));
    }

    @Test
    public void emptyFieldsAndTheUntickedAgreementAreRefused() {
        fill("", "abc12345", true);
        Touch.tap(activity.findViewById(R.id.login));
        // Fields are checked in order: agent number, password, then agreement. Each refused tap
        // sends nothing, so the request list stays empty.
        assertEquals("请输入代理号", Host.toast());
        fill("A0001", "", true);
        Touch.tap(activity.findViewById(R.id.login));
        assertEquals("请输入密码", Host.toast());
        fill("A0001", "abc12345", false);
        Touch.tap(activity.findViewById(R.id.login));
        assertEquals("请先勾选用户协议！", Host.toast());
        assertTrue(Backend.requests().isEmpty());
    }

    @Test
    public void forgetPasswordAndTheAgreementsOpenTheirPages() {
        ((EditText) activity.findViewById(R.id.agent_num)).setText("A0001");
        // The typed agent number travels as "agentnum", the extra ForgetPwdActivity reads.
        activity.findViewById(R.id.forget_pwd).performClick();
        Intent forget = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), forget.getComponent().getClassName());
        assertEquals("A0001", forget.getStringExtra("agentnum"));
        // Both agreements open WebPageActivity and differ only in their title extra.
        activity.findViewById(R.id.tv_user).performClick();
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("用户协议", user.getStringExtra("title"));
        activity.findViewById(R.id.tv_service).performClick();
        assertEquals("隐私权规则", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void aQrCodeFromTheGalleryOpensTheAgentJoin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so the scan dialog opens without asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Touch.tap(activity.findViewById(R.id.tv_scan));
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "从图库选取");
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivityForResult removes the intent it returns, so the crop intent is the
        // next one read.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // The gallery hands back a picture; the cropper writes its cut to the file it is given.
        Bitmap qr = BitmapUtils.createQRImage("agentNum=A0009", 400, null);
        // The picture lives on external storage; mkdirs creates the directory if it is missing.
        java.io.File picture = new java.io.File(Environment.getExternalStorageDirectory(), "qr.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the file Uri from the gallery pick makes the screen start the crop.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop's output is read from Constant.headPortraitFile, so the QR picture is written
        // there before the crop result returns.
        try (FileOutputStream out = new FileOutputStream(Constant.headPortraitFile)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        // The pick and the crop were started too; the scan then runs on worker threads.
        Intent next = null;
        // Up to 100 rounds of 50 ms, about 5 s. Each round runs the main looper and pops one
        // started intent. It skips intents with no component, such as the gallery pick and the
        // crop, until the scan's explicit one arrives.
        for (int i = 0; i < 100 && (next == null || next.getComponent() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadow.getNextStartedActivity();
        }
        assertEquals(NewAgentJoinActivity.class.getName(), next.getComponent().getClassName());
        // The QR text agentNum=A0009 yields A0009, passed as the extra and stored as "user".
        assertEquals("A0009", next.getStringExtra("agentNum"));
        assertEquals("A0009", BaseApplication.get("user", ""));
    }
}

/*
 * Drives the merchant-onboarding screen through Robolectric against recorded backend replies. Each
 * test signs in agent A0001, starts the activity through start(), then checks the lookup request,
 * the QR code the screen draws and the save flow. start() keeps settling until the screen shows
 * its panel or a toast, so assertions run only after the agent lookup has answered. withText finds
 * dialog buttons by label for the permission test.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.utils.QRCodeDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class NewMerchantsJoinActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // The screen reads the agent number from this "user" key; the first test expects it as
        // agentNum in the lookup request and inside the encoded link.
        BaseApplication.set("user", "A0001");
    }

    /**
     * Depth-first search over the view tree that returns the first TextView whose text equals
     * text, or null when none does; text must be non-null because equals is called on it.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private NewMerchantsJoinActivity start() {
        NewMerchantsJoinActivity activity = Robolectric.buildActivity(NewMerchantsJoinActivity.class).setup().get();
        // Up to 40 settle rounds, stopping as soon as the panel is visible (a success reply) or
        // any toast appears (an error reply), so the success and failure tests can share this
        // helper.
        for (int i = 0; i < 40 && activity.findViewById(R.id.rl_view).getVisibility() != View.VISIBLE && Host.toast() == null; i++) {
            Host.settle();
        }
        return activity;
    }

    @Test
    public void showsTheMerchantRegistrationCodeAndSavesIt() {
        // Granting storage permission beforehand lets the save click skip the consent dialog and
        // save straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewMerchantsJoinActivity activity = start();
        assertEquals("A0001", Backend.last("pmsagentinfo/findByOne").params.get("agentNum"));
        assertTrue(Host.texts(activity).contains("商户入网"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_view).getVisibility());
        BitmapDrawable code = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_code)).getDrawable();
        // Decoding the bitmap back checks what the code contains, not just that an image was set.
        assertEquals("http://127.0.0.1:8686/merc/register.html?agentNum=A0001", QRCodeDecoder.syncDecodeQRCode(code.getBitmap()));

        activity.findViewById(R.id.iv_click).performClick();
        assertEquals("保存成功", Host.toast());
    }

    @Test
    public void savingAsksForStorageAndARefusalClosesTheScreen() {
        NewMerchantsJoinActivity activity = start();
        activity.findViewById(R.id.iv_click).performClick();
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("保存图片功能需要您同意读取储存卡的权限，是否同意？"));
        withText(Host.dialog().getWindow().getDecorView(), "同意").performClick();
        // The permission request follows the consent click after a delay; idling 300 ms of
        // main-looper time lets it run before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        // Answering DENIED for request code 0 takes the refusal branch, which shows a toast and
        // finishes the activity.
        activity.onRequestPermissionsResult(0, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("拒绝权限可能会导致相关功能无法使用！", Host.toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("pmsagentinfo/findByOne", "{\"code\":\"0002\",\"msg\":\"代理商不存在\"}");
        NewMerchantsJoinActivity activity = start();
        assertEquals("代理商不存在", Host.toast());
        // On a non-success code the panel holding the QR code stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_view).getVisibility());
    }
}

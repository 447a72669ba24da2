/*
 * Tests the screen that shows the agent's QR code and saves it to the gallery. setUp starts the
 * fake backend and stores the agent number under "user". The test decodes the displayed bitmap to
 * check its content, then taps through the save dialog. withText finds dialog options by their
 * label.
 */
package com.cs.ldms.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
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

@RunWith(RobolectricTestRunner.class)
public class CodeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    /**
     * Depth-first, pre-order search. The view itself is checked before its children, the first
     * exact text match is returned, and null means no match anywhere in the tree.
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

    @Test
    public void showsTheAgentsOwnCodeAndSavesIt() {
        // Storage write permission is granted up front so the save can succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CodeActivity activity = Robolectric.buildActivity(CodeActivity.class).setup().get();
        BitmapDrawable code = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_code)).getDrawable();
        // The code holds the key agentNum paired with the stored user value.
        assertEquals("agentNum=A0001", QRCodeDecoder.syncDecodeQRCode(code.getBitmap()));

        activity.findViewById(R.id.iv_click).performClick();
        ((View) withText(Host.dialog().getWindow().getDecorView(), "保存到相册").getParent()).performClick();
        assertEquals("保存成功", Host.toast());
    }
}

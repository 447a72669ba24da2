/*
 * Checks the screen that follows a liveness check. start hands the screen a result code through
 * the intent and a face image through SilentLivenessImageHolder. When both are usable, the screen
 * posts pmsagentinfo/agentVedioCheck with the agent's number, name, plain id and the image. It
 * then shows the verdict and stores videoCheck in BaseApplication. setUp stores the name, the id
 * encoded with Des3Util, and an empty videoCheck, so each test sees what the screen writes.
 */
package com.cs.ldms.activity;

import static com.cs.ldms.activity.ScreenActions.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.SilentLivenessImageHolder;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class VideoResultActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        BaseApplication.set("corporatname", "李明");
        // Stored Des3Util-encoded, yet the request is expected to carry it in plain form, so the
        // screen has to decode it before sending.
        BaseApplication.set("id", Des3Util.encode("430102198805061234"));
        // Cleared so the 1 or 0 read after a test can only have been written by the screen.
        BaseApplication.set("videoCheck", "");
    }

    /** The liveness check's result: its code, and the face image it left in the holder. */
    private VideoResultActivity start(int resultCode, byte[] face) {
        // The image is placed in the holder before the screen is built because the screen takes it
        // from there, not from the intent. Null stands for a check that left no image.
        SilentLivenessImageHolder.setImageData(face);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoResultActivity.class);
        intent.putExtra("resultCode", resultCode);
        VideoResultActivity activity = Robolectric.buildActivity(VideoResultActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static byte[] face() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 40 by 40 PNG is enough, since the tests only check that imageStr is non-empty.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static String result(VideoResultActivity activity) {
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void sendsTheFaceWithTheAgentsNameAndId() throws Exception {
        // -1 is Activity.RESULT_OK, the code the tests treat as a passed liveness check.
        VideoResultActivity activity = start(-1, face());
        JSONObject sent = Backend.last("pmsagentinfo/agentVedioCheck").json();
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals("李明", sent.getString("corName"));
        assertEquals("430102198805061234", sent.getString("crpIdNo"));
        assertFalse(sent.getString("imageStr").isEmpty());
        assertEquals("人脸比对通过", result(activity));
        assertEquals("1", BaseApplication.get("videoCheck", ""));
    }

    @Test
    public void aRefusedFaceIsStoredAsUnchecked() {
        // A refused comparison is expected to show its msg as the result and store videoCheck as
        // 0.
        Backend.answer("pmsagentinfo/agentVedioCheck", "{\"code\":\"0001\",\"msg\":\"人脸比对不通过\"}");
        VideoResultActivity activity = start(-1, face());
        assertEquals("人脸比对不通过", result(activity));
        assertEquals("0", BaseApplication.get("videoCheck", ""));
    }

    @Test
    public void aFailedLivenessCheckSendsNothing() {
        // Two failure cases share this test: a missing image with RESULT_OK, then a face with 0
        // (RESULT_CANCELED). Neither is expected to post anything.
        VideoResultActivity activity = start(-1, null);
        assertEquals("活体检测失败", result(activity));
        assertNull(Backend.last("pmsagentinfo/agentVedioCheck"));
        activity = start(0, face());
        assertEquals("活体检测失败", result(activity));
        assertNull(Backend.last("pmsagentinfo/agentVedioCheck"));
        assertTrue(Host.texts(activity).contains("返回"));
    }
}

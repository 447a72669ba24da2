/*
 * Tests the single-image screen opened with a url extra. It loads the image through Glide from the
 * backend and offers a share sheet from the top-right button. From there it shares, saves to the
 * gallery, or answers with a waiting toast while the image is still downloading. MediaStore's
 * insertImage is shadowed so a saved file path is recorded in a static list. Fetch counts per path
 * tell when the sheet's image download has happened.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareDetailActivityTest.ShadowMedia.class)
public class ShareDetailActivityTest {

    /**
     * The host's part: the device's media store takes a saved picture file into the gallery;
     * Robolectric's cannot read the picture files its own bitmaps write.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowMedia {
        /**
         * Paths accepted so far, in order. The list is static and never cleared, so it grows
         * across tests and readers take the last entry.
         */
        static final List<String> gallery = new ArrayList<>();

        @Implementation
        protected static String insertImage(ContentResolver resolver, String imagePath, String name, String description)
                throws FileNotFoundException {
            // Only an existing regular file is accepted; a missing one throws
            // FileNotFoundException. The returned uri ends in the running count, so the first save
            // gives .../media/1.
            if (!new File(imagePath).isFile()) {
                throw new FileNotFoundException(imagePath);
            }
            gallery.add(imagePath);
            return "content://media/external/images/media/" + gallery.size();
        }
    }

    private String base;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // Base address the image urls are built on.
        base = Backend.start();
    }

    private static int fetches(String path) {
        int n = 0;
        for (Backend.Request request : Backend.requests()) {
            n += request.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    private ShareDetailActivity start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareDetailActivity.class).putExtra("url", url);
        ShareDetailActivity activity = Robolectric.buildActivity(ShareDetailActivity.class, intent).setup().get();
        Host.settle();
        return activity;
    }

    /** Opens the share sheet and lets the image it shares arrive. */
    private View shareSheet(ShareDetailActivity activity, String path) {
        int before = fetches(path);
        activity.findViewById(R.id.top_right_btn).performClick();
        // Settles until a new fetch of the path is seen or 40 rounds pass, then once more so the
        // sheet's dialog is shown.
        for (int i = 0; i < 40 && fetches(path) == before; i++) {
            Host.settle();
        }
        Host.settle();
        return Host.dialog().getWindow().getDecorView();
    }

    @Test
    public void showsTheImageAndSharesItToWeChat() {
        ShareDetailActivity activity = start(base + "img/poster1.png");
        ImageView image = activity.findViewById(R.id.iv_img);
        // Up to 40 settles for the Glide-decoded drawable to arrive in the view.
        for (int i = 0; i < 40 && !(image.getDrawable() instanceof GlideBitmapDrawable); i++) {
            Host.settle();
        }
        assertTrue(image.getDrawable() instanceof GlideBitmapDrawable);
        assertTrue(Host.texts(activity).contains("宣传物料"));

        ShadowLog.clear();
        shareSheet(activity, "img/poster1.png").findViewById(R.id.ll_wechat).performClick();
        // No WeChat on this device: the WeChat SDK says so, and the screen shows no failure.
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            reported |= item.msg.contains("sendReq failed");
        }
        assertTrue(reported);
        assertFalse("分享失败".equals(Host.toast()));
        // The sheet dialog is gone after the share.
        assertTrue(Host.dialog() == null);
    }

    @Test
    public void savesTheImageToTheGallery() {
        ShareDetailActivity activity = start(base + "img/poster1.png");
        shareSheet(activity, "img/poster1.png").findViewById(R.id.ll_file).performClick();
        assertEquals("已保存到图库", Host.toast());
        String saved = ShadowMedia.gallery.get(ShadowMedia.gallery.size() - 1);
        // The saved file lies under a /Boohee/ directory and is not empty.
        assertTrue(saved.contains("/Boohee/"));
        assertTrue(new File(saved).length() > 0);
    }

    @Test
    public void aShareBeforeTheImageHasArrivedWaits() {
        ShareDetailActivity activity = start(base + "img/poster2.png");
        // poster2 is never waited for, so the share tap comes before its download finishes and the
        // screen answers with a waiting toast.
        activity.findViewById(R.id.top_right_btn).performClick();
        Host.dialog().findViewById(R.id.ll_wechat).performClick();
        assertEquals("图片下载中。。。", Host.toast());
        // Re-arms ButterKnife's click debouncing (one flag for the whole process) for the tests after this.
        Host.settle();
    }

    @Test
    public void noImageAddressIsReported() {
        // Without a url extra, the screen reports a viewing error on start-up.
        Robolectric.buildActivity(ShareDetailActivity.class).setup();
        assertEquals("照片查看异常", Host.toast());
    }
}

/*
 * Tests ManageUploadPicActivity, the attachment screen that a merchant detail opens. Each test
 * starts it with a type, the merchant's stub detail JSON as imageList, and a review state. The
 * screen shares the static SdList, imgList and isUploadChange with ManageDetailInfoFragment, and
 * setUp resets them so results do not leak between tests. The tests cover a required change form
 * taken by camera, the required card-front photo, the locked review state, the mobile attachments
 * and the full-screen photo view.
 */
package com.cs.ldms.activity;

import static com.cs.ldms.activity.ScreenActions.click;
import static com.cs.ldms.activity.ScreenActions.settle;
import static com.cs.ldms.activity.ScreenActions.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.fragment.ManageDetailInfoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ManageUploadPicActivityTest {

    private ManageUploadPicActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        // These fields are static, so each test starts with empty lists and no recorded change.
        ManageDetailInfoFragment.SdList.clear();
        ManageDetailInfoFragment.imgList.clear();
        ManageDetailInfoFragment.isUploadChange = false;
    }

    /** Started as ManageDetailInfoFragment starts it, with the merchant's decoded detail. */
    private void start(String type, String state) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageUploadPicActivity.class);
        intent.putExtra("type", type);
        // The whole stub response file is passed as the imageList extra, so the screen reads its
        // existing photos from the same JSON the detail screen loads.
        intent.putExtra("imageList", new String(Files.readAllBytes(
                Paths.get("stubs/backend/data/pmsmerchantinfo/mercManagementInfo.json")), StandardCharsets.UTF_8));
        intent.putExtra("mercNum", "M430100000101");
        intent.putExtra("state", state);
        intent.putExtra("mercId", "1001");
        intent.putExtra("businessType", "直属商户");
        activity = Robolectric.buildActivity(ManageUploadPicActivity.class, intent).setup().get();
        settle();
    }

    @Test
    public void theChangeFormIsAttachedBeforeConfirming() throws Exception {
        start("sd", "false");
        GridView grid = activity.findViewById(R.id.grid_view);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // With type sd the grid holds 3 entries, one of them 变更申请表, which needs a photo before
        // confirming is accepted.
        assertEquals(3, grid.getAdapter().getCount());
        assertTrue(Host.texts(grid).contains("变更申请表"));

        click(activity.findViewById(R.id.iv_confirm));
        assertEquals("请上传变更申请表", Host.toast());

        click(grid.getChildAt(0).findViewById(R.id.iv_add));
        // Choosing 拍照 starts an image-capture intent. The test then does the camera app's part by
        // writing a 40 by 30 PNG to the output Uri the screen supplied.
        tap(Host.dialog(), "拍照");
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(output.getPath()))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result comes back with null data, so the screen must read the photo from its own
        // output file.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
        assertNotNull(ManageDetailInfoFragment.SdList.get(0).getImgPath());
        // Once the photo lands, the first entry holds its path in SdList and shows its delete
        // button.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.iv_delete).getVisibility());

        click(activity.findViewById(R.id.iv_confirm));
        // Confirming with the form attached sets the static isUploadChange and finishes the
        // screen.
        assertTrue(ManageDetailInfoFragment.isUploadChange);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCardNeedsItsFrontPhoto() throws Exception {
        start("card", "false");
        assertTrue(Host.texts(activity).contains("结算卡正面照片"));
        // Deleting the existing card-front photo through its confirm dialog brings back the add
        // button, and confirming is then refused.
        click(activity.findViewById(R.id.iv_delete_one));
        tap(Host.dialog(), "确定");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_add_one).getVisibility());
        click(activity.findViewById(R.id.iv_confirm));
        assertEquals("请上传结算卡正面照片！", Host.toast());
    }

    @Test
    public void attachmentsUnderReviewStayAsTheyAre() throws Exception {
        // With state "true" the delete button is hidden, and a click on it still shows the review
        // message instead of deleting.
        start("card", "true");
        assertEquals(View.GONE, activity.findViewById(R.id.iv_delete_one).getVisibility());
        click(activity.findViewById(R.id.iv_delete_one));
        assertEquals("信息正在审核，无法变更信息！", Host.toast());
    }

    @Test
    public void theMobileAttachmentsConfirm() throws Exception {
        start("mobile", "false");
        assertTrue(Host.texts(activity).contains("移动支付设置附件"));
        // Confirming finishes the screen without any photo being added first.
        click(activity.findViewById(R.id.iv_confirm));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPhotoOpensFullScreen() throws Exception {
        start("card", "false");
        click(activity.findViewById(R.id.iv_image_one));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), next.getComponent().getClassName());
        // The full-screen view receives the photo's address, which comes from the stub detail
        // passed as imageList.
        assertEquals("http://127.0.0.1/merc/1001/jsyhk_z.jpg", next.getStringExtra("url"));
    }
}

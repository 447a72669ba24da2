/*
 * Robolectric tests for PhotoActivity. One test passes a base64 string of a 40x30 bitmap in the
 * url extra, checks that the image view gets a drawable, and checks that a single tap finishes the
 * activity. The other test starts the activity with no extra and checks the error toast.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.utils.BitmapUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    @Test
    public void showsAPickedPhotoUntilTapped() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class);
        // BitmapUtils.bitmapToBase64 turns a blank bitmap into the string the activity reads from
        // url. Any non-null drawable shows that the string was turned back into an image.
        intent.putExtra("url", BitmapUtils.bitmapToBase64(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        ImageView photo = activity.findViewById(R.id.iv);
        assertNotNull(photo.getDrawable());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a single tap.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noPhotoIsSaid() {
        // Without the url extra the activity shows a toast instead of a picture.
        Robolectric.buildActivity(PhotoActivity.class).setup();
        assertEquals("照片查看异常", Host.toast());
    }
}

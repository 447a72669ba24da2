package com.cs.ldms.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

/**
 * Helpers of the ID card and bank card scans: whether photos can be stored, loading a photo at a
 * size fit to upload, and its base64 form.
 */
public class StringTools {

    /**
     * The longer and shorter side a loaded photo is reduced to fit.
     */
    private static final int MAX_LONG_SIDE = 1280;
    private static final int MAX_SHORT_SIDE = 720;

    /**
     * Whether external storage is mounted and writable, where the camera puts its photo.
     */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Loads the image file at srcPath, sampled down by powers of two until it fits 1280 x 720 (in
     * either orientation). Null when the file is missing or is no image.
     */
    public static Bitmap getimage(String srcPath) {
        return Base64Utils.compressBitmap(srcPath, MAX_LONG_SIDE, MAX_SHORT_SIDE);
    }

    /**
     * The bitmap as base64 JPEG, as BitmapUtils.bitmapToBase64 gives it.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        return BitmapUtils.bitmapToBase64(bitmap);
    }
}

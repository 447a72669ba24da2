package com.cs.ldms.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Loads photos at the size the screens encode to base64 for upload.
 */
public class Base64Utils {

    /**
     * Loads the image file at path, sampled down by powers of two until it fits maxWidth x
     * maxHeight; the photo's longer side is measured against the larger of the two, so a portrait
     * photo fits 1920 x 1080 as 1080 x 1920. Null when path is null, the file is missing or it is
     * no image.
     */
    public static Bitmap compressBitmap(String path, int maxWidth, int maxHeight) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int longSide = Math.max(options.outWidth, options.outHeight);
        int shortSide = Math.min(options.outWidth, options.outHeight);
        int maxLong = Math.max(maxWidth, maxHeight);
        int maxShort = Math.min(maxWidth, maxHeight);
        int sampleSize = 1;
        while (longSide / sampleSize > maxLong || shortSide / sampleSize > maxShort) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}

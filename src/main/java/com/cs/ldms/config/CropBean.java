package com.cs.ldms.config;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * What a crop request asks for: the picture, the output size and aspect, and where the result
 * goes.
 */
public class CropBean {

    public Uri dataUri;
    public Uri saveUri;
    public int outputX;
    public int outputY;
    public int aspectX;
    public int aspectY;
    public boolean scale = true;
    public boolean isReturnData;
    public String outputFormat = Bitmap.CompressFormat.JPEG.toString();

    /**
     * The aspect of the output size, in lowest terms.
     */
    public void caculateAspect() {
        int a = outputX;
        int b = outputY;
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        if (a == 0) {
            return;
        }
        aspectX = outputX / a;
        aspectY = outputY / a;
    }
}

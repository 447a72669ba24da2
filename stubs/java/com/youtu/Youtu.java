// Stand-in for the Youtu OCR SDK's Youtu (com.youtu, not served by any registry). The code calls
// only its image encoder, which is written here; no recognition is offered.
package com.youtu;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Youtu {

    /** The bitmap as a JPEG, Base64-encoded on one line. */
    public static String bitmapToBase64(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } finally {
            out.close();
        }
    }
}

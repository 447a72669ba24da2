package com.cs.ldms.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Bitmaps as the screens need them: to and from base64 for the server, QR codes, and saving an
 * image to the gallery.
 */
public class BitmapUtils {

    /**
     * The bitmap as a JPEG (quality 100), base64-encoded on one line. Null for a null bitmap.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Decodes a base64-encoded image. Null when the text is empty, is not base64 or holds no
     * image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        if (TextUtils.isEmpty(base64Data)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A size x size QR code of content, black on white, with logo (when not null) drawn in the
     * middle at a fifth of the size. Null when content is empty or cannot be encoded.
     */
    public static Bitmap createQRImage(String content, int size, Bitmap logo) {
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            int logoSize = size / 5;
            Bitmap scaled = Bitmap.createScaledBitmap(logo, logoSize, logoSize, true);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(scaled, (size - logoSize) / 2f, (size - logoSize) / 2f, null);
        }
        return bitmap;
    }

    /**
     * Saves bitmap as a JPEG in the shared Pictures folder, where the gallery shows it, and
     * toasts "保存成功". A failure throws, and the caller tells the user.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            throw new IOException("no image to save");
        }
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // Android 10 lets an app write to shared storage only through the media store; the
            // versions before and after it also take a file written to the Pictures folder.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("the media store refused the image");
            }
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            if (out == null) {
                throw new IOException("cannot write " + uri);
            }
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IOException("cannot encode the image");
                }
            } finally {
                out.close();
            }
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File file = new File(dir, fileName);
            FileOutputStream out = new FileOutputStream(file);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IOException("cannot encode the image");
                }
            } finally {
                out.close();
            }
            // Adds the new file to the gallery.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        }
        ToastUtil.ToastShort(context, "保存成功");
    }
}

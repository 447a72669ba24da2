// Stand-in for the scanner module's Utils (com.zxing.decoding, not served by any registry): finds
// the file path behind a picked image's Uri.
package com.zxing.decoding;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class Utils {

    /**
     * The file path of a file Uri, or the data column of a content Uri; null when the Uri has
     * neither.
     */
    public static String getPath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(scheme)) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null) {
                return null;
            }
            try {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (column >= 0 && cursor.moveToFirst()) {
                    return cursor.getString(column);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }
}

/*
 * Wraps the text in a plain-text ClipData labelled "text" and sets it as the primary clip,
 * replacing whatever the clipboard held.
 */
package com.cs.ldms.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts a text on the system clipboard.
 */
public class CopyUtils {

    public static void setCopy(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}

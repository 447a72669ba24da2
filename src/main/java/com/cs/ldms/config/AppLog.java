/*
 * Static wrappers over Android's Log; String.valueOf logs a null message as the text null.
 */
package com.cs.ldms.config;

import android.util.Log;

/**
 * The app's log.
 */
public class AppLog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}

/*
 * Both readers catch the NullPointerException that a null reply raises.
 */
package com.cs.ldms.utils;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the backend's reply {code, msg, response}: "0000" is success.
 */
public class JsonUtil {

    public static boolean checkCode(String json) {
        try {
            // A null or malformed reply, or one without "0000", counts as failure.
            return "0000".equals(new JSONObject(json).optString("code"));
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }

    public static String getMsg(String json) {
        try {
            // "数据异常" is used both when the msg field is missing and when the reply cannot be
            // parsed.
            return new JSONObject(json).optString("msg", "数据异常");
        } catch (JSONException | NullPointerException e) {
            return "数据异常";
        }
    }

    public static void e(String tag, String msg) {
        // String.valueOf logs a null message as "null".
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}

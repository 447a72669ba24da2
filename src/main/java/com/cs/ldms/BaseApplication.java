package com.cs.ldms;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the settings (agent number, login state, token ...) in
 * SharedPreferences, and the open screens that a log-out closes.
 */
public class BaseApplication extends Application {

    public static List<Activity> activityList = new ArrayList<>();

    private static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("ldms", Context.MODE_PRIVATE);
        OkGo.init(this);
        String token = getToken();
        if (!token.isEmpty()) {
            initOkgoToken(token);
        }
    }

    public static String get(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static boolean get(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void set(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void set(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String getToken() {
        return get("userToken", "");
    }

    public static void setToken(String key, String token) {
        set(key, token);
    }

    /**
     * Every OkGo request from now on carries the token in its userToken header.
     */
    public static void initOkgoToken(String token) {
        OkGo.getInstance().addCommonHeader("userToken", token);
    }
}

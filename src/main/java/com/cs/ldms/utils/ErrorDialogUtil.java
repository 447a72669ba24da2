/*
 * Each method builds and shows an AlertDialog at once. The single "确定" button has a null listener,
 * so pressing it only closes the dialog. showAlertDialog also adds the title "提示".
 */
package com.cs.ldms.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Shows the backend's error message in a dialog that the agent closes.
 */
public class ErrorDialogUtil {

    public static void showDialog(Context context, String msg) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    public static void showAlertDialog(Context context, String msg) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }
}

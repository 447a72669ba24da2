package com.cs.ldms.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Window;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.activity.LoginActivity;
import com.cs.ldms.R;

/**
 * The loading dialog of the xUtils screens, and the dialog shown when the server answers
 * "A0798" (the login is no longer valid).
 */
public class DialogUtils {

    /**
     * A "加载中..." dialog with a spinner. It is only created here; the caller shows and
     * dismisses it.
     */
    public static Dialog loading(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        return dialog;
    }

    /**
     * Tells the user the login has expired. Confirming clears the login flag and opens
     * LoginActivity as a new task, closing every screen of the old one.
     */
    public static void sessionUnable(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示");
        builder.setMessage("登录已失效，请重新登录");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                BaseApplication.set("isLogin", false);
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        });
        builder.show();
    }
}

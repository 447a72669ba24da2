/*
 * Posts form parameters to a URL while a loading dialog is shown, and records the reply text in
 * result. The dialog is built lazily from the context passed to the constructor.
 */
package com.cs.ldms.fragment;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

class NetWork {
    private Context context;
    NetWork(Context context){
        this.context = context;
    }
    public String result="";
    private QMUITipDialog tipDialog;
    /**
     * The callbacks dismiss the dialog and store the response body in result on success, or "0" on
     * error. The method returns whatever result holds when it reaches the return.
     */
    String getOrderInfo(String url, HashMap<String, String> params) {
        getTipDialog().show();
        OkGo.post(url).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                result = s;
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                getTipDialog().dismiss();
                result = "0";
            }
        });
        return result;
    }
    /**
     * One dialog is created per NetWork instance and reused for each request.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载...").create();

        }
        return tipDialog;
    }
}

package com.cs.ldms;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cs.ldms.utils.ToastUtil;
import com.lidroid.xutils.http.ResponseInfo;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Base of the Java screens: the screen itself as mContext, one shared loading dialog, and the
 * members every screen overrides.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();

    protected Activity mContext;

    private QMUITipDialog tipDialog;

    /** The loading dialog that a screen's getDialog() creates and keeps. */
    protected Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * The loading dialog, created once; the request callbacks dismiss it.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }

    /**
     * A request failed: closes its loading dialog and says so.
     */
    public void showErr(QMUITipDialog tipDialog) {
        tipDialog.dismiss();
        ToastUtil.ToastShort(this, "服务器异常");
    }

    /**
     * The reply of an xUtils request: its JSON goes on to processBusinessWork with the request's
     * type when the code is "0000"; any other code shows its msg.
     */
    public void handleResponse(Activity activity, ResponseInfo<String> responseInfo, int type) {
        try {
            JSONObject json = new JSONObject(responseInfo.result);
            String code = json.optString("code");
            if ("0000".equals(code)) {
                processBusinessWork(activity, json, type);
            } else {
                ToastUtil.ToastShort(activity, json.optString("msg"));
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    public abstract Dialog getDialog();

    public abstract void initView();

    public abstract void processBusinessWork(Activity context, JSONObject json, int type, String... params) throws IOException, JSONException;

    public abstract void requestData(int type, String... params) throws Exception;

    public abstract boolean filter();
}

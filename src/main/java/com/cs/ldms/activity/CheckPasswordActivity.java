/*
 * Screen that takes a new password twice and submits it to the server. onCreate inflates the
 * layout, binds the views and sets the title. onViewClicked either closes the screen or runs the
 * field checks in a fixed order. When the checks pass, it posts the agent number and the new
 * password as one encoded JSON request. A reply code of "0000" sets MainActivity.passwordChanged
 * and finishes the screen; any other code only shows the server's message.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.MainActivity;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckPasswordActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.new_pwb)
    EditText mNewPwb;
    @BindView(R.id.confirm)
    EditText mConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_password);;
        // bind must follow setContentView because it finds the views in the window. initView then
        // needs mTopTitle to be bound already.
        ButterKnife.bind(this);
        initView();
        
    }

    @Override
    public void initView() {
        mTopTitle.setText("修改密码");
    }

    @Override
    public void requestData(int what, String... args) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int what, String... args) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
    /**
     * Both back controls only finish the activity. The submit checks run in order, so the first
     * one that fails decides the single toast that is shown.
     */
    @OnClick({R.id.bt_submit,R.id.top_back_tv,R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.bt_submit:
                // The empty and match checks use the raw text, but the value that is sent is the
                // trimmed confirmation. For example, "abc " typed in both fields passes every
                // check and is sent as "abc".
                if (TextUtils.isEmpty(mNewPwb.getText().toString())) {
                    ToastUtil.ToastShort(mContext,"请输入新密码");
                } else if (TextUtils.isEmpty(mConfirm.getText().toString())) {
                    ToastUtil.ToastShort(mContext,"请确认密码");
                } else if (!mConfirm.getText().toString().equals(mNewPwb.getText().toString())) {
                    ToastUtil.ToastShort(mContext,"密码不一致");
                } else if (mConfirm.getText().toString().equals("123456")) {
                    ToastUtil.ToastShort(mContext,"密码不能为123456");
                } else {
                    // The tip dialog is shown before the post. The success callback dismisses it,
                    // and the error callback hands it to showErr.
                    getTipDialog().show();
                    Map<String,String> map = new HashMap<>();
                    map.put("agentNum", BaseApplication.get("num",""));
                    map.put("newPassWord",mConfirm.getText().toString().trim());
                    // Gson turns the map into a flat JSON object of string pairs. That object is
                    // passed through Des3Util.encode and sent as the single form field
                    // requestData.
                    String s = new Gson().toJson(map);
                    try {
                        OkGo.post(URLManager.BASE_URL + "sysuser/checkUserChangePassword.action")
                                .params("requestData", Des3Util.encode(s))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        getTipDialog().dismiss();
                                        try {
                                            // The reply is a JSON object whose responseData string
                                            // is passed through Des3Util.decode into a second JSON
                                            // object that carries msg and code.
                                            JSONObject object = new JSONObject(s);
                                            String decode = Des3Util.decode(object.getString("responseData"));
                                            LogUtils.d(decode);
                                            JSONObject object1 = new JSONObject(decode);
                                            // The server's message is shown for every parsed
                                            // reply, whether it succeeded or not.
                                            ToastUtil.ToastShort(mContext,object1.getString("msg"));
                                            // Only the exact string "0000" counts as success. It
                                            // sets the static MainActivity.passwordChanged before
                                            // the screen closes.
                                            if (object1.getString("code").equals("0000")) {
                                                MainActivity.passwordChanged = true;
                                                finish();
                                            } 
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ToastUtil.ToastShort(mContext,"数据异常");
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        // The base handling runs first, and then the same dialog
                                        // goes to showErr. Exceptions from showErr are only
                                        // logged.
                                        super.onError(call, response, e);
                                        try {
                                            showErr(getTipDialog());
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}

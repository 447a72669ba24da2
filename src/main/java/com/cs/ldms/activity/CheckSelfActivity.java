/*
 * Identity check screen: the user enters a name and an ID number, and these are posted with the
 * stored agent number to the server. The field hints come from stored values passed through
 * HideNumberUtil.hideCardNo. onViewClicked validates the input, shows the tip dialog and sends one
 * encoded JSON request. On reply code "0000" this screen closes and CheckPasswordActivity opens.
 * Any other code clears both fields so the user must type them again.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.HideNumberUtil;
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

/**
 * 身份验证
 */
public class CheckSelfActivity extends BaseActivity {
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_id)
    EditText mEtId;
    @BindView(R.id.bt_next)
    Button mBtNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_self);
        // bind must follow setContentView, because the title and hint calls below use the bound
        // fields.
        ButterKnife.bind(this);
        mTopTitle.setText("身份验证");
        // The hints only guide input. What gets sent is the typed text, not the stored values.
        mEtName.setHint(HideNumberUtil.hideCardNo(1, 0, BaseApplication.get("corporatname", "")));
        // The stored id goes through Des3Util.decode first, and that call can throw. The try lets
        // onCreate finish, with no hint set on mEtId.
        try {
            mEtId.setHint(HideNumberUtil.hideCardNo(4, 0, Des3Util.decode(BaseApplication.get("id", ""))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty; the title and hints are set directly in onCreate.
     */
    @Override
    public void initView() {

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
     * Both back controls only finish the screen. Only bt_next sends a request.
     */
    @OnClick({R.id.top_back_tv,R.id.top_back_btn,R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.bt_next:
                // The ID number is checked before the name, so when both are empty only the ID
                // toast is shown. Both checks use the untrimmed text.
                if (TextUtils.isEmpty(mEtId.getText().toString())) {
                    ToastUtil.ToastShort(mContext,"请输入身份证号");
                } else if (TextUtils.isEmpty(mEtName.getText().toString())) {
                    ToastUtil.ToastShort(mContext,"请输入姓名");
                } else {
                    getTipDialog().show();
                    Map<String,String> map = new HashMap<>();
                    map.put("agentNum",BaseApplication.get("num",""));
                    // The values are trimmed before they are sent, so surrounding spaces typed by
                    // the user never reach the server.
                    map.put("corporationName",mEtName.getText().toString().trim());
                    map.put("crpIdNo",mEtId.getText().toString().trim());
                    // The map becomes a flat JSON object, and Des3Util.encode turns it into the
                    // single form field requestData.
                    String s = new Gson().toJson(map);
                    try {
                        OkGo.post(URLManager.BASE_URL + "pmsagentinfo/checkUserInfo.action")
                                .params("requestData", Des3Util.encode(s))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        getTipDialog().dismiss();
                                        try {
                                            JSONObject object = new JSONObject(s);
                                            // The reply carries an encoded responseData string.
                                            // Once decoded, it is a JSON object holding msg and
                                            // code.
                                            String decode = Des3Util.decode(object.getString("responseData"));
                                            LogUtils.d(decode);
                                            JSONObject object1 = new JSONObject(decode);
                                            // The server's message is shown for every parsed reply
                                            // before the code is checked.
                                            ToastUtil.ToastShort(mContext,object1.getString("msg"));
                                            // finish only asks for this screen to close, so the
                                            // startActivity call after it still runs from this
                                            // activity's context and opens the password screen.
                                            if (object1.getString("code").equals("0000")) {
                                                finish();
                                                startActivity(new Intent(mContext,CheckPasswordActivity.class));
                                            } else {
                                                // A rejected check clears both inputs, so the user
                                                // has to enter the name and the ID number again.
                                                mEtId.setText("");
                                                mEtName.setText("");
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ToastUtil.ToastShort(mContext,"数据异常");
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        // The base error handling runs first, and then showErr
                                        // gets the tip dialog. Any exception from showErr is only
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

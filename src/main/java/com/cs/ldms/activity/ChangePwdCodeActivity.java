/*
 * Lets a user set a new password with a captcha sent by SMS to the phone number on file; no old
 * password is asked for. On creation getInfo looks up the account's phone number and shows it
 * masked. The captcha button works only after that number has arrived, and a sixty-second
 * countdown starts once the server confirms the send. Submitting runs filter, then requestData
 * posts the captcha, the encoded phone and the encoded new password, and handleData closes the
 * screen on success. mAgent_phone and the timer carry state between these steps.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.MainActivity;
import com.cs.ldms.R;
import com.cs.ldms.config.AppLog;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.BaseRequestBean;
import com.cs.ldms.entity.ForgetPwdDTO;
import com.cs.ldms.entity.Forget_Bean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.FastJsonUtils;
import com.cs.ldms.utils.HideNumberUtil;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.XutilsHttp;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePwdCodeActivity extends BaseActivity {
    private String TAG = this.getClass().getSimpleName();
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.new_pwb)
    EditText mNewPwb;
    @BindView(R.id.confirm)
    EditText mConfirm;
    @BindView(R.id.captcha)
    EditText mCaptcha;
    @BindView(R.id.yanzhengma)
    TextView mYanzhengma;
    @BindView(R.id.phone_text)
    TextView mPhoneText;
    /**
     * Unmasked phone number filled by getInfo; it stays null until that lookup returns code
     * "0000", and both the SMS request and requestData use it.
     */
    private String mAgent_phone;
    /**
     * Created on the first captcha tap and reused afterwards, so each successful send restarts the
     * same countdown. It is cancelled in onDestroy.
     */
    private TimeCount timer;
    private String mUsername;

    @Override
    public void initView() {


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd_code);

        ButterKnife.bind(this);
        ViewUtils.inject(this);
        BaseApplication.activityList.add(this);

        mTopTitle.setText("修改密码");
        // The lookup starts only after binding, because its reply writes into mPhoneText.
        getInfo();
    }

    @Override
    public void requestData(int type, String... arg) throws IOException {

        getTipDialog().show();

        String url = URLManager.BASE_URL + "sysuser/forgetPassword.action";

        ForgetPwdDTO dto = new ForgetPwdDTO();
        dto.setCaptcha(mCaptcha.getText().toString().trim());
        try {
            // If encoding throws, the mobile field stays unset and the request still goes out.
            dto.setMobile(Des3Util.encode(mAgent_phone));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The new password is trimmed before encoding, which matches how filter checked it.
            dto.setNewPassWord(Des3Util.encode(mNewPwb.getText().toString().trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The username is the value stored under "user", the same key getInfo uses for its lookup.
        dto.setUsername(BaseApplication.get("user",""));
        // The DTO is wrapped in BaseRequestBean, serialized with FastJsonUtils and sent as the
        // requestData form field with the userToken header.
        BaseRequestBean<ForgetPwdDTO> baseRequestBean = new BaseRequestBean<>(null,dto);
        String data = FastJsonUtils.toJson(baseRequestBean);

        PostRequest request = OkGo.<String>post(url).isMultipart(true).params("requestData", data);
        request.headers("userToken",BaseApplication.getToken()).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                System.out.println(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Invalid JSON, or a reply missing "code" (or missing "msg" when the code is
                    // not "0000"), ends in the generic connection-error toast.
                    handleData(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                getTipDialog().dismiss();
                Toast.makeText(ChangePwdCodeActivity.this,"服务器连接异常，请稍候再试",Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Posts the stored username to the fingByName endpoint through XutilsHttp. On code "0000" it
     * reads the phone number from the reply's msg field, keeps it in mAgent_phone and shows it
     * through HideNumberUtil.hideCardNo(3, 4, ...). Any other code toasts msg and leaves
     * mAgent_phone unset.
     */
    private void getInfo() {
        getTipDialog().show();
        String url = URLManager.BASE_URL + "sysuser/fingByName.action";
        Forget_Bean bean = new Forget_Bean();
        BaseRequestBean baseRequestBean = new BaseRequestBean(bean);
        bean.setUsername(BaseApplication.get("user", ""));
        Gson gson = new Gson();
        String data = gson.toJson(baseRequestBean);

        RequestParams params = new RequestParams();
        System.out.println(data);
        params.addBodyParameter("requestData", data);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                LogUtils.d(responseInfo.result);
                System.out.println(responseInfo.result);

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(responseInfo.result);
                    String code = (String) jsonObject.get("code");
                    if (code.equals("0000")) {
                        mAgent_phone = (String) jsonObject.get("msg");
                        mPhoneText.setText(HideNumberUtil.hideCardNo(3, 4, mAgent_phone));
                    } else {
                        ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    getTipDialog().dismiss();
                    ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
                }

            }


            @Override
            public void onFailure(HttpException e, String s) {
                AppLog.i(TAG, s);
                getTipDialog().dismiss();
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject obj,
                                    int request_code, String... args) throws IOException,
            JSONException {

    }

    /**
     * Checks captcha, new password and confirmation in that order, returns true only when all
     * pass, and toasts the first failure. Here "123456" is tested against the untrimmed new
     * password before the match check. So new "123456" with confirm "abc" shows the "123456"
     * toast, not the mismatch one.
     */
    @Override
    public boolean filter() {

        if (TextUtils.isEmpty(mCaptcha.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "验证码不能为空");
            return false;
        } else if (TextUtils.isEmpty(mNewPwb.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "新密码不能为空");
            return false;
        } else if (TextUtils.isEmpty(mConfirm.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "请确认密码");
            return false;
        } else if (mNewPwb.getText().toString().equals("123456")) {
            ToastUtil.ToastShort(mContext, "密码不能为123456");
            return false;
        } else if (!mConfirm.getText().toString().trim().equals(mNewPwb.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "密码不一致");
            return false;
        }

        return true;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Code "0000" means the password was replaced: the stored isLogin flag is cleared,
     * MainActivity.passwordChanged is set and the screen closes. Any other code shows the server's
     * msg and keeps the form for another attempt.
     */
    public void handleData(JSONObject jsonObject) throws JSONException {
        String code = jsonObject.getString("code");
        String showMsg;
        if (code.equals("0000")) {
            showMsg = "修改成功";
            ToastUtil.ToastShort(mContext, showMsg);
            BaseApplication.set("isLogin", false);
            MainActivity.passwordChanged = true;
            finish();

        } else {
            showMsg = jsonObject.getString("msg");
            ToastUtil.ToastShort(mContext, showMsg);
        }
    }

    @OnClick(R.id.top_back_tv)
    public void onclick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.activityList.remove(this);
        // The null check covers leaving before any captcha was requested. Cancelling stops onTick
        // from touching mYanzhengma after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @butterknife.OnClick({R.id.top_back_btn, R.id.bt_submit, R.id.tv_change, R.id.yanzhengma})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.bt_submit:
                if (filter()) {
                    try {
                        requestData(0, "");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_change:
                // Switches to CheckSelfActivity and finishes this screen, so going back from there
                // skips this one.
                startActivity(new Intent(mContext, CheckSelfActivity.class));
                finish();
                break;
            case R.id.yanzhengma:
                // Without the number from getInfo there is nowhere to send the SMS, so the user is
                // told to fetch it again and no request is made.
                if(TextUtils.isEmpty(mAgent_phone)){
                    ToastUtil.ToastShort(mContext,"请重新获取手机号");
                    return;
                }
                if (timer == null) {
                    timer = new TimeCount(60000, 1000);
                }
                getTipDialog().show();
                String url = URLManager.BASE_URL + "commsmscaptcha/sms/send.action";
                final RequestParams params = new RequestParams();
                // The SMS endpoint takes the plain, unencoded mobile as its own form field, and
                // requestData is sent empty.
                params.addBodyParameter("requestData", "");
                params.addBodyParameter("mobile", mAgent_phone);
                params.addHeader("userToken", BaseApplication.getToken());
                XutilsHttp.post(params, url, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        getTipDialog().dismiss();
                        // An empty or null body is ignored once the dialog closes, leaving the
                        // button and the countdown unchanged.
                        if (responseInfo.result == null || responseInfo.result.equals("")) {
                            return;
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(responseInfo.result);
                            String msg = (String) jsonObject.get("msg");
                            ToastUtil.ToastShort(mContext, msg);
                            // The countdown starts only on code "0000", so a rejected send leaves
                            // the button clickable for an immediate retry; the server's msg is
                            // shown in either case.
                            if (jsonObject.getString("code").equals("0000")) {
                                timer.start();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        getTipDialog().dismiss();
                        ToastUtil.ToastShort(mContext, "服务连接异常，请稍候再试");
                    }
                });
                break;
        }
    }

    /**
     * Drives the captcha button while waiting. Each tick shows the whole seconds left and makes
     * the button unclickable, and onFinish restores its text, clickability and background.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            mYanzhengma.setText("重新获取");
            mYanzhengma.setClickable(true);
            mYanzhengma.setBackgroundResource(R.drawable.get_ver_code_btn_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Integer division drops the remainder; for example, 45300 ms left shows 45 followed
            // by the seconds character.
            mYanzhengma.setText(millisUntilFinished / 1000 + "秒");
            mYanzhengma.setClickable(false);
            mYanzhengma.setBackgroundResource(R.drawable.register_get_ver_code_bg);
        }
    }
}

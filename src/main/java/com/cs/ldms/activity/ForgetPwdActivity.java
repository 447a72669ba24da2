/*
 * Lets an agent reset a forgotten password with an SMS captcha. On open it reads the agent number
 * from the intent and asks the server for the phone number linked to it. It keeps the full number
 * in mAgent_phone and shows a masked copy. Tapping the code button starts a 60-second countdown
 * and sends the SMS request. Submitting validates the form, then posts the captcha, the username
 * and the Des3Util-encoded phone and new password. Both requests go through one requestData method
 * that picks the URL by type, and the screen closes when the server replies with the message
 * "操作成功".
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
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
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdActivity extends BaseActivity {

    @ViewInject(R.id.et_agent_num)
    TextView mAgent_num;
    @ViewInject(R.id.et_new_pass)
    EditText et_new_pass;
    @ViewInject(R.id.et_new_pass_confirm)
    EditText et_new_pass_confirm;
    @ViewInject(R.id.phone_text)
    TextView phone;
    @ViewInject(R.id.yanzhengma)
    TextView yanzhengma;
    @ViewInject(R.id.captcha)
    EditText captcha;
    private String jsonParamsString;
    private String url;
    private String paramsData;
    private String jsondata;
    /**
     * These are the request type codes passed to requestData: GET_VER_CODE asks for an SMS code
     * and SUBMIT_REGISTER submits the new password.
     */
    private int GET_VER_CODE = 0;
    private int SUBMIT_REGISTER = 1;
    private TimeCount timer;
    /**
     * Holds the unmasked phone number from the fingByName reply. It stays null until a reply with
     * code "0000" arrives, and it is sent as the mobile parameter of both later requests.
     */
    private String mAgent_phone;
    private Dialog dialog;
    private String mUsername;
    @ViewInject(R.id.top_title)
    TextView topTitle;
    private String TAG = getClass().getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ViewUtils.inject(this);
        initView();
    }

    @Override
    public void initView() {
        topTitle.setText("忘记密码");
        // The agent number comes from the launching intent's "agentnum" extra. It is both shown on
        // screen and used as the username for the lookup.
        mUsername = getIntent().getStringExtra("agentnum");
        mAgent_num.setText(mUsername);
        getInfo();
    }

    private void getInfo() {
        getTipDialog().show();
        String url = URLManager.BASE_URL + "sysuser/fingByName.action";
        final Forget_Bean forget_bean = new Forget_Bean();
        BaseRequestBean<Forget_Bean> bean = new BaseRequestBean<Forget_Bean>(forget_bean);
        forget_bean.setUsername(mUsername);
        jsonParamsString = new Gson().toJson(bean);
        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsonParamsString);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ForgetPwdActivity.this.getTipDialog().dismiss();
                LogUtils.d(responseInfo.result);
                try {
                    JSONObject object = new JSONObject(responseInfo.result);
                    // A missing "code" key makes JSONObject.get throw JSONException, which the
                    // catch below turns into a connection-error toast.
                    String code = (String) object.get("code");
                    if (code.equals("0000")) {
                        // On this endpoint the msg field carries the phone number itself rather
                        // than a message.
                        mAgent_phone = (String) object.get("msg");
                        // Only the masked form from HideNumberUtil is displayed, while the full
                        // number stays in mAgent_phone for the later requests.
                        phone.setText(HideNumberUtil.hideCardNo(3, 4, mAgent_phone));
                    } else {
                        ToastUtil.ToastShort(ForgetPwdActivity.this, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ForgetPwdActivity.this.getTipDialog().dismiss();
                    ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                AppLog.i(TAG, s);
                ForgetPwdActivity.this.getTipDialog().dismiss();
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }

    @OnClick(R.id.yanzhengma)
    public void yanzhengOnclick(View view) {
        // This check reads the displayed phone text that getInfo fills in, not mAgent_phone.
        if (phone.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "手机号不能为空");
            return;
        }
        // One timer is created on first use and reused. Calling start() on a CountDownTimer
        // restarts it from the full 60 seconds.
        if (timer == null) {
            timer = new TimeCount(60000, 1000);
        }
        // The countdown starts before the request is sent. Its first tick disables the button,
        // which blocks repeated taps while a code is pending.
        timer.start();
        requestData(GET_VER_CODE);
    }

    @OnClick(R.id.bt_forget_str)
    public void ButtonOnclick(View view) {
        // filter() shows a toast for the first rule that fails and returns false, so the request
        // is sent only when every check passes.
        if (filter()) {
            requestData(SUBMIT_REGISTER);
        }
    }

    @OnClick(R.id.top_back_tv)
    public void onclick(View view) {
        finish();
    }

    @Override
    public boolean filter() {
        // Rules are checked in order and only the first failure is reported. For example, an empty
        // captcha together with mismatched passwords shows only the captcha prompt.
        if (mAgent_num.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请输入代理号");
            return false;
        } else if (phone.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "手机号不能为空");
            return false;
        } else if (captcha.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请输入验证码");
            return false;
        } else if (et_new_pass.getText().toString().trim().equals("")) {
            ToastUtil.ToastShort(this, "请输入新密码");
            return false;
        } else if (et_new_pass_confirm.getText().toString().trim().equals("")) {
            ToastUtil.ToastShort(this, "请确认新密码");
            return false;
        } else if (!et_new_pass.getText().toString().trim().equals(et_new_pass_confirm.getText().toString().trim())) {
            ToastUtil.ToastShort(this, "密码不一致");
            return false;
        } else if (et_new_pass.getText().toString().equals("123456")) {
            ToastUtil.ToastShort(mContext, "密码不能为123456");
            return false;
        } else {
            return true;
        }
    }


    /**
     * One sender serves both request types. GET_VER_CODE only sets the URL. SUBMIT_REGISTER also
     * builds a ForgetPwdDTO and serialises it into paramsData. In both cases the request posts
     * paramsData as requestData, the phone as mobile, and the stored user token as a header.
     */
    private void requestData(int requestType) {
        getTipDialog().show();
        RequestParams requestParams = new RequestParams();
        if (requestType == GET_VER_CODE) {
            url = URLManager.BASE_URL + "commsmscaptcha/sms/send.action";
        }
        if (requestType == SUBMIT_REGISTER) {
            url = URLManager.BASE_URL + "sysuser/forgetPassword.action";
            ForgetPwdDTO forgetPwdDTO = new ForgetPwdDTO();
            forgetPwdDTO.setCaptcha(captcha.getText().toString().trim());
            try {
                forgetPwdDTO.setMobile(Des3Util.encode(mAgent_phone));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                forgetPwdDTO.setNewPassWord(Des3Util.encode(et_new_pass.getText().toString().trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            forgetPwdDTO.setUsername(mAgent_num.getText().toString().trim());
            BaseRequestBean<ForgetPwdDTO> baseRequestBean = new BaseRequestBean<ForgetPwdDTO>(null, forgetPwdDTO);
            paramsData = FastJsonUtils.toJson(baseRequestBean);
        }
        requestParams.addBodyParameter("requestData", paramsData);
        requestParams.addBodyParameter("mobile", mAgent_phone);
        requestParams.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(requestParams, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                // An empty or null body only closes the dialog, with no message shown.
                if (responseInfo.result == null || responseInfo.result.equals("")) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result);
                    String msg = (String) jsonObject.get("msg");
                    ToastUtil.ToastShort(ForgetPwdActivity.this, msg);
                    // Success is recognised by the message text rather than the code field, so the
                    // screen closes only when msg equals "操作成功". Any other message is shown as a
                    // toast and the screen stays open.
                    if (msg.equals("操作成功")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.ToastShort(ForgetPwdActivity.this, "服务连接异常，请稍候再试");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                getTipDialog().dismiss();
                ToastUtil.ToastShort(ForgetPwdActivity.this, "服务连接异常，请稍候再试");
            }
        });
    }

    @Override
    public void requestData(int requestType, String... param) throws IOException {
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int requestType, String... params) throws IOException, JSONException {
    }

    /**
     * For any code other than "0000", this shows the server msg and stops. For a "0000" reply to a
     * code request it also shows the msg. For a "0000" reply to a submit it does nothing.
     */
    public void handleData(JSONObject jsonObject, int requestType) throws JSONException {
        if (!jsonObject.getString("code").equals("0000")) {
            ToastUtil.ToastShort(this, jsonObject.getString("msg"));
            return;
        }
        if (requestType == GET_VER_CODE) {
            ToastUtil.ToastShort(this, jsonObject.getString("msg"));
        }
    }

    @Override
    public Dialog getDialog() {
        return null;
    }


    /*计时器*/
    private class TimeCount extends CountDownTimer {
        /**
         * Takes the total duration and the tick interval in milliseconds. yanzhengOnclick passes
         * 60000 and 1000, which gives one tick per second for a minute.
         */
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button's label, clickability and background are
            // restored so a new code can be requested.
            yanzhengma.setText("重新获取");
            yanzhengma.setClickable(true);
            yanzhengma.setBackgroundResource(R.drawable.get_ver_code_btn_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction of a second. For example, 42,700 ms left shows
            // "42秒", and each tick also keeps the button unclickable.
            yanzhengma.setText(millisUntilFinished / 1000 + "秒");
            yanzhengma.setClickable(false);
            yanzhengma.setBackgroundResource(R.drawable.register_get_ver_code_bg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so it stops updating the views of a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        BaseApplication.activityList.remove(this);
    }
}

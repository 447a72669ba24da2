/*
 * Registration screen: the user enters a phone number, password, verification code and invite
 * code. Asking for a code starts a 60-second countdown on the code button and posts one request.
 * Submitting runs filter first and then posts the register request. Both requests go through
 * dataRequest, which serializes a bean to JSON, posts it as "requestData" and passes the parsed
 * reply to handleResponseData along with the request type. The timer, loading dialog and injected
 * views are shared fields, and the countdown is cancelled and the button reset on error replies
 * and on destroy.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cs.ldms.R;
import com.cs.ldms.config.AppLog;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.GetVerCodeRequestBean;
import com.cs.ldms.entity.GetVerCodeRequestChildBean;
import com.cs.ldms.entity.RegisterParamsBean;
import com.cs.ldms.entity.RegisterRequestBean;
import com.cs.ldms.utils.DialogUtils;
import com.cs.ldms.utils.XutilsHttp;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends Activity {

    @ViewInject(R.id.phone)
    EditText phone;

    @ViewInject(R.id.pwd)
    EditText pwd;

    @ViewInject(R.id.verify_code)
    EditText verify_code;

    @ViewInject(R.id.get_verify_code)
    TextView get_verify_code;

    @ViewInject(R.id.invite_code)
    EditText invite_code;

    private String TAG = getClass().getSimpleName();
    /**
     * Request type constants. dataRequest uses them to pick which bean to build, and
     * handleResponseData uses them to decide how to react to the reply.
     */
    private int GET_VER_CODE = 0;
    private int SUBMIT_REGISTER = 1;

    @OnClick(R.id.get_verify_code)
    private void getVerifyCode(View view) {
        // Only an exactly empty field is rejected, so spaces pass. The countdown starts before the
        // request is sent, so the button is locked while the request is in flight, and onFailure
        // leaves the countdown running.
        if (phone.getText().toString().equals("")) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else {
            // The timer is created once and reused. Every cancel sets it back to null, so the next
            // code request builds a fresh one.
            if (timer == null) {
                timer = new TimeCount(60000, 1000);
            }
            timer.start();
            dataRequest(GET_VER_CODE);
        }
    }

    @OnClick(R.id.top_back)
    private void toUp(View view) {
        this.finish();
    }

    @OnClick(R.id.submit)
    private void toRegister(View view) {
        if (filter()) {
            dataRequest(SUBMIT_REGISTER);
        }
    }

    /**
     * Drives the code button. Each tick shows the whole seconds left and keeps the button
     * unclickable with the waiting background. When time runs out, the button becomes clickable
     * again with a retry label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            get_verify_code.setText("重新获取");
            get_verify_code.setClickable(true);
            get_verify_code.setBackgroundResource(R.drawable.get_ver_code_btn_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates, so a tick at 59,400 ms left shows 59.
            get_verify_code.setText(millisUntilFinished / 1000 + "秒");
            get_verify_code.setClickable(false);
            get_verify_code.setBackgroundResource(R.drawable.register_get_ver_code_bg);

        }
    }

    /**
     * Null until the first code request, and cleared after each cancel.
     */
    private TimeCount timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must follow setContentView so the @ViewInject fields and @OnClick handlers find their
        // views in the inflated layout.
        ViewUtils.inject(this);
    }

    /**
     * The loading dialog is shown first and dismissed in both callbacks. The type decides which
     * bean is built and is carried into the reply handling.
     */
    private void dataRequest(final int type) {
        getDialog().show();
        String url = URLManager.BASE_URL + "main.action";
        RequestParams params = new RequestParams();
        String requestData = null;
        if (type == GET_VER_CODE) {
            GetVerCodeRequestBean bean = new GetVerCodeRequestBean();
            // The code request carries only the phone number, inside the outer bean with the fixed
            // code A0900.
            bean.setCode("A0900");
            GetVerCodeRequestChildBean childBean = new GetVerCodeRequestChildBean();
            childBean.setMobile(phone.getText().toString());
            bean.setRequest(childBean);
            Gson gson = new Gson();
            requestData = gson.toJson(bean);
        } else if (type == SUBMIT_REGISTER) {
            RegisterRequestBean bean = new RegisterRequestBean();
            // The register bean sends the phone number as the login name, plus the password,
            // captcha and invite code, all taken as typed without trimming.
            bean.setCode("A0300");
            RegisterParamsBean paramsBean = new RegisterParamsBean();
            paramsBean.setLoginName(phone.getText().toString());
            paramsBean.setPassWord(pwd.getText().toString());
            paramsBean.setCaptcha(verify_code.getText().toString());
            paramsBean.setInviteCode(invite_code.getText().toString());
            bean.setRequest(paramsBean);

            Gson gson = new Gson();
            requestData = gson.toJson(bean);
        }

        params.addBodyParameter("requestData", requestData);
        // the register request carries the password, so it is not logged
        if (type != SUBMIT_REGISTER) {
            AppLog.i(TAG, "params：" + requestData);
        }
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                AppLog.i(TAG, "result：" + responseInfo.result);
                getDialog().dismiss();
                // A null or empty reply only closes the dialog. A reply that is not JSON, or lacks
                // a needed field, shows an error and re-enables the code button.
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseInfo.result);
                        handleResponseData(jsonObject, type);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(RegisterActivity.this, "服务器连接异常，请稍候再试", Toast.LENGTH_SHORT).show();
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        get_verify_code.setText("发送验证码");
                        get_verify_code.setClickable(true);
                        get_verify_code.setBackgroundResource(R.drawable.get_ver_code_btn_bg);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                AppLog.i(TAG, s);
                Toast.makeText(RegisterActivity.this, "服务器连接异常，请稍候再试", Toast.LENGTH_SHORT).show();
                getDialog().dismiss();
            }
        });
    }

    /**
     * Throws JSONException when "code", or "msg" on the error path, is absent. dataRequest catches
     * it, shows an error and re-enables the code button.
     */
    private void handleResponseData(JSONObject jsonObject, int type) throws JSONException {
        // Only "0000" counts as success. Any other code shows the server's msg text.
        if (jsonObject.getString("code").equals("0000")) {
            if (type == GET_VER_CODE) {
                Toast.makeText(RegisterActivity.this, "验证码已发送，请注意查收", Toast.LENGTH_SHORT).show();
            } else if (type == SUBMIT_REGISTER) {
                // Stopping the countdown before finish keeps its ticks from touching the button
                // after the screen closes.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                Toast.makeText(RegisterActivity.this, "注册成功，请登录", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // The calling screen receives the phone number and password under "name" and "pwd"
                // with RESULT_OK.
                intent.putExtra("name", phone.getText().toString());
                intent.putExtra("pwd", pwd.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else {
            Toast.makeText(RegisterActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();

            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // Resets the button so the user can request a new code at once, without waiting out
            // the countdown.
            get_verify_code.setText("发送验证码");
            get_verify_code.setClickable(true);
            get_verify_code.setBackgroundResource(R.drawable.get_ver_code_btn_bg);
        }
    }

    private boolean filter() {
        // Fields are checked in screen order, and the first empty one decides the message. All
        // four must be non-empty; whitespace counts as filled.
        String message = "";
        if (phone.getText().toString().equals("")) {
            message = "请输入手机号";
        } else if (pwd.getText().toString().equals("")) {
            message = "请输入密码";
        } else if (verify_code.getText().toString().equals("")) {
            message = "请输入验证码";
        } else if (invite_code.getText().toString().equals("")) {
            message = "请输入代理商邀请码";
        } else {
            return true;
        }

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        return false;
    }

    private Dialog dialog;

    private Dialog getDialog() {
        // One loading dialog is built lazily and reused for every request.
        if (dialog == null) {
            dialog = DialogUtils.loading(this);
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick and onFinish from updating views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

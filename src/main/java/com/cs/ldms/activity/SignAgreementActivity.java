/*
 * Runs a contract-signing screen that switches between a contract page (ll_content) and a
 * signature page (sc_sign), changing the title and the back button to match. On bt_sign, the drawn
 * signature page is captured as a bitmap, sent Base64-encoded to the server and saved to the
 * gallery. Only a server code of "0000" stores that image in signBase64 and returns to the
 * contract page. With a stored signature, bt_code asks for an SMS code for the phone decoded in
 * initView. bt_confirm checks the checkbox and the typed code, posts them, and finishes the
 * activity on "0000". A code send and a successful signature both start the shared TimeCount,
 * which keeps bt_code unclickable while it counts down.
 */
package com.cs.ldms.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.utils.BitmapUtils;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.HideNumberUtil;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.ViewSaveImageUtils;
import com.cs.ldms.utils.XutilsHttp;
import com.cs.ldms.view.SignaturePad;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.youtu.Youtu;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views and the click handler are wired by ButterKnife.bind in onCreate. getDialog returns null
 * and filter returns false, and processBusinessWork and requestData(int, String...) are left
 * empty, so the requests below run through their own callbacks.
 */
public class SignAgreementActivity extends BaseActivity {
    @BindView(R.id.top_back_tv)
    ImageView topBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_btn)
    ImageView topRightBtn;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_code)
    Button btCode;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.sc_sign)
    ScrollView sc_sign;
    @BindView(R.id.sign_sp)
    SignaturePad signSp;
    @BindView(R.id.bt_sign)
    Button btSign;
    private String jsonParamsString;
    private String paramsData;
    /**
     * Plain phone number decoded in initView and sent as the mobile parameter of the SMS request.
     * It stays null if decoding failed.
     */
    private String mAgent_phone;
    /**
     * Assigned only when requestData(int) gets GET_VER_CODE. Any other type reuses whatever value
     * the field already holds.
     */
    private String url;//请求的地址
    private String mUsername;//用户名
    private String jsondata; //请求的json
    /**
     * Created by the first code send or successful signature upload and reused after that;
     * onDestroy cancels it.
     */
    private TimeCount timer;//倒计时
    /**
     * Compared in requestData(int) to pick the endpoint; bt_code passes this value.
     */
    private int GET_VER_CODE = 0; //获取验证码 回调
    private int SUBMIT_REGISTER = 1; //注册回调
    /**
     * Stays empty until bt_sign uploads a signature; bt_code and bt_confirm both refuse to proceed
     * while it is empty.
     */
    private String signBase64 = "";//签名的图片的Base64

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_agreement);
        ButterKnife.bind(this);
        // The contract page shows first, so its back button starts hidden. INVISIBLE rather than
        // GONE keeps the button's layout space.
        topBackBtn.setVisibility(View.INVISIBLE);
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so TimeCount no longer writes to btCode after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // 签名页显示时返回合同页
        if (sc_sign.getVisibility() == View.VISIBLE) {
            // Same steps as the top_back_btn branch in onViewClicked. Leaving the signature page
            // restores the contract page, the title and the hidden back button, and the early
            // return keeps the activity open.
            sc_sign.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            topTitle.setText("签署合同");
            topBackBtn.setVisibility(View.INVISIBLE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void initView() {
        topTitle.setText("签署合同");
        try {
            // The stored phone is decoded twice. If decoding throws on this display line, the
            // assignment below is skipped and mAgent_phone stays null.
            tvPhone.setText(HideNumberUtil.hideCardNo(3, 4, Des3Util.decode(BaseApplication.get("corporationPhone", ""))));
            mAgent_phone = Des3Util.decode(BaseApplication.get("corporationPhone", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = getIntent();
        // A missing extra gives null, which string concatenation shows as the text "null" after
        // the label.
        tv_2.setText("乙方：" + intent.getStringExtra("debtor"));
        tv_1.setText("甲方：" + intent.getStringExtra("payee"));
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject result, int type, String... code) throws IOException, JSONException {

    }

    /**
     * Left empty. A call such as requestData(GET_VER_CODE) binds to the single-int overload below,
     * because Java picks a non-varargs match before trying varargs.
     */
    @Override
    public void requestData(int cmd, String... param) throws Exception {

    }

    //利用xutils发送验证码请求
    private void requestData(int type) {
//6.创建RequestParams
        getTipDialog().show();
        // Both callbacks dismiss this dialog. The decoded phone goes in the body as mobile, and
        // the session token goes in the userToken header.
        RequestParams params = new RequestParams();
//7.添加请求地址
        if (type == GET_VER_CODE) {
            url = URLManager.BASE_URL + "commsmscaptcha/sms/send.action";
        }
// 8.添加请求实体
        params.addBodyParameter("requestData", paramsData);
        params.addBodyParameter("mobile", mAgent_phone);
        params.addHeader("userToken", BaseApplication.getToken());
        System.out.println(mAgent_phone);
// 9.post请求 使用请求工具类
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                // A null or empty reply only dismisses the dialog, with no toast and no countdown.
                // Any other reply shows its msg and starts the countdown whatever that message
                // says, so bt_code locks for 60 seconds.
                if (null != responseInfo.result && !responseInfo.result.equals("")) {
                    try {
                        System.out.println(responseInfo.result);
                        JSONObject jsonObject = new JSONObject(responseInfo.result);
                        String msg = (String) jsonObject.get("msg");
                        ToastUtil.ToastShort(SignAgreementActivity.this, msg);
                        if (timer == null) {
                            // 60000 ms in steps of 1000 ms gives about sixty ticks before onFinish
                            // makes the button clickable again.
                            timer = new TimeCount(60000, 1000);
                        }
                        timer.start();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                getTipDialog().dismiss();
                ToastUtil.ToastShort(SignAgreementActivity.this, "服务连接异常，请稍候再试");
            }
        });
    }


    /**
     * 倒计时
     */
    private class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Lets the user ask for another code once the count reaches zero.
            btCode.setText("重新获取");
            btCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates, so 59400 ms left shows as 59秒. Clickability is set false
            // on every tick, which keeps the button locked for the whole count.
            btCode.setText(millisUntilFinished / 1000 + "秒");
            btCode.setClickable(false);
        }
    }

    @Override
    public boolean filter() {
        return false;
    }

    @OnClick({R.id.bt_code, R.id.bt_confirm, R.id.top_back_btn, R.id.tv_sign, R.id.bt_sign})
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_code:
                // The code request is refused until the server has accepted a signature, because
                // signBase64 is only filled on a "0000" reply to the upload.
                if (signBase64.isEmpty()) {
                    ToastUtil.ToastShort(mContext, "请先签署协议");
                } else {
                    requestData(GET_VER_CODE);
                }

                break;
            case R.id.bt_confirm:
                // The checks run in a fixed order: checkbox, then a non-empty code, then a stored
                // signature. Only the first failing check is reported.
                if (!cbCheck.isChecked()) {
                    ToastUtil.ToastShort(mContext, "请勾选协议");
                } else {
                    if (etCode.getText().toString().isEmpty()) {
                        ToastUtil.ToastShort(mContext, "请输入验证码");
                    } else {
                        if (signBase64.isEmpty()) {
                            ToastUtil.ToastShort(mContext, "请签名");
                        } else {
                            // The JSON holds the stored user as agentNum and the typed captcha. It
                            // is encrypted with Des3Util and sent as requestData.
                            Map<String, String> mapParams = new HashMap<>();
                            mapParams.put("agentNum", BaseApplication.get("user", ""));
                            mapParams.put("captcha", etCode.getText().toString());
                            Gson gson = new Gson();
                            String jsonParamsString = gson.toJson(mapParams); // 转换
                            System.out.println(jsonParamsString);
                            try {
                                OkGo.post(URLManager.BASE_URL + "pmsagentloanaccount/checkLoanSmsCaptcha.action")
                                        .params("requestData", Des3Util.encode(jsonParamsString))
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                try {
                                                    // The reply wraps an encrypted responseData string,
                                                    // which is decoded and parsed again to read code and
                                                    // msg.
                                                    JSONObject jsonObject = new JSONObject(s);
                                                    String responseData = jsonObject.getString("responseData");
                                                    responseData = Des3Util.decode(responseData);
                                                    System.out.println("确认收货========="+responseData);
                                                    JSONObject object3=new JSONObject(responseData);
                                                    String code = object3.getString("code");
                                                    // finish() does not return early, so the msg toast
                                                    // below shows on success as well as on failure.
                                                    if(code.equals("0000")){
                                                        finish();
                                                    }
                                                    ToastUtil.ToastShort(mContext, object3.getString("msg"));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    // A reply without responseData makes getString throw
                                                    // a JSONException with exactly this message. That
                                                    // case is shown as the account being logged in
                                                    // elsewhere; any other exception is only logged.
                                                    if("No value for responseData".equals(e.getMessage())){
                                                        ToastUtil.ToastShort(mContext,"账号已在别处登录");
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                getTipDialog().dismiss();
                                                ToastUtil.ToastShort(mContext, "服务器异常");
                                            }
                                        });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                    }
                }
                break;
            case R.id.tv_sign:
                // Opens the signature page, the reverse of the back handling, and makes the back
                // button visible.
                topBackBtn.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
                sc_sign.setVisibility(View.VISIBLE);
                topTitle.setText("联动优势优POS补充协议");
                break;
            case R.id.top_back_btn:
                if (sc_sign.getVisibility()==View.VISIBLE){
                    sc_sign.setVisibility(View.GONE);
                    llContent.setVisibility(View.VISIBLE);
                    topTitle.setText("签署合同");
                    topBackBtn.setVisibility(View.INVISIBLE);
                }else {
                    finish();
                }
                break;
            case R.id.bt_sign:
                // An empty pad stops here, before the button is hidden or any request is made.
                if (signSp.isEmpty()) {
                    Toast.makeText(this, "签名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Hiding bt_sign blocks a second upload while this one is pending. The non-"0000",
                // parse-error, network-error and gallery-failure paths below show it again.
                btSign.setVisibility(View.GONE);
                getTipDialog().show();
                // The image is taken from sc_sign, the whole signature page, rather than from
                // signSp alone.
                Bitmap bitmap = ViewSaveImageUtils.BitmapByView(sc_sign);
                String imageStr = signBase64;
                try {
                    // If encoding throws, the previous signBase64 is used and the request
                    // below still goes out with it.
                    imageStr = Youtu.bitmapToBase64(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Final copy so the callback stores exactly the string that was uploaded.
                final String signImage = imageStr;
                Map<String, String> mapParams = new HashMap<>();
                mapParams.put("agentNum", BaseApplication.get("user", ""));
                mapParams.put("imageStr", signImage);
                Gson gson = new Gson();
                String jsonParamsString = gson.toJson(mapParams); // 转换
                System.out.println(jsonParamsString);
                try {
                    OkGo.post(URLManager.BASE_URL + "pmsagentloanaccount/signAnAgreement.action")
                            .params("requestData", Des3Util.encode(jsonParamsString))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    getTipDialog().dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String responseData = jsonObject.getString("responseData");
                                        responseData = Des3Util.decode(responseData);
                                        System.out.println("保存签名========="+responseData);
                                        JSONObject object3=new JSONObject(responseData);
                                        String code = object3.getString("code");
                                        if(code.equals("0000")){
                                            // This is the only place signBase64 is set, which
                                            // unlocks bt_code and bt_confirm. The page flips back
                                            // to the contract and the countdown starts, locking
                                            // bt_code for 60 seconds just as a code send does.
                                            signBase64 = signImage;
                                            llContent.setVisibility(View.VISIBLE);
                                            sc_sign.setVisibility(View.GONE);
                                            topTitle.setText("签署合同");
                                            topBackBtn.setVisibility(View.INVISIBLE);

                                            if (timer == null) {
                                                timer = new TimeCount(60000, 1000);
                                            }
                                            timer.start();

                                        }else {
                                            btSign.setVisibility(View.VISIBLE);
                                        }
                                        ToastUtil.ToastShort(mContext, object3.getString("msg"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        btSign.setVisibility(View.VISIBLE);
                                        if("No value for responseData".equals(e.getMessage())){
                                            ToastUtil.ToastShort(mContext,"账号已在别处登录");
                                        }
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    getTipDialog().dismiss();
                                    btSign.setVisibility(View.VISIBLE);
                                    ToastUtil.ToastShort(mContext, "服务器异常");
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    // Runs right after the upload is queued, without waiting for its reply. A save
                    // failure shows bt_sign again even if the upload later succeeds, and a
                    // successful save leaves the dialog for the upload callbacks to dismiss.
                    BitmapUtils.saveImageToGallery(mContext,bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    btSign.setVisibility(View.VISIBLE);
                    ToastUtil.ToastShort(mContext, "保存失败");
                }
                break;
        }
    }
}

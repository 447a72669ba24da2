/*
 * Lets an agent view and enter six mobile payment rates. onCreate binds the views, refills the
 * inputs from the static fee strings saved by an earlier submit, attaches a
 * DecimalInputTextWatcher to each input, then calls initView. initView posts the agentNum, passed
 * through Des3Util.encode, and on success either fills and locks the inputs or shows each minimum
 * as a hint, depending on the stored loginIn flag. onViewClicked checks the entered values against
 * the minimums held in mResponse1 and copies them to the statics before finishing. The statics are
 * shared by every instance and last for the process, so a reopened screen starts from the last
 * accepted values.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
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
import com.cs.ldms.entity.YDBean;
import com.cs.ldms.utils.DecimalInputTextWatcher;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class YDActivity extends BaseActivity {

    //返回
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    /**
     * Like mTopBackTv, a click here goes to onViewClicked and just finishes the activity.
     */
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    //    标题
    @BindView(R.id.top_title)
    TextView mTopTitle;
    //    右侧按钮
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Triggers the validation in onViewClicked; the screen closes only when every check passes.
     */
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    /**
     * The six inputs map to productType values: mAlipay to zfb_pay, mWechat to wx_pay, mThunderpay
     * to yun_pay, gfpay to gf_pay, papay to pa_pay, and prefer to every other type.
     */
    @BindView(R.id.alipay)
    EditText mAlipay;
    @BindView(R.id.gfpay)
    EditText gfpay;
    @BindView(R.id.wechat)
    EditText mWechat;
    @BindView(R.id.thunderpay)
    EditText mThunderpay;
    @BindView(R.id.prefer)
    EditText prefer;
    @BindView(R.id.papay)
    EditText papay;

    /**
     * Last accepted value per input. Each is written by a passing submit, or by the server
     * response when loginIn is "true". Being static, they outlive this activity and prefill the
     * next one; empty means there is nothing to restore.
     */
    public static String alipayFee = "";
    public static String wechatFee = "";
    public static String thunderFee = "";
    public static String gfFee = "";
    public static String preferFee = "";
    public static String paFee = "";

    /**
     * Rows from the last successful response. This stays null until one arrives, and submit checks
     * for that before comparing minimums.
     */
    private List<YDBean.ResponseBean> mResponse1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yd);
        // Must run after setContentView so the ids resolve, and before any bound field below is
        // used.
        ButterKnife.bind(this);
        // A status bar styling failure is only logged, so it cannot stop the screen from opening.
        try {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty static leaves the layout text alone, so a first visit shows blank inputs.
        if(!TextUtils.isEmpty(alipayFee)){
            mAlipay.setText(alipayFee);
        }
        if(!TextUtils.isEmpty(wechatFee)){
            mWechat.setText(wechatFee);
        }
        if(!TextUtils.isEmpty(thunderFee)){
            mThunderpay.setText(thunderFee);
        }
        if(!TextUtils.isEmpty(gfFee)){
            gfpay.setText(gfFee);
        }
        if(!TextUtils.isEmpty(preferFee)){
            prefer.setText(preferFee);
        }
        if(!TextUtils.isEmpty(paFee)){
            papay.setText(paFee);
        }
        // The watchers are attached after the prefill, so the restored text does not pass through
        // them; the server values set later do.
        papay.addTextChangedListener(new DecimalInputTextWatcher(papay, 15, 3));
        gfpay.addTextChangedListener(new DecimalInputTextWatcher(gfpay, 15, 3));
        prefer.addTextChangedListener(new DecimalInputTextWatcher(prefer, 15, 3));
        mThunderpay.addTextChangedListener(new DecimalInputTextWatcher(mThunderpay, 15, 3));
        mWechat.addTextChangedListener(new DecimalInputTextWatcher(mWechat, 15, 3));
        mAlipay.addTextChangedListener(new DecimalInputTextWatcher(mAlipay, 15, 3));
        // The request starts last, after the inputs hold their restored values, so the response
        // can overwrite them.
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("移动费率");
        // The tip dialog stays up until onSuccess dismisses it or onError passes it to showErr.
        getTipDialog().show();
        HashMap<String, String> paramsMap = new HashMap<>();//参数键值对
        // The agent number is read from BaseApplication under "num", defaulting to empty.
        paramsMap.put("agentNum", BaseApplication.get("num", ""));
        String orginText = new Gson().toJson(paramsMap);
        LogUtils.d(orginText);
        try {
            // The JSON body is encrypted and sent as the single form field requestData.
            OkGo.post(URLManager.BASE_URL + "pmsagentprofitnew/selAgentMoveFee.action").params("requestData", Des3Util.encode(orginText)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    LogUtils.d(s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // The reply is a JSON wrapper whose responseData holds the encrypted
                        // payload, which must be decoded before Gson parses it into YDBean.
                        String responseData1 = jsonObject.getString("responseData");
                        String responseData = Des3Util.decode(responseData1);
                        System.out.println(responseData);
                        Gson gson = new Gson();
                        YDBean ydBean = gson.fromJson(responseData, YDBean.class);
                        // Only code "0000" counts as success; any other code shows the server msg
                        // and leaves the inputs untouched.
                        if (ydBean.getCode().equals("0000")) {
                            mResponse1 = ydBean.getResponse();
                            // Rows are matched by productType, not by position, so a later row
                            // with the same type overwrites an earlier one.
                            for (int i = 0; i < mResponse1.size(); i++) {
                                String type = mResponse1.get(i).getProductType();
                                // Read for each row. When it equals "true", fees are shown as
                                // fixed values and locked; otherwise they appear as a minimum hint
                                // and the input stays editable.
                                boolean loginIn = BaseApplication.get("loginIn", "").equals("true");
                                if (loginIn){
                                    // In the locked branch the server fee becomes both the text
                                    // and the static. For example, a fee of 0.38 gives text 0.38
                                    // and a minimum of 0.38, and 0.38 < 0.38 is false, so submit
                                    // passes.
                                    if(type.equals("wx_pay")){
                                        //微信
                                        mWechat.setText(mResponse1.get(i).getAgentT1Fee());
                                        mWechat.setEnabled(false);
                                        wechatFee = mResponse1.get(i).getAgentT1Fee();
                                    }else if(type.equals("zfb_pay")){
                                        mAlipay.setText(mResponse1.get(i).getAgentT1Fee());
                                        mAlipay.setEnabled(false);
                                        alipayFee = mResponse1.get(i).getAgentT1Fee();
                                    }else if(type.equals("yun_pay")){
                                        mThunderpay.setText(mResponse1.get(i).getAgentT1Fee());
                                        mThunderpay.setEnabled(false);
                                        thunderFee = mResponse1.get(i).getAgentT1Fee();
                                    }else if(type.equals("gf_pay")){
                                        gfpay.setText(mResponse1.get(i).getAgentT1Fee());
                                        gfpay.setEnabled(false);
                                        gfFee = mResponse1.get(i).getAgentT1Fee();
                                    }else if(type.equals("pa_pay")){
                                        papay.setText(mResponse1.get(i).getAgentT1Fee());
                                        papay.setEnabled(false);
                                        paFee = mResponse1.get(i).getAgentT1Fee();
                                    }else{
                                        prefer.setText(mResponse1.get(i).getAgentT1Fee());
                                        prefer.setEnabled(false);
                                        preferFee = mResponse1.get(i).getAgentT1Fee();
                                    }
                                }else{
                                    // In the open branch the input keeps any restored text, and
                                    // the hint reads for example "≥0.38" for a fee of 0.38; the
                                    // statics are not touched here.
                                    if(type.equals("wx_pay")){
                                        //微信
                                        mWechat.setHint("≥"+mResponse1.get(i).getAgentT1Fee());
                                        mWechat.setEnabled(true);
                                    }else if(type.equals("zfb_pay")){
                                        mAlipay.setHint("≥"+mResponse1.get(i).getAgentT1Fee());
                                        mAlipay.setEnabled(true);
                                    }else if(type.equals("yun_pay")){
                                        mThunderpay.setHint("≥"+mResponse1.get(i).getAgentT1Fee());
                                        mThunderpay.setEnabled(true);
                                    }else if(type.equals("gf_pay")){
                                        gfpay.setHint("≥"+mResponse1.get(i).getAgentT1Fee());
                                        gfpay.setEnabled(true);
                                    }else if(type.equals("pa_pay")){
                                        papay.setHint("≥"+mResponse1.get(i).getAgentT1Fee());
                                        papay.setEnabled(true);
                                    }else{
                                        prefer.setHint("≥"+mResponse1.get(i).getAgentT1Fee());
                                        prefer.setEnabled(true);
                                    }
                                }

                            }
                        } else {
                            ToastUtil.ToastShort(mContext, ydBean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    showErr(getTipDialog());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both back views and the submit button reach this method through YDActivity_ViewBinding's
     * debounced listeners.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.bt_submit:
                // Five inputs must be non-empty, while prefer may be left blank. The checks run in
                // screen order and stop at the first failure.
                if(TextUtils.isEmpty(mAlipay.getText().toString().trim())){
                    ToastUtil.ToastShort(mContext, "支付宝费率不能为空");
                    return;
                }
                if(TextUtils.isEmpty(mWechat.getText().toString().trim())){
                    ToastUtil.ToastShort(mContext, "微信费率不能为空");
                    return;
                }
                if(TextUtils.isEmpty(mThunderpay.getText().toString().trim())){
                    ToastUtil.ToastShort(mContext, "云闪付费率不能为空");
                    return;
                }
                if(TextUtils.isEmpty(gfpay.getText().toString().trim())){
                    ToastUtil.ToastShort(mContext, "广发优享费率不能为空");
                    return;
                }
                if(TextUtils.isEmpty(papay.getText().toString().trim())){
                    ToastUtil.ToastShort(mContext, "平安优享费率不能为空");
                    return;
                }
                // Minimums come only from the server rows, so submit is blocked until a successful
                // response has set mResponse1.
                if (mResponse1 == null) {
                    ToastUtil.ToastShort(mContext, "费率信息未获取，请稍后重试");
                    return;
                }
                String aliMin = null;
                String wxMin = null;
                String yunMin = null;
                String gfMin = null;
                String paMin = null;
                String preMin = null;
                // Each type's agentT1Fee is collected as its minimum. A type missing from the
                // response stays null, and its check below is skipped.
                for (int i = 0; i < mResponse1.size(); i++) {
                    YDBean.ResponseBean responseBean = mResponse1.get(i);
                    String type = responseBean.getProductType();
                    if(type.equals("zfb_pay")){
                        //支付宝
                        aliMin = responseBean.getAgentT1Fee();
                    }else if(type.equals("wx_pay")){
                        wxMin = responseBean.getAgentT1Fee();
                    }else if(type.equals("yun_pay")){
                        //云闪付
                        yunMin = responseBean.getAgentT1Fee();
                    }else if(type.equals("gf_pay")){
                        gfMin = responseBean.getAgentT1Fee();
                    }else if(type.equals("pa_pay")){
                        paMin = responseBean.getAgentT1Fee();
                    }
                    else{
                        preMin = responseBean.getAgentT1Fee();
                    }
                }

                // Values are compared as doubles. Input 0.35 against minimum 0.38 gives 0.35 <
                // 0.38, so the toast names 0.38% and submit stops; 0.38 or above moves on to the
                // next input.
                String a = mAlipay.getText().toString().trim();
                if(aliMin != null && Double.parseDouble(a)<Double.parseDouble(aliMin)){
                    ToastUtil.ToastShort(mContext, "支付宝费率不能低于"+aliMin+"%");
                    return;
                }
                String w = mWechat.getText().toString().trim();
                if(wxMin != null && Double.parseDouble(w)<Double.parseDouble(wxMin)){
                    ToastUtil.ToastShort(mContext, "微信费率不能低于"+wxMin+"%");
                    return;
                }
                String t = mThunderpay.getText().toString().trim();
                if(yunMin != null && Double.parseDouble(t)<Double.parseDouble(yunMin)){
                    ToastUtil.ToastShort(mContext, "云闪付费率不能低于"+yunMin+"%");
                    return;
                }
                String g = gfpay.getText().toString().trim();
                System.out.println(g);
                if(gfMin != null && Double.parseDouble(g)<Double.parseDouble(gfMin)){
                    ToastUtil.ToastShort(mContext, "广发优享费率不能低于"+gfMin+"%");
                    return;
                }
                String p = papay.getText().toString().trim();
                System.out.println(p);
                if(paMin != null && Double.parseDouble(p)<Double.parseDouble(paMin)){
                    ToastUtil.ToastShort(mContext, "平安优享费率不能低于"+paMin+"%");
                    return;
                }
                String r = prefer.getText().toString().trim();
                // prefer alone is optional, so it is compared only when filled.
                if(!TextUtils.isEmpty(r) && preMin != null && Double.parseDouble(r)<Double.parseDouble(preMin)){
                    ToastUtil.ToastShort(mContext, "优享费率不能低于"+preMin+"%");
                    return;
                }

                // Reached only when all five required inputs are non-empty and every filled input
                // is at or above its known minimum.
                // The trimmed text is stored.
                alipayFee = a;
                wechatFee = w;
                thunderFee = t;
                gfFee = g;
                paFee = p;
                preferFee = r;
                // The values reach later screens only through the statics; no result is set for
                // the caller.
                finish();
                break;
        }
    }


    /**
     * The four BaseActivity hooks below carry no logic here; the fee request is issued directly
     * from initView rather than through requestData or processBusinessWork.
     */
    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void processBusinessWork(Activity currentActivity, JSONObject jsonObject, int show, String... parame) throws IOException, JSONException {

    }

    @Override
    public void requestData(int rquest, String... paramette) throws Exception {

    }

}

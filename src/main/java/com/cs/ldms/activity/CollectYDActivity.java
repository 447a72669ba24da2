/*
 * Lets the user choose three mobile-payment fee rates and hands the choice back through static
 * fields rather than an Intent result. On create, the three fee fields are filled from the
 * statics, so a previous confirmed choice shows again. Tapping a fee field sets productType and
 * calls getFee. getFee posts the agent number and that code, decodes the reply and lists the rates
 * in a FeeDialog. The chosen text goes into the field that matches productType. Submit accepts
 * only when all three fields are non-empty, copies them into the statics, sets isADD and finishes.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.cs.ldms.entity.CollectYDBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.view.FeeDialog;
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

public class CollectYDActivity extends BaseActivity {


    /**
     * The three fee statics outlive this activity. initView reads them to prefill the fields, and
     * a valid submit overwrites them, so they carry the last confirmed selection to whatever code
     * reads them next.
     */
    public static String alipayFee = "";
    public static String wechatFee = "";
    public static String thunderFee = "";
    /**
     * Set to true only by a submit with all three fees filled; nothing in this class sets it back
     * to false.
     */
    public static boolean isADD = false;
    @BindView(R.id.alipay)
    TextView mAlipay;
    @BindView(R.id.wechat)
    TextView mWechat;
    @BindView(R.id.thunderpay)
    TextView mThunderpay;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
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
    /**
     * Product code sent with the next fee request and checked again when a rate is picked, so it
     * decides which field gets the choice. Each fee field's click sets it just before getFee.
     */
    String productType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_yd);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Empty statics leave the fields blank, which the submit check later treats as not chosen.
     */
    public void initView() {
        mTopTitle.setText("移动支付");
        mAlipay.setText(alipayFee);
        mThunderpay.setText(thunderFee);
        mWechat.setText(wechatFee);
    }

    /**
     * These BaseActivity hooks do no work here; all network traffic goes through getFee instead of
     * requestData and processBusinessWork.
     */
    @Override
    public void requestData(int id, String... extra) throws Exception {
    }

    @Override
    public void processBusinessWork(final Activity context, JSONObject reponseObj,
                                    int Status, String... extra) throws IOException, JSONException {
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
     * Both back views finish without touching the statics, so picks made on this screen are
     * dropped unless submit succeeded first.
     */
    @OnClick({R.id.top_back_btn, R.id.top_back_tv, R.id.bt_submit, R.id.alipay, R.id.wechat, R.id.thunderpay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.bt_submit:
                // The checks run in a fixed order and report only the first missing fee. For
                // example, with mAlipay set and both mWechat and mThunderpay empty, only the
                // mWechat message appears.
                if (TextUtils.isEmpty(mAlipay.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请选择支付宝费率");
                } else if (TextUtils.isEmpty(mWechat.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请选择微信费率");
                } else if (TextUtils.isEmpty(mThunderpay.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请选择云闪付费率");
                } else {
                    // The statics change only after all three checks pass, so a partial selection
                    // never replaces earlier values.
                    alipayFee = mAlipay.getText().toString();
                    wechatFee = mWechat.getText().toString();
                    thunderFee = mThunderpay.getText().toString();
                    isADD = true;
                    finish();
                }

                break;
            case R.id.alipay:
                productType = "zfb_pay";
                getFee();
                break;
            case R.id.wechat:
                productType = "wx_pay";
                getFee();
                break;
            case R.id.thunderpay:
                productType = "yun_pay";
                getFee();
                break;
        }
    }

    /**
     * 获取移动支付对应的支付宝/微信/云闪付的费率列表
     */
    private void getFee() {
        // The tip dialog shown here is dismissed in onSuccess or passed to showErr in onError.
        getTipDialog().show();
        // The request body is a JSON object with agentNum, taken from BaseApplication key "num"
        // with an empty default, and productType, e.g. {"agentNum":"…","productType":"wx_pay"}. It
        // is encoded with Des3Util and sent as the single form field requestData.
        Map<String, String> params = new HashMap<>();
        params.put("agentNum", BaseApplication.get("num", ""));
        params.put("productType", productType);
        Gson gson = new Gson();
        String jsonText = gson.toJson(params);
        LogUtils.d(jsonText);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsmerchantmovepayfee/getAgentMovePayfeeList.action")
                    .params("requestData", Des3Util.encode(jsonText))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            LogUtils.d(s);
                            try {
                                // The reply must be JSON with a responseData string that is
                                // decoded before Gson maps it to CollectYDBean; a missing key or
                                // failed decode jumps to the catch below.
                                JSONObject object = new JSONObject(s);
                                String responseData = object.getString("responseData");
                                responseData = Des3Util.decode(responseData);
                                LogUtils.d(responseData);

                                CollectYDBean bean = new Gson().fromJson(responseData, CollectYDBean.class);
                                // "0000" is the only code treated as success; any other code shows
                                // the server's msg text instead of a list.
                                if (bean.getCode().equals("0000")) {
                                    CollectYDBean.ResponseBean rBean = bean.getResponse();
                                    final FeeDialog dialog = new FeeDialog(mContext);
                                    dialog.setTitle("费率");
                                    // A null or empty rate list shows a toast and returns, so the
                                    // dialog built above is never shown.
                                    if (rBean.getMovePayFee() == null || rBean.getMovePayFee().size() == 0) {

                                        ToastUtil.ToastShort(mContext, "没有查询到数据");
                                        return;
                                    }
                                    dialog.setData(rBean.getMovePayFee());
                                    dialog.show();
                                    dialog.setMessageListener(new FeeDialog.MessageListener() {
                                        @Override
                                        public void Yes(String txt, int id) {
                                            if (productType.equals("zfb_pay")) {
                                                mAlipay.setText(txt);
                                            } else if (productType.equals("wx_pay")) {
                                                mWechat.setText(txt);
                                            } else if (productType.equals("yun_pay")) {
                                                mThunderpay.setText(txt);
                                            }
                                        }

                                        @Override
                                        public void No() {

                                        }
                                    });

                                } else {
                                    ToastUtil.ToastShort(mContext, bean.getMsg());
                                }


                            } catch (Exception e) {
                                // Parse or decode failures end here. They are printed and the
                                // user is shown a short message.
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据解析失败");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Network or HTTP failures are handed to BaseActivity's showErr
                            // together with the tip dialog.
                            showErr(getTipDialog());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

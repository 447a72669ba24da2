/*
 * Acquiring-rate screen with two decimal inputs, for a fee and a profit ratio, and a list of fee
 * types loaded from the server. The entered values live in public static fields, so they outlive
 * this activity: initView prefills the inputs from them, and the submit button writes them back
 * before finishing. initView posts the stored agent number encoded with Des3Util and decodes the
 * reply into an SDBean. A logged-in session gets the server values read-only; otherwise they
 * become hints. Each returned fee type adds a tappable row that opens ExbandFeeActivity with that
 * type's key.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.SDBean;
import com.cs.ldms.utils.DecimalInputTextWatcher;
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

public class SDActivity extends BaseActivity {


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
    @BindView(R.id.tv_prefer)
    TextView tv_prefer;
    @BindView(R.id.et_wr)
    EditText mEtWr;
    @BindView(R.id.et_profit)
    EditText mEtProfit;
    @BindView(R.id.ll_type)
    LinearLayout mLlType;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    /**
     * Static, so the last submitted or server-filled values are kept across instances and read
     * back by initView. They are held as plain strings, not parsed numbers.
     */
    public static String wrFee = "";
    public static String profitFee = "";

    public static String coldFee = "";
    public static String coldProfitFee = "";

    /**
     * Response part of the last successful load, read while filling the inputs and building the
     * fee rows.
     */
    private SDBean.ResponseBean mResponse1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sd);
        ButterKnife.bind(this);
        mTopTitle.setText("收单费率");
        //普通双免过滤器
        mEtWr.addTextChangedListener(new DecimalInputTextWatcher(mEtWr, 15, 3));
        //分润过滤器
        mEtProfit.addTextChangedListener(new DecimalInputTextWatcher(mEtProfit, 15, 3));

        // Runs after ButterKnife.bind and after the watchers are attached, so the fields exist and
        // prefilled text also passes through the watchers.
        initView();


    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Base-class hooks left empty. This screen does its own request in initView and uses
     * getTipDialog instead of getDialog, filter or processBusinessWork.
     */
    @Override
    public void requestData(int url, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject response, int url, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void initView() {
        // Prefills from values kept by an earlier visit. Empty strings leave the layout's own
        // text.
        if (!TextUtils.isEmpty(wrFee)) {
            mEtWr.setText(wrFee);
        }
        if (!TextUtils.isEmpty(profitFee)) {
            mEtProfit.setText(profitFee);
        }

        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        // The request body is a one-key JSON map holding the stored agent number, or an empty
        // string if none is stored. It is encoded with Des3Util before being posted as
        // requestData.
        map.put("agentNum", BaseApplication.get("num", ""));
        String mapJson = new Gson().toJson(map);
        LogUtils.d(mapJson);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsagentprofitnew/selAgentProTypeAndWFee.action")
                    .params("requestData", Des3Util.encode(mapJson))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String json, Call call, Response response) {
                            getTipDialog().dismiss();

                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // The reply wraps the real payload in an encoded responseData
                                // string. That string is decoded first and then parsed with Gson.
                                String temp = jsonObject.getString("responseData");
                                temp = Des3Util.decode(temp);
                                System.out.println(temp);
                                SDBean sdBean = new Gson().fromJson(temp, SDBean.class);

                                // Only "0000" fills the screen. Other codes show the server's msg.
                                if (sdBean.getCode().equals("0000")) {
                                    mResponse1 = sdBean.getResponse();
                                    String wrntFee = mResponse1.getWrntFee();
                                    // In a logged-in session, the server's fee and ratio are shown
                                    // read-only and copied into the static fields, overwriting any
                                    // prefill. Otherwise they appear as hints (fee at least this
                                    // value, ratio at most this and positive) and the fields stay
                                    // editable.
                                    if (BaseApplication.get("loginIn", "").equals("true")) {

                                        mEtWr.setText(wrntFee);
                                        mEtProfit.setText(mResponse1.getWrntProfitRatio());

                                        mEtWr.setEnabled(false);
                                        mEtProfit.setEnabled(false);
                                        wrFee = mEtWr.getText().toString().trim();
                                        profitFee = mEtProfit.getText().toString().trim();

                                    } else {
                                        mEtWr.setHint("≥" + wrntFee);
                                        mEtProfit.setHint("≤" + mResponse1.getWrntProfitRatio() + "且为正数");

                                        mEtWr.setEnabled(true);
                                        mEtProfit.setEnabled(true);
                                    }

                                    // Each fee type appends one inflated row to mLlType. initView
                                    // runs only from onCreate, so the rows are added once per
                                    // instance.
                                    for (final SDBean.ResponseBean.FeeTypeListBean feeTypeListBean : mResponse1.getFeeTypeList()) {
                                        View view = View.inflate(mContext, R.layout.sd_fee_item, null);
                                        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                                        tvName.setText(feeTypeListBean.getProTypeValue());

                                        // The click area is the first child of the row's root
                                        // LinearLayout. If sd_fee_item puts anything else there,
                                        // this cast throws, and the catch below shows the error
                                        // dialog.
                                        RelativeLayout relativeLayout = (RelativeLayout) ((LinearLayout) view).getChildAt(0);
                                        relativeLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // feeTypeListBean is final, so each listener
                                                // captures its own row's title and key.
                                                Intent intent = new Intent(mContext, ExbandFeeActivity.class);
                                                intent.putExtra("title", feeTypeListBean.getProTypeValue());
                                                intent.putExtra("key", feeTypeListBean.getProTypeKey());
                                                startActivity(intent);
                                            }
                                        });

                                        mLlType.addView(view);

                                    }
                                } else {
                                    ToastUtil.ToastShort(mContext, sdBean.getMsg());
                                }

                                LogUtils.d(temp);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showErr(getTipDialog());
                            } catch (Exception e) {
                                e.printStackTrace();
                                showErr(getTipDialog());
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


    @OnClick({R.id.top_back_btn, R.id.top_back_tv, R.id.tv_prefer, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.tv_prefer:
                // The preferential-rate screen is opened with the fixed key "prefer".
                Intent intent = new Intent(mContext, PreferFeeActivity.class);
                intent.putExtra("key", "prefer");
                startActivity(intent);
                break;
            case R.id.bt_submit:
                // Both inputs must be non-blank after trimming, and the fee is checked first.
                // Valid values go into the static fields, and the screen closes without a result
                // intent, so readers take them from wrFee and profitFee.
                if (!TextUtils.isEmpty(mEtWr.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(mEtProfit.getText().toString().trim())) {
                        wrFee = mEtWr.getText().toString().trim();
                        profitFee = mEtProfit.getText().toString().trim();
                        finish();
                    } else {
                        ToastUtil.ToastShort(mContext, "分润比例不能为空");
                    }
                } else {
                    ToastUtil.ToastShort(mContext, "双免费率不能为空");
                }

                break;
        }
    }

}

/*
 * Shows activation totals and a withdrawable reward for one event kind, given by type, and lets
 * the user withdraw that reward. After the activity is created, two independent POSTs start: one
 * fetches a fee text into tv_fee, and the other sends an encoded request built from the stored
 * user, type and "reward". The second reply is decoded into the count and money views, and the
 * withdrawable amount is kept in mWithdrawal. The withdraw button reads mWithdrawal; after a
 * confirmed, successful withdrawal it is reset to "0" and the data is loaded again. setType must
 * be called before onActivityCreated, because both requests and the detail screen read type.
 */
package com.cs.ldms.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.activity.PriceDetailActivity;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.PriceBean;
import com.cs.ldms.utils.ColorDialog;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.JsonUtil;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Price1Fragment extends Fragment {

    /**
     * Event kind. It is sent as the msgType prefix and as eventNum, and passed on to the detail
     * screen; it stays null until setType is called.
     */
    public String type;
    /**
     * Withdrawable amount as text from the last successful load. It starts at "0", so the button
     * refuses to withdraw until data has arrived.
     */
    private String mWithdrawal = "0";
    /**
     * Created lazily by getTipDialog and reused for every request, so a show in one place and a
     * dismiss in a callback act on the same dialog.
     */
    private QMUITipDialog tipDialog;
    public boolean isViewCreated = false;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_itle)
    TextView tv_itle;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.moneyed)
    TextView mMoneyed;
    @BindView(R.id.counted)
    TextView mCounted;
    @BindView(R.id.moneyti)
    TextView mMoneyti;
    @BindView(R.id.countti)
    TextView mCountti;
    @BindView(R.id.bt_out)
    Button mBtOut;
    @BindView(R.id.ll_bg)
    RelativeLayout mLlBg;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, so no layout params from container are applied; ButterKnife
        // then fills the @BindView fields from this root.
        View inflate = View.inflate(getContext(), R.layout.layout_price1, null);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        tv_itle.setText("激活总数量");
        mTvDetail.setText("激活明细");

        // Both requests start here, after onCreateView has bound the views their callbacks write
        // to.
        getFee();
        getData();
    }

    private void getFee() {
        // msgType is type with "-1" appended; for example, "event" becomes "event-1".
        OkGo.post(URLManager.BASE_URL + "PosActivation/agentFeeShow.action")
                .params("msgType", type + "-1")
                .params("msgFrom", "app_hxagent")
                .params("telephone", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.d(s);
                        // The callback can arrive after onDestroyView has unbound the views and
                        // set tv_fee to null; returning here avoids writing to a null field.
                        if (tv_fee == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(s)) {
                            tv_fee.setText("获取失败");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A "0000" code shows the response field as the fee. A reply that
                            // isn't JSON, or that lacks code, falls into the catch and shows the
                            // fixed failure text.
                            if (jsonObject.getString("code").equals("0000")) {
                                tv_fee.setText(jsonObject.getString("response"));
                            } else {
                                tv_fee.setText(jsonObject.getString("获取失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            tv_fee.setText("获取失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (tv_fee == null) {
                            return;
                        }
                        tv_fee.setText("获取失败");
                    }
                });
    }

    /**
     * Picks the page and button drawables for the three known type values. Any other value leaves
     * them as they are, and a null type throws inside the switch and is caught.
     */
    private void setBg() {
        try {
            switch (type) {
                case "event":
                    mLlBg.setBackgroundResource(R.drawable.order1_bg);
                    mBtOut.setBackgroundResource(R.drawable.bt_order1_bg);
                    break;
                case "cusComm":
                    mLlBg.setBackgroundResource(R.drawable.order2_bg);
                    mBtOut.setBackgroundResource(R.drawable.bt_order2_bg);
                    break;
                case "elecSign":
                    mLlBg.setBackgroundResource(R.drawable.order3_bg);
                    mBtOut.setBackgroundResource(R.drawable.bt_order3_bg);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getData() {
        // The loading dialog is shown before the request and dismissed in both the success and
        // error callbacks.
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        // agentNum is read from BaseApplication under the key "user", with an empty string as the
        // default.
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("eventNum", type);
        map.put("withdrawType", "reward");
        // The map is serialized with Gson, and Des3Util.encode turns the JSON into the single
        // requestData parameter.
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            OkGo.post(URLManager.BASE_URL + "PosActivation/selectActivationward.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            LogUtils.d(s);
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The real payload sits inside responseData. It is decoded with
                                // Des3Util.decode and checked with JsonUtil.checkCode before it is
                                // parsed into PriceBean.
                                String responseData = jsonObject.getString("responseData");
                                String decode = Des3Util.decode(responseData);
                                LogUtils.d(decode);
                                if (!JsonUtil.checkCode(decode)) {
                                    // On a failing code the server message is shown and the button
                                    // turns grey, but mWithdrawal keeps whatever value it had
                                    // before.
                                    ErrorDialogUtil.showDialog(getContext(), JsonUtil.getMsg(decode));
                                    mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                    return;
                                }
                                PriceBean priceBean = new Gson().fromJson(decode, PriceBean.class);
                                if (priceBean.getCode().equals("0000")) {
                                    try {
                                        PriceBean.ResponseBean response1 = priceBean.getResponse();
                                        mCount.setText(response1.getActivateTotal());
                                        mMoney.setText(response1.getCashStandard());
                                        // Amounts are shown as "¥ " + value + " 元" and counts as
                                        // value + " 台"; for example, a cashBackM of "12.50" shows
                                        // "¥ 12.50 元".
                                        mMoneyed.setText("¥ " + response1.getCashBackM() + " 元");
                                        mCounted.setText(response1.getCashBackT() + " 台");
                                        mWithdrawal = response1.getWithdrawal();
                                        // The button colour follows the amount: exactly "0" gives
                                        // grey and any other string gives blue. A null withdrawal
                                        // throws here and the inner catch turns the button grey.
                                        if (mWithdrawal.equals("0")) {
                                            mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                        } else {
                                            mBtOut.setBackgroundResource(R.drawable.round_blue_bg);
                                        }
                                        mMoneyti.setText("¥ " + mWithdrawal + " 元");
                                        mCountti.setText(response1.getWithdrawalT() + " 台");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                    }
                                } else {
                                    mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                    ErrorDialogUtil.showDialog(getContext(), priceBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // mBtOut is null once the views are unbound, and in that case both
                                // the grey background and the toast are skipped.
                                if (mBtOut != null) {
                                    mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                    ToastUtil.ToastShort(getContext(), "服务器异常，请稍后再试！");
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(getContext(), "服务器异常，请稍后再试！");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public QMUITipDialog getTipDialog() {
        // Built on the first call with the fragment's current context; every later call returns
        // the same instance.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; any network callback that arrives afterwards sees null view
        // fields.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_detail, R.id.bt_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                // Opens PriceDetailActivity with type passed twice, as "type" and as "eventNum",
                // along with posi "0" and withdrawType "reward".
                Intent intent = new Intent(getContext(), PriceDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("posi", "0");
                intent.putExtra("eventNum", type);
                intent.putExtra("withdrawType", "reward");
                startActivity(intent);
                break;
            case R.id.bt_out:
                // The withdrawal is refused locally when the last load reported "0" or when no
                // load has succeeded yet.
                if (mWithdrawal.equals("0")) {
                    ToastUtil.ToastShort(getContext(), "没有可提现金额");
                    return;
                }
                // The withdraw request is sent only from the positive button of this confirmation
                // dialog; the negative button only dismisses it.
                final ColorDialog dialog = new ColorDialog(getContext());
                dialog.setTitle("提现");
                dialog.setContentText("确定要提现吗？")
                        .setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(getContext(), R.color.white))
                        .setCancelable(true);
                dialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(ColorDialog dialog1) {
                        dialog1.dismiss();

                        getTipDialog().show();
                        Map<String, String> map = new HashMap<>();
                        map.put("agentNum", BaseApplication.get("user", ""));
                        map.put("eventNum", type);
                        map.put("withdrawType", "reward");
                        // money carries the whole mWithdrawal as it stands at confirmation time,
                        // so the full amount is requested.
                        map.put("money", mWithdrawal);
                        String json = new Gson().toJson(map);
                        LogUtils.d(json);
                        try {
                            OkGo.post(URLManager.BASE_URL + "PosActivation/withdraw.action")
                                    .params("requestData", Des3Util.encode(json))
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            getTipDialog().dismiss();
                                            try {
                                                JSONObject jsonObject = new JSONObject(s);
                                                String responseData = jsonObject.getString("responseData");
                                                String decode = Des3Util.decode(responseData);
                                                LogUtils.d(decode);
                                                JSONObject jsonObject1 = new JSONObject(decode);
                                                // The server's msg is shown whatever the code is.
                                                // Only "0000" resets mWithdrawal to "0", greys the
                                                // button and calls getData to reload the totals.
                                                ToastUtil.ToastShort(getContext(), jsonObject1.getString("msg"));
                                                if (jsonObject1.getString("code").equals("0000")) {
                                                    mWithdrawal = "0";
                                                    mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                                    getData();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                getTipDialog().dismiss();
                                                ToastUtil.ToastShort(getContext(), "操作失败");
                                            }
                                        }

                                        @Override
                                        public void onError(Call call, Response response, Exception e) {
                                            super.onError(call, response, e);
                                            getTipDialog().dismiss();
                                            ToastUtil.ToastShort(getContext(), "服务器异常");
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }
}

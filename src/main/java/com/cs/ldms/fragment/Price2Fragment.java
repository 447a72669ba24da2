/*
 * Shows one category's standard-payout figures for the logged-in agent and lets the agent withdraw
 * the available amount. The host passes the category through setType; onActivityCreated then loads
 * the figures through getData. The first visible hint after that also loads the fee text through
 * getFee and reloads the figures. getData stores the withdrawable amount in mWithdrawal, which the
 * withdraw button reads. A successful withdrawal resets that amount to "0" and calls getData
 * again, and the figure and withdraw requests both send a Des3Util-encoded JSON map and decode the
 * responseData field of the reply.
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
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Price2Fragment extends Fragment {

    @BindView(R.id.tv_detail)
    TextView mTvDetail;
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
    @BindView(R.id.tv_itle)
    TextView tv_itle;
    @BindView(R.id.countti)
    TextView mCountti;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.bt_out)
    Button mBtOut;
    @BindView(R.id.ll_bg)
    RelativeLayout mLlBg;
    Unbinder unbinder;
    /**
     * Category code set through setType before loading. It is sent as eventNum in the figure and
     * withdraw requests, and with "-2" appended as msgType in the fee request, so "event" becomes
     * "event-2".
     */
    private String type;
    /**
     * Set true only at the end of onActivityCreated and cleared by the next visible hint, so the
     * refresh in setUserVisibleHint runs at most once per onActivityCreated.
     */
    public boolean isViewCreated = false;
    /**
     * Created lazily by getTipDialog and shared by every request, so each show and dismiss acts on
     * the same dialog.
     */
    private QMUITipDialog tipDialog;

    /**
     * Withdrawable amount as the server's text. "0" means nothing to withdraw: it grays the button
     * and makes a withdraw click stop at a toast. It starts at "0", so withdrawing is refused
     * until getData succeeds.
     */
    private String mWithdrawal = "0";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container argument is not used here.
        View view = View.inflate(getContext(), R.layout.layout_price1, null);
        // Fills the @BindView fields and wires the @OnClick handler. The Unbinder it returns is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before onActivityCreated, when the bound TextViews do not
        // exist yet, so both conditions are required.
        if (isVisibleToUser && isViewCreated) {
            // 防止多次加载
            isViewCreated = false;
            // Both requests run asynchronously, and their replies may arrive in either order
            // because each updates different views.
            getFee();
            getData();
        }
    }

    /**
     * Loads the fee text into tv_fee. On an empty body, a non-"0000" code, malformed JSON or a
     * network error it shows the same failure text instead.
     */
    private void getFee() {
        // Unlike the other requests, this one sends plain form parameters with no encoded
        // requestData.
        PostRequest post = OkGo.post(URLManager.BASE_URL + "PosActivation/agentFeeShow.action")
                .params("msgType", type + "-2")
                .params("msgFrom", "app_hxagent")
                .params("telephone", "android");
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d(s);
                // The outer catch absorbs anything thrown while updating tv_fee, for example a
                // NullPointerException if the reply arrives after unbind has set the field to
                // null.
                try {
                    if (!TextUtils.isEmpty(s)) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            // Only the exact code "0000" counts as success, and the response field
                            // is shown as-is.
                            if (code.equals("0000")) {
                                tv_fee.setText(jsonObject.getString("response"));
                            } else {
                                tv_fee.setText("获取失败");
                            }

                        } catch (JSONException e) {
                            // A body that is not JSON, or that lacks code or response, lands here
                            // and shows the failure text.
                            e.printStackTrace();
                            tv_fee.setText("获取失败");
                        }
                    } else {
                        tv_fee.setText("获取失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The setText below is wrapped for the same reason as in onSuccess: the view may
                // already be unbound.
                super.onError(call, response, e);
                try {
                    tv_fee.setText("获取失败");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    private void setBg() {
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
    }

    /**
     * Shows the loading dialog and requests the standard-withdrawal figures for the current user
     * and this category. The reply fills the six figure labels and mWithdrawal, and sets the
     * withdraw button background to match.
     */
    private void getData() {
        getTipDialog().show();

        Map<String, Object> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("eventNum", type);
        map.put("withdrawType", "standard");
        // The map is serialised to JSON and then encoded by Des3Util, and the result is sent as
        // the single requestData parameter.
        String toJson = new Gson().toJson(map);
        LogUtils.d(toJson);
        try {
            OkGo.post(URLManager.BASE_URL + "PosActivation/selectActivationward.action")
                    .params("requestData", Des3Util.encode(toJson))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            System.out.println(s);
                            // The dialog is dismissed before parsing so it closes even if a later
                            // step throws.
                            getTipDialog().dismiss();
                            try {
                                // The reply is a JSON wrapper; its responseData field holds the
                                // encoded payload that is decoded on the next lines.
                                JSONObject jsonObject = new JSONObject(s);
                                s = jsonObject.getString("responseData");
                                s = Des3Util.decode(s);
                                LogUtils.d(s);
                                // JsonUtil.checkCode decides between parsing a PriceBean and
                                // showing the error dialog with JsonUtil.getMsg's text.
                                if (JsonUtil.checkCode(s)) {
                                    PriceBean responseBean = new Gson().fromJson(s, PriceBean.class);
                                    String code = responseBean.getCode();
                                    // A payload that passes checkCode can still carry a non-"0000"
                                    // code; that case grays the button and toasts the server
                                    // message.
                                    if (code.equals("0000")) {
                                        try {
                                            PriceBean.ResponseBean response1 = responseBean.getResponse();
                                            mCount.setText(response1.getActivateTotal());
                                            mMoney.setText(response1.getCashStandard());
                                            // The values are concatenated as text, so a cashBackM
                                            // of "120" shows as "¥ 120 元" and a cashBackT of "3"
                                            // as "3 台".
                                            mMoneyed.setText("¥ " + response1.getCashBackM() + " 元");
                                            mCounted.setText(response1.getCashBackT() + " 台");
                                            // Stored before the comparison so the later withdraw
                                            // click uses the amount shown in mMoneyti.
                                            mWithdrawal = response1.getWithdrawal();
                                            // This is a plain string comparison with "0", so the
                                            // blue background appears for any other text the
                                            // server returns.
                                            if (mWithdrawal.equals("0")) {
                                                mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                            } else {
                                                mBtOut.setBackgroundResource(R.drawable.round_blue_bg);
                                            }
                                            mMoneyti.setText("¥ " + mWithdrawal + " 元");
                                            mCountti.setText(response1.getWithdrawalT() + " 台");
                                        } catch (Exception e) {
                                            // A missing response object or a similar error grays
                                            // the button. Labels set before the exception keep
                                            // their new text.
                                            e.printStackTrace();
                                            mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                        }
                                    } else {
                                        mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                        // The code is not "0000", so the server's msg is shown as
                                        // the toast.
                                        ToastUtil.ToastShort(getContext(), responseBean.getMsg());
                                    }
                                } else {
                                    // The payload failed checkCode; the error dialog shows its
                                    // message and the button is grayed.
                                    ErrorDialogUtil.showDialog(getContext(), JsonUtil.getMsg(s));
                                    mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                }
                            } catch (Exception e) {
                                // A malformed wrapper or a decode failure only logs here. The
                                // dialog is already dismissed and the labels keep their previous
                                // values.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Network or server failure shows a generic toast and closes the
                            // loading dialog.
                            ToastUtil.ToastShort(getContext(), "服务器异常，请稍后再试！");
                            getTipDialog().dismiss();
                        }
                    });
        } catch (Exception e) {
            // Catches failures from encoding or building the request; in that case no callback
            // runs.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here because onActivityCreated runs after onCreateView, so the bound views exist by
        // now.
        tv_itle.setText("达标总数量");
        mTvDetail.setText("达标明细");
        //标志页面已经初始化完毕
        isViewCreated = true;
        // Initial load. isViewCreated was set just before, so one further load can follow from the
        // first visible hint.
        getData();
    }

    /**
     * Builds the dialog on first use with the current context and returns the same instance
     * afterwards.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(1)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null. Network callbacks that arrive later therefore
        // rely on their catch blocks.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_detail, R.id.bt_out})
    public void onViewClicked(View view) {
        // Both bound views share this handler, and it dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.tv_detail:
                // Passes the category both as type and as eventNum, plus withdrawType "standard"
                // to match getData's request; posi is fixed at "1".
                Intent intent = new Intent(getContext(), PriceDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("posi", "1");
                intent.putExtra("eventNum", type);
                intent.putExtra("withdrawType", "standard");
                startActivity(intent);
                break;
            case R.id.bt_out:
                // Guards on the amount from the last successful getData; at "0" no dialog is
                // opened.
                if (mWithdrawal.equals("0")) {
                    ToastUtil.ToastShort(getContext(), "没有可提现金额");
                    return;
                }
                // Opens a confirmation dialog; the request is sent only when the positive button
                // is pressed.
                ColorDialog dialog = new ColorDialog(getContext());
                dialog.setTitle("提现");
                dialog.setContentText("确定要提现吗？")
                        .setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(getContext(), R.color.white))
                        .setCancelable(true);
                dialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {

                            @Override
                            public void onClick(ColorDialog dialog) {
                                // Closes the confirmation before showing the loading dialog, so
                                // only one dialog is visible.
                                dialog.dismiss();
                                getTipDialog().show();
                                Map<String, Object> map = new HashMap<>();
                                map.put("agentNum", BaseApplication.get("user", ""));
                                map.put("eventNum", type);
                                map.put("withdrawType", "standard");
                                // Sends the whole amount from the last getData as money, so the
                                // agent cannot choose a partial amount.
                                map.put("money", mWithdrawal);
                                String toJson = new Gson().toJson(map);
                                LogUtils.d(toJson);
                                try {
                                    OkGo.post(URLManager.BASE_URL + "PosActivation/withdraw.action")
                                            .params("requestData", Des3Util.encode(toJson))
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(String s, Call call, Response response) {
                                                    // Dismissed first, so the loading dialog closes on
                                                    // every parsing path. The catch below also dismisses
                                                    // it.
                                                    getTipDialog().dismiss();
                                                    try {
                                                        // Same wrapper handling as getData: the responseData
                                                        // field is read and then decoded.
                                                        JSONObject jsonObject = new JSONObject(s);
                                                        s = jsonObject.getString("responseData");
                                                        s = Des3Util.decode(s);
                                                        LogUtils.d(s);
                                                        JSONObject responseBean = new JSONObject(s);
                                                        // The server's msg is toasted whatever the code, so
                                                        // failures are reported with the server's own text.
                                                        ToastUtil.ToastShort(getContext(), responseBean.getString("msg"));
                                                        String code = responseBean.getString("code");
                                                        // On success the amount is zeroed and the button
                                                        // grayed at once. getData then reloads the figures
                                                        // and replaces mWithdrawal with the server's value.
                                                        if (code.equals("0000")) {
                                                            mWithdrawal = "0";
                                                            mBtOut.setBackgroundResource(R.drawable.round_gray_bg);
                                                            getData();
                                                        }
                                                    } catch (Exception e) {
                                                        // A malformed or undecodable reply shows a generic
                                                        // failure toast, and mWithdrawal keeps its previous
                                                        // value.
                                                        e.printStackTrace();
                                                        getTipDialog().dismiss();
                                                        ToastUtil.ToastShort(getContext(), "操作失败");
                                                    }
                                                }
                                                @Override
                                                public void onError(Call call, Response response, Exception e) {
                                                    super.onError(call, response, e);
                                                    // A network failure leaves mWithdrawal unchanged, so
                                                    // the agent can retry.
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
                        // Cancel only closes the dialog; no request is sent.
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }
}

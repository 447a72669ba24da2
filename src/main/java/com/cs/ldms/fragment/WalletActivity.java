/*
 * Shows an agent's wallet balances, loaded from the walletmanager/agentWallet.action endpoint each
 * time the screen resumes or is pulled to refresh. getData sends the agent number, encoded with
 * Des3Util, as the single requestData form field. On success it decodes responseData, checks for
 * code "0000", maps the text into a WalletBean and writes three wallets that it reads without a
 * null check, plus up to four optional ones, into the bound views. Each wallet's button opens
 * PayActivity with its amount, a numeric type and a title. Both callbacks dismiss the progress
 * dialog and stop the swipe spinner.
 */
package com.cs.ldms.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.activity.DebitDetailActivity;
import com.cs.ldms.activity.PayActivity;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.WalletBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.al_fresh)
    SwipeRefreshLayout al_fresh;
    /**
     * mTvAccount, mTvDate and mTvMoney show the profit wallet: the amount, the withdraw date, then
     * the limit and fee on one line.
     */
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    /**
     * The mTvTi* views show the event wallet in the same three-line form as the profit wallet.
     */
    @BindView(R.id.tv_ti_money)
    TextView mTvTiMoney;
    @BindView(R.id.tv_ti_date)
    TextView mTvTiDate;
    @BindView(R.id.tv_ti_fee)
    TextView mTvTiFee;
    /**
     * mTvLimitMoney, mTiLimitDate and mTvLimitFee show the patch wallet.
     */
    @BindView(R.id.tv_limit_money)
    TextView mTvLimitMoney;
    @BindView(R.id.ti_limit_date)
    TextView mTiLimitDate;
    @BindView(R.id.tv_limit_fee)
    TextView mTvLimitFee;
    /**
     * tv_fan opens a withdrawal for the event wallet (type 3) and tv_liu one for the patch wallet
     * (type 2).
     */
    @BindView(R.id.tv_fan)
    TextView tv_fan;
    @BindView(R.id.tv_liu)
    TextView tv_liu;
    @BindView(R.id.tv_debit_money)
    TextView tv_debit_money;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_add_money)
    TextView tv_add_money;
    @BindView(R.id.tv_service_money)
    TextView tv_service_money;
    @BindView(R.id.tv_merc_money)
    TextView tv_merc_money;
    @BindView(R.id.tv_merc)
    TextView tv_merc;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    /**
     * Each ll_* row is set visible or gone on every successful load, depending on whether its
     * optional wallet is in the response.
     */
    @BindView(R.id.ll_debit)
    LinearLayout ll_debit;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.top_back_btn)
    LinearLayout top_back_btn;
    private View mInflate;
    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    @BindView(R.id.ll_merc)
    LinearLayout ll_merc;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding searches the
        // window's decor view and fails on any id the layout lacks.
        setContentView(R.layout.wallet_fragment);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // initView only wires the listeners; the first data load happens in onResume, which runs
        // after onCreate.
        initView();
    }

    @Override
    public void initView() {
        al_fresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull therefore shows both this spinner and the tip dialog that getData opens.
                al_fresh.setRefreshing(true);
                getData();
            }
        });
        top_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the balances on first display and again
        // whenever the user comes back, for example when a PayActivity screen opened from here
        // finishes.
        getData();
    }

    /**
     * Runs one request per call and rebuilds every view and click listener from the response; it
     * does not guard against overlapping calls from onResume and a pull.
     */
    public void getData() {
        getTipDialog().show();
        Map<String, Object> params = new HashMap<>();
        // The agent number is read from the application store under the key "user".
        params.put("agentNum", BaseApplication.get("user", ""));
        Gson gson = new Gson();
        // The map serialises to a one-key object such as {"agentNum":"A001"}, and that whole
        // string is encoded and sent as requestData.
        final String json1 = gson.toJson(params);
        System.out.println(json1);
        // This catch only covers exceptions thrown while building and sending the request, such as
        // from Des3Util.encode; problems in the reply are handled inside the callbacks.
        try {
            OkGo.post(URLManager.BASE_URL + "walletmanager/agentWallet.action")
                    .params("requestData", Des3Util.encode(json1))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The dialog is dismissed before any parsing, so it closes even when
                            // the parsing below throws.
                            getTipDialog().dismiss();
                            // Stopping the spinner is wrapped on its own so that a failure here
                            // cannot skip the parsing that follows.
                            try {
                                al_fresh.setRefreshing(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // The reply is an outer JSON object whose responseData string
                                // decodes to the inner JSON holding code, msg and response.
                                JSONObject jsonObject = new JSONObject(s);
                                String info = Des3Util.decode(jsonObject.getString("responseData"));
                                System.out.println("钱包数据=========" + info);
                                JSONObject json = new JSONObject(info);
                                String code = json.getString("code");
                                // Only "0000" counts as success; any other code shows the server's
                                // msg as a toast and leaves every view as it was.
                                if (code.equals("0000")) {
                                    // fails early when the response object is missing
                                    json.getJSONObject("response");
                                    Gson gson = new Gson();
                                    // Gson maps the whole decoded text, so WalletBean mirrors the
                                    // top level and the wallets sit under getResponse().
                                    final WalletBean walletBean = gson.fromJson(info, WalletBean.class);


                                    // The profit, event and patch wallets are dereferenced without
                                    // a null check; if one is absent the NullPointerException is
                                    // caught and printed below, leaving the views updated only up
                                    // to that point.
                                    final WalletBean.ResponseBean.ProfitWalletBean profitWallet = walletBean.getResponse().getProfitWallet();
                                    mTvAccount.setText("￥" + (profitWallet.getWithdrawAmount()));
                                    mTvDate.setText("提现时间：" + profitWallet.getWithdrawDate());
                                    // With a limit of 5000 and a fee of 0.5, the text reads the
                                    // limit label, 5000, three spaces, the fee label, 0.5.
                                    mTvMoney.setText("提现限额：" + profitWallet.getWithdrawLimit() + "   提现费率：" + profitWallet.getWithdrawFee());

                                    final WalletBean.ResponseBean.EventWalletBean eventWallet = walletBean.getResponse().getEventWallet();
                                    mTvTiMoney.setText("￥" + eventWallet.getWithdrawAmount());
                                    mTvTiDate.setText("提现时间：" + eventWallet.getWithdrawDate());
                                    mTvTiFee.setText("提现限额：" + eventWallet.getWithdrawLimit() + "   提现费率：" + eventWallet.getWithdrawFee());

                                    final WalletBean.ResponseBean.PatchWalletBean patchWallet = walletBean.getResponse().getPatchWallet();
                                    mTvLimitMoney.setText("￥" + patchWallet.getWithdrawAmount());
                                    mTiLimitDate.setText("提现时间：" + patchWallet.getWithdrawDate());
                                    mTvLimitFee.setText("提现限额：" + patchWallet.getWithdrawLimit() + "   提现费率：" + patchWallet.getWithdrawFee());

                                    // Each listener captures the wallet objects of this response;
                                    // a view holds one click listener, so the next successful load
                                    // replaces it.
                                    mTvPay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Type codes sent to PayActivity: 1 profit, 2 patch, 3
                                            // event, 4 add-fee, 5 invest, 6 merc-fee, 7
                                            // profit-all.
                                            startActivity(new Intent(mContext, PayActivity.class)
                                                    .putExtra("withdrawAmount", profitWallet.getWithdrawAmount())
                                                    .putExtra("type", 1)
                                                    .putExtra("title", "分润提现"));
                                        }
                                    });
                                    tv_liu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(mContext, PayActivity.class)
                                                    .putExtra("withdrawAmount", patchWallet.getWithdrawAmount())
                                                    .putExtra("type", 2)
                                                    .putExtra("title", "流量提现"));
                                        }
                                    });
                                    tv_fan.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(mContext, PayActivity.class)
                                                    .putExtra("withdrawAmount", eventWallet.getWithdrawAmount())
                                                    .putExtra("type", 3)
                                                    .putExtra("title", "返现提现"));
                                        }
                                    });

                                    // The loan wallet value is shown as it is and has no
                                    // PayActivity action; its detail link opens
                                    // DebitDetailActivity with no extras.
                                    if (walletBean.getResponse().getLoanWallet() != null) {
                                        ll_debit.setVisibility(View.VISIBLE);
                                        tv_debit_money.setText(walletBean.getResponse().getLoanWallet());
                                        tv_detail.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                startActivity(new Intent(mContext, DebitDetailActivity.class));
                                            }
                                        });
                                    } else {
                                        // Hiding the row when the wallet is absent also removes a
                                        // row shown by an earlier load.
                                        ll_debit.setVisibility(View.GONE);
                                    }

                                    // The add-fee, invest, merc-fee and profit-all wallets follow
                                    // one pattern: show the row, set the amount, and attach a
                                    // listener with types 4 to 7.
                                    if (walletBean.getResponse().getAddFeeBean() != null) {
                                        ll_add.setVisibility(View.VISIBLE);
                                        tv_add_money.setText(walletBean.getResponse().getAddFeeBean().getWithdrawAmount());
                                        tv_add.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The amount is read again from the final walletBean
                                                // at click time, which is the same object captured
                                                // when this response arrived.
                                                startActivity(new Intent(mContext, PayActivity.class)
                                                        .putExtra("withdrawAmount", walletBean.getResponse().getAddFeeBean().getWithdrawAmount())
                                                        .putExtra("type", 4)
                                                        .putExtra("title", "奖励提现"));
                                            }
                                        });
                                    } else {
                                        ll_add.setVisibility(View.GONE);
                                    }
                                    if (walletBean.getResponse().getInvestWallet() != null) {
                                        ll_service.setVisibility(View.VISIBLE);
                                        tv_service_money.setText(walletBean.getResponse().getInvestWallet().getWithdrawAmount());
                                        tv_service.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                startActivity(new Intent(mContext, PayActivity.class)
                                                        .putExtra("withdrawAmount", walletBean.getResponse().getInvestWallet().getWithdrawAmount())
                                                        .putExtra("type", 5)
                                                        .putExtra("title", "服务费"));
                                            }
                                        });
                                    } else {
                                        ll_service.setVisibility(View.GONE);
                                    }
                                    if (walletBean.getResponse().getMercFeeWallet() != null) {
                                        ll_merc.setVisibility(View.VISIBLE);
                                        tv_merc_money.setText(walletBean.getResponse().getMercFeeWallet().getWithdrawAmount());
                                        tv_merc.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                startActivity(new Intent(mContext, PayActivity.class)
                                                        .putExtra("withdrawAmount", walletBean.getResponse().getMercFeeWallet().getWithdrawAmount())
                                                        .putExtra("type", 6)
                                                        .putExtra("title", "分成奖励"));
                                            }
                                        });
                                    } else {
                                        ll_merc.setVisibility(View.GONE);
                                    }
                                    if (walletBean.getResponse().getProfitAllWallet() != null) {
                                        ll_all.setVisibility(View.VISIBLE);
                                        tv_all_money.setText(walletBean.getResponse().getProfitAllWallet().getWithdrawAmount());
                                        tv_all.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                startActivity(new Intent(mContext, PayActivity.class)
                                                        .putExtra("withdrawAmount", walletBean.getResponse().getProfitAllWallet().getWithdrawAmount())
                                                        .putExtra("type", 7)
                                                        .putExtra("title", "沉淀金账户"));
                                            }
                                        });
                                    } else {
                                        ll_all.setVisibility(View.GONE);
                                    }
                                } else {
                                    ToastUtil.ToastShort(mContext, json.getString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // org.json throws this message when responseData is missing from
                                // the outer object; only that case gets a dedicated toast, and any
                                // other parse failure is just printed.
                                if ("No value for responseData".equals(e.getMessage())) {
                                    ToastUtil.ToastShort(mContext, "账号已在别处登录");
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // On a failed request the views keep their previous values, and only
                            // the dialog, the spinner and a network-failure toast change.
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            al_fresh.setRefreshing(false);
                            ToastUtil.ToastShort(mContext, "网络连接失败");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The remaining overrides give BaseActivity's hooks constant or empty bodies; this screen's
     * request runs through getData instead.
     */
    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void requestData(int task, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject json, int task, String... params) throws IOException, JSONException {

    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}

/*
 * Shows an agent's wallet balances and opens the withdrawal screens. Each time the fragment
 * resumes, or the user pulls to refresh, getData posts the stored agent number, encrypted, to the
 * wallet endpoint. The asynchronous callback decrypts the reply, fills the three fixed wallet
 * cards and the two optional rows, and wires each withdraw button to PayActivity with that
 * wallet's amount and a numeric type. The bound view fields are shared by the lifecycle methods
 * and the callback, so the callback may run after onDestroyView has already set them to null.
 */
package com.cs.ldms.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.activity.DebitDetailActivity;
import com.cs.ldms.activity.PayActivity;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.WalletBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.view.AutoSwipeRefreshLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class WalletFragment extends Fragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; after that every
     * bound view field below is null.
     */
    private Unbinder unbinder;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    private View mInflate;
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_ti_money)
    TextView mTvTiMoney;
    @BindView(R.id.tv_ti_date)
    TextView mTvTiDate;
    @BindView(R.id.tv_ti_fee)
    TextView mTvTiFee;
    @BindView(R.id.tv_limit_money)
    TextView mTvLimitMoney;
    @BindView(R.id.ti_limit_date)
    TextView mTiLimitDate;
    @BindView(R.id.tv_limit_fee)
    TextView mTvLimitFee;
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
    @BindView(R.id.ll_debit)
    LinearLayout ll_debit;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.tv_add)
    TextView tv_add;
    /**
     * Pull-to-refresh container; both callback paths switch its spinner off, and the null check on
     * it in onError is the only guard against a destroyed view.
     */
    @BindView(R.id.al_fresh)
    AutoSwipeRefreshLayout al_fresh;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied to the root;
        // binding must happen here, before onActivityCreated uses al_fresh.
        mInflate = View.inflate(getContext(), R.layout.wallet_fragment, null);
        unbinder = ButterKnife.bind(this, mInflate);
        return mInflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from PayActivity or DebitDetailActivity shows the
        // current balances.
        getData();
    }

    @Override
    public void setUserVisibleHint( boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached here because onActivityCreated runs after onCreateView, when al_fresh is
        // already bound.
        al_fresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                al_fresh.setRefreshing(true);
                getData();
            }
        });
    }

    /**
     * Builds a one-key map from the stored "user" value, or an empty string if none is stored, and
     * serializes it, e.g. agent A1 gives {"agentNum":"A1"}. It encrypts that with Des3Util and
     * sends it as the single form field requestData. Overlapping calls are not cancelled, so
     * whichever reply arrives last decides what is shown.
     */
    public void getData() {

        Map<String, String> params = new HashMap<>();
        params.put("agentNum", BaseApplication.get("user", ""));
        Gson gson = new Gson();
        String json = gson.toJson(params);
        System.out.println(json);
        // Catches only synchronous failures, such as one from Des3Util.encode; network and parsing
        // failures arrive in the callbacks instead.
        try {
            OkGo.post(URLManager.BASE_URL + "walletmanager/agentWallet.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String body, Call call, Response response) {
                            // The view may already be unbound when the reply arrives, so the
                            // NullPointerException from a null al_fresh is swallowed here rather
                            // than skipping the parsing below.
                            try {
                                al_fresh.setRefreshing(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // The outer reply is JSON whose responseData string holds the
                                // encrypted payload; getString throws when that key is absent,
                                // which the catch below recognises by its message.
                                JSONObject jsonObject = new JSONObject(body);
                                String responseData = jsonObject.getString("responseData");
                                String decode = Des3Util.decode(responseData);
                                System.out.println("钱包数据=========" + decode);
                                JSONObject object = new JSONObject(decode);

                                // Only code "0000" counts as success; any other code shows the
                                // server's msg and leaves the figures from the previous load on
                                // screen.
                                if (object.getString("code").equals("0000")) {
                                    object.getJSONObject("response");
                                    // The whole decrypted document is mapped, not just its
                                    // response object, so WalletBean follows the top-level
                                    // code/response layout.
                                    WalletBean bean = new Gson().fromJson(decode, WalletBean.class);
                                    final WalletBean.ResponseBean.ProfitWalletBean profitWallet = bean.getResponse().getProfitWallet();
                                    mTvAccount.setText("￥" + profitWallet.getWithdrawAmount());
                                    mTvDate.setText("提现时间：" + profitWallet.getWithdrawDate());
                                    mTvMoney.setText("提现限额：" + profitWallet.getWithdrawLimit() + "   提现费率：" + profitWallet.getWithdrawFee());

                                    WalletBean.ResponseBean.EventWalletBean eventWallet = bean.getResponse().getEventWallet();
                                    mTvTiMoney.setText("￥" + eventWallet.getWithdrawAmount());
                                    mTvTiDate.setText("提现时间：" + eventWallet.getWithdrawDate());
                                    mTvTiFee.setText("提现限额：" + eventWallet.getWithdrawLimit() + "   提现费率：" + eventWallet.getWithdrawFee());

                                    final WalletBean.ResponseBean.PatchWalletBean patchWallet = bean.getResponse().getPatchWallet();
                                    mTvLimitMoney.setText("￥" + patchWallet.getWithdrawAmount());
                                    mTiLimitDate.setText("提现时间：" + patchWallet.getWithdrawDate());
                                    mTvLimitFee.setText("提现限额：" + patchWallet.getWithdrawLimit() + "   提现费率：" + patchWallet.getWithdrawFee());
                                    // Listeners are replaced on every successful load, so a click
                                    // sends the amount from the most recent reply. The type extra
                                    // tells PayActivity which wallet it is: 1 profit, 2 patch, 3
                                    // event, 4 add-fee.
                                    mTvPay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startActivity(new Intent(getContext(), PayActivity.class).putExtra("withdrawAmount", profitWallet.getWithdrawAmount()).putExtra("type", 1).putExtra("title", "分润提现"));
                                        }
                                    });
                                    tv_liu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startActivity(new Intent(getContext(), PayActivity.class).putExtra("withdrawAmount", patchWallet.getWithdrawAmount()).putExtra("type", 2).putExtra("title", "流量提现"));
                                        }
                                    });
                                    tv_fan.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startActivity(new Intent(getContext(), PayActivity.class).putExtra("withdrawAmount", eventWallet.getWithdrawAmount()).putExtra("type", 3).putExtra("title", "返现提现"));
                                        }
                                    });
                                    // The loan and add-fee rows appear only when the server
                                    // includes them; otherwise they are hidden, so a later reply
                                    // without them hides rows that an earlier reply showed.
                                    if (bean.getResponse().getLoanWallet() != null) {
                                        ll_debit.setVisibility(View.VISIBLE);
                                        tv_debit_money.setText(bean.getResponse().getLoanWallet());
                                        tv_detail.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                startActivity(new Intent(getActivity(), DebitDetailActivity.class));
                                            }
                                        });
                                    } else {
                                        ll_debit.setVisibility(View.GONE);
                                    }
                                    if (bean.getResponse().getAddFeeBean() != null) {
                                        ll_add.setVisibility(View.VISIBLE);
                                        tv_add_money.setText(bean.getResponse().getAddFeeBean().getWithdrawAmount());
                                        tv_add.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                startActivity(new Intent(getContext(), PayActivity.class).putExtra("withdrawAmount", bean.getResponse().getAddFeeBean().getWithdrawAmount()).putExtra("type", 4).putExtra("title", "奖励提现"));
                                            }
                                        });
                                    } else {
                                        ll_add.setVisibility(View.GONE);
                                    }

                                } else {
                                    ToastUtil.ToastShort(getContext(), object.getString("msg"));
                                }

                            } catch (Exception e) {
                                // Any other failure, such as a null wallet section or a view field
                                // cleared by unbinding, is only printed; the spinner has already
                                // been stopped above.
                                e.printStackTrace();
                                // a missing responseData field means the session was taken over elsewhere
                                if ("No value for responseData".equals(e.getMessage())) {
                                    ToastUtil.ToastShort(getActivity(), "账号已在别处登录");
                                }
                            }


                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // al_fresh is null once onDestroyView has unbound the view, so both
                            // the spinner reset and the failure toast are skipped when the view is
                            // gone.
                            if (al_fresh != null) {
                                al_fresh.setRefreshing(false);
                                ToastUtil.ToastShort(getActivity(), "网络连接失败");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field, which is the state the null check in onError relies
        // on.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}

/*
 * Shows the logged-in agent's activation figures in four text views and offers three entries that
 * open other screens. The figures come from one POST request and a second request decides whether
 * the price entry is shown. The stats request is gated by isViewCreated. onActivityCreated sets
 * it, and the first visible hint after that clears it and loads, so the stats load once per view
 * creation. onResume then only refreshes the price flag, or replays the hint if the first load has
 * not yet happened. Views are bound in onCreateView and released in onDestroyView, and network
 * callbacks can run after that release.
 */
package com.cs.ldms.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.activity.AgentPriceActivity;
import com.cs.ldms.activity.AgentShowActivity;
import com.cs.ldms.activity.BusinessShowActivity;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.OrderTopBean;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.JsonUtil;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity3Fragment extends Fragment {
    @BindView(R.id.done_buniss)
    TextView mDoneBuniss;
    @BindView(R.id.today_num)
    TextView mTodayNum;
    @BindView(R.id.yesterday_money)
    TextView mYesterdayMoney;
    @BindView(R.id.month_num)
    TextView mMonthNum;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.rl_agent_show)
    RelativeLayout mRlAgentShow;
    @BindView(R.id.rl_buniss_show)
    RelativeLayout mRlBunissShow;
    @BindView(R.id.rl_price_show)
    RelativeLayout mRlPriceShow;
    private RecyclerView mAgent_lv;
    private TextView mTv_empty;
    private QMUITipDialog tipDialog;
    /**
     * True from onActivityCreated until the first load triggered while the fragment is visible;
     * false before the view exists and after that load.
     */
    public boolean isViewCreated=false;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container passed in is not used to build layout
        // parameters for the root.
        View view = View.inflate(getContext(), R.layout.layout_activity3, null);
        // Kept so onDestroyView can undo the bindings; the bound fields are null until this call
        // and again after unbind.
        unbinder = ButterKnife.bind(this, view);
        mAgent_lv = view.findViewById(R.id.agent_lv);
        mTv_empty = view.findViewById(R.id.tv_empty);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onActivityCreated, when the bound text views are still null;
        // the flag check defers the load until onResume replays the hint.
        if (isVisibleToUser&&isViewCreated){
            // Cleared before the request is sent, so further visibility changes do not send the
            // request again.
            isViewCreated = false;
            getTipDialog().show();
            PostRequest post = OkGo.<String>post(URLManager.BASE_URL + "PosActivation/selectActivate.action");
            // The agent number is read with an empty-string default, so a missing login still
            // sends the request with an empty agentNum.
            post.params("agentNum", BaseApplication.get("user", ""))
                    .params("type", "elecSign")
                    .params("telephone","android");
            post.execute(new StringCallback() {

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // Dismissed before any check, so the loading dialog closes for error payloads
                    // as well as good ones.
                    getTipDialog().dismiss();
                    // A failed code check shows the server message in a dialog and leaves the four
                    // figures unchanged.
                    if (!JsonUtil.checkCode(s)) {
                        ErrorDialogUtil.showDialog(getContext(), JsonUtil.getMsg(s));
                        return;
                    }
                    try {
                        System.out.println(s);
                        // Any parse failure or null nested object, such as a missing response or
                        // activate, is caught below and only printed, so the old values stay on
                        // screen.
                        OrderTopBean orderTopBean = new Gson().fromJson(s, OrderTopBean.class);
                        // Only code "0000" fills the figures; any other code shows its msg as a
                        // short toast.
                        if (orderTopBean.getCode().equals("0000")) {
                            OrderTopBean.ResponseBean.ActivateBean activate = orderTopBean.getResponse().getActivate();
                            // Storaged goes to today_num, standarded to done_buniss, activation to
                            // yesterday_money and rate to month_num.
                            mTodayNum.setText(activate.getStoraged());
                            mDoneBuniss.setText(activate.getStandarded());
                            mYesterdayMoney.setText(activate.getActivation());
                            mMonthNum.setText(activate.getRate());
                        } else {
                            ToastUtil.ToastShort(getContext(), orderTopBean.getMsg());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    getTipDialog().dismiss();
                    ToastUtil.ToastShort(getContext(), "服务器异常，请稍后再试！");
                }
            });

            // Sent right after the stats request without waiting for it, so the two callbacks can
            // arrive in either order.
            getState();

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // A false flag here means the stats were already loaded for this view, so only the price
        // entry visibility is refreshed.
        if (!isViewCreated){
            try {
                getState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    /**
     * 根据状态显示或隐藏价格入口
     */
    private void getState() {
        PostRequest postRequest = OkGo.post(URLManager.BASE_URL + "advance/actWithIdCheck.action");
        postRequest.params("agentNum", BaseApplication.get("user", ""))
                .params("type", "elecSign")
                .params("telephone","android");
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                System.out.println("活动3"+s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A code other than "0000" leaves the price entry as it is. Within "0000", a
                    // response of "1" shows the entry and any other string hides it.
                    if (jsonObject.getString("code").equals("0000")) {
                        String response1 = jsonObject.getString("response");
                        if (response1.equals("1")) {
                            // The catch covers the callback landing after onDestroyView, when
                            // unbind has nulled the field and setVisibility would throw.
                            try {
                                mRlPriceShow.setVisibility(View.VISIBLE);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            try {
                                mRlPriceShow.setVisibility(View.GONE);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Unparseable JSON or a missing code or response key hides the price entry.
                    e.printStackTrace();
                    try {
                        mRlPriceShow.setVisibility(View.GONE);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // The view is gone, so the method returns without a toast.
                if (mRlPriceShow == null) {
                    return;
                }
                mRlPriceShow.setVisibility(View.GONE);
                ToastUtil.ToastShort(getContext(),"服务器异常，请稍后再试！");
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A dialog still showing is dismissed so it does not outlive the fragment's view.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        unbinder.unbind();
    }


    /**
     * Each of the three entries puts the same "type" extra; only the target activity differs.
     */
    @OnClick({R.id.rl_agent_show, R.id.rl_buniss_show, R.id.rl_price_show})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_agent_show:
                intent.putExtra("type", "elecSign");
                intent.setClass(getContext(), AgentShowActivity.class);
                break;
            case R.id.rl_buniss_show:
                intent.putExtra("type", "elecSign");
                intent.setClass(getContext(), BusinessShowActivity.class);
                break;
            case R.id.rl_price_show:
                intent.putExtra("type", "elecSign");
                intent.setClass(getContext(), AgentPriceActivity.class);
                break;
        }
        startActivity(intent);
    }

    /**
     * Built lazily on first use with the current context and then reused, so show and dismiss act
     * on the same dialog instance.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }
}

/*
 * Shows the same counters and price row as Activity1Fragment, but for type "cusComm", and delays
 * the main load until the fragment is both created and visible. onActivityCreated raises
 * isViewCreated. setUserVisibleHint(true) consumes that flag, shows the loading dialog and posts
 * the activation request, then calls getState. onResume either refreshes only the price row or, on
 * the first resume of a visible page, starts that load itself. ButterKnife binds the views in
 * onCreateView and unbinds them in onDestroyView. The three rows open detail activities with type
 * "cusComm".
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
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity2Fragment extends Fragment {

    private RecyclerView mAgent_lv;
    private TextView mTv_empty;
    Unbinder unbinder;



    @BindView(R.id.done_buniss)
    TextView mDoneBuniss;
    @BindView(R.id.today_num)
    TextView mTodayNum;
    @BindView(R.id.yesterday_money)
    TextView mYesterdayMoney;
    @BindView(R.id.month_num)
    TextView mMonthNum;
    @BindView(R.id.rl_agent_show)
    RelativeLayout mRlAgentShow;
    @BindView(R.id.rl_buniss_show)
    RelativeLayout mRlBunissShow;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.rl_price_show)
    RelativeLayout mRlPriceShow;
    /**
     * True from onActivityCreated until the first visible load runs. For example, if the page is
     * visible at its first resume, onResume sees true and calls setUserVisibleHint(true), which
     * loads once and clears the flag. Later resumes see false and only call getState.
     */
    public boolean isViewCreated = false;
    /**
     * Created lazily by getTipDialog. It is shown by the visible load and dismissed by either of
     * its callbacks.
     */
    private QMUITipDialog tipDialog;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.layout_activity2, null);
        mAgent_lv = (RecyclerView) view.findViewById(R.id.agent_lv);
        mTv_empty = (TextView) view.findViewById(R.id.tv_empty);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated) {
            // Cleared before posting, so the block runs at most once per created view even if the
            // hint is set again while the request is pending.
            isViewCreated = false;
            getTipDialog().show();
            // Posts agentNum, type "cusComm" and telephone "android". The reply fills the same
            // four counters as in Activity1Fragment.
            OkGo.<String>post(URLManager.BASE_URL + "PosActivation/selectActivate.action")
                    .params("agentNum", BaseApplication.get("user", ""))
                    .params("type","cusComm")
                    .params("telephone","android")
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            // JsonUtil.checkCode screens the raw body first. A rejected body shows
                            // its message in an error dialog and skips Gson entirely.
                            if (!JsonUtil.checkCode(s)) {
                                ErrorDialogUtil.showDialog(getContext(), JsonUtil.getMsg(s));
                                return;
                            }
                            // The try covers parsing as well as the view updates. A malformed
                            // body, a null response or activate object, or views nulled by unbind
                            // are all logged and leave the counters unchanged.
                            try {
                                System.out.println(s);
                                OrderTopBean bean = new Gson().fromJson(s, OrderTopBean.class);
                                if (bean.getCode().equals("0000")) {

                                    OrderTopBean.ResponseBean.ActivateBean mBean = bean.getResponse().getActivate();

                                    mTodayNum.setText(mBean.getStoraged());
                                    mDoneBuniss.setText(mBean.getStandarded());
                                    mYesterdayMoney.setText(mBean.getActivation());
                                    mMonthNum.setText(mBean.getRate());

                                } else {
                                    // A code other than "0000" is reported in a short toast here,
                                    // not in an error dialog.
                                    ToastUtil.ToastShort(getContext(), bean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        //请求异常的回调方法
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);

                            ToastUtil.ToastShort(getContext(),"服务器异常，请稍后再试！");
                            // The toast is shown before the dialog closes; neither the counters
                            // nor the price row change on this path.
                            getTipDialog().dismiss();
                        }
                    });
            // getState is posted straight away, without waiting for the activation reply, so the
            // two requests are in flight together.
            getState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityCreated always sets the flag before the first resume, so false means the
        // visible load has already run and only the price row is refreshed. A hidden page with the
        // flag still set does nothing until it becomes visible.
        if (!isViewCreated) {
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
     * Same rules as Activity1Fragment's check, but with type "cusComm" and telephone "android".
     * "response" equal to "1" shows the row and any other value hides it. A code other than "0000"
     * leaves the row unchanged. Bad JSON, a missing key or a failed request hides it.
     */
    private void getState() {
        OkGo.<String>post(URLManager.BASE_URL + "advance/actWithIdCheck.action")
                .params("agentNum", BaseApplication.get("user", ""))
                .params("type","cusComm")
                .params("telephone","android")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        System.out.println(s);

                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.getString("code").equals("0000")) {

                                if (object.getString("response").equals("1")) {
                                    try {
                                        // Each visibility change is wrapped because mRlPriceShow
                                        // becomes null after unbind.
                                        mRlPriceShow.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        mRlPriceShow.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            //失败
                            try {
                                mRlPriceShow.setVisibility(View.GONE);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                    //请求异常的回调方法
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        //失败
                        try {
                            mRlPriceShow.setVisibility(View.GONE);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // mRlPriceShow is null once unbind has run, so the toast appears only
                        // while the views are still bound.
                        if (mRlPriceShow != null) {
                            ToastUtil.ToastShort(getContext(),"服务器异常，请稍后再试！");
                        }

                    }
                });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the flag turns true only once the bound views exist; the
        // load itself still waits for visibility.
        isViewCreated = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The dialog is dismissed only when it exists and is showing.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // After this, late callbacks meet null view fields; the try blocks and the null check in
        // getState absorb that.
        unbinder.unbind();
    }

    @OnClick({R.id.rl_agent_show, R.id.rl_buniss_show, R.id.rl_price_show})
    public void onViewClicked(View view) {

        // Only the three bound row ids arrive here, so each path sets a class. Each passes type
        // "cusComm", matching this fragment's requests.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_agent_show:
                intent.putExtra("type", "cusComm");
                intent.setClass(getContext(), AgentShowActivity.class);
                break;
            case R.id.rl_buniss_show:
                intent.putExtra("type", "cusComm");
                intent.setClass(getContext(), BusinessShowActivity.class);
                break;
            case R.id.rl_price_show:
                intent.putExtra("type", "cusComm");
                intent.setClass(getContext(), AgentPriceActivity.class);
                break;
        }
        startActivity(intent);
    }


    /**
     * Built on first use from getContext(), so the fragment must be attached. Later calls return
     * the same dialog.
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

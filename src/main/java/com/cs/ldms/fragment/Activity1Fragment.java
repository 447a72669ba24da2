/*
 * Shows four activation counters for the "event" type and a price row whose visibility the server
 * decides. When the host activity is created, the fragment shows a loading dialog and posts the
 * stored agent number to the activation endpoint, then fills the counters from the parsed
 * OrderTopBean. Every onResume posts a second request, and its reply shows or hides mRlPriceShow.
 * ButterKnife binds the views in onCreateView, and both requests carry this fragment as their OkGo
 * tag, so onDestroyView can cancel them before unbinding. The three rows open detail activities,
 * each passed the same "type" extra.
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
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity1Fragment extends Fragment {

    private RecyclerView mAgent_lv;
    private TextView mTv_empty;
    Unbinder unbinder;


    /**
     * Created lazily by getTipDialog and shared by both callbacks of the activation request. It
     * stays null if nothing has shown it, and onDestroyView checks for that.
     */
    private QMUITipDialog tipDialog;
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, then bound at once, so every @BindView field is
        // filled before onActivityCreated starts the request that writes to them.
        View view = View.inflate(getContext(), R.layout.layout_activity1, null);
        unbinder = ButterKnife.bind(this,view);
        mAgent_lv = (RecyclerView) view.findViewById(R.id.agent_lv);
        mTv_empty = (TextView) view.findViewById(R.id.tv_empty);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both onSuccess and onError dismiss this dialog, so any finished request closes it.
        getTipDialog().show();
        // agentNum is the stored "user" value, or an empty string when none is stored. "event" is
        // the same type passed as the extra in onViewClicked. The tag lets cancelTag(this) in
        // onDestroyView drop the request.
        OkGo.<String>post(URLManager.BASE_URL + "PosActivation/selectActivate.action")
                .params("agentNum", BaseApplication.get("user", ""))
                .params("type","event")
                .params("telephone","android")
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        LogUtils.d(s);

                        // JsonUtil.checkCode screens the raw body first. A rejected body shows its
                        // message in an error dialog and is never parsed by Gson.
                        if (!JsonUtil.checkCode(s)) {
                            ErrorDialogUtil.showDialog(getContext(), JsonUtil.getMsg(s));
                            return;
                        }

                        OrderTopBean bean = new Gson().fromJson(s, OrderTopBean.class);
                        // After parsing, the code is compared again with "0000". Any other value
                        // shows the bean's msg in an error dialog.
                        if (bean.getCode().equals("0000")) {
                            // A null response or activate object throws here, as does a view field
                            // already nulled by unbind. Either case is only logged and leaves the
                            // previous counter text in place.
                            try {
                                OrderTopBean.ResponseBean.ActivateBean mBean = bean.getResponse().getActivate();
                                mTodayNum.setText(mBean.getStoraged());
                                mDoneBuniss.setText(mBean.getStandarded());
                                mYesterdayMoney.setText(mBean.getActivation());
                                mMonthNum.setText(mBean.getRate());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ErrorDialogUtil.showDialog(getContext(), bean.getMsg());
                        }
                    }
                    //请求异常的回调方法
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On a failed request the dialog closes and a short toast asks the user to
                        // retry later; the counters are not touched.
                        getTipDialog().dismiss();
                        ToastUtil.ToastShort(getContext(),"服务器异常，请稍后再试！");

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the detail activities, so the price row
        // follows the server's latest answer.
        getState();
    }

    /**
     * Posts the agent number with type "event". A "code" of "0000" with "response" equal to "1"
     * shows the price row, and any other response value hides it. A different code leaves
     * visibility unchanged. Unparsable JSON, a missing key or a failed request all hide the row.
     */
    private void getState() {
        OkGo.<String>post(URLManager.BASE_URL + "advance/actWithIdCheck.action")
                .tag(this)
                .params("agentNum", BaseApplication.get("user", ""))
                .params("type","event")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        System.out.println("活动1"+s);

                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.getString("code").equals("0000")) {

                                if (object.getString("response").equals("1")) {
                                    // Each visibility change is wrapped because mRlPriceShow is
                                    // null once unbind has run, and setVisibility would then
                                    // throw.
                                    try {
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
                        ToastUtil.ToastShort(getContext(),"服务器异常，请稍后再试！");

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling by tag before unbind stops both tagged requests from reaching views that are
        // about to be nulled.
        OkGo.getInstance().cancelTag(this);
        if (tipDialog != null) {
            tipDialog.dismiss();
        }

        unbinder.unbind();
    }

    @OnClick({R.id.rl_agent_show, R.id.rl_buniss_show, R.id.rl_price_show})
    public void onViewClicked(View view) {

        // Only the three bound row ids reach this method, so every path sets a target class. All
        // three pass type "event", the same value this fragment sends in its requests.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_agent_show:
                intent.putExtra("type", "event");
                intent.setClass(getContext(), AgentShowActivity.class);
                break;
            case R.id.rl_buniss_show:
                intent.putExtra("type", "event");
                intent.setClass(getContext(), BusinessShowActivity.class);
                break;
            case R.id.rl_price_show:
                intent.putExtra("type", "event");
                intent.setClass(getContext(), AgentPriceActivity.class);
                break;
        }
        startActivity(intent);
    }


    /**
     * Built on first use from getContext(), so the fragment must be attached at that point. Later
     * calls return the same dialog.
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

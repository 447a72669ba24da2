/*
 * Shows the list returned by the mercPosUntying request for one merchant number, either in a
 * RecyclerView or as an empty placeholder. setInfo must store mercNum and businessType first.
 * Loading begins only once the view exists and the fragment is visible. The request is encoded
 * with Des3Util, and the response is decoded and parsed into ManageAgentBean. The adapter can call
 * onFresh to repeat the request.
 */
package com.cs.ldms.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.ManageAgentAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.ManageAgentBean;
import com.cs.ldms.utils.Des3Util;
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

import org.json.JSONObject;

/**
 * Implements the adapter's onRefreshData so the adapter can ask this fragment to reload.
 */
public class ManageTerminalFragment extends Fragment implements ManageAgentAdapter.onRefreshData {
    @BindView(R.id.agent_list)
    RecyclerView mAgentList;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;
    Unbinder unbinder;
    /**
     * True only between view creation and the first load; resetting it stops later visibility
     * changes from reloading.
     */
    private boolean viewCreated = false;
    /**
     * A single loading dialog is shared by every request; getTipDialog builds it on first use.
     */
    private QMUITipDialog tipDialog;

    /**
     * Both stay null until setInfo is called, and both are read when a load runs.
     */
    private String mercNum;
    private String businessType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        View view = View.inflate(getContext(), R.layout.layout_terminal_agent, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout manager is set before any adapter arrives, since the load below may attach
        // one.
        mAgentList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        viewCreated = true;
        // Covers a fragment that was already visible before its view existed, when
        // setUserVisibleHint saw viewCreated still false.
        if (getUserVisibleHint()) {
            viewCreated = false;
            getAgentInfo();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers a fragment that becomes visible later, for example a pager page swiped into view
        // after creation.
        if (isVisibleToUser && viewCreated) {
            viewCreated = false;
            getAgentInfo();
        }
    }

    private void getAgentInfo() {
        getTipDialog().show();
        Map<String, Object> pragrams = new HashMap<>();
        // The agent number comes from the "user" value in BaseApplication, with an empty string as
        // the default.
        pragrams.put("agentNum", BaseApplication.get("user", ""));
        pragrams.put("mercNum", mercNum);
        String json = new Gson().toJson(pragrams);
        LogUtils.d(json);
        try {
            //加密请求信息
            OkGo.post(URLManager.BASE_URL + "pmsposinfo/mercPosUntying.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject object = new JSONObject(s);
                                // The reply wraps its payload in responseData; if that key is
                                // missing, getString throws, and the catch below shows the
                                // placeholder.
                                String requestData = object.getString("responseData");
                                String jsonObject = Des3Util.decode(requestData);
                                LogUtils.d(jsonObject);
                                ManageAgentBean bean = new Gson().fromJson(jsonObject, ManageAgentBean.class);
                                // Only code "0000" counts as success; any other code shows the
                                // placeholder and toasts the server's msg.
                                if (bean.getCode().equals("0000")) {
                                    if (bean.getResponse().size() == 0) {
                                        mLlNone.setVisibility(View.VISIBLE);
                                        mAgentList.setVisibility(View.GONE);
                                    } else {
                                        mLlNone.setVisibility(View.GONE);
                                        mAgentList.setVisibility(View.VISIBLE);
                                        // A fresh adapter replaces any earlier one on each load,
                                        // so onFresh redraws the whole list.
                                        ManageAgentAdapter agentAdapter = new ManageAgentAdapter(getContext(), bean.getResponse(), businessType);
                                        agentAdapter.setonRefreshData(ManageTerminalFragment.this);
                                        mAgentList.setAdapter(agentAdapter);
                                    }
                                } else {
                                    mLlNone.setVisibility(View.VISIBLE);
                                    mAgentList.setVisibility(View.GONE);
                                    ToastUtil.ToastShort(getContext(), bean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // unbind nulls the bound views in onDestroyView, so this guard
                                // skips UI work for a reply that arrives after that.
                                if (mLlNone != null) {
                                    mLlNone.setVisibility(View.VISIBLE);
                                    mAgentList.setVisibility(View.GONE);
                                    ToastUtil.ToastShort(getContext(), "服务器异常");
                                }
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

    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            // Taps outside and the back key cannot close it, so it stays until the request's
            // callback dismisses it.
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setCancelable(false);
        }
        return tipDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; mAgentList and mLlNone are null afterwards.
        unbinder.unbind();
    }

    public void setInfo(String mercNum, String businessType) {
        this.mercNum = mercNum;
        this.businessType = businessType;
    }

    @Override
    public void onFresh() {
        getAgentInfo();
    }
}

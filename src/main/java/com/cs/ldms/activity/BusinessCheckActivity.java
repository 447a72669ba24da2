/*
 * Shows the list of pending audit items for the logged-in agent and reloads it when the adapter
 * asks. onCreate binds the views, sets a vertical layout manager and calls initView, which sets
 * the title, shows the tip dialog and calls getData. getData posts the agent number, encoded with
 * Des3Util, and decodes the response into BusinessCheckBean. It then either shows the empty view
 * or installs a new BusinessCheckAdapter that holds this activity as its RefreshData callback.
 * onRefreshData repeats getData.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.BusinessCheckAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.BusinessCheckBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务审核界面
 */
public class BusinessCheckActivity extends BaseActivity implements BusinessCheckAdapter.RefreshData{
    /**
     * These fields are null until ButterKnife.bind runs in onCreate.
     */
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
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * Replaced with a new instance on every non-empty load rather than updated in place.
     */
    private BusinessCheckAdapter mBusinessCheckAdapter;
    private List<BusinessCheckBean.ResponseBean> data=new ArrayList<BusinessCheckBean.ResponseBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_check);
        // Must follow setContentView, because binding searches the inflated layout, and must
        // precede any use of mRlList.
        ButterKnife.bind(this);
        mRlList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("业务审核");
        // Dismissed inside the request callback, either directly on success or by passing it to
        // showErr on error.
        getTipDialog().show();
       getData();

    }

    private void getData() {
        // Request body: a one-entry map {agentNum: user} turned into JSON, encoded, and sent as
        // the form parameter requestData.
        HashMap<String, String> map = new HashMap<>();
        // Falls back to the supplied default when no user value is stored.
        String username = BaseApplication.get("user", "");
        map.put("agentNum", username);
        Gson gson = new Gson();
        String json = gson.toJson(map);

        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsmercposremove/mercposAuditingList.action")
                    .params("requestData", Des3Util.encode(json)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // Dismissed before parsing so that every path through onSuccess, including the
                    // catch, leaves the dialog closed.
                    getTipDialog().dismiss();
                    try {
                        // The reply is JSON whose responseData string holds the encoded payload;
                        // it is decoded, then parsed by Gson.
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = jsonObject.getString("responseData");
                        String decode = Des3Util.decode(responseData);
                        LogUtils.d(decode);
                        BusinessCheckBean list = new Gson().fromJson(decode, BusinessCheckBean.class);
                        // Only code "0000" fills the list; any other code shows the server's msg.
                        // A missing code or response list throws and ends in the generic failure
                        // toast below.
                        if (list.getCode().equals("0000")) {
                            List<BusinessCheckBean.ResponseBean> response1 = list.getResponse();
                            // Empty result: the empty view is shown and both the list and its
                            // header title are hidden.
                            if (response1.size() == 0) {
                                mLlNone.setVisibility(View.VISIBLE);
                                mRlList.setVisibility(View.GONE);
                                mTitle.setVisibility(View.GONE);
                            }else {
                                mTitle.setVisibility(View.VISIBLE);
                                mLlNone.setVisibility(View.GONE);
                                mRlList.setVisibility(View.VISIBLE);
                                mBusinessCheckAdapter = new BusinessCheckAdapter(mContext);
                                mBusinessCheckAdapter.setData(response1);
                                // Registering this activity lets the adapter call onRefreshData
                                // after an item changes, which reruns getData.
                                mBusinessCheckAdapter.setRefreshData(BusinessCheckActivity.this);
                                mRlList.setAdapter(mBusinessCheckAdapter);
                            }
                        } else {
                            ToastUtil.ToastShort(mContext, list.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "数据加载失败");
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

    /**
     * The BaseActivity request hooks below are empty; this screen loads its data only through
     * getData.
     */
    @Override
    public void requestData(int source, String... url) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject msg, int from, String... param) throws IOException, JSONException {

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
     * Both the back icon and its container close the screen.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
        }
    }

    /**
     * Reloads without showing the tip dialog, unlike the first load in initView.
     */
    @Override
    public void onRefreshData() {
        LogUtils.d("刷新数据");
        getData();
    }
}

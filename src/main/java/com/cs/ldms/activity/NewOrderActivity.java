/*
 * Lists activity entries for the current agent in a vertical RecyclerView. onCreate binds views
 * with ButterKnife and sets a light status bar, then initView installs the layout manager and
 * calls requestData. requestData posts the agent number as JSON encoded with Des3Util. It then
 * decodes the reply's "responseData" field with Des3Util into a NewOrderBean. A "0000" code with a
 * non-empty list installs a NewOrderAdapter; every other outcome only shows a toast. Both back
 * views finish the activity through onViewClicked.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.NewOrderAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.NewOrderBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NewOrderActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order);
        ButterKnife.bind(this);
        // Any exception from switching the status bar to light mode is only logged, so the screen
        // still loads.
        try {
            QMUIStatusBarHelper.setStatusBarLightMode(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("定制机活动");
        LinearLayoutManager llm = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // The layout manager is set before the request starts, so the adapter installed by the
        // callback can lay out right away.
        mRlList.setLayoutManager(llm);
        try {
            // requestData ignores both of its arguments, so the values passed here have no effect.
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void processBusinessWork(Activity instance, JSONObject jsonObject, int msgWhat, String... params) throws IOException, JSONException {

    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void requestData(int requestCodr, String... params) throws IOException {
        // The progress dialog is dismissed on the early return below and in both callbacks.
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        // The agent number is read from the stored "num" value. Missing or empty stops the request
        // with a prompt to log in again.
        String agent_num = BaseApplication.get("num", "");
        if (TextUtils.isEmpty(agent_num)) {
            ToastUtil.ToastShort(mContext, "未获取到代理号，请重新登陆");
            getTipDialog().dismiss();
            return;
        }
        map.put("agentNum", agent_num);
        // Builds a one-field JSON body; for agent "A001" this is {"agentNum":"A001"}, which is
        // then encoded and sent as the "requestData" form field.
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            OkGo.post(URLManager.BASE_URL + "PosActivation/selectEventData.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The reply is a JSON wrapper whose "responseData" string must be
                                // decoded before it can be parsed as a NewOrderBean.
                                String responseData = jsonObject.getString("responseData");

                                String decode = Des3Util.decode(responseData);
                                LogUtils.d(decode);
                                NewOrderBean newOrderBean = new Gson().fromJson(decode, NewOrderBean.class);
                                if (newOrderBean.getCode().equals("0000")) {
                                    List<NewOrderBean.ResponseBean> response1 = newOrderBean.getResponse();
                                    // An empty list shows a toast and leaves any adapter already
                                    // on the list unchanged.
                                    if (response1.size() != 0) {
                                        NewOrderAdapter newOrderAdapter = new NewOrderAdapter(mContext, response1);
                                        mRlList.setAdapter(newOrderAdapter);
                                    } else {
                                        ToastUtil.ToastShort(mContext, "没有查询到定制机活动");
                                    }
                                } else {
                                    ToastUtil.ToastShort(mContext, newOrderBean.getMsg());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }


                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // The dismiss and the toast are wrapped so that an exception here is
                            // only logged.
                            try {
                                getTipDialog().dismiss();
                                ToastUtil.ToastShort(mContext, "服务器异常");

                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }


                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        // Both back views, the text and the button, simply finish the activity.
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
        }
    }
}

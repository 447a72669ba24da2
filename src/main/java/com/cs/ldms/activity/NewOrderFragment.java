/*
 * Fragment form of the activity list screen, reusing the activity_new_order layout with the back
 * button hidden and a different title. onCreateView inflates and binds the layout, and
 * onActivityCreated runs initView, which sets the layout manager and calls requestData.
 * requestData sends the same encoded request as NewOrderActivity but shows no progress dialog. The
 * request is tagged with this fragment so onDestroyView can cancel it before the bindings are
 * cleared.
 */
package com.cs.ldms.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.cs.ldms.adapter.NewOrderAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.NewOrderBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class NewOrderFragment extends Fragment {

    private Unbinder unbinder;
    @BindView(R.id.top_back_btn)
    LinearLayout top_back_btn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    private View mInflate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, and the resulting view is kept for binding and returned as
        // the fragment's view.
        mInflate = View.inflate(getContext(), R.layout.activity_new_order, null);
        // The unbinder is kept so onDestroyView can release the bound fields.
        unbinder = ButterKnife.bind(this, mInflate);
        return mInflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // INVISIBLE hides the back button while keeping its space, so the title does not shift.
        top_back_btn.setVisibility(View.INVISIBLE);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request tagged with this fragment, so no callback touches mRlList after
        // unbind sets it to null.
        OkGo.getInstance().cancelTag(this);
        // Setting unbinder to null afterwards stops a later call from unbinding twice, which would
        // throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void initView() {
        mTopTitle.setText("统计");
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRlList.setLayoutManager(llm);
        try {
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Both arguments are ignored. Outcomes are reported only through toasts or the installed
     * adapter.
     */
    public void requestData(int requestCodr, String... params) throws IOException {
        Map<String, String> map = new HashMap<>();
        String agent_num = BaseApplication.get("num", "");
        // With no stored agent number, the fragment only shows a prompt to log in again and sends
        // nothing.
        if (TextUtils.isEmpty(agent_num)) {
            ToastUtil.ToastShort(getActivity(), "未获取到代理号，请重新登陆");
            return;
        }
        map.put("agentNum", agent_num);
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            OkGo.post(URLManager.BASE_URL + "PosActivation/selectEventData.action")
                    .params("requestData", Des3Util.encode(json))
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {

                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");

                                String decode = Des3Util.decode(responseData);
                                LogUtils.d(decode);
                                NewOrderBean newOrderBean = new Gson().fromJson(decode, NewOrderBean.class);
                                // Only code "0000" fills the list; any other code shows the
                                // server's message.
                                if (newOrderBean.getCode().equals("0000")) {
                                    List<NewOrderBean.ResponseBean> response1 = newOrderBean.getResponse();
                                    // An empty list shows a toast and leaves the list as it was.
                                    if (response1.size() != 0) {
                                        NewOrderAdapter newOrderAdapter = new NewOrderAdapter(getActivity(), response1);
                                        mRlList.setAdapter(newOrderAdapter);
                                    } else {
                                        ToastUtil.ToastShort(getActivity(), "没有查询到定制机活动");
                                    }
                                } else {
                                    ToastUtil.ToastShort(getActivity(), newOrderBean.getMsg());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(getActivity(), "数据异常");
                            }


                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // The toast is wrapped so that an exception while showing it is only
                            // logged.
                            try {
                                ToastUtil.ToastShort(getActivity(), "服务器异常");

                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }


                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

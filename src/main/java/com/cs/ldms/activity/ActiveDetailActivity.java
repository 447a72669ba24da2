/*
 * Reads the three extras in initView, sends one encrypted query on creation, and shows the
 * decrypted rows in ActiveDetailAdapter. When there are no rows it shows the empty view instead.
 * The loading dialog from BaseActivity spans the request: the success callback dismisses it and
 * the error callback passes it to showErr. The title chosen in initView is handed to the adapter
 * as well as shown.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.adapter.ActiveDetailAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.ActiveDetailBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.JsonUtil;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activation ("reward") or qualifying ("standard") records of one agent in one event,
 * terminal by terminal. Started from PriceDetailAdapter with the extras "type" (the event),
 * "position" (the withdrawType) and "agentNum". The request and reply go through Des3Util.
 */
public class ActiveDetailActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.detail_list)
    RecyclerView mDetailList;
    @BindView(R.id.lv_empty)
    LinearLayout mLvEmpty;

    /**
     * The event number, sent as eventNum.
     */
    private String mType;
    /**
     * Sent as withdrawType. Only "standard" picks the qualifying title; any other value, or null,
     * gives the activation one.
     */
    private String mWithdrawType;
    private String mAgentNum;
    /**
     * Shown in the title bar and passed to each adapter built for a reply.
     */
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_detail);
        ButterKnife.bind(this);
        initView();
        try {
            // The arguments are ignored; one request runs each time the screen is created.
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        mType = getIntent().getStringExtra("type");
        mWithdrawType = getIntent().getStringExtra("position");
        mAgentNum = getIntent().getStringExtra("agentNum");
        // ActiveDetailAdapter shows the qualifying breakdown only under the title "达标明细".
        mTitle = "standard".equals(mWithdrawType) ? "达标明细" : "激活明细";
        mTopTitle.setText(mTitle);
        mDetailList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void requestData(int what, String... params) throws IOException {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", mAgentNum);
        map.put("eventNum", mType);
        map.put("withdrawType", mWithdrawType);
        map.put("telephone", "android");
        // Gson writes the map as one flat JSON object in HashMap order. For example: agentNum A1,
        // eventNum E1, withdrawType reward, telephone android.
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            // The JSON is encrypted by Des3Util and sent as the single form field requestData.
            OkGo.post(URLManager.BASE_URL + "PosActivation/selectActivatePosDetail.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                // The reply is a JSON object whose responseData field holds the
                                // encrypted payload, which is decrypted before its code is
                                // checked.
                                String decode = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                LogUtils.d(decode);
                                // A failing code shows the server message in a dialog and leaves
                                // the list and the empty view as they were.
                                if (!JsonUtil.checkCode(decode)) {
                                    ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(decode));
                                    return;
                                }
                                List<ActiveDetailBean.ResponseBean> list = new Gson().fromJson(decode, ActiveDetailBean.class).getResponse();
                                // A missing list and an empty list both count as no records.
                                if (list == null || list.size() == 0) {
                                    mLvEmpty.setVisibility(View.VISIBLE);
                                    mDetailList.setVisibility(View.GONE);
                                } else {
                                    mLvEmpty.setVisibility(View.GONE);
                                    mDetailList.setVisibility(View.VISIBLE);
                                    // A new adapter is built for every reply rather than refilling
                                    // an old one.
                                    ActiveDetailAdapter adapter = new ActiveDetailAdapter(mContext, mTitle);
                                    adapter.setData(list);
                                    mDetailList.setAdapter(adapter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any decode or parse failure ends here, after the dialog has
                                // already closed.
                                ToastUtil.ToastShort(mContext, "数据异常，请稍后再试！");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // showErr closes the dialog and shows a toast; the views stay as they
                            // were.
                            showErr(getTipDialog());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.top_back_btn})
    public void onViewClicked() {
        finish();
    }

    /**
     * Empty, because this screen handles its reply in the callback of requestData.
     */
    @Override
    public void processBusinessWork(Activity context, JSONObject obj, int what, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}

/*
 * Shows a title and amount passed in by the caller, then loads a list of terminals from the server
 * into a RecyclerView, or shows an empty-state layout instead. onCreate binds the views, and
 * initView reads the Intent extras into fields; requestData must come after it because it sends
 * mExternalId. The reply arrives in an OkGo callback, which closes the tip dialog, decrypts and
 * checks the reply, and builds a new list adapter for it. The remaining BaseActivity hooks do
 * nothing here.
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
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.AdvanceDetailMoneyAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AdvanceDetailBean;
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
 * The terminals behind one reward withdrawal of AdvanceDetailActivity (extras "externalId", the
 * record, "title", the list's title, and "money", its amount). The request and reply go through
 * Des3Util.
 */
public class AdvanceDetailMoneyActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.total)
    TextView mTvMoney;
    @BindView(R.id.detail_list)
    RecyclerView mDetailList;
    @BindView(R.id.lv_empty)
    LinearLayout mLvEmpty;

    /**
     * Read from the Intent in initView; mExternalId keys the request and mTitle is also handed to
     * the list adapter.
     */
    private String mExternalId;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_detail_money);
        ButterKnife.bind(this);
        initView();
        // requestData ignores both arguments; the list is loaded once per activity creation.
        try {
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        mExternalId = getIntent().getStringExtra("externalId");
        mTitle = getIntent().getStringExtra("title");
        mTopTitle.setText(mTitle);
        // The amount is shown with a leading plus, e.g. an extra of 12.50 appears as +12.50.
        mTvMoney.setText("+" + getIntent().getStringExtra("money"));
        mDetailList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void requestData(int what, String... params) throws IOException {
        // Shown before the request; it is closed at the top of onSuccess, or handed to showErr on
        // an error reply.
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        // agentNum is what BaseApplication.get returns for the key user, with an empty string
        // given as the default.
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("externalId", mExternalId);
        // The map is serialized to JSON, then encrypted with Des3Util and sent as the single form
        // parameter requestData.
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            OkGo.post(URLManager.BASE_URL + "advance/selectadvanceDetail.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                // The reply is a JSON object whose responseData string holds the
                                // encrypted payload; it is decrypted before any check.
                                String decode = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                LogUtils.d(decode);
                                // A reply that JsonUtil.checkCode rejects shows its message in an
                                // error dialog and leaves the list and the empty view as they
                                // were.
                                if (!JsonUtil.checkCode(decode)) {
                                    ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(decode));
                                    return;
                                }
                                List<AdvanceDetailBean.ResponseBean.PosListBean> posList =
                                        new Gson().fromJson(decode, AdvanceDetailBean.class).getResponse().getPosList();
                                // A null or empty list shows the empty layout in place of the
                                // RecyclerView; both branches set both views, so only one of them
                                // is visible.
                                if (posList == null || posList.size() == 0) {
                                    mLvEmpty.setVisibility(View.VISIBLE);
                                    mDetailList.setVisibility(View.GONE);
                                } else {
                                    mLvEmpty.setVisibility(View.GONE);
                                    mDetailList.setVisibility(View.VISIBLE);
                                    // A new adapter is made for each reply; its data and title are
                                    // set before setAdapter, so the first layout already sees
                                    // them.
                                    AdvanceDetailMoneyAdapter adapter = new AdvanceDetailMoneyAdapter(mContext);
                                    adapter.setData(posList);
                                    adapter.setTitle(mTitle);
                                    mDetailList.setAdapter(adapter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常，请稍后再试！");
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
     * Bound by ButterKnife.bind in onCreate; the back button closes the screen.
     */
    @OnClick({R.id.top_back_btn})
    public void onViewClicked() {
        finish();
    }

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

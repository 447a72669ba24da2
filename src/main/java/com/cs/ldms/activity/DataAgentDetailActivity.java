/*
 * Shows one agent's summary figures. It reads the "name" and "selectAgentNum" extras and posts a
 * request for that agent's data. The reply fills the text views and the progress bar. Two rows
 * open DADetailActivity with a type of "1" or "2" and three of the texts shown at click time, so a
 * click before the reply arrives passes the layout's initial texts. Request and reply bodies go
 * through Des3Util under the requestData and responseData fields. The other BaseActivity hooks are
 * left empty or return defaults.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.DataAgentBDetailBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DataAgentDetailActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; these fields must not be private, because the
     * binding class assigns them directly.
     */
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.pb_bar)
    ProgressBar mPbBar;
    @BindView(R.id.tv_agent)
    TextView mTvAgent;
    @BindView(R.id.tv_street)
    TextView mTvStreet;
    @BindView(R.id.all_money)
    TextView mAllMoney;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_num1)
    TextView mTvNum1;
    @BindView(R.id.tv_present)
    TextView mTvPresent;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.tv_caigouo)
    TextView mTvCaigouo;
    @BindView(R.id.tv_kuncun)
    TextView mTvKuncun;
    @BindView(R.id.tv_download)
    TextView mTvDownload;
    /**
     * Holds the "name" extra and is only used to set mTvName.
     */
    private String mName;
    @BindView(R.id.ll_shanghu)
    RelativeLayout ll_shanghu;
    @BindView(R.id.ll_jiju)
    RelativeLayout ll_jiju;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which searches the decor view for
        // these ids; initView uses the bound fields, so it runs last.
        setContentView(R.layout.activity_data_agent_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing extra gives null, which TextView shows as empty text.
        mName = getIntent().getStringExtra("name");
        mTvName.setText(mName);
        ll_shanghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "1" passes the total amount and the two counts shown in mTvNum and mTvNum1
                // as extras a, b and c.
                Intent intent = new Intent(mContext, DADetailActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("a", mAllMoney.getText().toString());
                intent.putExtra("b", mTvNum.getText().toString());
                intent.putExtra("c", mTvNum1.getText().toString());
                startActivity(intent);
            }
        });
        ll_jiju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "2" passes the three counts from mTvCaigouo, mTvKuncun and mTvDownload as
                // a, b and c.
                Intent intent = new Intent(mContext, DADetailActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("a", mTvCaigouo.getText().toString());
                intent.putExtra("b", mTvKuncun.getText().toString());
                intent.putExtra("c", mTvDownload.getText().toString());
                startActivity(intent);
            }
        });
        String selectAgentNum = getIntent().getStringExtra("selectAgentNum");
        // The loading dialog stays up until onSuccess dismisses it or onError passes it to
        // showErr.
        getTipDialog().show();
        HashMap<String, Object> params = new HashMap<>();
        // agentNum comes from the value stored in BaseApplication under "user", or "" if none is
        // stored.
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("selectAgentNum", selectAgentNum);
        // The map is turned into JSON, then encoded and sent as the single form field requestData.
        String s = new Gson().toJson(params);
        LogUtils.d(s);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "datamanager/agentDetails.action")
                    .params("requestData", Des3Util.encode(s)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // Dismissed first, so the dialog closes whether parsing then succeeds or
                    // fails.
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // The reply is a JSON object whose responseData string decodes to the JSON
                        // mapped onto DataAgentBDetailBean.
                        String date = Des3Util.decode(jsonObject.getString("responseData"));
                        System.out.println(date);
                        DataAgentBDetailBean dataAgentDetailBean = new Gson().fromJson(date, DataAgentBDetailBean.class);
                        // Only code "0000" fills the views; any other code shows the server's msg
                        // as a toast.
                        if (dataAgentDetailBean.getCode().equals("0000")) {
                            DataAgentBDetailBean.ResponseBean body = dataAgentDetailBean.getResponse();
                            mTvMoney.setText(body.getAgentTransAmount());
                            // mAllMoney repeats the amount because the type "1" row reads its text
                            // as extra a.
                            mAllMoney.setText(body.getAgentTransAmount());
                            mTvAgent.setText(body.getAgentCount());
                            mTvStreet.setText(body.getDirectlyMercCount());
                            mTvNum.setText(body.getDirectlyMercBindPosCount());
                            mTvNum1.setText(body.getDirectlyMercNotBindPosCount());
                            mTvProgress.setText(body.getBindPosRate());
                            // Shows the label followed by bound/total; for example, counts of 12
                            // and 40 give "…12/40".
                            mTvPresent.setText("进度：" + body.getNotDirectlyMercBindPosCount() + "/" + body.getNotDirectlyMercCount());
                            mTvCaigouo.setText(body.getAgentPosCount());
                            mTvKuncun.setText(body.getNotUsedPosCount());
                            mTvDownload.setText(body.getUsedPosCount());
                            try {
                                // The bar's max is the total and its progress is the bound count;
                                // for example, "40" and "12" fill 12 of 40. A null or non-numeric
                                // value throws NumberFormatException. That exception is caught
                                // here, so the texts already set stay.
                                mPbBar.setMax(Integer.parseInt(body.getNotDirectlyMercCount()));
                                mPbBar.setProgress(Integer.parseInt(body.getNotDirectlyMercBindPosCount()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.ToastShort(DataAgentDetailActivity.this, dataAgentDetailBean.getMsg());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(DataAgentDetailActivity.this, "数据加载失败");
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(DataAgentDetailActivity.this, "数据加载失败");
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // BaseActivity.showErr receives the loading dialog so the error path can deal
                    // with it.
                    showErr(getTipDialog());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty: this screen makes its request directly in initView.
     */
    @Override
    public void requestData(int what, String... url) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity ctx, JSONObject json, int what, String... url) throws IOException, JSONException {

    }

    /**
     * Returns false unconditionally.
     */
    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        // Returns null; this screen's loading dialog comes from getTipDialog instead.
        return null;
    }
}

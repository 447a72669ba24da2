/*
 * Shows the transaction rows for one agent or merchant over a period, with totals and a local
 * search filter. initView reads the query from the launching Intent and installs the search
 * watcher, and onCreate then calls requestData. On success, requestData stores the decoded list in
 * mList, the server totals in mSumAmount and mTransSumCount, and creates a new adapter. Each edit
 * in the search box filters mList into a new list for the adapter and recomputes the totals from
 * the matching rows; the watcher does nothing until an adapter exists. The back button finishes
 * the activity and the delete icon clears the search.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.TransDetailAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.TransDetailBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易明细view
 */

public class TransDetailActivity extends BaseActivity {


    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.business_lic_name_tag)
    TextView mBusinessLicNameTag;
    @BindView(R.id.et_business_reg_name)
    TextView mEtBusinessRegName;
    @BindView(R.id.business_lic_num_tag)
    TextView mBusinessLicNumTag;
    @BindView(R.id.et_business_reg_number)
    TextView mEtBusinessRegNumber;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tv_count)
    TextView mTopCount;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_empty)
    LinearLayout mTv_empty;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.search_top)
    LinearLayout mSearchTop;

    @BindView(R.id.detail_list)
    RecyclerView mDetailList;

    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    /**
     * Full, unfiltered result of the last successful request; the search filter always reads from
     * this list, never from the adapter's current list.
     */
    private List<TransDetailBean.ResponseBean.ListBean> mList;
    private TransDetailAdapter mTransDetailAdapter;
    /**
     * Query values copied from the Intent in initView and sent unchanged by requestData.
     */
    private String mNum;
    private String mStart;
    private String mEnd;
    private String mType;
    private String mCardType;
    private String mPay_type;
    private String mWitType;
    /**
     * Server totals, set only when the result is non-empty; the watcher shows them again whenever
     * the search matches every row.
     */
    private String mSumAmount;
    private String mTransSumCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_detail);
        ButterKnife.bind(this);
        initView();
        // requestData declares IOException, so the call is wrapped here and any failure is only
        // printed.
        try {
            requestData(0, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String mBusinessRegName = intent.getStringExtra("name");
        mNum = intent.getStringExtra("num");
        mStart = intent.getStringExtra("start");
        mEnd = intent.getStringExtra("end");
        mType = intent.getStringExtra("type");
        // The "type" extra must be present. "agent" selects the agent wording for the title and
        // search hint, and any other value selects the merchant wording.
        if (mType.equals("agent")) {
            mTopTitle.setText("代理交易明细");

            mEtSearch.setHint("请输入代理编号/代理名称");
        } else {
            mEtSearch.setHint("请输入商户编号/商户名称");
            mTopTitle.setText("商户交易明细");
        }
        mCardType = intent.getStringExtra("cardType");
        mPay_type = intent.getStringExtra("pay_type");
        mWitType = intent.getStringExtra("witType");

        mEtBusinessRegName.setText(mBusinessRegName);
        mEtBusinessRegNumber.setText(mNum);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is visible only while the box has text.
                if (TextUtils.isEmpty(s.toString())) {
                    mIvDelete.setVisibility(View.GONE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
                // The adapter is created only after a successful non-empty response, so this check
                // also ensures that mList, mSumAmount and mTransSumCount are set.
                if (mTransDetailAdapter != null) {
                    List<TransDetailBean.ResponseBean.ListBean> list = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        String name = mList.get(i).getName();
                        String num = mList.get(i).getNum();
                        // Matching is a case-sensitive substring test on name or number. An empty
                        // query is contained in every string, so clearing the box keeps all rows.
                        if (name.contains(s) || num.contains(s)) {
                            list.add(mList.get(i));
                        }
                    }
                    // When every row matches, the server totals are reused instead of summed
                    // locally: three rows and a query matching all three show mSumAmount and
                    // mTransSumCount as received.
                    if (list.size() == mList.size()) {
                        mTvMoney.setText("总交易额  " + mSumAmount + "元");
                        mTopCount.setText("总交易笔数：" + mTransSumCount + "笔");
                    } else {
                        // Otherwise the totals come from the matching rows. Two rows with amounts
                        // "12.5" and "7.5" and counts "2" and "3" give 20.00 and 5, with two
                        // decimals from the pattern below.
                        int count = 0;
                        double amount = 0;
                        try {
                            for (TransDetailBean.ResponseBean.ListBean listBean : list) {
                                amount += Double.parseDouble(listBean.getTransAmount());
                                count += Integer.parseInt(listBean.getTransCount());
                            }

                            DecimalFormat df = new DecimalFormat("0.00");
                            mTvMoney.setText("总交易额  " + df.format(amount) + "元");
                            mTopCount.setText("总交易笔数：" + count + "笔");
                        } catch (Exception e) {
                            e.printStackTrace();
                            mTvMoney.setText("总交易额  " + list.get(0).getTransAmount() + "元");
                            mTopCount.setText("总交易笔数：" + list.size() + "笔");
                        }
                    }
                    // The adapter gets the filtered list, while mList keeps the full one for the
                    // next keystroke.
                    mTransDetailAdapter.setList(list);
                    mTransDetailAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void requestData(int index, String... str) throws IOException {
        // The progress dialog is dismissed at the start of onSuccess; onError passes it to
        // showErr.
        getTipDialog().show();
        Map<String, Object> params = new HashMap<>();
        // The requesting account number is read from BaseApplication under the key "user",
        // defaulting to ""; selAgentNum is the number whose rows are listed.
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("selAgentNum", mNum);
        params.put("startTime", mStart);
        params.put("type", mType);
        params.put("endTime", mEnd);
        params.put("cardType", mCardType);
        params.put("mercFeeType", mPay_type);
        params.put("witType", mWitType);
        // The parameters are serialized to JSON, encoded with Des3Util and sent as the single form
        // field requestData.
        String json = new Gson().toJson(params);
        LogUtils.d(json);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "posptransinfo/transListDetails.action").params("requestData", Des3Util.encode(json)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        // The reply is JSON whose responseData field holds the encoded payload;
                        // that payload is decoded with Des3Util and parsed into TransDetailBean.
                        JSONObject json = new JSONObject(s);
                        String responseData = Des3Util.decode(json.getString("responseData"));
                        Log.d(TAG, "onSuccess: " + responseData);
                        TransDetailBean transDetailBean = new Gson().fromJson(responseData, TransDetailBean.class);
                        // Only code "0000" counts as success. Any other code shows the server's
                        // message in a toast and leaves the current list unchanged.
                        if (transDetailBean.getCode().equals("0000")) {
                            List<TransDetailBean.ResponseBean.ListBean> list = transDetailBean.getResponse().getList();
                            mList = list;

                            // The header shows the server totals even when the list is empty.
                            mTvMoney.setText("总交易额：" + transDetailBean.getResponse().getTransSumAmount() + "元");
                            mTopCount.setText("总交易笔数：" + transDetailBean.getResponse().getTransSumCount() + "笔");

                            // An empty result shows the empty view and creates no adapter, so the
                            // search watcher stays inactive.
                            if (mList.size() == 0) {
                                mDetailList.setVisibility(View.GONE);
                                mTv_empty.setVisibility(View.VISIBLE);
                            } else {
                                mTv_empty.setVisibility(View.GONE);
                                mDetailList.setVisibility(View.VISIBLE);
                                mSumAmount = transDetailBean.getResponse().getTransSumAmount();
                                mTransSumCount = transDetailBean.getResponse().getTransSumCount();
                                // Each successful non-empty response builds a new vertical layout
                                // manager and adapter, replacing any earlier ones.
                                mDetailList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                                mTransDetailAdapter = new TransDetailAdapter(mContext);
                                mTransDetailAdapter.setList(mList);
                                mDetailList.setAdapter(mTransDetailAdapter);
                            }
                        } else {
                            ToastUtil.ToastShort(mContext, transDetailBean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    showErr(getTipDialog());
                    // On a network error, the empty view replaces the list.
                    mDetailList.setVisibility(View.GONE);
                    mTv_empty.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject ret, int requstCode, String... str) throws IOException, JSONException {

    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_btn, R.id.iv_delete})
    public void onViewClicked(View view) {
        // The @OnClick annotation routes both ids to this method.
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.iv_delete:
                // Clearing the text fires afterTextChanged, which restores the full list and the
                // server totals.
                mEtSearch.setText("");
                break;
        }
    }
}

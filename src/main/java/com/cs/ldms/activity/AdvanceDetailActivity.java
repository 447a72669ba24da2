/*
 * initView reads the extras and prefills the end date with today, after which the date fields
 * drive the query. Picking a start date queries at once while an end date is shown. Picking an end
 * date always queries, but only once a start date exists. getData sends the agent, dates, event,
 * withdrawType and flag, encrypted, to the advance endpoint. It then shows the decrypted total and
 * rows, or the empty view. The requestData and processBusinessWork hooks stay empty because
 * getData does the work.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.AdvanceDetailAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.ProfitDetailBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.JsonUtil;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "激活提现明细 / 达标提现明细": the reward withdrawals of one event between a start and an end
 * date, with their total. Started from AgentPriceActivity with the extras "posi" ("0" activation,
 * else qualifying), "title", "flag" and "type" (the event). A row opens the terminals behind it in
 * AdvanceDetailMoneyActivity. ProfitDetailActivity is the same query for the advance profits.
 */
public class AdvanceDetailActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.profit_all)
    TextView mProfitAll;
    @BindView(R.id.profit_detail_list)
    RecyclerView mProfitDetailList;
    @BindView(R.id.lv_empty)
    LinearLayout mLvEmpty;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.tv_right_hint)
    TextView tvRightHint;
    /**
     * The event number, sent as eventNum.
     */
    private String mType;
    private String mTitle;
    /**
     * Passed through unchanged as the flag field.
     */
    private String mFlag;
    /**
     * Stays empty if the posi extra is missing, since that case ends in the caught exception
     * below.
     */
    private String withdrawType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTitle = getIntent().getStringExtra("title");
        mFlag = getIntent().getStringExtra("flag");
        mType = getIntent().getStringExtra("type");
        try {
            // Drops 明细 from the title to make the total's label, so 激活提现明细 gives 激活提现总额(元). A
            // missing title throws and is caught, which leaves the label as laid out.
            tvRightHint.setText(mTitle.replaceAll("明细", "") + "总额(元)");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Only the exact string "0" maps to reward; "1", an empty string or any other text
            // maps to standard.
            withdrawType = getIntent().getStringExtra("posi").equals("0") ? "reward" : "standard";
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTopTitle.setText(mTitle);
        // 结束日期默认今天，选好开始日期即可查询
        mEndTime.setText(getTime(new Date()));
    }

    private String getTime(Date date) {
        // Day precision, as dash-separated year-month-day; the server receives these texts
        // unchanged as beginDate and endDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @OnClick({R.id.top_back_btn, R.id.start_time, R.id.end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.start_time:
                // A new picker is built on each tap and opens on today.
                TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mStartTime.setText(getTime(date));
                        // The end field is prefilled, so this normally queries at once; it waits
                        // only if the end text is empty.
                        if (!TextUtils.isEmpty(mEndTime.getText().toString())) {
                            getData();
                        }
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.end_time:
                // The end date can be chosen only after a start date, which also ensures getData
                // below has both dates.
                if (TextUtils.isEmpty(mStartTime.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请先选择开始时间");
                    return;
                }
                TimePickerView pvTime1 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mEndTime.setText(getTime(date));
                        // Queries on every end pick, even when the date is unchanged.
                        getData();
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                pvTime1.setDate(Calendar.getInstance());
                pvTime1.show();
                break;
        }
    }

    /**
     * The same request as ProfitDetailActivity's, with this event and withdrawType; the reply's
     * rows go to AdvanceDetailAdapter, which hands the title on to the rows it opens.
     */
    private void getData() {
        // Closed by onSuccess, or by showErr on error.
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        // The stored agent number, empty if none was saved.
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("beginDate", mStartTime.getText().toString());
        map.put("endDate", mEndTime.getText().toString());
        map.put("eventNum", mType);
        map.put("withdrawType", withdrawType);
        map.put("flag", mFlag);
        // Gson writes the six entries as one flat JSON object in HashMap order.
        String s = new Gson().toJson(map);
        LogUtils.d(s);
        try {
            // The JSON is encrypted by Des3Util and sent as the single form field requestData.
            OkGo.post(URLManager.BASE_URL + "advance/selectadvance.action")
                    .params("requestData", Des3Util.encode(s))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                // The reply's responseData field holds the encrypted payload,
                                // which is decrypted before its code is checked.
                                String responseData = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                LogUtils.d(responseData);
                                // A failing code shows the server message in a dialog and leaves
                                // the total and the list as they were.
                                if (!JsonUtil.checkCode(responseData)) {
                                    ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(responseData));
                                    return;
                                }
                                ProfitDetailBean.ResponseBean response1 = new Gson().fromJson(responseData, ProfitDetailBean.class).getResponse();
                                // The total is shown exactly as the server formats it. It is set
                                // before the list is checked, so a period with no rows still shows
                                // its total.
                                mProfitAll.setText(response1.getMoneySum());
                                List<ProfitDetailBean.ResponseBean.ListBean> lists = response1.getList();
                                // A missing list and an empty list both show the empty picture
                                // with its not-found text.
                                if (lists == null || lists.size() == 0) {
                                    mLvEmpty.setVisibility(View.VISIBLE);
                                    mProfitDetailList.setVisibility(View.GONE);
                                    mIvEmpty.setImageResource(R.drawable.price_empty);
                                    mTvEmpty.setText("未查询到数据");
                                } else {
                                    mLvEmpty.setVisibility(View.GONE);
                                    mProfitDetailList.setVisibility(View.VISIBLE);
                                    // The layout manager and adapter are replaced on every query,
                                    // so each reply shows only its own rows.
                                    mProfitDetailList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                                    AdvanceDetailAdapter adapter = new AdvanceDetailAdapter(mContext);
                                    adapter.setData(lists);
                                    adapter.setTitle(mTitle);
                                    mProfitDetailList.setAdapter(adapter);
                                }
                            } catch (Exception e) {
                                // Parse errors are only logged; the dialog has already closed and
                                // the views keep their last state.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            showErr(getTipDialog());
                            // A network failure hides the list and shows the empty view with
                            // whatever text and picture it last had.
                            mProfitDetailList.setVisibility(View.GONE);
                            mLvEmpty.setVisibility(View.VISIBLE);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty, because queries go through getData, which the date pickers start.
     */
    @Override
    public void requestData(int type, String... args) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... args) throws IOException, JSONException {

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

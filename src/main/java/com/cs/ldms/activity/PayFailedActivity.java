/*
 * Looks up records from the failureToPay endpoint for the code typed into mTvType on a chosen
 * date, optionally with the amount in mTvWav, and shows totals and an expandable result list. A
 * date picker fills mTvData. The search button checks that the date and mTvType are filled in and
 * then calls getSearch, which posts the form with OkGo and fills the header and list from the
 * parsed FailBean reply. The clear icon for mTvType is visible only while that field has text, and
 * the keyboard's go action triggers the same search as the button.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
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
import com.cs.ldms.adapter.PayFailedAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.FailBean;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PayFailedActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.top_account)
    TextView mTopAccount;
    @BindView(R.id.top_num)
    TextView mTopNum;
    @BindView(R.id.trans_list)
    ExpandableListView mTransList;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    @BindView(R.id.ll_list)
    LinearLayout mLl_list;
    @BindView(R.id.empty)
    LinearLayout mEmpty;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.search_top)
    LinearLayout mSearchTop;
    @BindView(R.id.tv_wav)
    EditText mTvWav;
    @BindView(R.id.tv_type)
    EditText mTvType;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    /**
     * Search inputs, both empty at start. mStartTime is also set by the date picker, but it is
     * read again from mTvData every time search is pressed.
     */
    private String mAmount = "";
    private String mStartTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_failed);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("代付失败");
        // Passing null removes the default expand and collapse indicator from every group row.
        mTransList.setGroupIndicator(null);

        mTvType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, including setText("") from the iv_delete click, so clearing
            // the field also hides its clear icon.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mIvDelete.setVisibility(View.GONE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        mTvType.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME go action starts a search. Returning false leaves the action
                // unconsumed, so the keyboard still applies its default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    mBtSearch.callOnClick();
                }
                return false;
            }
        });
    }

    /**
     * Formats with the default locale as four-digit year, then month, then day, separated by
     * dashes and zero-padded; for example, month 3 and day 5 become 03 and 05.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void requestData(int requestCode, String... params) throws IOException {

    }

    @OnClick({R.id.back_button, R.id.bt_search, R.id.iv_delete, R.id.tv_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.tv_data: {
                // The picker shows only year, month and day fields and opens on the current date.
                // Confirming writes the formatted date to both mTvData and mStartTime.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = getTime(date);
                        mTvData.setText(time);
                        mStartTime = time;
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText("取消").setSubmitText("确定").setLabel("年", "月", "日", "", "", "").isCenterLabel(false).build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            }
            case R.id.bt_search:
                // An empty date is checked before an empty mTvType, so one press shows at most one
                // toast. An empty mAmount is not rejected and is sent as an empty value.
                mAmount = mTvWav.getText().toString().trim();
                mStartTime = mTvData.getText().toString().trim();
                if (TextUtils.isEmpty(mStartTime)) {
                    ToastUtil.ToastShort(PayFailedActivity.this, "查询日期不可为空");
                    return;
                } else if (TextUtils.isEmpty(mTvType.getText().toString().trim())) {
                    ToastUtil.ToastShort(PayFailedActivity.this, "商户号不可为空");
                    return;
                }
                getSearch();
                break;
            case R.id.iv_delete: {
                mTvType.setText("");
                break;
            }
        }
    }

    /**
     * Shows the tip dialog, then sends agentNum (the stored user value, defaulting to empty),
     * TansAmount, mercNum and sendDate as a multipart POST. onSuccess dismisses the dialog;
     * onError passes it to showErr.
     */
    private void getSearch() {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("TansAmount", mAmount);
        map.put("mercNum", mTvType.getText().toString().trim());
        map.put("sendDate", mStartTime);
        OkGo.<String>post(URLManager.BASE_URL + "posptransinfo/failureToPay.action")
                .params(map)
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response2) {
                        getTipDialog().dismiss();
                        System.out.println(response);
                        Gson gson = new Gson();
                        FailBean failBean = gson.fromJson(response, FailBean.class);
                        // Only code 0000 counts as success. Any other code shows the reply's msg
                        // and hides both the totals header and the list.
                        if (failBean.getCode().equals("0000")) {
                            mSearchTop.setVisibility(View.VISIBLE);
                            FailBean.ResponseBean failResponse = failBean.getResponse();
                            // A null total amount is shown as 0; the count is shown as the server
                            // returns it.
                            mTopAccount.setText("总金额：" + (failResponse.getBalamtAmount() == null ? 0 : failResponse.getBalamtAmount()));
                            mTopNum.setText("总笔数：" + failBean.getResponse().getBalamtCount());
                            List<FailBean.ResponseBean.ListBean> list = failResponse.getList();
                            // An empty result keeps the totals header visible but swaps the list
                            // for the mEmpty placeholder.
                            if (list.size() != 0) {
                                mEmpty.setVisibility(View.GONE);
                                mLl_list.setVisibility(View.VISIBLE);
                                List<FailBean> groupData = new ArrayList<>();
                                Map<FailBean, FailBean.ResponseBean.ListBean> childDataMap = new HashMap<>();
                                // Each record becomes a new group FailBean that carries only its
                                // name and its balance as text. The map links that group object to
                                // the full record, which supplies the child row; groupData.get(i)
                                // is the failBeen just added.
                                for (int i = 0; i < list.size(); i++) {
                                    FailBean failBeen = new FailBean();
                                    failBeen.setMercName(list.get(i).getMercName());
                                    failBeen.setMoney(list.get(i).getBalamt() + "");
                                    groupData.add(failBeen);
                                    childDataMap.put(groupData.get(i), list.get(i));
                                }
                                // The casts hold because both collections were created above as
                                // ArrayList and HashMap.
                                PayFailedAdapter adapter = new PayFailedAdapter(PayFailedActivity.this,
                                        (ArrayList<FailBean>) groupData, (HashMap<FailBean, FailBean.ResponseBean.ListBean>) childDataMap);
                                mTransList.setAdapter(adapter);
                                mTransList.setBackgroundResource(R.drawable.ll_border_profit);
                                // The first group is opened straight away, so its details show
                                // without a tap.
                                mTransList.expandGroup(0);
                            } else {
                                mEmpty.setVisibility(View.VISIBLE);
                                mLl_list.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.ToastShort(PayFailedActivity.this, failBean.getMsg());
                            mSearchTop.setVisibility(View.GONE);
                            mLl_list.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Network or parse errors go to the base activity's showErr, together with
                        // the tip dialog that getSearch opened.
                        showErr(getTipDialog());
                    }
                });
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject response, int requestCode, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }


}

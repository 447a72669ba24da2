/*
 * Lists merchants page by page from an encrypted server action, with a search box and two groups
 * of filter check boxes that set query fields. getData puts mercName, mercCreateDate, mercBelongTo
 * and pageNum in a JSON map, encrypts it with Des3Util and posts it. It then decrypts
 * "responseData" into a DataBusinessBean. A page-1 request drops the adapter so the reply builds a
 * new one, and later pages are appended through UpdateData. Scrolling to the end raises pageNum
 * and loads again. The failure paths step pageNum back down, so the same page is asked for next.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.DataBusinessBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.EndlessRecyclerOnScrollListener;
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

/**
 * 数据管理-商户管理：商户列表，搜索、注册时间（今天/本周/本月/今年）、直属/所属筛选，分页加载；
 * 点击商户进入 DataBusinessDetailActivity。
 */
public class DataBusinessActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.cb_today)
    CheckBox mCbToday;
    @BindView(R.id.cb_month)
    CheckBox mCbMonth;
    @BindView(R.id.cb_week)
    CheckBox mCbWeek;
    @BindView(R.id.cb_year)
    CheckBox mCbYear;
    @BindView(R.id.cb_zhishu)
    CheckBox mCbZhishu;
    @BindView(R.id.cb_suoshu)
    CheckBox mCbSuoshu;
    @BindView(R.id.ll_check)
    LinearLayout mLlCheck;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;

    private DataAdapter mDataAdapter;
    /**
     * Updated on every text change with all spaces removed. It reaches the server only with the
     * next request.
     */
    public String mercName = "";
    /**
     * 1-based page number. onLoadMore raises it before a request, and getData's failure paths
     * lower it again, never below 1.
     */
    private int pageNum = 1;
    /**
     * The label text of the checked date box, sent as is, or "" when no date box is checked.
     */
    private String mercCreateDate = "";
    /**
     * "directlyMerc", "notDirectlyMerc", or "" when neither belong box is checked.
     */
    private String mercBelongTo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_business);
        ButterKnife.bind(this);

        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        getData();
    }

    private void getData() {
        // Page 1 means a new query, so the adapter is dropped and the reply builds a fresh one
        // instead of appending to old results. Until the reply arrives, the RecyclerView keeps
        // showing the old adapter.
        if (pageNum == 1) {
            getTipDialog().show();
            mDataAdapter = null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        // The page number is sent as a string, e.g. "3".
        map.put("page", pageNum + "");
        map.put("mercName", mercName);
        map.put("mercCreateDate", mercCreateDate);
        map.put("mercBelongTo", mercBelongTo);
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        // This try covers errors thrown while building the request. Such errors are only logged,
        // and no request is sent.
        try {
            OkGo.<String>post(URLManager.BASE_URL + "datamanager/merchantList.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The reply is a JSON object whose "responseData" holds the
                                // encrypted payload. Parse, decrypt or null-code errors all land
                                // in the catch below.
                                String decode = Des3Util.decode(jsonObject.getString("responseData"));
                                System.out.println(decode);
                                DataBusinessBean dataBusinessBean = new Gson().fromJson(decode, DataBusinessBean.class);
                                if (dataBusinessBean.getCode().equals("0000")) {
                                    // Null after a page-1 request, so that reply becomes a new
                                    // adapter. Otherwise the page's rows are appended.
                                    if (mDataAdapter == null) {
                                        mDataAdapter = new DataAdapter(DataBusinessActivity.this, dataBusinessBean.getResponse());
                                        mRlList.setAdapter(mDataAdapter);
                                    } else {
                                        mDataAdapter.UpdateData(dataBusinessBean.getResponse());
                                    }
                                    // Only an empty first page shows the no-data toast. An empty
                                    // later page just leaves the list as it is.
                                    if (dataBusinessBean.getResponse().size() == 0 && pageNum == 1) {
                                        ToastUtil.ToastShort(DataBusinessActivity.this, "没有查询到数据");
                                    }
                                } else {
                                    // Undoes the increment from onLoadMore so the failed page is
                                    // requested again next time. Page 1 stays at 1.
                                    if (pageNum > 1) {
                                        pageNum--;
                                    }
                                    ToastUtil.ToastShort(DataBusinessActivity.this, dataBusinessBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (pageNum > 1) {
                                    pageNum--;
                                }
                                ToastUtil.ToastShort(DataBusinessActivity.this, "数据解析失败");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            showErr(getTipDialog());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows data followed by one footer row. View type 1 is a merchant row, and type 0 is the
     * footer, which sits at position data.size().
     */
    class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Context mContext;
        private List<DataBusinessBean.ResponseBean> data;

        DataAdapter(Context context, List<DataBusinessBean.ResponseBean> data) {
            this.mContext = context;
            this.data = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.data_business_item, parent, false));
            } else {
                return new FooterHolder(LayoutInflater.from(mContext).inflate(R.layout.take_list_footer_item, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof MyViewHolder) {
                DataBusinessBean.ResponseBean bean = data.get(position);
                ((MyViewHolder) holder).mTvName.setText(bean.getMercName());
                ((MyViewHolder) holder).mTvNumber.setText(bean.getMercNum());
                ((MyViewHolder) holder).mTvTime.setText("注册时间：" + bean.getMercCreateDate());
                ((MyViewHolder) holder).mLlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The merchant is read from data at tap time with the position captured at
                        // bind time. The list only grows at its end, so earlier positions keep
                        // their merchant.
                        startActivity(new Intent(mContext, DataBusinessDetailActivity.class)
                                .putExtra("mercNum", data.get(position).getMercNum())
                                .putExtra("name", data.get(position).getMercName())
                        );
                    }
                });
            } else if (holder instanceof FooterHolder) {
                // The footer switches to its end state when the list is empty or its size is not a
                // multiple of 20, e.g. 47 rows. With 40 rows it keeps the loading look, since a
                // full page of 20 may mean more follow.
                if (data.size() % 20 != 0 || data.isEmpty()) {
                    ((FooterHolder) holder).mLlMore.setVisibility(View.GONE);
                    ((FooterHolder) holder).mTvGone.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // The +1 is the footer, so even an empty list has one row.
            return data.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == data.size() ? 0 : 1;
        }

        /**
         * Appends in place to the list the adapter was built with, which is the list from its
         * first reply.
         */
        void UpdateData(List<DataBusinessBean.ResponseBean> list) {
            data.addAll(list);
            notifyDataSetChanged();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView mTvName;
            @BindView(R.id.tv_number)
            TextView mTvNumber;
            @BindView(R.id.tv_time)
            TextView mTvTime;
            @BindView(R.id.ll_item)
            LinearLayout mLlItem;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        class FooterHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ll_more)
            LinearLayout mLlMore;
            @BindView(R.id.tv_gone)
            TextView mTvGone;

            FooterHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the filter panel is open, back closes it and clears the search focus instead of
        // leaving the screen.
        if (mLlCheck.getVisibility() == View.VISIBLE) {
            hideSearch();
            mEtSearch.clearFocus();
        } else {
            super.onBackPressed();
        }
    }

    private void hideSoftKey() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Uses the decor view's token, so the keyboard closes whichever view holds focus.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideSearch() {
        mLlCheck.setVisibility(View.GONE);
        hideSoftKey();
    }

    @Override
    public void initView() {
        mTopRightBtn.setVisibility(View.INVISIBLE);
        mTopTitle.setText("商户管理");
        mRlList.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search resets to page 1 and reloads with the current text and filters. Returning
                // false lets the IME's own handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSearch();
                    pageNum = 1;
                    getData();
                }
                return false;
            }
        });
        mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The filter panel is shown exactly while the search box has focus.
                mLlCheck.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips every space, not just the ends, e.g. " ab c " becomes "abc".
                mercName = s.toString().trim().replaceAll(" ", "");
            }
        });
        mRlList.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // pageNum is raised before the request, and the failure paths in getData lower it
                // again.
                pageNum++;
                getData();
            }
        });

        CompoundButton.OnCheckedChangeListener dateListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Makes the four date boxes act like radio buttons that can all be off. For
                // example, checking the week box while today is on sets the week label and
                // unchecks today. That re-enters this listener with isChecked false, and the
                // all-off test below then finds the week box still on and keeps its label.
                if (isChecked) {
                    mercCreateDate = button.getText().toString();
                    for (CheckBox box : new CheckBox[]{mCbToday, mCbWeek, mCbMonth, mCbYear}) {
                        if (box != button) {
                            box.setChecked(false);
                        }
                    }
                }
                // Only when every date box is off does the date filter go back to "".
                if (!mCbToday.isChecked() && !mCbWeek.isChecked() && !mCbMonth.isChecked() && !mCbYear.isChecked()) {
                    mercCreateDate = "";
                }
            }
        };
        mCbToday.setOnCheckedChangeListener(dateListener);
        mCbWeek.setOnCheckedChangeListener(dateListener);
        mCbMonth.setOnCheckedChangeListener(dateListener);
        mCbYear.setOnCheckedChangeListener(dateListener);

        // mercBelongTo：直属商户：directlyMerc，所属商户：notDirectlyMerc
        mCbZhishu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Same one-or-none rule as the date boxes. Checking this box unchecks the other,
                // whose callback then finds this one on and keeps the value.
                if (isChecked) {
                    mercBelongTo = "directlyMerc";
                    mCbSuoshu.setChecked(false);
                }
                if (!mCbZhishu.isChecked() && !mCbSuoshu.isChecked()) {
                    mercBelongTo = "";
                }
            }
        });
        mCbSuoshu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Mirror of the direct-merchant box, setting the other value and unchecking that
                // box.
                if (isChecked) {
                    mercBelongTo = "notDirectlyMerc";
                    mCbZhishu.setChecked(false);
                }
                if (!mCbZhishu.isChecked() && !mCbSuoshu.isChecked()) {
                    mercBelongTo = "";
                }
            }
        });
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int serviceType, String... params) throws IOException, JSONException {

    }

    @Override
    public void requestData(int serviceType, String... params) throws Exception {

    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}

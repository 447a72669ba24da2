/*
 * Shows a searchable, paged list of the logged-in user's agents, and lets each row open a detail
 * screen or a transaction report screen. initView wires the search field, the date and ownership
 * check boxes and the endless-scroll listener. These only change the agentName, agentCreateDate,
 * agentBelongTo and pageNum fields, which getData reads to build one encoded POST request. A page
 * 1 response builds a new DataAdapter, and a later page is appended to the current one. Every
 * failure path steps pageNum back, so the next scroll asks for the same page again.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.DataAgentBean;
import com.cs.ldms.entity.ReboundBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.EndlessRecyclerOnScrollListener;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filters live in fields rather than being read from the views at request time, so every later
 * page is requested with the same filters as the search that started the list.
 */
public class DataAgentActivity extends BaseActivity {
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
    /**
     * The four date boxes act as one choice: checking one unchecks the other three and sets
     * agentCreateDate. cb_zhishu and cb_suoshu work the same way for agentBelongTo.
     */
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
    /**
     * Filter panel holding the six check boxes; the search field's focus listener shows it, and
     * hideSearch or loss of focus hides it.
     */
    @BindView(R.id.ll_check)
    LinearLayout mLlCheck;


    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    /**
     * Null until a response arrives. getData sets it back to null for page 1, so the next response
     * builds a new adapter instead of appending.
     */
    private DataAdapter mDataAdapter;
    private ReboundBean.ResponseBean mResponseBean;
    private String mEventNum;
    private String mInType;
    /**
     * Search text with every space removed, kept current by the text watcher and sent as agentName
     * on each request; starts empty.
     */
    public String agentName = "";


    /**
     * 1-based page number sent as "page". onLoadMore raises it before requesting, a search resets
     * it to 1, and failed loads lower it again only while it is above 1, so it never drops below
     * 1.
     */
    private int pageNum = 1;

    /**
     * Both stay empty while no box in their group is checked; otherwise they hold the value set by
     * the checked box.
     */
    private String agentCreateDate = "";
    private String agentBelongTo = "";

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_agent);
        // The content view must be set before ButterKnife.bind can find the views, and initView
        // must run before getData so the list has its layout manager and listeners before the
        // first adapter arrives.
        ButterKnife.bind(this);

        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        getData();
    }


    /**
     * Serialises the current filters and page with Gson, encodes the JSON with Des3Util.encode and
     * posts it. The reply's payload is decoded with Des3Util.decode before parsing. Page 1
     * replaces the list and later pages append to it.
     */
    private void getData() {
        // A first page starts a new list: the tip dialog covers the load, and dropping the adapter
        // makes onSuccess create a fresh one instead of appending.
        if (pageNum == 1) {
            getTipDialog().show();
            mDataAdapter = null;
        }
        Map<String, Object> map = new HashMap<>();
        // agentNum is the stored "user" value, or empty if none; page is sent as a string, for
        // example "2".
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("page", pageNum + "");
        map.put("agentName", agentName);
        map.put("agentCreateDate", agentCreateDate);
        map.put("agentBelongTo", agentBelongTo);
        final String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            final String encode = Des3Util.encode(json);


            // The whole encoded JSON travels as a single form field named requestData.
            PostRequest mStringPostRequest = OkGo.post(URLManager.BASE_URL + "datamanager/agentList.action")
                    .params("requestData", encode);
            mStringPostRequest
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The dialog closes before parsing starts, so the parse failures below
                            // only show a toast.
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The reply wraps its payload in a responseData string, which must
                                // be decoded before Gson can map it onto DataAgentBean.
                                String responseData = jsonObject.getString("responseData");
                                String decode = Des3Util.decode(responseData);
                                System.out.println(decode);
                                DataAgentBean dataAgentBean = new Gson().fromJson(decode, DataAgentBean.class);
                                // "0000" is the only code treated as success; any other code shows
                                // the server's msg and rolls the page back.
                                if (dataAgentBean.getCode().equals("0000")) {
                                    System.out.println(dataAgentBean.getResponse().size());
                                    // Null after a page 1 request, so a new adapter takes
                                    // ownership of this list; otherwise the page is appended to
                                    // the existing list.
                                    if (mDataAdapter == null) {
                                        mDataAdapter = new DataAdapter(DataAgentActivity.this, dataAgentBean.getResponse());
                                        mRlList.setAdapter(mDataAdapter);
                                    } else {
                                        mDataAdapter.UpdateData(dataAgentBean.getResponse());
                                        mDataAdapter.notifyDataSetChanged();
                                    }
                                    // An empty page shows a toast only on page 1; an empty later
                                    // page adds nothing and shows no message.
                                    if (dataAgentBean.getResponse().size() == 0) {
                                        if (pageNum == 1) {
                                            ToastUtil.ToastShort(DataAgentActivity.this, "没有查询到数据");
                                        }

                                    }
                                } else {
                                    // Undoes the increment from onLoadMore so the next scroll
                                    // retries this page: for example, 3 goes back to 2, and the
                                    // next scroll asks for 3 again. Page 1 stays at 1.
                                    if (pageNum > 1) {
                                        pageNum--;
                                    }
                                    ToastUtil.ToastShort(DataAgentActivity.this, dataAgentBean.getMsg());
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Same rollback for a reply that cannot be parsed.
                                if (pageNum > 1) {
                                    pageNum--;
                                }
                                ToastUtil.ToastShort(DataAgentActivity.this, "数据解析失败");
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (pageNum > 1) {
                                    pageNum--;
                                }
                                ToastUtil.ToastShort(DataAgentActivity.this, "数据解析失败");
                            }

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Network or HTTP failure: same page rollback, then the tip dialog is
                            // passed to showErr.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            showErr(getTipDialog());
                        }
                    });
        } catch (Exception e) {
            // Reached if building or encoding the request throws; only the stack trace is printed
            // and no request is sent.
            e.printStackTrace();
        }
    }

    @Override
    public boolean filter() {
        return false;
    }


    /**
     * Lists the agents in data followed by one footer row. UpdateData extends the list object it
     * holds in place, so the list grows page by page.
     */
    class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Context mContext;
        private List<DataAgentBean.ResponseBean> data;

        DataAdapter(Context context, List<DataAgentBean.ResponseBean> data) {
            this.mContext = context;
            this.data = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
            // Type 1 is an agent row; any other type, here only 0 from getItemViewType, gets the
            // footer.
            if (viewType == 1) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.agent_data_agent_item, parent, false);
                return new MyViewHolder(view);
            } else {
                View view = LayoutInflater.from(mContext).inflate(R.layout.take_list_footer_item, parent, false);
                return new FooterHolder(view);
            }

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

            if (holder instanceof MyViewHolder) {
                // Row positions run from 0 to data.size() - 1, so this index is always inside the
                // list; the footer position never reaches this branch.
                DataAgentBean.ResponseBean bean = data.get(position);
                ((MyViewHolder) holder).mTvName.setText(bean.getAgentName());
                ((MyViewHolder) holder).mTvNumber.setText(bean.getAgentNum());
                ((MyViewHolder) holder).mTvTime.setText("注册时间：" + bean.getAgentCreateTime());

                ((MyViewHolder) holder).iv_dot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap on the dot builds a new three-entry bottom sheet; the index of
                        // the chosen entry decides which screen opens.
                        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
                        builder.addItem("代理明细");
                        builder.addItem("交易报表");
                        builder.addItem("取消");
                        QMUIBottomSheet build = builder.build();
                        build.show();
                        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int index, String tag) {
                                dialog.dismiss();
                                // Index 0 opens the agent detail screen and index 1 the
                                // transaction report screen, both with the row's agent number and
                                // name; index 2, the last entry, only closes the sheet.
                                if (index == 0) {
                                    startActivity(new Intent(mContext, DataAgentDetailActivity.class)
                                            .putExtra("selectAgentNum", data.get(position).getAgentNum())
                                            .putExtra("name", data.get(position).getAgentName())
                                    );
                                } else if (index == 1) {
                                    startActivity(new Intent(mContext, TransManageActivity.class)
                                            .putExtra("selectAgentNum", data.get(position).getAgentNum())
                                            .putExtra("name", data.get(position).getAgentName())
                                    );
                                }
                            }
                        });
                    }
                });


            } else if (holder instanceof FooterHolder) {
                // A length that is not a multiple of 20 swaps the load-more row for the end text:
                // 45 items leaves a remainder of 5 and swaps, while 40 leaves 0 and keeps the
                // load-more row.
                if (data.size() % 20 != 0) {
                    ((FooterHolder) holder).mLlMore.setVisibility(View.GONE);
                    ((FooterHolder) holder).mTvGone.setVisibility(View.VISIBLE);
                }
                // Needed because an empty list passes the test above (0 % 20 is 0) but must still
                // show the end text.
                if (data.isEmpty()) {
                    ((FooterHolder) holder).mLlMore.setVisibility(View.GONE);
                    ((FooterHolder) holder).mTvGone.setVisibility(View.VISIBLE);
                }
            }

        }

        @Override
        public int getItemCount() {
            // One extra position for the footer: 20 agents give 21 positions, with the footer at
            // position 20.
            return data.size() + 1;
        }


        // The last position holds the footer (type 0), all others are items (type 1)
        @Override
        public int getItemViewType(int position) {
            return position == data.size() ? 0 : 1;
        }

        /**
         * Appends in place to the list given to the constructor, so earlier pages stay in front of
         * the new rows.
         */
        void UpdateData(List<DataAgentBean.ResponseBean> list) {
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
            @BindView(R.id.iv_dot)
            ImageView iv_dot;

            public MyViewHolder(View itemView) {
                super(itemView);

                // Fills the @BindView fields through the matching _ViewBinding class; the inflated
                // item layout must contain every bound id.
                ButterKnife.bind(this, itemView);
            }
        }

        class FooterHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ll_more)
            LinearLayout mLlMore;
            @BindView(R.id.tv_gone)
            TextView mTvGone;

            FooterHolder(final View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);


            }

        }
    }


    /**
     * Returns true only when the window's softInputMode is 0, meaning no state or adjust flag is
     * set. It reads that mode, not whether the keyboard is actually showing.
     */
    public boolean getKeybordStatus() {

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        int softInputMode = attrs.softInputMode;
        if (softInputMode == 0) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onBackPressed() {
        // While the filter panel is open, back closes it and the keyboard instead of leaving the
        // screen. The focus calls end with clearFocus on the search field, whose focus listener
        // then sets the panel to GONE again.
        if (mLlCheck.getVisibility() == View.VISIBLE) {
            hideSearch();
            mLlCheck.requestFocus();
            mEtSearch.requestFocus();
            mEtSearch.clearFocus();
        } else {
            super.onBackPressed();
        }

    }


    /**
     * Hides the keyboard through the decor view's window token; any exception is printed and
     * ignored.
     */
    private void hideSoftKey() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        // The right button gets a drawable but stays INVISIBLE, which still reserves its space in
        // the toolbar.
        mTopRightBtn.setBackgroundResource(R.drawable.detail);
        mTopRightBtn.setVisibility(View.INVISIBLE);

        // The list needs a vertical layout manager before getData sets an adapter on it.
        mRlList.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));


        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as onBackPressed: close the filter panel first, and leave the screen
                // only when the panel is already hidden.
                if (mLlCheck.getVisibility() == View.VISIBLE) {
                    hideSearch();
                    mLlCheck.requestFocus();
                    mEtSearch.requestFocus();
                    mEtSearch.clearFocus();
                } else {
                    finish();
                }
            }
        });
        mTopTitle.setText("代理管理");
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query: it closes the panel and restarts
                // from page 1 with the current filters. Returning false leaves the event
                // unconsumed.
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
                // The filter panel's visibility follows the search field's focus, so clearing
                // focus anywhere hides the panel.
                mLlCheck.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                System.out.println(hasFocus);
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
                // Every plain space is removed, not just those at the ends: " a b " becomes "ab".
                agentName = s.toString().trim().replaceAll(" ", "");
            }
        });

        // Each load-more event asks for the next page; if the load fails, getData steps pageNum
        // back.
        mRlList.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                getData();
            }
        });


        // None of the check box listeners reload the list; their values are read by the next
        // getData call, from a search or a scroll.
        mCbToday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Checking this box unchecks the other three date boxes. Their listeners then run
                // with false and only call checkAllStatus, which keeps the new value because this
                // box is still checked.
                if(isChecked){
                    agentCreateDate = "今天";
                    mCbMonth.setChecked(false);
                    mCbWeek.setChecked(false);
                    mCbYear.setChecked(false);
                }
                System.out.println(isChecked);
                checkAllStatus();
            }
        });
        mCbMonth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if(isChecked){
                    agentCreateDate = "本月";
                    mCbToday.setChecked(false);
                    mCbWeek.setChecked(false);
                    mCbYear.setChecked(false);
                }
                checkAllStatus();
            }
        });
        mCbWeek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if(isChecked){
                    agentCreateDate="本周";
                    mCbMonth.setChecked(false);
                    mCbToday.setChecked(false);
                    mCbYear.setChecked(false);
                }
                checkAllStatus();
            }
        });
        mCbYear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if(isChecked){
                    agentCreateDate ="今年";
                    mCbMonth.setChecked(false);
                    mCbWeek.setChecked(false);
                    mCbToday.setChecked(false);
                }
                checkAllStatus();
            }
        });

        // agentBelongTo：直营代理商：directlyAgent，非直营代理商：notDirectlyAgent

        mCbZhishu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Checking one ownership box clears the other. When the user unchecks the checked
                // one, both boxes are off and the filter is emptied.
                if(isChecked){
                    agentBelongTo = "directlyAgent";
                    mCbSuoshu.setChecked(false);
                }
                if(!mCbZhishu.isChecked()&&!mCbSuoshu.isChecked()){
                    agentBelongTo = "";
                }
            }
        });

        mCbSuoshu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if(isChecked){
                    agentBelongTo = "notDirectlyAgent";
                    mCbZhishu.setChecked(false);
                }
                if(!mCbZhishu.isChecked()&&!mCbSuoshu.isChecked()){
                    agentBelongTo = "";
                }
            }
        });



    }


    /**
     * Clears the date filter only when all four date boxes are off, for example after the user
     * unchecks the one that was on.
     */
    public void checkAllStatus(){
        if(!mCbToday.isChecked()
        &&!mCbYear.isChecked()
        &&!mCbWeek.isChecked()
        &&!mCbMonth.isChecked()){
            agentCreateDate = "";
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Closes the filter panel and the keyboard without changing focus. Callers that need the panel
     * to stay hidden also clear the search field's focus, because its focus listener would
     * otherwise show the panel again on the next focus change.
     */
    public void hideSearch() {
        mLlCheck.setVisibility(View.GONE);
        hideSoftKey();

    }

    /**
     * The request hooks inherited from BaseActivity are left empty; this screen loads its data
     * through getData instead.
     */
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

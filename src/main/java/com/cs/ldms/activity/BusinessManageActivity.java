/*
 * Runs a merchant-management screen that sends each request as a Gson-serialized map, encodes it
 * with Des3Util, posts it through OkGo as the requestData parameter, and parses the decoded
 * responseData into beans. At startup getData fills the summary counters. Expanding a group of the
 * docking list calls getList, which fetches that group's merchants using the filter fields shared
 * with the slide-down search panel. Confirming the panel re-posts the summary with flag "select"
 * and keeps that flag in mFlag for later group queries. The agent hierarchy is fetched once,
 * flattened into Node records for a tree RecyclerView, and the picked agent comes back through
 * setAgent.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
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
import com.cs.ldms.adapter.BusinessManageAdapter;
import com.cs.ldms.adapter.SimpleTreeRecyclerAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AllAgentBean;
import com.cs.ldms.entity.ManageListBean;
import com.cs.ldms.entity.ManageTotalBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.JsonUtil;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.view.DockingExpandableListView;
import com.cs.ldms.view.IDockingHeaderUpdateListener;
import com.google.gson.Gson;
import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.multilevel.treelist.Node;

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

/**
 * Implements AgentTextListener so the tree adapter can report the picked agent row back through
 * setAgent.
 */
public class BusinessManageActivity extends BaseActivity implements SimpleTreeRecyclerAdapter.AgentTextListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bottom_mong)
    View mBottomMong;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.view_mong)
    View mViewMong;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.business_list)
    DockingExpandableListView mBusinessList;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_endtime)
    TextView mTvEndtime;
    @BindView(R.id.busi_type)
    TextView mBusiType;
    @BindView(R.id.busi_num)
    EditText mBusiNum;
    @BindView(R.id.busi_name)
    EditText mBusiName;
    @BindView(R.id.tree_list)
    RecyclerView mTreeList;
    @BindView(R.id.ll_fl_down)
    LinearLayout mLlFlDown;
    @BindView(R.id.smart_select)
    TextView mSmartSelect;

    /**
     * End date from the end-date picker, in yyyy-MM-dd form, or empty when unset or after reset;
     * sent as endTime by getList and the confirm request.
     */
    private String mEndTime = "";
    /**
     * Start date from the start-date picker, same format as mEndTime; sent as startTime.
     */
    private String mSenddate = "";
    /**
     * Agent number taken from the tree selection in setAgent; sent as selAgentNum by getList and
     * the confirm request.
     */
    private String mSelAgentNum = "";
    /**
     * Holds the display label rather than the value sent to the server; getList maps 直属商户 to
     * directly, 所属商户 to undirectly, and anything else, including the empty string left by reset,
     * to an empty value.
     */
    private String mercBelongTo = "直属商户";
    /**
     * Value sent as routeType, set from the merchant-type dialog; the empty string is used for the
     * 全部商户 choice and after reset.
     */
    private String routeType = "";
    /**
     * Starts as "main" and is switched to "select" when the search panel is confirmed; getList
     * sends whatever value it holds at the time.
     */
    private String mFlag = "main";

    private BusinessManageAdapter mAdapter;
    private SimpleTreeRecyclerAdapter mAgentAdapter;

    /**
     * Rows of the currently expanded group. getList replaces this reference with the response
     * list, so the adapter must be handed the new list through setList each time.
     */
    private List<ManageListBean.ResponseBean> dataList;

    /**
     * Cached agent-tree response; null until the first findAgents response passes
     * JsonUtil.checkCode, after which later taps reuse it without a new request.
     */
    private AllAgentBean mAllAgentBean;
    /**
     * Flat node list built by showTreeView; each Node carries its own id and its parent's id.
     */
    private List<Node> mDatas;

    @BindView(R.id.tv_other)
    TextView mTvOther;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_common)
    TextView mTvCommon;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_agent)
    TextView mTvAgent;
    @BindView(R.id.top_back)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView top_right_btn;
    /**
     * Empty: this screen issues its requests directly in getData, getList and onViewClicked.
     */
    @Override
    public void requestData(int requestCode, String... param) throws Exception {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int requestCode, String... param) throws IOException, JSONException {

    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_manage);
        // Binding must follow setContentView and come before initView, since initView reads the
        // bound views.
        ButterKnife.bind(this);

        initView();

    }

    @Override
    public void initView() {
        // This map is not used further in the method.
        Map<String, String> param = new HashMap<>();
        mTopTitle.setText("商户管理");
        top_right_btn.setVisibility(View.INVISIBLE);

        top_right_btn.setBackgroundResource(R.drawable.iv_select);

        // The default indicator is removed because each group header shows its own arrow image.
        mBusinessList.setGroupIndicator(null);
        mBusinessList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        dataList = new ArrayList<>();


        mAdapter = new BusinessManageAdapter(mContext, mBusinessList);
        // The adapter gets an empty list for group 0 before it is attached, so the list starts
        // with no child rows.
        mAdapter.setList(dataList, 0);
        mBusinessList.setAdapter(mAdapter);

        // Handles group taps by hand so that at most one group is open and each expansion triggers
        // a fresh fetch.
        mBusinessList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                if (expandableListView.isGroupExpanded(i)) {
                    expandableListView.collapseGroup(i);
                } else {

                    // Old rows are cleared and redrawn before the request so the previous group's
                    // merchants do not appear under the newly opened group while loading.
                    dataList.clear();
                    mAdapter.setList(dataList, i);
                    mAdapter.notifyDataSetChanged();

                    // getList is asynchronous, so the group expands at once with no rows and fills
                    // in when the response arrives.
                    getList(i);
                    expandableListView.expandGroup(i);
                }

                // Collapses every other group when the tapped group ends up expanded; after a
                // collapse tap the condition is false and nothing else changes.
                for (int j = 0; j < mAdapter.getGroupCount(); j++) {
                    if (i != j) {
                        if (expandableListView.isGroupExpanded(i)) {
                            expandableListView.collapseGroup(j);
                        }
                    }
                }

                // Returning true consumes the tap so the list's own toggle does not run and undo
                // the expand or collapse done above.
                return true;
            }
        });


        // The docking header is inflated once and reused; iv_arrow is looked up here and captured
        // by the listener below.
        View header = getLayoutInflater().inflate(R.layout.manage_group_view_item, mBusinessList, false);
        ImageView iv_arrow = (ImageView) header.findViewById(R.id.iv_arrow);
        mBusinessList.setDockingHeader(header, new IDockingHeaderUpdateListener() {
            @Override
            public void onUpdate(View headerView, int groupPosition, boolean isExpanded) {
                ImageView iv_icon = (ImageView) headerView.findViewById(R.id.manage_parent);
                TextView textView = (TextView) headerView.findViewById(R.id.title);
                TextView hint = (TextView) headerView.findViewById(R.id.hint);
                String hintText;
                switch (groupPosition) {
                    case 0:
                        iv_icon.setImageResource(R.drawable.iv_manage_all);
                        textView.setText("全部商户");
                        hintText = "发展的所有商户";
                        hint.setText(hintText);
                        break;
                    case 1:
                        iv_icon.setImageResource(R.drawable.iv_manage_sleep);
                        textView.setText("休眠商户");
                        hintText = "入网＞30天，连续无交易≥30天";
                        hint.setText(hintText);
                        break;

                    default:
                        break;
                }
                // The arrow follows the expanded state of whichever group the header currently
                // stands for.
                iv_arrow.setImageResource(isExpanded ? R.drawable.arrow_bottom_space : R.drawable.arrow_right);
            }
        });

        getData();
    }

    //分组
    private void getList(final int groupPosition) {

        getTipDialog().show();
        Map map = new HashMap();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("flag", mFlag);
        // Group 0 sends an empty mercType and group 1 sends sleepMerc; any other position sends no
        // mercType key.
        switch (groupPosition) {
            case 0:
                map.put("mercType", "");
                break;
            case 1:
                map.put("mercType", "sleepMerc");
                break;
            default:
                break;
        }
        map.put("selAgentNum", mSelAgentNum);
        // Converts the stored label to its wire value, for example 所属商户 becomes undirectly and an
        // empty label after reset becomes an empty string.
        map.put("mercBelongTo", mercBelongTo.equals("直属商户") ? "directly" : mercBelongTo.equals("所属商户") ? "undirectly" : "");
        map.put("mercNum", mBusiNum.getText().toString());
        // The same name field is sent under both mercName and shortName.
        map.put("mercName", mBusiName.getText().toString());
        map.put("shortName", mBusiName.getText().toString());
        map.put("startTime", mSenddate);
        map.put("endTime", mEndTime);
        map.put("routeType", routeType);
        String requestData = new Gson().toJson(map);
        LogUtils.d(requestData);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsmerchantinfo/getAllMerc.action")
                    .params("requestData", Des3Util.encode(requestData))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String body, Call call, Response response) {
                            // The dialog is dismissed before parsing so it closes even when the
                            // body cannot be decoded or parsed.
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String data = Des3Util.decode(jsonObject.getString("responseData"));
                                LogUtils.d(data);
                                ManageListBean bean = new Gson().fromJson(data, ManageListBean.class);
                                // Code 0000 is treated as success; a missing code throws inside
                                // the try and ends in the 服务器异常 toast.
                                if (bean.getCode().equals("0000")) {
                                    dataList.clear();
                                    dataList = bean.getResponse();
                                    // An empty result is replaced by one placeholder bean whose
                                    // merchant number is set to 0000, so the adapter never
                                    // receives an empty list on success.
                                    if (dataList.size() == 0) {
                                        ManageListBean.ResponseBean responseBean = new ManageListBean.ResponseBean();
                                        responseBean.setMercNum("0000");
                                        dataList.add(responseBean);
                                    }
                                    // The group position is passed along so the adapter attaches
                                    // the rows to the group that requested them.
                                    mAdapter.setList(dataList, groupPosition);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // On a non-success code the adapter gets a new empty list;
                                    // dataList itself is left as it was.
                                    mAdapter.setList(new ArrayList(), groupPosition);
                                    mAdapter.notifyDataSetChanged();
                                    ToastUtil.ToastShort(mContext, bean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // After a parse failure dataList becomes a new empty list, while
                                // the adapter keeps the list it was last given.
                                dataList = new ArrayList<>();
                                ToastUtil.ToastShort(mContext, "服务器异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(mContext, "服务器异常");
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the initial summary with flag "main" and writes the raw response values into the four
     * counter views.
     */
    private void getData() {
        getTipDialog().show();
        Map map = new HashMap();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("flag", "main");
        String requestData = new Gson().toJson(map);
        LogUtils.d(map.toString());
        try {
            OkGo.post(URLManager.BASE_URL + "pmsmerchantinfo/mercManage.action")
                    .params("requestData", Des3Util.encode(requestData))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String body, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String data = Des3Util.decode(jsonObject.getString("responseData"));
                                LogUtils.d(data);
                                ManageTotalBean bean = new Gson().fromJson(data, ManageTotalBean.class);
                                if (bean.getCode().equals("0000")) {
                                    ManageTotalBean.ResponseBean responseBean = bean.getResponse();
                                    // At startup the large counter shows getAddMercForDay and the
                                    // other three show bare numbers; the confirm request instead
                                    // shows getTotalMerc and adds labels around each count.
                                    mTvTotal.setText(responseBean.getAddMercForDay());
                                    mTvOther.setText(responseBean.getOther());
                                    mTvCollect.setText(responseBean.getOneYard());
                                    mTvCommon.setText(responseBean.getStand());
                                } else {
                                    ToastUtil.ToastShort(mContext, bean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "服务器异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(mContext, "服务器异常");
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //退出动画
    public void exitAnim() {
        TranslateAnimation animationq = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        animationq.setDuration(500);
        // fillAfter keeps the final offset until onAnimationEnd clears the animation.
        animationq.setFillAfter(true);
        mViewMong.setVisibility(View.GONE);
        mLlSearch.setVisibility(View.GONE);
        mBottomMong.setVisibility(View.GONE);
        mLlSearch.startAnimation(animationq);
        animationq.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                top_right_btn.setEnabled(true);
                // Restores the normal filter icon that the opening animation greyed out.
                top_right_btn.setBackgroundResource(R.drawable.iv_select);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the animation drops the kept transform from fillAfter.
                mLlSearch.clearAnimation();
                // Undoes the disabling done when the panel opened, so the merchant list takes taps
                // again.
                mBusinessList.setClickable(true);
                mBusinessList.setFocusable(true);
                mBusinessList.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * One handler for every bound click; each case either opens a picker, toggles the search
     * panel, sends a request or resets the filters.
     */
    @OnClick({R.id.tv_endtime, R.id.top_back_tv, R.id.top_right_btn, R.id.tv_confirm, R.id.busi_type, R.id.tv_data,
            R.id.smart_select, R.id.top_back, R.id.tv_agent, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_endtime:
                // Date picker preset to the current day; the chosen date is formatted by getTime
                // and stored both in the label and in mEndTime.
                TimePickerView pvtime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String timestr = getTime(date);
                        mTvEndtime.setText(timestr);
                        mEndTime = timestr;
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                pvtime.setDate(Calendar.getInstance());
                pvtime.show();
                break;
            case R.id.top_back:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_right_btn:
                // All groups are collapsed before the panel opens so no expanded rows sit under
                // it.
                for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                    mBusinessList.collapseGroup(i);
                }

                // Slides the panel from one own height above its place down to its place over 500
                // ms; exitAnim runs the reverse.
                TranslateAnimation animationh = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
                animationh.setDuration(500);
                animationh.setFillAfter(true);
                mViewMong.setVisibility(View.VISIBLE);
                mLlSearch.setVisibility(View.VISIBLE);
                mBottomMong.setVisibility(View.VISIBLE);
                mLlSearch.startAnimation(animationh);
                animationh.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The list is disabled while the panel is open so taps on it do nothing
                        // until exitAnim re-enables it.
                        mBusinessList.setClickable(false);
                        mBusinessList.setFocusable(false);
                        mBusinessList.setEnabled(false);
                        top_right_btn.setEnabled(false);
                        top_right_btn.setBackgroundResource(R.drawable.iv_select_grey);

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mLlSearch.clearAnimation();
                        // onBackPressed sets these back to clickable and focusable when it closes
                        // the panel.
                        mTopRightTv.setClickable(false);
                        mTopRightTv.setFocusable(false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case R.id.tv_data:
                // Same picker as the end date, but writes the start date label and mSenddate.
                TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String timestr = getTime(date);
                        mTvData.setText(timestr);
                        mSenddate = timestr;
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
            case R.id.busi_type:
                List<String> strings = new ArrayList<>();
                strings.add("全部商户");
                strings.add("聚合商户");
                strings.add("普通商户");
                strings.add("其他商户");
                // The label picked decides the result: it is mapped to an index, overwriting the
                // int passed in, and the index to routeType. For example 普通商户 gives 2 and then
                // prefer; an unknown label gives -1, leaving routeType unchanged while the label
                // is still shown.
                StytledDialog.showIosSingleChoose(this, strings, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String s, int all) {
                        switch (s) {
                            case "全部商户":
                                all = 0;
                                break;
                            case "聚合商户":
                                all = 1;
                                break;
                            case "普通商户":
                                all = 2;
                                break;
                            case "其他商户":
                                all = 3;
                                break;
                            default:
                                all = -1;
                                break;
                        }

                        switch (all) {
                            case 0:
                                routeType = "";
                                break;
                            case 1:
                                routeType = "oneYard";
                                break;
                            case 2:
                                routeType = "prefer";
                                break;
                            case 3:
                                routeType = "other";
                                break;
                            default:
                                break;
                        }
                        mBusiType.setText(s);
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
                break;

            case R.id.smart_select:
                List<String> stringsSmart = new ArrayList<>();
                stringsSmart.add("直属商户");
                stringsSmart.add("所属商户");
                // Only the label is stored here; it is turned into directly or undirectly when a
                // request is built.
                StytledDialog.showIosSingleChoose(this, stringsSmart, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String s, int all) {
                        mSmartSelect.setText(s);
                        mercBelongTo = s;
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
                break;

            case R.id.tv_confirm:
                // Set first so every later group expansion sends flag "select" with the filters
                // confirmed here.
                mFlag = "select";
                //确认
                getTipDialog().show();
                Map map = new HashMap();
                map.put("agentNum", BaseApplication.get("user", ""));
                map.put("flag", "select");
                map.put("selAgentNum", mSelAgentNum);
                // Reads the visible label rather than mercBelongTo and writes the field back to
                // match, so getList later sends the same value.
                if (mSmartSelect.getText().toString().equals("直属商户")) {
                    map.put("mercBelongTo", "directly");
                    mercBelongTo = "直属商户";
                } else if (mSmartSelect.getText().toString().equals("所属商户")) {
                    map.put("mercBelongTo", "undirectly");
                    mercBelongTo = "所属商户";
                } else {
                    map.put("mercBelongTo", "");
                    mercBelongTo = "";
                }
                map.put("mercNum", mBusiNum.getText().toString());
                // Unlike getList, this request sends the name only as shortName.
                map.put("shortName", mBusiName.getText().toString());
                map.put("startTime", mSenddate);
                map.put("endTime", mEndTime);
                map.put("routeType", routeType);
                String requestData = new Gson().toJson(map);
                LogUtils.d(requestData);
                try {
                    // Posts to the summary endpoint, so confirming refreshes the counters;
                    // merchant rows reload only when a group is next expanded.
                    OkGo.post(URLManager.BASE_URL + "pmsmerchantinfo/mercManage.action")
                            .params("requestData", Des3Util.encode(requestData))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String body, Call call, Response response) {
                                    getTipDialog().dismiss();
                                    // The panel closes before parsing, so it slides away even if
                                    // the response cannot be read.
                                    exitAnim();
                                    try {
                                        JSONObject jsonObject = new JSONObject(body);
                                        String data = Des3Util.decode(jsonObject.getString("responseData"));
                                        LogUtils.d(data);
                                        ManageTotalBean bean = new Gson().fromJson(data, ManageTotalBean.class);
                                        if (bean.getCode().equals("0000")) {
                                            ManageTotalBean.ResponseBean responseBean = bean.getResponse();
                                            // After a filtered query the large counter shows
                                            // getTotalMerc, and each type count is wrapped in its
                                            // label and unit.
                                            mTvTotal.setText(responseBean.getTotalMerc());
                                            mTvOther.setText("其他商户：" + responseBean.getOther() + "户");
                                            mTvCollect.setText("聚合商户：" + responseBean.getOneYard() + "户");
                                            mTvCommon.setText("普通商户：" + responseBean.getStand() + "户");
                                        } else {
                                            ToastUtil.ToastShort(mContext, bean.getMsg());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    getTipDialog().dismiss();
                                    ToastUtil.ToastShort(mContext, "服务器异常");
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_agent:
                // The agent tree is fetched only while no response is cached; later taps only
                // toggle the tree view.
                if (mAllAgentBean == null) {
                    getTipDialog().show();
                    // This request sends agentNum as a plain parameter, and its body is read
                    // directly with JsonUtil and Gson without Des3Util.
                    OkGo.post(URLManager.BASE_URL + "posptransinfo/findAgents.action")
                            .params("agentNum", BaseApplication.get("user", ""))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String body, Call call, Response response) {
                                    LogUtils.d(body);
                                    getTipDialog().dismiss();
                                    // A failing code shows the server message and leaves
                                    // mAllAgentBean null, so the next tap requests again.
                                    if (!JsonUtil.checkCode(body)) {
                                        ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(body));
                                        return;
                                    }
                                    mAllAgentBean = new Gson().fromJson(body, AllAgentBean.class);
                                    showTreeView();
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    getTipDialog().dismiss();
                                    ToastUtil.ToastShort(mContext, "获取失败");
                                }
                            });
                } else {
                    showTreeView();
                }
                break;

            case R.id.tv_reset:
                // Clears the filter labels and the values read by requests; mFlag and mSelAgentNum
                // are not touched here.
                mTvAgent.setText("");
                mBusiName.setText("");
                mBusiType.setText("");
                mSenddate = "";
                mTvData.setText("");
                mBusiNum.setText("");
                mEndTime = "";
                mTvEndtime.setText("");
                mercBelongTo = "";
                routeType = "";
                mSmartSelect.setText("");
                break;
        }
    }

    /**
     * Formats a picked date with the yyyy-MM-dd pattern, giving a four-digit year and two-digit
     * month and day joined by hyphens, in the default time zone.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Toggles the agent tree: when hidden it rebuilds the nodes from the cached response and shows
     * them in place of mLlFlDown, when visible it hides it again; with a non-success code it does
     * nothing.
     */
    private void showTreeView() {
        if (mAllAgentBean.getCode().equals("0000")) {
            if (mTreeList.getVisibility() == View.GONE) {
                List<AllAgentBean.ResponseBean> response = mAllAgentBean.getResponse();
                // An empty response returns without showing anything, so the tree stays hidden.
                if (response.size() == 0) {
                    return;
                }
                int id = -1;
                mDatas = new ArrayList<>();

                // Only the first top-level entry is read; it becomes the root with id 1 and parent
                // -1.
                mDatas.add(new Node(1, -1, response.get(0).getAgentName() + "-" + response.get(0).getAgentNum()));
                List<AllAgentBean.ResponseBean.ChildrenBeanXXXX> children1 = response.get(0).getChildren();
                if (children1 != null) {
                    // node ids come from one running counter; each node points at its parent's id
                    id = 1;
                    // Example: a root with two children, the first having one child, gives ids 1,
                    // 2 with parent 1, 3 with parent 2, and 4 with parent 1. The loops read the
                    // root and up to five levels under it.
                    for (int i = 0; i < children1.size(); i++) {
                        id++;
                        mDatas.add(new Node(id, 1, children1.get(i).getAgentName() + "-" + children1.get(i).getAgentNum()));
                        // The parent's id is saved before the inner loops advance the shared
                        // counter, so grandchildren point at this node and not at the last id
                        // used.
                        int childId = id;
                        List<AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX> children2 = children1.get(i).getChildren();
                        if (children2 != null && children2.size() != 0) {
                            for (int j = 0; j < children2.size(); j++) {
                                AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX childrenBeanXXX = children2.get(j);
                                id++;
                                mDatas.add(new Node(id, childId, childrenBeanXXX.getAgentName() + "-" + childrenBeanXXX.getAgentNum()));
                                int grandChildId = id;
                                if (childrenBeanXXX.getChildren() != null && childrenBeanXXX.getChildren().size() != 0) {
                                    for (int k = 0; k < childrenBeanXXX.getChildren().size(); k++) {
                                        AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX childrenBeanXX = childrenBeanXXX.getChildren().get(k);
                                        id++;
                                        mDatas.add(new Node(id, grandChildId, childrenBeanXX.getAgentName() + "-" + childrenBeanXX.getAgentNum()));
                                        int thirdLevelId = id;
                                        if (childrenBeanXX.getChildren() != null && childrenBeanXX.getChildren().size() != 0) {
                                            for (int l = 0; l < childrenBeanXX.getChildren().size(); l++) {
                                                AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX childrenBeanX = childrenBeanXX.getChildren().get(l);
                                                id++;
                                                mDatas.add(new Node(id, thirdLevelId, childrenBeanX.getAgentName() + "-" + childrenBeanX.getAgentNum()));
                                                int fourthLevelId = id;
                                                if (childrenBeanX.getChildren() != null && childrenBeanX.getChildren().size() != 0) {
                                                    for (int m = 0; m < childrenBeanX.getChildren().size(); m++) {
                                                        AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean childrenBean = childrenBeanX.getChildren().get(m);
                                                        id++;
                                                        mDatas.add(new Node(id, fourthLevelId, childrenBean.getAgentName() + "-" + childrenBean.getAgentNum()));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                mTreeList.setLayoutManager(layoutManager);
                // Rebuilt on every showing from mDatas, so the tree opens in its initial state
                // each time.
                mAgentAdapter = new SimpleTreeRecyclerAdapter(mTreeList, mContext, mDatas, 10, R.drawable.tree_ex, R.drawable.tree_ec);
                mTreeList.setAdapter(mAgentAdapter);
                // Registers this activity so a tapped agent row is delivered to setAgent.
                mAgentAdapter.setAgentTextListener(this);
                mTreeList.setVisibility(View.VISIBLE);
                // The filter rows below the tree are hidden while the tree is shown and restored
                // when it closes.
                mLlFlDown.setVisibility(View.GONE);
            } else {
                mTreeList.setVisibility(View.GONE);
                mLlFlDown.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void setAgent(String text) {
        mSelAgentNum = text.substring(text.lastIndexOf("-") + 1);
        mTvAgent.setText(mSelAgentNum);
        // Picking an agent also closes the tree and shows the filter rows again.
        mTreeList.setVisibility(View.GONE);
        mLlFlDown.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (mLlSearch.getVisibility() == View.VISIBLE) {
            //点击 收起滑动界面
            exitAnim();
            mTopRightTv.setClickable(true);
            mTopRightTv.setFocusable(true);
        } else {
            super.onBackPressed();
        }
    }
}

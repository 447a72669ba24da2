/*
 * Shows a list of agents with their counts of terminals that are not activated or falsely
 * activated, and a filter panel that slides down from the top. getList reads every filter field
 * and the three chosen codes (acType, eventNum, posVendorNum), posts them as encoded JSON, decodes
 * the reply and puts a fresh adapter on rlList. The status, brand and event-name fields each fetch
 * an option list, show a single-choice dialog, and keep the chosen code in a field for the next
 * getList call. The top-right button opens the panel. The back button, the system back key,
 * Confirm and Reset all close it through exitAnim, and Confirm and Reset also reload the list.
 * Tapping a row opens TerminalActiveDetailActivity with that row's agent number.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.ActivesBean;
import com.cs.ldms.entity.ChangShangBean;
import com.cs.ldms.entity.NameBean;
import com.cs.ldms.entity.StatusBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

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

//未/伪激活
public class TerminalActiveActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_back_tv)
    ImageView topBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_btn)
    ImageView topRightBtn;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.tree_list)
    RecyclerView treeList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * The slide-down filter panel. Its visibility decides whether the back button and the back key
     * close the panel or leave the screen.
     */
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_fl_down)
    LinearLayout llFlDown;
    @BindView(R.id.tv_in_start)
    TextView tvInStart;
    @BindView(R.id.tv_in_end)
    TextView tvInEnd;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.tv_active_start)
    TextView tvActiveStart;
    @BindView(R.id.tv_active_end)
    TextView tvActiveEnd;
    @BindView(R.id.tv_sn)
    EditText tvSn;
    @BindView(R.id.tv_select_brand)
    TextView tvSelectBrand;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Activation-type code picked in the status dialog and sent as acType by getList. It is
     * cleared to "" on reset.
     */
    private String acType = "";
    /**
     * Event code picked in the event-name dialog and sent as eventNum. It is cleared on reset.
     */
    private String eventNum = "";
    /**
     * Vendor code picked in the brand dialog and sent as posVendorNum. It is cleared on reset.
     */
    private String posVendorNum = "";
    /**
     * Cleared on reset. getList fills its topSelectData request key from etSearch, not from this
     * field.
     */
    private String topSelectData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, because initView writes to topTitle and
        // rlList. initView also calls getList, so the first list request starts while the screen
        // is being created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_active);
        ButterKnife.bind(this);
        initView();
        topRightBtn.setVisibility(View.VISIBLE);
        topRightBtn.setBackgroundResource(R.drawable.shai);

        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void requestData(int id, String... params) throws Exception {

    }

    /**
     * One handler for every bound click, dispatched on the view id. The three option pickers and
     * getList run their requests asynchronously, so each case returns before any server reply
     * arrives.
     */
    @OnClick({R.id.top_back_btn, R.id.top_right_btn, R.id.tv_in_start,
            R.id.tv_in_end, R.id.tv_select_status, R.id.tv_confirm, R.id.tv_active_end, R.id.tv_active_start, R.id.tv_reset,
            R.id.tv_select_name, R.id.tv_select_brand, R.id.iv_delete, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                etSearch.setText("");
                break;
            case R.id.top_back_btn:
                // While the filter panel is open, the back button only slides it away. Otherwise
                // it closes the screen.
                if (llSearch.getVisibility() == View.VISIBLE) {
                    exitAnim();
                } else {
                    finish();
                }
                break;
            case R.id.top_right_btn:
                // The Y offset runs from -1.0 to 0.0 of the panel's own height, so the panel drops
                // in from just above its laid-out position. The X offset stays at zero.
                TranslateAnimation trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, -1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                trans.setDuration(500);
                trans.setFillAfter(true); //动画结束后保持最终位置
                // The panel is made visible before the animation starts. If it were still GONE,
                // nothing would be drawn while it slides.
                llSearch.setVisibility(View.VISIBLE);
                llSearch.startAnimation(trans);
                //为动画设置监听
                trans.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                        //动画开始的时候触发
                    }

                    public void onAnimationRepeat(Animation animation) {
                        //动画重复时触发
                    }

                    public void onAnimationEnd(Animation animation) {
                        // The animation ends at the panel's real layout position, so clearing it
                        // causes no jump. The top-right button is then disabled so it cannot open
                        // the panel again while it is already open; exitAnim turns it back on.
                        llSearch.clearAnimation(); //清除动画
                        topRightBtn.setClickable(false);
                        topRightBtn.setFocusable(false);
                    }
                });
                break;
            case R.id.tv_search:
                // Queries with the current filter values without closing the panel.
                getList();
                break;
            case R.id.tv_in_start:
                // Each of the four date pickers opens on today's date in year-month-day mode. It
                // writes the chosen day into its TextView as getTime text, and getList later reads
                // that text as a request value.
                TimePickerView timePickerView1 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String aliTime = getTime(date);
                        tvInStart.setText(aliTime);
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "").isCenterLabel(false).build();
                timePickerView1.setDate(Calendar.getInstance());
                timePickerView1.show();
                break;
            case R.id.tv_in_end:
                TimePickerView timePickerView2 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String aliTime = getTime(date);
                        tvInEnd.setText(aliTime);
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "").isCenterLabel(false).build();
                timePickerView2.setDate(Calendar.getInstance());
                timePickerView2.show();
                break;
            case R.id.tv_select_status:
                // The progress dialog is shown before the request and dismissed at the start of
                // onSuccess. onError hands it to showErr instead.
                getTipDialog().show();
                Map<String, Object> map1 = new HashMap<>();
                // The request body holds only the value stored under "user", or "" when nothing is
                // stored.
                map1.put("agentNum", BaseApplication.get("user", ""));

                String jsonString1 = new Gson().toJson(map1);
                LogUtils.d(jsonString1);
                try {
                    OkGo.<String>post(URLManager.BASE_URL + "pmsposactivateinfo/getPosActivateRule.action").
                            params("requestData", Des3Util.encode(jsonString1)).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject json = new JSONObject(s);
                                String responseData = json.getString("responseData");
                                responseData = Des3Util.decode(responseData);
                                LogUtils.d(responseData);
                                StatusBean statusBean = new Gson().fromJson(responseData, StatusBean.class);
                                // "0000" is the success code. Any other code shows the server's
                                // msg as a toast.
                                if (statusBean.getCode().equals("0000")) {
                                    List<StatusBean.ResponseDTO> list = statusBean.getResponse();
                                    // A null or empty rule list shows a no-data toast and opens no
                                    // dialog.
                                    if (list == null || list.size() == 0){
                                        ToastUtil.ToastShort(mContext, "没有查询到数据");
                                        return;
                                    }
                                    List<String> strings = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        strings.add(list.get(i).getAcName());
                                    }
                                    // The labels were added in the same order as list, so the
                                    // dialog's index which points to the matching entry. For
                                    // example, picking the second label stores
                                    // list.get(1).getAcType().
                                    StytledDialog.showIosSingleChoose(mContext, strings, true, true, new MyItemDialogListener() {
                                        @Override
                                        public void onItemClick(String text, int which) {
                                            tvSelectStatus.setText(text);
                                            acType = list.get(which).getAcType();
                                        }

                                        @Override
                                        public void onBottomBtnClick() {

                                        }
                                    }).show();

                                } else {
                                    ToastUtil.ToastShort(mContext, statusBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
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
                break;
            case R.id.tv_active_start:
                TimePickerView timePickerView3 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String aliTime = getTime(date);
                        tvActiveStart.setText(aliTime);
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "").isCenterLabel(false).build();
                timePickerView3.setDate(Calendar.getInstance());
                timePickerView3.show();
                break;
            case R.id.tv_active_end:
                TimePickerView timePickerView4 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String aliTime = getTime(date);
                        tvActiveEnd.setText(aliTime);
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "").isCenterLabel(false).build();
                timePickerView4.setDate(Calendar.getInstance());
                timePickerView4.show();
                break;
            case R.id.tv_reset:
                // Clears every filter field and all three chosen codes, closes the panel, and
                // reloads. The next request then carries "" for every filter value.
                tvSn.setText("");
                tvInEnd.setText("");
                tvInStart.setText("");
                tvSelectName.setText("");
                tvSelectBrand.setText("");
                tvSelectStatus.setText("");
                tvActiveStart.setText("");
                tvActiveEnd.setText("");
                tvSn.setText("");
                posVendorNum = "";
                eventNum = "";
                acType = "";
                etSearch.setText("");
                topSelectData = "";

                exitAnim();
                getList();
                break;
            case R.id.tv_confirm:
                // Closes the panel and queries with whatever filters are set.
                exitAnim();
                getList();
                break;
            case R.id.tv_select_brand:
                getTipDialog().show();
                Map<String, Object> map2 = new HashMap<>();
                // Unlike the other option requests, this one also sends flag "1" beside the user
                // value.
                map2.put("flag", "1");
                map2.put("agentNum", BaseApplication.get("user", ""));
                String jsonString2 = new Gson().toJson(map2);
                try {
                    OkGo.<String>post(URLManager.BASE_URL + "pmsmerchantpos/optionmerc.action").
                            params("requestData", Des3Util.encode(jsonString2)).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            System.out.println(s);
                            getTipDialog().dismiss();
                            try {
                                JSONObject json = new JSONObject(s);
                                String responseData = json.getString("responseData");
                                responseData = Des3Util.decode(responseData);
                                LogUtils.d(responseData);
                                getTipDialog().dismiss();
                                ChangShangBean changShangBean = new Gson().fromJson(responseData, ChangShangBean.class);
                                if (changShangBean.getCode().equals("0000")) {
                                    // This case fills the shared strings field rather than a local
                                    // list. Clearing it first stops names from an earlier brand
                                    // request from piling up.
                                    strings.clear();
                                    List<ChangShangBean.ResponseBean> responseBeans = changShangBean.getResponse();
                                    // Only a null vendor list is caught here. A non-null list is
                                    // turned straight into dialog labels.
                                    if (responseBeans == null) {
                                        ToastUtil.ToastShort(TerminalActiveActivity.this, "没有查询到数据");
                                        return;
                                    }
                                    for (ChangShangBean.ResponseBean responseBean : responseBeans) {
                                        strings.add(responseBean.getPosVendorName());
                                    }
                                    StytledDialog.showIosSingleChoose(TerminalActiveActivity.this, strings, true, true, new MyItemDialogListener() {
                                        @Override
                                        public void onItemClick(String text, int which) {
                                            // The brand name shown comes from the same
                                            // responseBeans entry whose vendor code is stored.
                                            // Both are indexed by which, matching the order in
                                            // which names were added to strings.
                                            tvSelectBrand.setText(responseBeans.get(which).getPosVendorName());
                                            posVendorNum = responseBeans.get(which).getPosVendorNum();
                                        }

                                        @Override
                                        public void onBottomBtnClick() {

                                        }
                                    }).show();
                                } else {
                                    ToastUtil.ToastShort(TerminalActiveActivity.this, changShangBean.getMsg());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getTipDialog().dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // On a network error this case only closes the progress dialog; no
                            // message is shown.
                            getTipDialog().dismiss();
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_select_name:
                getTipDialog().show();
                Map<String, Object> map3 = new HashMap<>();
                map3.put("agentNum", BaseApplication.get("user", ""));

                String jsonString3 = new Gson().toJson(map3);
                LogUtils.d(jsonString3);
                try {
                    // Fetches the event list for the event-name filter. The chosen event's
                    // eventNum is kept for getList.
                    OkGo.<String>post(URLManager.BASE_URL + "pmsagentprofitnew/agentJoinEventList.action").
                            params("requestData", Des3Util.encode(jsonString3)).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject json = new JSONObject(s);
                                String responseData = json.getString("responseData");
                                responseData = Des3Util.decode(responseData);
                                LogUtils.d(responseData);
                                NameBean nameBean = new Gson().fromJson(responseData, NameBean.class);
                                if (nameBean.getCode().equals("0000")) {
                                    List<NameBean.ResponseDTO> list = nameBean.getResponse();
                                    // A null or empty event list shows a no-data toast and opens
                                    // no chooser.
                                    if (list == null || list.size() == 0){
                                        ToastUtil.ToastShort(mContext, "没有查询到数据");
                                        return;
                                    }
                                    List<String> strings = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        strings.add(list.get(i).getEventName());
                                    }
                                    StytledDialog.showIosSingleChoose(mContext, strings, true, true, new MyItemDialogListener() {
                                        @Override
                                        public void onItemClick(String text, int which) {
                                            tvSelectName.setText(text);
                                            // Index which matches list because the labels were
                                            // built from it in order.
                                            eventNum = list.get(which).getEventNum();
                                        }

                                        @Override
                                        public void onBottomBtnClick() {

                                        }
                                    }).show();

                                } else {
                                    ToastUtil.ToastShort(mContext, nameBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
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
                break;
        }
    }

    /**
     * Reverses the open animation: the Y offset runs from 0.0 to -1.0 of the panel's height, so
     * the panel slides up out of view. Several click cases and onBackPressed call it before or
     * without reloading.
     */
    public void exitAnim() {
        TranslateAnimation trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        trans.setDuration(500);
        trans.setFillAfter(true); //动画结束后保持最终位置
        llSearch.startAnimation(trans);
        //为动画设置监听
        trans.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                //动画开始的时候触发
            }

            public void onAnimationRepeat(Animation animation) {
                //动画重复时触发
            }

            public void onAnimationEnd(Animation animation) {
                // The panel is set to GONE only when the slide ends, so the upward motion stays
                // visible. The top-right button is then re-enabled so the panel can be opened
                // again.
                llSearch.setVisibility(View.GONE);
                llSearch.clearAnimation(); //清除动画
                topRightBtn.setClickable(true);
                topRightBtn.setFocusable(true);
            }
        });
    }

    @Override
    public void processBusinessWork(Activity act, JSONObject responseData, int id, String... params) throws IOException, JSONException {

    }

    /**
     * A new SimpleDateFormat is made per call with the pattern yyyy-MM-dd, so month and day are
     * zero-padded. The ninth day of the third month, for instance, gives month "03" and day "09".
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Row adapter for getList's results. Each row shows the agent's name, number and a count line.
     * As a non-static inner class it holds a reference to this activity.
     */
    public class MyAdapter extends BaseQuickAdapter<ActivesBean.ResponseDTO, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<ActivesBean.ResponseDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActivesBean.ResponseDTO item) {
            ActivesBean.ResponseDTO terminalActive = item;
            // The count line is acType, a full-width colon, the count, and the unit 台. For
            // example, type A with 3 terminals reads "A：3台".
            helper.setText(R.id.tv_name, terminalActive.getAgentName()).
                    setText(R.id.tv_num, terminalActive.getAgentNum()).
                    setText(R.id.tv_active_not, terminalActive.getAcType() + "：" + terminalActive.getAcCount() + "台");
            // Registers ll_item as a child-click target. This is what lets the
            // OnItemChildClickListener set in getList receive row taps.
            helper.addOnClickListener(R.id.ll_item);
        }
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Matches the back-button rule: while the filter panel is open, the back key closes the panel
     * instead of the screen.
     */
    public void onBackPressed() {
        if (llSearch.getVisibility() == View.VISIBLE) {
            exitAnim();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initView() {
        // The layout manager is set before getList runs, so the adapter attached in the reply has
        // a vertical list to render into.
        topTitle.setText("未/伪激活");
        rlList.setLayoutManager(new LinearLayoutManager(TerminalActiveActivity.this, RecyclerView.VERTICAL, false));
        getList();
    }

    /**
     * Shared label list for the brand dialog only. The status and event-name cases build their own
     * local lists.
     */
    List<String> strings = new ArrayList<>();

    private void getList() {
        // The progress dialog is shown here and dismissed in both onSuccess and onError.
        getTipDialog().show();
        Map<String, Object> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        // Text from etSearch is sent under the topSelectData key. Date fields that were never
        // picked send "", because their TextViews are empty.
        map.put("topSelectData", etSearch.getText().toString());
        map.put("eventNum", eventNum);
        map.put("acType", acType);
        map.put("posVendorNum", posVendorNum);
        map.put("createDateStart", tvInStart.getText().toString());
        map.put("createDateEnd", tvInEnd.getText().toString());
        map.put("activateDateStart", tvActiveStart.getText().toString());
        map.put("activateDateEnd", tvActiveEnd.getText().toString());
        map.put("posNum", tvSn.getText().toString());
        String jsonString = new Gson().toJson(map);
        System.out.println(jsonString);
        try {
            // Des3Util.encode runs inside this try. If encoding throws, the error is only printed
            // and no request is sent.
            OkGo.<String>post(URLManager.BASE_URL + "pmsposactivateinfo/posActivateInfoList.action").
                    params("requestData", Des3Util.encode(jsonString)).execute(new StringCallback() {


                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject json = new JSONObject(s);
                        String responseData = json.getString("responseData");
                        responseData = Des3Util.decode(responseData);
                        System.out.println("=========" + responseData);
                        // The code is read from a plain JSONObject before Gson maps the body. A
                        // non-"0000" reply therefore still shows its msg even if it would not fit
                        // ActivesBean.
                        JSONObject object = new JSONObject(responseData);
                        if (object.getString("code").equals("0000")) {
                            ActivesBean activesBean = new Gson().fromJson(responseData, ActivesBean.class);
                            // Each successful query builds a new adapter that replaces the old
                            // one. The empty view is shown when the response list has no rows.
                            MyAdapter adapter = new MyAdapter(R.layout.terminal_active_item, activesBean.getResponse());
                            View emptyView = View.inflate(TerminalActiveActivity.this.mContext, R.layout.empty_view, null);
                            adapter.setEmptyView(emptyView);
                            rlList.setAdapter(adapter);
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    switch (view.getId()) {
                                        case R.id.ll_item:
                                            // Position indexes the same list that was passed to
                                            // the adapter, so the agent number sent under
                                            // "agentNum" belongs to the tapped row.
                                            startActivity(new Intent(TerminalActiveActivity.this.mContext, TerminalActiveDetailActivity.class).putExtra("agentNum", activesBean.getResponse().get(position).getAgentNum()));
                                            break;
                                    }
                                }
                            });
                        } else {
                            ToastUtil.ToastShort(TerminalActiveActivity.this, object.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // When the exception message equals this exact text, which is the message
                        // org.json gives when the responseData key is absent, a toast says the
                        // account is logged in elsewhere. Other exceptions are only printed.
                        if ("No value for responseData".equals(e.getMessage())) {
                            ToastUtil.ToastShort(TerminalActiveActivity.this, "账号已在别处登录");
                        }
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // A network failure closes the progress dialog and shows a server-error toast.
                    // The current list stays as it was.
                    getTipDialog().dismiss();
                    ToastUtil.ToastShort(TerminalActiveActivity.this, "服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows an agent management screen built from two POST requests: agentManageCount fills the two
 * counters, and agentManageSearch fills the agent list. onCreate binds the views, sets up the
 * list, then starts both requests. The toolbar's right button slides a filter panel (llSearch)
 * down. Its controls write isParent, mSenddate, mEndTime and the text of busiType and tvAgent, and
 * confirm re-runs the list request with those values before sliding the panel back up. Each
 * response carries a responseData string that goes through Des3Util.decode and is then parsed with
 * Gson; a code other than "0000" shows the server's msg.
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
import com.cs.ldms.adapter.AgentManageAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AgentManageBean;
import com.cs.ldms.entity.AgentNumBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.lidroid.xutils.util.LogUtils;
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

/**
 * 代理商管理
 */
public class AgentManageActivity extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate, so these are null before setContentView and binding
     * have run, and unbind sets them back to null.
     */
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
    /**
     * Filled by getAgentList; a new AgentManageAdapter replaces the old one on every non-empty
     * response.
     */
    @BindView(R.id.agent_manage_list)
    RecyclerView agentManageList;
    @BindView(R.id.agent_belong)
    TextView mAgentBelong;
    /**
     * Its trimmed text is sent as searchAgentName.
     */
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.tree_list)
    RecyclerView treeList;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_fl_down)
    LinearLayout llFlDown;
    /**
     * Filter panel; onBackPressed checks its visibility to decide between closing it and leaving
     * the screen.
     */
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Its trimmed text is sent as searchAgentNum.
     */
    @BindView(R.id.busi_type)
    EditText busiType;
    /**
     * Shown and hidden together with llSearch.
     */
    @BindView(R.id.bottom_mong)
    View mBottomMong;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_partner)
    TextView tv_partner;
    @BindView(R.id.tv_zhitui)
    TextView tv_zhitui;
    /**
     * Shown in place of the list when the search returns zero agents.
     */
    @BindView(R.id.ll_none)
    LinearLayout llNone;

    /**
     * Holds the text of the chosen belong option; reset clears it.
     */
    private String mercBelongTo = "";
    /**
     * Null until a date is picked, and Gson's default toJson leaves out map entries whose value is
     * null, so endTime and startTime are absent from the first request; after reset they are ""
     * and are sent as empty values.
     */
    private String mEndTime;
    private String mSenddate;

    /**
     * Sent as the string "true" or "false"; starts as "true", and reset restores it, which matches
     * picking the first belong option.
     */
    private String isParent="true";

    /**
     * These overrides are left empty; this screen issues its own requests through OkGo in getNum
     * and getAgentList.
     */
    @Override
    public void requestData(int requestCode, String... data) throws Exception {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject dat, int requestCode, String... data) throws IOException, JSONException {

    }

    /**
     * setContentView must come before ButterKnife.bind, and bind before initView and getAgentList,
     * because both read bound views such as busiType and tvAgent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_manage);
        ButterKnife.bind(this);
        initView();
        getAgentList();
        getNum();
    }

    /**
     * Fetches the two counters for the logged-in agent and writes them into tv_partner and
     * tv_zhitui.
     */
    private void getNum() {
        getTipDialog().show();

        Map<String, String> map=new HashMap<>();
        // Reads the same "num" entry that getAgentList sends; an absent entry gives "".
        map.put("agentNum", BaseApplication.get("num",""));
        LogUtils.d(new Gson().toJson(map));
        try {
            // The parameters go out as plain form fields, while getAgentList wraps its filter in
            // Des3Util.encode.
            OkGo.post(URLManager.BASE_URL+"pmsagentinfo/agentManageCount.action")
                    .params(map)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();

                            try {
                                System.out.println(s);
                                // A missing responseData key, a failed decode, or a null code all
                                // throw inside this try and end in the data error toast below.
                                JSONObject jsonObject=new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                String result = Des3Util.decode(responseData);
                                LogUtils.d(result);
                                //返回数据
                                AgentNumBean agentNumBean = new Gson().fromJson(result, AgentNumBean.class);
                                // Only the code "0000" updates the counters; any other code shows
                                // the server's msg.
                                if(agentNumBean.getCode().equals("0000")){
                                    // Appending "" turns the value into a String whatever its
                                    // type, so setText takes it as text.
                                    tv_partner.setText(agentNumBean.getResponse().getTuandui() + "");
                                    tv_zhitui.setText(agentNumBean.getResponse().getZhitui() + "");
                                }else{
                                    ToastUtil.ToastShort(mContext, agentNumBean.getMsg());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }
                        }


                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // On a network or HTTP failure the dialog is dismissed and a server
                            // error toast is shown; the counters keep their old text.
                            super.onError(call, response, e);
                            try {
                                getTipDialog().dismiss();
                                ToastUtil.ToastShort(mContext, "服务器异常");
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the current filter state and shows either the agent list or the empty view.
     */
    private void getAgentList() {
        getTipDialog().show();

        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("num", ""));
        map.put("isParent", isParent);
        // mEndTime and mSenddate are null until picked, so these keys can be dropped from the JSON
        // built below.
        map.put("endTime", mEndTime);
        map.put("startTime", mSenddate);
        map.put("searchAgentNum", busiType.getText().toString().trim());

        map.put("searchAgentName",tvAgent.getText().toString().trim());

        // The map is turned into JSON and logged before encoding, so the log shows the plain
        // filter.
        String s = new Gson().toJson(map);
        LogUtils.d(s);

        try {
            // The whole filter travels as one requestData parameter that holds the Des3Util.encode
            // of the JSON.
            OkGo.post(URLManager.BASE_URL+"pmsagentinfo/agentManageSearch.action")
                    .params("requestData", Des3Util.encode(s))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();

                            try {
                                JSONObject jsonObject=new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                String result = Des3Util.decode(responseData);
                                LogUtils.d(result);
                                //返回数据
                                AgentManageBean agentManageBean = new Gson().fromJson(result, AgentManageBean.class);
                                // If the code is not "0000", only a toast is shown and the list
                                // and empty view keep their current state.
                                if(agentManageBean.getCode().equals("0000")){
                                    List<AgentManageBean.ResponseBean> agentList = agentManageBean.getResponse();

                                    // A zero-size list hides the RecyclerView and shows llNone; a
                                    // null list throws and falls into the catch below.
                                    if(agentList.size()==0){
                                        llNone.setVisibility(View.VISIBLE);
                                        agentManageList.setVisibility(View.GONE);
                                    }else{
                                        llNone.setVisibility(View.GONE);
                                        agentManageList.setVisibility(View.VISIBLE);
                                        // A new adapter is built on every search instead of
                                        // updating the old one.
                                        AgentManageAdapter adapter = new AgentManageAdapter(mContext);
                                        adapter.setList(agentList);
                                        agentManageList.setAdapter(adapter);
                                    }

                                }else{
                                    ToastUtil.ToastShort(mContext, agentManageBean.getMsg());
                                }

                            } catch (Exception e) {
                                // Parsing and decode failures, including a null response list, all
                                // end in the same data error toast.
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }
                        }


                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            try {
                                getTipDialog().dismiss();
                                ToastUtil.ToastShort(mContext, "服务器异常");
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called from onCreate after binding; it sets the title, shows the filter button with its
     * normal icon, and gives the list a vertical layout.
     */
    @Override
    public void initView() {
        topTitle.setText("代理商管理");
        topRightBtn.setVisibility(View.VISIBLE);
        topRightBtn.setBackgroundResource(R.drawable.iv_select);

        // A RecyclerView shows no items without a layout manager, so this must be set before
        // getAgentList attaches an adapter.
        agentManageList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    }

    /**
     * Handles the eight clickable views; all of them are routed here by the binding's click
     * listeners.
     */
    @OnClick({R.id.top_back_btn, R.id.top_back_tv, R.id.top_right_btn, R.id.agent_belong,  R.id.tv_data, R.id.tv_endtime, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_right_btn:
                // The Y offsets are fractions of llSearch's own height: it starts at -1 (one full
                // height above) and ends at 0, so the panel slides down into place over 500 ms.
                TranslateAnimation animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,0,
                        Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF,0);
                animation.setDuration(500);
                // Keeps the panel at its end position after the animation instead of snapping
                // back.
                animation.setFillAfter(true);
                mBottomMong.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.VISIBLE);
                llSearch.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // While the panel is open, the list is disabled and the filter button is
                        // greyed and disabled, so it cannot start a second open animation.
                        agentManageList.setClickable(false);
                        agentManageList.setFocusable(false);
                        agentManageList.setEnabled(false);
                        topRightBtn.setEnabled(false);
                        topRightBtn.setBackgroundResource(R.drawable.iv_select_grey);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Drops the finished animation so the view sits in its laid-out position.
                        llSearch.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            //所属代理商
            case R.id.agent_belong:
                // Two belong options; the position of the pick does not matter, only the text
                // compared below.
                List<String> s=new ArrayList<>();
                s.add("直属代理");
                s.add("所属代理");
                StytledDialog.showIosSingleChoose(this, s, true, true, new MyItemDialogListener() {

                    @Override
                    public void onItemClick(String text, int position) {
                        mAgentBelong.setText(text);
                        mercBelongTo=text;
                        // "true" only when the first option's text is picked; any other text gives
                        // "false".
                        isParent = text.equals("直属代理") ? "true": "false";
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }

                }).show();
                break;

            // Picks the start date; the formatted text becomes both the label and mSenddate, which
            // is sent as startTime.
            case R.id.tv_data:
                TimePickerView tv_senddate = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = getTime(date);
                        tvData.setText(time);
                        mSenddate=time;
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)//年月日时分秒 的显示与否，不设置则默认全部显示
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年","月","日","","","")
                        .isCenterLabel(false)
                        .build();
                // The picker opens at the current date rather than at any earlier pick.
                tv_senddate.setDate(Calendar.getInstance());
                tv_senddate.show();
                break;
            // Same picker as the start date, but it writes tvEndtime and mEndTime, which is sent
            // as endTime.
            case R.id.tv_endtime:
                TimePickerView tv_endtime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = getTime(date);
                        tvEndtime.setText(time);
                        mEndTime=time;
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)//年月日时分秒 的显示与否，不设置则默认全部显示
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年","月","日","","","")
                        .isCenterLabel(false)
                        .build();
                tv_endtime.setDate(Calendar.getInstance());
                tv_endtime.show();
                break;
            // Clears every filter input and restores isParent to "true"; it sends no request and
            // leaves the panel open.
            case R.id.tv_reset:
                mAgentBelong.setText("");
                mEndTime = "";
                mSenddate = "";
                mercBelongTo = "";
                busiType.setText("");
                tvAgent.setText("");
                isParent = "true";
                tvEndtime.setText("");
                tvData.setText("");
                break;
            // Searches with the current filter first, then slides the panel closed.
            case R.id.tv_confirm:
                getAgentList();
                exitAnim();
                break;
            default:
                break;
        }
    }

    /**
     * Formats as a zero-padded four-digit year, month and day joined by hyphens, the form both
     * date labels and request fields use.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * When the filter panel is showing, back closes it instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if(llSearch.getVisibility()==View.VISIBLE){
            exitAnim();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Reverses the open animation and restores the controls that were disabled when the panel
     * opened.
     */
    private void  exitAnim(){
        // Y moves from 0 to -1 of the panel's own height, sliding it up out of view over 500 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,-1);
        animation.setDuration(500);
        animation.setFillAfter(true);
        llSearch.setVisibility(View.GONE);
        mBottomMong.setVisibility(View.GONE);
        llSearch.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The filter button gets back its normal icon and enabled state as soon as the
                // slide starts.
                topRightBtn.setEnabled(true);
                topRightBtn.setBackgroundResource(R.drawable.iv_select);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The list becomes clickable and focusable again only after the slide ends.
                llSearch.clearAnimation();
                agentManageList.setClickable(true);
                agentManageList.setFocusable(true);
                agentManageList.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
}

/*
 * Shows the logged-in agent's target-warning list and lets the user filter it from a panel that
 * slides down from the top. getList reads the filter fields topSelectData, eventNum and acType and
 * the stored "user" number. It sends them as one Des3Util-encoded JSON string, then decodes the
 * reply and swaps in a new adapter of rows. The status and name pickers fill acType and eventNum
 * from server lists fetched on each tap. The agent picker fetches an agent tree once, caches it,
 * flattens it into numbered Node entries for SimpleTreeRecyclerAdapter, and gets the chosen agent
 * back through setAgent.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.SimpleTreeRecyclerAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AlarmBean;
import com.cs.ldms.entity.AllAgentBean;
import com.cs.ldms.entity.NameBean;
import com.cs.ldms.entity.StatusBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.JsonUtil;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.multilevel.treelist.Node;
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

//告警
public class AlarmActivity extends BaseActivity implements SimpleTreeRecyclerAdapter.AgentTextListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView topBackTv;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_btn)
    ImageView topRightBtn;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    /**
     * The filter panel. Whether it is VISIBLE decides if the back button and system back close it
     * or leave the screen.
     */
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    /**
     * Shows only the agent number that setAgent cuts from the tapped tree label, not the name.
     */
    @BindView(R.id.tv_agent)
    TextView tv_agent;
    @BindView(R.id.tv_sn)
    EditText tvSn;
    @BindView(R.id.tv_select_status)
    TextView tv_select_status;
    /**
     * Holds the chosen event name only; its code is stored in eventNum, and that code is what
     * getList sends.
     */
    @BindView(R.id.tv_select_name)
    TextView tv_select_name;
    /**
     * Each edit is copied into topSelectData by the watcher set up in initView.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * ButterKnife.bind must run before initView, because initView uses the bound views. initView
     * also fires the first getList, so the list starts loading before the top-right filter button
     * is even made visible.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_alarm);
        ButterKnife.bind(this);
        initView();
        topRightBtn.setVisibility(View.VISIBLE);
        topRightBtn.setBackgroundResource(R.drawable.shai);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * Left empty: every request on this screen is sent directly with OkGo from getList and the
     * click handlers.
     */
    @Override
    public void requestData(int requestCode, String... args) throws Exception {

    }

    /**
     * Empty for the same reason as requestData; replies are parsed inside each OkGo callback
     * instead.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject jobj, int requestCode, String... args) throws IOException, JSONException {

    }

    /**
     * Filter codes chosen in the status and name dialogs. They stay empty until a choice is made
     * and are emptied again by reset; getList sends them as they are.
     */
    private String acType = "";
    private String eventNum = "";

    @Override
    public void initView() {
        topTitle.setText("达标预警");
        rlList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //搜索框变化监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including the programmatic clears from the delete icon and
                // from reset. Each of those therefore also empties topSelectData.
                topSelectData = s.toString();
            }
        });
        // Called last so that the views and the layout manager are ready when the first reply
        // arrives, and all filters still hold their empty starting values.
        getList();
    }

    /**
     * Sends exactly four keys. agentNum is read from BaseApplication under "user" with "" as the
     * default. The other three keys are the current filter fields. The tip dialog shown here is
     * dismissed in both onSuccess and onError.
     */
    private void getList() {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("topSelectData", topSelectData);
        map.put("eventNum", eventNum);
        map.put("acType", acType);

        // The map is turned into JSON and then Des3Util-encoded into the single requestData form
        // field. The server sees none of the keys as separate parameters.
        String jsonStr = new Gson().toJson(map);
        System.out.println(jsonStr);
        // This catch only covers exceptions thrown while the request is being built or encoded.
        // Failures in the reply arrive later in the callbacks.
        try {
            OkGo.post(URLManager.BASE_URL + "pmsposactivateinfo/posActivateInfoWarning.action")
                    .params("requestData", Des3Util.encode(jsonStr))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String stEntity, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(stEntity);
                                // getString throws a JSONException if responseData is absent. That
                                // exception is what the message check in the catch below relies
                                // on.
                                String res = jsonObject.getString("responseData");
                                res = Des3Util.decode(res);
                                System.out.println("=========" + res);
                                JSONObject jsonObject1 = new JSONObject(res);
                                String code = jsonObject1.getString("code");
                                if (code.equals("0000")) {
                                    AlarmBean bean = new Gson().fromJson(res, AlarmBean.class);
                                    // A new adapter is built for every load, so each search fully
                                    // replaces the previous rows instead of appending to them.
                                    MyAdapter adapter1 = new MyAdapter(R.layout.terminal_alarm_item, bean.getResponse());
                                    View emptyView = View.inflate(mContext, R.layout.empty_view, null);
                                    // The empty view is attached before the adapter is set, so an
                                    // empty response shows the placeholder layout instead of a
                                    // blank list.
                                    adapter1.setEmptyView(emptyView);
                                    rlList.setAdapter(adapter1);
                                    // Returning here skips the toast below. That toast fires only
                                    // for a non-"0000" code and shows the server's msg.
                                    return;
                                }
                                ToastUtil.ToastShort(AlarmActivity.this, jsonObject1.getString("msg"));
                            }catch (Exception e){
                                e.printStackTrace();
                                // The exception message is matched as an exact string. Only a
                                // missing responseData gets the logged-in-elsewhere toast; any
                                // other parse or decode failure is just printed.
                                if ("No value for responseData".equals(e.getMessage())){
                                    ToastUtil.ToastShort(AlarmActivity.this, "账号已在别处登录");
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(AlarmActivity.this, "服务器异常");
                        }
                    });


        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    private String topSelectData = "";

    @Override
    public void setAgent(String name) {
        // Agent labels are built as name-number in showTreeView, and the number is the text after
        // the last hyphen. This shares topSelectData with the search box, so whichever was set
        // last is what getList sends.
        topSelectData = name.substring(name.lastIndexOf("-") + 1);
        tv_agent.setText(topSelectData);
        mTreeList.setVisibility(View.GONE);
        mLlFlDown.setVisibility(View.VISIBLE);
    }

    /**
     * Binds each AlarmBean.ResponseDTO to one terminal_alarm_item row. The constructor passes the
     * list straight to BaseQuickAdapter.
     */
    public class MyAdapter extends BaseQuickAdapter<AlarmBean.ResponseDTO, BaseViewHolder> {


        public MyAdapter(int inputItemResourceId, @Nullable List<AlarmBean.ResponseDTO> datas) {
            super(inputItemResourceId, datas);
        }


        /**
         * setProgress with an animate flag exists only from Android N (API 24), hence the
         * annotation.
         */
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected void convert(BaseViewHolder helper, AlarmBean.ResponseDTO item) {
            // Labels and units are joined in here. For example, a countdown of 12 is shown as
            // "12天", and a trans amount of 300 is shown after the amount label and followed by
            // "元".
            helper.setText(R.id.tv_num, item.getPosNum())//SN
                    .setText(R.id.tv_status, item.getAcName())//考核/激活
                    .setText(R.id.tv_name, item.getAgentName())//持有人
                    .setText(R.id.tv_date, "考核日期：" + item.getCheckDate())//考核日期
                    .setText(R.id.tv_day, item.getCheckCountdown() + "天")//剩余天数
                    .setText(R.id.tv_agent_money, "总交易额度：" + item.getTransAmount() + "元");//总交易额度
            try {
                ProgressBar progressBar = helper.itemView.findViewById(R.id.progress_bar);
                // The cast drops any fraction, so a rate of 57.9 draws as 57. Values above the
                // bar's max are clamped by ProgressBar.
                progressBar.setProgress((int) item.getRateTransAmount(), true);

            } catch (NumberFormatException e) {
                e.printStackTrace();
                ProgressBar progressBar = helper.itemView.findViewById(R.id.progress_bar);
                progressBar.setProgress(0, true);

            }


        }
    }

    /**
     * BaseActivity hook; this screen supplies no dialog of its own.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public boolean filter() {
        return false;
    }

    /**
     * One handler for every clickable id. A new clickable view needs its id both in this
     * annotation list and as a case below.
     */
    @OnClick({R.id.top_back_btn, R.id.iv_delete, R.id.tv_agent, R.id.top_right_btn, R.id.tv_search, R.id.tv_confirm,
            R.id.tv_reset, R.id.tv_in_start, R.id.tv_in_end, R.id.tv_select_status, R.id.tv_select_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Setting empty text triggers the watcher, which also empties topSelectData; the list
            // itself is not reloaded.
            case R.id.iv_delete:
                etSearch.setText("");
                break;
            case R.id.top_back_btn:
                // This mirrors onBackPressed: an open filter panel is closed first, and only a
                // second press finishes the activity.
                if (ll_search.getVisibility() == View.VISIBLE) {
                    exitAnim();
                } else {
                    finish();
                }

                break;
            case R.id.top_right_btn://筛选
                // The y offset runs from -1.0 to 0.0 of the panel's own height, so the panel
                // slides down from just above its final place over 500 ms.
                TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0.0f);

                animation.setDuration(500);
                animation.setFillAfter(true);
                // The panel must be made VISIBLE before the animation starts, or there would be
                // nothing to draw while it slides in.
                ll_search.setVisibility(View.VISIBLE);
                ll_search.startAnimation(animation);
                // Setting the listener right after startAnimation still works, because the
                // animation only starts on a later frame. Its end callback then runs once the
                // slide finishes.
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Once the panel is in place, the top-right button is disabled so a second
                        // tap cannot replay the slide-in. exitAnim turns it back on.
                        ll_search.clearAnimation();
                        topRightBtn.setClickable(false);
                        topRightBtn.setFocusable(false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case R.id.tv_agent://机构
                // The tree is fetched only while mAllAgentBean is null. After a successful load,
                // each tap just toggles the tree through showTreeView without a new request.
                if (mAllAgentBean == null) {
                    getTipDialog().show();
                    // Unlike the other requests, this one sends agentNum as a plain parameter, and
                    // the raw body is checked directly with JsonUtil, with no Des3Util decoding.
                    OkGo.post(URLManager.BASE_URL + "posptransinfo/findAgents.action")
                            .params("agentNum", BaseApplication.get("user", ""))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String stEntity, Call call, Response response) {
                                    LogUtils.d(stEntity);
                                    getTipDialog().dismiss();
                                    // On a failed code the bean is not stored, so mAllAgentBean
                                    // stays null and the next tap repeats the request.
                                    if (!JsonUtil.checkCode(stEntity)) {
                                        ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(stEntity));
                                        return;
                                    }
                                    mAllAgentBean = new Gson().fromJson(stEntity, AllAgentBean.class);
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
            // Reloads with the current filters but leaves the panel open.
            case R.id.tv_search://搜索     刷新列表
                getList();
                break;
            case R.id.tv_confirm://确认
                // The panel's slide-out and the new request start together; the list is refreshed
                // whenever the reply arrives.
                exitAnim();
                getList();
                break;
            // Every filter view and field is cleared before getList, so the reload runs with all
            // four request values empty. Clearing etSearch already empties topSelectData through
            // the watcher; the explicit assignment does the same again.
            case R.id.tv_reset://重置
                tv_agent.setText("");
                tvSn.setText("");
                tvInEnd.setText("");
                tvInStart.setText("");
                tv_select_name.setText("");
                tv_select_status.setText("");
                eventNum = "";
                acType = "";
                etSearch.setText("");
                topSelectData = "";
                exitAnim();
                getList();
                break;
            case R.id.tv_in_start://开始日期
                // A new picker is built on every tap and opens on today's date. The chosen date is
                // written to tvInStart in getTime's format.
                TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String birth_day = getTime(date);
                        tvInStart.setText(birth_day);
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
            case R.id.tv_in_end://结束日期
                // Works the same as the start-date picker, but writes to tvInEnd.
                TimePickerView pvTime1 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String birth_day = getTime(date);
                        tvInEnd.setText(birth_day);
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


            case R.id.tv_select_status://状态
                // The status list is fetched from the server on every tap and never cached. It
                // uses the same encode, post and decode envelope as getList.
                getTipDialog().show();
                Map<String, String> map = new HashMap<>();
                map.put("agentNum", BaseApplication.get("user", ""));

                String jsonStr = new Gson().toJson(map);
                LogUtils.d(jsonStr);
                try {
                    OkGo.post(URLManager.BASE_URL + "pmsposactivateinfo/getPosActivateRule.action")
                            .params("requestData", Des3Util.encode(jsonStr))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String stEntity, Call call, Response response) {
                                    getTipDialog().dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(stEntity);
                                        String res = jsonObject.getString("responseData");
                                        res = Des3Util.decode(res);
                                        LogUtils.d(res);
                                        StatusBean bean = new Gson().fromJson(res, StatusBean.class);
                                        if (bean.getCode().equals("0000")) {
                                            List<StatusBean.ResponseDTO> data = bean.getResponse();
                                            // A null or empty list ends the flow with a no-data
                                            // toast, and acType is left unchanged.
                                            if (data == null || data.size() == 0) {
                                                ToastUtil.ToastShort(mContext, "没有查询到数据");
                                                return;
                                            }
                                            // The items are built in the same order as data, so
                                            // the position of the picked row indexes straight back
                                            // into data. Tapping the third entry gives position 2,
                                            // and acType becomes data.get(2).getAcType().
                                            List<String> items = new ArrayList<>();//状态
                                            for (int i = 0; i < data.size(); i++) {
                                                items.add(data.get(i).getAcName());

                                            }
                                            StytledDialog.showIosSingleChoose(mContext, items, true, true, new MyItemDialogListener() {

                                                @Override
                                                public void onItemClick(String text, int position) {
                                                    tv_select_status.setText(text);
                                                    acType = data.get(position).getAcType();
                                                }

                                                @Override
                                                public void onBottomBtnClick() {

                                                }
                                            }).show();
                                        } else {
                                            ToastUtil.ToastShort(mContext, bean.getMsg());

                                        }


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtil.ToastShort(mContext, "获取失败");
                                    }
                                }

                                // Here the tip dialog is handed to showErr instead of being
                                // dismissed directly, unlike the onError in getList.
                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    showErr(getTipDialog());
                                }
                            });


                } catch (Exception e2) {
                    e2.printStackTrace();
                }


                break;
            case R.id.tv_select_name://名称
                // Same flow as the status picker, but it calls the event-list action and parses
                // the reply as NameBean.
                getTipDialog().show();
                Map<String, String> map4 = new HashMap<>();
                map4.put("agentNum", BaseApplication.get("user", ""));

                String jsonStr4 = new Gson().toJson(map4);
                LogUtils.d(jsonStr4);
                try {
                    OkGo.post(URLManager.BASE_URL + "pmsagentprofitnew/agentJoinEventList.action")
                            .params("requestData", Des3Util.encode(jsonStr4))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String stEntity, Call call, Response response) {
                                    getTipDialog().dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(stEntity);
                                        String res = jsonObject.getString("responseData");
                                        res = Des3Util.decode(res);
                                        LogUtils.d(res);
                                        NameBean bean = new Gson().fromJson(res, NameBean.class);
                                        if (bean.getCode().equals("0000")) {
                                            List<NameBean.ResponseDTO> data = bean.getResponse();
                                            if (data == null || data.size() == 0) {
                                                ToastUtil.ToastShort(mContext, "没有查询到数据");
                                                return;
                                            }
                                            // The position-to-index mapping works as in the status
                                            // picker: the picked row's index selects the entry
                                            // whose getEventNum goes into eventNum.
                                            List<String> items = new ArrayList<>();//活动名称
                                            for (int i = 0; i < data.size(); i++) {
                                                items.add(data.get(i).getEventName());

                                            }
                                            StytledDialog.showIosSingleChoose(mContext, items, true, true, new MyItemDialogListener() {

                                                @Override
                                                public void onItemClick(String text, int position) {
                                                    tv_select_name.setText(text);
                                                    eventNum = data.get(position).getEventNum();
                                                }

                                                @Override
                                                public void onBottomBtnClick() {

                                                }
                                            }).show();
                                        } else {
                                            ToastUtil.ToastShort(mContext, bean.getMsg());

                                        }


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtil.ToastShort(mContext, "获取失败");
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    showErr(getTipDialog());
                                }
                            });


                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;


        }
    }

    /**
     * Formats the date with a four-digit year and two-digit month and day joined by hyphens, using
     * the default locale and time zone. A new formatter is made on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Cached agent tree. It is null until the first reply whose code passes JsonUtil's check, and
     * it is then reused for every later opening of the tree.
     */
    private AllAgentBean mAllAgentBean;

    /**
     * Does nothing unless the cached code is "0000". Otherwise it toggles: a hidden tree is
     * rebuilt from the cache and shown in place of mLlFlDown, and a visible tree is hidden again.
     */
    private void showTreeView() {
        if (mAllAgentBean.getCode().equals("0000")) {

            if (mTreeList.getVisibility() == View.GONE) {
                List<AllAgentBean.ResponseBean> response = mAllAgentBean.getResponse();
                // With an empty response nothing is built, and the tree stays hidden.
                if (response.size() == 0) {
                    return;
                }
                mDatas = new ArrayList<>();// 机构TreeData
                // Only the first entry of response becomes the root. The root gets id 1 and parent
                // -1, which marks it as having no parent.
                mDatas.add(new Node(1, -1, response.get(0).getAgentName() + "-" + response.get(0).getAgentNum()));//0
                List<AllAgentBean.ResponseBean.ChildrenBeanXXXX> children = response.get(0).getChildren();
                if (children != null) {
                    // Ids come from counters that carry forward past each subtree. Trace: root 1,
                    // first child 2, its two children 3 and 4 under parent 2, then pos becomes 4,
                    // so the next child gets 5.
                    int pos = 1;
                    for (int i = 0; i < children.size(); i++) {
                        mDatas.add(
                                new Node(++pos, 1, children.get(i).getAgentName() + "-" + children.get(i).getAgentNum()));//1
                        List<AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX> children1 = children.get(i).getChildren();
                        if (children1 == null || children1.size() == 0) {
                            continue;
                        }
                        int pos2 = pos;
                        for (int j = 0; j < children1.size(); j++) {
                            AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX childrenBeanXXX = children1.get(j);
                            // The parent is pos, the id just given to the enclosing child. After
                            // this loop pos is set to pos2, so later siblings skip the ids used
                            // here.
                            mDatas.add(new Node(++pos2, pos, childrenBeanXXX.getAgentName() + "-" + childrenBeanXXX.getAgentNum()));
                            if (childrenBeanXXX.getChildren() == null || childrenBeanXXX.getChildren().size() == 0) {
                                continue;
                            }
                            // The same carry-forward as pos2: pos3 advances past each subtree and
                            // is copied back to pos2, so ids stay unique at every level.
                            int pos3 = pos2;
                            for (int k = 0; k < childrenBeanXXX.getChildren().size(); k++) {
                                AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX childrenBeanXX = childrenBeanXXX.getChildren().get(k);
                                mDatas.add(new Node(++pos3, pos2, childrenBeanXX.getAgentName() + "-" + childrenBeanXX.getAgentNum()));
                                if (childrenBeanXX.getChildren() == null || childrenBeanXX.getChildren().size() == 0) {
                                    continue;
                                }
                                // The same carry-forward is applied at the fifth level with pos4,
                                // and the sixth level below is the deepest one read. Children of
                                // sixth-level entries are never visited.
                                int pos4 = pos3;
                                for (int l = 0; l < childrenBeanXX.getChildren().size(); l++) {
                                    // 第五级
                                    AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX childrenBeanX = childrenBeanXX.getChildren().get(l);
                                    mDatas.add(new Node(++pos4, pos3, childrenBeanX.getAgentName() + "-" + childrenBeanX.getAgentNum()));
                                    if (childrenBeanX.getChildren() == null || childrenBeanX.getChildren().size() == 0) {
                                        continue;
                                    }
                                    // 第六级
                                    int pos5 = pos4;
                                    for (int m = 0; m < childrenBeanX.getChildren().size(); m++) {
                                        mDatas.add(
                                                new Node(++pos5, pos4, childrenBeanX.getChildren().get(m).getAgentName() + "-" + childrenBeanX.getChildren().get(m).getAgentNum()));
                                    }
                                    pos4 = pos5;
                                }
                                pos3 = pos4;
                            }
                            pos2 = pos3;
                        }
                        pos = pos2;
                    }
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                mTreeList.setLayoutManager(linearLayoutManager);
                // A new adapter is built with the rebuilt node list each time the tree opens.
                // Registering this activity as the listener routes a tapped agent to setAgent,
                // which closes the tree.
                mAgentAdapter = new SimpleTreeRecyclerAdapter(mTreeList, mContext, mDatas, 10, R.drawable.tree_ex, R.drawable.tree_ec);
                mTreeList.setAdapter(mAgentAdapter);
                mAgentAdapter.setAgentTextListener(this);
                // The tree and mLlFlDown are swapped, so only one of them is visible at a time.
                // setAgent and the else branch below swap them back.
                mTreeList.setVisibility(View.VISIBLE);
                mLlFlDown.setVisibility(View.GONE);
            } else {
                mTreeList.setVisibility(View.GONE);
                mLlFlDown.setVisibility(View.VISIBLE);
            }
        }
    }

    private SimpleTreeRecyclerAdapter mAgentAdapter;
    /**
     * Rebuilt from scratch by showTreeView on every opening, so node ids always start again from
     * 1.
     */
    private List<Node> mDatas;
    @BindView(R.id.tv_active_start)
    TextView tvActiveStart;
    @BindView(R.id.tv_active_end)
    TextView tvActiveEnd;
    @BindView(R.id.tv_in_start)
    TextView tvInStart;
    @BindView(R.id.tv_in_end)
    TextView tvInEnd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    /**
     * Shown only while the agent tree is open, and hidden in that state when setAgent runs or when
     * tv_agent is tapped again.
     */
    @BindView(R.id.tree_list)
    RecyclerView mTreeList;
    @BindView(R.id.ll_fl_down)
    LinearLayout mLlFlDown;

    /**
     * Slides the panel up by its full height over 500 ms. fillAfter keeps it offscreen until the
     * end callback sets it GONE, clears the animation and re-enables the top-right button, so the
     * panel can be opened again.
     */
    public void exitAnim() {
        TranslateAnimation animation1 = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
        animation1.setDuration(500);
        animation1.setFillAfter(true);
        ll_search.startAnimation(animation1);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_search.setVisibility(View.GONE);
                ll_search.clearAnimation();
                topRightBtn.setClickable(true);
                topRightBtn.setFocusable(true);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * System back follows the same rule as the toolbar back button: an open filter panel is closed
     * before the screen can be left.
     */
    @Override
    public void onBackPressed() {
        if (ll_search.getVisibility() == View.VISIBLE) {
            exitAnim();
        } else {
            super.onBackPressed();
        }
    }
}

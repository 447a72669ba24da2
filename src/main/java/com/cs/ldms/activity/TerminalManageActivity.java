/*
 * Shows a terminal-management screen with five count figures, three expandable groups of
 * terminals, a filter panel that slides down, and rows that open other terminal screens. getData
 * posts the current filters to the posManage endpoint and fills the counts. Expanding a group
 * calls getList, which posts the same filters plus that group's state to getAllPos and hands the
 * decoded rows to TerminalManageAdapter. The filter choices live in fields and in the panel's text
 * views, which the picker dialogs in onViewClicked set; every request reads them afresh, so it
 * always uses the panel's current state. Each request turns a parameter map into JSON, encrypts it
 * with Des3Util into the requestData form field and decrypts responseData from the reply, except
 * the agent-tree request, whose result is cached and flattened into tree nodes by showTreeView.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.SimpleTreeRecyclerAdapter;
import com.cs.ldms.adapter.TerminalManageAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.ActiveListBean;
import com.cs.ldms.entity.AllAgentBean;
import com.cs.ldms.entity.ChangShangBean;
import com.cs.ldms.entity.EventListBean;
import com.cs.ldms.entity.TerminalManageListBean;
import com.cs.ldms.entity.TypeBean;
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
 * Also serves as the agent tree's AgentTextListener: setAgent receives the label of the row tapped
 * in mTreeList.
 */
public class TerminalManageActivity extends BaseActivity implements SimpleTreeRecyclerAdapter.AgentTextListener {


    @BindView(R.id.rl_zdrk)
    RelativeLayout rlZdrk;
    @BindView(R.id.rl_zdck)
    RelativeLayout rlZdck;
    @BindView(R.id.rl_rkcx)
    RelativeLayout rlRkcx;
    @BindView(R.id.rl_cxcx)
    RelativeLayout rlCxcx;
    @BindView(R.id.rl_alarm)
    RelativeLayout rl_alarm;
    @BindView(R.id.rl_active)
    RelativeLayout rl_active;
    @BindView(R.id.business_list)
    DockingExpandableListView mBusinessList;
    @BindView(R.id.view_mong)
    View mViewMong;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.bottom_mong)
    View mBottomMong;
    @BindView(R.id.smart_select)
    TextView mSmartSelect;
    @BindView(R.id.terminal_type)
    TextView terminalType;
    @BindView(R.id.terminal_status)
    TextView mTerminalStatus;
    @BindView(R.id.busi_type)
    TextView busiType;
    @BindView(R.id.agent_type)
    TextView agentType;
    @BindView(R.id.ll_fl_down)
    LinearLayout mLlFlDown;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_common)
    TextView mTvCommon;
    @BindView(R.id.tv_other)
    TextView mTvOther;
    @BindView(R.id.tv_self)
    TextView tvSelf;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_sn)
    EditText mTvSn;
    @BindView(R.id.tv_in_start)
    TextView mTvInStart;
    @BindView(R.id.tv_in_end)
    TextView mTvEndtime;
    @BindView(R.id.active_type)
    TextView mActiveType;
    @BindView(R.id.tv_active_start)
    TextView tvActiveStart;
    @BindView(R.id.tv_active_end)
    TextView tvActiveEnd;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView top_right_btn;
    /**
     * Adapter for the three groups; it is given both the row list and the group position whose
     * rows it should show.
     */
    private TerminalManageAdapter mAdapter;
    /**
     * Rows of the group that is currently open. A successful getList points this field at the list
     * from the server, so the field does not keep one list object over time.
     */
    private List<TerminalManageListBean.ResponseBean.PosDetailsBean> dataList;
    /**
     * Storage-time range from the tv_in_start and tv_in_end pickers, either "yyyy-MM-dd" text or
     * empty. Each value is sent twice, as startTime/endTime and as
     * startStorageTime/endStorageTime.
     */
    private String mEndTime = "", mSenddate = "";
    /**
     * Activation-date range from the tv_active_start and tv_active_end pickers, sent as
     * startActivateDate and endActivateDate; an empty value means no bound on that side.
     */
    private String sActiveStart = "", sActiveEnd = "";
    @BindView(R.id.tree_list)
    RecyclerView mTreeList;
    @BindView(R.id.tv_agent)
    TextView mTvAgent;
    /**
     * Agent tree from findAgents, fetched on the first tv_agent tap and reused after that. It
     * stays null while the fetch fails or returns a bad code, so the next tap fetches again.
     */
    private AllAgentBean mAllAgentBean;
    private String mSelAgentNum = "";
    /**
     * Label picked in the smart_select dialog. Only the exact text 直属终端 maps to agentBelongTo
     * "directly"; any other value, this default included, maps to "undirectly".
     */
    private String mercBelongTo = "所属终端";
    private SimpleTreeRecyclerAdapter mAgentAdapter;
    /**
     * Flat node list that showTreeView rebuilds from mAllAgentBean each time the tree is opened.
     */
    private List<Node> mDatas;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    /**
     * Sent as routeType; in this class it is only ever set to the empty string.
     */
    private String routeType = "";
    /**
     * Sent unchanged as the flag parameter by both getList and getData.
     */
    private String mFlag = "main";
    /**
     * Key of the chosen terminal type, sent as posmold; it is empty when 全部 is chosen and after
     * reset.
     */
    private String mTerminalType = "";
    /**
     * Shared choice list for the vendor and model dialogs. parseChang and parseType each clear it
     * before filling it, so it holds only the entries of the latest dialog.
     */
    List<String> strings = new ArrayList<>();
    /**
     * Model chosen through parseType, sent as posModel. Picking a new vendor clears it, because
     * the models are looked up per vendor.
     */
    private String mPosModel = "";
    private String mPosVendorNum = "";
    /**
     * Vendor number chosen through parseChang, sent as posVendorNum by the list and count requests
     * and as merc and posVendorNum by the model lookup. It starts as null, so until a vendor is
     * picked the parameter maps hold null for it.
     */
    private String posVendorNum;
    /**
     * Event number chosen in the active_type dialog, sent as eventNum. Picking a terminal type
     * clears it, and so does reset.
     */
    private String mEventNum;
    /**
     * Working value shared by getList and getData, and each call overwrites it. getList first sets
     * it from the group position and then again from the status text.
     */
    private String posType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before initView,
        // because initView uses the bound views at once.
        setContentView(R.layout.activity_terminal_manage);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Does nothing beyond the base call, so the counts and rows are not reloaded when the user
     * comes back from the screens that the rl_* rows open.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    public void initView() {
        Map<String, String> params = new HashMap<>();
        mTopTitle.setText("终端管理");
        top_right_btn.setVisibility(View.VISIBLE);
        top_right_btn.setBackgroundResource(R.drawable.iv_select);
        mBusinessList.setGroupIndicator(null);
        mBusinessList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter starts with an empty list for group 0. Rows appear only after a group is
        // expanded and getList answers.
        dataList = new ArrayList<>();
        mAdapter = new TerminalManageAdapter(mContext, mBusinessList);
        mAdapter.setList(dataList, 0);
        mBusinessList.setAdapter(mAdapter);
        // The listener handles group clicks itself. Returning true stops ExpandableListView from
        // toggling the group a second time on its own.
        mBusinessList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    // Clears the shown rows before the request, so while getList is pending the
                    // opening group shows no rows left over from another group.
                    dataList.clear();
                    mAdapter.setList(dataList, groupPosition);
                    mAdapter.notifyDataSetChanged();
                    // getList runs asynchronously. The group expands at once and its rows come in
                    // later, when the callback calls setList and notifyDataSetChanged.
                    getList(groupPosition);
                    parent.expandGroup(groupPosition);
                }
                // Keeps at most one group open. After an expand, every other group is collapsed.
                // After a collapse, the check on the clicked group is false, so the other groups
                // are left as they are.
                for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        if (parent.isGroupExpanded(groupPosition))
                            parent.collapseGroup(i);
                    }
                }
                return true;
            }
        });
        // The docking header is inflated once. Its arrow view is captured here so each onUpdate
        // call can change the arrow icon.
        View headerView = getLayoutInflater().inflate(R.layout.manage_group_view_item, mBusinessList, false);
        final ImageView iv_arrow = (ImageView) headerView.findViewById(R.id.iv_arrow);
        mBusinessList.setDockingHeader(headerView, new IDockingHeaderUpdateListener() {
            @Override
            public void onUpdate(View headerView, int groupPosition, boolean isExpanded) {
                ImageView manage_parent = (ImageView) headerView.findViewById(R.id.manage_parent);
                TextView title = (TextView) headerView.findViewById(R.id.title);
                TextView hint = (TextView) headerView.findViewById(R.id.hint);
                // Group positions 0, 1 and 2 match the notBound, bound and activated states that
                // getList sends. Any other position leaves the header's icon and text as they
                // were.
                switch (groupPosition) {
                    case 0:
                        manage_parent.setImageResource(R.drawable.iv_terminal_unband);
                        title.setText("未绑定");
                        hint.setText("未绑定商户的终端");
                        break;
                    case 1:
                        manage_parent.setImageResource(R.drawable.iv_terminal_band);
                        title.setText("已绑定");
                        hint.setText("已绑定商户的终端");
                        break;
                    case 2:
                        manage_parent.setImageResource(R.drawable.iv_terminal_active);
                        title.setText("已激活(活动机)");
                        hint.setText("已激活的活动机");
                        break;
                }

                // The arrow points down for an open group and right for a closed one.
                if (isExpanded) {
                    iv_arrow.setImageResource(R.drawable.arrow_bottom_space);
                } else {
                    iv_arrow.setImageResource(R.drawable.arrow_right);
                }
            }
        });
        // Loads the counts once at start-up with every filter empty. An empty status text falls to
        // the default branch, so posStatus is "", and agentBelongTo is "undirectly".
        getData();
    }

    /**
     * Fetches the terminals of one group. The group position sets posType, which is sent as
     * posType. The status text is then mapped into posType again and sent as posStatus. A status
     * text outside the four cases leaves posStatus equal to the group state. For example, opening
     * group 1 with the status 未绑定 sends posType "bound" and posStatus "notBound".
     */
    private void getList(final int groupPosition) {
        // The tip dialog shown here is dismissed in both onSuccess and onError.
        getTipDialog().show();
        Map<String, String> params = new HashMap<>();
        // agentNum is the logged-in user, read from BaseApplication's "user" entry with "" as the
        // fallback.
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("flag", mFlag);
        switch (groupPosition) {
            case 0:
                posType = "notBound";
                break;
            case 1:
                posType = "bound";
                break;
            case 2:
                posType = "activated";
                break;
        }
        params.put("posType", posType);//终端状态
        params.put("startTime", mSenddate);
        params.put("endTime", mEndTime);
        params.put("routeType", routeType);
        params.put("startActivateDate", sActiveStart);
        params.put("endActivateDate", sActiveEnd);
        params.put("startStorageTime", mSenddate);
        params.put("endStorageTime", mEndTime);
        params.put("posmold", mTerminalType);
        // The SN typed in the filter panel is trimmed, so text made only of spaces is sent as "".
        params.put("posNum", mTvSn.getText().toString().trim());
        params.put("posVendorNum", posVendorNum);
        params.put("posModel", mPosModel);
        params.put("eventNum", mEventNum);
        String s = mTerminalStatus.getText().toString();
        switch (s) {
            case "未绑定":
                posType = "notBound";
                break;
            case "已绑定":
                posType = "bound";
                break;
            case "已激活":
                posType = "activated";
                break;
            case "全部":
                posType = "";
                break;
        }
        params.put("posStatus", posType);
        params.put("agentBelongTo", mercBelongTo.equals("直属终端") ? "directly" : "undirectly");//直属终端和所属终端
        // selAgentNum is read from the text view, which setAgent fills with the agent number
        // alone.
        params.put("selAgentNum", mTvAgent.getText().toString());
        String s1 = new Gson().toJson(params);
        LogUtils.d(s1);
        try {
            // The payload is the JSON of the map, encrypted by Des3Util.encode and sent as the
            // single form field requestData.
            OkGo.<String>post(URLManager.BASE_URL + "pmsposinfo/getAllPos.action").params("requestData", Des3Util.encode(s1))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The reply's outer JSON carries the encrypted payload under
                                // responseData. getString throws if that key is missing, and the
                                // catch below swallows the exception.
                                String data = jsonObject.getString("responseData");
                                data = Des3Util.decode(data);
                                LogUtils.d(data);
                                JsonUtil.e("tag----------------", data);
                                Gson gson = new Gson();
                                TerminalManageListBean bean = gson.fromJson(data, TerminalManageListBean.class);
                                // "0000" is the success code; any other code shows the server's
                                // msg instead.
                                if (bean.getCode().equals("0000")) {
                                    // Empties the list object held so far, then points dataList at
                                    // the list the server returned.
                                    dataList.clear();
                                    dataList = bean.getResponse().getPosDetails();
                                    // An empty result is replaced by a single entry whose posNum
                                    // is "0000", so the adapter gets one row rather than none.
                                    if (dataList.size() == 0) {
                                        TerminalManageListBean.ResponseBean.PosDetailsBean posDetailsBean = new TerminalManageListBean.ResponseBean.PosDetailsBean();
                                        posDetailsBean.setPosNum("0000");
                                        dataList.add(posDetailsBean);
                                    }
                                    mAdapter.setList(dataList, groupPosition);
                                    mAdapter.notifyDataSetChanged();
                                } else {

                                    // On an error code the open group gets a fresh empty list and
                                    // the server message is shown.
                                    mAdapter.setList(new ArrayList<TerminalManageListBean.ResponseBean.PosDetailsBean>(), groupPosition);
                                    mAdapter.notifyDataSetChanged();
                                    ToastUtil.ToastShort(mContext, bean.getMsg());
                                }
                            } catch (Exception e) {
                                // A parse failure is only printed; the tip dialog was already
                                // dismissed at the top of onSuccess.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            // On a network or server failure the dialog closes and a generic
                            // server-error toast appears.
                            ToastUtil.ToastShort(mContext, "服务器异常");
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the five count figures with the same filter set as getList, but without a group
     * state. Unlike getList, its status switch has a default branch, so any other text, such as
     * the empty text left by reset, becomes posStatus "".
     */
    private void getData() {
        getTipDialog().show();
        Map<String, String> params = new HashMap<>();
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("flag", mFlag);
        params.put("startTime", mSenddate);
        params.put("endTime", mEndTime);
        params.put("routeType", routeType);
        params.put("startActivateDate", sActiveStart);
        params.put("endActivateDate", sActiveEnd);
        params.put("startStorageTime", mSenddate);
        params.put("endStorageTime", mEndTime);
        params.put("posmold", mTerminalType);
        params.put("posNum", mTvSn.getText().toString().trim());
        params.put("posVendorNum", posVendorNum);
        params.put("posModel", mPosModel);
        params.put("eventNum", mEventNum);
        String s = mTerminalStatus.getText().toString();
        switch (s) {
            case "未绑定":
                posType = "notBound";
                break;
            case "已绑定":
                posType = "bound";
                break;
            case "已激活":
                posType = "activated";
                break;
            case "全部":
                posType = "";
                break;
            default:
                posType = "";
                break;
        }
        params.put("posStatus", posType);
        params.put("agentBelongTo", mercBelongTo.equals("直属终端") ? "directly" : "undirectly");//直属终端和所属终端
        params.put("selAgentNum", mTvAgent.getText().toString());
        LogUtils.d(params.toString());
        String s1 = new Gson().toJson(params);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsposinfo/posManage.action").params("requestData", Des3Util.encode(s1))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String data = jsonObject.getString("responseData");
                                data = Des3Util.decode(data);
                                LogUtils.d(data);
                                JSONObject object = new JSONObject(data);
                                // Only a "0000" code updates the counts; otherwise the server's
                                // msg is shown and the old figures stay.
                                if (object.getString("code").equals("0000")) {
                                    JSONObject object1 = object.getJSONObject("response");
                                    // Response keys map to views as follows: totalPosCount to
                                    // mTvTotal, zbj to mTvOther, ztsmj to mTvCollect, zthdj to
                                    // mTvCommon and zbjhde to tvSelf.
                                    mTvTotal.setText(object1.getString("totalPosCount"));
                                    mTvOther.setText(object1.getString("zbj"));
                                    mTvCollect.setText(object1.getString("ztsmj"));
                                    mTvCommon.setText(object1.getString("zthdj"));
                                    tvSelf.setText(object1.getString("zbjhde"));
                                } else {
                                    ToastUtil.ToastShort(mContext, object.getString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // When the reply has no responseData key, org.json's exception
                                // message is "No value for responseData", and only that case is
                                // shown as the account being signed in elsewhere.
                                if ("No value for responseData".equals(e.getMessage())) {
                                    ToastUtil.ToastShort(mContext,"账号已在别处登录");
                                }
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
     * 收起筛选面板
     */
    public void exitAnim() {
        // Moves the panel from its own position up by its full height (Y from 0 to -1 of itself)
        // over 500 ms, the reverse of the opening slide in onViewClicked.
        final TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(500);
        animation.setFillAfter(true);// 动画执行完毕后停留在执行完毕的状态
        // The panel and both shades are set GONE before the slide starts, so once onAnimationEnd
        // clears the animation the panel stays hidden.
        mViewMong.setVisibility(View.GONE);
        mLlSearch.setVisibility(View.GONE);
        mBottomMong.setVisibility(View.GONE);
        mLlSearch.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The filter button gets its enabled state and normal icon back as soon as closing
                // starts.
                top_right_btn.setEnabled(true);
                top_right_btn.setBackgroundResource(R.drawable.iv_select);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mLlSearch.clearAnimation();  // 清除动画
                // The group list is re-enabled only when closing ends; this undoes what the
                // opening slide's onAnimationStart disabled.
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
     * One handler for every bound view. Cases that only set intent fall through to the
     * startActivity at the end, and the other cases act in place.
     */
    @OnClick({R.id.top_back_btn, R.id.top_back_tv, R.id.top_right_btn, R.id.tv_confirm, R.id.rl_zdrk, R.id.rl_zdck, R.id.rl_rkcx, R.id.rl_cxcx, R.id.agent_type, R.id.busi_type, R.id.terminal_type, R.id.terminal_status, R.id.smart_select, R.id.tv_active_start, R.id.tv_active_end, R.id.tv_agent, R.id.tv_reset, R.id.tv_in_start, R.id.tv_in_end, R.id.active_type, R.id.rl_active, R.id.rl_alarm, R.id.tv_sn})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            // Opening the filter panel collapses every group first, so the next expand runs
            // getList again with whatever filters are in place then.
            case R.id.top_right_btn:
                for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                    mBusinessList.collapseGroup(i);
                }
                // Slides the panel in from one panel-height above (Y from -1 to 0 of itself) over
                // 500 ms.
                final TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
                animation.setDuration(500);

                animation.setFillAfter(true);// 动画执行完毕后停留在执行完毕的状态
                mViewMong.setVisibility(View.VISIBLE);
                mLlSearch.setVisibility(View.VISIBLE);
                mBottomMong.setVisibility(View.VISIBLE);
                mLlSearch.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // While the panel is open, the group list and the filter button are
                        // disabled; exitAnim turns them back on.
                        mBusinessList.setClickable(false);
                        mBusinessList.setFocusable(false);
                        mBusinessList.setEnabled(false);
                        top_right_btn.setEnabled(false);
                        top_right_btn.setBackgroundResource(R.drawable.iv_select_grey);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mLlSearch.clearAnimation();  // 清除动画
                        // mTopRightTv is made unclickable here, and only onBackPressed makes it
                        // clickable again.
                        mTopRightTv.setClickable(false);
                        mTopRightTv.setFocusable(false);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                break;
            // Confirm closes the panel and reloads only the counts. Group rows pick up the new
            // filters the next time a group is expanded, because opening the panel collapsed them
            // all.
            case R.id.tv_confirm:
                exitAnim();
                getData();
                break;
            case R.id.top_back_tv:
                finish();
                break;
            // These rows only pick the screen to open; the startActivity after the switch launches
            // it.
            case R.id.rl_zdrk:
                intent = new Intent(mContext, AgentInActivity.class);
                break;
            case R.id.rl_zdck:
                intent = new Intent(mContext, AgentStockActivity.class);
                break;
            case R.id.rl_rkcx:
                intent = new Intent(mContext, AgentCancelActivity.class);
                break;
            case R.id.rl_cxcx:
                intent = new Intent(mContext, StockCancelActivity.class);
                break;
            case R.id.rl_active:
                intent = new Intent(mContext, TerminalActiveActivity.class);
                break;
            case R.id.rl_alarm:
                intent = new Intent(mContext, AlarmActivity.class);
                break;
            case R.id.smart_select:
                List<String> list = new ArrayList<>();
                list.add("直属终端");
                list.add("所属终端");
                // Stores the chosen label both in the view and in mercBelongTo, which the requests
                // map to agentBelongTo.
                StytledDialog.showIosSingleChoose(this, list, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String text, int id) {
                        mSmartSelect.setText(text);
                        mercBelongTo = text;
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
                break;
            case R.id.terminal_type:
                getTipDialog().show();
                // Asks the server for the terminal types that fill the choice dialog.
                Map<String, String> map = new HashMap<>();
                map.put("agentNum", BaseApplication.get("user", ""));
                map.put("page", "2");
                String s = new Gson().toJson(map);
                LogUtils.d(s);
                try {
                    OkGo.<String>post(URLManager.BASE_URL + "pmsposinfo/getPosType.action")
                            .params("requestData", Des3Util.encode(s))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(final String s, Call call, Response response) {
                                    getTipDialog().dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String data = jsonObject.getString("responseData");
                                        data = Des3Util.decode(data);
                                        LogUtils.d(data);
                                        Gson gson = new Gson();
                                        ActiveListBean bean = gson.fromJson(data, ActiveListBean.class);
                                        if (bean.getCode().equals("0000")) {
                                            final List<ActiveListBean.ResponseBean> responseList = bean.getResponse();
                                            if (responseList != null && responseList.size() != 0) {
                                                List<String> list1 = new ArrayList<>();
                                                // 全部 is put first, which moves each server entry one
                                                // place down in list1. onItemClick undoes this with
                                                // id - 1, taking id as the position in list1:
                                                // choosing the third entry, id 2, selects
                                                // responseList.get(1).
                                                list1.add("全部");
                                                for (int i = 0; i < responseList.size(); i++) {
                                                    list1.add(responseList.get(i).getValue());
                                                }
                                                StytledDialog.showIosSingleChoose(mContext, list1, true, true, new MyItemDialogListener() {
                                                    @Override
                                                    public void onItemClick(String text, int id) {
                                                        terminalType.setText(text);
                                                        // 全部 clears the type key. Any change of type also
                                                        // clears the chosen event, both its text and
                                                        // mEventNum.
                                                        mTerminalType = text.equals("全部") ? "" : responseList.get(id - 1).getKey();
                                                        mActiveType.setText("");
                                                        mEventNum = "";
                                                    }

                                                    @Override
                                                    public void onBottomBtnClick() {

                                                    }
                                                }).show();
                                            } else {
                                                ToastUtil.ToastShort(mContext, "没有查询到数据");
                                            }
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
                                    showErr(getTipDialog());
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.active_type:
                getTipDialog().show();
                Map<String, String> map1 = new HashMap<>();
                map1.put("agentNum", BaseApplication.get("user", ""));
                map1.put("type", "3");
                String s1 = new Gson().toJson(map1);
                LogUtils.d(s1);
                try {
                    OkGo.<String>post(URLManager.BASE_URL + "pmsevent/searchEvent.action")
                            .params("requestData", Des3Util.encode(s1))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    getTipDialog().dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String data = jsonObject.getString("responseData");
                                        data = Des3Util.decode(data);
                                        LogUtils.d(data);
                                        JSONObject jsonObject1 = new JSONObject(data);
                                        Gson gson = new Gson();
                                        EventListBean bean = gson.fromJson(data, EventListBean.class);
                                        if (bean.getCode().equals("0000")) {
                                            final List<EventListBean.ResponseBean> responseList = bean.getResponse();
                                            if (responseList != null && responseList.size() != 0) {
                                                List<String> list1 = new ArrayList<>();
                                                // No 全部 entry is added here, so the dialog position
                                                // indexes responseList directly.
                                                for (int i = 0; i < responseList.size(); i++) {
                                                    list1.add(responseList.get(i).getEventName());
                                                }
                                                StytledDialog.showIosSingleChoose(mContext, list1, true, true, new MyItemDialogListener() {
                                                    @Override
                                                    public void onItemClick(String text, int id) {
                                                        mActiveType.setText(text);
                                                        // The event's name is shown, and its eventNum is
                                                        // what the requests send.
                                                        mEventNum = responseList.get(id).getEventNum();
                                                    }

                                                    @Override
                                                    public void onBottomBtnClick() {
                                                    }
                                                }).show();
                                            } else {
                                                ToastUtil.ToastShort(mContext, "没有查询到数据");
                                            }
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
                                    showErr(getTipDialog());
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.terminal_status:
                // The status choice is kept only as the view's text. getList and getData map that
                // text to posStatus when they build a request.
                List<String> list1 = new ArrayList<>();
                list1.add("全部");
                list1.add("未绑定");
                list1.add("已绑定");
                list1.add("已激活");
                StytledDialog.showIosSingleChoose(this, list1, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String text, int id) {
                        mTerminalStatus.setText(text);
                    }

                    @Override
                    public void onBottomBtnClick() {
                    }
                }).show();
                break;
            case R.id.tv_active_start:
                // Opens a day picker set to today; the chosen day is formatted by getTime and
                // stored in both the view and sActiveStart.
                TimePickerView pvTime2 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String startime = getTime(date);
                        tvActiveStart.setText(startime);
                        sActiveStart = startime;
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                pvTime2.setDate(Calendar.getInstance());
                pvTime2.show();
                break;
            case R.id.tv_active_end:
                // Same picker for the end of the activation range; the result goes into
                // sActiveEnd.
                TimePickerView pvTime1 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String endtime = getTime(date);
                        tvActiveEnd.setText(endtime);
                        sActiveEnd = endtime;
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

            case R.id.tv_agent:
                // The tree is fetched only while no result is cached; otherwise showTreeView just
                // toggles the tree view.
                if (mAllAgentBean == null) {
                    getTipDialog().show();
                    // Unlike the other requests, this one sends agentNum as a plain form field and
                    // reads the raw body with JsonUtil and Gson, without Des3Util.
                    OkGo.<String>post(URLManager.BASE_URL + "posptransinfo/findAgents.action").params("agentNum", BaseApplication.get("user", "")).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            LogUtils.d(s);
                            getTipDialog().dismiss();
                            // On a bad code an error dialog is shown and mAllAgentBean stays null,
                            // so the next tap retries the fetch.
                            if (!JsonUtil.checkCode(s)) {
                                ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(s));
                                return;
                            }
                            Gson gson = new Gson();
                            mAllAgentBean = gson.fromJson(s, AllAgentBean.class);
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
            // Reset empties the filter views and fields but sends no request. The cleared values
            // take effect on the next confirm or group expand.
            case R.id.tv_reset:
                //重置

                mTvAgent.setText("");
                mTvSn.setText("");
                mSenddate = "";
                mTvInStart.setText("");
                mEndTime = "";
                mTvEndtime.setText("");
                sActiveStart = "";
                sActiveEnd = "";
                mActiveType.setText("");
                // Reset restores the initial belong-to value, the same as on start-up.
                mercBelongTo = "所属终端";
                tvActiveStart.setText("");
                tvActiveEnd.setText("");
                routeType = "";
                mSmartSelect.setText("");
                terminalType.setText("");
                mTerminalStatus.setText("");
                busiType.setText("");
                mPosVendorNum = "";
                posVendorNum = "";
                mPosModel = "";
                mTerminalType = "";
                mEventNum = "";
                agentType.setText("");

                break;
            case R.id.tv_in_start:
                // pvTime2 was declared in the tv_active_start case. All cases of a switch share
                // one block scope, so this case assigns the same variable instead of declaring a
                // new one.
                pvTime2 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String startime = getTime(date);
                        mTvInStart.setText(startime);
                        // The chosen day becomes mSenddate, which both requests send as startTime
                        // and as startStorageTime.
                        mSenddate = startime;
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                pvTime2.setDate(Calendar.getInstance());
                pvTime2.show();
                break;
            case R.id.tv_in_end:
                // Reuses pvTime1 from the tv_active_end case in the same way; the chosen day
                // becomes mEndTime.
                pvTime1 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String endtime = getTime(date);
                        mTvEndtime.setText(endtime);
                        mEndTime = endtime;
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
            case R.id.busi_type:
                getTipDialog().show();
                // map was declared in the terminal_type case. It is assigned again here because
                // every case shares the switch's scope.
                map = new HashMap<>();
                map.put("flag", "1");
                map.put("agentNum", BaseApplication.get("user", ""));
                String data1 = new Gson().toJson(map);
                try {
                    OkGo.<String>post(URLManager.BASE_URL + "pmsmerchantpos/optionmerc.action").params("requestData", Des3Util.encode(data1))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    System.out.println(s);
                                    getTipDialog().dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String data = jsonObject.getString("responseData");
                                        data = Des3Util.decode(data);
                                        LogUtils.d(data);
                                        // parseChang turns the decrypted vendor list into the
                                        // vendor choice dialog.
                                        parseChang(data);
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
                                    getTipDialog().dismiss();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.agent_type:
                // A model lookup needs a vendor. The check reads the vendor view's text, which
                // parseChang fills and reset clears.
                if (busiType.getText().toString().equals("")) {
                    ToastUtil.ToastShort(this, "请先选择厂商");
                    return;
                }
                getTipDialog().show();
                Map<String, String> map2 = new HashMap<>();
                // The chosen vendor number is sent both as merc and as posVendorNum, with mercNum
                // left empty.
                map2.put("merc", posVendorNum);
                map2.put("mercNum", "");
                map2.put("posVendorNum", posVendorNum);
                map2.put("agentNum", BaseApplication.get("user", ""));
                String s2 = new Gson().toJson(map2);
                LogUtils.d(s2);
                try {
                    OkGo.<String>post(URLManager.BASE_URL + "pmsmerchantpos/optinPosType.action").params("requestData", Des3Util.encode(s2))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    getTipDialog().dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String data = jsonObject.getString("responseData");
                                        data = Des3Util.decode(data);
                                        LogUtils.d(data);
                                        // parseType turns the decrypted model list into the model
                                        // choice dialog.
                                        parseType(data);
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
                                    getTipDialog().dismiss();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
        // Only the navigation cases leave intent non-null, so only they start another screen.
        if (intent != null)
            startActivity(intent);
    }

    /**
     * Builds the model dialog from a decrypted reply. The dialog's entries are filled in the same
     * order as response, so onItemClick's id indexes response directly and stores that model in
     * mPosModel and in agentType's text.
     */
    private void parseType(String s) {
        Gson gson = new Gson();
        TypeBean bean = gson.fromJson(s, TypeBean.class);
        if (bean.getCode().equals("0000")) {
            strings.clear();
            final List<TypeBean.ResponseBean> response = bean.getResponse();
            for (TypeBean.ResponseBean responseBean : response) {
                strings.add(responseBean.getPosModel());
            }
            StytledDialog.showIosSingleChoose(this, strings, true, true, new MyItemDialogListener() {
                @Override
                public void onItemClick(String text, int id) {
                    mPosModel = response.get(id).getPosModel();
                    agentType.setText(mPosModel);
                }

                @Override
                public void onBottomBtnClick() {

                }
            }).show();
        } else {
            ToastUtil.ToastShort(this, bean.getMsg());
        }
        // The tip dialog is dismissed on both the success and the error-code paths.
        getTipDialog().dismiss();

    }

    /**
     * Builds the vendor dialog from a decrypted reply. It dismisses the tip dialog first, and a
     * null vendor list ends with a no-data toast.
     */
    private void parseChang(String s) {
        getTipDialog().dismiss();
        Gson gson = new Gson();
        ChangShangBean bean = gson.fromJson(s, ChangShangBean.class);
        if (bean.getCode().equals("0000")) {
            strings.clear();
            final List<ChangShangBean.ResponseBean> response = bean.getResponse();
            if (response == null) {
                ToastUtil.ToastShort(this, "没有查询到数据");
                return;
            }
            for (ChangShangBean.ResponseBean responseBean : response) {
                strings.add(responseBean.getPosVendorName());
            }
            StytledDialog.showIosSingleChoose(this, strings, true, true, new MyItemDialogListener() {
                @Override
                public void onItemClick(String text, int id) {
                    // Picking a vendor stores its number in posVendorNum and clears the chosen
                    // model, because the model lookup is keyed on the vendor.
                    busiType.setText(response.get(id).getPosVendorName());
                    posVendorNum = response.get(id).getPosVendorNum();
                    mPosModel = "";
                    agentType.setText("");
                }

                @Override
                public void onBottomBtnClick() {

                }
            }).show();
        } else {
            ToastUtil.ToastShort(this, bean.getMsg());
        }

    }


    /**
     * Formats the date as a four-digit year, a two-digit month and a two-digit day joined by
     * hyphens, using a new SimpleDateFormat with the default locale and time zone on each call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Toggles the agent tree. When the tree is hidden it flattens the cached tree into Node
     * entries, each with its own id, its parent's id and a "name-num" label, then shows the tree
     * in place of the filter body. When the tree is shown it swaps the two views back. Nothing
     * happens unless the cached code is "0000".
     */
    private void showTreeView() {
        if (mAllAgentBean.getCode().equals("0000")) {
            if (mTreeList.getVisibility() == View.GONE) {
                List<AllAgentBean.ResponseBean> response1 = mAllAgentBean.getResponse();
                // An empty response leaves the tree hidden. Only the first top-level entry becomes
                // the root.
                if (response1.size() == 0) return;
                mDatas = new ArrayList<>();
                // The root gets id 1 and parent -1. Its "name-num" label is later split by
                // setAgent.
                mDatas.add(new Node<>(1, -1, response1.get(0).getAgentName() + "-" + response1.get(0).getAgentNum()));
                // Ids are handed out in depth-first order from shared counters, and the end of
                // each level copies its counter back to the level above. Example: a root whose
                // child A has two children, followed by a second child B, gives root 1, A 2 with
                // parent 1, A's children 3 and 4 with parent 2, and B 5 with parent 1.
                int n = 1;
                List<AllAgentBean.ResponseBean.ChildrenBeanXXXX> children = response1.get(0).getChildren();
                if (children != null) {
                    for (int i = 0; i < children.size(); i++) {
                        n++;
                        mDatas.add(new Node<>(n, 1, children.get(i).getAgentName() + "-" + children.get(i).getAgentNum()));
                        List<AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX> children1 = children.get(i).getChildren();
                        if (children1 == null) continue;
                        if (children1.size() != 0) {
                            // x starts at the parent's id, so the first grandchild gets the next
                            // free number.
                            int x = n;
                            for (int j = 0; j < children1.size(); j++) {
                                AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX childrenBeanXXXX = children1.get(j);
                                x++;
                                mDatas.add(new Node<>(x, n, childrenBeanXXXX.getAgentName() + "-" + childrenBeanXXXX.getAgentNum()));
                                if (childrenBeanXXXX.getChildren() == null) continue;
                                if (childrenBeanXXXX.getChildren().size() != 0) {
                                    int y = x;
                                    for (int k = 0; k < childrenBeanXXXX.getChildren().size(); k++) {
                                        AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX childrenBeanXX = childrenBeanXXXX.getChildren().get(k);
                                        y++;
                                        mDatas.add(new Node<>(y, x, childrenBeanXX.getAgentName() + "-" + childrenBeanXX.getAgentNum()));
                                        if (childrenBeanXX.getChildren() == null) continue;
                                        if (childrenBeanXX.getChildren().size() != 0) {
                                            int z = y;
                                            for (int z1 = 0; z1 < childrenBeanXX.getChildren().size(); z1++) {
                                                AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX childrenBeanX = childrenBeanXX.getChildren().get(z1);
                                                z++;
                                                mDatas.add(new Node<>(z, y, childrenBeanX.getAgentName() + "-" + childrenBeanX.getAgentNum()));
                                                if (childrenBeanX.getChildren() == null) continue;
                                                if (childrenBeanX.getChildren().size() != 0) {
                                                    // The sixth level is the deepest walked; children of
                                                    // these nodes are not read.
                                                    int w = z;
                                                    for (int i1 = 0; i1 < childrenBeanX.getChildren().size(); i1++) {
                                                        w++;
                                                        mDatas.add(new Node<>(w, z, childrenBeanX.getChildren().get(i1).getAgentName() + "-" + childrenBeanX.getChildren().get(i1).getAgentNum()));
                                                    }
                                                    z = w;
                                                }
                                            }
                                            y = z;
                                        }
                                    }
                                    x = y;
                                }
                            }
                            // Copying the last used id back to n makes the next sibling at this
                            // level continue numbering after the whole subtree.
                            n = x;
                        }
                    }
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                mTreeList.setLayoutManager(layoutManager);
                // The adapter receives the flat list and builds the tree from the id and parent-id
                // links. The two drawables are the icons it is given for tree nodes.
                mAgentAdapter = new SimpleTreeRecyclerAdapter(mTreeList, mContext,
                        mDatas, 10, R.drawable.tree_ex, R.drawable.tree_ec);
                mTreeList.setAdapter(mAgentAdapter);
                mAgentAdapter.setAgentTextListener(this);
                mTreeList.setVisibility(View.VISIBLE);
                // The tree and the filter body mLlFlDown swap places, so tapping tv_agent again
                // hides the tree.
                mLlFlDown.setVisibility(View.GONE);
            } else {
                mTreeList.setVisibility(View.GONE);
                mLlFlDown.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean filter() {
        return false;
    }


    @Override
    public void setAgent(String agent) {
        // The text after the last hyphen is the agent number from the "name-num" label built in
        // showTreeView.
        mSelAgentNum = agent.substring(agent.lastIndexOf("-") + 1);
        // Only the number is shown, and getList and getData send this view's text as selAgentNum.
        mTvAgent.setText(mSelAgentNum);
        // Hides the tree the same way showTreeView's hide branch does, so the next tap on tv_agent
        // rebuilds and shows it.
        mTreeList.setVisibility(View.GONE);
        mLlFlDown.setVisibility(View.VISIBLE);
    }


    /**
     * Left empty, like requestData below; all requests on this screen go directly through OkGo.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject result, int currentServerRequestId, String... params) throws IOException, JSONException {

    }

    @Override
    public void requestData(int serverId, String... params) throws Exception {

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter panel instead of leaving the screen, and makes
        // mTopRightTv clickable again after opening the panel made it unclickable.
        if (mLlSearch.getVisibility() == View.VISIBLE) {
            exitAnim();
            mTopRightTv.setClickable(true);
            mTopRightTv.setFocusable(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns no dialog; the requests here show progress through getTipDialog instead.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }
}

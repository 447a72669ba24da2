/*
 * Shows an agent's transaction summary screen and runs filtered transaction queries against the
 * back end. Each onResume calls loadData, which fills the header with today's and the month's
 * figures. The search panel collects a date range, card type, pay type, a three-way witType
 * choice, and either an agent picked from a lazily loaded agent tree or a merchant number, order
 * number or merchant name. getSearch sends these filters as one encoded JSON field and then
 * renders either a merchant transaction list or agent and merchant subtotals, depending on whether
 * an agent was chosen. The filter values live in fields shared by the click handlers, getSearch
 * and the two intents that open TransDetailActivity, and text watchers keep the agent choice and
 * the merchant fields from being filled at the same time.
 */
package com.cs.ldms.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.activity.TransDetailActivity;
import com.cs.ldms.adapter.SimpleTreeRecyclerAdapter;
import com.cs.ldms.adapter.TransListBusinessAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AllAgentBean;
import com.cs.ldms.entity.PayTypeBean;
import com.cs.ldms.entity.TransAgentBean;
import com.cs.ldms.entity.TransListBusinessBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.JsonUtil;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.multilevel.treelist.Node;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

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
 * Extends BaseActivity and registers itself as the tree adapter's AgentTextListener, so a tapped
 * agent node comes back through setAgent.
 */
public class TransFragment extends BaseActivity implements View.OnClickListener, SimpleTreeRecyclerAdapter.AgentTextListener {

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_cha)
    ImageView ivCha;
    @BindView(R.id.ll_top_info)
    LinearLayout llTopInfo;
    @BindView(R.id.tv_data)
    TextView mTv_data;
    @BindView(R.id.tv_type)
    TextView mTv_type;
    @BindView(R.id.tv_endtime)
    TextView mTv_endtime;
    @BindView(R.id.ll_top_content)
    LinearLayout llTopContent;
    @BindView(R.id.today_monry)
    TextView mToday_money;
    @BindView(R.id.today_num)
    TextView mToday_num;
    @BindView(R.id.month_num)
    TextView mMonth_num;
    @BindView(R.id.trans_today)
    TextView mTransToday;
    @BindView(R.id.trans_list)
    RecyclerView mTrans_list;
    private TransListBusinessAdapter mTransListBusinessAdapter;
    @BindView(R.id.yesterday_money)
    TextView mYesterday_money;
    Unbinder unbinder;
    @BindView(R.id.et_business_num)
    EditText et_business_num;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.et_order)
    EditText etOrder;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.bt_search)
    Button btSearch;
    @BindView(R.id.ll_tree)
    LinearLayout mLl_tree;
    @BindView(R.id.tree_list)
    RecyclerView treeList;
    /**
     * Set only by the start date picker, in yyyy-MM-dd form, and empty until a date is picked;
     * sent as startTime and passed to the detail screen as the start extra. mEndTime below works
     * the same way for the end date.
     */
    private String mSenddate = "";
    private String mEndTime = "";
    /**
     * Null until the first successful agent lookup and cached afterwards, so later taps on the
     * agent field reuse it and only toggle the tree.
     */
    private AllAgentBean mAllAgentBean;
    private SimpleTreeRecyclerAdapter mAdapter;
    /**
     * Flat node list for the agent tree, rebuilt from mAllAgentBean each time the tree is opened.
     */
    private List<Node> mDatas;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    private View mInflate;
    @BindView(R.id.ll_agent_info)
    LinearLayout llAgentInfo;
    @BindView(R.id.rl_agent)
    RelativeLayout rlAgent;
    @BindView(R.id.rl_merc)
    RelativeLayout rlMerc;
    private OnDismissListener mOnDismissListener;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Two-digit code from the card type dialog, or empty for the "all" entry; sent as cardType and
     * passed to the detail screen.
     */
    private String mCardType = "";
    public boolean isViewCreated = false;
    /**
     * Key of the chosen pay type, or empty for "all"; sent by getSearch as mercFeeType.
     */
    private String mercFeeType = "";
    @BindView(R.id.tv_notrans)
    TextView tv_notrans;
    @BindView(R.id.tv_agent_money)
    TextView tvAgentMoney;
    @BindView(R.id.tv_agent_count)
    TextView tvAgentCount;
    @BindView(R.id.tv_merc_money)
    TextView tvMercMoney;
    @BindView(R.id.tv_merc_count)
    TextView tvMercCount;
    @BindView(R.id.smart_select)
    TextView smartSelect;

    /**
     * Holds the same pay type key as mercFeeType; only this copy is passed to TransDetailActivity,
     * as pay_type.
     */
    private String mPayType = "";
    // 查询类型 1 - 商户， 2- 代理商。 默认 1
    private String type = "1";
    @BindView(R.id.tv_top_title)
    TextView mTopTitle;
    private QMUITipDialog tipDialog;
    private boolean isLoad;
    /**
     * "1", "0" or "" depending on the three-way choice behind smart_select; sent in the search and
     * to the detail screen.
     */
    private String witType = "";

    /**
     * The content view must be set before ButterKnife.bind so the annotated views can be found,
     * and initView must run after binding because it attaches watchers to those bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_fragment);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        ViewUtils.inject(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the header totals refresh whenever the user comes back from
        // TransDetailActivity as well as on first launch.
        loadData();

    }

    /**
     * Posts the logged-in agent number, read from BaseApplication under "user" with an empty
     * default, plus a fixed telephone value. Unlike the search, this response is read as plain
     * JSON. On a "0000" code it copies three fields of the response object into the header; any
     * other code shows the server message in an error dialog.
     */
    public void loadData() {
        getTipDialog().show();
        String url = URLManager.BASE_URL + "posptransinfo/loginByUser.action";
        Map<String, String> params = new HashMap<>();
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("telephone", "android");
        OkGo.<String>post(url).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                LogUtils.d(body);
                // The tip dialog is dismissed before parsing, so it closes even when parsing
                // fails.
                getTipDialog().dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // A missing code, response or amount key throws JSONException, which ends in
                    // the data error toast below.
                    if (jsonObject.getString("code").equals("0000")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("response");
                        mToday_money.setText(jsonObject1.getString("todayAmount"));
                        mToday_num.setText(jsonObject1.getString("todayNumber"));
                        mMonth_num.setText(jsonObject1.getString("monthAmount"));
                    } else {
                        ErrorDialogUtil.showDialog(mContext,jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.ToastShort(mContext, "数据异常");
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                getTipDialog().dismiss();
                ToastUtil.ToastShort(mContext, "查询交易出错");
            }

        });
    }

    /**
     * Toggles the agent tree. When the tree is hidden it flattens the nested agent response into
     * Node entries and shows them; when it is visible it only hides the tree. Nothing happens
     * unless the cached lookup carried the "0000" code.
     */
    private void showTreeView() {
        if (mAllAgentBean.getCode().equals("0000")) {

            // The tree's visibility doubles as the toggle state, so a tap while the tree is
            // visible just closes it without rebuilding.
            if (treeList.getVisibility() == View.GONE) {
                int id = 0;
                List<AllAgentBean.ResponseBean> response = mAllAgentBean.getResponse();
                // An empty agent list returns before any adapter is set, so the tree stays hidden.
                if (response.size() == 0) {
                    return;
                } else {
                    mDatas = new ArrayList<>();
                    // Only the first top-level entry is used as the root. It gets id 1, because id
                    // starts at 0 and is pre-incremented, and -1 as its parent.
                    mDatas.add(new Node(++id, -1, response.get(0).getAgentName() + "-" + response.get(0).getAgentNum()));
                    // level 1
                    List<AllAgentBean.ResponseBean.ChildrenBeanXXXX> children = response.get(0).getChildren();
                    if (children == null) {

                    } else {
                        for (int i = 0; i < children.size(); i++) {
                            // Pre-incrementing a single counter keeps ids unique across all
                            // depths, and each child passes the id just given to its parent.
                            // Trace: root 1; first level-one agent 2 with parent 1; its first
                            // child 3 with parent 2; the next level-one agent gets the first id
                            // after the whole subtree of agent 2.
                            int pid1 = ++id;
                            // The literal 1 passed here matches the root's id only because the
                            // root is always the first id handed out.
                            mDatas.add(new Node(pid1, 1, children.get(i).getAgentName() + "-" + children.get(i).getAgentNum()));

                            List<AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX> children1 = children.get(i).getChildren();
                            // A null or empty child list skips the deeper loop for that agent. The
                            // same check repeats at each depth down to the fifth level below the
                            // root, whose entries are added without reading their children.
                            if (children1 == null || children1.size() == 0) {

                                continue;

                            } else {
                                // level 2
                                for (int i1 = 0; i1 < children1.size(); i1++) {
                                    AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX childrenBeanXXXX = children1.get(i1);
                                    int pid2 = ++id;
                                    mDatas.add(new Node(pid2, pid1, childrenBeanXXXX.getAgentName() + "-" + childrenBeanXXXX.getAgentNum()));
                                    if (childrenBeanXXXX.getChildren() == null || childrenBeanXXXX.getChildren().size() == 0) {
                                        continue;
                                    } else {
                                        //level 3
                                        List<AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> children2 = childrenBeanXXXX.getChildren();
                                        for (int i2 = 0; i2 < children2.size(); i2++) {
                                            AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX childrenBeanXX = children2.get(i2);
                                            int pid3 = ++id;
                                            mDatas.add(new Node(pid3, pid2, childrenBeanXX.getAgentName() + "-" + childrenBeanXX.getAgentNum()));

                                            if (childrenBeanXX.getChildren() == null || childrenBeanXX.getChildren().size() == 0) {
                                                continue;
                                            } else {

                                                // level 4
                                                List<AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> children3 = childrenBeanXX.getChildren();
                                                for (int i3 = 0; i3 < children3.size(); i3++) {
                                                    AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX childrenBeanX = children3.get(i3);
                                                    int pid4 = ++id;
                                                    mDatas.add(new Node(pid4, pid3, childrenBeanX.getAgentName() + "-" + childrenBeanX.getAgentNum()));
                                                    if (childrenBeanX.getChildren() == null || childrenBeanX.getChildren().size() == 0) {
                                                    } else {

                                                        // level 5
                                                        List<AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> children4 = childrenBeanX.getChildren();
                                                        for (int i4 = 0; i4 < children4.size(); i4++) {
                                                            AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean childrenBean = children4.get(i4);
                                                            // The id of a fifth-level node is not kept in a
                                                            // variable, because no deeper level refers to it as
                                                            // a parent.
                                                            mDatas.add(new Node(++id, pid4, childrenBean.getAgentName() + "-" + childrenBean.getAgentNum()));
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


                }

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

                treeList.setLayoutManager(linearLayoutManager);

                // Node labels are built as name, dash, agent number, and setAgent later relies on
                // that format to cut out the number.
                mAdapter = new SimpleTreeRecyclerAdapter(treeList, mContext, mDatas, 10, R.drawable.tree_ex, R.drawable.tree_ec);

                treeList.setAdapter(mAdapter);
                // Registering this activity as the listener is what routes a tapped node to
                // setAgent.
                mAdapter.setAgentTextListener(this);
                treeList.setVisibility(View.VISIBLE);
            } else {
                treeList.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Uses the yyyy-MM-dd pattern, so month and day are zero-padded and the result matches what
     * the search request and the detail screen receive.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Builds the filter map, serializes it to JSON, encodes it with Des3Util and posts it as the
     * single requestData form field. The response carries an encoded responseData field that is
     * decoded back to JSON before its code is checked. The type field, set here, decides which
     * bean the reply is parsed into.
     */
    private void getSearch() {
        getTipDialog().show();
        String url = URLManager.BASE_URL + "posptransinfo/transData.action";
        Map<String, String> params = new HashMap<>();
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("startTime", mSenddate);
        params.put("endTime", mEndTime);
        params.put("cardType", mCardType);
        params.put("mercFeeType", mercFeeType);
        params.put("witType", witType);
         // type is reset on every search so that a "2" left from an earlier agent search does not
         // apply; it becomes "2" only while an agent number is shown.
         type = "1";
         if (!tvAgent.getText().toString().isEmpty()) {
            type = "2";
        }
        // A merchant number takes precedence: selAgentNum is blanked and mercNum is sent.
        // Otherwise the agent field text, possibly empty, is sent as selAgentNum and no mercNum
        // key is added.
        if (!TextUtils.isEmpty(et_business_num.getText().toString())) {
            params.put("selAgentNum", "");
            params.put("mercNum", et_business_num.getText().toString().trim());
        } else {
            params.put("selAgentNum", tvAgent.getText().toString().trim());
        }
        // A non-empty order number or merchant name also blanks selAgentNum, so any merchant-side
        // filter overrides the agent. mercSysNo is always sent, empty when not filled, while
        // mercName is only added when filled.
        if (!etOrder.getText().toString().trim().isEmpty()) {
            params.put("selAgentNum", "");
            params.put("mercSysNo", etOrder.getText().toString().trim());
        } else {
            params.put("mercSysNo", "");
        }
        if (!etName.getText().toString().trim().isEmpty()) {
            params.put("selAgentNum", "");
            params.put("mercName", etName.getText().toString().trim());
        }
        // All filters travel inside one JSON object, for example agentNum, startTime, endTime,
        // cardType, mercFeeType, witType, selAgentNum and mercSysNo, rather than as separate form
        // fields.
        Gson gson = new Gson();
        String json = gson.toJson(params);
        LogUtils.d(json);
        try {
            OkGo.<String>post(url).params("requestData", Des3Util.encode(json)).execute(new StringCallback() {
                @Override
                public void onSuccess(String body, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        String responseData = jsonObject.getString("responseData");
                        String json = Des3Util.decode(responseData);
                        LogUtils.d(json);
                        // When JsonUtil.checkCode rejects the decoded reply, its message is shown
                        // in an error dialog and the results already on screen are left unchanged.
                        if (!JsonUtil.checkCode(json)) {
                            ErrorDialogUtil.showDialog(mContext,JsonUtil.getMsg(json));

                        } else {
                            // Reads the type field at the moment the reply arrives to choose
                            // between the merchant list parser and the agent summary parser.
                            if (type.equals("1")) {  // 普通商户查询
                                llAgentInfo.setVisibility(View.GONE);

                                TransListBusinessBean transListBusinessBean = gson.fromJson(json, TransListBusinessBean.class);
                                // When the bean's own code is not "0000", both the list and the
                                // empty-state view are hidden, so no stale rows or empty message
                                // remain.
                                if (!transListBusinessBean.getCode().equals("0000")) {
                                    ToastUtil.ToastShort(mContext, transListBusinessBean.getMsg());
                                    mTrans_list.setVisibility(View.GONE);
                                    tv_notrans.setVisibility(View.GONE);
                                } else {

                                    mTrans_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                                    List<TransListBusinessBean.ResponseBean.ListBean> respList = transListBusinessBean.getResponse().getList();

                                    try {
                                        // An empty list writes the totals as "0.00" and "0"
                                        // instead of using the server totals, and shows the
                                        // empty-state view in place of the list.
                                        if (respList.size() == 0) {
                                            tvMoney.setText("0.00");
                                            tvCount.setText("0");
                                            tv_notrans.setVisibility(View.VISIBLE);
                                            mTrans_list.setVisibility(View.GONE);
                                        } else {
                                            tvMoney.setText(transListBusinessBean.getResponse().getTransSumAmount());
                                            tvCount.setText(transListBusinessBean.getResponse().getTransSumCount());
                                            tv_notrans.setVisibility(View.GONE);
                                            mTrans_list.setVisibility(View.VISIBLE);
                                            // A new adapter is created for every search, so the
                                            // previous rows are replaced rather than appended.
                                            mTransListBusinessAdapter = new TransListBusinessAdapter(mContext);
                                            mTransListBusinessAdapter.setData(respList);
                                            mTrans_list.setAdapter(mTransListBusinessAdapter);
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else { //代理商查询

                                llAgentInfo.setVisibility(View.VISIBLE);
                                Gson gson = new Gson();
                                TransAgentBean transAgentBean = gson.fromJson(json, TransAgentBean.class);

                                // The totals are written before the code check, so a reply without
                                // a response object throws here and ends in the outer data error
                                // toast.
                                tvMoney.setText(transAgentBean.getResponse().getTransSumAmount());
                                tvCount.setText(transAgentBean.getResponse().getTransCount());


                                if (transAgentBean.getCode().equals("0000")) {
                                    TransAgentBean.ResponseBean response1 = transAgentBean.getResponse();
                                    tvAgentCount.setText(response1.getAgentTransCount());
                                    // A "+" sign is prefixed to both subtotal amounts; the counts
                                    // are shown as received.
                                    tvAgentMoney.setText("+" + response1.getAgentTransAmount());
                                    tvMercCount.setText(response1.getMercTransCount());
                                    tvMercMoney.setText("+" + response1.getMercTransAmount());

                                } else {
                                    // On a failure code the agent and merchant subtotal panel is
                                    // hidden and the server message is toasted, but the totals
                                    // written above stay.
                                    llAgentInfo.setVisibility(View.GONE);
                                    ToastUtil.ToastShort(mContext, transAgentBean.getMsg());
                                }


                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "数据异常");
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // Any network or HTTP failure shows the same server error toast and closes the
                    // tip dialog.
                    ToastUtil.ToastShort(mContext, "服务器异常");
                    getTipDialog().dismiss();

                }
            });
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Sets the title and stops the transaction list from nested scrolling, so it scrolls with its
     * enclosing layout. It then wires four text watchers so that entering merchant-side filters
     * clears the chosen agent, and choosing an agent clears the merchant-side filters.
     */
    @Override
    public void initView() {
        mTopTitle.setText("交易总览");
        mTrans_list.setNestedScrollingEnabled(false);
        et_business_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text clears the agent. When setAgent or the agent watcher empties
                // this field, that change does not bounce back and wipe the agent just chosen.
                if (!TextUtils.isEmpty(s.toString())) {
                    tvAgent.setText("");
                }
            }
        });
        etOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    tvAgent.setText("");
                }
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    tvAgent.setText("");
                }
            }
        });
        tvAgent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Choosing an agent wipes the merchant number, order number and name. The empty
                // text they receive falls outside their own watchers' clearing branch, so the
                // agent survives.
                if (!TextUtils.isEmpty(s.toString())) {
                    etName.setText("");
                    et_business_num.setText("");
                    etOrder.setText("");
                }
            }
        });

    }


    @Override
    public void onClick(View v) {

    }

    /**
     * One click handler for every bound clickable view; each case either changes panel visibility,
     * edits a filter field, opens a chooser or starts a request.
     */
    @OnClick({R.id.iv_select, R.id.iv_cha, R.id.ll_back, R.id.tv_data, R.id.tv_endtime,
            R.id.tv_type, R.id.bt_search, R.id.tv_agent, R.id.rl_merc, R.id.rl_agent, R.id.tv_pay_type, R.id.smart_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_select:
                // The search panel's visibility decides the direction. Opening search hides the
                // header, list, agent subtotals and empty-state view, and closing it shows them
                // again.
                if (llSearch.getVisibility() == View.VISIBLE) {
                    llSearch.setVisibility(View.GONE);
                    llTopContent.setVisibility(View.VISIBLE);
                    llTopInfo.setVisibility(View.VISIBLE);
                    llAgentInfo.setVisibility(View.VISIBLE);
                    mTrans_list.setVisibility(View.VISIBLE);

                } else {
                    llTopInfo.setVisibility(View.GONE);
                    llTopContent.setVisibility(View.GONE);
                    llSearch.setVisibility(View.VISIBLE);
                    tv_notrans.setVisibility(View.GONE);
                    llAgentInfo.setVisibility(View.GONE);
                    mTrans_list.setVisibility(View.GONE);

                }
                break;
            // Closes the search panel and shows the header and list again, but leaves the agent
            // subtotal panel and the empty-state view as they were.
            case R.id.iv_cha:
                llSearch.setVisibility(View.GONE);
                llTopInfo.setVisibility(View.VISIBLE);
                mTrans_list.setVisibility(View.VISIBLE);
                llTopContent.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_data:

                // Picking a date updates both the label and mSenddate together. bt_search
                // validates the label text, while getSearch sends the field, so the two must stay
                // in step.
                final TimePickerView timePickerView = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = getTime(date);
                        mTv_data.setText(time);
                        mSenddate = time;
                    }

                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false).build();
                // The picker opens on the current day, not on a previously picked date.
                timePickerView.setDate(Calendar.getInstance());
                timePickerView.show();
                timePickerView.setOnDismissListener(mOnDismissListener);
                break;
            case R.id.tv_endtime:


                // Same picker setup as the start date, feeding the end date label and mEndTime.
                final TimePickerView timePickerView1 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = getTime(date);
                        mTv_endtime.setText(time);
                        mEndTime = time;

                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false).build();
                timePickerView1.setDate(Calendar.getInstance());
                timePickerView1.show();
                timePickerView1.setOnDismissListener(mOnDismissListener);
                break;
            case R.id.smart_select:
                final ArrayList<String> list1 = new ArrayList<>();
                list1.add("是");
                list1.add("否");
                list1.add("全部");


                // The three labels are yes, no and all, and the chosen position, not the text,
                // sets witType.
                StytledDialog.showIosSingleChoose(mContext, list1, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String text, int position) {
                        smartSelect.setText(text);
                        // Position 0 sends "1", position 1 sends "0", and position 2, meaning all,
                        // sends an empty witType so the filter is left open.
                        switch (position) {
                            case 0:
                                smartSelect.setText("是");
                                witType = "1";
                                break;
                            case 1:
                                smartSelect.setText("否");
                                witType = "0";
                                break;
                            case 2:
                                smartSelect.setText("全部");
                                witType = "";
                                break;
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();


                break;
            case R.id.tv_type:
                // The order of these labels matters, because the selected position is mapped to
                // the card type code below. The labels read debit, credit, quasi-credit, prepaid
                // and all.
                final ArrayList<String> list = new ArrayList<>();
                list.add("借记卡");
                list.add("贷记卡");
                list.add("准贷记卡");
                list.add("预付费卡");
                list.add("全部");

                StytledDialog.showIosSingleChoose(mContext, list, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String text, int position) {

                        mTv_type.setText(text);
                        // For example, the credit card entry at position 1 sets mCardType to "01",
                        // and the last entry, all, sets it to empty.
                        switch (position) {
                            case 0:
                                mCardType = "00";
                                break;

                            case 1:
                                mCardType = "01";
                                break;
                            case 2:
                                mCardType = "02";
                                break;
                            case 3:
                                mCardType = "03";
                                break;
                            case 4:
                                mCardType = "";
                                break;

                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
                break;
            case R.id.tv_agent:
                // The agent list is fetched only while nothing is cached; once a lookup succeeds,
                // later taps go straight to the tree toggle.
                if (mAllAgentBean == null) {
                    getTipDialog().show();
                    String url = URLManager.BASE_URL + "posptransinfo/findAgents.action";

                    OkGo.<String>post(url).params("agentNum", BaseApplication.get("user", "")).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String body, Call call, Response response) {
                            LogUtils.d(body);
                            getTipDialog().dismiss();
                            // When the code check fails, mAllAgentBean stays null, so the next tap
                            // retries the request.
                            if (!JsonUtil.checkCode(body)) {
                                ErrorDialogUtil.showDialog(mContext,JsonUtil.getMsg(body));

                            } else {
                                // This response is parsed directly from the body, without the
                                // responseData decoding the search uses.
                                mAllAgentBean = new Gson().fromJson(body, AllAgentBean.class);
                                showTreeView();
                            }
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
            case R.id.bt_search:


                // Validation runs in order: start date, then end date, then at least one of agent,
                // merchant number, merchant name or order number must be filled. Only the first
                // failing check is toasted.
                if (TextUtils.isEmpty(mTv_data.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "开始时间不能为空");
                } else if (TextUtils.isEmpty(mTv_endtime.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "结束时间不能为空");
                } else if (!TextUtils.isEmpty(tvAgent.getText().toString()) ||
                        !TextUtils.isEmpty(et_business_num.getText().toString()) ||
                        !TextUtils.isEmpty(etName.getText().toString()) ||
                        !TextUtils.isEmpty(etOrder.getText().toString())) {

                    // The search panel is closed and the header shown before the request, so the
                    // results area is visible when the reply arrives.
                    llSearch.setVisibility(View.GONE);
                    llTopInfo.setVisibility(View.VISIBLE);
                    llTopContent.setVisibility(View.VISIBLE);
                    getSearch();
                } else {
                    ToastUtil.ToastShort(mContext, "请选择合作机构或者输入商户编号、名称、流水号");
                }


                break;
            case R.id.tv_pay_type:
                // Pay types are fetched again on every tap; nothing is cached between taps.
                getTipDialog().show();
                OkGo.<String>post(URLManager.BASE_URL + "posptransinfo/payType.action").execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        getTipDialog().dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // The pay type list comes back inside an encoded responseData field
                            // that must be decoded before Gson can parse it.
                            String responseData = jsonObject.getString("responseData");
                            Gson gson = new Gson();
                            String json = Des3Util.decode(responseData);
                            PayTypeBean payTypeBean = gson.fromJson(json, PayTypeBean.class);
                            // On any code other than "0000" no chooser opens; the tip dialog has
                            // already been dismissed above.
                            if (payTypeBean.getCode().equals("0000")) {
                                final List<PayTypeBean.ResponseBean> response1 = payTypeBean.getResponse();
                                // An "all" entry with an empty key is appended after the server's
                                // entries. Because the labels are copied from the same list in the
                                // same order, the dialog position indexes response1 directly. For
                                // example, three server types give four choices, and position 3
                                // yields the empty key.
                                PayTypeBean.ResponseBean responseBean = new PayTypeBean.ResponseBean();
                                responseBean.setValue("全部");
                                responseBean.setKey("");
                                response1.add(responseBean);
                                final List<String> list = new ArrayList<>();
                                for (PayTypeBean.ResponseBean responseBean1 : response1) {
                                    list.add(responseBean1.getValue());
                                }
                                StytledDialog.showIosSingleChoose(mContext, list, true, true, new MyItemDialogListener() {
                                    @Override
                                    public void onItemClick(String text, int position) {

                                        // The chosen key is copied into both fields, since the
                                        // search and the detail screen read different ones.
                                        mPayType = response1.get(position).getKey();
                                        mercFeeType = response1.get(position).getKey();
                                        tvPayType.setText(response1.get(position).getValue());
                                    }

                                    @Override
                                    public void onBottomBtnClick() {

                                    }
                                }).show();
                            }
                            LogUtils.d(json);

                        } catch (Exception e) {

                            e.printStackTrace();
                            ToastUtil.ToastShort(mContext, "数据异常");

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        getTipDialog().dismiss();
                        ToastUtil.ToastShort(mContext, "请求失败");

                    }
                });
                break;
            case R.id.rl_merc:
                // Hands the current filters to the detail screen with type "merc". Both name and
                // num carry the agent field text, which after setAgent holds only the agent
                // number, and the dates are empty strings if none were picked.
                Intent intent = new Intent();
                intent.putExtra("start", mSenddate);
                intent.putExtra("end", mEndTime);
                intent.putExtra("name", tvAgent.getText().toString());
                intent.putExtra("type", "merc");
                intent.putExtra("num", tvAgent.getText().toString());
                intent.putExtra("cardType", mCardType);
                intent.putExtra("pay_type", mPayType);
                intent.putExtra("witType", witType);
                intent.setClass(mContext, TransDetailActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.rl_agent:
                // Same filters as the merchant detail case, but with type "agent".
                Intent intent1 = new Intent();
                intent1.putExtra("start", mSenddate);
                intent1.putExtra("end", mEndTime);
                intent1.putExtra("name", tvAgent.getText().toString());
                intent1.putExtra("num", tvAgent.getText().toString());
                intent1.putExtra("cardType", mCardType);
                intent1.putExtra("type", "agent");
                intent1.putExtra("pay_type", mPayType);
                intent1.putExtra("witType", witType);

                intent1.setClass(mContext, TransDetailActivity.class);


                mContext.startActivity(intent1);
                break;
        }
    }

    @Override
    public void requestData(int requestCode, String... url) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity mContext, JSONObject responseObject, int requestCode, String... url) throws IOException, JSONException {

    }

    /**
     * Keeps only the text after the last dash of the tapped node label. For example, a label of
     * name, dash, 123 leaves "123". Without a dash, lastIndexOf returns -1, so the whole label is
     * kept.
     */
    @Override
    public void setAgent(String agentName) {
        // Setting the agent text fires its watcher, which clears the merchant number, order number
        // and name before the explicit clear on the next line.
        tvAgent.setText(agentName.substring(agentName.lastIndexOf("-") + 1));
        et_business_num.setText("");
        // Hiding the tree means the next tap on the agent field rebuilds and shows it again,
        // instead of closing it.
        treeList.setVisibility(View.GONE);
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

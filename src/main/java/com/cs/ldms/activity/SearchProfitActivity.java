/*
 * Runs the profit-sharing management screen for the logged-in agent (the agent number stored under
 * "user" in BaseApplication). On creation, requestData fires three independent requests: one loads
 * a profit total, one decides whether distribution is open, and one reads the advance state. The
 * last two are kept in mPUT_type and mStatus and mirrored to BaseApplication under "put_type" and
 * "status". Those fields decide whether ll_right and ll_left open AdvanceProfitActivity; onRestart
 * and onResume refresh them when the user comes back. A search panel, toggled by iv_select or the
 * back key, collects dates, card type, pay type, smart flag and an agent picked from a tree;
 * bt_search sends these encrypted and fills the totals and the profit list.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.ProfitAdapter;
import com.cs.ldms.adapter.SimpleTreeRecyclerAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AllAgentBean;
import com.cs.ldms.entity.PayTypeBean;
import com.cs.ldms.entity.ProfitBean;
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
 * Implements AgentTextListener so the tree adapter built in showTreeView can call setAgent when a
 * node is chosen; the adapter is registered with this activity each time the tree is rebuilt.
 */
public class SearchProfitActivity extends BaseActivity implements SimpleTreeRecyclerAdapter.AgentTextListener {


    @BindView(R.id.top_back_btn)
    ImageView topBackBtn;

    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.tv_agent)
    TextView mTv_agent;

    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.put_profit)
    TextView mPutProfit;
    @BindView(R.id.advance_profit)
    TextView mAdvanceProfit;
    @BindView(R.id.ll_top_content)
    LinearLayout llTopContent;
    @BindView(R.id.ll_top_info)
    LinearLayout llTopInfo;
    @BindView(R.id.profit_list)
    RecyclerView mProfit_list;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tree_list)
    RecyclerView mTreeList;
    /**
     * Flat list of tree nodes, rebuilt from mAllAgentBean each time showTreeView opens the hidden
     * tree; each node carries an id, its parent's id and a "name-number" label.
     */
    private List<Node> mDatas;
    private SimpleTreeRecyclerAdapter mAdapter;
    /**
     * Agent hierarchy from findAgents.action, fetched on the first tv_agent click and reused after
     * that; it stays null after a failed or non-passing response, so the next click fetches again.
     */
    private AllAgentBean mAllAgentBean;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    //起始日期
    @BindView(R.id.tv_data)
    TextView mStartDate;
    //结束日期
    @BindView(R.id.tv_endtime)
    TextView mEndDate;
    @BindView(R.id.tv_profit)
    TextView mTvProfit;
    @BindView(R.id.tv_count)
    TextView tvCount;
    //卡片类型
    @BindView(R.id.tv_card_type)
    TextView mTvType;
    //是否智能返润
    @BindView(R.id.smart_select)
    TextView mSmartSelect;

    //    开始日期
    private String mStartTime;
    //    结束日期
    private String mEndTime;
    private OnDismissListener mOnDismissListener;
    //    卡片类型
    private String mCardType;
    //    是否分润发放
    private String mPUT_type = "0";
    //    是否智能返润
    private String smartSelect = "";
    //    是否预支状态
    private String mStatus = "false";
    //    分润预支金额
    private String mMoney = "";

    /**
     * Smart-return filter sent as witType in the search: "1" for yes, "0" for no, "" for all, as
     * chosen in the smart_select dialog.
     */
    private String witType = "";
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    /**
     * Key of the chosen pay type from payType.action, sent as mercFeeType; the appended "all"
     * entry sets it to "".
     */
    private String mPayType = "";
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_profit);
        // Views must be bound before initView and requestData, because both touch bound fields
        // straight away.
        ButterKnife.bind(this);
        initView();
        try {
            // The implementation below does not read the position or code arguments; the
            // IOException it declares is caught here and only logged.
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the search panel and restores the result views; it leaves the screen
        // only when the panel is already hidden.
        if (llSearch.getVisibility() == View.VISIBLE) {
            llSearch.setVisibility(View.GONE);
            mProfit_list.setVisibility(View.VISIBLE);
            llTopContent.setVisibility(View.VISIBLE);
            llTopInfo.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs right after onCreate too, before any response arrives, when the fields still
        // hold their initial "0" and "false", so both entry points and their icons are shown at
        // first. After a restart, onRestart has already updated mPUT_type, but mStatus still holds
        // the value from before the new advance request returns.
        if (mPUT_type.equals("0") && mStatus.equals("false")) {
            mLlLeft.setVisibility(View.VISIBLE);
            mLlLeft.getChildAt(0).setVisibility(View.VISIBLE);
            mLlRight.setVisibility(View.VISIBLE);
            mLlRight.getChildAt(0).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        mTopTitle.setText("分润管理");
        // Totals start as "0.00" in the same highlighted digits that search results use, so an
        // empty screen looks like a result with no money.
        tvMoney.setText(setNumColor("0.00"));
        tvCount.setText(setNumColor("0.00"));
    }

    @Override
    public void requestData(int postion, String... codes) throws IOException {
        // The three requests below run in parallel and their callbacks may arrive in any order;
        // the tip dialog is shown here and again in getAdcanceStatus, and each success callback of
        // those two requests dismisses it.
        getTipDialog().show();
        OkGo.post(URLManager.BASE_URL + "posptransinfofee/moistureContent.action")
                .params("agentNum", BaseApplication.get("user", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        // The body must pass JsonUtil.checkCode and also carry code "0000" before
                        // its "response" string goes into mTvProfit unchanged; other codes show
                        // the server's "msg" as a toast.
                        if (JsonUtil.checkCode(s)) {
                            Log.d(TAG, "onSuccess: " + s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.getString("code").equals("0000")) {
                                    mTvProfit.setText(jsonObject.getString("response"));
                                } else {
                                    ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "分润异常");
                            }
                        } else {
                            ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(s));
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });
        // This request has no tip-dialog handling of its own, and its result drives the right-hand
        // entry point and the stored "put_type".
        OkGo.post(URLManager.BASE_URL + "posptransinfofee/isItClickable.action")
                .params("agentNum", BaseApplication.get("user", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.d(TAG, "分润发放: " + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString("code").equals("0000")) {
                                mPUT_type = jsonObject.getString("response");
                                // "1" and "2" are stored and hide the right icon; any other
                                // response value is stored as "0" and shows it. A non-"0000" code,
                                // a parse failure and a network error all reset both the field and
                                // the stored value to "0".
                                if (mPUT_type.equals("1")) {
                                    BaseApplication.set("put_type", "1");
                                    ((ImageView) mLlRight.getChildAt(0)).setVisibility(View.INVISIBLE);
                                } else if (mPUT_type.equals("2")) {
                                    BaseApplication.set("put_type", "2");
                                    ((ImageView) mLlRight.getChildAt(0)).setVisibility(View.INVISIBLE);
                                } else {
                                    BaseApplication.set("put_type", "0");
                                    mLlRight.getChildAt(0).setVisibility(View.VISIBLE);
                                }
                            } else {
                                mPUT_type = "0";
                                BaseApplication.set("put_type", "0");
                                ((ImageView) mLlRight.getChildAt(0)).setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mPUT_type = "0";
                            ToastUtil.ToastShort(mContext, "分润异常");
                            ((ImageView) mLlRight.getChildAt(0)).setVisibility(View.VISIBLE);
                            BaseApplication.set("put_type", "0");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        mPUT_type = "0";
                        BaseApplication.set("put_type", "0");
                        ((ImageView) mLlRight.getChildAt(0)).setVisibility(View.VISIBLE);
                    }
                });
        // Started last, so the advance state is requested in the same pass; onRestart calls it
        // again on its own.
        getAdcanceStatus();

    }

    //    判断分润预支状态
    private void getAdcanceStatus() {
        // Reads "status" and "money" from the "response" object. Only a "0000" code changes
        // mStatus, mMoney and the stored "status"; any other code leaves all three as they were.
        getTipDialog().show();
        OkGo.post(URLManager.BASE_URL + "advance/select.action")
                .params("agentNum", BaseApplication.get("user", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        Log.d(TAG, "分润预支: " + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString("code").equals("0000")) {
                                JSONObject iso = jsonObject.getJSONObject("response");
                                mStatus = iso.getString("status");
                                mMoney = iso.getString("money");
                                // "true" and "lock" hide the left icon the same way; anything
                                // else, including an unknown value, is stored as "false" and shows
                                // it.
                                if (mStatus.equals("true")) {
                                    BaseApplication.set("status", "true");
                                    mLlLeft.getChildAt(0).setVisibility(View.GONE);
                                } else if (mStatus.equals("lock")){
                                    BaseApplication.set("status", "lock");
                                    mLlLeft.getChildAt(0).setVisibility(View.GONE);
                                } else {
                                    BaseApplication.set("status", "false");
                                    ((ImageView) mLlLeft.getChildAt(0)).setVisibility(View.VISIBLE);
                                }

                            }
                        } catch (JSONException e) {
                            // On a parse failure the stored "status" becomes "false" and the icon
                            // is shown, but mStatus keeps whatever was assigned before the
                            // exception.
                            e.printStackTrace();
                            ((ImageView) mLlLeft.getChildAt(0)).setVisibility(View.VISIBLE);
                            BaseApplication.set("status", "false");
                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ((ImageView) mLlLeft.getChildAt(0)).setVisibility(View.VISIBLE);
                        BaseApplication.set("status", "false");
                        showErr(getTipDialog());
                    }
                });
    }

    /**
     * This screen does not use the base class hook; every response is handled inside its own
     * callback.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject response, int postion, String... codes) throws IOException, JSONException {

    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public boolean filter() {
        return false;
    }

    /**
     * Colors each digit ('0'–'9'), '.' and '-' orange with a one-character span, so "-12.50" is
     * fully colored while a currency sign or letter keeps the default color. A null value throws,
     * which is why the search callback catches any exception from it and falls back to plain text.
     */
    public static SpannableStringBuilder setNumColor(String value) {
        SpannableStringBuilder style = new SpannableStringBuilder(value);
        for (int i = 0; i < value.length(); i++) {
            char name = value.charAt(i);
            if (name >= 48 && name <= 57) {
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8C39")), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (name == 46 || name == 45) {
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8C39")), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return style;
    }

    private String getTime(final Date date) {
        // A new formatter is built on each call, using the default locale; the pattern pads month
        // and day to two digits, so March becomes "03".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * One handler for every clickable view on the screen; each case below runs its own request or
     * dialog and writes the filter fields that bt_search reads later.
     */
    @OnClick({R.id.tv_data, R.id.tv_endtime, R.id.tv_card_type, R.id.smart_select, R.id.bt_search, R.id.iv_select, R.id.iv_cha, R.id.tv_agent, R.id.top_back_btn, R.id.ll_right, R.id.ll_left, R.id.tv_pay_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_type:
                // Pay types are fetched again on every click, not cached; the body holds a
                // Des3Util-encrypted "responseData" that is decoded before Gson parses it.
                getTipDialog().show();
                OkGo.post(URLManager.BASE_URL + "posptransinfo/payType.action")
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                getTipDialog().dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String data = Des3Util.decode(jsonObject.getString("responseData"));
                                    PayTypeBean payTypeBean = new Gson().fromJson(data, PayTypeBean.class);
                                    // A non-"0000" code shows no dialog and no message; only an
                                    // exception leads to the "data error" toast.
                                    if (payTypeBean.getCode().equals("0000")) {
                                        final List<PayTypeBean.ResponseBean> payTypes = payTypeBean.getResponse();
                                        PayTypeBean.ResponseBean responseBean = new PayTypeBean.ResponseBean();
                                        // An "all" entry with an empty key is appended last, so
                                        // picking it clears the mercFeeType filter. The labels are
                                        // built in the same order as payTypes, so the clicked
                                        // index i points back to the matching key.
                                        responseBean.setValue("全部");
                                        responseBean.setKey("");
                                        payTypes.add(responseBean);
                                        List<String> strings = new ArrayList<>();
                                        for (PayTypeBean.ResponseBean r : payTypes) {
                                            strings.add(r.getValue());
                                        }

                                        StytledDialog.showIosSingleChoose(mContext, strings, true, true, new MyItemDialogListener() {
                                            @Override
                                            public void onItemClick(String s, int i) {
                                                mPayType = payTypes.get(i).getKey();
                                                tvPayType.setText(payTypes.get(i).getValue());
                                            }

                                            @Override
                                            public void onBottomBtnClick() {

                                            }
                                        }).show();
                                    }

                                    LogUtils.d(data);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.ToastShort(mContext, "数据异常");
                                }

                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                showErr(getTipDialog());
                            }
                        });
                break;
            case R.id.ll_left:
                // Only "false" shows the "not open or already issued" tip; the tip is dismissed by
                // a Handler after 1200 ms. Any other status opens AdvanceProfitActivity with the
                // title, money and status extras.
                if (mStatus.equals("false")) {
                    final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mContext)
                            .setIconType(3)
                            .setTipWord("分润预支暂未开放或已发放")
                            .create();
                    tipDialog.show();
                    final Handler handler = new Handler();
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.dismiss();
                        }
                    };
                    handler.postDelayed(runnable, 1200);
                } else {
                    Intent intent = new Intent(mContext, AdvanceProfitActivity.class);
                    intent.putExtra("title", "分润预支");
                    intent.putExtra("money", mMoney);
                    intent.putExtra("status", mStatus);
                    startActivity(intent);
                }
                break;
            case R.id.ll_right:
                // Here "0" blocks the click. Any other value opens AdvanceProfitActivity with
                // mPUT_type as the "status" extra and no money extra.
                if (mPUT_type.equals("0")) {
                    final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mContext)
                            .setIconType(3)
                            .setTipWord("分润发放暂未开放或已发放")
                            .create();
                    tipDialog.show();
                    final Handler handler = new Handler();
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.dismiss();
                        }
                    };
                    handler.postDelayed(runnable, 1200);
                } else {
                    Intent intent = new Intent(mContext, AdvanceProfitActivity.class);
                    intent.putExtra("title", "分润发放");
                    intent.putExtra("status", mPUT_type);
                    startActivity(intent);
                }
                break;
            case R.id.iv_cha:
                setInfoVisible();
                break;
            case R.id.iv_select:
                // The search panel and the three result views are always shown as opposites, so
                // this flips between the two layouts.
                if (llSearch.getVisibility() == View.VISIBLE) {
                    mProfit_list.setVisibility(View.VISIBLE);
                    llTopContent.setVisibility(View.VISIBLE);
                    llTopInfo.setVisibility(View.VISIBLE);
                    llSearch.setVisibility(View.GONE);

                } else {
                    mProfit_list.setVisibility(View.GONE);
                    llTopContent.setVisibility(View.GONE);
                    llTopInfo.setVisibility(View.GONE);
                    llSearch.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.tv_agent:
                // The first click fetches the hierarchy and opens the tree. Later clicks reuse the
                // cached bean, so showTreeView only opens or closes the tree. A network error only
                // dismisses the tip, which leaves the bean null so the next click retries.
                if (mAllAgentBean == null) {
                    getTipDialog().show();
                    OkGo.post(URLManager.BASE_URL + "posptransinfo/findAgents.action")
                            .params("agentNum", BaseApplication.get("user", ""))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    System.out.println(s);
                                    getTipDialog().dismiss();
                                    if (JsonUtil.checkCode(s)) {
                                        mAllAgentBean = new Gson().fromJson(s, AllAgentBean.class);
                                        showTreeView();
                                    } else {
                                        ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(s));
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    getTipDialog().dismiss();
                                }
                            });
                } else {
                    showTreeView();
                }
                break;
            case R.id.tv_data:
                // The picker starts at the current date. A selection writes both the label and
                // mStartTime together, which lets bt_search check the label while it sends the
                // field.
                TimePickerView pickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = getTime(date);
                        mStartDate.setText(time);
                        mStartTime = time;
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                pickerView.setDate(Calendar.getInstance());
                pickerView.show();
                break;
            case R.id.tv_endtime:
                // Same as the start picker, for mEndTime and the end-date label.
                TimePickerView endPickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = getTime(date);
                        mEndDate.setText(time);
                        mEndTime = time;
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                endPickerView.setDate(Calendar.getInstance());
                endPickerView.show();
                endPickerView.setOnDismissListener(mOnDismissListener);
                break;
            case R.id.tv_card_type:
                List<String> strings = new ArrayList<>();
                strings.add("借记卡");
                strings.add("贷记卡");
                strings.add("准贷记卡");
                strings.add("预付费卡");
                strings.add("全部");
                StytledDialog.showIosSingleChoose(mContext, strings, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String s, int i) {
                        mTvType.setText(s);
                        // The list index maps to the card-type code sent as cardType: 0 to "00", 1
                        // to "01", 2 to "02", 3 to "03", and the trailing "all" option (index 4)
                        // to "".
                        switch (i) {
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
            case R.id.smart_select:
                List<String> strings2 = new ArrayList<>();
                strings2.add("是");
                strings2.add("否");
                strings2.add("全部");
                StytledDialog.showIosSingleChoose(mContext, strings2, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String s, int i) {
                        mSmartSelect.setText((s));
                        // Index 0 (yes) gives "1", 1 (no) gives "0", 2 (all) gives ""; the label
                        // is set again in each branch with the same text.
                        switch (i) {
                            case 0:
                                mSmartSelect.setText("是");
                                witType = "1";
                                break;
                            case 1:
                                mSmartSelect.setText("否");
                                witType = "0";
                                break;
                            case 2:
                                mSmartSelect.setText("全部");
                                witType = "";
                                break;
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
                break;


            case R.id.bt_search:
                // The checks run in order (start date, end date, agent), and only the first
                // missing one is reported. Nothing is sent until all three labels are filled.
                if (mStartDate.getText().toString().isEmpty()) {
                    ToastUtil.ToastShort(mContext, "请选择开始时间");
                } else if (mEndDate.getText().toString().isEmpty()) {
                    ToastUtil.ToastShort(mContext, "请选择结束时间");
                } else if (mTv_agent.getText().toString().isEmpty()) {
                    ToastUtil.ToastShort(mContext, "请先选择代理");
                } else {
                    // The search panel closes before the request goes out, so the results area is
                    // visible while the tip dialog spins.
                    setInfoVisible();
                    getTipDialog().show();
                    String url = URLManager.BASE_URL + "posptransinfofee/distributeData.action";
                    Map<String, String> map = new HashMap<>();
                    // The agent label holds only the number part, placed there by setAgent from
                    // the chosen tree node.
                    map.put("selAgentNum", mTv_agent.getText().toString().trim());
                    map.put("agentNum", BaseApplication.get("user", ""));
                    map.put("startTime", mStartTime);
                    map.put("endTime", mEndTime);
                    map.put("cardType", mCardType);
                    map.put("mercFeeType", mPayType);
                    map.put("witType", witType);
                    Gson gson = new Gson();
                    // All filters travel as one JSON object, encrypted by Des3Util into a single
                    // requestData parameter; the reply comes back the same way in responseData.
                    String s = gson.toJson(map);
                    LogUtils.d(s);
                    try {
                        OkGo.post(url)
                                .params("requestData", Des3Util.encode(s))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        getTipDialog().dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            String data = Des3Util.decode(jsonObject.getString("responseData"));
                                            LogUtils.d(data);
                                            // The decoded reply must pass JsonUtil.checkCode and
                                            // then carry code "0000". A non-passing check opens
                                            // the error dialog; another code hides the list and
                                            // shows the server's msg.
                                            if (JsonUtil.checkCode(data)) {
                                                ProfitBean profitBean = new Gson().fromJson(data, ProfitBean.class);
                                                if (profitBean.getCode().equals("0000")) {
                                                    ProfitBean.ResponseBean response1 = profitBean.getResponse();
                                                    // A non-empty list fills both totals and a new
                                                    // adapter. An empty list hides the list, shows "no
                                                    // transactions found" and resets both totals to the
                                                    // highlighted "0.00".
                                                    if (response1.getList().size() != 0) {
                                                        try {
                                                            tvCount.setText(setNumColor(response1.getProfitSumAmount()));
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            tvCount.setText(response1.getProfitSumAmount());
                                                        }
                                                        try {
                                                            tvMoney.setText(setNumColor(response1.getTransSumAmount()));
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            tvMoney.setText(response1.getTransSumAmount());
                                                        }

                                                        // A fresh layout manager and adapter are attached on
                                                        // every successful search, replacing whatever the
                                                        // previous search showed.
                                                        mProfit_list.setNestedScrollingEnabled(false);
                                                        mProfit_list.setVisibility(View.VISIBLE);
                                                        mProfit_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
                                                        ProfitAdapter profitAdapter = new ProfitAdapter(mContext, response1.getList());
                                                        mProfit_list.setAdapter(profitAdapter);
                                                    } else {
                                                        mProfit_list.setVisibility(View.GONE);
                                                        ToastUtil.ToastShort(mContext, "未查询到交易");
                                                        tvMoney.setText(setNumColor("0.00"));
                                                        tvCount.setText(setNumColor("0.00"));
                                                    }
                                                } else {
                                                    mProfit_list.setVisibility(View.GONE);
                                                    ToastUtil.ToastShort(mContext, profitBean.getMsg());
                                                }
                                            } else {
                                                ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(data));
                                            }
                                        } catch (Exception e) {
                                            // Any failure while decoding or parsing hides the list
                                            // and resets both totals to plain, uncolored "0.00".
                                            mProfit_list.setVisibility(View.GONE);
                                            e.printStackTrace();
                                            tvMoney.setText("0.00");
                                            tvCount.setText("0.00");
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
                }


                break;
        }
    }

    /**
     * Same layout as closing the panel through iv_select or the back key; used by iv_cha and at
     * the start of a search.
     */
    private void setInfoVisible() {
        mProfit_list.setVisibility(View.VISIBLE);
        llTopContent.setVisibility(View.VISIBLE);
        llTopInfo.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs before onResume when the user returns, for example from AdvanceProfitActivity. Only
        // the stored "put_type" is read: "0" keeps the right icon visible, and any other stored
        // value, "2" included, sets the field to "1" and hides the icon.
        if (BaseApplication.get("put_type", "0").equals("0")) {
            ((ImageView) mLlRight.getChildAt(0)).setVisibility(View.VISIBLE);
            mPUT_type = "0";
        } else {
            ((ImageView) mLlRight.getChildAt(0)).setVisibility(View.INVISIBLE);
            mPUT_type = "1";
            mLlRight.setVisibility(View.VISIBLE);
        }
        // The advance state is fetched again from the server instead of being read from the stored
        // "status".
        getAdcanceStatus();

    }

    private void showTreeView() {
        // Acts as a toggle: a hidden tree is rebuilt and shown, a visible one is hidden. Nothing
        // happens if the code is not "0000" or the response list is empty.
        if (mAllAgentBean.getCode().equals("0000")) {
            if (mTreeList.getVisibility() == View.GONE) {
                List<AllAgentBean.ResponseBean> list = mAllAgentBean.getResponse();
                if (list.size() != 0) {


                    // Ids are handed out depth-first from this counter, and each child takes the
                    // id of the node it was nested under as its parent. For example, the root gets
                    // 1 with parent -1; its first child gets 2; that child's first child gets 3
                    // with parent 2; the root's second child then gets 4 with parent 1.
                    int index = 1; //记录当前ID
                    int supIndex = 0; //记录父ID
                    mDatas = new ArrayList<Node>();


                    // Only the first response entry becomes the root; supIndex + 1 is 1, the same
                    // as index's starting value, so later children point at it correctly.
                    mDatas.add(new Node(supIndex + 1, -1, list.get(0).getAgentName() + "-" + list.get(0).getAgentNum()));  // 第一级节点

                    List<AllAgentBean.ResponseBean.ChildrenBeanXXXX> children = list.get(0).getChildren();
                    // A root without children gives a tree with just that one node.
                    if (children != null) {
                        supIndex += 1;  //父ID 自增
                        // The parent id is copied into a separate local at each depth because
                        // index keeps rising inside the inner loops while the current level's
                        // parent must stay fixed.
                        int supIndex2 = supIndex;  //此时supIndex是父ID
                        for (int i = 0; i < children.size(); i++) {

                            index += 1;   //第一级节点
                            mDatas.add(new Node(index, supIndex2, children.get(i).getAgentName() + "-" + children.get(i).getAgentNum()));

                            List<AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX> childrenBeanXXX = children.get(i).getChildren();
                            // Null and empty child lists are both skipped, so a leaf adds just its
                            // own node.
                            if (childrenBeanXXX == null || childrenBeanXXX.size() == 0) {
                                continue;
                            }
                            int supIndex3 = index;  //此时index是父ID
                            for (int j = 0; j < childrenBeanXXX.size(); j++) {

                                AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX childrenBeanXXX1 = childrenBeanXXX.get(j);
                                index += 1;     //第二级节点
                                mDatas.add(new Node(index, supIndex3, childrenBeanXXX1.getAgentName() + "-" + childrenBeanXXX1.getAgentNum()));

                                if (childrenBeanXXX1.getChildren() == null || childrenBeanXXX1.getChildren().size() == 0) {
                                    continue;
                                }
                                int supIndex4 = index;  //此时index是父ID
                                for (int k = 0; k < childrenBeanXXX1.getChildren().size(); k++) {
                                    AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX childrenBeanXX = childrenBeanXXX1.getChildren().get(k);
                                    index += 1;     //第三级节点
                                    mDatas.add(new Node(index, supIndex4, childrenBeanXX.getAgentName() + "-" + childrenBeanXX.getAgentNum()));
                                    if (childrenBeanXX.getChildren() == null || childrenBeanXX.getChildren().size() == 0) {
                                        continue;
                                    }
                                    int supIndex6 = index;  //此时index是父ID
                                    for (int p = 0; p < childrenBeanXX.getChildren().size(); p++) {



                                        AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX childrenBeanX = childrenBeanXX.getChildren().get(p);
                                        index += 1;     //第四级节点
                                        mDatas.add(new Node(index, supIndex6, childrenBeanX.getAgentName() + "-" + childrenBeanX.getAgentNum()));
                                        if (childrenBeanX.getChildren() == null || childrenBeanX.getChildren().size() == 0) {
                                            continue;
                                        }
                                        int supIndex7 = index;  //此时index是父ID
                                        // The innermost level adds nodes without reading their
                                        // children, so the tree reaches at most five levels below
                                        // the root.
                                        for (int n = 0; n < childrenBeanX.getChildren().size(); n++) {
                                            index += 1;     //第五级节点
                                            mDatas.add(new Node(index, supIndex7,
                                                    childrenBeanX.getChildren().get(n).getAgentName() + "-" + childrenBeanX.getChildren().get(n).getAgentNum()));
                                        }


                                    }


                                }


                            }

                        }
                    }
                    mTreeList.setLayoutManager(new LinearLayoutManager(mContext));
                    // A new adapter is built over the freshly built mDatas on every open.
                    // Registering this activity as listener afterwards is what routes a node click
                    // to setAgent.
                    mAdapter = new SimpleTreeRecyclerAdapter(mTreeList, mContext, mDatas, 10, R.drawable.tree_ex, R.drawable.tree_ec);
                    mTreeList.setAdapter(mAdapter);
                    mAdapter.setAgentTextListener(this);
                    mTreeList.setVisibility(View.VISIBLE);
                }
            } else {
                mTreeList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Gets the label of the selected tree node, in the "name-number" form built in showTreeView.
     * The part after the last hyphen goes into tv_agent, and the search later sends it as
     * selAgentNum.
     */
    @Override
    public void setAgent(String agent) {
     // Only the text after the last hyphen is kept: "North-1001" gives "1001", and "A-B-1001"
     // gives "1001". A label without a hyphen stays whole, because lastIndexOf returns -1 and the
     // substring starts at 0.
     mTv_agent.setText(agent.substring(agent.lastIndexOf("-") + 1));
        // The tree is hidden after a choice, so the next tv_agent click goes through
        // showTreeView's hidden branch and builds it again.
        mTreeList.setVisibility(View.GONE);
    }
}

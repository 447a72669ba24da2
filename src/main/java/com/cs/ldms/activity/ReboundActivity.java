/*
 * Looks up one POS terminal by its SN, shows the first matching record and submits an unbind
 * request for it, with an optional choice of a new event to join. The SN comes from the search
 * field, through a text watcher that keeps posNum current, or from the launching intent when its
 * "type" extra is "2". requestData posts the SN and stores the first result row in mResponseBean.
 * The submit button only becomes visible after such a row arrives. Submit then combines that row
 * with the user's isJoinEvent choice and the event number picked from the event dialog. Every
 * request JSON is passed through Des3Util.encode, and each reply's responseData field through
 * Des3Util.decode, before it is parsed.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.EventListBean;
import com.cs.ldms.entity.ReboundBean;
import com.cs.ldms.utils.ColorDialog;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.view.MinDialog;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides the BaseActivity hooks, but only initView and requestData hold logic; filter,
 * getDialog and processBusinessWork return fixed values or do nothing.
 */
public class ReboundActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields from activity_rebound inside onCreate, so they stay null
     * until bind has run.
     */
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rl_cs)
    RelativeLayout mRlCs;
    @BindView(R.id.rl_xh)
    RelativeLayout mRlXh;
    @BindView(R.id.rl_sn)
    RelativeLayout mRlSn;
    @BindView(R.id.rl_hd)
    RelativeLayout mRlHd;
    @BindView(R.id.rl_sb)
    RelativeLayout mRlSb;
    @BindView(R.id.rl_status)
    RelativeLayout mRlStatus;
    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.rl_zh)
    RelativeLayout mRlZh;
    /**
     * Text views for the fields of the found terminal record; requestData fills them from
     * mResponseBean.
     */
    @BindView(R.id.tv_cs)
    TextView mTvCs;
    @BindView(R.id.tv_xh)
    TextView mTvXh;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_hdlx)
    TextView mTvHdlx;
    @BindView(R.id.tv_sblx)
    TextView mTvSblx;
    @BindView(R.id.tv_jhzt)
    TextView mTvJhzt;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_jg)
    TextView mTvJg;
    @BindView(R.id.ll_item)
    LinearLayout mLlItem;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    /**
     * tv_huodong opens the event picker, and the ll_yes/ll_no pair works as a two-way switch
     * behind isJoinEvent.
     */
    @BindView(R.id.tv_huodong)
    TextView mTvHuodong;
    @BindView(R.id.iv_yes)
    ImageView mIvYes;
    @BindView(R.id.tv_yes)
    TextView mTvYes;
    @BindView(R.id.ll_yes)
    LinearLayout mLlYes;
    @BindView(R.id.iv_no)
    ImageView mIvNo;
    @BindView(R.id.tv_no)
    TextView mTvNo;
    @BindView(R.id.ll_no)
    LinearLayout mLlNo;
    @BindView(R.id.ll_join)
    LinearLayout mLlJoin;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;

    /**
     * SN sent to the lookup; the text watcher overwrites it on every edit, and an intent with type
     * "2" sets it from the "sn" extra.
     */
    public String posNum = "";
    /**
     * Event number chosen in the event dialog; it stays null until the user picks one and is sent
     * as joinEventNum on submit.
     */
    private String mEventNum;
    /**
     * Either "yes" or "no", changed only by the ll_yes/ll_no clicks; it starts as "no", so an
     * untouched switch submits "no".
     */
    public String isJoinEvent = "no";
    /**
     * First row of the last successful lookup; a later failed or empty lookup hides the submit
     * button but leaves this value as it was.
     */
    private ReboundBean.ResponseBean mResponseBean;
    /**
     * Launch "type" extra; "2" means look up at once and close the screen after a successful
     * submit.
     */
    private String mInType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebound);
        // Binding has to come before initView, since initView uses the bound views right away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {

        // The right toolbar icon opens ReboundDetailActivity; see the top_right_btn case in
        // onViewClicked.
        mTopRightBtn.setBackgroundResource(R.drawable.detail);
        mTopRightBtn.setVisibility(View.VISIBLE);
        mTopTitle.setText("终端解绑");


        // Search key handler: it first rejects a field that is empty after trimming, then an empty
        // posNum, and only then starts the lookup.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "商户编号不能为空");
                        return false;
                    }
                    try {
                        if (TextUtils.isEmpty(posNum)) {
                            ToastUtil.ToastShort(mContext, "请输入SN号码");
                            return false;
                        }
                        // requestType and params are ignored by requestData, so 0 and "" carry no
                        // meaning here.
                        requestData(0, "");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Always returns false, so the editor action is never marked as consumed and the
                // default keyboard handling still runs.
                return false;
            }
        });


        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Strips outer whitespace and every inner space, so typing " 12 34 " gives posNum
                // "1234".
                posNum = editable.toString().trim().replaceAll(" ", "");
            }
        });
        // For type "2" the lookup runs from the intent SN; the search field stays blank, and any
        // later edit replaces posNum.
        mInType = getIntent().getStringExtra("type");
        if (mInType != null) {
            if (mInType.equals("2")) {
                posNum = getIntent().getStringExtra("sn");
                try {
                    requestData(0, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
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
    public void requestData(int requestType, String... params) throws Exception {
        // The tip dialog stays up until onSuccess dismisses it or onError hands it to showErr.
        getTipDialog().show();
        Map<String, Object> map = new HashMap<>();
        // The agent number is read from BaseApplication under the key "user", with "" as the
        // default.
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("posNum", posNum);
        // The request body is JSON such as {"agentNum":"A1","posNum":"1234"}, logged and then
        // encoded into the single requestData form field.
        String jsonString = new Gson().toJson(map);
        LogUtils.d(jsonString);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsposinfo/getRepeatedBindingList.action")
                    .params("requestData", Des3Util.encode(jsonString))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                // The outer reply is JSON whose responseData string is decoded and
                                // then parsed into ReboundBean.
                                JSONObject obj = new JSONObject(s);
                                String responseData = obj.getString("responseData");
                                Gson gson = new Gson();
                                ReboundBean reboundBean = gson.fromJson(Des3Util.decode(responseData), ReboundBean.class);
                                System.out.println(Des3Util.decode(responseData));
                                // "0000" is the success code; any other code shows the server's
                                // msg and hides the result.
                                if (reboundBean.getCode().equals("0000")) {
                                    if (reboundBean.getResponse().size() != 0) {
                                        // Only the first row is used, even if the server returns
                                        // several bindings for the SN.
                                        mResponseBean = reboundBean.getResponse().get(0);
                                        mLlItem.setVisibility(View.VISIBLE);
                                        mBtSubmit.setVisibility(View.VISIBLE);
                                        String type = mResponseBean.getPosOrigin();
                                        // Only the "自投活动机" origin shows the activity, time and
                                        // status rows; every other origin hides all three.
                                        if ("自投活动机".equals(type)) {
                                            mRlHd.setVisibility(View.VISIBLE);
                                            mRlHd.setVisibility(View.VISIBLE);
                                            mRlTime.setVisibility(View.VISIBLE);
                                            mRlStatus.setVisibility(View.VISIBLE);
                                        } else {
                                            mRlHd.setVisibility(View.GONE);
                                            mRlStatus.setVisibility(View.GONE);
                                            mRlHd.setVisibility(View.GONE);
                                            mRlTime.setVisibility(View.GONE);
                                        }
                                        // Each setText has its own try, so a failure while filling
                                        // one field does not stop the fields after it.
                                        try {
                                            mTvCs.setText(mResponseBean.getPosVendorName());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            mTvXh.setText(mResponseBean.getPosModel());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            mTvSn.setText(mResponseBean.getPosNum());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            // The activity label is the event name followed by the
                                            // child event name in parentheses, e.g. "A(B)". Java
                                            // string concatenation turns a null child name into
                                            // "A(null)".
                                            mTvHdlx.setText(mResponseBean.getEventName() + "(" + mResponseBean.getChildEventName() + ")");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        mTvSblx.setText(type);
                                        // A null status and "false" both show as not activated and
                                        // hide the time row. Any other status shows as activated,
                                        // but the time row appears only for the "自投活动机" origin, so
                                        // status "true" with another origin keeps it hidden.
                                        if (mResponseBean.getStatus() == null || mResponseBean.getStatus().equals("false")) {
                                            mTvJhzt.setText("未激活");
                                            mRlTime.setVisibility(View.GONE);
                                        } else {
                                            mRlTime.setVisibility("自投活动机".equals(type) ? View.VISIBLE : View.GONE);
                                            mTvJhzt.setText("已激活");
                                        }
                                        try {
                                            mTvTime.setText(mResponseBean.getEndTime());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            mTvJg.setText(mResponseBean.getAgentName());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // An empty result hides the item block and the submit
                                        // button, so submit cannot be reached without a found row.
                                        mLlItem.setVisibility(View.GONE);
                                        mBtSubmit.setVisibility(View.GONE);
                                        ToastUtil.ToastShort(mContext, "未查询到数据");
                                    }
                                } else {
                                    mLlItem.setVisibility(View.GONE);
                                    mBtSubmit.setVisibility(View.GONE);
                                    ToastUtil.ToastShort(mContext, reboundBean.getMsg());

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常");
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // On a network error the tip dialog goes to showErr instead of being
                            // dismissed here.
                            showErr(getTipDialog());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void processBusinessWork(Activity ctxt, JSONObject data, int requestType, String... params) throws IOException, JSONException {

    }

    /**
     * One handler for all click targets, told apart by view id.
     */
    @OnClick({R.id.tv_huodong, R.id.ll_yes, R.id.ll_no, R.id.bt_submit, R.id.top_back_tv, R.id.top_right_btn, R.id.top_back_btn})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_right_btn:
                startActivity(new Intent(mContext, ReboundDetailActivity.class));
                break;
            case R.id.tv_huodong:
                // Loads the selectable events for this agent with type "2" and shows them in a
                // MinDialog; the chosen number later becomes joinEventNum.
                getTipDialog().show();
                Map<String, Object> map = new HashMap<>();
                map.put("agentNum", BaseApplication.get("user", ""));
                map.put("type", "2");
                String jsonString = new Gson().toJson(map);
                LogUtils.d(jsonString);
                try {
                    OkGo.<String>post(URLManager.BASE_URL + "pmsevent/searchEvent.action")
                            .params("requestData", Des3Util.encode(jsonString))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    getTipDialog().dismiss();
                                    try {
                                        JSONObject obj = new JSONObject(s);
                                        String responseData = obj.getString("responseData");
                                        LogUtils.d(Des3Util.decode(responseData));
                                        JSONObject jsonObject = new JSONObject(Des3Util.decode(responseData));
                                        Gson gson = new Gson();
                                        EventListBean eventListBean = gson.fromJson(Des3Util.decode(responseData), EventListBean.class);
                                        //请求成功的回调
                                        if (eventListBean.getCode().equals("0000")) {
                                            final List<EventListBean.ResponseBean> response1 = eventListBean.getResponse();
                                            if (response1 != null && response1.size() != 0) {
                                                try {
                                                    // While the dialog is open, tv_huodong shows
                                                    // arrow_bottom_space; both a pick and a dismiss put
                                                    // arrow_right back.
                                                    final Drawable arrow_bottom_space = ContextCompat.getDrawable(mContext, R.drawable.arrow_bottom_space);
                                                    arrow_bottom_space.setBounds(0, 0, arrow_bottom_space.getMinimumWidth(), arrow_bottom_space.getMinimumHeight());
                                                    mTvHuodong.setCompoundDrawables(null, null, arrow_bottom_space, null);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                final MinDialog dialog = new MinDialog(mContext);
                                                dialog.setTitle("活动类型");
                                                // Names are added in the same order as response1, so
                                                // the position passed to Yes indexes straight back
                                                // into response1.
                                                List<String> data = new ArrayList<String>();
                                                for (int i = 0; i < response1.size(); i++) {
                                                    data.add(response1.get(i).getEventName());
                                                }
                                                dialog.setData(data);
                                                dialog.setMessageListener(new MinDialog.MessageListener() {
                                                    @Override
                                                    public void Yes(String str, int position) {
                                                        try {
                                                            Drawable arrow_right = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
                                                            arrow_right.setBounds(0, 0, arrow_right.getMinimumWidth(), arrow_right.getMinimumHeight());
                                                            mTvHuodong.setCompoundDrawables(null, null, arrow_right, null);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        mTvHuodong.setText(str);
                                                        // For example, a pick at position 1 stores
                                                        // response1.get(1).getEventNum() and shows that
                                                        // row's name in tv_huodong.
                                                        mEventNum = response1.get(position).getEventNum();

                                                    }

                                                    @Override
                                                    public void No() {

                                                    }
                                                });
                                                // Runs on every dismiss, picked or cancelled, so the
                                                // arrow is always reset.
                                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialog) {
                                                        try {
                                                            final Drawable arrow_bottom_space = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
                                                            arrow_bottom_space.setBounds(0, 0, arrow_bottom_space.getMinimumWidth(), arrow_bottom_space.getMinimumHeight());
                                                            mTvHuodong.setCompoundDrawables(null, null, arrow_bottom_space, null);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                                dialog.show();
                                            } else {
                                                ToastUtil.ToastShort(mContext, "没有查询到数据");
                                            }
                                        } else {
                                            ToastUtil.ToastShort(mContext, eventListBean.getMsg());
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

            // Selecting one option colours it and marks it checked, and greys and unchecks the
            // other, so exactly one appears active.
            case R.id.ll_yes:
                isJoinEvent = "yes";
                mTvYes.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                mIvYes.setImageResource(R.drawable.checked_blue);
                mTvNo.setTextColor(ContextCompat.getColor(mContext, R.color.grey));
                mIvNo.setImageResource(R.drawable.iv_uncheck);
                break;
            case R.id.ll_no:
                mTvNo.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                isJoinEvent = "no";
                mIvNo.setImageResource(R.drawable.checked_blue);
                mTvYes.setTextColor(ContextCompat.getColor(mContext, R.color.grey));
                mIvYes.setImageResource(R.drawable.iv_uncheck);
                break;
            // Submitting needs a confirm step; only the positive button sends the request.
            case R.id.bt_submit:
                final ColorDialog confirmDialog = new ColorDialog(mContext);
                confirmDialog.setTitle("终端解绑");
                confirmDialog.setContentText("确定要提交吗？")
                        .setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(this, R.color.white))
                        .setCancelable(true);
                confirmDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        // The confirm dialog closes before the tip dialog opens, so only the tip
                        // dialog is on screen during the request.
                        dialog.dismiss();
                        getTipDialog().show();
                        // The payload takes the terminal, merchant, binding, origin, event and
                        // mold values from mResponseBean, plus the user's isJoinEvent and the
                        // picked mEventNum.
                        Map<String, Object> commitMap = new HashMap<>();
                        commitMap.put("agentNum", BaseApplication.get("user", ""));
                        commitMap.put("posNum", mResponseBean.getPosNum());
                        commitMap.put("mercNum", mResponseBean.getMercNum());
                        commitMap.put("posbNum", mResponseBean.getPosbNum());
                        commitMap.put("posOrigin", mResponseBean.getPosOrigin());
                        commitMap.put("isJoinEvent", isJoinEvent);
                        commitMap.put("eventNum", mResponseBean.getEventNum());
                        commitMap.put("joinEventNum", mEventNum);
                        commitMap.put("posMold", mResponseBean.getPosMold());
                        try {
                            // Status is normalised to "false" or "true": "false" stays "false" and
                            // any other text becomes "true". A null status makes equals throw, and
                            // the catch sends "false", matching how a null status is shown as not
                            // activated.
                            String status = mResponseBean.getStatus();
                            if (status.equals("false")) {
                                commitMap.put("status", status);
                            } else {
                                commitMap.put("status", "true");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            commitMap.put("status", "false");
                        }

                        String data = new Gson().toJson(commitMap);
                        LogUtils.d(data);
                        try {
                            // Posts the encoded payload to commitPos; the reply is decoded the
                            // same way as the lookup reply.
                            OkGo.<String>post(URLManager.BASE_URL + "pmsmercposremove/commitPos.action")
                                    .params("requestData", Des3Util.encode(data))
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            getTipDialog().dismiss();
                                            try {
                                                JSONObject obj = new JSONObject(s);
                                                String responseData = obj.getString("responseData");
                                                responseData = Des3Util.decode(responseData);
                                                LogUtils.d(responseData);
                                                JSONObject object = new JSONObject(responseData);
                                                //请求成功的回调
                                                if (object.getString("code").equals("0000")) {
                                                    ToastUtil.ToastShort(mContext, object.getString("msg"));
                                                    mEtSearch.setText("");
                                                    mLlItem.setVisibility(View.GONE);
                                                    mBtSubmit.setVisibility(View.GONE);
                                                    try {
                                                        // Screens opened with type "2" close after a
                                                        // successful unbind; other screens stay open for the
                                                        // next search.
                                                        if (mInType != null) {
                                                            if (mInType.equals("2")) {
                                                                finish();
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                } else {
                                                    // A non-success code shows the server msg in an
                                                    // alert dialog rather than a toast, and leaves the
                                                    // record on screen so the user can retry.
                                                    ErrorDialogUtil.showAlertDialog(mContext, object.getString("msg"));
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
                    }
                }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();

                break;
        }
    }
}

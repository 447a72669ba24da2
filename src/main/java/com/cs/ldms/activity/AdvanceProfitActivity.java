/*
 * Drives a screen with two modes, chosen by whether the "title" intent extra equals "分润发放": paying
 * out this month's remaining profit share, or drawing an advance against it. onCreate binds the
 * views and calls initView to set up the layout for the mode. In payout mode it then calls
 * requestData to load the payable amount into mEtMoney and mPut_money. In both modes it posts to
 * agentFeeShow to fill mRate, which the info bottom sheet shows later. onViewClicked checks the
 * amount, asks for confirmation, posts the payout or advance, and closes the screen 1.5 seconds
 * after a "0000" result code.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.ToastUtil;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分润发放与分润预支
 */
public class AdvanceProfitActivity extends BaseActivity {
    @BindView(R.id.top_right_btn)
    ImageView top_right_btn;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.symble)
    TextView mSymble;
    @BindView(R.id.bt_advance)
    Button mBtAdvance;
    @BindView(R.id.title_product)
    TextView mTitleProduct;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.all_advance)
    TextView mAllAdvance;
    /**
     * Payable amount from selectPrefitGrantMoney, set only when that call returns "0000"; the
     * payout branch checks it against 50 and sends it as "money".
     */
    private String mPut_money;
    /**
     * Holds the "title" extra; every branch that picks between the two modes compares it with
     * "分润发放".
     */
    private String mTitle;
    /**
     * Holds the "status" extra; the confirm button refuses to act when it is "2" or "lock".
     */
    private String mStatus;
    /**
     * Text for the info sheet: the "response" from agentFeeShow, or "获取失败" on any failure; it
     * stays null until that callback runs.
     */
    private String mRate;
    /**
     * Holds the "money" extra, set only in advance mode; it is the upper limit for an advance and
     * the value the all_advance click copies in.
     */
    private String mAdcanceMoney;

    @Override
    public void initView() {
        mTitle = getIntent().getStringExtra("title");
        mStatus = getIntent().getStringExtra("status");
        // Payout mode: the server supplies the amount, so the input is disabled, the details icon
        // is shown and the button reads "确认发放".
        if (mTitle.equals("分润发放")) {
            top_right_btn.setVisibility(View.VISIBLE);
            mTitleProduct.setText("本月剩余分润金额(元)");
            mTitleProduct.setTextSize(14);
            mAllAdvance.setVisibility(View.INVISIBLE);
            mEtMoney.setEnabled(false);
            mBtAdvance.setText("确认发放");
        } else {
            // Advance mode: the limit goes into the hint, so a "money" extra of "300" gives
            // "本次最多可预支300元".
            mAdcanceMoney = getIntent().getStringExtra("money");
            mEtMoney.setEnabled(true);
            mEtMoney.setTextSize(14);
            mEtMoney.setHint("本次最多可预支" + mAdcanceMoney + "元");
            mBtAdvance.setText("确认预支");
            // The all_advance link is hidden in both modes.
            mAllAdvance.setVisibility(View.INVISIBLE);
            String status = getIntent().getStringExtra("status");
            System.out.println("status" + status);
            // "lock" only greys the button and leaves it enabled; the click handler then rejects
            // it through mStatus.
            if (status.equals("lock")) {
                mBtAdvance.setBackgroundResource(R.drawable.round_gray_bg);
            }
        }
        // Uses size 14 while the field is empty so the longer hint fits, and size 20 once any text
        // is entered.
        mEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mEtMoney.setTextSize(14);
                } else {
                    mEtMoney.setTextSize(20);
                }
            }
        });
        mTopTitle.setText(mTitle);
    }

    /**
     * Shows the loading tip dialog, then in payout mode posts the agent number stored under "user"
     * to fetch the payable amount; id and extras are not read.
     */
    @Override
    public void requestData(int id, String... extras) throws IOException {
        getTipDialog().show();
        if (mTitle.equals("分润发放")) {
            OkGo.<String>post(URLManager.BASE_URL + "posptransinfofee/selectPrefitGrantMoney.action").
                    params("agentNum", BaseApplication.get("user", "")).
                    execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            Log.d(TAG, "onSuccess: " + s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // On "0000" the "response" string becomes both the displayed and
                                // the submitted amount; any other code shows " -1", disables the
                                // button and shows the server's "msg".
                                if (jsonObject.getString("code").equals("0000")) {
                                    mPut_money = jsonObject.getString("response");
                                    mEtMoney.setText(mPut_money);
                                } else {
                                    mEtMoney.setText(" -1");
                                    mBtAdvance.setBackgroundResource(R.drawable.round_gray_bg);
                                    mBtAdvance.setEnabled(false);
                                    ErrorDialogUtil.showDialog(mContext, jsonObject.getString("msg"));
                                }


                                // A status of "2" greys the button whatever the result, but leaves
                                // it enabled, so the lock toast in onViewClicked handles the
                                // click.
                                String status = getIntent().getStringExtra("status");

                                if (status.equals("2")) {
                                    mBtAdvance.setBackgroundResource(R.drawable.round_gray_bg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                                mBtAdvance.setBackgroundResource(R.drawable.round_gray_bg);
                                mBtAdvance.setEnabled(false);

                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // A network failure shows the error through the tip dialog and
                            // disables the button, so no payout can be sent without an amount.
                            super.onError(call, response, e);
                            showErr(getTipDialog());
                            mBtAdvance.setBackgroundResource(R.drawable.round_gray_bg);
                            mBtAdvance.setEnabled(false);
                        }
                    });
        }
    }

    /**
     * The order matters: bind before initView because initView writes to views, and initView
     * before the mode check because it sets mTitle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_profit);
        ButterKnife.bind(this);
        initView();
        try {
            // msgType is "1" for payout and "2" for advance; only payout mode also fetches an
            // amount through requestData.
            String type = "1";
            if (mTitle.equals("分润发放")) {
                type = "1";
                requestData(0, "");
            } else {
                type = "2";
            }
            // This callback only stores mRate and does not touch the UI; the value is read when
            // the top_right_tv sheet opens.
            OkGo.<String>post(URLManager.BASE_URL + "PosActivation/agentFeeShow.action").
                    params("msgType", type).
                    params("msgFrom", "app_agent").
                    execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            LogUtils.d(s);
                            // An empty body, a non-"0000" code, a parse error and a network error
                            // all store "获取失败", so the sheet always has text once a reply arrives.
                            if (!TextUtils.isEmpty(s)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.getString("code").equals("0000")) {
                                        mRate = jsonObject.getString("response");
                                    } else {
                                        mRate = "获取失败";
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    mRate = "获取失败";
                                }
                            } else {
                                mRate = "获取失败";
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            mRate = "获取失败";
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Intentionally empty: each request on this screen handles its own reply in its
     * StringCallback.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int id, String... extras) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    /**
     * One handler for every bound click; it branches on the view id and on mTitle for the mode.
     */
    @OnClick({R.id.all_advance, R.id.bt_advance, R.id.top_right_btn, R.id.top_back_btn, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_advance:
                // Copies the whole advance limit into the field and sets the larger size directly,
                // matching what the text watcher would choose.
                mEtMoney.setTextSize(20);
                mEtMoney.setText(mAdcanceMoney);
                break;
            case R.id.bt_advance:

                // The lock check runs before any mode logic: "2" or "lock" shows a toast and
                // stops, and a null status skips the check.
                if (mStatus != null) {
                    if (mStatus.equals("2") || mStatus.equals("lock")) {
                        ToastUtil.ToastShort(mContext,
                                "账户锁定，请联系上级代理！");
                        return;
                    }
                }
                if (mTitle.equals("分润发放")) {
                    // mPut_money is null when the amount fetch failed or has not returned yet.
                    if (mPut_money == null || mPut_money.equals("")) {
                        ToastUtil.ToastShort(mContext, "金额异常");
                        return;
                    }
                    // The 50 yuan minimum: for example "49.99" is rejected with a toast and
                    // "50.00" goes on to the confirmation dialog.
                    if (Double.valueOf(mPut_money) < 50) {
                        ToastUtil.ToastShort(mContext, "发放金额不能低于50元");
                    } else {
                        // Nothing is sent until the user taps "确定" in this dialog; "取消" only
                        // dismisses it.
                        final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext);
                        builder.setTitle("分润发放");
                        builder.setMessage("确定要发放分润吗？");
                        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        }).addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new
                                QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        getTipDialog().show();
                                        // Sends the stored mPut_money rather than the field text,
                                        // since the field is disabled in this mode.
                                        OkGo.<String>post(URLManager.BASE_URL + "posptransinfofee/commitWithdrawCash.action")
                                                .params("agentNum", BaseApplication.get("user", ""))
                                                .params("money", mPut_money)
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(String s, Call call, Response response) {
                                                        getTipDialog().dismiss();
                                                        Log.d(TAG, "onSuccess: " + s);
                                                        try {
                                                            JSONObject jsonObject = new JSONObject(s);
                                                            String isSuccess = jsonObject.getString("code");
                                                            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(mContext);
                                                            // On "0000" the field is reset to "0.00" and
                                                            // "put_type" is stored as "0"; any other code stores
                                                            // "1". Both cases show the server's "msg" in a tip
                                                            // dialog.
                                                            if (isSuccess.equals("0000")) {
                                                                mEtMoney.setText("0.00");
                                                                BaseApplication.set("put_type", "0");
                                                                builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);

                                                            } else {
                                                                BaseApplication.set("put_type", "1");
                                                                builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
                                                            }
                                                            builder.setTipWord(jsonObject.getString("msg"));
                                                            final QMUITipDialog tipDialog = builder.create();
                                                            tipDialog.show();
                                                            final String finalIsSuccess = isSuccess;
                                                            // Keeps the result visible for 1500 ms, then
                                                            // dismisses it and finishes the activity only on
                                                            // success, so a failure leaves the user on the
                                                            // screen.
                                                            new Handler().postDelayed(new Runnable() {
                                                                public void run() {
                                                                    tipDialog.dismiss();
                                                                    if (finalIsSuccess.equals("0000")) {
                                                                        finish();
                                                                    }
                                                                }
                                                            }, 1500);


                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                            ToastUtil.ToastShort(mContext
                                                                    , "操作失败");
                                                            // An unreadable reply is recorded as failed
                                                            // ("put_type" "1"), the same as a non-"0000" code.
                                                            BaseApplication.set("put_type", "1");
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Call call, Response response, Exception e) {
                                                        super.onError(call, response, e);
                                                        // A network failure is also recorded as "put_type"
                                                        // "1" before the error is shown.
                                                        BaseApplication.set("put_type", "1");
                                                        showErr(getTipDialog());
                                                    }
                                                });
                                    }
                                }).show();
                    }


                } else {
                    // Advance checks run in this order: empty, not a number, below 50, above the
                    // limit. With a limit of "300", "30" fails the minimum, "350" fails the limit
                    // and "120" reaches the confirmation dialog.
                    if (TextUtils.isEmpty(mEtMoney.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "请输入金额");
                        return;
                    }
                    try {
                        // Parsed once only to reject text such as "1.2.3" before the numeric
                        // comparisons below.
                        Double.parseDouble(mEtMoney.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtil.ToastShort(mContext, "金额异常");
                        return;
                    }
                    if (Double.parseDouble(mEtMoney.getText().toString().trim()) < 50) {
                        ToastUtil.ToastShort(mContext, "预支金额不能低于50元");
                    } else if (Double.parseDouble(mEtMoney.getText().toString().trim()) > Double.parseDouble(mAdcanceMoney)) {
                        ToastUtil.ToastShort(mContext, "金额不能大于可预支金额");

                    } else {
                        final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext);
                        builder.setTitle("分润预支");
                        builder.setMessage("确定要预支分润吗？");
                        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        }).addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new
                                QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        getTipDialog().show();
                                        // Sends the trimmed field text as typed, not a reformatted
                                        // number.
                                        OkGo.<String>post(URLManager.BASE_URL + "advance/withAdvance.action")
                                                .params("agentNum", BaseApplication.get("user", ""))
                                                .params("money", mEtMoney.getText().toString().trim())
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(String s, Call call, Response response) {
                                                        getTipDialog().dismiss();
                                                        Log.d(TAG, "onSuccess: " + s);
                                                        try {
                                                            JSONObject jsonObject = new JSONObject(s);
                                                            String isSuccess = jsonObject.getString("code");
                                                            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(mContext);
                                                            // Same result handling as payout, except that
                                                            // "put_type" is not stored.
                                                            if (isSuccess.equals("0000")) {
                                                                mEtMoney.setText("0.00");
                                                                builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);

                                                            } else {

                                                                builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
                                                            }
                                                            builder.setTipWord(jsonObject.getString("msg"));
                                                            final QMUITipDialog tipDialog = builder.create();
                                                            tipDialog.show();
                                                            final String finalIsSuccess = isSuccess;
                                                            // Same 1500 ms delay as the payout path; the screen
                                                            // closes only when the code was "0000".
                                                            new Handler().postDelayed(new Runnable() {
                                                                public void run() {
                                                                    tipDialog.dismiss();
                                                                    if (finalIsSuccess.equals("0000")) {
                                                                        finish();
                                                                    }
                                                                }
                                                            }, 1500);


                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                            ToastUtil.ToastShort(mContext
                                                                    , "操作失败");
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Call call, Response response, Exception e) {
                                                        super.onError(call, response, e);
                                                        showErr(getTipDialog());
                                                    }
                                                });
                                    }
                                }).show();
                    }
                }
                break;
            case R.id.top_back_btn:
                finish();
                break;
            // Builds an info bottom sheet whose header layout depends on the mode; both headers
            // show "3." followed by mRate and "；" in tv_rate.
            case R.id.top_right_tv: {
                final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);

                if (mTitle.equals("分润发放")) {
                    View headerView = LayoutInflater.from(mContext).inflate(R.layout.profit_put, null, false);
                    TextView tvRate = headerView.findViewById(R.id.tv_rate);
                    tvRate.setText("3." + mRate + "；");
                    builder.addHeaderView(headerView);
                } else {
                    View headerView = LayoutInflater.from(mContext).inflate(R.layout.profit_mation, null, false);
                    TextView tvRate = headerView.findViewById(R.id.tv_rate);
                    tvRate.setText("3." + mRate + "；");
                    builder.addHeaderView(headerView);

                }

                // Tapping any item simply dismisses the sheet.
                builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                    }
                }).build().show();
                break;
            }
            case R.id.top_right_btn:
                // Opens the detail list as "发放明细" with flag "profit" in payout mode, or "预支明细"
                // with flag "advance" in advance mode.
                Intent intent = new Intent(mContext, ProfitDetailActivity.class);
                String flag = "profit";
                if (mTitle.equals("分润发放")) {
                    intent.putExtra("title", "发放明细");
                    flag = "profit";
                } else {
                    intent.putExtra("title", "预支明细");
                    flag = "advance";
                }

                intent.putExtra("flag", flag);
                startActivity(intent);
                break;
        }
    }

    @Override
    public Dialog getDialog() {
        return null;
    }



}

/*
 * Looks a terminal up by the SN typed into the search box, shows its details, and on confirmation
 * asks the server to undo its stock-in. Pressing search on the keyboard calls requestData(0). Its
 * reply goes through showTerminal, which stores the parsed record in mStockCancelBean and sets the
 * checkbox and submit button from the terminal's use status. The submit button, after the checkbox
 * test and a confirm dialog, calls requestData(1), which reads posNum and posSingleNum from that
 * stored record, so a lookup has to succeed first. Views are injected with xUtils rather than
 * ButterKnife.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.StockCancelBean;
import com.cs.ldms.utils.ColorDialog;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 入库撤销: finds a stocked-in terminal by its SN and undoes its stock-in. The twin of
 * StockCancelActivity (终端回拨), on the same layout; a terminal already in use cannot be undone.
 */
public class AgentCancelActivity extends BaseActivity {
    @ViewInject(R.id.top_title)
    TextView mTopTitle;
    @ViewInject(R.id.et_search)
    EditText mEtSearch;
    @ViewInject(R.id.bt_submit)
    Button mBtSubmit;
    @ViewInject(R.id.tv_in_time)
    TextView mTvInTime;
    @ViewInject(R.id.tv_frim)
    TextView mTvFrim;
    @ViewInject(R.id.tv_model)
    TextView mTvModel;
    @ViewInject(R.id.tv_sn)
    TextView mTvSn;
    @ViewInject(R.id.tv_type)
    TextView mTvType;
    @ViewInject(R.id.tv_active)
    TextView mTvActive;
    @ViewInject(R.id.tv_agent)
    TextView mTvAgent;
    @ViewInject(R.id.stock_check)
    CheckBox mStockCheck;
    @ViewInject(R.id.tv_status)
    TextView mTvStatus;
    @ViewInject(R.id.ll_content)
    LinearLayout mLlContent;
    @ViewInject(R.id.rl_huodong)
    RelativeLayout mRlHuodong;
    @ViewInject(R.id.tv_hint)
    TextView mTvHint;
    /**
     * Mirrors the checkbox: the submit handler refuses while it is false. It starts true and is
     * set again each time the checkbox changes.
     */
    private boolean CAN_SUBMIT = true;
    /**
     * Holds the last lookup reply; requestData(1) takes the terminal's numbers from it, and a
     * failed lookup also replaces it.
     */
    private StockCancelBean mStockCancelBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_cancel);
        // xUtils fills the @ViewInject fields and hooks up the @OnClick handler; initView needs
        // those fields, so it runs after.
        ViewUtils.inject(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("入库撤销");
        // Checking turns the submit button blue and allows submit; unchecking greys it, and submit
        // is then blocked with a toast.
        mStockCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CAN_SUBMIT = isChecked;
                mBtSubmit.setBackgroundResource(isChecked ? R.drawable.round_blue_bg : R.drawable.round_gray_bg);
            }
        });
        //软盘回车事件
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a lookup, and a blank or whitespace-only SN is
                // rejected locally. Returning false lets the keyboard carry on with its default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "SN号不能为空");
                    } else {
                        requestData(0);
                    }
                }
                return false;
            }
        });
    }

    /**
     * 0 looks the terminal up by its SN; 1 undoes its stock-in.
     */
    @Override
    public void requestData(final int requestType, String... params) {
        getTipDialog().show();
        Map<String, Object> map = new HashMap<>();
        // agentNum is what BaseApplication.get returns for num, with an empty string as the
        // default.
        map.put("agentNum", BaseApplication.get("num", ""));
        // The lookup sends the trimmed text of the search box, while the undo sends the posNum of
        // the stored record. Editing the box after a lookup therefore does not change which
        // terminal is undone.
        map.put("posNum", requestType == 0 ? mEtSearch.getText().toString().trim() : mStockCancelBean.getResponse().getPosNum());
        if (requestType == 1) {
            map.put("posSingleNum", mStockCancelBean.getResponse().getPosSingleNum());
        }
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        // Type 0 goes to the search action; any other type goes to the undo action.
        String path = requestType == 0 ? "pmsposinfo/rkcxPosSearch.action" : "pmsposinfo/rkcxPos.action";
        try {
            OkGo.post(URLManager.BASE_URL + path)
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                String decode = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                LogUtils.d(decode);
                                // Lookup replies are rendered by showTerminal, which handles their
                                // error codes itself.
                                if (requestType == 0) {
                                    showTerminal(decode);
                                } else {
                                    JSONObject jsonObject = new JSONObject(decode);
                                    // On code 0000 the search box and details are cleared, so the
                                    // undone terminal is no longer offered. The server's msg is
                                    // toasted whether or not the undo succeeded.
                                    if (jsonObject.getString("code").equals("0000")) {
                                        mEtSearch.setText("");
                                        mLlContent.setVisibility(View.GONE);
                                    }
                                    ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                                }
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
        } catch (Exception e) {
            e.printStackTrace();
            getTipDialog().dismiss();
        }
    }

    private void showTerminal(String decode) {
        mStockCancelBean = new Gson().fromJson(decode, StockCancelBean.class);
        // Any code other than 0000 hides the details and shows the server's message;
        // mStockCancelBean still holds this failed reply.
        if (!mStockCancelBean.getCode().equals("0000")) {
            mLlContent.setVisibility(View.GONE);
            ErrorDialogUtil.showAlertDialog(mContext, mStockCancelBean.getMsg());
            return;
        }
        mLlContent.setVisibility(View.VISIBLE);
        StockCancelBean.ResponseBean response1 = mStockCancelBean.getResponse();
        mTvInTime.setText(response1.getCxPosDate());
        mTvFrim.setText(response1.getPosVendorName());
        mTvModel.setText(response1.getPosModel());
        mTvSn.setText(response1.getPosNum());
        mTvAgent.setText(response1.getAGENTNAME());
        String posMold = response1.getPosMold();
        mTvType.setText(posMold);
        // The activity row is shown only for the terminal kind 自投活动机, together with its event
        // name.
        if ("自投活动机".equals(posMold)) {
            mRlHuodong.setVisibility(View.VISIBLE);
            mTvActive.setText(response1.getEventName());
        } else {
            mRlHuodong.setVisibility(View.GONE);
        }
        String useStatus = response1.getUseStatus();
        // Only the exact status 已使用 counts as used; any other value, null included, leaves the
        // undo allowed.
        boolean used = "已使用".equals(useStatus);
        mTvHint.setVisibility(used ? View.VISIBLE : View.GONE);
        // The hint text is set either way but shown only for a used terminal.
        mTvHint.setText("该终端已使用，无法进行入库撤销。");
        // setChecked(true) runs before the button's background is set below. If the box was
        // unchecked, the listener paints the button blue and sets CAN_SUBMIT, and the next lines
        // then turn it grey again for a used terminal. In that case the box is left checked but
        // disabled.
        mStockCheck.setChecked(true);
        mStockCheck.setEnabled(!used);
        mBtSubmit.setBackgroundResource(used ? R.drawable.round_gray_bg : R.drawable.round_blue_bg);
        // Makes the submit button non-clickable for a used terminal.
        mBtSubmit.setClickable(!used);
        mTvStatus.setText(useStatus);
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.bt_submit})
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.bt_submit:
                // CAN_SUBMIT follows the checkbox, so an unchecked box stops here with a prompt
                // toast.
                if (!CAN_SUBMIT) {
                    ToastUtil.ToastShort(mContext, "请勾选");
                    return;
                }
                // The undo is sent only from the dialog's positive button; cancelling just closes
                // the dialog.
                ColorDialog dialog = new ColorDialog(mContext);
                dialog.setTitle("入库撤销");
                dialog.setContentText("确定要撤销该终端的入库吗？")
                        .setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(this, R.color.white))
                        .setCancelable(true);
                dialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                        requestData(1);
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

    @Override
    public void processBusinessWork(Activity activity, JSONObject response, int requestType, String... params) throws IOException, JSONException {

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

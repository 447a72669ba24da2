/*
 * Looks up a POS terminal by the SN typed into the search field and, after the user confirms,
 * posts a call-back request for the current agent. A search-key press on the field runs
 * requestData, which posts the agent number and SN, encoded with Des3Util, to cxPosSearch. The
 * reply's responseData string is decoded; on code "0000" it is parsed into mStockCancelBean and
 * its fields are shown in mLlContent. The submit button then takes posSingleNum and posNum from
 * that stored bean, not from the field, and posts them to cxPos. CAN_SUBMIT, which follows the
 * checkbox, decides whether submit opens the confirmation dialog.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.cs.ldms.entity.StockCancelBean;
import com.cs.ldms.utils.ColorDialog;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StockCancelActivity extends BaseActivity {
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_in_time)
    TextView mTvInTime;
    @BindView(R.id.tv_frim)
    TextView mTvFrim;
    @BindView(R.id.tv_model)
    TextView mTvModel;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_active)
    TextView mTvActive;
    @BindView(R.id.tv_agent)
    TextView mTvAgent;
    @BindView(R.id.stock_check)
    CheckBox mStockCheck;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    /**
     * Follows the checkbox: true while it is checked, and true at start; onViewClicked opens the
     * confirmation dialog only while it holds.
     */
    private boolean CAN_SUBMIT = true;
    /**
     * Last successful search result. The submit request takes posSingleNum and posNum from it, so
     * editing the search field after a search does not change which terminal is submitted.
     */
    private StockCancelBean mStockCancelBean;
    @BindView(R.id.rl_huodong)
    RelativeLayout mRlHuodong;
    @BindView(R.id.tv_hint)
    TextView mTvHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_cancel);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("终端回拨");
        //checkbox
        mStockCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps CAN_SUBMIT and the button's blue or gray background in step with the
                // checkbox. The listener runs only when the checked state actually changes,
                // including changes made by setChecked in the search callback.
                if (isChecked) {
                    //选中
                    CAN_SUBMIT = true;
                    mBtSubmit.setBackgroundResource(R.drawable.round_blue_bg);
                } else {
                    //没选
                    CAN_SUBMIT = false;
                    mBtSubmit.setBackgroundResource(R.drawable.round_gray_bg);
                }
            }
        });
        //软盘回车事件
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a lookup, and a blank or whitespace-only SN
                // shows a toast and sends nothing. Both branches return false, so the event is not
                // reported as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "SN号不能为空");
                    } else {
                        try {
                            // requestData does not read these arguments; it reads the SN from
                            // mEtSearch again.
                            requestData(0, "");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public void requestData(int requestType, String... params) throws IOException {
        // The tip dialog stays open until onSuccess dismisses it or onError passes it to showErr.
        getTipDialog().show();
        Map<String, Object> map = new HashMap<>();
        // The agent number is read from BaseApplication under key "num", defaulting to an empty
        // string. The SN is trimmed, so "  ABC " is sent as "ABC".
        map.put("agentNum", BaseApplication.get("num", ""));
        map.put("posNum", mEtSearch.getText().toString().trim());
        // The map is serialized to JSON, then passed through Des3Util.encode and sent as the
        // single requestData form parameter.
        String json = new Gson().toJson(map);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsposinfo/cxPosSearch.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s,// s即为所需要的结果
                                              Call call, Response response) {
                            // Dismissing before parsing means the dialog also closes when the
                            // reply is malformed and the catch below shows the data-error toast.
                            getTipDialog().dismiss();
                            LogUtils.d(s);
                            //请求到的数据
                            try {
                                // The outer reply is a JSON object whose responseData field holds
                                // an encoded string. Decoding it yields the inner JSON carrying
                                // code, msg and response.
                                String responseData = new JSONObject(s).getString("responseData");
                                String decode = Des3Util.decode(responseData);
                                System.out.println(decode);
                                JSONObject jsonObject = new JSONObject(decode);
                                String code = jsonObject.getString("code");
                                // Any code other than "0000" shows the server's msg in an alert
                                // and returns early. The previous bean, panel and button state are
                                // left untouched.
                                if (!code.equals("0000")) {
                                    String msg = jsonObject.getString("msg");
                                    ErrorDialogUtil.showAlertDialog(mContext, msg);
                                    return;
                                }
                                Gson gson = new Gson();
                                // The whole decoded JSON is mapped onto StockCancelBean. A null
                                // posMold or useStatus makes the equals calls below throw, which
                                // lands in the catch and its toast.
                                mStockCancelBean = gson.fromJson(decode, StockCancelBean.class);
                                if (mStockCancelBean.getCode().equals("0000")) {
                                    mLlContent.setVisibility(View.VISIBLE);
                                    StockCancelBean.ResponseBean response1 = mStockCancelBean.getResponse();
                                    mTvInTime.setText(response1.getCxPosDate());
                                    mTvFrim.setText(response1.getPosVendorName());
                                    mTvModel.setText(response1.getPosModel());
                                    mTvSn.setText(response1.getPosNum());
                                    mTvAgent.setText(response1.getAGENTNAME());
                                    String posMold = response1.getPosMold();
                                    mTvType.setText(posMold);
                                    // The event row is shown only when the type equals this exact
                                    // label. Any other type hides it, so a row from an earlier
                                    // search does not linger.
                                    if (posMold.equals("自投活动机")) {
                                        mRlHuodong.setVisibility(View.VISIBLE);
                                        mTvActive.setText(response1.getEventName());
                                    } else {
                                        mRlHuodong.setVisibility(View.GONE);
                                    }
                                    String useStatus = response1.getUseStatus();
                                    // A used terminal locks the form: the hint explains why, the
                                    // checkbox is forced checked and disabled, and the button is
                                    // made unclickable. setChecked(true) can fire the listener,
                                    // which sets the blue background, so the gray background is
                                    // applied afterwards to win.
                                    if (useStatus.equals("已使用")) {
                                        mTvHint.setVisibility(View.VISIBLE);
                                        mTvHint.setText("该终端已使用，无法进行终端回拨。");
                                        mStockCheck.setChecked(true);
                                        mStockCheck.setEnabled(false);
                                        mBtSubmit.setBackgroundResource(R.drawable.round_gray_bg);
                                        mBtSubmit.setClickable(false);
                                    } else {
                                        // Any other status re-enables the checkbox and button,
                                        // undoing a lock left by an earlier used-terminal result,
                                        // and pre-checks the box.
                                        mTvHint.setVisibility(View.GONE);
                                        mStockCheck.setChecked(true);
                                        mStockCheck.setEnabled(true);
                                        mBtSubmit.setBackgroundResource(R.drawable.round_blue_bg);
                                        mBtSubmit.setClickable(true);
                                    }
                                    mTvStatus.setText(useStatus);
                                } else {
                                    ToastUtil.ToastShort(mContext, mStockCancelBean.getMsg());
                                    mLlContent.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            //请求失败
                            try {
                                showErr(getTipDialog());
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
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

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
                this.finish();
                break;
            case R.id.top_back_btn:
                this.finish();
                break;
            case R.id.bt_submit:
                if (CAN_SUBMIT) {
                    ColorDialog dialog = new ColorDialog(mContext);
                    dialog.setTitle("终端回拨");
                    dialog.setContentText("确定要终端回拨吗？")
                            .setAnimationEnable(true)
                            .setColor(ContextCompat.getColor(this, R.color.white))
                            .setCancelable(true);
                    dialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            // The confirmation is closed before the tip dialog is shown and the
                            // request is sent.
                            dialog.dismiss();
                            getTipDialog().show();
                            //请求服务器
                            Map<String, Object> map = new HashMap<>();
                            map.put("agentNum", BaseApplication.get("num", ""));
                            // Both identifiers come from the stored search result, so a search
                            // must have succeeded before this runs.
                            map.put("posSingleNum", mStockCancelBean.getResponse().getPosSingleNum());
                            map.put("posNum", mStockCancelBean.getResponse().getPosNum());
                            String json = new Gson().toJson(map);
                            System.out.println(json);
                            try {
                                // Uses the same requestData parameter and reply format as the
                                // search.
                                OkGo.post(URLManager.BASE_URL + "pmsposinfo/cxPos.action")
                                        .params("requestData", Des3Util.encode(json))
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s,// s即为所需要的结果
                                                                  Call call, Response response) {
                                                getTipDialog().dismiss();
                                                LogUtils.d(s);
                                                //请求到的数据
                                                try {
                                                    String responseData = new JSONObject(s).getString("responseData");
                                                    String decode = Des3Util.decode(responseData);
                                                    JSONObject jsonObject = new JSONObject(decode);
                                                    String code = jsonObject.getString("code");
                                                    // On "0000" the search field is cleared and the
                                                    // details panel is hidden. Whatever the code, the
                                                    // server's msg is then shown as a toast.
                                                    if (code.equals("0000")) {
                                                        mEtSearch.setText("");
                                                        mLlContent.setVisibility(View.GONE);
                                                    }
                                                    String msg = jsonObject.getString("msg");
                                                    ToastUtil.ToastShort(mContext, msg);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    ToastUtil.ToastShort(mContext, "数据异常");
                                                }
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                //请求失败
                                                try {
                                                    // Same failure handling as the search request: the
                                                    // tip dialog goes to showErr and errors are only
                                                    // logged.
                                                    showErr(getTipDialog());
                                                } catch (Exception e2) {
                                                    e2.printStackTrace();
                                                }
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
                } else {
                    //没有选中框框
                    ToastUtil.ToastShort(mContext, "请勾选");
                }
                break;
        }
    }
}

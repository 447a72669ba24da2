/*
 * Shows the details of one merchant transaction. onCreate calls initView, which reads mercSysNo
 * from the Intent, and then calls requestData. requestData posts that id with the stored user
 * value and, on a successful reply, hands the parsed response to setInfo. setInfo fills each view
 * in its own try block, so a missing or malformed value leaves only that one view unset.
 * Parameters go out as plain form fields, the reply is mapped with Gson, and only the card number
 * passes through Des3Util.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.TransDetailAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.TransBusinessBean;
import com.cs.ldms.entity.TransDetailBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.HideNumberUtil;
import com.cs.ldms.utils.JsonUtil;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TransBusinessDetailActivity extends BaseActivity {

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
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.merc_name)
    TextView mMercName;
    @BindView(R.id.merc_num)
    TextView mMercNum;
    @BindView(R.id.agent_sn)
    TextView mAgentSn;
    @BindView(R.id.card_number)
    TextView mCardNumber;
    @BindView(R.id.bank_name)
    TextView mBankName;
    @BindView(R.id.card_type)
    TextView mCardType;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.trans_money)
    TextView mTransMoney;
    @BindView(R.id.trans_status)
    TextView mTransStatus;
    @BindView(R.id.pay_status)
    TextView mPayStatus;

    private String mNum;
    private String mStart;
    private String mEnd;
    private String mSumAmount;
    private List<TransDetailBean.ResponseBean.ListBean> mList;
    private TransDetailAdapter mTransDetailAdapter;
    /**
     * Identifier of the transaction to show; it is null when the extra is missing.
     */
    private String mercSysNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_business_detail);
        ButterKnife.bind(this);
        initView();
        // The request uses mercSysNo, so it must run after initView has read it.
        try {
            requestData(0, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        mTopTitle.setText("商户交易明细");
        mercSysNo = getIntent().getStringExtra("mercSysNo");
    }

    @OnClick(R.id.top_back_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
        }
    }

    /**
     * type and params are not used, because this screen makes only one request.
     */
    @Override
    public void requestData(int type, String... params) throws IOException {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        // agentNum is taken from the stored user value, not from num.
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("mercSysNo", mercSysNo);
        LogUtils.d(map.toString());
        OkGo.<String>post(URLManager.BASE_URL + "posptransinfo/selectTransSingleDetails.action").params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();

                Log.d(TAG, "onSuccess: " + s);
                // JsonUtil.checkCode screens the raw reply first, and only a passing reply is
                // mapped onto TransBusinessBean; its code must then also equal 0000 before setInfo
                // runs.
                if (!JsonUtil.checkCode(s)) {
                    ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(s));
                } else {
                    TransBusinessBean transBusinessBean = new Gson().fromJson(s, TransBusinessBean.class);
                    if (transBusinessBean.getCode().equals("0000")) {
                        TransBusinessBean.ResponseBean response1 = transBusinessBean.getResponse();
                        setInfo(response1);
                    } else {
                        ToastUtil.ToastShort(mContext, transBusinessBean.getMsg());
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                showErr(getTipDialog());
            }
        });
    }

    /**
     * Each field has its own try/catch, so an exception from one getter or formatter leaves that
     * view unchanged while the rest still fill.
     */
    private void setInfo(TransBusinessBean.ResponseBean response1) {
        try {
            mMercName.setText(response1.getMercName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mMercNum.setText(response1.getMercNum());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mAgentSn.setText(response1.getPosNum());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The card number is decoded with Des3Util and passed to HideNumberUtil.hideCardNo
            // with 6 and 4; the concatenation turns a null card number into the text null before
            // decoding.
            mCardNumber.setText(HideNumberUtil.hideCardNo(6, 4, Des3Util.decode(response1.getCardNo() + "")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Because of the concatenation, a null bank name shows as the text null instead of
            // throwing.
            mBankName.setText("" + response1.getBnkNm());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String s = response1.getCrdTyp();

            // Maps the two-digit card-type code to its label; any other code leaves the view as it
            // was, and a null code throws into the catch.
            switch (s) {
                case "00":
                    mCardType.setText("借记卡");
                    break;
                case "01":
                    mCardType.setText("贷记卡");
                    break;
                case "02":
                    mCardType.setText("准贷记卡");
                    break;
                case "03":
                    mCardType.setText("预付费卡");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mTvOrder.setText(response1.getMercSysNo() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Insert date and time separators into the raw send date; fall back to the raw value
            StringBuilder stringBuilder = new StringBuilder(response1.getSendDate());
            // Each index counts the separators already inserted, so a 14-character value
            // abcdefghijklmn becomes abcd-ef-gh, two spaces, then ij:kl:mn. A value shorter than
            // 12 characters makes an insert go out of range, and the catch shows the value
            // unchanged, as it does for null.
            mTime.setText(stringBuilder.insert(4, "-").insert(7, "-").insert(10, " ").insert(11, " ").insert(14, ":").insert(17, ":"));

        } catch (Exception e) {
            e.printStackTrace();
            mTime.setText(response1.getSendDate());
        }

        try {
            // The amount is shown as received, between RMB and 元, with no formatting.
            mTransMoney.setText("RMB " + response1.getTransAmount() + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mTransStatus.setText(response1.getSyserrcode());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mPayStatus.setText(response1.getPayforanthor());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply is handled inside requestData's callback, so this hook has no body.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int type, String... data) throws IOException, JSONException {

    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public boolean filter() {
        return false;
    }
}

/*
 * Shows the signed-in agent's personal profile and fee rates, loaded by two independent server
 * calls. onCreate inflates the layout and injects views with both ButterKnife and xUtils. initView
 * then starts requestData, whose xUtils POST to findByOne.action returns profile fields that
 * processBusinessWork writes into the form, some of them decoded and masked first. getAgentInfo
 * sends an encoded agentNum to agentManageDetail.action through OkGo, reveals a row for each
 * recognised mobile-pay product type, and merges three promotion lists into one list behind the
 * tv_select picker. Both requests use the same "user" value from BaseApplication, and each shows
 * and dismisses getTipDialog on its own.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.AppLog;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AgentManageDetailBean;
import com.cs.ldms.entity.InfoFeeBean;
import com.cs.ldms.entity.PersonalInfoEntity;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.FastJsonUtils;
import com.cs.ldms.utils.HideNumberUtil;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.XutilsHttp;
import com.google.gson.Gson;
import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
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
 * Kept in BaseApplication.activityList for its lifetime: it is added in onCreate and removed in
 * onDestroy.
 */
public class PersonalInforActivity extends BaseActivity {

    @ViewInject(R.id.top_title)
    private TextView topTitle;
    @ViewInject(R.id.et_business_reg_number)
    private EditText et_business_reg_number;
    @ViewInject(R.id.et_business_reg_name)
    private EditText et_business_reg_name;
    @ViewInject(R.id.et_business_registration_number)
    private EditText et_business_registration_number;
    @ViewInject(R.id.et_reg_addr)
    private EditText et_reg_addr;
    @ViewInject(R.id.et_business_address)
    private EditText et_business_address;
    @ViewInject(R.id.et_legal_person)
    private EditText et_legal_person;
    @ViewInject(R.id.et_corporate_identification_number)
    private EditText et_corporate_identification_number;
    @ViewInject(R.id.et_contact_number)
    private EditText et_contact_number;
    @ViewInject(R.id.et_bank_account)
    private EditText et_bank_account;
    @ViewInject(R.id.et_bank_card_number)
    private EditText et_bank_card_number;
    @ViewInject(R.id.tv_head_bank)
    private TextView tv_head_bank;
    @ViewInject(R.id.tv_branch_bank)
    private TextView tv_branch_bank;
    @ViewInject(R.id.bank_provinces_and_city)
    private TextView bank_provinces_and_city;

    /**
     * Holds the last profile parsed in processBusinessWork and stays null until the findByOne
     * response has been handled.
     */
    private PersonalInfoEntity personalInfoEntity;

    /**
     * Registered by ViewUtils.inject; the back button only finishes this screen.
     */
    @OnClick({R.id.back_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;

        }
    }

    /**
     * Wraps every mobile-pay fee row; getAgentInfo hides it as a whole when the server returns no
     * mobile-pay entries.
     */
    @ViewInject(R.id.ll_mobile)
    private LinearLayout ll_mobile;

    /**
     * These ButterKnife fields are package-private rather than private because
     * PersonalInforActivity_ViewBinding assigns them directly from the same package.
     */
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_thunder)
    LinearLayout llThunder;
    @BindView(R.id.ll_gf)
    LinearLayout llGf;
    @BindView(R.id.ll_pa)
    LinearLayout ll_pa;
    @BindView(R.id.alipay_fee)
    TextView alipayFee;
    @BindView(R.id.wechat_fee)
    TextView wechatFee;
    @BindView(R.id.thunder_fee)
    TextView thunderFee;
    @BindView(R.id.gf_fee)
    TextView gf_fee;
    @BindView(R.id.pa_fee)
    TextView pa_fee;

    /**
     * These five views show whichever entry of the merged promotion list is selected, and
     * tv_select also opens the picker that changes the selection.
     */
    @ViewInject(R.id.tv_select)
    private TextView tv_select;//选择费率
    @ViewInject(R.id.et_top)
    private TextView et_top;//封顶
    @ViewInject(R.id.et_jjk)
    private TextView et_jjk;//借记卡
    @ViewInject(R.id.et_djk)
    private TextView et_djk;//贷记卡
    @ViewInject(R.id.et_profit)
    private TextView et_profit;//预计分润

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and ViewUtils.inject, since both look the
        // views up in it; bind finds PersonalInforActivity_ViewBinding by class name.
        setContentView(R.layout.activity_personal_infor);
        mContext = this;
        ButterKnife.bind(this);
        ViewUtils.inject(this);
        BaseApplication.activityList.add(this);
        topTitle.setText("个人信息");//设置标题

        // initView starts the profile request and getAgentInfo starts the fee request right after
        // it; neither waits for the other, so the replies can arrive in either order.
        initView();
        getAgentInfo();

    }

    /**
     * Posts the agent number to agentManageDetail.action and fills the fee section from the reply.
     * The body is a Gson object such as {"agentNum":"A001"}, passed through Des3Util.encode and
     * sent as the form field requestData. The reply is JSON whose "responseData" string goes
     * through Des3Util.decode before Gson maps it onto AgentManageDetailBean.
     */
    private void getAgentInfo() {
        getTipDialog().show();
        Map<String, Object> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        // Catches exceptions thrown while building the request, for example from Des3Util.encode;
        // failures of the call itself arrive in onError instead.
        try {

            OkGo.post(URLManager.BASE_URL + "pmsagentinfo/agentManageDetail.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            System.out.println(s);
                            try {
                                JSONObject object = new JSONObject(s);
                                // A decode or parse failure here, or a null code below, jumps to
                                // the catch at the end and shows the generic data error toast.
                                String s1 = Des3Util.decode(object.getString("responseData"));
                                LogUtils.d(s1);
                                AgentManageDetailBean bean = new Gson().fromJson(s1, AgentManageDetailBean.class);
                                // "0000" marks success; any other code shows the server's msg and
                                // leaves the fee views as they were.
                                if (bean.getCode().equals("0000")) {
                                    //动态显示费率
                                    List<AgentManageDetailBean.ResponseBean.MovePayListBean> movePayList = bean.getResponse().getMovePayList();
                                    // A missing list and an empty list are treated alike: the
                                    // whole mobile-pay block is hidden.
                                    if (movePayList == null || movePayList.size()==0){
                                        ll_mobile.setVisibility(View.GONE);
                                    }
                                    else {
                                        ll_mobile.setVisibility(View.VISIBLE);
                                        // Each recognised productType makes its own row visible
                                        // and shows its agentT1Fee. Other types are skipped, and
                                        // rows for types that are not returned keep their layout
                                        // visibility. A repeated type overwrites the earlier fee
                                        // text. For example, a list holding wx_pay and gf_pay
                                        // reveals only the WeChat and gf rows.
                                        for (int i = 0; i < movePayList.size(); i++) {
                                            AgentManageDetailBean.ResponseBean.MovePayListBean bean1 = movePayList.get(i);
                                            // A null productType makes the string switch throw,
                                            // which lands in the catch and stops processing the
                                            // rest of the reply.
                                            switch (bean1.getProductType()) {
                                                case "wx_pay":
                                                    llWx.setVisibility(View.VISIBLE);
                                                    wechatFee.setText(bean1.getAgentT1Fee());
                                                    break;
                                                case "zfb_pay":
                                                    llZfb.setVisibility(View.VISIBLE);
                                                    alipayFee.setText(bean1.getAgentT1Fee());
                                                    break;
                                                case "yun_pay":
                                                    llThunder.setVisibility(View.VISIBLE);
                                                    thunderFee.setText(bean1.getAgentT1Fee());
                                                    break;
                                                case "gf_pay":
                                                    llGf.setVisibility(View.VISIBLE);
                                                    gf_fee.setText(bean1.getAgentT1Fee());
                                                    break;
                                                case "pa_pay":
                                                    ll_pa.setVisibility(View.VISIBLE);
                                                    pa_fee.setText(bean1.getAgentT1Fee());
                                                    break;


                                            }
                                        }

                                    }
                                    // Entries are merged in a fixed order: preferList entries with
                                    // their own event names, then oneYardList entries labelled
                                    // 一机一码, then wrntList entries labelled 双免; a null list is
                                    // skipped. The picker index relies on this order. With two
                                    // prefer entries, one one-yard entry and no wrnt entries, the
                                    // list holds three items and index 2 is the one-yard entry.
                                    ArrayList<InfoFeeBean> list = new ArrayList<>();
                                    List<AgentManageDetailBean.ResponseBean.PreferListBean> preferList = bean.getResponse().getPreferList();
                                    if (preferList != null)
                                    for (AgentManageDetailBean.ResponseBean.PreferListBean listBean : preferList) {
                                        InfoFeeBean bean1 = new InfoFeeBean();
                                        bean1.setEventname(listBean.getEventname());
                                        bean1.setEventnum(listBean.getEventnum());
                                        bean1.setId(listBean.getId());
                                        bean1.setprofitRatio(listBean.getProfitRatio());
                                        bean1.setT0fee(listBean.getT0fee());
                                        bean1.setT1CreditCardFee(listBean.getT1CreditCardFee());
                                        bean1.setT1DebitCardFee(listBean.getT1DebitCardFee());
                                        bean1.setT1DebitCardFixed(listBean.getT1DebitCardFixed());
                                        list.add(bean1);

                                    }
                                    List<AgentManageDetailBean.ResponseBean.OneYardListBean> oneYardList = bean.getResponse().getOneYardList();
                                    if (oneYardList != null)
                                    for (AgentManageDetailBean.ResponseBean.OneYardListBean listBean : oneYardList) {
                                        InfoFeeBean bean1 = new InfoFeeBean();
                                        bean1.setEventname("一机一码");
                                        bean1.setEventnum(listBean.getEventnum());
                                        bean1.setId(listBean.getId());
                                        bean1.setprofitRatio(listBean.getProfitRatio());
                                        bean1.setT0fee(listBean.getT0fee());
                                        bean1.setT1CreditCardFee(listBean.getT1CreditCardFee());
                                        bean1.setT1DebitCardFee(listBean.getT1DebitCardFee());
                                        bean1.setT1DebitCardFixed(listBean.getT1DebitCardFixed());
                                        list.add(bean1);

                                    }
                                    List<AgentManageDetailBean.ResponseBean.WrntListBean> wrntList = bean.getResponse().getWrntList();
                                    if (wrntList != null)
                                    for (AgentManageDetailBean.ResponseBean.WrntListBean listBean : wrntList) {
                                        InfoFeeBean bean1 = new InfoFeeBean();
                                        bean1.setEventname("双免");
                                        bean1.setEventnum(listBean.getEventnum());
                                        bean1.setId(listBean.getId());
                                        bean1.setprofitRatio(listBean.getProfitRatio());
                                        bean1.setT0fee(listBean.getT0fee());
                                        bean1.setT1CreditCardFee(listBean.getT1CreditCardFee());
                                        bean1.setT1DebitCardFee(listBean.getT1DebitCardFee());
                                        bean1.setT1DebitCardFixed(listBean.getT1DebitCardFixed());
                                        list.add(bean1);

                                    }
                                    // With an empty list, the selector and fee fields keep their
                                    // layout text.
                                    if (!list.isEmpty()) {
                                        tv_select.setText(list.get(0).getEventname());
                                        et_top.setText(list.get(0).getT1DebitCardFixed());
                                        et_jjk.setText(list.get(0).getT1DebitCardFee());
                                        et_djk.setText(list.get(0).getT1CreditCardFee());
                                        et_profit.setText(list.get(0).getProfitRatio());
                                    }
                                    // The listener is set again on every successful reply and
                                    // captures that reply's list, so a later reply replaces the
                                    // picker's contents.
                                    tv_select.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Names are collected in list order so that the
                                            // dialog's which index points back at the same
                                            // InfoFeeBean.
                                            ArrayList<String> strings = new ArrayList<>();
                                            for (InfoFeeBean bean1 : list) {
                                                strings.add(bean1.getEventname());
                                            }

                                            StytledDialog.showIosSingleChoose(PersonalInforActivity.this, strings, true, true, new MyItemDialogListener() {
                                                @Override
                                                public void onItemClick(String text, int which) {
                                                    // which indexes both strings and list, and the two
                                                    // have the same length because strings was built
                                                    // from list.
                                                    tv_select.setText(list.get(which).getEventname());
                                                    et_top.setText(list.get(which).getT1DebitCardFixed());
                                                    et_jjk.setText(list.get(which).getT1DebitCardFee());
                                                    et_djk.setText(list.get(which).getT1CreditCardFee());
                                                    et_profit.setText(list.get(which).getProfitRatio());
                                                }

                                                @Override
                                                public void onBottomBtnClick() {

                                                }
                                            }).show();
                                        }
                                    });


                                } else {
                                    ToastUtil.ToastShort(mContext, bean.getMsg());
                                }
                            } catch (Exception e) {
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
     * 初始化布局
     */
    @Override
    public void initView() {

        // Shows the loading dialog before requesting; requestData's callbacks dismiss it on both
        // success and failure.
        getTipDialog().show();
        try {
            // The type value 0 is passed through unchanged to handleResponse.
            requestData(0);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public boolean filter() {
        return true;
    }

    /**
     * 请求服务端数据
     */
    @Override
    public void requestData(final int type, String... value) throws IOException {

        // For the profile request, the agent number is sent as a plain body parameter and the
        // session token as the userToken header. getAgentInfo, by contrast, encodes its body and
        // adds no header itself.
        String requestUrl = URLManager.BASE_URL + "pmsagentinfo/findByOne.action";
        RequestParams params = new RequestParams();
        params.addBodyParameter("agentNum", BaseApplication.get("user", ""));
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, requestUrl, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> arg0) {

                // The dialog is dismissed before the response is handled, so an exception inside
                // handleResponse cannot leave it showing.
                getTipDialog().dismiss();
                handleResponse(mContext, arg0, type);  //处理返回数据

            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {

                AppLog.i(TAG, arg1);
                getTipDialog().dismiss();
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }


    /**
     * 处理返回数据
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject object, int code, String... values) throws IOException, JSONException {


        // Expects the profile object under the "response" key; if that key is missing, a
        // JSONException is thrown out of this method.
        personalInfoEntity = FastJsonUtils.getBean((object.getJSONObject("response")).toString(), PersonalInfoEntity.class);

        et_business_reg_number.setText(personalInfoEntity.getAgentNum());//工商注册号

        et_business_reg_name.setText(personalInfoEntity.getAgentName());//工商注册名

        String taxCertId = personalInfoEntity.getTaxCertId();
        // An empty or null value shows the placeholder 暂无 in place of the field.
        et_business_registration_number.setText(TextUtils.isEmpty(taxCertId) ? "暂无" : taxCertId);//税务登记证

        String registAddress = personalInfoEntity.getRegistAddress();
        et_reg_addr.setText(TextUtils.isEmpty(registAddress) ? "暂无" : registAddress);//注册地址

        String businessAddress = personalInfoEntity.getBusinessAddress();
        et_business_address.setText(TextUtils.isEmpty(businessAddress) ? "暂无" : businessAddress);//营业地址


        try {
            // hideCardNo(start, end, text) keeps that many leading and trailing characters, as the
            // comments below show with 6 and 4. Here only the first character of the name stays
            // visible. If masking throws, the full name is shown instead.
            et_legal_person.setText(HideNumberUtil.hideCardNo(1, 0, personalInfoEntity.getCorporationName()));//法人
        } catch (Exception e) {
            e.printStackTrace();
            et_legal_person.setText(personalInfoEntity.getCorporationName());//法人
        }


        try {
            // The stored value is encoded, so it is decoded before masking; for an 18-character
            // ID, the first 6 and last 4 characters remain. On any failure the field is left as it
            // was.
            et_corporate_identification_number.setText(HideNumberUtil.hideCardNo(6, 4, Des3Util.decode(personalInfoEntity.getCrpIdNo())));//法人身份证，解密后保留前6位和后4位
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Uses the same pattern with 3 leading and 4 trailing characters, so an 11-digit
            // number shows only its first 3 and last 4 digits.
            et_contact_number.setText(HideNumberUtil.hideCardNo(3, 4, Des3Util.decode(personalInfoEntity.getPersonPhone())));//联系电话，解密后保留前3位和后4位
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike the other masked fields, this call has no try, so an exception here leaves the
        // fields below unset and propagates to the caller.
        et_bank_account.setText(HideNumberUtil.hideCardNo(1, 0, personalInfoEntity.getSettlementname()));//结算账号名

        try {
            // Decoded and then masked like the ID number; if either step fails, the field keeps
            // its previous text.
            et_bank_card_number.setText(HideNumberUtil.hideCardNo(6, 4, Des3Util.decode(personalInfoEntity.getClrMerc())));//银行卡号，解密后保留前6位和后4位
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_head_bank.setText(personalInfoEntity.getHeadquartersbank());//总行

        // Built by string concatenation, so a null province or city appears as the text "null".
        bank_provinces_and_city.setText(personalInfoEntity.getBankpro() + personalInfoEntity.getBankcity());//银行省与城市


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Undoes the registration made in onCreate; any exception from the removal is only
            // logged.
            BaseApplication.activityList.remove(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Loads one aggregated merchant's details and shows them in three swipeable tabs (info, photos,
 * fees); when opened with type 2 it also lets the user resubmit them. At startup getData posts the
 * agent number, merchant id and merchant number, encoded with Des3Util. It feeds the decoded reply
 * into the three fragments, then attaches the pager adapter and tab indicator. The submit path
 * reads the form values from static fields on BusinessDetailInfoFragmet and
 * BusinessDetailFeeFragmet, checks them, packs them into a CollectSubmitRequestDTO and posts it,
 * and onDestroy blanks those fields. A photo deletion in the photo tab calls back here, which
 * reloads the whole detail and returns to that tab.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.cs.ldms.adapter.BusinessDetailFragmentAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.BusinessDetailInfoBean;
import com.cs.ldms.entity.CollectSubmitRequestDTO;
import com.cs.ldms.fragment.AllSearchFragmet;
import com.cs.ldms.fragment.BusinessDetailFeeFragmet;
import com.cs.ldms.fragment.BusinessDetailInfoFragmet;
import com.cs.ldms.fragment.BusinessDetailPhotoFragmet;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.JsonUtil;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.XutilsHttp;
import com.cs.ldms.view.SimpleViewpagerIndicator;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DeleteImgListener so the photo fragment can request a full reload after an image is
 * removed; the listener is registered in initView.
 */
public class CollectBusinessDetailActivity extends BaseActivity implements BusinessDetailPhotoFragmet.DeleteImgListener {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;

    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    /**
     * Hosts the three tabs; its adapter is set only after the first successful detail response,
     * not in initView.
     */
    @BindView(R.id.stock_pager)
    ViewPager mStockPager;

    /**
     * Created once, on the first successful load; later reloads keep it and only push fresh data
     * into the existing fragments.
     */
    private BusinessDetailFragmentAdapter mBusinessDetailFragmentAdapter;
    /**
     * Page order is fixed by initView as 0 info, 1 photos, 2 fees, and setDeleteImgListener relies
     * on index 1 being the photo tab.
     */
    private ArrayList<Fragment> mList;
    private BusinessDetailInfoFragmet mBusinessDetailInfoFragmet;
    private BusinessDetailPhotoFragmet mBusinessDetailPhotoFragmet;
    private BusinessDetailFeeFragmet mBusinessDetailFeeFragmet;
    /**
     * Null until the first successful load; the submit handler and the rejection-reason sheet both
     * read it.
     */
    private BusinessDetailInfoBean.ResponseBean.MercInfoBean mMercInfo;

    /**
     * Taken from the intent extra "type", defaulting to 0; only 2 shows the reject-reason button
     * and the submit bar, and every fragment receives the same value.
     */
    private int mType;

    @BindView(R.id.indicator)
    SimpleViewpagerIndicator mIndicator;

    /**
     * Lets setInditer style and bind the indicator only once, although every successful load calls
     * it.
     */
    public boolean isInditerSet = false;
    @BindView(R.id.ll_submit)
    LinearLayout mLlSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_detail);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        // If switching the status bar to light mode fails, the error is only logged and the screen
        // still opens.
        try {
            QMUIStatusBarHelper.setStatusBarLightMode(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("聚合商户详情");
        mType = getIntent().getIntExtra("type", 0);
        if (mType == 2) {
            mTopRightBtn.setBackgroundResource(R.drawable.info);
            mTopRightBtn.setVisibility(View.VISIBLE);
            mLlSubmit.setVisibility(View.VISIBLE);
        } else {
            mTopRightBtn.setVisibility(View.INVISIBLE);
            mLlSubmit.setVisibility(View.GONE);
        }
        mList = new ArrayList<>();
        mBusinessDetailInfoFragmet = new BusinessDetailInfoFragmet();
        mBusinessDetailInfoFragmet.setType(mType);
        mList.add(mBusinessDetailInfoFragmet);
        mBusinessDetailPhotoFragmet = new BusinessDetailPhotoFragmet();
        mBusinessDetailPhotoFragmet.setType(mType);
        // Routes the photo fragment's delete event to setDeleteImgListener on this activity.
        mBusinessDetailPhotoFragmet.setOnDeleteImgListener(this);
        mList.add(mBusinessDetailPhotoFragmet);
        mBusinessDetailFeeFragmet = new BusinessDetailFeeFragmet();
        mBusinessDetailFeeFragmet.setType(mType);
        mList.add(mBusinessDetailFeeFragmet);
        // The loading dialog is shown before the request; getData's success and error callbacks
        // both dismiss it.
        getTipDialog().show();
        getData();
        // Shows the rejection reason from the loaded merchant info as the header of a bottom
        // sheet.
        mTopRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.reject_layout,null,false);
                TextView tv_regect = (TextView) inflate.findViewById(R.id.tv_regect);
                try {
                    // Before the first load mMercInfo is null, so this call throws and the catch
                    // shows the no-reason placeholder instead.
                    tv_regect.setText(mMercInfo.getRetMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_regect.setText("暂无驳回原因");
                }
                builder.addHeaderView(inflate);
                // The sheet adds no list items, only the header view, so this listener just closes
                // it.
                builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                    }
                })
                        .build()
                        .show();

            }
        });
    }


    /**
     * Loading goes through getData instead, so this base-class hook has an empty body.
     */
    @Override
    public void requestData(int whichRequest, String... args) throws Exception {

    }

    /**
     * Fetches the merchant detail and distributes it: info to the info tab, images and merchant
     * number to the photo tab, and nature, MCC name, POS fee list and mobile-pay list to the fee
     * tab.
     */
    public void getData() {
        // A missing extra makes mercId 0, which is then sent as the string "0".
        long mercId = getIntent().getLongExtra("mercId", 0);
        String mercNum = getIntent().getStringExtra("mercNum");
        Map<String, String> params = new HashMap<String, String>();
        // The agent number comes from BaseApplication under "num", with an empty string when it is
        // absent.
        params.put("agentNum",  BaseApplication.get("num", ""));
        params.put("mercId", mercId + "");
        params.put("mercNum", mercNum);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        System.out.println(json);
        try {
            // The JSON is encoded with Des3Util and sent as the single form field requestData; the
            // reply carries its encoded payload under responseData.
            OkGo.post(URLManager.BASE_URL + "pmsmerchantinfo/getAggregationPmsMerchantOne.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // Dismissed first so the dialog closes whether the parsing below
                            // succeeds or throws.
                            getTipDialog().dismiss();
                            try {
                                JSONObject obj = new JSONObject(s);
                                String encode = Des3Util.decode(obj.getString("responseData"));
                                JsonUtil.e("TAG----", encode);
                                    Gson gson = new Gson();
                                    BusinessDetailInfoBean businessDetailInfoBean = gson.fromJson(encode, BusinessDetailInfoBean.class);
                                    // Only code "0000" counts as success; any other code shows the
                                    // server's msg, and a missing code or response throws into the
                                    // catch, which shows a generic detail-error toast.
                                    if (businessDetailInfoBean.getCode().equals("0000")) {
                                        BusinessDetailInfoBean.ResponseBean response1 = businessDetailInfoBean.getResponse();
                                        mMercInfo = response1.getMercInfo();
                                        // The fragments get their data before the adapter is
                                        // attached, so on the first load each page already has it
                                        // when created.
                                        mBusinessDetailInfoFragmet.setInfo(mMercInfo);
                                        List<BusinessDetailInfoBean.ResponseBean.ImageListBean> imageListBeans = response1.getImageList();
                                        mBusinessDetailPhotoFragmet.setImage(imageListBeans);
                                        mBusinessDetailPhotoFragmet.setMercNum(mMercInfo.getMercNum());
                                        List<BusinessDetailInfoBean.ResponseBean.MercPosFeeListBean> posListBeans = response1.getMercPosFeeList();
                                        List<BusinessDetailInfoBean.ResponseBean.MovePayListBean> movePayListBeans = response1.getMovePayList();
                                        String naturebusiness = mMercInfo.getNaturebusiness();
                                        mBusinessDetailFeeFragmet.setNature(naturebusiness);
                                        mBusinessDetailFeeFragmet.setMccName(mMercInfo.getMccName());
                                        mBusinessDetailFeeFragmet.setInfo(mMercInfo);
                                        mBusinessDetailFeeFragmet.setPosList( posListBeans);
                                        mBusinessDetailFeeFragmet.setMoveList(movePayListBeans);
                                        // The adapter is built once; on a reload this branch is
                                        // skipped and the fragments already hold the new data.
                                        if (mBusinessDetailFragmentAdapter == null) {
                                            mBusinessDetailFragmentAdapter = new BusinessDetailFragmentAdapter(getSupportFragmentManager(), mList);
                                            mStockPager.setAdapter(mBusinessDetailFragmentAdapter);
                                        }
                                        // Runs after the adapter is attached so the indicator
                                        // binds to a pager that has pages.
                                        setInditer();
                                    } else {
                                        ToastUtil.ToastShort(mContext, businessDetailInfoBean.getMsg());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.ToastShort(mContext, "聚合商户详情异常");
                                }

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // Network or HTTP failure: a generic server-error toast, and the
                            // loading dialog is closed.
                            super.onError(call, response, e);
                            ToastUtil.ToastShort(mContext, "服务器异常");
                            getTipDialog().dismiss();
                        }
                    });
        } catch (Exception e) {
            // If encoding the request throws, the error is only logged and no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * Styles the tab indicator and binds it to the pager, once per activity instance.
     */
    private void setInditer() {
        if (!isInditerSet) {
            // With three pages, a limit of 3 keeps every tab alive while swiping, so none is
            // destroyed and recreated.
            mStockPager.setOffscreenPageLimit(3);
            mIndicator
                    .setExpand(true)
                    .setTabTextSize(14)
                    .setIndicatorWrapText(true)
                    .setSelectedTabTextSize(16)
                    .setIndicatorColor(Color.parseColor("#ff9d3e"))
                    .setTabTextColor(Color.parseColor("#282828"))
                    .setSelectedTabTextColor(Color.parseColor("#ff9d3e"))
                    .setScrollOffset(0);
            // Bound after styling so the tabs are built with these settings.
            mIndicator.setViewPager(mStockPager);
        }
        isInditerSet = true;
    }

    /**
     * Back controls close the screen; the submit bar checks the shared form fields and then posts
     * the update.
     */
    @OnClick({R.id.ll_submit, R.id.top_back_btn, R.id.top_back_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            // The checks run in this order and stop at the first empty value, showing that field's
            // own toast; only when all pass is the request built.
            case R.id.ll_submit://提交
                // Guards against submitting before the detail has loaded, since the id and
                // merchant number below come from mMercInfo.
                if (mMercInfo == null) {//商户信息空
                    ToastUtil.ToastShort(mContext, "信息错误，请重新获取");
                } else if (TextUtils.isEmpty(BusinessDetailInfoFragmet.busiLinkMan)) {//商户联系人
                    ToastUtil.ToastShort(mContext, "请填写商户联系人");
                } else if (TextUtils.isEmpty(BusinessDetailInfoFragmet.busiLinkPhone)) {//商户联系人电话
                    ToastUtil.ToastShort(mContext, "请填写商户联系人电话");
                } else if (TextUtils.isEmpty(BusinessDetailInfoFragmet.shotrName)) {//商户简称
                    ToastUtil.ToastShort(mContext, "请填写商户简称");
                } else if (TextUtils.isEmpty(BusinessDetailInfoFragmet.busAddr)) {//详细地址
                    ToastUtil.ToastShort(mContext, "请填写详细地址");
                } else if (TextUtils.isEmpty(BusinessDetailInfoFragmet.idNumber)) {//身份证号
                    ToastUtil.ToastShort(mContext, "请输入身份证号");
                }else if (TextUtils.isEmpty(BusinessDetailInfoFragmet.commName)) {//姓名
                    ToastUtil.ToastShort(mContext, "请输入姓名");
                } else if (TextUtils.isEmpty(BusinessDetailInfoFragmet.settleName)) {//结算户名
                    ToastUtil.ToastShort(mContext, "请输入结算户名");
                } else if (TextUtils.isEmpty(BusinessDetailInfoFragmet.clrMerc)) {//结算卡号
                    ToastUtil.ToastShort(mContext, "请输入结算卡号");
                } else if (TextUtils.isEmpty(BusinessDetailInfoFragmet.commPhone)) {//手机号
                    ToastUtil.ToastShort(mContext, "请输入手机号");
                } else if (TextUtils.isEmpty(BusinessDetailFeeFragmet.naturebusiness)) {//清算类型
                    ToastUtil.ToastShort(mContext, "请选择清算类型");
                } else if (TextUtils.isEmpty(BusinessDetailFeeFragmet.mcc_cd)) {//行业编码
                    ToastUtil.ToastShort(mContext, "请选择行业编码");
                } else if (TextUtils.isEmpty(BusinessDetailFeeFragmet.djk_fee)) {//贷记卡费率
                    ToastUtil.ToastShort(mContext, "请选择贷记卡费率");
                } else if (TextUtils.isEmpty(BusinessDetailFeeFragmet.jjk_top_fee)) {//借记卡封顶
                    ToastUtil.ToastShort(mContext, "请选择借记卡封顶");
                } else if (TextUtils.isEmpty(BusinessDetailFeeFragmet.jjk_fee)) {//借记卡费率
                    ToastUtil.ToastShort(mContext, "请选择借记卡费率");
                } else if (TextUtils.isEmpty(BusinessDetailFeeFragmet.double_fee)) {//双免费率
                    ToastUtil.ToastShort(mContext, "请选择双免费率");
                } else if (TextUtils.isEmpty(BusinessDetailFeeFragmet.alipay_fee)) {//支付宝费率
                    ToastUtil.ToastShort(mContext, "请选择支付宝费率");
                } else if (TextUtils.isEmpty(BusinessDetailFeeFragmet.wechat_fee)) {//微信费率
                    ToastUtil.ToastShort(mContext, "请选择微信费率");
                } else if (TextUtils.isEmpty(BusinessDetailFeeFragmet.thunder_fee)) {//云闪付费率
                    ToastUtil.ToastShort(mContext, "请选择云闪付费率");
                } else {
                    try {
                        // Every exit from here dismisses this dialog: either HTTP callback, or
                        // either catch.
                        getTipDialog().show();
                        CollectSubmitRequestDTO collectSubmitBean = new CollectSubmitRequestDTO();
                        collectSubmitBean.setMercId(mMercInfo.getId()+"");
                        // mer_type, saveType and the fixed values further down are constants, not
                        // taken from the form.
                        collectSubmitBean.setMer_type("oneYard");
                        collectSubmitBean.setMercNum(mMercInfo.getMercNum()+"");
                        collectSubmitBean.setSaveType("0");
                        collectSubmitBean.setShortName(BusinessDetailInfoFragmet.shotrName);//商户简称
                        collectSubmitBean.setProvince_city(BusinessDetailInfoFragmet.province_city);//商户地址
                        collectSubmitBean.setBusAddr(BusinessDetailInfoFragmet.busAddr);//详细地址
                        collectSubmitBean.setLinkMan(BusinessDetailInfoFragmet.busiLinkMan);//联系人
                        collectSubmitBean.setPhone(BusinessDetailInfoFragmet.busiLinkPhone);//联系人电话
                        collectSubmitBean.setClr_merc(BusinessDetailInfoFragmet.clrMerc);//结算卡号
                        collectSubmitBean.setCorporation_phone(BusinessDetailInfoFragmet.commPhone);//法人电话
                        // Joined as proCode-cityCode only when both are set, e.g. "P" and "C" give
                        // "P-C"; if either is empty, an empty string is sent.
                        collectSubmitBean.setBank_province_city(TextUtils.isEmpty(BusinessDetailInfoFragmet.proCode) || TextUtils.isEmpty(BusinessDetailInfoFragmet.cityCode) ? "" : BusinessDetailInfoFragmet.proCode + "-" + BusinessDetailInfoFragmet.cityCode);//开户行省市
                        collectSubmitBean.setHeadquartersbank(BusinessDetailInfoFragmet.headBankName);//开户总行
                        collectSubmitBean.setBankname(BusinessDetailInfoFragmet.branchName);//开户支行
                        collectSubmitBean.setBanksysnumber(BusinessDetailInfoFragmet.banknum);//开户行号
                        collectSubmitBean.setSettlementname(BusinessDetailInfoFragmet.settleName);//结算户名
                        collectSubmitBean.setCrp_id_no(BusinessDetailInfoFragmet.idNumber);//法人身份证
                        collectSubmitBean.setCorporation_name(BusinessDetailInfoFragmet.commName);//法人
                        collectSubmitBean.setCard_startdate(BusinessDetailInfoFragmet.startTime);//起始时间
                        collectSubmitBean.setCard_enddate(BusinessDetailInfoFragmet.endTime);//终止时间
                        // The entered percentage is divided by 100 and formatted with at most five
                        // decimals and no required digits, e.g. "0.38" becomes 0.0038 and is sent
                        // as ".0038" with no leading zero.
                        collectSubmitBean.setZfbFee(new DecimalFormat("#.#####")
                                .format(new BigDecimal(Double.valueOf(BusinessDetailFeeFragmet.alipay_fee) / 100)));//支付宝费率
                        collectSubmitBean.setWxFee(new DecimalFormat("#.#####")
                                .format(new BigDecimal(Double.valueOf(BusinessDetailFeeFragmet.wechat_fee) / 100)));//微信费率
                        collectSubmitBean.setYunFee(new DecimalFormat("#.#####")
                                .format(new BigDecimal(Double.valueOf(BusinessDetailFeeFragmet.thunder_fee) / 100)));//云闪付费率
                        collectSubmitBean.setNaturebusiness(BusinessDetailFeeFragmet.naturebusiness);//清算类型
                        collectSubmitBean.setMcc_cd(BusinessDetailFeeFragmet.mcc_cd);//行业编号
                        // With no activity type, or with a type but no child event number, all
                        // three activity fields get the "isNull" marker.
                        if (TextUtils.isEmpty(BusinessDetailFeeFragmet.huodongleixing)) {//没有活动是空
                            collectSubmitBean.setActivityReturnAmount("isNull");
                            collectSubmitBean.setChildEventNum("isNull");
                            collectSubmitBean.setEventNum("isNull");
                        } else {
                            //有活动
                            if (TextUtils.isEmpty(BusinessDetailFeeFragmet.mChildEventNum)) {//子活动编号是空
                                collectSubmitBean.setActivityReturnAmount("isNull");
                                collectSubmitBean.setChildEventNum("isNull");
                                collectSubmitBean.setEventNum("isNull");
                            } else {//子活动编号有值
                                // ActivityReturnAmount and ChildEventNum both take mChildEventNum;
                                // only EventNum uses mEventNum.
                                collectSubmitBean.setActivityReturnAmount(BusinessDetailFeeFragmet.mChildEventNum);
                                collectSubmitBean.setChildEventNum(BusinessDetailFeeFragmet.mChildEventNum);
                                collectSubmitBean.setEventNum(BusinessDetailFeeFragmet.mEventNum);
                            }
                        }
                        // The debit cap is sent as entered, without the divide-by-100 step applied
                        // to the rates.
                        collectSubmitBean.setDebitCardFixed(BusinessDetailFeeFragmet.jjk_top_fee);//借记卡封顶值
                        // Card rates use the "0.0000" pattern, which always gives a leading zero
                        // and four decimals, e.g. "0.6" becomes "0.0060"; a non-numeric fee string
                        // makes Double.valueOf throw, and the outer catch reports a data error.
                        collectSubmitBean.setCreditCardFee(new DecimalFormat("0.0000").format(new BigDecimal(Double.valueOf(BusinessDetailFeeFragmet.djk_fee) / 100)));//贷记卡费率
                        collectSubmitBean.setDebitCardFee(new DecimalFormat("0.0000").format(new BigDecimal(Double.valueOf(BusinessDetailFeeFragmet.jjk_fee) / 100)));//借记卡费率
                        collectSubmitBean.setwCreditCardFee(new DecimalFormat("0.0000").format(new BigDecimal(Double.valueOf(BusinessDetailFeeFragmet.double_fee) / 100)));//双免费率
                        // t0_fee is not in the validation chain above; if it is empty or null,
                        // Double.valueOf throws and the outer catch shows the data-error toast.
                        collectSubmitBean.setT0Fee(new DecimalFormat("0.0000").format(new BigDecimal(Double.valueOf(BusinessDetailFeeFragmet.t0_fee) / 100)));//T0费率
                        collectSubmitBean.setAdd_card_fee("0");
                        collectSubmitBean.setPosType("zbj");
                        collectSubmitBean.setYaJin("200");
                        collectSubmitBean.setFlag("1");
                        collectSubmitBean.setRecommdMan("");
                        collectSubmitBean.setFastPay("1");//是否是快捷通道
                        System.out.println(new Gson().toJson(collectSubmitBean));

                        try {
                            // The DTO is serialized and encoded the same way as the detail
                            // request, but this call also sends the user token as a header.
                            String encode = Des3Util.encode(new Gson().toJson(collectSubmitBean));
                            RequestParams requestParams = new RequestParams();
                            requestParams.addBodyParameter("requestData", encode);
                            requestParams.addHeader("userToken",BaseApplication.getToken());
                            XutilsHttp.post(requestParams, URLManager.BASE_URL + "pmsmerchantinfo/updateAggregationPmsInfo.action", new RequestCallBack<String>() {
                                @Override
                                public void onSuccess(ResponseInfo<String> responseInfo) {
                                    getTipDialog().dismiss();
                                    // An empty or null body ends here with only the dialog closed
                                    // and no message.
                                    if (responseInfo.result == null || responseInfo.result.equals("")) {
                                        return;
                                    }
                                    try {
                                        JSONObject jsonObject = new JSONObject(responseInfo.result);
                                        // switch_case 0 is passed through, but processBusinessWork
                                        // does not read it.
                                        processBusinessWork(mContext, jsonObject, 0);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(HttpException e, String s) {
                                    // Transport failure: the dialog closes and a generic
                                    // server-error toast is shown.
                                    getTipDialog().dismiss();
                                    ToastUtil.ToastShort(mContext, "服务器异常");
                                }
                            });
                        } catch (Exception e) {
                            // Catches failures while encoding or sending the request.
                            e.printStackTrace();
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(mContext, "数据异常，请检查数据");
                        }
                    } catch (Exception e) {
                        // Catches failures while building the DTO, such as a fee that cannot be
                        // parsed.
                        e.printStackTrace();
                        getTipDialog().dismiss();
                        ToastUtil.ToastShort(mContext, "数据异常，请检查数据");
                    }
                }
                break;
        }
    }

    @Override
    public boolean filter() {
        return false;
    }

    /**
     * Handles the update reply: decodes responseData and checks its code, closing the screen on
     * success and showing the server's msg in an alert dialog otherwise.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject obj, int switch_case, String... args) throws IOException, JSONException {
        try {
            String encode = Des3Util.decode(obj.getString("responseData"));
            LogUtils.d(encode);
            org.json.JSONObject jsonObject = new org.json.JSONObject(encode);
            if (jsonObject.getString("code").equals("0000")) {
                ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                // Sets the shared AllSearchFragmet.isLoad flag to true before closing this screen.
                AllSearchFragmet.isLoad = true;
                finish();
            } else {
                ErrorDialogUtil.showAlertDialog(mContext, jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            // A malformed or undecodable reply is only logged and no message is shown.
            e.printStackTrace();
        }
    }

    /**
     * The form fields are static, so they outlive this activity; the validated ones are blanked
     * here so the next opening does not start with, or pass its checks on, the previous values.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            BusinessDetailInfoFragmet.busiLinkMan = "";
            BusinessDetailInfoFragmet.busiLinkPhone = "";
            BusinessDetailInfoFragmet.shotrName = "";
            BusinessDetailInfoFragmet.busAddr = "";
            BusinessDetailInfoFragmet.idNumber = "";
            BusinessDetailInfoFragmet.commName = "";
            BusinessDetailInfoFragmet.settleName = "";
            BusinessDetailInfoFragmet.clrMerc = "";
            BusinessDetailInfoFragmet.commPhone = "";
            BusinessDetailFeeFragmet.naturebusiness = "";
            BusinessDetailFeeFragmet.mcc_cd = "";
            BusinessDetailFeeFragmet.djk_fee = "";
            BusinessDetailFeeFragmet.jjk_top_fee = "";
            BusinessDetailFeeFragmet.jjk_fee = "";
            BusinessDetailFeeFragmet.double_fee = "";
            BusinessDetailFeeFragmet.alipay_fee = "";
            BusinessDetailFeeFragmet.wechat_fee = "";
            BusinessDetailFeeFragmet.thunder_fee = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the photo fragment after an image is deleted; it reloads all tabs from the server.
     */
    @Override
    public void setDeleteImgListener() {
        getData();
        // Switches to index 1, the photo tab in mList order; this runs right away, without waiting
        // for the reload to finish.
        mStockPager.setCurrentItem(1);
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}

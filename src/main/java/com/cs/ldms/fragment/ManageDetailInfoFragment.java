/*
 * Loads one merchant's details and fee rates from the server, lets the user pick new rates,
 * province, city, head bank and branch through list dialogs, and posts the changed rates back. The
 * host must call setInfo first; onActivityCreated then starts two parallel requests: getInfo fills
 * the views and the upload* fields, and getState learns whether a change is under review, which
 * sets mState and may lock the form. Every request shows the one shared tip dialog, and each
 * callback hides it. Fee pickers write both a text view and its upload* copy, and uploadData
 * serialises those copies plus the static imgList into one submission.
 */
package com.cs.ldms.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.activity.ManageUploadPicActivity;
import com.cs.ldms.adapter.BankAdapter;
import com.cs.ldms.adapter.BranchSelectAdapter;
import com.cs.ldms.adapter.CityAdapter;
import com.cs.ldms.adapter.ProVinceAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.BankResponseDTO;
import com.cs.ldms.entity.BaseRequestBean;
import com.cs.ldms.entity.BranchResponseDTO;
import com.cs.ldms.entity.CityRequestDTO;
import com.cs.ldms.entity.CityResponseDTO;
import com.cs.ldms.entity.CollectYDBean;
import com.cs.ldms.entity.ManageDetailInfoBean;
import com.cs.ldms.entity.ManageUploadInfoBean;
import com.cs.ldms.entity.NewFeeBean;
import com.cs.ldms.entity.ProvinceResponseDTO;
import com.cs.ldms.entity.UploadRequestDTO;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.FastJsonUtils;
import com.cs.ldms.utils.JsonUtil;
import com.cs.ldms.utils.ReboundScrollView;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.XutilsHttp;
import com.cs.ldms.view.FeeDialog;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManageDetailInfoFragment extends Fragment {

    @BindView(R.id.business_number)
    TextView mBusinessNumber;
    @BindView(R.id.business_phone)
    EditText mBusinessPhone;
    @BindView(R.id.business_name)
    EditText mBusinessName;
    @BindView(R.id.business_id_card)
    TextView mBusinessIdCard;
    @BindView(R.id.card_number)
    EditText mCardNumber;
    @BindView(R.id.tv_head_bank)
    TextView mTvHeadBank;
    @BindView(R.id.tv_branch_bank)
    TextView mTvBranchBank;
    @BindView(R.id.card_name)
    TextView mCardName;
    /**
     * Shows the debit card fee from getInfo or from the type "1" picker. Its trimmed text is sent
     * as debitCardFee when the cap picker or the credit picker opens.
     */
    @BindView(R.id.tv_jjk)
    TextView mTvJjk;
    @BindView(R.id.tv_djk)
    TextView mTvDjk;
    @BindView(R.id.card_set)
    ImageView mCardSet;
    @BindView(R.id.alipay)
    TextView mAlipay;
    @BindView(R.id.wechat)
    TextView mWechat;
    @BindView(R.id.mobile_set)
    ImageView mMobileSet;
    @BindView(R.id.business_person_name)
    TextView mBusinessPersonName;
    @BindView(R.id.category_type)
    TextView mCategoryType;
    @BindView(R.id.liquidation_type)
    TextView mLiquidationType;
    @BindView(R.id.industry_number)
    TextView mIndustryNumber;
    @BindView(R.id.rela_industry_number)
    RelativeLayout mRelaIndustryNumber;
    @BindView(R.id.et_industry_number)
    TextView mEtIndustryNumber;
    @BindView(R.id.use_cost)
    TextView mUseCost;
    @BindView(R.id.fast_scrllview)
    ReboundScrollView mFastScrllview;
    @BindView(R.id.rela_category_type)
    RelativeLayout mRelaCategoryType;
    /**
     * Shows the debit cap. Its trimmed text goes out as debitProfitMax when the credit picker
     * opens, and choosing a new debit fee clears it.
     */
    @BindView(R.id.tv_jjk_top)
    TextView mTvJjkTop;
    /**
     * getInfo fills it from the credit fee of each fee entry whose product type is not "commonly".
     * A click opens the "wrnt" picker.
     */
    @BindView(R.id.double_cards_fees)
    TextView mDoubleCardsFees;
    @BindView(R.id.province)
    RelativeLayout mProvince;
    @BindView(R.id.city)
    RelativeLayout mCity;
    @BindView(R.id.prefer)
    TextView mPrefer;
    @BindView(R.id.tag)
    TextView mTag;
    @BindView(R.id.d_cards_fees)
    TextView mDCardsFees;
    @BindView(R.id.debit_cards_fees)
    TextView mDebitCardsFees;
    @BindView(R.id.debit_card_fees)
    TextView mDebitCardFees;
    @BindView(R.id.bank_select)
    RelativeLayout mBankSelect;
    @BindView(R.id.branch_select)
    RelativeLayout mBranchSelect;
    @BindView(R.id.rela_TO)
    RelativeLayout mRelaTO;
    @BindView(R.id.card_bianji)
    TextView mCardBianji;
    @BindView(R.id.bank_bianji)
    TextView mBankBianji;
    @BindView(R.id.iv_upload_business)
    ImageView mIvUploadBusiness;
    @BindView(R.id.sd_set)
    ImageView mSdSet;
    @BindView(R.id.rela_b_type)
    RelativeLayout mRelaBType;
    @BindView(R.id.rela_liquidation_type)
    RelativeLayout mRelaLiquidationType;
    @BindView(R.id.rela_huodong_type)
    TextView mRelaHuodongType;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_category_type)
    TextView mTvCategoryType;
    @BindView(R.id.tv_liquidation_type)
    TextView mTvLiquidationType;
    @BindView(R.id.thunderpay)
    TextView mThunderpay;
    @BindView(R.id.erweima)
    TextView erweima;
    @BindView(R.id.gf)
    TextView gf;
    @BindView(R.id.pa)
    TextView pa;
    @BindView(R.id.ll_alipay)
    LinearLayout ll_alipay;
    @BindView(R.id.ll_prefer)
    LinearLayout ll_prefer;
    @BindView(R.id.ll_gf)
    LinearLayout ll_gf;
    @BindView(R.id.ll_qianyue_content)
    LinearLayout mLlQianyueContent;
    @BindView(R.id.ll_checked)
    LinearLayout mLlChecked;
    /**
     * uploadData reads this field's text at submit time as the T0 fee, so whatever the user typed
     * last is sent.
     */
    @BindView(R.id.et_use_cost)
    EditText mEtUseCost;
    /**
     * getInfo fills it from getAddCardFee, and uploadData reads it back as addCardFee.
     */
    @BindView(R.id.jjk_fee)
    EditText jjk_fee;
    /**
     * Hidden when getInfo receives an empty move-pay list and shown otherwise.
     */
    @BindView(R.id.ll_mobile)
    LinearLayout mLlMobile;


    /**
     * processBusinessWork fills these lists for the matching selector, and the dialog opened right
     * after reads them. Each new response replaces the previous list.
     */
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    private List<CityResponseDTO> cityResponseDTOList;
    private List<BankResponseDTO> bankResponseDTOList;
    /**
     * Branch list parsed in handleDataBranch. The search in showbranchDialog copies matches into
     * newchildBankList and leaves this list unchanged.
     */
    private List<BranchResponseDTO> childList;
    /**
     * Filtered copy used by the head bank search. It is created once, then cleared each time the
     * bank dialog opens or a new keyword search runs.
     */
    private ArrayList<BankResponseDTO> filterResultBankList;
    private ArrayList<BranchResponseDTO> newchildBankList;

    /**
     * Shared by requestData and requestBranch. Each sets it just before sending.
     */
    private String url;
    /**
     * Request body for requestData. Only the city selector assigns it, so the province and bank
     * requests send whatever it held last, which is null until a city request has run.
     */
    private String jsonParamsString;

    private String proName;
    /**
     * Set by the province dialog and sent as the province code of the next city request.
     */
    private String proCode;
    private ProVinceAdapter proVinceAdapter;

    /**
     * Set by the city dialog and sent as citycode in requestBranch. mCityCode receives the same
     * value.
     */
    private String cityId;
    private String cityName;
    private String branchName;
    private String banknum;
    private String mCityCode;
    /**
     * bankId is set by the head bank dialog and sent as mainbank in requestBranch. headquarterName
     * holds the chosen bank's name.
     */
    private String bankId, headquarterName;

    private CityAdapter cityAdapter;
    /**
     * Holds 1 while the branch list shows search results and 0 while it shows childList. Item
     * clicks use it to index the list the user actually sees.
     */
    private int flag_fen;
    private BranchSelectAdapter branchSelectAdapter;
    private BankAdapter bankAdapter;
    /**
     * Plays the same role for the head bank dialog: 1 means the filtered filterResultBankList is
     * shown, 0 means the full list.
     */
    private int headBranchFlag;

    /**
     * Sent as eventNum with every card fee query. It stays "" until getInfo succeeds.
     */
    private String mEventNum = "";//活动编号

    /**
     * Public static, so it outlives any one fragment instance. onDestroy resets it so the flag
     * does not carry over to the next instance.
     */
    public static boolean isUploadChange;
    private List<ManageDetailInfoBean.ResponseBean.ImageListBean> mImageList;
    private ArrayList<ManageUploadInfoBean.ImageListBean> mImageListBeans;
    /**
     * Static list sent as the image list in uploadData. Every instance shares it, and onDestroy
     * clears it.
     */
    public static List<ManageUploadInfoBean.ImageListBean> imgList = new ArrayList<>();
    /**
     * Static list read in onResume to build mImageListBeans. onDestroy clears it together with
     * imgList.
     */
    public static List<ManageDetailInfoBean.ResponseBean.ImageListBean> SdList = new ArrayList<>();

    /**
     * Selectors passed to requestData and back to processBusinessWork. They choose the URL, the
     * list to parse and the dialog to open. Only equality against these constants is used.
     */
    private static final int PROVINCE = 8;
    private static final int CITY_CODE = 9;
    private static final int bankCode = 7;
    /**
     * Copies of user choices written by the text watchers in addListener and by the bank and
     * branch dialogs. They start as "" rather than null, so isEmpty checks on them never throw at
     * first use.
     */
    private String uploadBusinessName = "";
    private String uploadBankCard = "";
    private String uploadBankPhone = "";
    private String uploadProCity = "";
    private String uploadBranchBank = "";
    private String uploadHeadBank = "";
    private String uploadSysnumber = "";//结算卡联行号
    /**
     * Also gates the cap and credit pickers in onViewClicked: both refuse to open while this is
     * empty.
     */
    private String uploadjjk = "";//借记卡
    private String uploaddjk = "";//贷记卡
    /**
     * The credit fee picker refuses to open while this is empty. A new debit fee choice resets it
     * to "".
     */
    private String uploadjjktop = "";//借记卡封顶
    private String uploadwx = "";
    private String uploadzfb = "";
    private String uploadprefer = "";
    private String uploadgf = "";
    private String uploadpa = "";
    private String uploadyun = "";
    private String mRouteType = "";//判断商户信息类型

    Unbinder unbinder;
    private String mercNum = "";//商户编号
    private String mercId = "";//商户Id
    private String rootType = "";//判断商户信息类型
    /**
     * Stays "false" until getState's response replaces it with the server's "response" string.
     * uploadData checks it, and it is forwarded to the picture screens as the "state" extra.
     */
    private String mState="false";//状态标识
    private String uploadT0="";//结算手续费
    private String uploadT0Min="";//结算手续费
    /**
     * Created lazily by getTipDialog and reused for every request in this class.
     */
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog tipDialog;
    /**
     * The whole decoded getInfo response. It is forwarded to the card and sd picture screens as
     * the "imageList" extra and is null until getInfo succeeds.
     */
    private String mDecode;
    /**
     * Set by setInfo. It is compared with "所属商户" in onActivityCreated and uploadData, so it must
     * be non-null by then.
     */
    private String businessType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, so the layout root's parameters are not resolved against the
        // container. ButterKnife.bind then assigns every @BindView field and wires the @OnClick
        // handler.
        View view = View.inflate(getContext(), R.layout.layout_manage_detail_info, null);
        unbinder = ButterKnife.bind(this, view);
        System.out.println("商户类型----"+businessType);
        return view;
    }

    /**
     * 获取当前信息状态
     */
    private void getState() {

        // Asks the server whether a change for this merchant is pending. Like every OkGo call
        // here, the map becomes JSON, passes through Des3Util.encode and is sent as the single
        // form field requestData. The reply carries its payload in responseData, which
        // Des3Util.decode turns back into JSON text.
        getTipDialog().show();
        Map<String, Object> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("mercNum", mercNum);
        map.put("mercId", mercId);
        String json = new Gson().toJson(map);
        LogUtils.d(json);

        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsmerchantinfo/checkMercUpdateState.action").params("requestData", Des3Util.encode(json)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = jsonObject.getString("responseData");
                        String decode = Des3Util.decode(responseData);
                        LogUtils.d(decode);
                        JSONObject js=new JSONObject(decode);
                        // The value is read as a string, so only the exact text "true" locks the
                        // form; any other value leaves editing enabled. A locked form also shows
                        // an alert.
                        mState=js.getString("response");
                        if(mState.equals("true")){
                            setEnable();
                            ErrorDialogUtil.showAlertDialog(getContext(),"信息正在审核，无法变更！");
                        }
                        LogUtils.d(decode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // On a network failure mState keeps its "false" default, so the form stays
                    // editable and uploadData is not blocked by the review check.
                    super.onError(call, response, e);
                    getTipDialog().dismiss();
                    ToastUtil.ToastShort(getContext(), "服务器异常");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These statics outlive the fragment. Without these resets, the next instance would start
        // with this merchant's flag and image lists.
        isUploadChange=false;
        imgList.clear();
        SdList.clear();
    }

    /**
     * 提交数据
     */
    public void uploadData() {

        // Merchants of type "所属商户" are refused before the review state is checked. Neither guard
        // shows the tip dialog, so a refused submit leaves the screen untouched.
        if(businessType.equals("所属商户")){
            ToastUtil.ToastShort(getContext(),"非直属商户无法变更信息!");
            return;
        }


        // mState is "false" until getState responds, so a submit issued before that response gets
        // past this check.
        if(mState.equals("true")){
            ToastUtil.ToastShort(getContext(),"信息正在审核，无法变更！");
            return;
        }
        getTipDialog().show();
        ManageUploadInfoBean mub = new ManageUploadInfoBean();
        //获取费率
        try {
            // Read straight from the editable field rather than from an upload* copy, so the text
            // typed by the user is sent as it stands.
            mub.setT0Fee(mEtUseCost.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mub.setMercNum(mercNum);
        // The fee values come from the upload* copies that getInfo and the pickers maintain. For
        // example, after picking 0.55 in the debit picker, uploadjjk is "0.55" and the credit and
        // cap copies have been reset to "", so both of those go out empty.
        mub.setT1DebitCardFee(uploadjjk.isEmpty()?"":uploadjjk);
        mub.setT1CreditCardFee(uploaddjk.isEmpty()?"":uploaddjk);
        mub.setT1DebitCardFixed(uploadjjktop);
        mub.setWx_pay(uploadwx.isEmpty()?"":uploadwx);
        mub.setYun_pay(uploadyun.isEmpty()?"":uploadyun);
        mub.setZfbFee(uploadzfb.isEmpty()?"":uploadzfb);
        mub.setPrefer(uploadprefer.isEmpty()?"":uploadprefer);
        mub.setGf_pay(uploadgf.isEmpty()?"":uploadgf);
        mub.setPa_pay(uploadpa.isEmpty()?"":uploadpa);
        mub.setAddCardFee(jjk_fee.getText().toString());
        mub.setMercId(mercId);
        // imgList is the static list, so whatever any code put into it before this call is sent
        // with the rates.
        mub.setImageList(imgList);
        // Gson serialises the whole bean. The JSON is then encoded into the requestData field in
        // the same way as every other post here.
        String json = new Gson().toJson(mub);//提交数据
        System.out.println("提交数据===" + json);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsmerchantinfo/modifyFeeRate.action").params("requestData", Des3Util.encode(json)).execute(new StringCallback() {
                @Override
                public void onSuccess( String s, Call call,  Response response) {
                    getTipDialog().dismiss();
                    String responseData;
                    try {
                        LogUtils.d(s);
                        JSONObject jsonObject = new JSONObject(s);
                        responseData = jsonObject.getString("responseData");
                        String decode = Des3Util.decode(responseData);
                        LogUtils.d(decode);
                        JSONObject object = new JSONObject(decode);
                        ToastUtil.ToastShort(getContext(), object.getString("msg"));
                        // The server's msg is shown in every case. Only code "0000" closes the
                        // host activity, so a rejected submit leaves the form open for another
                        // try.
                        if (object.getString("code").equals("0000")) {
                            getActivity().finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    getTipDialog().dismiss();
                    ToastUtil.ToastShort(getContext(), "服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both calls return at once because their requests are asynchronous, so addListener runs
        // before getInfo's response arrives. The setText calls in that response then fire the name
        // watcher, copying the server's name into uploadBusinessName.
        getInfo();//先获取数据在进行监听
        // getInfo and getState run in parallel and share one tip dialog. The first response to
        // arrive hides it while the other request may still be pending.
        getState();
        // Locks the form at once for "所属商户" merchants. getState may call setEnable again later
        // when a review is pending; disabling twice has no further effect.
        if(businessType.equals("所属商户")){
            setEnable();
        }
        addListener();
    }

    public void setEnable() {
        mBusinessPhone.setEnabled(false);
        mBusinessName.setEnabled(false);
        mCardNumber.setEnabled(false);
        mTvProvince.setEnabled(false);
        mTvCity.setEnabled(false);
        mTvHeadBank.setEnabled(false);
        mTvBranchBank.setEnabled(false);
        mTvDjk.setEnabled(false);
        mTvJjk.setEnabled(false);
        mTvJjkTop.setEnabled(false);
        mDoubleCardsFees.setEnabled(false);
        mAlipay.setEnabled(false);
        mWechat.setEnabled(false);
    }

    /**
     * Mirrors three edit fields into upload* strings on every text change, including changes made
     * by setText. Only onTextChanged does any work; the other two callbacks are empty.
     */
    private void addListener() {
        mBusinessName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                uploadBusinessName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                uploadBankCard = s.toString();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBusinessPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                uploadBankPhone = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds mImageListBeans from the static SdList on every resume, including the return
        // from ManageUploadPicActivity. The list therefore reflects whatever SdList holds at that
        // moment.
        mImageListBeans = new ArrayList<>();
        for (int i = 0; i < SdList.size(); i++) {
            // Entries with a null path, or a path of 10 characters or fewer, are skipped. For
            // example, a path of "" or "abc" is dropped, while a 30-character path is copied along
            // with its image type.
            if (SdList.get(i).getImgPath() != null) {
                ManageUploadInfoBean.ImageListBean bb = new ManageUploadInfoBean.ImageListBean();
                String imgPath = SdList.get(i).getImgPath();
                if (imgPath != null && imgPath.length() > 10) {
                    bb.setPath(imgPath);
                    bb.setMercImgType(SdList.get(i).getMercImgType());
                    mImageListBeans.add(bb);
                }
            }
        }
        System.out.println("------"+mImageListBeans.size());
    }

    /**
     * 获取信息
     */
    private void getInfo() {
        // Loads the merchant details. The request carries agentNum from BaseApplication's "user"
        // value, mercId, mercNum, and rootType as routeType, so setInfo must have run first.
        getTipDialog().show();


        HashMap<String, Object> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("mercId", mercId);
        map.put("mercNum", mercNum);
        map.put("routeType",rootType);
        String json = new Gson().toJson(map);
        LogUtils.d(json);

        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsmerchantinfo/mercManagementInfo.action").params("requestData", Des3Util.encode(json)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = jsonObject.getString("responseData");
                        // Kept in a field because the card and sd picture screens receive this
                        // full decoded text as their "imageList" extra.
                        mDecode = Des3Util.decode(responseData);
                        LogUtils.d(mDecode);
                        JsonUtil.e("TAG----", mDecode);
                        // The response is parsed twice: Gson gives the typed bean used on success,
                        // and the plain JSONObject supplies msg when code is not "0000".
                        ManageDetailInfoBean manageDetailInfoBean = new Gson().fromJson(mDecode, ManageDetailInfoBean.class);
                        JSONObject object = new JSONObject(mDecode);
                        if (manageDetailInfoBean.getCode().equals("0000")) {
                            ManageDetailInfoBean.ResponseBean response1 = manageDetailInfoBean.getResponse();
                            ManageDetailInfoBean.ResponseBean.MercInfoBean mercInfo = response1.getMercInfo();
                            mBusinessNumber.setText(mercInfo.getMercNum());
                            mBusinessName.setText(mercInfo.getMercName());
                            mBusinessPersonName.setText(mercInfo.getPhone());
                            mBusinessIdCard.setText(mercInfo.getCreateTime());
                            // The try keeps a failure in this getter from aborting the rest of the
                            // fill. mEventNum keeps its previous value in that case.
                            try {
                                mEventNum = mercInfo.getEventNum();//获取活动编号
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            //借计卡费率
                            List<ManageDetailInfoBean.ResponseBean.MercPosFeeListBean> mercPosFeeList = manageDetailInfoBean.getResponse().getMercPosFeeList();
                            // Each "commonly" entry fills the debit, cap, credit and T0 views and
                            // the upload copies, so with several such entries the last one wins.
                            // Every other entry writes only its credit fee into mDoubleCardsFees,
                            // again with the last one winning. Example: entries [commonly, wrnt]
                            // set the card views from the first and the double-card view from the
                            // second.
                            for (int i = 0; i < mercPosFeeList.size(); i++) {
                                if (mercPosFeeList.get(i).getProductType().equals("commonly")) {
                                    ManageDetailInfoBean.ResponseBean.MercPosFeeListBean mercPosFeeListBean = mercPosFeeList.get(i);
                                    mTvJjk.setText(mercPosFeeListBean.getT1DebitCardFee() + "");
                                    mTvJjkTop.setText(mercPosFeeListBean.getT1DebitCardFixed() + "");
                                    mTvDjk.setText(mercPosFeeListBean.getT1CreditCardFee() + "");
                                    mEtUseCost.setText(mercPosFeeListBean.getT0Fee()+"");
                                    // The +"" turns each value into a string. If a getter returns
                                    // null, the text becomes "null", which is non-empty and passes
                                    // the picker guards in onViewClicked.
                                    uploadjjk=mercPosFeeListBean.getT1DebitCardFee()+"";
                                    uploadjjktop=mercPosFeeListBean.getT1DebitCardFixed()+"";
                                    uploaddjk=mercPosFeeListBean.getT1CreditCardFee()+"";
                                    jjk_fee.setText(mercPosFeeListBean.getAddCardFee());//添加卡费用
                                } else {
                                    mDoubleCardsFees.setText(mercPosFeeList.get(i).getT1CreditCardFee() + "");
                                }
                            }
                            //扫描费率
                            List<ManageDetailInfoBean.ResponseBean.MovePayListBean> movePayList = manageDetailInfoBean.getResponse().getMovePayList();

                            // An empty move-pay list hides the whole mobile section and returns
                            // early. In that case the Alipay row check further down never runs.
                            if (movePayList.size() == 0) {
                                mLlMobile.setVisibility(View.GONE);
                                return;
                            } else {
                                mLlMobile.setVisibility(View.VISIBLE);
                            }

                            for (int i = 0; i < movePayList.size(); i++) {
                                // Pay types not listed in these cases are ignored. Each matched
                                // case writes both the view and the upload copy used by
                                // uploadData. A null pay type makes the String switch throw
                                // NullPointerException, which the generic catch below only prints.
                                switch (movePayList.get(i).getPayType()) {
                                    case "zfb_pay":
                                        mAlipay.setText(movePayList.get(i).getMercT1Fee() + "");
                                        uploadzfb=movePayList.get(i).getMercT1Fee()+"";
                                        break;
                                    case "wx_pay":
                                        erweima.setText(movePayList.get(i).getMercT1Fee() + "");
                                        uploadwx=movePayList.get(i).getMercT1Fee()+"";
                                        break;
                                    case "yun_pay":
                                        mThunderpay.setText(movePayList.get(i).getMercT1Fee() + "");
                                        uploadyun=movePayList.get(i).getMercT1Fee()+"";
                                        break;
                                    case "prefer":
                                        mPrefer.setText(movePayList.get(i).getMercT1Fee() + "");
                                        uploadprefer=movePayList.get(i).getMercT1Fee()+"";
                                        break;
                                    case "gf_pay":
                                        gf.setText(movePayList.get(i).getMercT1Fee() + "");
                                        uploadgf=movePayList.get(i).getMercT1Fee()+"";
                                        break;
                                    case "pa_pay":
                                        pa.setText(movePayList.get(i).getMercT1Fee() + "");
                                        uploadpa=movePayList.get(i).getMercT1Fee()+"";
                                        break;
                                }
                            }

                            // The Alipay row is hidden when no zfb_pay entry set its text, so the
                            // text is still empty.
                            if (mAlipay.getText().toString().isEmpty()) {
                                ll_alipay.setVisibility(View.GONE);
                            }

                        } else {
                            ToastUtil.ToastShort(getContext(), object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // Malformed JSON shows a toast. Any other exception is only printed, and
                        // the screen keeps whatever had been set before the failure.
                        e.printStackTrace();
                        ToastUtil.ToastShort(getContext(), "服务器异常");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    getTipDialog().dismiss();
                    ToastUtil.ToastShort(getContext(), "服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView. The view fields should not be
        // used after this point.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_city, R.id.sd_set,
            R.id.card_set,
            R.id.mobile_set,
            R.id.tv_head_bank,
            R.id.tv_branch_bank,
            R.id.tv_province,
            R.id.tv_djk,
            R.id.tv_jjk,
            R.id.tv_jjk_top,
            R.id.double_cards_fees,
            R.id.alipay,
            R.id.erweima,
            R.id.prefer,
            R.id.thunderpay,
            R.id.gf,
            R.id.pa
    })
    public void onViewClicked(View view) {
        // One Intent is built for every click, but only the three picture cases fill and start it;
        // the other cases leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_city:
                try {
                    // Requests the city list for the province whose code the province dialog left
                    // in proCode.
                    requestData(CITY_CODE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.card_set:
                // Each picture screen gets the section type, mercNum, mercId, the review state and
                // businessType. The card and sd screens also receive the full getInfo response as
                // "imageList", which is null until getInfo succeeds.
                intent.setClass(getContext(), ManageUploadPicActivity.class);
                intent.putExtra("type", "card");
                intent.putExtra("imageList", mDecode);
                intent.putExtra("mercNum", mercNum);
                intent.putExtra("state", mState);
                intent.putExtra("mercId",mercId);
                intent.putExtra("businessType",businessType);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.sd_set:
                intent.setClass(getContext(), ManageUploadPicActivity.class);
                intent.putExtra("type", "sd");
                intent.putExtra("mercNum", mercNum);
                intent.putExtra("state", mState);
                intent.putExtra("imageList",mDecode);
                intent.putExtra("mercId",mercId);
                intent.putExtra("businessType",businessType);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mobile_set:
                // The mobile screen receives the same merchant and state extras but no
                // "imageList".
                intent.setClass(getContext(), ManageUploadPicActivity.class);
                intent.putExtra("type", "mobile");
                intent.putExtra("mercNum", mercNum);
                intent.putExtra("mercId", mercId);
                intent.putExtra("state", mState);
                intent.putExtra("businessType", businessType);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_head_bank:
                try {
                    requestData(bankCode);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_branch_bank:
                // The guards read the visible text, not cityId or bankId. Because of this,
                // clearing mTvCity on a province change forces a new city choice before a branch
                // search.
                if (mTvCity.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择开户城市");
                } else if (mTvHeadBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择总行名称");
                } else {
                    requestBranch();
                }

                break;
            case R.id.tv_province:
                // The city and branch texts are cleared before the province list opens, so the
                // branch guard above rejects searches until a city is picked again.
                mTvCity.setText("");
                mTvBranchBank.setText("");
                try {
                    requestData(PROVINCE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_jjk:
                //借计卡费率
                try {
                    // Type "1" asks for debit fee options and sends no current values.
                    getFee("commonly", "1", "", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_djk:
                // Credit options are requested with the chosen debit fee and cap, so both must be
                // set first. For example, a debit fee of "0.55" and a cap of "20" go out as
                // debitCardFee "0.55" and debitProfitMax "20".
                if (uploadjjk.isEmpty()) {
                    ToastUtil.ToastShort(getContext(), "请先选择借记卡费率");
                    return;
                }
                if (uploadjjktop.isEmpty()) {
                    ToastUtil.ToastShort(getContext(), "请先选择借记卡封顶");
                    return;
                }

                try {
                    getFee("commonly", "3",  mTvJjk.getText().toString().trim(), mTvJjkTop.getText().toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_jjk_top:
                //借计卡封顶
                if (uploadjjk.isEmpty()) {
                    ToastUtil.ToastShort(getContext(), "请先选择借记卡费率");
                    return;
                }

                // Cap options are requested with only the chosen debit fee; the cap value is sent
                // empty.
                try {
                    getFee("commonly", "2",  mTvJjk.getText().toString().trim(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.double_cards_fees:
                //双免 费率
                try {
                    // The "wrnt" product is queried with type "1", like the debit fee, but
                    // showFeeDialog gives it its own title and ignores the choice.
                    getFee("wrnt", "1", "", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.alipay:
                //支付宝费率
                productType = "zfb_pay";
                // productType is set before getFee() because that method and its callbacks read
                // the field instead of taking a parameter.
                getFee();
                break;
            case R.id.erweima:
                //二维码费率
                productType = "wx_pay";
                getFee();
                break;
            case R.id.prefer:
                //优享费率
                productType = "prefer";
                getFee();
                break;
            case R.id.gf:
                //广发优享费率
                productType = "gf_pay";
                getFee();
                break;
            case R.id.pa:
                //平安优享费率
                productType = "pa_pay";
                getFee();
                break;
            case R.id.thunderpay:
                //云闪付费率
                productType = "yun_pay";
                getFee();
                break;
        }
    }

    /**
     * Read by the no-argument getFee three times: when building the request, when the response
     * arrives to pick the title, and when the user confirms. It therefore follows the channel
     * tapped last. The four-argument getFee and showFeeDialog declare a parameter with the same
     * name, which hides this field inside them.
     */
    String productType = "";

    /**
     * 获取收益的费率
     */
    private void getFee() {
        // Queries the mobile-pay fee options for the channel held in productType. agentNum here
        // comes from BaseApplication's "num" key, while the other requests in this class use
        // "user".
        getTipDialog().show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("num", ""));
        map.put("productType", productType);
        map.put("isUpMerc", "true");
        map.put("mercNum", mercNum);//添加商户编号
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsmerchantmovepayfee/getAgentMovePayfeeList.action").params("requestData", Des3Util.encode(json)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();

                    LogUtils.d(s);
                    String responseData;
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        responseData = jsonObject.getString("responseData");
                        String decode = Des3Util.decode(responseData);
                        LogUtils.d(decode);
                        CollectYDBean eventFee = new Gson().fromJson(decode, CollectYDBean.class);
                        if (eventFee.getCode().equals("0000")) {
                            CollectYDBean.ResponseBean response1 = eventFee.getResponse();
                            FeeDialog feeDialog = new FeeDialog(getContext());
                            // Sets the dialog title from the channel; any other value sets no
                            // title.
                            switch (productType) {
                                case "zfb_pay":
                                    feeDialog.setTitle("支付宝费率");
                                    break;
                                case "yun_pay":
                                    feeDialog.setTitle("云闪付费率");
                                    break;
                                case "wx_pay":
                                    feeDialog.setTitle("二维码费率");
                                    break;
                                case "prefer":
                                    feeDialog.setTitle("优享费率");
                                    break;
                                case "gf_pay":
                                    feeDialog.setTitle("广发优享费率");
                                    break;
                                case "pa_pay":
                                    feeDialog.setTitle("平安优享费率");
                                    break;
                            }

                            // A null or empty option list ends with a toast, and the dialog
                            // already built above is never shown.
                            if (response1.getMovePayFee() == null || response1.getMovePayFee().size() == 0) {
                                ToastUtil.ToastShort(getContext(), "没有查询到数据");
                                return;
                            }
                            feeDialog.setData(response1.getMovePayFee());
                            feeDialog.show();
                            feeDialog.setMessageListener(new FeeDialog.MessageListener() {
                                @Override
                                public void Yes(String s, int position) {
                                    // s is the chosen option. It is stored in the channel's upload
                                    // copy and shown in the channel's view. The default case
                                    // returns before setText, so textView is never null when that
                                    // line runs.
                                    TextView textView = null;
                                    switch (productType) {
                                        case "zfb_pay":
                                            uploadzfb=s;
                                            textView = mAlipay;
                                            break;
                                        case "yun_pay":
                                            uploadyun=s;
                                            textView = mThunderpay;
                                            break;
                                        case "wx_pay":
                                            uploadwx=s;
                                            textView = erweima;
                                            break;
                                        case "prefer":
                                            uploadprefer=s;
                                            textView = mPrefer;
                                            break;
                                        case "gf_pay":
                                            uploadgf=s;
                                            textView = gf;
                                            break;
                                        case "pa_pay":
                                            uploadpa=s;
                                            textView = pa;
                                            break;
                                        default:
                                            return;
                                    }
                                    textView.setText(s);

                                }

                                @Override
                                public void No() {

                                }
                            });

                        } else {
                            ToastUtil.ToastShort(getContext(), eventFee.getMsg());
                        }
                    } catch (Exception e) {
                        ToastUtil.ToastShort(getContext(), "服务器异常");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // showErr hides the tip dialog and shows the generic server error toast.
                    showErr(getTipDialog());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 费率查询，借计卡
     *
     * @param productType 卡种类别
     * @param type        费率种类
     * @param debitCardFee 借记卡费率
     * @param debitProfitMax        借记卡封顶
     */
    private void getFee(String productType, String type, String debitCardFee, String debitProfitMax) throws Exception {
        // Queries card fee options. type selects the list that showFeeDialog reads: "1" for the
        // debit fee, "2" for the cap and "3" for the credit fee. debitCardFee and debitProfitMax
        // carry values already chosen, or "" when not needed. The post is not wrapped in a try
        // here, so callers catch its exceptions.
        getTipDialog().show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("productType", productType);
        map.put("type", type);
        map.put("agentNum", BaseApplication.get("user", ""));
        // rootType from setInfo goes out as mercType, and eventNum uses mEventNum as getInfo left
        // it.
        map.put("mercType", rootType);//当前商户信息类型
        map.put("debitCardFee", debitCardFee);
        map.put("debitProfitMax", debitProfitMax);
        map.put("isUpMerc", "true");//添加查询标识
        map.put("eventNum", mEventNum);//活动编号
        String json = new Gson().toJson(map);
        System.out.println(json);
        OkGo.<String>post(URLManager.BASE_URL + "pmsagentinfo/mercUpdataFindAgentFeeList.action").params("requestData", Des3Util.encode(json)).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                try {
                    LogUtils.d(s);
                    JSONObject jsonObject = new JSONObject(s);
                    String responseData = jsonObject.getString("responseData");
                    String decode = Des3Util.decode(responseData);
                    LogUtils.d(decode);
                    JSONObject object = new JSONObject(decode);
                    if (object.getString("code").equals("0000")) {

                        // The raw decoded text is passed on because showFeeDialog parses it again
                        // into NewFeeBean.
                        showFeeDialog(productType, type, decode);
                    } else {
                        ToastUtil.ToastShort(getContext(), object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.ToastShort(getContext(), "服务器异常");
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
    }

    /**
     * Builds and shows the option list for a card fee query. The title follows productType first
     * (the "wrnt" product) and otherwise type; an unknown type leaves the title "".
     */
    private void showFeeDialog(String productType, final String type, String s) {
        FeeDialog feeDialog = new FeeDialog(getContext());
        String title = "";
        if (productType.equals("wrnt")) {
            //双免费率
            title = "双免费率";
        } else {
            switch (type) {
                case "3":
                    title = "贷记卡费率";
                    break;
                case "1":
                    title = "借记卡费率";
                    break;
                case "2":
                    title = "借记卡封顶";
                    break;
            }
        }
        feeDialog.setTitle(title);
        NewFeeBean newFeeBean = new Gson().fromJson(s, NewFeeBean.class);
        if (newFeeBean.getCode().equals("0000")) {
            List<String> list = null;
            // Any type other than "1" or "2" reads the credit fee list, so "3" and unexpected
            // values behave the same.
            if (type.equals("1")) {
                //借计卡费率
                list = newFeeBean.getResponse().getdebitCardFee();
            } else if (type.equals("2")) {
                //借计卡封顶
                list = newFeeBean.getResponse().getDebitCardFixed();
            } else {
                //贷记卡费率
                list = newFeeBean.getResponse().getCreditCardFee();
            }
            // An empty or missing list shows a toast and returns before the dialog appears.
            if (list == null || list.isEmpty()) {
                ToastUtil.ToastShort(getContext(), "没有查询到数据");
                return;
            }
            // Lists with fewer than 4 options, for example 3, call setHeight on the dialog; lists
            // of 4 or more keep its default size.
            if(list.size() < 4) {
                feeDialog.setHeight();
            }

            final List<String> finalList = list;
            if (type.equals("1") && productType.equals("commonly")) {
            }
            feeDialog.setData(finalList);
            feeDialog.setMessageListener(new FeeDialog.MessageListener() {
                @Override
                public void Yes(String s,int position) {//回调点击确定之后显示当前值
                    // Only "commonly" choices are stored. For other products, such as "wrnt", a
                    // choice returns here without changing any field.
                    if (!productType.equals("commonly")) return;
                    switch (type) {
                        // A new debit fee clears the cap and credit fee, because those were
                        // queried with the old debit fee. A new cap clears only the credit fee,
                        // and a new credit fee touches nothing else. Example: choosing debit 0.55,
                        // cap 20 and credit 0.6 in order, then changing the debit fee to 0.6,
                        // leaves uploadjjk at "0.6" and both other copies at "".
                        case "1":
                            mTvJjk.setText(s);
                            uploadjjk=s;
                            mTvDjk.setText("");
                            mTvJjkTop.setText("");
                            uploaddjk="";
                            uploadjjktop="";
                            break;
                        case "3"://贷记卡费率
                            mTvDjk.setText(s);
                            uploaddjk=s;
                            break;
                        case "2":
                            //封顶
                            uploadjjktop=s;
                            mTvJjkTop.setText(s);
                            mTvDjk.setText("");
                            uploaddjk="";
                            break;
                    }
                }

                @Override
                public void No() {

                }
            });

            feeDialog.show();
        } else {
            ToastUtil.ToastShort(getContext(), newFeeBean.getMsg());
        }
    }

    /**
     * 请求查询支行信息
     */
    public void requestBranch() {
        // Fetches branches with xUtils as a GET. It sends citycode from the city dialog, mainbank
        // from the head bank dialog and the user token as a header. A null or empty body shows
        // nothing; only a network failure shows a toast.
        getTipDialog().show();
        url = URLManager.branchUrl;
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("citycode", cityId);
        params.addQueryStringParameter("mainbank", bankId);
        params.addHeader("userToken", BaseApplication.getToken());

        XutilsHttp.get(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                if (responseInfo.result!=null && !responseInfo.result.equals("")) {
                    try {
                        JSONObject json = new JSONObject(responseInfo.result);
                        // A body that is not JSON, or that lacks the expected keys, throws
                        // JSONException here, which is only printed.
                        handleDataBranch(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                getTipDialog().dismiss();
                ToastUtil.ToastShort(getContext(), "服务器连接异常，请稍候再试");
            }
        });
    }

    /**
     * 解析数据
     *
     * @param json
     * @throws JSONException
     */
    public void handleDataBranch(JSONObject json) throws JSONException {
        // The branch list is read from the top-level "data" array, while code comes from the
        // "response" object. A missing key throws JSONException back to requestBranch.
        JSONObject response = json.getJSONObject("response");
        String code = response.getString("code");
        JSONArray data = json.getJSONArray("data");
        String s = data.toString();
        childList = FastJsonUtils.getList(s, BranchResponseDTO.class);
        showbranchDialog();
    }


    /**
     * 分行信息对话框
     */
    public void showbranchDialog() {
        // The dialog starts unfiltered: flag_fen is reset and the previous search results are
        // cleared, so a click indexes childList until a search runs.
        flag_fen = 0;

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.select_dialog, null);
        dialog.setTitle("选择");
        dialog.setView(view);
        final Dialog my = dialog.create();
        my.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        my.show();

        ListView listView = (ListView) view.findViewById(R.id.listView);
        final RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relative);

        final EditText station_key_words = (EditText) view.findViewById(R.id.station_key_words);

        TextView search = (TextView) view.findViewById(R.id.search);

        final LinearLayout no_order = (LinearLayout) view.findViewById(R.id.no_order);

        if (newchildBankList == null) {
            newchildBankList = new ArrayList<>();
        } else {
            newchildBankList.clear();
        }

        // With no branches, the list area is hidden and the empty notice is shown instead.
        if (childList != null && childList.size() != 0) {
            relativeLayout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        }


        // 按关键字筛选支行
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty keyword restores the full list. Otherwise a case-sensitive substring
                // match on each name builds the filtered list; for example, the keyword "Road"
                // keeps only names containing "Road".
                if (station_key_words.getText().toString().equals("")) {
                    flag_fen = 0;
                    branchSelectAdapter.setDatas(childList);
                } else {
                    flag_fen = 1;
                    if (newchildBankList == null) {
                        newchildBankList = new ArrayList<>();
                    } else {
                        newchildBankList.clear();
                    }
                    for (BranchResponseDTO branchResponseDTO : childList) {

                        if (branchResponseDTO.getName().contains(station_key_words.getText().toString())) {
                            newchildBankList.add(branchResponseDTO);
                        }
                    }
                    if (newchildBankList != null && newchildBankList.size() != 0) {
                        no_order.setVisibility(View.GONE);
                    } else {
                        no_order.setVisibility(View.VISIBLE);
                    }
                    branchSelectAdapter.setDatas(newchildBankList);
                }
                // The soft keyboard is hidden after each search so the results are not covered.
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });

        // The adapter is created after the search listener is registered; the listener only reads
        // it on a later click.
        branchSelectAdapter = new BranchSelectAdapter(getContext(), childList);
        listView.setAdapter(branchSelectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // flag_fen picks the list the adapter currently shows, so position i maps to the
                // item the user saw. Example: childList [A, B, C] filtered to [C] makes position 0
                // mean C, not A.
                if (flag_fen == 1) {
                    branchName = newchildBankList.get(i).getName();        //通过这个找到这个支行的联行号
                    banknum = newchildBankList.get(i).getAlliedBankCode();
                    uploadBranchBank = branchName;
                } else {
                    branchName = childList.get(i).getName();
                    uploadBranchBank = branchName;
                    banknum = childList.get(i).getAlliedBankCode();
                }
                // The chosen branch's allied bank code is kept as uploadSysnumber, and its name as
                // uploadBranchBank.
                uploadSysnumber = banknum;
                mTvBranchBank.setText(branchName);
                my.dismiss();
            }
        });

    }


    /**
     * Creates the loading dialog once and returns the same one afterwards. It cannot be dismissed
     * by touch or back, so it stays up until a callback calls dismiss.
     */
    public com.qmuiteam.qmui.widget.dialog.QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder builder = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(getContext());
            tipDialog = builder.setIconType(com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setCancelable(false);

        }
        return tipDialog;
    }

    /**
     * Shared failure path: hides the given dialog and shows the generic server error toast.
     */
    public void showErr(com.qmuiteam.qmui.widget.dialog.QMUITipDialog tipDialog) {
        tipDialog.dismiss();
        ToastUtil.ToastShort(getContext(), "服务器异常");
    }

    /**
     * Posts a lookup chosen by result and hands the JSON reply to processBusinessWork with the
     * same selector and the optional code values. The body field carries jsonParamsString as it
     * stands; only the city case rebuilds it, wrapping proCode in a BaseRequestBean. A result
     * matching no constant leaves url at its previous value.
     */
    public void requestData(int result, String... code) throws IOException {
        getTipDialog().show();
        UploadRequestDTO uploadRequestDTO = new UploadRequestDTO();

        //根据这个请求返回对应的数据


        if (result == PROVINCE) {
            url = URLManager.BASE_URL + "tsysprovince/findByList.action";

        } else if (result == CITY_CODE) {
            url = URLManager.BASE_URL + "tsyscity/findByProvinceOne.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceCode(proCode);
            BaseRequestBean baseRequestBean = new BaseRequestBean(cityRequestDTO);
            jsonParamsString = new Gson().toJson(baseRequestBean);

        } else if (result == bankCode) {
            url = URLManager.BASE_URL + "pmssupportbankinfo/findPSBankInfo.action";

        }

        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsonParamsString);
        LogUtils.d("提交参数  " + jsonParamsString);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    // The dismiss is wrapped so that a failure there does not stop the reply from
                    // being parsed.
                    getTipDialog().dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                LogUtils.d("result.............." + responseInfo.result);

                // A null or empty body is ignored without notice, and parse errors are only
                // printed.
                if (responseInfo.result!=null && !responseInfo.result.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseInfo.result);
                        processBusinessWork(getActivity(), jsonObject, result, code);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                getTipDialog().dismiss();
                showErr(getTipDialog());
            }
        });
    }

    /**
     * A code other than "0000" shows the server msg in an alert, falling back to a toast if the
     * alert throws, and stops. On success, the "response.list" array is converted by FastJsonUtils
     * into the list for the selector, and the matching dialog opens.
     */
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int result, String... code) throws IOException, JSONException {
        String code1 = jsonObject.getString("code");
        if (!code1.equals("0000")) {
            try {
                ErrorDialogUtil.showAlertDialog(getContext(), jsonObject.getString("msg"));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(getContext(), jsonObject.getString("msg"));
            }
            return;
        }
        if (result == PROVINCE) {
            //表示返回的是省份的数据
            JSONObject response = jsonObject.getJSONObject("response");
            JSONArray list = response.getJSONArray("list");
            String s = list.toString();
            provinceResponseDTOList = FastJsonUtils.getList(s, ProvinceResponseDTO.class);
            showProvinceDialog();
        } else if (result == CITY_CODE) {
            //获取城市信息
            JSONObject response = jsonObject.getJSONObject("response");
            JSONArray list = response.getJSONArray("list");
            String s = list.toString();
            cityResponseDTOList = FastJsonUtils.getList(s, CityResponseDTO.class);
            showCityDialog();
        } else if (result == bankCode) {
            JSONObject response = jsonObject.getJSONObject("response");
            JSONArray list = response.getJSONArray("list");
            String s = list.toString();
            bankResponseDTOList = FastJsonUtils.getList(s, BankResponseDTO.class);
            try {
                showBankDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 显示省份的数据
     */
    public void showProvinceDialog() {
        // Lists the provinces. A click stores the name and code, and proCode feeds the next city
        // request.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.select_dialog, null);
        dialog.setTitle("选择");
        dialog.setView(view);
        final Dialog my = dialog.create();
        my.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        my.show();
        ListView listView = (ListView) view.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAdapter(getContext(), provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                proName = provinceResponseDTOList.get(i).getProvinceName();
                mTvProvince.setText(provinceResponseDTOList.get(i).getProvinceName());
                proCode = provinceResponseDTOList.get(i).getProvinceCode();
                my.dismiss();
            }
        });
    }

    /**
     * 显示城市信息
     */
    public void showCityDialog() {
        // A click stores the city code in both cityId and mCityCode; cityId is what requestBranch
        // sends.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.select_dialog, null);
        dialog.setTitle("选择");
        dialog.setView(view);
        final Dialog my = dialog.create();
        my.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        my.show();

        ListView listView = (ListView) view.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(getContext(), cityResponseDTOList);
        listView.setAdapter(cityAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                cityName = cityResponseDTOList.get(i).getName();
                cityId = cityResponseDTOList.get(i).getCityCode();

                mTvCity.setText(cityResponseDTOList.get(i).getName());
                mCityCode = cityResponseDTOList.get(i).getCityCode();
                my.dismiss();
            }
        });
    }

    /**
     * 银行列表信息
     */
    public void showBankDialog() {

        // Uses the same layout and search scheme as showbranchDialog, with headBranchFlag and
        // filterResultBankList in place of flag_fen and newchildBankList, matching on getBankname.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.select_dialog, null);
        dialog.setTitle("选择");
        dialog.setView(view);
        final Dialog my = dialog.create();
        my.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        my.show();

        ListView listView = (ListView) view.findViewById(R.id.listView);
        final RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relative);

        final EditText station_key_words = (EditText) view.findViewById(R.id.station_key_words);

        TextView search = (TextView) view.findViewById(R.id.search);

        final LinearLayout no_order = (LinearLayout) view.findViewById(R.id.no_order);
        // Reset so that each new dialog starts on the full bank list, and clicks index
        // bankResponseDTOList until a search runs.
        headBranchFlag = 0;
        if (filterResultBankList == null) {
            filterResultBankList = new ArrayList<>();
        } else {
            filterResultBankList.clear();
        }
        if (bankResponseDTOList != null && bankResponseDTOList.size() != 0) {
            relativeLayout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        }


        // 按关键字筛选总行
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (station_key_words.getText().toString().equals("")) {
                    headBranchFlag = 0;
                    bankAdapter.setDatas(bankResponseDTOList);
                } else {
                    headBranchFlag = 1;
                    if (filterResultBankList == null) {
                        filterResultBankList = new ArrayList<>();
                    } else {
                        filterResultBankList.clear();
                    }
                    for (BankResponseDTO bankResponseDTO : bankResponseDTOList) {

                        // A case-sensitive substring test, so a keyword matches anywhere in the
                        // bank name.
                        if (bankResponseDTO.getBankname().contains(station_key_words.getText().toString())) {
                            filterResultBankList.add(bankResponseDTO);
                        }
                    }
                    if (filterResultBankList != null && filterResultBankList.size() != 0) {
                        no_order.setVisibility(View.GONE);
                    } else {
                        no_order.setVisibility(View.VISIBLE);
                    }
                    bankAdapter.setDatas(filterResultBankList);
                }
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });


        bankAdapter = new BankAdapter(getContext(), bankResponseDTOList);
        listView.setAdapter(bankAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Indexes the list the adapter currently shows. For example, after a search
                // reduces four banks to the third one, position 0 picks that third bank.
                if (headBranchFlag == 1) {
                    headquarterName = filterResultBankList.get(i).getBankname();
                    // bankId is what requestBranch later sends as mainbank, so a branch search
                    // always follows the last head bank chosen here.
                    bankId = filterResultBankList.get(i).getBankid();
                    uploadHeadBank = headquarterName;

                } else {
                    headquarterName = bankResponseDTOList.get(i).getBankname();
                    uploadHeadBank = headquarterName;
                    bankId = bankResponseDTOList.get(i).getBankid();
                }
                mTvHeadBank.setText(headquarterName);
                my.dismiss();
            }
        });
    }

    /**
     * 获取商户编号，商户Id
     */
    public void setInfo(String mercNum, String rootType, String mercId,String businessType) {
        // Must run before onActivityCreated, because getInfo, getState and the businessType check
        // there read these values, and a null businessType would throw. mercNum and mercId go into
        // every merchant request; rootType goes out as routeType in getInfo and as mercType in
        // card fee queries.
        this.mercId = mercId;
        this.mercNum = mercNum;
        this.rootType = rootType;
        this.businessType=businessType;
    }
}

/*
 * Shows one agent's details, lets a direct parent edit them, and submits a change request.
 * onCreate binds the views, initView reads the agentNum and parentNum extras and calls getData,
 * and getState asks the server whether a change is already under review. getData fills the form
 * and seeds the lists that the adapters and text watchers then edit in place: uploadOneYardList,
 * the 30-slot uploadPreferList and uploadPaylist, and mPatchList. The province, city, head bank
 * and branch pickers fetch lists over HTTP and set proCode, cityId, bankId, headquarterName,
 * branchName and banknum. The upload button gathers all of this into one
 * ManageAgentDetailUploadBean, together with the static lists and AgentExbandFeeActivity.saveMap,
 * and posts it to checkAgentFee; when the reply's isDebtFee is not "true", it passes the same JSON
 * to uploadData.
 */
package com.cs.ldms.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.BankAdapter;
import com.cs.ldms.adapter.BranchSelectAdapter;
import com.cs.ldms.adapter.CityAdapter;
import com.cs.ldms.adapter.ProVinceAdapter;
import com.cs.ldms.config.AppLog;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AgentManageDetailBean;
import com.cs.ldms.entity.BankResponseDTO;
import com.cs.ldms.entity.BaseRequestBean;
import com.cs.ldms.entity.BranchResponseDTO;
import com.cs.ldms.entity.CityRequestDTO;
import com.cs.ldms.entity.CityResponseDTO;
import com.cs.ldms.entity.ManageAgentDetailUploadBean;
import com.cs.ldms.entity.ManageAgentMinusBean;
import com.cs.ldms.entity.NewAgentUpdateData;
import com.cs.ldms.entity.ProvinceResponseDTO;
import com.cs.ldms.entity.UploadRequestDTO;
import com.cs.ldms.utils.ColorDialog;
import com.cs.ldms.utils.DecimalInputTextWatcher;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.FastJsonUtils;
import com.cs.ldms.utils.JsonUtil;
import com.cs.ldms.utils.MarqueTextView;
import com.cs.ldms.utils.ReboundScrollView;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.XutilsHttp;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;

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
 * Extends BaseActivity and overrides its requestData/processBusinessWork pair. requestData sends
 * the province, city or head bank list request, then hands the parsed reply to processBusinessWork
 * under the same request code; processBusinessWork stores the list and opens the matching picker.
 * The state check, details load, fee check and save calls do not use that pair: they post with
 * OkGo and parse their replies inline inside their own callbacks.
 */
public class NewManageAgentDetailActivity extends BaseActivity {
    @BindView(R.id.top_back_tv)
    ImageView topBackTv;
    @BindView(R.id.agent_num)
    TextView mTvAgentNum;
    @BindView(R.id.agent_name)
    TextView mTvAgentName;
    @BindView(R.id.in_time)
    TextView inTime;
    @BindView(R.id.business_person_name)
    TextView businessPersonName;
    @BindView(R.id.business_id_card)
    TextView businessIdCard;
    /**
     * businessPhone and cardNumber are the editable fields whose trimmed text is sent as
     * corporationPhone and clrMerc on submit. The name and ID fields above are TextViews that
     * getData fills and the submit step never reads back.
     */
    @BindView(R.id.business_phone)
    EditText businessPhone;
    @BindView(R.id.card_name)
    TextView cardName;
    @BindView(R.id.card_number)
    EditText cardNumber;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_head_bank)
    TextView tvHeadBank;
    @BindView(R.id.tv_branch_bank)
    MarqueTextView tvBranchBank;
    @BindView(R.id.province)
    RelativeLayout province;
    @BindView(R.id.city)
    RelativeLayout city;
    @BindView(R.id.bank_select)
    RelativeLayout bankSelect;
    @BindView(R.id.branch_select)
    RelativeLayout branchSelect;
    @BindView(R.id.wechat_fee)
    EditText wechatFee;
    @BindView(R.id.alipay_fee)
    EditText alipayFee;
    @BindView(R.id.thunder_fee)
    EditText thunderFee;
    /**
     * The amaze, hard and kill rows are TextViews that getData fills from tierList by selectName.
     * The submit step reads none of them, so tier fees are shown but never sent from this screen.
     */
    @BindView(R.id.amaze_jjk)
    TextView amazeJjk;
    @BindView(R.id.amaze_jjk_top)
    TextView amazeJjkTop;
    @BindView(R.id.amaze_djk)
    TextView amazeDjk;
    @BindView(R.id.amaze_profit)
    TextView amazeProfit;
    @BindView(R.id.hard_jjk)
    TextView hardJjk;
    @BindView(R.id.hard_jjk_top)
    TextView hardJjkTop;
    @BindView(R.id.hard_djk)
    TextView hardDjk;
    @BindView(R.id.hard_profit)
    TextView hardProfit;
    @BindView(R.id.kill_jjk)
    TextView killJjk;
    @BindView(R.id.kill_jjk_top)
    TextView killJjkTop;
    @BindView(R.id.kill_djk)
    TextView killDjk;
    @BindView(R.id.kill_profit)
    TextView killProfit;
    /**
     * doubleFee and doubleProfit feed the single wrnt upload row, and the one fee text is sent as
     * both the credit and the debit card fee. matchFee and matchProfit fill the wit row in the
     * same way.
     */
    @BindView(R.id.double_fee)
    EditText doubleFee;
    @BindView(R.id.double_profit)
    EditText doubleProfit;
    @BindView(R.id.match_fee)
    EditText matchFee;
    @BindView(R.id.match_profit)
    EditText matchProfit;
    @BindView(R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_right_btn)
    ImageView topRightBtn;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.ll_cash)
    LinearLayout ll_cash;
    @BindView(R.id.ll_fan)
    LinearLayout ll_fan;
    @BindView(R.id.ll_pa)
    LinearLayout ll_pa;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.ll_prefer)
    LinearLayout ll_prefer;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_checked)
    LinearLayout llChecked;
    @BindView(R.id.ll_ctsd)
    LinearLayout llCtsd;
    @BindView(R.id.fast_scrllview)
    ReboundScrollView fastScrllview;
    @BindView(R.id.card_bianji)
    TextView cardBianji;
    /**
     * prefer_select and the four prefer_* inputs edit the uploadPaylist slot picked in
     * prefer_select's popup. tv_select with et_djk, et_jjk, et_top and et_profit edit the
     * uploadPreferList slot picked in tv_select's popup.
     */
    @BindView(R.id.prefer_select)
    TextView prefer_select;
    @BindView(R.id.prefer_djk)
    EditText prefer_djk;
    @BindView(R.id.prefer_jjk)
    EditText prefer_jjk;
    @BindView(R.id.prefer_top)
    EditText prefer_top;
    @BindView(R.id.prefer_profit)
    EditText prefer_profit;
    @BindView(R.id.prefer_fee)
    EditText prefer_fee;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.card_mobile)
    CardView cardMobile;
    @BindView(R.id.card_smart)
    CardView cardSmart;
    @BindView(R.id.card_match)
    CardView cardMatch;
    @BindView(R.id.card_duble)
    CardView cardDuble;
    @BindView(R.id.card_set)
    ImageView cardSet;
    @BindView(R.id.info_set)
    ImageView infoSet;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.et_djk)
    EditText et_djk;
    @BindView(R.id.et_top)
    EditText et_top;
    @BindView(R.id.et_jjk)
    EditText et_jjk;
    @BindView(R.id.et_profit)
    EditText et_profit;
    @BindView(R.id.tv_oneyard)
    LinearLayout tv_oneyard;
    @BindView(R.id.rl_onyard)
    RecyclerView rl_onyard;
    @BindView(R.id.tv_prefer)
    RelativeLayout tv_prefer;
    /**
     * Index of the uploadPreferList slot that the et_djk, et_jjk, et_top and et_profit watchers
     * write into. The tv_select popup sets it before it fills those fields, and it is 0 until the
     * first pick, so any typing before a pick lands in slot 0.
     */
    private int clickPOsition = 0;
    /**
     * Same role as clickPOsition, but for uploadPaylist and the prefer_djk, prefer_jjk, prefer_top
     * and prefer_profit watchers. The prefer_select popup sets it.
     */
    private int preferClickPosition = 0;
    /**
     * proName and cityName are set by the province and city pickers. The upload reads tvProvince
     * and tvCity text instead, so neither field is sent.
     */
    private String proName = "";
    private String cityName = "";
    /**
     * City code taken from the city picker, or from the part after '-' in getBankProvinceCity().
     * Picking a province clears it. It is the citycode query of the branch request and the second
     * half of bankProvinceCity on submit.
     */
    private String cityId = "";
    private String headquarterName = "";
    /**
     * Head bank id taken from getHeadBankID() or from the head bank picker. The branch button
     * refuses to request branches while it is null or empty, and the branch request sends it as
     * mainbank.
     */
    private String bankId = "";
    private String branchName = "";
    private String banknum = "";
    /**
     * Province code taken from the province picker, or from the part before '-' in
     * getBankProvinceCity(). It is sent as provinceCode in the city list request and forms the
     * first half of bankProvinceCity.
     */
    private String proCode;
    //总行列表
    private List<BankResponseDTO> bankResponseDTOList;
    private BankAdapter bankAdapter;
    private ProVinceAdapter proVinceAdapter;
    //市列表
    private List<CityResponseDTO> cityResponseDTOList;
    private CityAdapter cityAdapter;
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    private BranchSelectAdapter branchSelectAdapter;
    /**
     * Set by getData to true when movePayList has any entry. Only then does submit build a
     * movePayList, and each product row is added only if its own flag below was set by a matching
     * productType.
     */
    private boolean MOVE_FEE = false;
    private boolean WXFEE = false;
    private boolean ZFBFEE = false;
    private boolean YUNFEE = false;
    private boolean GFFEE = false;
    /**
     * WRNTFEE and WITFEE are true when getData found a non-empty wrntList or witList. Submit
     * builds and validates the wrnt or wit row only when its flag is true.
     */
    private boolean WRNTFEE = false;
    private boolean WITFEE = false;
    /**
     * Server ids of the mobile, wrnt and wit fee rows, taken from the first matching entry in
     * getData. Submit echoes each id back in the row it builds, so the change applies to that
     * existing row.
     */
    private String WXID = "";
    private String ZFBID = "";
    private String YUNID = "";
    private String GFID = "";
    private String WRNT_ID = "";
    private String WIT_ID = "";

    /**
     * Request codes that onViewClicked passes to requestData. They pick the URL there and come
     * back unchanged to processBusinessWork, which uses them to choose which list to parse and
     * which picker to open.
     */
    private static final int PROVINCE = 8;
    private static final int CITY_CODE = 9;
    private static final int BANK_CODE = 7;
    /**
     * The agentNum intent extra. It keys the state and details requests, and it is written as
     * updataAgentNum and as agentNum/agentNumber on every row that submit builds.
     */
    private String mAgentNum;
    /**
     * The parentNum intent extra. It is compared with BaseApplication.get("user", "") in initView
     * and on submit; on a mismatch the form is disabled and upload is refused.
     */
    private String mParentNum;
    /**
     * Agent number from the details reply. The iv_add button passes it to AgentExbandFeeActivity
     * as the selectAgentNum extra.
     */
    private String mSelectAgent;
    /**
     * The last parsed details response. The tv_select and prefer_select popups rebuild their item
     * lists from it each time they open.
     */
    private AgentManageDetailBean.ResponseBean mResponse1;
    /**
     * Public static map that the code here only clears, in onDestroy.
     */
    public static HashMap<String, String> imageList = new HashMap<>();
    /**
     * Public static list read on submit and cleared in onDestroy. getData declares a local list of
     * the same name, so the server's cash-back list is never copied into this field here.
     */
    public static ArrayList<AgentManageDetailBean.ResponseBean.EventCashBackListBean> eventCashBackList = new ArrayList<>();
    /**
     * Public static list that submit serializes whole into addFeeList when it is non-empty. It is
     * cleared in onDestroy.
     */
    public static ArrayList<AgentManageDetailBean.ResponseBean.AddFeeListBean> AddFeeList = new ArrayList<>();
    /**
     * Branch list from the last requestBranch reply. The branch dialog shows it when flag_fen is
     * 0.
     */
    private List<BranchResponseDTO> childList;
    /**
     * Branches whose name contains the search keyword. The branch dialog shows it when flag_fen is
     * 1.
     */
    private List<BranchResponseDTO> newchildBankList;
    /**
     * Tells the branch item click which list the adapter currently shows: 0 for childList, 1 for
     * newchildBankList. This keeps the clicked index matched to the right list.
     */
    private int flag_fen;
    /**
     * The response field from getState; "true" means a change is already under review. It stays
     * "false" if that request fails or its reply cannot be parsed, so upload is then allowed.
     */
    private String mState = "false";
    /**
     * Replaced by the server's patch list in getData. MyAdapter's watchers change its cashAmount
     * values in place, and submit copies eventNum and cashAmount from it.
     */
    private List<AgentManageDetailBean.ResponseBean.PatchListBean> mPatchList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_manage_agent_detail);
        // Views must be bound before initView, because initView sets text, listeners and layout
        // managers on them.
        ButterKnife.bind(this);
        try {//设置沉浸式 字体黑色
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
        // Runs after initView because the request body uses mAgentNum, which initView reads from
        // the intent. Both this call and getData are asynchronous, so their replies may arrive in
        // either order.
        getState();
    }


    /*
     * 每次进来获取信息状态
     * */
    private void getState() {
        getTipDialog().show();
        // Sends {"updateAgentNum": mAgentNum} through Des3Util.encode as the requestData
        // parameter. The reply's responseData is decoded, and its response field is stored in
        // mState.
        Map<String, String> map = new HashMap<>();
        map.put("updateAgentNum", mAgentNum);
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsagentinfo/checkAgentUpdateStatus.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject object = new JSONObject(s);
                                String responseData = object.getString("responseData");
                                responseData = Des3Util.decode(responseData);
                                LogUtils.d(responseData);
                                JSONObject jsonObject = new JSONObject(responseData);
                                mState = jsonObject.getString("response");
                                // A pending change locks the form: every TextView and EditText is
                                // disabled, the upload icon is hidden, and an alert explains why.
                                // The icon is hidden separately because it is an ImageView, which
                                // disableTextViews skips.
                                if (mState.equals("true")) {
                                    try {
                                        disableTextViews(llRoot);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    topRightBtn.setVisibility(View.INVISIBLE);
                                    ErrorDialogUtil.showAlertDialog(mContext, "信息正在审核，无法变更！");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(mContext, "服务器异常");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves the back buttons, the location and bank pickers, the extended-fee entry
     * and the upload icon. The card_set and info_set ids are bound here but have no case, so
     * clicks on them do nothing.
     */
    @OnClick({R.id.top_back_btn, R.id.top_back_tv, R.id.tv_province, R.id.tv_city,
            R.id.tv_head_bank, R.id.card_set, R.id.info_set, R.id.top_right_btn,
            R.id.tv_branch_bank, R.id.iv_add})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Opens the extended-fee screen for this agent. The submit step below later reads
            // AgentExbandFeeActivity.saveMap and adds one PosFeeList row per saved entry.
            case R.id.iv_add:
                startActivity(new Intent(NewManageAgentDetailActivity.this, AgentExbandFeeActivity.class).putExtra("selectAgentNum", mSelectAgent));
                break;
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.tv_province:
                try {
                    // Always fetches the province list again. processBusinessWork then opens the
                    // province picker with the result.
                    requestData(PROVINCE);//省
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_city:
                try {
                    // Sends the current proCode as provinceCode. The city picker opens once
                    // processBusinessWork has parsed the reply.
                    requestData(CITY_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_head_bank: //总行
                tvHeadBank.setText("");
                // The head bank list is fetched once and then cached. Later clicks reopen the
                // picker straight from bankResponseDTOList without a request.
                if (bankResponseDTOList == null || bankResponseDTOList.size() == 0) {
                    try {
                        requestData(BANK_CODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showBankDialog();
                }
                break;
            case R.id.tv_branch_bank:  //支行
                // Branches are looked up by city and head bank, so both labels must be non-empty
                // and bankId must be set before requestBranch runs. The checks are made in that
                // order, and the first one that fails shows its toast.
                if (tvCity.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择开户城市");
                } else if (tvHeadBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择总行名称");
                } else if (bankId == null || bankId.isEmpty()) {
                    ToastUtil.ToastShort(mContext, "未查询到总行id，请重新选择总行！");
                } else {
                    requestBranch();
                }
                break;
            case R.id.top_right_btn:
                // These two guards run before the progress dialog is shown, so they can return
                // directly. Every later validation failure goes through showToast, which also
                // dismisses the dialog shown just below.
                if (mState.equals("true")) {
                    ToastUtil.ToastShort(mContext, "变更信息审核中!");
                    return;
                }
                if (!mParentNum.equals(BaseApplication.get("user", ""))) {
                    ToastUtil.ToastShort(mContext, "非直属代理无法变更信息!");
                    return;
                }
                getTipDialog().show();
                // The bank location is read from the labels, while the codes come from the fields
                // the pickers or getData set. bankProvinceCity is joined as proCode + "-" +
                // cityId, so "110000" and "110100" give "110000-110100".
                ManageAgentDetailUploadBean uploadBean = new ManageAgentDetailUploadBean();
                String s = BaseApplication.get("user", "");
                if (TextUtils.isEmpty(s)) {
                    showToast("获取当前登陆代理失败，请重新登陆！");
                    return;
                }
                uploadBean.setAgentNum(s);
                //需要变更的商户信息
                uploadBean.setUpdataAgentNum(mAgentNum);
                uploadBean.setBanksysnumber(banknum);
                uploadBean.setCorporationPhone(businessPhone.getText().toString().trim());
                uploadBean.setClrMerc(cardNumber.getText().toString().trim());
                uploadBean.setBankpro(tvProvince.getText().toString());
                uploadBean.setBankcity(tvCity.getText().toString());
                uploadBean.setBankProvinceCity(proCode + "-" + cityId);
                uploadBean.setHeadquartersbank(headquarterName);
                uploadBean.setBankname(branchName);
                //移动支付
                if (MOVE_FEE) {
                    ArrayList<ManageAgentDetailUploadBean.MovePayListBean> movePayListBeans = new ArrayList<>();
                    if (WXFEE) {
                        ManageAgentDetailUploadBean.MovePayListBean movePayList = new ManageAgentDetailUploadBean.MovePayListBean();
                        movePayList.setId(WXID);
                        if (wechatFee.getText().toString().trim().isEmpty()) {
                            showToast("微信费率不能为空"); return;
                        }
                        // The input is a percentage that is sent as a fraction. For example, 0.38
                        // becomes 0.38 / 100 = 0.0038, and the "0.00000" pattern formats it as
                        // "0.00380". The Alipay, cloud, gf and pa rows below repeat the same
                        // conversion.
                        double v = Double.valueOf(wechatFee.getText().toString().replace("", ""));
                        DecimalFormat df = new DecimalFormat("0.00000");
                        BigDecimal decimal = new BigDecimal(v / 100);
                        movePayList.setAgentT1Fee(df.format(decimal));
                        movePayList.setAgentNumber(mAgentNum);
                        movePayList.setAgentNum(mAgentNum);
                        movePayList.setProductType("wx_pay");
                        movePayListBeans.add(movePayList);
                    }
                    if (ZFBFEE) {
                        ManageAgentDetailUploadBean.MovePayListBean movePayList = new ManageAgentDetailUploadBean.MovePayListBean();
                        // The Alipay, cloud and gf rows set their ids and product types first,
                        // then check for empty input. Leaving the method on empty input discards
                        // the whole bean, so a row that was only partly filled is never sent.
                        movePayList.setId(ZFBID);
                        movePayList.setAgentNum(mAgentNum);
                        movePayList.setAgentNumber(mAgentNum);
                        movePayList.setProductType("zfb_pay");
                        if (alipayFee.getText().toString().trim().isEmpty()) {
                            showToast("支付宝费率不能为空"); return;
                        }
                        double alipay = Double.valueOf(alipayFee.getText().toString().replace("", ""));
                        DecimalFormat df3 = new DecimalFormat("0.00000");
                        BigDecimal decimal3 = new BigDecimal(alipay / 100);
                        movePayList.setAgentT1Fee(df3.format(decimal3));
                        movePayListBeans.add(movePayList);
                    }
                    if (YUNFEE) {
                        ManageAgentDetailUploadBean.MovePayListBean movePayList = new ManageAgentDetailUploadBean.MovePayListBean();
                        movePayList.setId(YUNID);
                        movePayList.setAgentNum(mAgentNum);
                        movePayList.setAgentNumber(mAgentNum);
                        movePayList.setProductType("yun_pay");
                        if (thunderFee.getText().toString().trim().isEmpty()) {
                            showToast("云闪付费率不能为空"); return;
                        }
                        double yun = Double.valueOf(thunderFee.getText().toString().replace("", ""));
                        DecimalFormat df5 = new DecimalFormat("0.00000");
                        BigDecimal decimal5 = new BigDecimal(yun / 100);
                        movePayList.setAgentT1Fee(df5.format(decimal5));
                        movePayListBeans.add(movePayList);
                    }
                    if (GFFEE) {
                        ManageAgentDetailUploadBean.MovePayListBean movePayList = new ManageAgentDetailUploadBean.MovePayListBean();
                        movePayList.setId(GFID);
                        movePayList.setAgentNum(mAgentNum);
                        movePayList.setAgentNumber(mAgentNum);
                        movePayList.setProductType("gf_pay");
                        if (gfFee.getText().toString().trim().isEmpty()) {
                            showToast("广发优享费率不能为空"); return;
                        }
                        double gf = Double.valueOf(gfFee.getText().toString().replace("", ""));
                        DecimalFormat df7 = new DecimalFormat("0.00000");
                        BigDecimal decimal7 = new BigDecimal(gf / 100);
                        movePayList.setAgentT1Fee(df7.format(decimal7));
                        movePayListBeans.add(movePayList);
                    }
                    if (PAFEE) {
                        // The pa_pay row is built only when getData saw a pa_pay entry, which set
                        // PAFEE and PAID.
                        ManageAgentDetailUploadBean.MovePayListBean movePayList = new ManageAgentDetailUploadBean.MovePayListBean();
                        movePayList.setId(PAID);
                        movePayList.setAgentNum(mAgentNum);
                        movePayList.setAgentNumber(mAgentNum);
                        movePayList.setProductType("pa_pay");
                        if (pa_fee.getText().toString().trim().isEmpty()) {
                            showToast("平安优享费率不能为空"); return;
                        }
                        double gf = Double.valueOf(pa_fee.getText().toString().replace("", ""));
                        DecimalFormat df9 = new DecimalFormat("0.00000");
                        BigDecimal decimal9 = new BigDecimal(gf / 100);
                        movePayList.setAgentT1Fee(df9.format(decimal9));
                        movePayListBeans.add(movePayList);
                    }
                    // movePayList is attached only when MOVE_FEE is true. It holds one row for
                    // each product the agent already had.
                    uploadBean.setMovePayList(movePayListBeans);
                }
                //双免
                ArrayList<ManageAgentDetailUploadBean.WrntListBean> wrntListBeans = null;
                if (WRNTFEE) {
                    wrntListBeans = new ArrayList<>();
                    ManageAgentDetailUploadBean.WrntListBean wrntListBean = new ManageAgentDetailUploadBean.WrntListBean();
                    wrntListBean.setId(WRNT_ID);
                    wrntListBean.setAgentNumber(mAgentNum);
                    wrntListBean.setAgentNum(mAgentNum);
                    wrntListBean.setProductType("wrnt");
                    if (doubleFee.getText().toString().trim().isEmpty()) {
                        showToast("双免费率不能为空"); return;
                    }
                    wrntListBean.sett1CreditCardFee(doubleFee.getText().toString().trim());
                    wrntListBean.sett1DebitCardFee(doubleFee.getText().toString().trim());
                    if (doubleProfit.getText().toString().trim().isEmpty()) {
                        showToast("双免分润比例不能为空"); return;
                    }
                    wrntListBean.setprofitRatio(doubleProfit.getText().toString().trim());
                    wrntListBeans.add(wrntListBean);
                    uploadBean.setWrntList(wrntListBeans);
                }
                //智能匹配
                ArrayList<ManageAgentDetailUploadBean.WitListBean> witListBeans = null;
                // The wit row follows the wrnt rules: it is built only when WITFEE is true, and
                // its one fee text goes to both card types unchanged.
                if (WITFEE) {
                    witListBeans = new ArrayList<>();
                    ManageAgentDetailUploadBean.WitListBean witListBean = new ManageAgentDetailUploadBean.WitListBean();
                    witListBean.setId(WIT_ID);
                    witListBean.setAgentNumber(mAgentNum);
                    witListBean.setAgentNum(mAgentNum);
                    witListBean.setProductType("wit");
                    if (matchFee.getText().toString().trim().isEmpty()) {
                        showToast("智能匹配费率不能为空"); return;
                    }
                    witListBean.setT1CreditCardFee(matchFee.getText().toString().trim());
                    witListBean.setT1DebitCardFee(matchFee.getText().toString().trim());
                    if (matchProfit.getText().toString().trim().isEmpty()) {
                        showToast("智能匹配分润比例不能为空"); return;
                    }
                    witListBean.setprofitRatio(matchProfit.getText().toString().trim());
                    witListBeans.add(witListBean);
                    uploadBean.setWitList(witListBeans);
                }
                //变更费率
                ArrayList<ManageAgentDetailUploadBean.PosFeeList> upFeeLists = new ArrayList<>();
                // uploadOneYardList holds the same objects that OneyardAdapter edits, so every
                // one-yard row is sent with its current values, whether or not the user changed
                // it.
                for (AgentManageDetailBean.ResponseBean.OneYardListBean oneYardListBean : uploadOneYardList) {
                    ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();

                    posFeeList.setId(oneYardListBean.getId());
                    posFeeList.setAgentNumber(mAgentNum);
                    posFeeList.setAgentNum(mAgentNum);
                    posFeeList.setEventNum(oneYardListBean.getEventnum());
                    posFeeList.setT1DebitCardFee(oneYardListBean.getT1DebitCardFee());
                    posFeeList.setT1DebitCardFixed(oneYardListBean.getT1DebitCardFixed());
                    posFeeList.setT1CreditCardFee(oneYardListBean.getT1CreditCardFee());
                    posFeeList.setProfitRatio(oneYardListBean.getProfitRatio());
                    posFeeList.setProductType("commonly");
                    posFeeList.setMercType("stand");
                    upFeeLists.add(posFeeList);
                }


                // Filters a copy so the 30 slots stay intact if the user submits again. It walks
                // backward so that each remove does not shift indexes it has not checked yet. For
                // example, if the user picked events 0 and 4, the other 28 empty slots are dropped
                // and 2 rows remain.
                ArrayList<AgentManageDetailBean.ResponseBean.PreferListBean> submitPreferList = new ArrayList<>(uploadPreferList);
                for (int i = submitPreferList.size() - 1; i >= 0; i--) {
                    if (submitPreferList.get(i).getT1CreditCardFee() == null || submitPreferList.get(i).getT1CreditCardFee().isEmpty()) {
                        System.out.println("删除不存在费率==============");
                        submitPreferList.remove(i);
                    }
                }
                for (AgentManageDetailBean.ResponseBean.PreferListBean preferListBean : submitPreferList) {
                    if (preferListBean.getT1CreditCardFee() != null) {
                        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();

                        posFeeList.setId(preferListBean.getId());
                        posFeeList.setAgentNumber(mAgentNum);
                        posFeeList.setAgentNum(mAgentNum);
                        posFeeList.setEventNum(preferListBean.getEventnum());
                        posFeeList.setT1DebitCardFee(preferListBean.getT1DebitCardFee());
                        posFeeList.setT1DebitCardFixed(preferListBean.getT1DebitCardFixed());
                        posFeeList.setT1CreditCardFee(preferListBean.getT1CreditCardFee());
                        posFeeList.setProfitRatio(preferListBean.getProfitRatio());
                        posFeeList.setProductType("commonly");
                        posFeeList.setMercType("stand");
                        upFeeLists.add(posFeeList);
                    }
                }

                // Same filtering as for the prefer list, but these rows are sent with mercType
                // "prefer" instead of "stand", and eventNum comes from getEventNum().
                ArrayList<AgentManageDetailBean.ResponseBean.PreferPayBean> submitPaylist = new ArrayList<>(uploadPaylist);
                for (int i = submitPaylist.size() - 1; i >= 0; i--) {
                    if (submitPaylist.get(i).getT1CreditCardFee() == null || submitPaylist.get(i).getT1CreditCardFee().isEmpty()) {
                        System.out.println("删除不存在费率==============");
                        submitPaylist.remove(i);
                    }
                }
                for (AgentManageDetailBean.ResponseBean.PreferPayBean preferPayBean : submitPaylist) {
                    if (preferPayBean.getT1CreditCardFee() != null) {
                        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();

                        posFeeList.setId(preferPayBean.getId());
                        posFeeList.setAgentNumber(mAgentNum);
                        posFeeList.setAgentNum(mAgentNum);
                        posFeeList.setEventNum(preferPayBean.getEventNum());
                        posFeeList.setT1DebitCardFee(preferPayBean.getT1DebitCardFee());
                        posFeeList.setT1DebitCardFixed(preferPayBean.getT1DebitCardFixed());
                        posFeeList.setT1CreditCardFee(preferPayBean.getT1CreditCardFee());
                        posFeeList.setProfitRatio(preferPayBean.getProfitRatio());
                        posFeeList.setProductType("commonly");
                        posFeeList.setMercType("prefer");
                        upFeeLists.add(posFeeList);
                    }
                }

                tv_oneyard.getVisibility();
                //扩展费率页面保存的费率
                for (Map.Entry<String, ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>> entry : AgentExbandFeeActivity.saveMap.entrySet()) {
                    // Each non-empty list in saveMap adds one row per entry. These rows have no
                    // id, and their product and merchant types are "commonly" and "stand".
                    ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> value = entry.getValue();
                    System.out.println(value.size());
                    if (value.size() != 0) {
                        NORMAL_FEE = true;
                        for (int i = 0; i < value.size(); i++) {
                            System.out.println(value.get(i).getProfitratio());
                            ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();
                            posFeeList.setAgentNumber(mAgentNum);
                            posFeeList.setAgentNum(mAgentNum);
                            posFeeList.setEventNum(value.get(i).getEventnum());
                            posFeeList.setT1DebitCardFee(value.get(i).getT1debitcardfee());
                            posFeeList.setT1DebitCardFixed(value.get(i).getT1debitcardfixed());
                            posFeeList.setT1CreditCardFee(value.get(i).getT1creditcardfee());
                            posFeeList.setProfitRatio(value.get(i).getProfitratio());
                            posFeeList.setProductType("commonly");
                            posFeeList.setMercType("stand");
                            upFeeLists.add(posFeeList);
                        }
                    }
                }
                uploadBean.setPosFeeList(upFeeLists);
                //补贴
                List<ManageAgentDetailUploadBean.PatchListBean> patchListBeans = new ArrayList<>();
                for (int i = 0; i < mPatchList.size(); i++) {
                    patchListBeans.add(new ManageAgentDetailUploadBean.PatchListBean());
                }
                for (int i = 0; i < mPatchList.size(); i++) {
                    patchListBeans.get(i).setCashAmount(mPatchList.get(i).getCashAmount());
                    patchListBeans.get(i).setEventNum(mPatchList.get(i).getEventNum());
                }
                submitPatchList.clear();
                submitPatchList.addAll(patchListBeans);
                // submitPatchList is rebuilt from scratch on every submit. The list is stored as a
                // JSON string, so it travels as an escaped string inside the outer JSON rather
                // than as a nested array.
                uploadBean.setPatchList(new Gson().toJson(submitPatchList));
                //活动返现
                if (!eventCashBackList.isEmpty()) {
                    System.out.println("添加活动返现数据=====================");
                    List<ManageAgentDetailUploadBean.EventCashBackListBean> cashBackListBeans = new ArrayList<>();
                    for (AgentManageDetailBean.ResponseBean.EventCashBackListBean cashBackListBean : eventCashBackList) {
                        cashBackListBeans.add(new ManageAgentDetailUploadBean.EventCashBackListBean());
                    }
                    for (int i = 0; i < eventCashBackList.size(); i++) {
                        cashBackListBeans.get(i).setEventName(eventCashBackList.get(i).getEventName());
                        cashBackListBeans.get(i).setEventNum(eventCashBackList.get(i).getEventNum());
                        List<ManageAgentDetailUploadBean.EventCashBackListBean.EventNoteBeansBean> noteBeans = new ArrayList<>();
                        // Creates one empty note bean per source note, then fills cashAmount, node
                        // name and node number by index. The two lists therefore stay the same
                        // length and in the same order.
                        for (AgentManageDetailBean.ResponseBean.EventCashBackListBean.EventNoteBeansBean noteBean : eventCashBackList.get(i).getEventNoteBeans()) {
                            noteBeans.add(new ManageAgentDetailUploadBean.EventCashBackListBean.EventNoteBeansBean());
                        }
                        for (int j = 0; j < eventCashBackList.get(i).getEventNoteBeans().size(); j++) {
                            noteBeans.get(j).setCashAmount(eventCashBackList.get(i).getEventNoteBeans().get(j).getCashAmount());
                            noteBeans.get(j).setEventNodeName(eventCashBackList.get(i).getEventNoteBeans().get(j).getEventNodeName());
                            noteBeans.get(j).setEventNodeNum(eventCashBackList.get(i).getEventNoteBeans().get(j).getEventNodeNum());
                        }
                        cashBackListBeans.get(i).setEventNoteBeans(noteBeans);
                    }
                    uploadBean.setEventCashBackList(new Gson().toJson(cashBackListBeans));
                }
                //服务费返现
                if (!AddFeeList.isEmpty()) {
                    System.out.println("添加服务费返现=====================");
                    uploadBean.setAddFeeList(new Gson().toJson(AddFeeList));
                }
                // s1 is both sent to the fee check and, when the check finds no negative profit,
                // passed to uploadData. The saved request is therefore exactly the one that was
                // checked.
                String s1 = new Gson().toJson(uploadBean);
                LogUtils.d("提交参数---" + s1);
                String url = URLManager.BASE_URL + "pmsagentinfo/checkAgentFee.action";
                try {
                    // This post only checks the change. Nothing is saved until uploadData runs.
                    OkGo.<String>post(url)
                            .params("requestData", Des3Util.encode(s1))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    getTipDialog().dismiss();
                                    try {
                                        System.out.println(new JSONObject(s));
                                        String json = new JSONObject(s).getString("responseData");
                                        String finalDecode = Des3Util.decode(json);
                                        JsonUtil.i("tag-----------", finalDecode);
                                        ManageAgentMinusBean minusBean = new Gson().fromJson(finalDecode, ManageAgentMinusBean.class);
                                        // A code other than "0000" shows the server's msg. If
                                        // isDebtFee is "true", the warning dialog below replaces
                                        // the save; any other value goes straight to uploadData.
                                        if (minusBean.getCode().equals("0000")) {
                                            if (minusBean.getResponse().getIsDebtFee().equals("true")) {
                                                // The dialog cannot be cancelled. Its positive
                                                // button opens AgentMinusProfitActivity with the
                                                // decoded reply as the data extra, and its negative
                                                // button only closes it. Neither button saves, so
                                                // the user must edit and submit again.
                                                ColorDialog dialog = new ColorDialog(mContext);
                                                dialog.setTitle("警告");
                                                dialog.setContentText("您修改后的账户存在负利润，请重新修改！")
                                                        .setAnimationEnable(true)
                                                        .setColor(ContextCompat.getColor(mContext, R.color.white))
                                                        .setCancelable(false);

                                                dialog.setPositiveListener("前往查看", new ColorDialog.OnPositiveListener() {
                                                    @Override
                                                    public void onClick(ColorDialog dialog) {
                                                        dialog.dismiss();
                                                        Intent intent = new Intent(mContext, AgentMinusProfitActivity.class);
                                                        intent.putExtra("data", finalDecode);
                                                        startActivity(intent);
                                                    }
                                                }).setNegativeListener("确定", new ColorDialog.OnNegativeListener() {
                                                    @Override
                                                    public void onClick(ColorDialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
                                            } else {
                                                //上传数据
                                                uploadData(s1);
                                            }
                                        } else {
                                            // The error dialog is tried first; if it throws, the
                                            // same message is shown as a toast.
                                            try {
                                                ErrorDialogUtil.showAlertDialog(mContext, minusBean.getMsg());
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                ToastUtil.ToastShort(mContext, minusBean.getMsg());
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    getTipDialog().dismiss();
                                    ToastUtil.ToastShort(mContext, "服务器异常");
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Posts the checked JSON, passed through Des3Util.encode, to saveAgentChangeInfo. A "0000"
     * code shows the server's msg and closes the screen; any other code shows msg in an error
     * dialog, falling back to a toast.
     */
    public void uploadData(String data) {
        LogUtils.d(data);
        getTipDialog().show();
        String s1 = URLManager.BASE_URL + "pmsagentinfo/saveAgentChangeInfo.action";
        try {
            OkGo.<String>post(s1)
                    .params("requestData", Des3Util.encode(data))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                System.out.println(new JSONObject(s));
                                String json = new JSONObject(s).getString("responseData");
                                String finalDecode = Des3Util.decode(json);
                                LogUtils.d(finalDecode);
                                JSONObject jsonObject = new JSONObject(finalDecode);
                                String code = jsonObject.getString("code");
                                if (code.equals("0000")) {
                                    ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                                    finish();
                                } else {
                                    try {
                                        ErrorDialogUtil.showAlertDialog(mContext, jsonObject.getString("msg"));
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(mContext, "服务器异常");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the message and dismisses the progress dialog. Its return only leaves this method, so
     * each caller follows it with its own return to stop the submit.
     */
    private void showToast(String msg) {
        ToastUtil.ToastShort(mContext, msg);
        getTipDialog().dismiss();
        return;
    }

    /**
     * Builds one PosFeeList row from four inputs: jjk gives the debit fee, jjkTop the debit fixed
     * value, etDjk the credit fee and profit the profit ratio. All texts are trimmed, and id,
     * agent number, event number and types are passed in.
     */
    private ManageAgentDetailUploadBean.PosFeeList addNormalFee(String id, String agentNum, String eventNum, EditText jjk, EditText jjkTop, EditText etDjk, EditText profit, String productType, String oneYard) {
        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();

        posFeeList.setId(id);
        posFeeList.setAgentNumber(agentNum);
        posFeeList.setAgentNum(agentNum);
        posFeeList.setEventNum(eventNum);
        posFeeList.setT1DebitCardFee(jjk.getText().toString().trim());
        posFeeList.setT1DebitCardFixed(jjkTop.getText().toString().trim());
        posFeeList.setT1CreditCardFee(etDjk.getText().toString().trim());
        posFeeList.setProfitRatio(profit.getText().toString().trim());
        posFeeList.setProductType(productType);
        posFeeList.setMercType(oneYard);
        return posFeeList;
    }

    /**
     * The request code chooses the URL. Only CITY_CODE builds a body, wrapping proCode in a
     * BaseRequestBean; the province and bank requests send an empty requestData. The varargs are
     * not read here but are passed on to processBusinessWork.
     */
    @Override
    public void requestData(int code, String... params) throws Exception {
        getTipDialog().show();
        String url = "";
        UploadRequestDTO uploadRequestDTO = new UploadRequestDTO();
        String json = "";
        if (code == PROVINCE) {
            //省
            url = URLManager.BASE_URL + "tsysprovince/findByList.action";
        } else if (code == CITY_CODE) {
            //市
            url = URLManager.BASE_URL + "tsyscity/findByProvinceOne.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceCode(proCode);
            BaseRequestBean<CityRequestDTO> baseRequestBean = new BaseRequestBean<>(cityRequestDTO);
            Gson gson = new Gson();
            json = gson.toJson(baseRequestBean);

        } else if (code == BANK_CODE) {
            url = URLManager.BASE_URL + "pmssupportbankinfo/findPSBankInfo.action";
        }

        // Unlike the OkGo calls, this body is sent without Des3Util.encode, and the token goes in
        // a userToken header.
        RequestParams params2 = new RequestParams();
        params2.addBodyParameter("requestData", json);
        params2.addHeader("userToken", BaseApplication.getToken());
        // Copied for the callback, so that the reply is routed to processBusinessWork with the
        // code that started the request.
        int finalCode = code;
        XutilsHttp.post(params2, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                getTipDialog().dismiss();

                LogUtils.d("result.............." + arg0.result);
                // An empty or null result is ignored. Parse errors are only printed, and the
                // progress dialog has already been dismissed by then.
                if (arg0.result != null && !arg0.result.equals("")) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(arg0.result);
                        processBusinessWork(mContext, jsonObject, finalCode, params);
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                getTipDialog().dismiss();
                AppLog.e(TAG, arg1);
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }

    @Override
    public boolean filter() {
        return false;
    }

    /**
     * On code "0000", reads response.list as the DTO type that matches the request code, stores it
     * in the matching field, and opens that picker. Any other code shows the reply's msg, falling
     * back to a toast if the dialog throws.
     */
    @Override
    public void processBusinessWork(final Activity context, JSONObject jsonObject, final int code, String... params) throws IOException, JSONException {

        String code1 = jsonObject.getString("code");
        if (code1.equals("0000")) {//成功
            if (code == PROVINCE) {
                //省列表
                String list = jsonObject.getJSONObject("response").getJSONArray("list").toString();
                provinceResponseDTOList = FastJsonUtils.getList(list, ProvinceResponseDTO.class);
                showProvinceDialog();
            } else if (code == CITY_CODE) {
                //市列表
                String list = jsonObject.getJSONObject("response").getJSONArray("list").toString();
                cityResponseDTOList = FastJsonUtils.getList(list, CityResponseDTO.class);
                showCityDialog();
            } else if (code == BANK_CODE) {
                String list = jsonObject.getJSONObject("response").getJSONArray("list").toString();
                bankResponseDTOList = FastJsonUtils.getList(list, BankResponseDTO.class);
                showBankDialog();
            }
        } else {
            try {
                ErrorDialogUtil.showAlertDialog(mContext, jsonObject.getString("msg"));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
            }
        }
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Lists cityResponseDTOList with CityAdapter, so the clicked index maps straight into that
     * list.
     */
    private void showCityDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NewManageAgentDetailActivity.this);
        View inflate = LayoutInflater.from(NewManageAgentDetailActivity.this).inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(inflate);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();

        ListView listView = (ListView) inflate.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(NewManageAgentDetailActivity.this, cityResponseDTOList);
        listView.setAdapter(cityAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a city stores its name and code and clears the branch label, branchName
                // and banknum, because the branch list depends on the city.
                cityName = cityResponseDTOList.get(i).getName();
                cityId = cityResponseDTOList.get(i).getCityCode();
                tvCity.setText(cityResponseDTOList.get(i).getName());
                tvBranchBank.setText("");
                branchName = "";
                banknum = "";
                String code = cityResponseDTOList.get(i).getCityCode();

                dialog.dismiss();

            }
        });
    }

    //省
    private void showProvinceDialog() {

        // Lists provinceResponseDTOList with ProVinceAdapter; the clicked index maps into that
        // list.
        AlertDialog.Builder builder = new AlertDialog.Builder(NewManageAgentDetailActivity.this);
        View inflate = LayoutInflater.from(NewManageAgentDetailActivity.this).inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(inflate);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();

        ListView listView = (ListView) inflate.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAdapter(NewManageAgentDetailActivity.this, provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A new province invalidates the city and the branch, so tvCity, cityId, the
                // branch label, branchName and banknum are cleared. The head bank fields are left
                // as they are.
                proName = provinceResponseDTOList.get(i).getProvinceName();
                tvProvince.setText(provinceResponseDTOList.get(i).getProvinceName());
                String code = provinceResponseDTOList.get(i).getProvinceCode();
                proCode = code;
                tvCity.setText("");
                cityId = "";
                tvBranchBank.setText("");
                branchName = "";
                banknum = "";
                dialog.dismiss();
            }
        });
    }

    /**
     * Only prints each saveMap list's size and profit ratios when the screen resumes, for example
     * after returning from AgentExbandFeeActivity. It changes no state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        for (Map.Entry<String, ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>> entry : AgentExbandFeeActivity.saveMap.entrySet()) {
            ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> value = entry.getValue();
            System.out.println(value.size());
            for (int i = 0; i < value.size(); i++) {
                System.out.println(value.get(i).getProfitratio());
            }
        }
    }

    @Override
    public void initView() {
        // Reads the agentNum and parentNum extras before anything that uses them: the parent
        // comparison below, getData, and getState in onCreate.
        topTitle.setText("代理商详情");
        topRightBtn.setVisibility(View.VISIBLE);
        topRightBtn.setImageResource(R.drawable.manage_upload_icon);
        mAgentNum = getIntent().getStringExtra("agentNum");
        mParentNum = getIntent().getStringExtra("parentNum");
        // The three RecyclerViews stack their rows vertically. rl_patch and rl_onyard get adapters
        // in getData.
        rl_patch.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rl_onyard.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rl_prefer.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Attaches DecimalInputTextWatcher with the same arguments to the five mobile fee inputs
        // and the four prefer-list inputs.
        gfFee.addTextChangedListener(new DecimalInputTextWatcher(gfFee, 15, 3));
        pa_fee.addTextChangedListener(new DecimalInputTextWatcher(pa_fee, 15, 3));
        thunderFee.addTextChangedListener(new DecimalInputTextWatcher(thunderFee, 15, 3));
        wechatFee.addTextChangedListener(new DecimalInputTextWatcher(wechatFee, 15, 3));
        alipayFee.addTextChangedListener(new DecimalInputTextWatcher(alipayFee, 15, 3));

        et_djk.addTextChangedListener(new DecimalInputTextWatcher(et_djk, 15, 3));
        et_jjk.addTextChangedListener(new DecimalInputTextWatcher(et_jjk, 15, 3));
        et_profit.addTextChangedListener(new DecimalInputTextWatcher(et_profit, 15, 3));
        et_top.addTextChangedListener(new DecimalInputTextWatcher(et_top, 15, 3));

        // When parentNum differs from the current user, the form becomes read-only and the upload
        // icon is hidden. The details are still loaded for viewing, and the submit handler repeats
        // this check.
        if (!mParentNum.equals(BaseApplication.get("user", ""))) {
            ToastUtil.ToastShort(mContext, "非直属代理无法变更信息!");
            topRightBtn.setVisibility(View.INVISIBLE);
            try {
                disableTextViews(llRoot);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        getData(mAgentNum);
    }

    /**
     * Walks the view tree depth first. Containers are recursed into but not disabled themselves,
     * and leaves that are TextViews (EditText included) are disabled. Disabled views ignore
     * clicks, so the tv_province, tv_city, tv_head_bank and tv_branch_bank pickers stop responding
     * as well.
     */
    private void disableTextViews(View mView) {
        if (mView instanceof ViewGroup) {
            ViewGroup mRootView = (ViewGroup) mView;
            int mCount = mRootView.getChildCount();
            for (int i = 0; i != mCount; i++) {
                View mChildView = mRootView.getChildAt(i);
                disableTextViews(mChildView);
            }
        } else {
            if (mView instanceof View) {
                if (mView instanceof EditText || mView instanceof TextView) {
                    mView.setEnabled(false);
                }
            }
        }
    }

    /**
     * Posts {"agentNum": ...} to agentManageDetail and builds the whole form from the reply. Every
     * section is shown or hidden by whether its list is empty, and the lists are wired to the
     * upload lists and flags that submit reads.
     */
    private void getData(String mAgentNum) {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", mAgentNum);
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsagentinfo/agentManageDetail.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String mS, Call call, Response response) {
                            getTipDialog().dismiss();

                            try {
                                // The reply wraps the payload: the outer JSON's responseData is
                                // decoded by Des3Util and then parsed with Gson into
                                // AgentManageDetailBean.
                                String data = Des3Util.decode(new JSONObject(mS).getString("responseData"));
                                LogUtils.d(data);
                                AgentManageDetailBean bean = new Gson().fromJson(data, AgentManageDetailBean.class);
                                // A code other than "0000" shows the server's msg and leaves the
                                // form unfilled. The upload flags then stay false.
                                if (!bean.getCode().equals("0000")) {
                                    ToastUtil.ToastShort(mContext, bean.getMsg());
                                    return;
                                }
                                mResponse1 = bean.getResponse();
                                //返现
                                List<AgentManageDetailBean.ResponseBean.EventCashBackListBean> eventCashBackList = mResponse1.getEventCashBackList();
                                if (eventCashBackList != null && eventCashBackList.size() != 0) {
                                    ll_fan.setVisibility(View.VISIBLE);
                                    // The add_fan button opens AddFanActivity with the full
                                    // decoded details JSON as the data extra.
                                    findViewById(R.id.add_fan).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startActivity(new Intent(NewManageAgentDetailActivity.this, AddFanActivity.class)
                                                    .putExtra("data", data));
                                        }
                                    });
                                }
                                //费用
                                List<AgentManageDetailBean.ResponseBean.AddFeeListBean> addFeeList = mResponse1.getAddFeeList();
                                if (addFeeList != null && addFeeList.size() != 0) {
                                    ll_cash.setVisibility(View.VISIBLE);

                                    // The add_cash button opens AddCashActivity with the same
                                    // decoded JSON as the data extra.
                                    findViewById(R.id.add_cash).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startActivity(new Intent(NewManageAgentDetailActivity.this, AddCashActivity.class)
                                                    .putExtra("data", data));
                                        }
                                    });

                                }
                                // mPatchList becomes the server's list, and MyAdapter gets that
                                // same list, so edits change the objects that submit later copies.
                                // A null list throws here and ends in the catch below.
                                mPatchList = mResponse1.getPatchList();
                                if (!mPatchList.isEmpty()) {
                                    ll_patch.setVisibility(View.VISIBLE);
                                    rl_patch.setAdapter(new MyAdapter(mContext, mPatchList));
                                }
                                mSelectAgent = mResponse1.getAgentNum();
                                // An empty or missing one-yard list hides its section and
                                // continues with an empty list, so the adapter and submit see zero
                                // rows.
                                List<AgentManageDetailBean.ResponseBean.OneYardListBean> oneYardList = mResponse1.getOneYardList();
                                if (oneYardList == null || oneYardList.isEmpty()) {
                                    tv_oneyard.setVisibility(View.GONE);
                                    oneYardList = new ArrayList<>();
                                }
                                // Adds the same objects that OneyardAdapter receives, so the
                                // adapter's watchers update what submit sends.
                                uploadOneYardList.addAll(oneYardList);
                                rl_onyard.setAdapter(new OneyardAdapter(mContext, oneYardList));

                                // With no prefer events, both prefer containers are hidden and
                                // uploadPreferList stays empty. The et_* watchers are then never
                                // attached.
                                List<AgentManageDetailBean.ResponseBean.PreferListBean> preferListBeens = mResponse1.getPreferList();
                                if (preferListBeens == null || preferListBeens.isEmpty()) {
                                    tv_prefer.setVisibility(View.GONE);
                                    tv_prefer_fee.setVisibility(View.GONE);

                                } else {
                                    // Fills 30 empty slots indexed by popup position. A pick
                                    // replaces a slot with the server's bean, and submit drops any
                                    // slot whose credit fee is still null or empty. set(position,
                                    // ...) needs a position below 30.
                                    for (int i = 0; i < 30; i++) {
                                        uploadPreferList.add(new AgentManageDetailBean.ResponseBean.PreferListBean());
                                    }

                                    // Resets the selector label and the four prefer-list inputs.
                                    iv_delete.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            tv_select.setText("");
                                            tv_select.setText("");
                                            et_djk.setText("");
                                            et_top.setText("");
                                            et_jjk.setText("");
                                            et_profit.setText("");
                                        }
                                    });
                                    // The popup lists event names from mResponse1.getPreferList(),
                                    // so position i refers to the same event in alldata,
                                    // preferList and the slot list.
                                    tv_select.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            final List<String> alldata = new ArrayList<>();
                                            final List<AgentManageDetailBean.ResponseBean.PreferListBean> preferList = mResponse1.getPreferList();
                                            for (AgentManageDetailBean.ResponseBean.PreferListBean s : preferList) {
                                                alldata.add(s.getEventname());
                                            }
                                            ArrayAdapter adapter = new ArrayAdapter<>(mContext, R.layout.simple_list_item, alldata);
                                            final QMUIListPopup mNormalPopup = new QMUIListPopup(mContext, 2, adapter);
                                            mNormalPopup.create(QMUIDisplayHelper.dp2px(mContext, 150), QMUIDisplayHelper.dp2px(mContext, 200), new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    mNormalPopup.dismiss();
                                                    // The slot now holds the server's own bean, so the
                                                    // watchers' setters change that bean too.
                                                    uploadPreferList.set(position, preferList.get(position));
                                                    clickPOsition = position;
                                                    System.out.println("clickPOsition====" + clickPOsition);
                                                    System.out.println("position====" + position);
                                                    tv_select.setText(alldata.get(position));

                                                    // clickPOsition is set before these setText calls.
                                                    // The watchers below fire on each call and write the
                                                    // picked values into the just-picked slot, not the
                                                    // previous one.
                                                    et_top.setText(preferList.get(position).getT1DebitCardFixed());
                                                    et_jjk.setText(preferList.get(position).getT1DebitCardFee());
                                                    et_djk.setText(preferList.get(position).getT1CreditCardFee());
                                                    et_profit.setText(preferList.get(position).getProfitRatio());
                                                }
                                            });
                                            mNormalPopup.setAnimStyle(3);
                                            mNormalPopup.setPreferredDirection(1);
                                            mNormalPopup.show(tv_select);
                                        }
                                    });

                                    // Each watcher copies non-empty text into the slot at
                                    // clickPOsition. Empty text is skipped, so clearing a field
                                    // does not change the slot.
                                    et_djk.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (s.toString().isEmpty()) {
                                                return;
                                            } else {
                                                if (uploadPreferList.size() == 0) return;
                                                uploadPreferList.get(clickPOsition).setT1CreditCardFee(s.toString());
                                            }
                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {

                                        }
                                    });
                                    et_jjk.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (s.toString().isEmpty()) {
                                                return;
                                            } else {
                                                if (uploadPreferList.size() == 0) return;
                                                uploadPreferList.get(clickPOsition).setT1DebitCardFee(s.toString());
                                            }
                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {

                                        }
                                    });

                                    et_top.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (s.toString().isEmpty()) {
                                                return;
                                            } else {
                                                if (uploadPreferList.size() == 0) return;
                                                uploadPreferList.get(clickPOsition).setT1DebitCardFixed(s.toString());
                                            }
                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {

                                        }
                                    });

                                    et_profit.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (s.toString().isEmpty()) {
                                                return;
                                            } else {
                                                if (uploadPreferList.size() == 0) return;
                                                uploadPreferList.get(clickPOsition).setprofitRatio(s.toString());
                                            }
                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {

                                        }
                                    });

                                }

                                // The pay-prefer section works like the prefer section above, but
                                // it uses uploadPaylist, preferClickPosition, the prefer_* inputs
                                // and a section hidden through ll_pay.
                                List<AgentManageDetailBean.ResponseBean.PreferPayBean> preferPayBean = mResponse1.getPreferPayBean();
                                if (preferPayBean == null || preferPayBean.isEmpty()) {
                                    ll_pay.setVisibility(View.GONE);
                                } else {
                                    ll_pay.setVisibility(View.VISIBLE);


                                    // Provides 30 placeholder slots for uploadPaylist, with the
                                    // same rules as uploadPreferList. Slots still empty at submit
                                    // are filtered out.
                                    for (int i = 0; i < 30; i++) {
                                        uploadPaylist.add(new AgentManageDetailBean.ResponseBean.PreferPayBean());
                                    }


                                    prefer_select.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            final List<String> alldata = new ArrayList<>();
                                            final List<AgentManageDetailBean.ResponseBean.PreferPayBean> preferList = mResponse1.getPreferPayBean();
                                            for (AgentManageDetailBean.ResponseBean.PreferPayBean s : preferList) {
                                                alldata.add(s.getEventname());
                                            }
                                            ArrayAdapter adapter = new ArrayAdapter<>(mContext, R.layout.simple_list_item, alldata);
                                            final QMUIListPopup mNormalPopup = new QMUIListPopup(mContext, 2, adapter);
                                            mNormalPopup.create(QMUIDisplayHelper.dp2px(mContext, 150), QMUIDisplayHelper.dp2px(mContext, 200), new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    mNormalPopup.dismiss();
                                                    // As with tv_select, preferClickPosition is set
                                                    // before the prefer_* fields are filled, so the
                                                    // watchers write into the slot just picked.
                                                    uploadPaylist.set(position, preferList.get(position));
                                                    preferClickPosition = position;
                                                    System.out.println("clickPOsition====" + preferClickPosition);
                                                    System.out.println("position====" + position);
                                                    prefer_select.setText(alldata.get(position));

                                                    prefer_top.setText(preferList.get(position).getT1DebitCardFixed());
                                                    prefer_jjk.setText(preferList.get(position).getT1DebitCardFee());
                                                    prefer_djk.setText(preferList.get(position).getT1CreditCardFee());
                                                    prefer_profit.setText(preferList.get(position).getProfitRatio());
                                                }
                                            });
                                            mNormalPopup.setAnimStyle(3);
                                            mNormalPopup.setPreferredDirection(1);
                                            mNormalPopup.show(prefer_select);
                                        }
                                    });


                                    // These four watchers write non-empty text into the
                                    // uploadPaylist slot at preferClickPosition.
                                    prefer_djk.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (s.toString().isEmpty()) {
                                                return;
                                            } else {
                                                if (uploadPaylist.size() == 0) return;
                                                uploadPaylist.get(preferClickPosition).setT1CreditCardFee(s.toString());
                                            }
                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {

                                        }
                                    });
                                    prefer_jjk.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (s.toString().isEmpty()) {
                                                return;
                                            } else {
                                                if (uploadPaylist.size() == 0) return;
                                                uploadPaylist.get(preferClickPosition).setT1DebitCardFee(s.toString());
                                            }
                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {

                                        }
                                    });

                                    prefer_top.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (s.toString().isEmpty()) {
                                                return;
                                            } else {
                                                if (uploadPaylist.size() == 0) return;
                                                uploadPaylist.get(preferClickPosition).setT1DebitCardFixed(s.toString());
                                            }
                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {

                                        }
                                    });

                                    prefer_profit.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (s.toString().isEmpty()) {
                                                return;
                                            } else {
                                                if (uploadPaylist.size() == 0) return;
                                                uploadPaylist.get(preferClickPosition).setProfitRatio(s.toString());
                                            }
                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {

                                        }
                                    });
                                }
                                // The header and the personal fields are display text. Of the
                                // fields filled here, submit reads back only the phone, the card
                                // number and the bank labels.
                                mTvAgentNum.setText("代理商编号：" + mResponse1.getAgentNum());
                                mTvAgentName.setText(mResponse1.getAgentName());
                                inTime.setText("入网时间：" + mResponse1.getCreationdate());
                                businessPersonName.setText(mResponse1.getCorporationName());
                                businessIdCard.setText(mResponse1.getCrpIdNo());
                                businessPhone.setText(mResponse1.getCorporationPhone());
                                cardName.setText(mResponse1.getSettlementname());
                                cardNumber.setText(mResponse1.getClrMerc());
                                tvProvince.setText(mResponse1.getBankpro());
                                tvCity.setText(mResponse1.getBankcity());
                                // headquarterName starts as the loaded head bank, so a submit
                                // without a new bank pick sends the existing one.
                                headquarterName = mResponse1.getHeadquartersbank();
                                tvHeadBank.setText(mResponse1.getHeadquartersbank());
                                tvBranchBank.setText(mResponse1.getBankname());
                                // banknum is the branch code sent as banksysnumber. It keeps the
                                // loaded value until another branch is picked or a new head bank,
                                // province or city clears it.
                                banknum = mResponse1.getBanksysnumber();
                                // Loads the head bank id so the branch button can be used without
                                // re-picking the head bank. Any exception here is printed and the
                                // load continues.
                                try {
                                    bankId = mResponse1.getHeadBankID();  //总行id
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                branchName = mResponse1.getBankname();
                                // Splits the stored code pair on '-': "110000-110100" gives
                                // proCode "110000" and cityId "110100". A null value, or one with
                                // no '-', throws and ends in the catch below.
                                String bank = mResponse1.getBankProvinceCity(); //省编号-市编号
                                String[] split = bank.split("-");
                                proCode = split[0];
                                cityId = split[1];
                                //移动支付
                                List<AgentManageDetailBean.ResponseBean.MovePayListBean> movePayList = mResponse1.getMovePayList();
                                if (movePayList == null || movePayList.size() == 0) {
                                    MOVE_FEE = false;
                                    cardMobile.setVisibility(View.GONE);
                                    llMobile.setVisibility(View.GONE);

                                } else {
                                    MOVE_FEE = true;
                                    cardMobile.setVisibility(View.VISIBLE);
                                    llMobile.setVisibility(View.VISIBLE);

                                    for (int i = 0; i < movePayList.size(); i++) {
                                        AgentManageDetailBean.ResponseBean.MovePayListBean movePayListBean = movePayList.get(i);
                                        // For each known product type, this sets its flag, keeps
                                        // its id for submit, shows its row and fills its fee.
                                        // Unknown types are skipped, so they are never sent back.
                                        switch (movePayListBean.getProductType()) {
                                            case "wx_pay":
                                                llWx.setVisibility(View.VISIBLE);
                                                WXFEE = true;
                                                WXID = movePayListBean.getId();
                                                wechatFee.setText(movePayListBean.getAgentT1Fee());
                                                break;
                                            case "zfb_pay":
                                                ZFBFEE = true;
                                                ZFBID = movePayListBean.getId();
                                                llZfb.setVisibility(View.VISIBLE);
                                                alipayFee.setText(movePayListBean.getAgentT1Fee());
                                                break;
                                            case "yun_pay":
                                                YUNFEE = true;
                                                YUNID = movePayListBean.getId();
                                                llThunder.setVisibility(View.VISIBLE);
                                                thunderFee.setText(movePayListBean.getAgentT1Fee());
                                                break;
                                            case "gf_pay":
                                                GFFEE = true;
                                                GFID = movePayListBean.getId();
                                                llGf.setVisibility(View.VISIBLE);
                                                gfFee.setText(movePayListBean.getAgentT1Fee());
                                                break;
                                            case "pa_pay":
                                                PAFEE = true;
                                                PAID = movePayListBean.getId();
                                                ll_pa.setVisibility(View.VISIBLE);
                                                pa_fee.setText(movePayListBean.getAgentT1Fee());
                                                break;
                                        }
                                    }
                                }
                                // The tiers are display-only: each known selectName fills its
                                // TextViews, and any other name is ignored.
                                List<AgentManageDetailBean.ResponseBean.TierListBean> tierList = mResponse1.getTierList();
                                if (tierList == null || tierList.size() == 0) {
                                    cardSmart.setVisibility(View.GONE);
                                    llSmart.setVisibility(View.GONE);

                                } else {
                                    cardSmart.setVisibility(View.VISIBLE);
                                    llSmart.setVisibility(View.VISIBLE);

                                    for (int i = 0; i < tierList.size(); i++) {
                                        AgentManageDetailBean.ResponseBean.TierListBean tierListBean = tierList.get(i);
                                        switch (tierListBean.getSelectName()) {
                                            case "惊爆价":
                                                llAmaze.setVisibility(View.VISIBLE);
                                                amazeJjk.setText(tierListBean.getT1DEBITCARDFEE());
                                                amazeJjkTop.setText(tierListBean.getT1DEBITCARDFIXED());
                                                amazeDjk.setText(tierListBean.getT1CREDITCARDFEE());
                                                amazeProfit.setText(tierListBean.getRATIONEW());
                                                break;
                                            case "秒杀价":
                                                llKill.setVisibility(View.VISIBLE);
                                                killJjk.setText(tierListBean.getT1DEBITCARDFEE());
                                                killJjkTop.setText(tierListBean.getT1DEBITCARDFIXED());
                                                killDjk.setText(tierListBean.getT1CREDITCARDFEE());
                                                killProfit.setText(tierListBean.getRATIONEW());
                                                break;
                                            case "劲爆价":
                                                llHard.setVisibility(View.VISIBLE);
                                                hardJjk.setText(tierListBean.getT1DEBITCARDFEE());
                                                hardJjkTop.setText(tierListBean.getT1DEBITCARDFIXED());
                                                hardDjk.setText(tierListBean.getT1CREDITCARDFEE());
                                                hardProfit.setText(tierListBean.getRATIONEW());
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                                //智能匹配
                                List<AgentManageDetailBean.ResponseBean.WitListBean> witList = mResponse1.getWitList();
                                // Only the first wit entry is used; its id, credit fee and profit
                                // ratio fill the match section.
                                if (witList == null || witList.size() == 0) {
                                    llMatch.setVisibility(View.GONE);
                                    WITFEE = false;
                                    cardMatch.setVisibility(View.GONE);
                                } else {
                                    llMatch.setVisibility(View.VISIBLE);
                                    WITFEE = true;
                                    WIT_ID = witList.get(0).getId();
                                    cardMatch.setVisibility(View.VISIBLE);
                                    matchFee.setText(witList.get(0).getT1CreditCardFee());
                                    matchProfit.setText(witList.get(0).getProfitRatio());
                                }
                                //双免
                                List<AgentManageDetailBean.ResponseBean.WrntListBean> wrntList = mResponse1.getWrntList();
                                // Only the first wrnt entry is used, as with the wit list.
                                if (wrntList == null || wrntList.size() == 0) {
                                    llDuble.setVisibility(View.GONE);
                                    WRNTFEE = false;
                                    cardDuble.setVisibility(View.GONE);
                                } else {
                                    llDuble.setVisibility(View.VISIBLE);
                                    WRNTFEE = true;
                                    WRNT_ID = wrntList.get(0).getId();
                                    cardDuble.setVisibility(View.VISIBLE);
                                    doubleFee.setText(wrntList.get(0).getT1CreditCardFee());
                                    doubleProfit.setText(wrntList.get(0).getProfitRatio());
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
                                //服务器异常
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

    //支行
    private void requestBranch() {
        // Sends a GET to URLManager.branchUrl with citycode and mainbank as query parameters and
        // the token as a userToken header. handleDataBranch receives the parsed reply.
        getTipDialog().show();
        String branchUrl = URLManager.branchUrl;
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("citycode", cityId);
        params.addQueryStringParameter("mainbank", bankId);
        params.addHeader("userToken", BaseApplication.getToken());
        System.out.println(params);
        XutilsHttp.get(params, branchUrl, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                getTipDialog().dismiss();
                AppLog.e(TAG, "result-----------------" + arg0.result);
                if (arg0.result != null && !arg0.result.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(arg0.result);
                        handleDataBranch(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                getTipDialog().dismiss();
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }

    private void handleDataBranch(JSONObject jsonObject) throws JSONException {
        // The code value is read but not used. A missing response object throws a JSONException
        // here, which requestBranch catches, so no dialog opens.
        jsonObject.getJSONObject("response").getString("code");
        String list = jsonObject.getJSONArray("data").toString();
        childList = FastJsonUtils.getList(list, BranchResponseDTO.class);
        showbranchDialog();
    }

    //支行dialog
    private void showbranchDialog() {
        // The dialog always opens on the full branch list, so the flag and the filtered list are
        // reset first.
        flag_fen = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(NewManageAgentDetailActivity.this);
        View inflate = LayoutInflater.from(NewManageAgentDetailActivity.this).inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(inflate);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();

        ListView listView = (ListView) inflate.findViewById(R.id.listView);
        RelativeLayout relative = inflate.findViewById(R.id.relative);
        final EditText station_key_words = inflate.findViewById(R.id.station_key_words);
        TextView search = inflate.findViewById(R.id.search);
        final LinearLayout no_order = inflate.findViewById(R.id.no_order);

        if (newchildBankList == null) {
            newchildBankList = new ArrayList<>();
        } else {
            newchildBankList.clear();
        }

        // An empty branch list hides the search row and shows no_order. The dialog still opens.
        if (childList == null || childList.size() == 0) {
            relative.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            relative.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty keyword restores childList. Otherwise the search keeps the branches
                // whose name contains the keyword, case-sensitively. With "Alpha Road" and "Beta
                // Street", the keyword "Beta" leaves one row and sets flag_fen to 1.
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
                    //遍历查找
                    for (BranchResponseDTO dto : childList) {
                        if (dto.getName().contains(station_key_words.getText().toString())) {
                            newchildBankList.add(dto);
                        }
                    }

                    if (newchildBankList == null || newchildBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }

                    branchSelectAdapter.setDatas(newchildBankList);
                }
                InputMethodManager imm = (InputMethodManager) NewManageAgentDetailActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });

        // The adapter starts with childList; the search then swaps its data through setDatas.
        branchSelectAdapter = new BranchSelectAdapter(NewManageAgentDetailActivity.this, childList);
        listView.setAdapter(branchSelectAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads from the list the adapter currently shows, so index 0 after a filter is
                // the first match. The selected branch sets branchName and banknum, and banknum is
                // sent as banksysnumber.
                if (flag_fen == 1) {
                    branchName = newchildBankList.get(i).getName();
                    banknum = newchildBankList.get(i).getAlliedBankCode();
                } else {
                    branchName = childList.get(i).getName();
                    banknum = childList.get(i).getAlliedBankCode();
                }
                tvBranchBank.setText(branchName);
                dialog.dismiss();
            }
        });
    }

    //总行dialog
    private void showBankDialog() {
        // Head bank picker with the same search scheme as the branch dialog, using headBranchFlag
        // and filterResultBankList and matching on getBankname().
        AlertDialog.Builder builder = new AlertDialog.Builder(NewManageAgentDetailActivity.this);
        View inflate = LayoutInflater.from(NewManageAgentDetailActivity.this).inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(inflate);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();

        ListView listView = (ListView) inflate.findViewById(R.id.listView);
        RelativeLayout relative = inflate.findViewById(R.id.relative);
        final EditText station_key_words = inflate.findViewById(R.id.station_key_words);
        TextView search = inflate.findViewById(R.id.search);
        final LinearLayout no_order = inflate.findViewById(R.id.no_order);

        headBranchFlag = 0;
        if (filterResultBankList == null) {
            filterResultBankList = new ArrayList<>();
        } else {
            filterResultBankList.clear();
        }

        // An empty cached bank list hides the search row and shows no_order.
        if (bankResponseDTOList == null || bankResponseDTOList.size() == 0) {
            relative.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            relative.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    //遍历查找
                    for (BankResponseDTO dto : bankResponseDTOList) {
                        if (dto.getBankname().contains(station_key_words.getText().toString())) {
                            filterResultBankList.add(dto);
                        }
                    }

                    if (filterResultBankList == null || filterResultBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }

                    bankAdapter.setDatas(filterResultBankList);
                }
                InputMethodManager imm = (InputMethodManager) NewManageAgentDetailActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });

        bankAdapter = new BankAdapter(NewManageAgentDetailActivity.this, bankResponseDTOList);
        listView.setAdapter(bankAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads from the list the adapter currently shows. A new head bank clears the
                // branch label and banknum, because the branch must then be picked again for that
                // bank.
                if (headBranchFlag == 1) {
                    headquarterName = filterResultBankList.get(i).getBankname();
                    bankId = filterResultBankList.get(i).getBankid();
                } else {
                    headquarterName = bankResponseDTOList.get(i).getBankname();
                    bankId = bankResponseDTOList.get(i).getBankid();
                }
                tvHeadBank.setText(headquarterName);
                tvBranchBank.setText("");
                banknum = "";
                dialog.dismiss();
            }
        });
    }

    /**
     * Clears the three static collections and AgentExbandFeeActivity.saveMap when this screen is
     * destroyed, so their entries are not sent by a later submit. Each clear is wrapped so that
     * one failure does not skip the rest.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        imageList.clear();
        try {
            eventCashBackList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AddFeeList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AgentExbandFeeActivity.saveMap.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean ONE_YARD_FEE = false;
    private boolean NORMAL_FEE = false;

    /**
     * PAFEE and PAID hold the pa_pay flag and id, set in getData and read on submit like the other
     * mobile products.
     */
    private boolean PAFEE = false;
    private boolean PREFEE = false;
    private String PAID = "";


    /**
     * Rebuilt from mPatchList on each submit and then serialized into patchList.
     */
    private List<ManageAgentDetailUploadBean.PatchListBean> submitPatchList = new ArrayList<>();

    /**
     * Binds PreferListBean rows into oneyard_item views. Non-empty edits are written into
     * uploadPreferList at the bound position, so that list must have at least as many slots as
     * this adapter has rows.
     */
    class PreferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;
        private List<AgentManageDetailBean.ResponseBean.PreferListBean> data;


        public PreferAdapter(Context context, List<AgentManageDetailBean.ResponseBean.PreferListBean> data) {
            this.context = context;
            this.data = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(context).inflate(R.layout.oneyard_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_title.setText(data.get(position).getEventname());
            myHolder.et_djk.setText(data.get(position).getT1CreditCardFee());
            myHolder.et_djk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!s.toString().isEmpty()) {
                        uploadPreferList.get(position).setT1CreditCardFee(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            myHolder.et_jjk.setText(data.get(position).getT1DebitCardFee());
            myHolder.et_jjk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!s.toString().isEmpty()) {
                        uploadPreferList.get(position).setT1DebitCardFee(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            myHolder.et_top.setText(data.get(position).getT1DebitCardFixed());
            myHolder.et_top.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!s.toString().isEmpty()) {
                        uploadPreferList.get(position).setT1DebitCardFixed(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            myHolder.et_profit.setText(data.get(position).getProfitRatio());
            myHolder.et_profit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!s.toString().isEmpty()) {
                        uploadPreferList.get(position).setprofitRatio(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Holds the four fee inputs and the title of one oneyard_item row, bound with ButterKnife.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.et_djk)
            EditText et_djk;
            @BindView(R.id.et_jjk)
            EditText et_jjk;
            @BindView(R.id.et_top)
            EditText et_top;
            @BindView(R.id.et_profit)
            EditText et_profit;

            MyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Binds patch rows, each an event number with an editable cash amount, into add_patch_item
     * views.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Context context;
        private final List<AgentManageDetailBean.ResponseBean.PatchListBean> data;

        public MyAdapter(Context context, List<AgentManageDetailBean.ResponseBean.PatchListBean> data) {
            this.context = context;
            this.data = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(context).inflate(R.layout.add_patch_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_num.setText(data.get(position).getEventNum());
            myHolder.et_money.setText(data.get(position).getCashAmount());
            // Writes non-empty amounts into mPatchList at this position. getData passes that same
            // list in as data, so the edit lands in the row shown.
            myHolder.et_money.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().isEmpty()) {
                        return;
                    } else {
                        mPatchList.get(position).setCashAmount(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_num)
            TextView tv_num;
            @BindView(R.id.et_money)
            EditText et_money;

            MyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Binds one-yard fee rows into oneyard_item views. Non-empty edits go into uploadOneYardList
     * at the bound position; that list holds the same objects as data, because getData fills both
     * from one list.
     */
    class OneyardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;
        private List<AgentManageDetailBean.ResponseBean.OneYardListBean> data;


        public OneyardAdapter(Context context, List<AgentManageDetailBean.ResponseBean.OneYardListBean> data) {
            this.context = context;
            this.data = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(context).inflate(R.layout.oneyard_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The title and each fee input are filled before their watcher is added, so only user
            // edits reach uploadOneYardList.
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_title.setText(data.get(position).getEventname());
            myHolder.et_djk.setText(data.get(position).getT1CreditCardFee());
            myHolder.et_djk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Empty text is skipped, so clearing a field keeps the last non-empty value in
                    // the row that submit sends.
                    if (TextUtils.isEmpty(s)) {

                    } else {
                        uploadOneYardList.get(position).setT1CreditCardFee(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            myHolder.et_jjk.setText(data.get(position).getT1DebitCardFee());
            myHolder.et_jjk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {

                    } else {
                        uploadOneYardList.get(position).setT1DebitCardFee(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            myHolder.et_top.setText(data.get(position).getT1DebitCardFixed());
            myHolder.et_top.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {

                    } else {
                        uploadOneYardList.get(position).setT1DebitCardFixed(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            myHolder.et_profit.setText(data.get(position).getProfitRatio());
            myHolder.et_profit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {

                    } else {
                        uploadOneYardList.get(position).setprofitRatio(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.et_djk)
            EditText et_djk;
            @BindView(R.id.et_jjk)
            EditText et_jjk;
            @BindView(R.id.et_top)
            EditText et_top;
            @BindView(R.id.et_profit)
            EditText et_profit;

            MyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * uploadOneYardList receives every one-yard row from getData, and submit sends all of them.
     * uploadPreferList holds the 30 prefer slots described in getData.
     */
    private ArrayList<AgentManageDetailBean.ResponseBean.OneYardListBean> uploadOneYardList = new ArrayList<>();
    private ArrayList<AgentManageDetailBean.ResponseBean.PreferListBean> uploadPreferList = new ArrayList<>();

    @BindView(R.id.tv_prefer_fee)
    LinearLayout tv_prefer_fee;

    @BindView(R.id.rl_prefer)
    RecyclerView rl_prefer;

    @BindView(R.id.rl_patch)
    RecyclerView rl_patch;

    @BindView(R.id.ll_patch)
    LinearLayout ll_patch;

    @BindView(R.id.gf_fee)
    EditText gfFee;
    @BindView(R.id.pa_fee)
    EditText pa_fee;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.ll_thunder)
    LinearLayout llThunder;
    @BindView(R.id.ll_gf)
    LinearLayout llGf;
    @BindView(R.id.ll_smart)
    LinearLayout llSmart;
    @BindView(R.id.ll_kill)
    LinearLayout llKill;
    @BindView(R.id.ll_hard)
    LinearLayout llHard;
    @BindView(R.id.ll_amaze)
    LinearLayout llAmaze;
    @BindView(R.id.ll_duble)
    LinearLayout llDuble;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;

    /**
     * Thirty pay-prefer slots, filled in getData and filtered on submit in the same way as
     * uploadPreferList.
     */
    private ArrayList<AgentManageDetailBean.ResponseBean.PreferPayBean> uploadPaylist = new ArrayList<>();

    /**
     * headBranchFlag is 0 while the head bank dialog shows bankResponseDTOList and 1 while it
     * shows filterResultBankList. filterResultBankList holds the banks whose name matched the last
     * search.
     */
    private int headBranchFlag;
    private List<BankResponseDTO> filterResultBankList;

}

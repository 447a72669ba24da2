/*
 * Shows one agent's details and lets the logged-in parent agent change them. On create it reads
 * agentNum and parentNum from the intent, asks the server whether a change is already under
 * review, and loads the detail, which fills the identity, settlement card, bank and fee sections.
 * While filling, it records which fee sections and rows exist in boolean flags, along with each
 * row's id and event number. The province, city, head bank and branch pickers fetch their lists on
 * demand and clear the choices that depend on them, so proCode, cityId, bankId and banknum stay
 * consistent. The upload button validates the form, builds a ManageAgentDetailUploadBean from the
 * fields, the static imageList and AgentExbandFeeActivity.saveMap, and sends it to a fee check and
 * then to the save endpoint, warning first when the check reports negative profit.
 */
package com.cs.ldms.activity;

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

public class ManageAgentDetailActivity extends BaseActivity {

    /**
     * Photo values waiting to be uploaded, keyed "sfz_z", "sfz_f", "jsk_z" and "jsk_f"; at upload
     * each non-empty value replaces the matching photo field of the bean. Being static it outlives
     * this instance, so onDestroy clears it to keep one agent's pending photos from leaking into
     * the next detail screen.
     */
    public static HashMap<String, String> imageList = new HashMap<>();
    public static ArrayList<AgentManageDetailBean.ResponseBean.EventCashBackListBean> eventCashBackList = new ArrayList<>();

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.top_back_tv)
    ImageView topBackTv;
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    private List<CityResponseDTO> cityResponseDTOList;
    /**
     * Request flags for requestData and processBusinessWork. The same int picks both the URL that
     * is posted to and the way the reply is parsed, so a new picker needs a branch in both
     * methods.
     */
    private static final int PROVINCE = 8;
    private static final int CITY_CODE = 9;
    private static final int BANK_CODE = 7;
    private List<BankResponseDTO> bankResponseDTOList;
    private CityAdapter cityAdapter;
    private ProVinceAdapter proVinceAdapter;
    private BankAdapter bankAdapter;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.top_right_btn)
    ImageView topRightBtn;
    @BindView(R.id.top_left_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fast_scrllview)
    ReboundScrollView fastScrllview;
    @BindView(R.id.agent_num)
    TextView mTvAgentNum;
    @BindView(R.id.agent_name)
    TextView mTvAgentName;
    @BindView(R.id.in_time)
    TextView inTime;
    @BindView(R.id.info_set)
    ImageView infoSet;
    @BindView(R.id.business_person_name)
    TextView businessPersonName;
    @BindView(R.id.business_id_card)
    TextView businessIdCard;
    @BindView(R.id.business_phone)
    EditText businessPhone;
    @BindView(R.id.card_set)
    ImageView cardSet;
    @BindView(R.id.card_bianji)
    TextView cardBianji;
    @BindView(R.id.card_name)
    TextView cardName;
    @BindView(R.id.card_number)
    EditText cardNumber;
    @BindView(R.id.province)
    RelativeLayout province;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.city)
    RelativeLayout city;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.bank_select)
    RelativeLayout bankSelect;
    @BindView(R.id.tv_head_bank)
    TextView tvHeadBank;
    @BindView(R.id.branch_select)
    RelativeLayout branchSelect;
    @BindView(R.id.tv_branch_bank)
    MarqueTextView tvBranchBank;
    @BindView(R.id.card_mobile)
    CardView cardMobile;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.ll_thunder)
    LinearLayout llThunder;
    @BindView(R.id.card_smart)
    CardView cardSmart;
    @BindView(R.id.ll_smart)
    LinearLayout llSmart;
    @BindView(R.id.ll_amaze)
    LinearLayout llAmaze;
    @BindView(R.id.ll_hard)
    LinearLayout llHard;
    @BindView(R.id.ll_kill)
    LinearLayout llKill;
    @BindView(R.id.card_match)
    CardView cardMatch;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    @BindView(R.id.card_duble)
    CardView cardDuble;
    @BindView(R.id.ll_duble)
    LinearLayout llDuble;
    @BindView(R.id.card_ctsd)
    CardView cardCtsd;
    @BindView(R.id.ll_ctsd)
    LinearLayout llCtsd;
    @BindView(R.id.ll_checked)
    LinearLayout llChecked;
    @BindView(R.id.ll_oneyard)
    LinearLayout llOneyard;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.one_ll_no)
    LinearLayout oneLlNo;
    @BindView(R.id.one_ll_one)
    LinearLayout oneLlOne;
    @BindView(R.id.one_ll_two)
    LinearLayout oneLlTwo;
    @BindView(R.id.one_ll_self)
    LinearLayout oneLlSelf;
    @BindView(R.id.one_ll_sign)
    LinearLayout oneLlSign;
    @BindView(R.id.one_ll_rebound)
    LinearLayout oneLlRebound;
    @BindView(R.id.one_ll_move)
    LinearLayout oneLlMove;
    @BindView(R.id.tv_one_no)
    TextView tvOneNo;
    @BindView(R.id.tv_one_pos1)
    TextView tvOnePos1;
    @BindView(R.id.tv_one_pos2)
    TextView tvOnePos2;
    @BindView(R.id.tv_one_self)
    TextView tvOneSelf;
    @BindView(R.id.tv_one_sign)
    TextView tvOneSign;
    @BindView(R.id.tv_one_rebound)
    TextView tvOneRebound;
    @BindView(R.id.tv_no_remove)
    TextView tvNoRemove;
    @BindView(R.id.one_no_jjk)
    EditText oneNoJjk;
    @BindView(R.id.one_no_jjk_top)
    EditText oneNoJjkTop;
    @BindView(R.id.one_no_djk)
    EditText oneNoDjk;
    @BindView(R.id.one_no_profit)
    EditText oneNoProfit;
    @BindView(R.id.one_order1_jjk)
    EditText oneOrder1Jjk;
    @BindView(R.id.one_order1_jjk_top)
    EditText oneOrder1JjkTop;
    @BindView(R.id.one_order1_djk)
    EditText oneOrder1Djk;
    @BindView(R.id.one_order1_profit)
    EditText oneOrder1Profit;
    @BindView(R.id.one_order2_jjk)
    EditText oneOrder2Jjk;
    @BindView(R.id.one_order2_jjk_top)
    EditText oneOrder2JjkTop;
    @BindView(R.id.one_order2_djk)
    EditText oneOrder2Djk;
    @BindView(R.id.one_order2_profit)
    EditText oneOrder2Profit;
    @BindView(R.id.one_self_jjk)
    EditText oneSelfJjk;
    @BindView(R.id.one_self_jjk_top)
    EditText oneSelfJjkTop;
    @BindView(R.id.one_self_djk)
    EditText oneSelfDjk;
    @BindView(R.id.one_self_profit)
    EditText oneSelfProfit;
    @BindView(R.id.one_sign_jjk)
    EditText oneSignJjk;
    @BindView(R.id.one_sign_jjk_top)
    EditText oneSignJjkTop;
    @BindView(R.id.one_sign_djk)
    EditText oneSignDjk;
    @BindView(R.id.one_sign_profit)
    EditText oneSignProfit;
    @BindView(R.id.one_rebound_jjk)
    EditText oneReboundJjk;
    @BindView(R.id.one_rebound_jjk_top)
    EditText oneReboundJjkTop;
    @BindView(R.id.one_rebound_djk)
    EditText oneReboundDjk;
    @BindView(R.id.one_rebound_profit)
    EditText oneReboundProfit;
    @BindView(R.id.one_move_jjk)
    EditText oneMoveJjk;
    @BindView(R.id.one_move_jjk_top)
    EditText oneMoveJjkTop;
    @BindView(R.id.one_move_djk)
    EditText oneMoveDjk;
    @BindView(R.id.one_move_profit)
    EditText oneMoveProfit;
    @BindView(R.id.normal_ll_no)
    LinearLayout normalLlNo;
    @BindView(R.id.normal_ll_one)
    LinearLayout normalLlOne;
    @BindView(R.id.normal_ll_two)
    LinearLayout normalLlTwo;
    @BindView(R.id.normal_ll_self)
    LinearLayout normalLlSelf;
    @BindView(R.id.normal_ll_sign)
    LinearLayout normalLlSign;
    @BindView(R.id.normal_ll_rebound)
    LinearLayout normalLlRebound;
    @BindView(R.id.normal_ll_move)
    LinearLayout normalLlMove;
    @BindView(R.id.tv_normal_no)
    TextView tvNormalNo;
    @BindView(R.id.tv_normal_pos1)
    TextView tvNormalPos1;
    @BindView(R.id.tv_normal_pos2)
    TextView tvNormalPos2;
    @BindView(R.id.tv_normal_self)
    TextView tvNormalSelf;
    @BindView(R.id.tv_normal_sign)
    TextView tvNormalSign;
    @BindView(R.id.tv_normal_rebound)
    TextView tvNormalRebound;
    @BindView(R.id.tv_normal_remove)
    TextView tvNormalRemove;
    @BindView(R.id.normal_no_jjk)
    EditText normalNoJjk;
    @BindView(R.id.normal_no_jjk_top)
    EditText normalNoJjkTop;
    @BindView(R.id.normal_no_djk)
    EditText normalNoDjk;
    @BindView(R.id.normal_no_profit)
    EditText normalNoProfit;
    @BindView(R.id.normal_order1_jjk)
    EditText normalOrder1Jjk;
    @BindView(R.id.normal_order1_jjk_top)
    EditText normalOrder1JjkTop;
    @BindView(R.id.normal_order1_djk)
    EditText normalOrder1Djk;
    @BindView(R.id.normal_order1_profit)
    EditText normalOrder1Profit;
    @BindView(R.id.normal_order2_jjk)
    EditText normalOrder2Jjk;
    @BindView(R.id.normal_order2_jjk_top)
    EditText normalOrder2JjkTop;
    @BindView(R.id.normal_order2_djk)
    EditText normalOrder2Djk;
    @BindView(R.id.normal_order2_profit)
    EditText normalOrder2Profit;
    @BindView(R.id.normal_self_jjk)
    EditText normalSelfJjk;
    @BindView(R.id.normal_self_jjk_top)
    EditText normalSelfJjkTop;
    @BindView(R.id.normal_self_djk)
    EditText normalSelfDjk;
    @BindView(R.id.normal_self_profit)
    EditText normalSelfProfit;
    @BindView(R.id.normal_sign_jjk)
    EditText normalSignJjk;
    @BindView(R.id.normal_sign_jjk_top)
    EditText normalSignJjkTop;
    @BindView(R.id.normal_sign_djk)
    EditText normalSignDjk;
    @BindView(R.id.normal_sign_profit)
    EditText normalSignProfit;
    @BindView(R.id.normal_rebound_jjk)
    EditText normalReboundJjk;
    @BindView(R.id.normal_rebound_jjk_top)
    EditText normalReboundJjkTop;
    @BindView(R.id.normal_rebound_djk)
    EditText normalReboundDjk;
    @BindView(R.id.normal_rebound_profit)
    EditText normalReboundProfit;
    @BindView(R.id.normal_move_jjk)
    EditText normalMoveJjk;
    @BindView(R.id.normal_move_jjk_top)
    EditText normalMoveJjkTop;
    @BindView(R.id.normal_move_djk)
    EditText normalMoveDjk;
    @BindView(R.id.normal_move_profit)
    EditText normalMoveProfit;
    /**
     * Working values of the bank pickers, seeded from the loaded detail and overwritten by the
     * dialogs; the upload reads these fields rather than the visible text for the head bank,
     * branch and allied bank code.
     */
    private String proName = "";
    private String cityName = "";
    /**
     * City code paired with proCode; the upload sends them as proCode + "-" + cityId, and
     * requestBranch sends it as citycode.
     */
    private String cityId = "";
    private String headquarterName = "";
    /**
     * Head bank id from the detail or the bank dialog; requestBranch refuses to run while it is
     * null or empty.
     */
    private String bankId = "";
    private String branchName = "";
    /**
     * Allied bank code of the chosen branch. Picking a province, a city or a head bank clears it,
     * and the upload stops with a toast while it is empty, so a branch must be picked again after
     * any of those changes.
     */
    private String banknum = "";


    /**
     * Section flags for mobile payment fees, set while parsing the detail; the upload adds a
     * section, or a row inside it, only when its flag is true, so rows the server did not send are
     * never submitted.
     */
    private boolean MOVE_FEE = false;
    private boolean WXFEE = false;      //判断是否需要手机费率
    private boolean ZFBFEE = false;
    private boolean YUNFEE = false;
    private boolean WRNTFEE = false;
    private boolean WITFEE = false;
    /**
     * Server ids of the loaded mobile, double-exemption and match rows, sent back with each row so
     * the change applies to the same record.
     */
    private String WXID = "";
    private String ZFBID = "";
    private String YUNID = "";
    private String WRNT_ID = "";
    private String WIT_ID = "";
    @BindView(R.id.wechat_fee)
    EditText wechatFee;        //微信费率
    @BindView(R.id.alipay_fee)
    EditText alipayFee;
    @BindView(R.id.thunder_fee)
    EditText thunderFee;        //云闪付费率
    @BindView(R.id.amaze_jjk)
    TextView amazeJjk;
    @BindView(R.id.amaze_djk)
    TextView amazeDjk;
    @BindView(R.id.amaze_jjk_top)
    TextView amazeJjkTop;
    @BindView(R.id.amaze_profit)
    TextView amazeProfit;
    @BindView(R.id.hard_jjk)
    TextView hardJjk;

    @BindView(R.id.hard_djk)
    TextView hardDjk;
    @BindView(R.id.hard_jjk_top)
    TextView hardJjkTop;
    @BindView(R.id.hard_profit)
    TextView hardProfit;
    @BindView(R.id.kill_jjk)
    TextView killJjk;
    @BindView(R.id.kill_djk)
    TextView killDjk;
    @BindView(R.id.kill_jjk_top)
    TextView killJjkTop;
    @BindView(R.id.kill_profit)
    TextView killProfit;
    @BindView(R.id.double_fee)
    EditText doubleFee;
    @BindView(R.id.double_profit)
    EditText doubleProfit;
    @BindView(R.id.match_fee)
    EditText matchFee;
    @BindView(R.id.match_profit)
    EditText matchProfit;

    //一机一码
    private boolean ONE_YARD_FEE = false;
    /**
     * Per-event flags for the one-yard rows; each is set in the same switch case that fills the
     * row and makes it visible.
     */
    private boolean ONE_NO = false;
    private boolean ONE_ORDER1 = false;
    private boolean ONE_ORDER2 = false;
    private boolean ONE_SELF = false;
    private boolean ONE_REBOUND = false;
    private boolean ONE_SIGN = false;
    private boolean ONE_MOVE = false;

    //普通交易
    private boolean NORMAL_NO = false;
    /**
     * Per-event flags for the standard rows, parallel to the ONE_* flags. NORMAL_FEE is also
     * forced true at upload when AgentExbandFeeActivity.saveMap holds rows, and it stays true for
     * later uploads from this instance.
     */
    private boolean NORMAL_ORDER1 = false;
    private boolean NORMAL_ORDER2 = false;
    private boolean NORMAL_SELF = false;
    private boolean NORMAL_REBOUND = false;
    private boolean NORMAL_SIGN = false;
    private boolean NORMAL_MOVE = false;
    private boolean NORMAL_FEE = false;

    /**
     * Row ids for the one-yard and standard events. The first four start as empty strings and the
     * rest as null, but each is assigned in the same switch case that sets its flag, so a flagged
     * row always carries the value the server returned.
     */
    private String ONE_NO_ID = "";
    private String ONE_ORDER1_ID = "";
    private String ONE_ORDER2_ID = "";
    private String ONE_SELF_ID = "";
    private String NORMAL_SELF_ID;
    private String NORMAL_REBOUND_ID;
    private String ONE_REBOUND_ID;
    private String NORMAL_SIGN_ID;
    private String ONE_SIGN_ID;
    private String NORMAL_ORDER1_ID;
    private String NORMAL_ORDER2_ID;
    private String NORMAL_NO_ID;
    private String NORMAL_MOVE_ID;
    private String ONE_MOVE_ID;

    /**
     * Event numbers copied from each loaded row and sent back as eventNum; they equal the switch
     * label that matched the row.
     */
    private String ONE_NO_EVENTNUM = "";
    private String ONE_ORDER1_EVENTNUM = "";
    private String ONE_ORDER2_EVENTNUM = "";
    private String ONE_SELF_EVENTNUM = "";
    private String ONE_SIGN_EVENTNUM = "";
    private String ONE_REBOUND_EVENTNUM = "";
    private String ONE_MOVE_EVENTNUM = "";

    private String NORMAL_NO_EVENTNUM = "";
    private String NORMAL_ORDER1_EVENTNUM = "";
    private String NORMAL_ORDER2_EVENTNUM = "";
    private String NORMAL_SELF_EVENTNUM = "";
    private String NORMAL_SIGN_EVENTNUM = "";
    private String NORMAL_REBOUND_EVENTNUM = "";
    private String NORMAL_MOVE_EVENTNUM = "";

    /**
     * Head bank search results. While headBranchFlag is 1 the bank list shows this list, so
     * clicked positions index into it rather than into bankResponseDTOList.
     */
    private List<BankResponseDTO> filterResultBankList;

    /**
     * 1 while the branch dialog shows search results from newchildBankList, 0 while it shows the
     * full childList; the item click uses it to pick which list the position refers to.
     */
    private int flag_fen;
    /**
     * Agent being viewed, from the intent extra "agentNum"; it is sent as updataAgentNum and as
     * agentNum and agentNumber on every fee row.
     */
    private String mAgentNum;
    /**
     * Parent agent from the intent extra "parentNum"; editing is allowed only when it equals the
     * logged-in user stored under "user".
     */
    private String mParentNum;
    /**
     * Province code taken from the loaded bankProvinceCity or from the province dialog;
     * requestData sends it when fetching cities.
     */
    private String proCode;
    /**
     * Agent number from the loaded response, passed to AgentExbandFeeActivity as selectAgentNum.
     */
    private String mSelectAgent;     //默认选中的代理商
    /**
     * Review status string from getState; it starts as "false" and keeps that value if the status
     * call fails, so only a reply of exactly "true" blocks the upload.
     */
    private String mState = "false";
    /**
     * Loaded detail; it stays null until getAgentInfo succeeds, and the photo buttons read their
     * current images from it.
     */
    private AgentManageDetailBean.ResponseBean mResponse1;
    @BindView(R.id.rl_patch)
    RecyclerView rl_patch;
    /**
     * Patch rows from the detail. MyAdapter writes edited amounts into these objects, and the
     * upload copies eventNum and cashAmount from them.
     */
    private List<AgentManageDetailBean.ResponseBean.PatchListBean> mPatchList;
    /**
     * Rebuilt on every upload from mPatchList and serialized to a JSON string for the bean's
     * patchList field.
     */
    private final List<ManageAgentDetailUploadBean.PatchListBean> submitPatchList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_agent_detail);
        // Views must be bound before initView, which sets the title and may disable the bound text
        // views.
        ButterKnife.bind(this);
        initView();
        // The status check runs alongside the detail load; the two replies can arrive in either
        // order, and both only disable views, so the order does not matter.
        getState();
    }

    /**
     * Posts {"updateAgentNum": mAgentNum} to the status endpoint. When the decoded reply's
     * "response" is "true", a change is already under review, so every text view is disabled and
     * an alert is shown. Any parse failure is only printed, which leaves mState at "false".
     */
    private void getState() {        //查看审核状态
        getTipDialog().show();
        Map map = new HashMap();
        map.put("updateAgentNum", mAgentNum);
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            String url = URLManager.BASE_URL + "pmsagentinfo/checkAgentUpdateStatus.action";
            // The request body is one form parameter, requestData, holding Des3Util.encode of the
            // JSON; the reply is JSON whose "responseData" string goes through Des3Util.decode.
            // getAgentInfo, the fee check and uploadData use the same envelope.
            OkGo.<String>post(url).params("requestData", Des3Util.encode(json)).execute(new StringCallback() {
                @Override
                public void onSuccess(String response, Call call, Response response2) {
                    getTipDialog().dismiss();
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                        String finalDecode = Des3Util.decode(jsonObject.getString("responseData"));
                        LogUtils.d(finalDecode);

                        final org.json.JSONObject jsonObject1 = new org.json.JSONObject(finalDecode);
                        // getString throws when "response" is missing; the outer catch then leaves
                        // mState unchanged and nothing is disabled.
                        mState = jsonObject1.getString("response");
                        if (mState.equals("true")) {
                            try {
                                // Disabling is wrapped separately so a failure while walking the
                                // views still lets the alert below appear.
                                disableTextViews(llRoot);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ErrorDialogUtil.showAlertDialog(mContext, "信息正在审核，无法变更！");
                            return;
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both maps are static and shared with other screens, so clearing them here keeps pending
        // photos and extra fee rows from being carried into the next agent's detail.
        imageList.clear();
        try {
            AgentExbandFeeActivity.saveMap.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initView() {
        // The top right image is the upload button; its click runs the whole validation and submit
        // path in onViewClicked.
        topTitle.setText("代理商详情");
        topRightBtn.setVisibility(View.VISIBLE);
        topRightBtn.setBackgroundResource(R.drawable.manage_upload_icon);
        mAgentNum = getIntent().getStringExtra("agentNum");
        mParentNum = getIntent().getStringExtra("parentNum");
        // Vertical list for the patch rows; the adapter is attached only after the detail load
        // finds at least one patch.
        rl_patch.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));      //添加布局
        // Agents that are not direct children of the logged-in user can still be viewed, but all
        // text views are disabled. The upload button is an image view that stays enabled, so
        // onViewClicked repeats this check.
        if (!mParentNum.equals(BaseApplication.get("user", ""))) {
            ToastUtil.ToastShort(mContext, "非直属代理无法变更信息!");
            try {
                disableTextViews(llRoot);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The detail is loaded in both cases, so a non-direct agent's data is still shown
        // read-only.
        getAgentInfo(mAgentNum);
    }

    /**
     * Walks the view tree depth first. A ViewGroup is not disabled itself; only its descendants
     * are visited. Each leaf that is a TextView, which includes every EditText, is disabled, while
     * image views and other leaves keep their state.
     */
    private void disableTextViews(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                // 遍历,修改所有的View为不可用状态
                disableTextViews(group.getChildAt(i)); // 递归
            }
        } else {
            if (view instanceof View) {
                if (view instanceof EditText || view instanceof TextView) {
                    view.setEnabled(false);
                }
            }
        }
    }

    /**
     * Posts {"agentNum": agentNum} and, on code "0000", fills every section from the response and
     * records the flags, ids and event numbers the upload relies on. Any exception while filling
     * is caught at the end with a toast, so the sections after the failing step keep their layout
     * defaults.
     */
    private void getAgentInfo(String agentNum) {
        getTipDialog().show();
        Map map = new HashMap();
        map.put("agentNum", agentNum);
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            String url = URLManager.BASE_URL + "pmsagentinfo/agentManageDetail.action";
            OkGo.<String>post(url).params("requestData", Des3Util.encode(json)).execute(new StringCallback() {
                @Override
                public void onSuccess(String response, Call call, Response response2) {
                    getTipDialog().dismiss();
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                        String finalDecode = Des3Util.decode(jsonObject.getString("responseData"));
                        LogUtils.d(finalDecode);
                        AgentManageDetailBean manageDetailBean = new Gson().fromJson(finalDecode, AgentManageDetailBean.class);
                        if (manageDetailBean.getCode().equals("0000")) {
                            // The add button is wired only after a successful load and hands the
                            // full decoded reply to AddFanActivity as "data".
                            findViewById(R.id.add_fan).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(ManageAgentDetailActivity.this, AddFanActivity.class).putExtra("data", finalDecode));
                                }
                            });
                            mResponse1 = manageDetailBean.getResponse();
                            mPatchList = mResponse1.getPatchList();
                            // isEmpty throws if the server omits the patch list; the outer catch
                            // turns that into the data error toast and stops filling.
                            if (!mPatchList.isEmpty()) {
                                rl_patch.setAdapter(new MyAdapter(mContext, mPatchList));          //添加适配器
                            }

                            mSelectAgent = mResponse1.getAgentNum();

                            mTvAgentNum.setText("代理商编号：" + mResponse1.getAgentNum());
                            mTvAgentName.setText("代理商名称：" + mResponse1.getAgentName());
                            inTime.setText("入网时间：" + mResponse1.getCreationdate());

                            businessPersonName.setText(mResponse1.getCorporationName());
                            businessIdCard.setText(mResponse1.getCrpIdNo());
                            businessPhone.setText(mResponse1.getCorporationPhone());
                            cardName.setText(mResponse1.getSettlementname());
                            cardNumber.setText(mResponse1.getClrMerc());

                            tvProvince.setText(mResponse1.getBankpro());
                            tvCity.setText(mResponse1.getBankcity());
                            // Seeding the working bank values from the response lets the agent
                            // upload without opening any picker, since the upload checks
                            // headquarterName, branchName and banknum rather than the dialogs.
                            headquarterName = mResponse1.getHeadquartersbank();
                            tvHeadBank.setText(mResponse1.getHeadquartersbank());
                            tvBranchBank.setText(mResponse1.getBankname());
                            banknum = mResponse1.getBanksysnumber();
                            try {
                                bankId = mResponse1.getHeadBankID();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            branchName = mResponse1.getBankname();
                            // bankProvinceCity is split on "-": "P1-C1" gives proCode "P1" and
                            // cityId "C1". A value without "-" makes split[1] throw, and the rest
                            // of the form is left unfilled.
                            final String proCode1 = mResponse1.getBankProvinceCity();
                            String[] split = proCode1.split("-");
                            proCode = split[0];
                            cityId = split[1];
                            List<AgentManageDetailBean.ResponseBean.MovePayListBean> movePayList = mResponse1.getMovePayList();
                            // Without mobile payment rows the whole card is hidden and MOVE_FEE
                            // stays false, so the upload sends no movePayList.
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
                                    // Each row is routed by productType; unknown types are
                                    // skipped. A repeated type overwrites the id and fee of the
                                    // earlier row with the same type.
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
                                    }
                                }
                            }

                            // The tier rows go into plain TextViews and set no flags, so they are
                            // shown but never sent back by the upload.
                            List<AgentManageDetailBean.ResponseBean.TierListBean> tierList = mResponse1.getTierList();
                            if (tierList != null && tierList.size() != 0) {
                                cardSmart.setVisibility(View.VISIBLE);
                                llSmart.setVisibility(View.VISIBLE);
                                for (int i = 0; i < tierList.size(); i++) {
                                    AgentManageDetailBean.ResponseBean.TierListBean tierListBean = tierList.get(i);
                                    // The switch matches selectName against three fixed labels; a
                                    // row whose label matches none of them is dropped silently.
                                    switch (tierListBean.getSelectName()) {
                                        case "惊爆价":
                                            llAmaze.setVisibility(View.VISIBLE);
                                            amazeJjk.setText(tierListBean.getT1DEBITCARDFEE());
                                            amazeJjkTop.setText(tierListBean.getT1DEBITCARDFIXED());
                                            amazeDjk.setText(tierListBean.getT1CREDITCARDFEE());
                                            amazeProfit.setText(tierListBean.getRATIONEW());
                                            break;
                                        case "劲爆价":
                                            llHard.setVisibility(View.VISIBLE);
                                            hardJjk.setText(tierListBean.getT1DEBITCARDFEE());
                                            hardJjkTop.setText(tierListBean.getT1DEBITCARDFIXED());
                                            hardDjk.setText(tierListBean.getT1CREDITCARDFEE());
                                            hardProfit.setText(tierListBean.getRATIONEW());
                                            break;
                                        case "秒杀价":
                                            llKill.setVisibility(View.VISIBLE);
                                            killJjk.setText(tierListBean.getT1DEBITCARDFEE());
                                            killJjkTop.setText(tierListBean.getT1DEBITCARDFIXED());
                                            killDjk.setText(tierListBean.getT1CREDITCARDFEE());
                                            killProfit.setText(tierListBean.getRATIONEW());
                                            break;
                                    }
                                }
                            } else {
                                cardSmart.setVisibility(View.GONE);
                                llSmart.setVisibility(View.GONE);
                            }

                            // Only the first match row is used; further entries are ignored for
                            // display and upload.
                            List<AgentManageDetailBean.ResponseBean.WitListBean> witList = mResponse1.getWitList();
                            if (witList != null && witList.size() != 0) {
                                llMatch.setVisibility(View.VISIBLE);
                                WITFEE = true;
                                WIT_ID = witList.get(0).getId();
                                cardMatch.setVisibility(View.VISIBLE);
                                matchFee.setText(witList.get(0).getT1CreditCardFee());
                                matchProfit.setText(witList.get(0).getProfitRatio());
                            } else {
                                WITFEE = false;
                                llMatch.setVisibility(View.GONE);
                                cardMatch.setVisibility(View.GONE);
                            }
                            // As with witList, only the first double-exemption row is shown and
                            // later submitted with WRNT_ID.
                            List<AgentManageDetailBean.ResponseBean.WrntListBean> wrntList = mResponse1.getWrntList();
                            if (wrntList != null && wrntList.size() != 0) {
                                llDuble.setVisibility(View.VISIBLE);
                                WRNTFEE = true;
                                WRNT_ID = wrntList.get(0).getId();
                                cardDuble.setVisibility(View.VISIBLE);
                                doubleFee.setText(wrntList.get(0).getT1CreditCardFee());
                                doubleProfit.setText(wrntList.get(0).getProfitRatio());
                            } else {
                                WRNTFEE = false;
                                llDuble.setVisibility(View.GONE);
                                cardDuble.setVisibility(View.GONE);
                            }

                            List<AgentManageDetailBean.ResponseBean.OneYardListBean> oneYardList = mResponse1.getOneYardList();
                            if (oneYardList != null && oneYardList.size() != 0) {
                                llOneyard.setVisibility(View.VISIBLE);
                                ONE_YARD_FEE = true;
                                for (int i = 0; i < oneYardList.size(); i++) {
                                    AgentManageDetailBean.ResponseBean.OneYardListBean oneYardListBean = oneYardList.get(i);
                                    String eventName = oneYardListBean.getEventname();
                                    String eventNum = oneYardListBean.getEventnum();
                                    // Rows are routed by event number; switching on a null
                                    // eventnum throws NullPointerException, which the outer catch
                                    // reports as a data error. The standard list below uses the
                                    // same set of event numbers.
                                    switch (eventNum) {
                                        case "0":
                                            tvOneNo.setText(oneYardListBean.getEventname());
                                            oneLlNo.setVisibility(View.VISIBLE);
                                            oneNoJjk.setText(oneYardListBean.getT1DebitCardFee());
                                            oneNoJjkTop.setText(oneYardListBean.getT1DebitCardFixed());
                                            oneNoDjk.setText(oneYardListBean.getT1CreditCardFee());
                                            oneNoProfit.setText(oneYardListBean.getProfitRatio());
                                            ONE_NO_ID = oneYardListBean.getId();
                                            ONE_NO = true;
                                            ONE_NO_EVENTNUM = oneYardListBean.getEventnum();
                                            break;
                                        case "e19052246875":
                                            tvOnePos1.setText(oneYardListBean.getEventname());
                                            oneLlOne.setVisibility(View.VISIBLE);
                                            ONE_ORDER1 = true;
                                            oneOrder1Jjk.setText(oneYardListBean.getT1DebitCardFee());
                                            oneOrder1JjkTop.setText(oneYardListBean.getT1DebitCardFixed());
                                            oneOrder1Djk.setText(oneYardListBean.getT1CreditCardFee());
                                            oneOrder1Profit.setText(oneYardListBean.getProfitRatio());
                                            ONE_ORDER1_ID = oneYardListBean.getId();
                                            ONE_ORDER1_EVENTNUM = oneYardListBean.getEventnum();
                                            break;
                                        case "e19052246876":
                                            tvOnePos2.setText(oneYardListBean.getEventname());
                                            oneLlTwo.setVisibility(View.VISIBLE);
                                            ONE_ORDER2 = true;
                                            oneOrder2Jjk.setText(oneYardListBean.getT1DebitCardFee());
                                            oneOrder2JjkTop.setText(oneYardListBean.getT1DebitCardFixed());
                                            oneOrder2Djk.setText(oneYardListBean.getT1CreditCardFee());
                                            oneOrder2Profit.setText(oneYardListBean.getProfitRatio());
                                            ONE_ORDER2_ID = oneYardListBean.getId();
                                            ONE_ORDER2_EVENTNUM = oneYardListBean.getEventnum();
                                            break;
                                        case "e1906017411150":
                                            tvOneSelf.setText(oneYardListBean.getEventname());
                                            oneLlSelf.setVisibility(View.VISIBLE);
                                            ONE_SELF = true;
                                            oneSelfJjk.setText(oneYardListBean.getT1DebitCardFee());
                                            oneSelfJjkTop.setText(oneYardListBean.getT1DebitCardFixed());
                                            oneSelfDjk.setText(oneYardListBean.getT1CreditCardFee());
                                            oneSelfProfit.setText(oneYardListBean.getProfitRatio());
                                            ONE_SELF_ID = oneYardListBean.getId();
                                            ONE_SELF_EVENTNUM = oneYardListBean.getEventnum();
                                            break;
                                        case "e19052246877":
                                            tvOneSign.setText(oneYardListBean.getEventname());
                                            oneLlSign.setVisibility(View.VISIBLE);
                                            ONE_SIGN = true;
                                            oneSignJjk.setText(oneYardListBean.getT1DebitCardFee());
                                            oneSignJjkTop.setText(oneYardListBean.getT1DebitCardFixed());
                                            oneSignDjk.setText(oneYardListBean.getT1CreditCardFee());
                                            oneSignProfit.setText(oneYardListBean.getProfitRatio());
                                            ONE_SIGN_ID = oneYardListBean.getId();
                                            ONE_SIGN_EVENTNUM = oneYardListBean.getEventnum();
                                            break;
                                        case "e19052247109":
                                            tvOneRebound.setText(oneYardListBean.getEventname());
                                            oneLlRebound.setVisibility(View.VISIBLE);
                                            ONE_REBOUND = true;
                                            oneReboundJjk.setText(oneYardListBean.getT1DebitCardFee());
                                            oneReboundJjkTop.setText(oneYardListBean.getT1DebitCardFixed());
                                            oneReboundDjk.setText(oneYardListBean.getT1CreditCardFee());
                                            oneReboundProfit.setText(oneYardListBean.getProfitRatio());
                                            ONE_REBOUND_ID = oneYardListBean.getId();
                                            ONE_REBOUND_EVENTNUM = oneYardListBean.getEventnum();
                                            break;

                                        case "e19052247043":
                                            tvNoRemove.setText(oneYardListBean.getEventname());
                                            oneLlMove.setVisibility(View.VISIBLE);
                                            ONE_MOVE = true;
                                            oneMoveJjk.setText(oneYardListBean.getT1DebitCardFee());
                                            oneMoveJjkTop.setText(oneYardListBean.getT1DebitCardFixed());
                                            oneMoveDjk.setText(oneYardListBean.getT1CreditCardFee());
                                            oneMoveProfit.setText(oneYardListBean.getProfitRatio());
                                            ONE_MOVE_ID = oneYardListBean.getId();
                                            ONE_MOVE_EVENTNUM = oneYardListBean.getEventnum();
                                            break;
                                    }
                                }
                            } else {
                                // All seven one-yard rows are hidden explicitly, so none of them
                                // shows its layout default when the list is missing or empty.
                                ONE_YARD_FEE = false;
                                llOneyard.setVisibility(View.GONE);
                                oneLlNo.setVisibility(View.GONE);
                                oneLlOne.setVisibility(View.GONE);
                                oneLlTwo.setVisibility(View.GONE);
                                oneLlSign.setVisibility(View.GONE);
                                oneLlRebound.setVisibility(View.GONE);
                                oneLlMove.setVisibility(View.GONE);
                                oneLlSelf.setVisibility(View.GONE);
                            }

                            List<AgentManageDetailBean.ResponseBean.PreferListBean> preferList = mResponse1.getPreferList();
                            if (preferList != null && preferList.size() != 0) {
                                llNormal.setVisibility(View.VISIBLE);
                                NORMAL_FEE = true;
                                for (int i = 0; i < preferList.size(); i++) {
                                    AgentManageDetailBean.ResponseBean.PreferListBean preferListBean = preferList.get(i);
                                    String eventName = preferListBean.getEventname();
                                    String eventNum = preferListBean.getEventnum();
                                    // Same routing as the one-yard list, but into the standard row
                                    // fields; each match also stores the id and event number for
                                    // addNormalFee and the explicit row builders at upload.
                                    switch (eventNum) {
                                        case "0":
                                            tvNormalNo.setText(preferListBean.getEventname());
                                            normalLlNo.setVisibility(View.VISIBLE);           //控制UI
                                            NORMAL_NO = true;
                                            normalNoJjk.setText(preferListBean.getT1DebitCardFee());
                                            normalNoJjkTop.setText(preferListBean.getT1DebitCardFixed());
                                            normalNoDjk.setText(preferListBean.getT1CreditCardFee());
                                            normalNoProfit.setText(preferListBean.getProfitRatio());
                                            NORMAL_NO_ID = preferListBean.getId();
                                            NORMAL_NO_EVENTNUM = preferListBean.getEventnum();
                                            break;
                                        case "e19052246875":
                                            tvNormalPos1.setText(preferListBean.getEventname());
                                            normalLlOne.setVisibility(View.VISIBLE);
                                            NORMAL_ORDER1 = true;
                                            normalOrder1Jjk.setText(preferListBean.getT1DebitCardFee());
                                            normalOrder1JjkTop.setText(preferListBean.getT1DebitCardFixed());
                                            normalOrder1Djk.setText(preferListBean.getT1CreditCardFee());
                                            normalOrder1Profit.setText(preferListBean.getProfitRatio());
                                            NORMAL_ORDER1_ID = preferListBean.getId();
                                            NORMAL_ORDER1_EVENTNUM = preferListBean.getEventnum();
                                            break;
                                        case "e19052246876":
                                            tvNormalPos2.setText(preferListBean.getEventname());
                                            normalLlTwo.setVisibility(View.VISIBLE);
                                            NORMAL_ORDER2 = true;
                                            normalOrder2Jjk.setText(preferListBean.getT1DebitCardFee());
                                            normalOrder2JjkTop.setText(preferListBean.getT1DebitCardFixed());
                                            normalOrder2Djk.setText(preferListBean.getT1CreditCardFee());
                                            normalOrder2Profit.setText(preferListBean.getProfitRatio());
                                            NORMAL_ORDER2_ID = preferListBean.getId();
                                            NORMAL_ORDER2_EVENTNUM = preferListBean.getEventnum();
                                            break;
                                        case "e1906017411150":
                                            tvNormalSelf.setText(preferListBean.getEventname());
                                            normalLlSelf.setVisibility(View.VISIBLE);
                                            NORMAL_SELF = true;
                                            normalSelfJjk.setText(preferListBean.getT1DebitCardFee());
                                            normalSelfJjkTop.setText(preferListBean.getT1DebitCardFixed());
                                            normalSelfDjk.setText(preferListBean.getT1CreditCardFee());
                                            normalSelfProfit.setText(preferListBean.getProfitRatio());
                                            NORMAL_SELF_ID = preferListBean.getId();
                                            NORMAL_SELF_EVENTNUM = preferListBean.getEventnum();
                                            break;
                                        case "e19052246877":
                                            tvNormalSign.setText(preferListBean.getEventname());
                                            normalLlSign.setVisibility(View.VISIBLE);
                                            NORMAL_SIGN = true;
                                            normalSignJjk.setText(preferListBean.getT1DebitCardFee());
                                            normalSignJjkTop.setText(preferListBean.getT1DebitCardFixed());
                                            normalSignDjk.setText(preferListBean.getT1CreditCardFee());
                                            normalSignProfit.setText(preferListBean.getProfitRatio());
                                            NORMAL_SIGN_ID = preferListBean.getId();
                                            NORMAL_SIGN_EVENTNUM = preferListBean.getEventnum();
                                            break;
                                        case "e19052247109":
                                            tvNormalRebound.setText(preferListBean.getEventname());
                                            normalLlRebound.setVisibility(View.VISIBLE);
                                            NORMAL_REBOUND = true;
                                            normalReboundJjk.setText(preferListBean.getT1DebitCardFee());
                                            normalReboundJjkTop.setText(preferListBean.getT1DebitCardFixed());
                                            normalReboundDjk.setText(preferListBean.getT1CreditCardFee());
                                            normalReboundProfit.setText(preferListBean.getProfitRatio());
                                            NORMAL_REBOUND_ID = preferListBean.getId();
                                            NORMAL_REBOUND_EVENTNUM = preferListBean.getEventnum();
                                            break;
                                        case "e19052247043":
                                            tvNormalRemove.setText(preferListBean.getEventname());
                                            normalLlMove.setVisibility(View.VISIBLE);
                                            NORMAL_MOVE = true;
                                            normalMoveJjk.setText(preferListBean.getT1DebitCardFee());
                                            normalMoveJjkTop.setText(preferListBean.getT1DebitCardFixed());
                                            normalMoveDjk.setText(preferListBean.getT1CreditCardFee());
                                            normalMoveProfit.setText(preferListBean.getProfitRatio());
                                            NORMAL_MOVE_ID = preferListBean.getId();
                                            NORMAL_MOVE_EVENTNUM = preferListBean.getEventnum();
                                            break;
                                    }
                                }
                            } else {
                                // With no standard rows NORMAL_FEE is false; it can still turn
                                // true at upload if AgentExbandFeeActivity.saveMap holds rows.
                                NORMAL_FEE = false;
                                normalLlNo.setVisibility(View.GONE);
                                normalLlOne.setVisibility(View.GONE);           //控制UI
                                normalLlTwo.setVisibility(View.GONE);
                                normalLlSign.setVisibility(View.GONE);
                                normalLlRebound.setVisibility(View.GONE);
                                normalLlMove.setVisibility(View.GONE);
                                normalLlSelf.setVisibility(View.GONE);        //全部隐藏

                            }

                            if (preferList != null && !preferList.isEmpty()) {


                            } else {
                                if (oneYardList != null && !oneYardList.isEmpty()) {
                                }
                            }
                        } else {
                            // A non-"0000" code only shows the server message; the flags stay
                            // false, so a later upload sends no fee sections.
                            ToastUtil.ToastShort(mContext, manageDetailBean.getMsg());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "数据异常");
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // The dismiss and toast are wrapped because the callback can run after the
                    // activity is gone.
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

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void requestData(int flag, String... args) throws Exception {
        getTipDialog().show();

        UploadRequestDTO uploadRequestDTO = new UploadRequestDTO();
        String uploadUrl = "";
        String strEntity = "";

        if (flag == PROVINCE) {
            uploadUrl = URLManager.BASE_URL + "tsysprovince/findByList.action";
        } else if (flag == CITY_CODE) {
            uploadUrl = URLManager.BASE_URL + "tsyscity/findByProvinceOne.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            // proCode comes from the loaded detail or the last province pick, so the city list
            // follows whichever province is current.
            cityRequestDTO.setProvinceCode(proCode);
            BaseRequestBean<CityRequestDTO> baseRequestBean = new BaseRequestBean<>(cityRequestDTO);
            strEntity = new Gson().toJson(baseRequestBean);
        } else if (flag == BANK_CODE) {
            uploadUrl = URLManager.BASE_URL + "pmssupportbankinfo/findPSBankInfo.action";
        }

        RequestParams params = new RequestParams();

        params.addBodyParameter("requestData", strEntity);
        params.addHeader("userToken", BaseApplication.getToken());

        XutilsHttp.post(params, uploadUrl, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                LogUtils.d("result.............." + responseInfo.result);
                // An empty body ends the request with the dialog dismissed and no message.
                if (responseInfo.result == null || responseInfo.result.equals("")) {
                    return;
                }

                try {
                    JSONObject jsonObj = new JSONObject(responseInfo.result);
                    // IOException is declared by processBusinessWork, so it is caught here along
                    // with JSON errors; both are only printed.
                    processBusinessWork(mContext, jsonObj, flag, args);

                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                getTipDialog().dismiss();
                AppLog.e(TAG, s);
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject responseObj, int flag, String... args) throws IOException, JSONException {
        String code = responseObj.getString("code");
        if (!code.equals("0000")) {
            try {
                ErrorDialogUtil.showAlertDialog(mContext, responseObj.getString("msg"));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(mContext, responseObj.getString("msg"));
            }

            return;
        }

        if (flag == PROVINCE) {
            JSONObject response = responseObj.getJSONObject("response");
            String data = response.getJSONArray("list").toString();
            provinceResponseDTOList = FastJsonUtils.getList(data, ProvinceResponseDTO.class);
            showProvinceDialog();
        } else if (flag == CITY_CODE) {
            //city
            JSONObject response = responseObj.getJSONObject("response");
            String data = response.getJSONArray("list").toString();
            cityResponseDTOList = FastJsonUtils.getList(data, CityResponseDTO.class);
            showCityDialog();
        } else if (flag == BANK_CODE) {
            JSONObject response = responseObj.getJSONObject("response");
            String data = response.getJSONArray("list").toString();
            bankResponseDTOList = FastJsonUtils.getList(data, BankResponseDTO.class);
            showBankDialog();
        }
    }

    /**
     * Lists cityResponseDTOList. Picking a city sets cityName, cityId and the city text, and
     * resets the branch.
     */
    private void showCityDialog() {
        // The dialog layout is shared by all four pickers; this one uses only its list view.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(dialogView);

        final Dialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = dialogView.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(this, cityResponseDTOList);
        listView.setAdapter(cityAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityName = cityResponseDTOList.get(position).getName();
                cityId = cityResponseDTOList.get(position).getCityCode();
                tvCity.setText(cityResponseDTOList.get(position).getName());
                cityResponseDTOList.get(position).getCityCode();
                // Changing the city invalidates the branch, so the branch text, branchName and
                // banknum are cleared; the upload then stops until a branch is picked again.
                tvBranchBank.setText("");
                branchName = "";
                banknum = "";
                dialog.dismiss();
            }
        });
    }

    /**
     * Lists provinceResponseDTOList. Picking one sets proName, proCode and the province text, and
     * clears the city and branch choices that belonged to the old province.
     */
    private void showProvinceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(dialogView);

        final Dialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = dialogView.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAdapter(this, provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                proName = provinceResponseDTOList.get(position).getProvinceName();
                tvProvince.setText(provinceResponseDTOList.get(position).getProvinceName());
                proCode = provinceResponseDTOList.get(position).getProvinceCode();
                // 改省份时将城市和分行置空
                tvCity.setText("");
                // Clearing cityId together with the city text keeps a stale city code out of the
                // province-city value; requestBranch also refuses to run until a city is picked.
                cityId = "";
                tvBranchBank.setText("");
                branchName = "";
                banknum = "";
                dialog.dismiss();
            }
        });
    }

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

    @OnClick({R.id.info_set, R.id.top_back_tv, R.id.top_left_btn, R.id.card_set, R.id.tv_province,
            R.id.tv_city, R.id.iv_add, R.id.top_right_btn, R.id.tv_branch_bank, R.id.tv_head_bank})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Opens the photo screen with type "1" and the current identity photo values; if the
            // detail has not loaded, mResponse1 is still null.
            case R.id.info_set:                       //调整身份证照片
                intent.putExtra("type", "1");
                intent.putExtra("frsfz_f", mResponse1.getFrsfz_f());
                intent.putExtra("frsfz_z", mResponse1.getFrsfz_z());
                intent.setClass(mContext, ManageAgentUploadPicActivity.class);
                startActivity(intent);
                break;
            // Same photo screen with type "2" for the settlement card photos.
            case R.id.card_set:                        //调整结算卡照片
                intent.putExtra("type", "2");
                intent.putExtra("jsyhk_z", mResponse1.getJsyhk_z());
                intent.putExtra("jsyhk_f", mResponse1.getJsyhk_f());
                intent.setClass(mContext, ManageAgentUploadPicActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_add:
                // Opens the extra fee screen for the loaded agent; rows saved there in
                // AgentExbandFeeActivity.saveMap are appended as standard rows at upload.
                startActivity(new Intent(this, AgentExbandFeeActivity.class).putExtra("selectAgentNum", mSelectAgent));
                break;
            case R.id.top_back_tv:
                finish();
                break;

            case R.id.top_left_btn:
                finish();
                break;
            case R.id.tv_province:                     // 省份
                try {
                    // The province list is fetched again on every tap; nothing is cached.
                    requestData(PROVINCE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_city:
                try {
                    // Uses the current proCode, so the cities of the loaded province can be listed
                    // without first picking a province.
                    requestData(CITY_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_head_bank:                // 银行 总行
                // The head bank text is cleared before the list appears, while headquarterName and
                // bankId keep their values until a new bank is picked. The list is fetched once
                // and reused from bankResponseDTOList on later taps.
                tvHeadBank.setText("");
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
            case R.id.tv_branch_bank:          // 分行
                // The branch lookup needs a city, a visible head bank name and a head bank id,
                // checked in that order, because requestBranch sends cityId and bankId.
                if (tvCity.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择开户城市");
                    return;
                }
                if (tvHeadBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择总行名称");
                    return;
                }
                if (bankId == null || bankId.isEmpty()) {
                    ToastUtil.ToastShort(mContext, "未查询到总行id，请重新选择总行！");
                    return;
                }
                requestBranch();
                break;
            case R.id.top_right_btn:
                // This check repeats here because disableTextViews leaves image views such as this
                // button enabled. Only the literal "true" from getState blocks.
                if (mState.equals("true")) {
                    ToastUtil.ToastShort(mContext, "变更信息审核中!");
                    break;
                }
                if (!mParentNum.equals(BaseApplication.get("user", ""))) {
                    ToastUtil.ToastShort(mContext, "非直属代理无法变更信息!");
                    break;
                }

                // The tip dialog opens before validation; each failed check returns through
                // showToast, which closes it again.
                getTipDialog().show();
                ManageAgentDetailUploadBean uploadBean = new ManageAgentDetailUploadBean();

                final String user = BaseApplication.get("user", "");
                // An empty stored user returns without any request, since agentNum must name the
                // logged-in agent.
                if (TextUtils.isEmpty(user)) {
                    showToast("获取当前登陆代理失败，请重新登陆！"); return;
                }
                // Photos changed on the upload screen arrive through the static imageList; any key
                // that is absent or empty leaves that photo field unset in the bean.
                String s = imageList.get("sfz_z");
                if (s != null && s.length() != 0) {
                    uploadBean.setFrsfz_z(s);
                }
                String s1 = imageList.get("sfz_f");
                if (s1 != null && s1.length() != 0) {
                    uploadBean.setFrsfz_f(s1);
                }
                String string = imageList.get("jsk_z");
                if (string != null && string.length() != 0) {
                    uploadBean.setJsyhk_z(string);
                }
                String string1 = imageList.get("jsk_f");
                if (string1 != null && string1.length() != 0) {
                    uploadBean.setJsyhk_f(string1);
                }

                // agentNum is the agent making the change and updataAgentNum the agent being
                // changed.
                uploadBean.setAgentNum(user);
                uploadBean.setUpdataAgentNum(mAgentNum);
                if (banknum.isEmpty()) {
                    showToast("开户行联行号不能为空，请重新选择开户行!"); return;
                }
                uploadBean.setBanksysnumber(banknum);
                if (businessPhone.getText().toString().trim().isEmpty()) {
                    showToast("手机号不能为空"); return;
                }
                uploadBean.setCorporationPhone(businessPhone.getText().toString().trim());
                if (cardNumber.getText().toString().trim().isEmpty()) {
                    showToast("银行卡号不能为空"); return;
                }
                uploadBean.setClrMerc(cardNumber.getText().toString().trim());
                if (tvProvince.getText().toString().trim().isEmpty()) {
                    showToast("开户省份不能为空"); return;
                }
                // The checks trim the text, but the province and city are stored untrimmed.
                uploadBean.setBankpro(tvProvince.getText().toString());
                if (tvCity.getText().toString().trim().isEmpty()) {
                    showToast("开户城市不能为空"); return;
                }
                uploadBean.setBankcity(tvCity.getText().toString());
                // Rebuilds the combined code from the working values; after a province pick
                // without a city pick, cityId is empty, but the empty city text stops the upload
                // first.
                uploadBean.setBankProvinceCity(proCode + "-" + cityId);
                if (headquarterName.isEmpty()) {
                    showToast("总行名称不能为空"); return;
                }

                uploadBean.setHeadquartersbank(headquarterName);
                if (branchName.isEmpty()) {
                    showToast("分行名称不能为空"); return;
                }
                uploadBean.setBankname(branchName);

                // Mobile rows are built only for product types present in the loaded detail, each
                // with its stored id.
                if (MOVE_FEE) {           //移动费率部分
                    ArrayList<ManageAgentDetailUploadBean.MovePayListBean> agentdetailMoveList = new ArrayList<>();
                    if (WXFEE) {
                        ManageAgentDetailUploadBean.MovePayListBean wxBean = new ManageAgentDetailUploadBean.MovePayListBean();
                        wxBean.setId(WXID);
                        if (wechatFee.getText().toString().trim().isEmpty()) {
                            showToast("微信费率不能为空"); return;
                        }
                        // The typed value is a percent and is sent as a fraction with four
                        // decimals. For example, "0.38" becomes 0.0038 and is sent as "0.0038",
                        // and "0.6" is sent as "0.0060". Non-numeric text makes
                        // Double.valueOf throw NumberFormatException out of this click handler.
                        wxBean.setAgentT1Fee(new DecimalFormat("0.0000").format(new BigDecimal(Double.valueOf(wechatFee.getText().toString().replace("", "")) / 100)));
                        wxBean.setAgentNumber(mAgentNum);
                        wxBean.setAgentNum(mAgentNum);
                        wxBean.setProductType("wx_pay");
                        agentdetailMoveList.add(wxBean);
                    }
                    if (ZFBFEE) {
                        ManageAgentDetailUploadBean.MovePayListBean zfbBean = new ManageAgentDetailUploadBean.MovePayListBean();
                        zfbBean.setId(ZFBID);
                        zfbBean.setAgentNum(mAgentNum);
                        zfbBean.setAgentNumber(mAgentNum);
                        zfbBean.setProductType("zfb_pay");
                        if (alipayFee.getText().toString().trim().isEmpty()) {
                            showToast("支付宝费率不能为空"); return;
                        }
                        // Same percent-to-fraction conversion as the WeChat row; "0.5" becomes
                        // 0.005 and is sent as "0.0050".
                        zfbBean.setAgentT1Fee(new DecimalFormat("0.0000").format(new BigDecimal(Double.valueOf(alipayFee.getText().toString().replace("", "")) / 100)));
                        agentdetailMoveList.add(zfbBean);
                    }
                    if (YUNFEE) {
                        ManageAgentDetailUploadBean.MovePayListBean yunBean = new ManageAgentDetailUploadBean.MovePayListBean();
                        yunBean.setId(YUNID);
                        yunBean.setAgentNum(mAgentNum);
                        yunBean.setAgentNumber(mAgentNum);
                        yunBean.setProductType("yun_pay");
                        if (thunderFee.getText().toString().trim().isEmpty()) {
                            showToast("云闪付费率不能为空"); return;
                        }
                        // Same conversion for the cloud pay fee; "1" is sent as "0.0100".
                        yunBean.setAgentT1Fee(new DecimalFormat("0.0000").format(new BigDecimal(Double.valueOf(thunderFee.getText().toString().replace("", "")) / 100)));
                        agentdetailMoveList.add(yunBean);
                    }

                    uploadBean.setMovePayList(agentdetailMoveList);
                }

                // Double-exemption is one row; the single typed fee is sent unconverted as both
                // the credit and the debit card fee.
                if (WRNTFEE) {
                    List<ManageAgentDetailUploadBean.WrntListBean> wrntListBeans = new ArrayList<>();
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

                // The match row follows the same pattern, with one fee used for both card types
                // and sent as typed.
                if (WITFEE) {
                    List<ManageAgentDetailUploadBean.WitListBean> witListBeans = new ArrayList<>();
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

                // One list collects the one-yard rows, the standard rows and the rows from
                // AgentExbandFeeActivity.saveMap, in that order, and is sent as posFeeList.
                ArrayList<ManageAgentDetailUploadBean.PosFeeList> posFeeLists = new ArrayList<>();
                if (ONE_YARD_FEE) {

                    // Only this row checks its three fee fields for empty text; its profit ratio
                    // and every field of the other one-yard rows are sent as typed, empty or not.
                    if (ONE_NO) {
                        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();
                        posFeeList.setId(ONE_NO_ID);
                        posFeeList.setAgentNumber(mAgentNum);
                        posFeeList.setAgentNum(mAgentNum);
                        posFeeList.setEventNum(ONE_NO_EVENTNUM);
                        posFeeList.setProductType("commonly");
                        posFeeList.setMercType("oneYard");
                        if (oneNoJjk.getText().toString().trim().isEmpty()) {
                            showToast("一机一码-无活动-借记卡费率不能为空"); return;
                        }
                        posFeeList.setT1DebitCardFee(oneNoJjk.getText().toString().trim());
                        if (oneNoJjkTop.getText().toString().trim().isEmpty()) {
                            showToast("一机一码-无活动-借记卡封顶费率不能为空"); return;
                        }
                        posFeeList.setT1DebitCardFixed(oneNoJjkTop.getText().toString().trim());
                        if (oneNoDjk.getText().toString().trim().isEmpty()) {
                            showToast("一机一码-无活动-贷记卡费率不能为空"); return;
                        }
                        posFeeList.setT1CreditCardFee(oneNoDjk.getText().toString().trim());
                        posFeeList.setProfitRatio(oneNoProfit.getText().toString().trim());
                        posFeeLists.add(posFeeList);
                    }

                    // Rows are built from the fields shown for each loaded event, each with
                    // productType "commonly" and mercType "oneYard", which separate them from the
                    // standard rows in the same list.
                    if (ONE_ORDER1) {
                        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();
                        posFeeList.setId(ONE_ORDER1_ID);
                        posFeeList.setAgentNumber(mAgentNum);
                        posFeeList.setAgentNum(mAgentNum);
                        posFeeList.setEventNum(ONE_ORDER1_EVENTNUM);
                        posFeeList.setT1DebitCardFee(oneOrder1Jjk.getText().toString().trim());
                        posFeeList.setT1DebitCardFixed(oneOrder1JjkTop.getText().toString().trim());
                        posFeeList.setT1CreditCardFee(oneOrder1Djk.getText().toString().trim());
                        posFeeList.setProfitRatio(oneOrder1Profit.getText().toString().trim());
                        posFeeList.setProductType("commonly");
                        posFeeList.setMercType("oneYard");
                        posFeeLists.add(posFeeList);
                    }
                    if (ONE_ORDER2) {
                        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();
                        posFeeList.setId(ONE_ORDER2_ID);
                        posFeeList.setAgentNumber(mAgentNum);
                        posFeeList.setAgentNum(mAgentNum);
                        posFeeList.setEventNum(ONE_ORDER2_EVENTNUM);
                        posFeeList.setT1DebitCardFee(oneOrder2Jjk.getText().toString().trim());
                        posFeeList.setT1DebitCardFixed(oneOrder2JjkTop.getText().toString().trim());
                        posFeeList.setT1CreditCardFee(oneOrder2Djk.getText().toString().trim());
                        posFeeList.setProfitRatio(oneOrder2Profit.getText().toString().trim());
                        posFeeList.setProductType("commonly");
                        posFeeList.setMercType("oneYard");
                        posFeeLists.add(posFeeList);
                    }
                    if (ONE_SIGN) {
                        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();
                        posFeeList.setId(ONE_SIGN_ID);
                        posFeeList.setAgentNumber(mAgentNum);
                        posFeeList.setAgentNum(mAgentNum);
                        posFeeList.setEventNum(ONE_SIGN_EVENTNUM);
                        posFeeList.setT1DebitCardFee(oneSignJjk.getText().toString().trim());
                        posFeeList.setT1DebitCardFixed(oneSignJjkTop.getText().toString().trim());
                        posFeeList.setT1CreditCardFee(oneSignDjk.getText().toString().trim());
                        posFeeList.setProfitRatio(oneSignProfit.getText().toString().trim());
                        posFeeList.setProductType("commonly");
                        posFeeList.setMercType("oneYard");
                        posFeeLists.add(posFeeList);
                    }
                    if (ONE_MOVE) {

                        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();
                        posFeeList.setId(ONE_MOVE_ID);
                        posFeeList.setAgentNumber(mAgentNum);
                        posFeeList.setAgentNum(mAgentNum);
                        posFeeList.setEventNum(ONE_MOVE_EVENTNUM);
                        posFeeList.setT1DebitCardFee(oneMoveJjk.getText().toString().trim());
                        posFeeList.setT1DebitCardFixed(oneMoveJjkTop.getText().toString().trim());
                        posFeeList.setT1CreditCardFee(oneMoveDjk.getText().toString().trim());
                        posFeeList.setProfitRatio(oneMoveProfit.getText().toString().trim());
                        posFeeList.setProductType("commonly");
                        posFeeList.setMercType("oneYard");
                        posFeeLists.add(posFeeList);

                    }
                    if (ONE_SELF) {
                        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();
                        posFeeList.setId(ONE_SELF_ID);
                        posFeeList.setT1DebitCardFee(oneSelfJjk.getText().toString().trim());
                        posFeeList.setAgentNumber(mAgentNum);
                        posFeeList.setAgentNum(mAgentNum);
                        posFeeList.setEventNum(ONE_SELF_EVENTNUM);
                        posFeeList.setT1DebitCardFixed(oneSelfJjkTop.getText().toString().trim());
                        posFeeList.setT1CreditCardFee(oneSelfDjk.getText().toString().trim());
                        posFeeList.setProfitRatio(oneSelfProfit.getText().toString().trim());
                        posFeeList.setProductType("commonly");
                        posFeeList.setMercType("oneYard");
                        posFeeLists.add(posFeeList);
                    }
                    if (ONE_REBOUND) {
                        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();
                        posFeeList.setId(ONE_REBOUND_ID);
                        posFeeList.setAgentNumber(mAgentNum);
                        posFeeList.setAgentNum(mAgentNum);
                        posFeeList.setEventNum(ONE_REBOUND_EVENTNUM);
                        posFeeList.setT1DebitCardFee(oneReboundJjk.getText().toString().trim());
                        posFeeList.setT1DebitCardFixed(oneReboundJjkTop.getText().toString().trim());
                        posFeeList.setT1CreditCardFee(oneReboundDjk.getText().toString().trim());
                        posFeeList.setProfitRatio(oneReboundProfit.getText().toString().trim());
                        posFeeList.setProductType("commonly");
                        posFeeList.setMercType("oneYard");
                        posFeeLists.add(posFeeList);
                    }
                }
                // 标准交易
                if (NORMAL_FEE) {
                    // These two rows go through addNormalFee. Like the prefer rows built below,
                    // they are sent with mercType "stand".
                    if (NORMAL_NO) {
                        ManageAgentDetailUploadBean.PosFeeList posFeeList = addNormalFee(NORMAL_NO_ID, mAgentNum, NORMAL_NO_EVENTNUM, normalNoJjk, normalNoJjkTop, normalNoDjk, normalNoProfit, "commonly", "stand");
                        posFeeLists.add(posFeeList);
                    }
                    if (NORMAL_ORDER1) {
                        ManageAgentDetailUploadBean.PosFeeList posFeeList = addNormalFee(NORMAL_ORDER1_ID, mAgentNum, NORMAL_ORDER1_EVENTNUM, normalOrder1Jjk, normalOrder1JjkTop, normalOrder1Djk, normalOrder1Profit, "commonly", "stand");
                        posFeeLists.add(posFeeList);
                    }
                    // The remaining standard rows are built inline with the same fields
                    // addNormalFee sets, in the order order2, sign, move, self, rebound.
                    if (NORMAL_ORDER2) {
                        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();
                        posFeeList.setId(NORMAL_ORDER2_ID);
                        posFeeList.setAgentNum(mAgentNum);
                        posFeeList.setAgentNumber(mAgentNum);
                        posFeeList.setEventNum(NORMAL_ORDER2_EVENTNUM);
                        posFeeList.setT1DebitCardFee(normalOrder2Jjk.getText().toString().trim());
                        posFeeList.setT1DebitCardFixed(normalOrder2JjkTop.getText().toString().trim());
                        posFeeList.setT1CreditCardFee(normalOrder2Djk.getText().toString().trim());
                        posFeeList.setProfitRatio(normalOrder2Profit.getText().toString().trim());
                        posFeeList.setProductType("commonly");
                        posFeeList.setMercType("stand");
                        posFeeLists.add(posFeeList);
                    }
                    if (NORMAL_SIGN) {
                        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();
                        posFeeList.setId(NORMAL_SIGN_ID);
                        posFeeList.setAgentNumber(mAgentNum);
                        posFeeList.setAgentNum(mAgentNum);
                        posFeeList.setEventNum(NORMAL_SIGN_EVENTNUM);
                        posFeeList.setT1DebitCardFee(normalSignJjk.getText().toString().trim());
                        posFeeList.setT1DebitCardFixed(normalSignJjkTop.getText().toString().trim());
                        posFeeList.setT1CreditCardFee(normalSignDjk.getText().toString().trim());
                        posFeeList.setProfitRatio(normalSignProfit.getText().toString().trim());
                        posFeeList.setProductType("commonly");
                        posFeeList.setMercType("stand");
                        posFeeLists.add(posFeeList);
                    }
                    if (NORMAL_MOVE) {
                        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();
                        posFeeList.setId(NORMAL_MOVE_ID);
                        posFeeList.setAgentNumber(mAgentNum);
                        posFeeList.setAgentNum(mAgentNum);
                        posFeeList.setEventNum(NORMAL_MOVE_EVENTNUM);
                        posFeeList.setT1DebitCardFee(normalMoveJjk.getText().toString().trim());
                        posFeeList.setT1DebitCardFixed(normalMoveJjkTop.getText().toString().trim());
                        posFeeList.setT1CreditCardFee(normalMoveDjk.getText().toString().trim());
                        posFeeList.setProfitRatio(normalMoveProfit.getText().toString().trim());
                        posFeeList.setProductType("commonly");
                        posFeeList.setMercType("stand");
                        posFeeLists.add(posFeeList);
                    }
                    if (NORMAL_SELF) {
                        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();
                        posFeeList.setId(NORMAL_SELF_ID);
                        posFeeList.setAgentNumber(mAgentNum);
                        posFeeList.setAgentNum(mAgentNum);
                        posFeeList.setEventNum(NORMAL_SELF_EVENTNUM);
                        posFeeList.setT1DebitCardFee(normalSelfJjk.getText().toString().trim());
                        posFeeList.setT1DebitCardFixed(normalSelfJjkTop.getText().toString().trim());
                        posFeeList.setT1CreditCardFee(normalSelfDjk.getText().toString().trim());
                        posFeeList.setProfitRatio(normalSelfProfit.getText().toString().trim());
                        posFeeList.setProductType("commonly");
                        posFeeList.setMercType("stand");
                        posFeeLists.add(posFeeList);
                    }
                    if (NORMAL_REBOUND) {
                        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();
                        posFeeList.setId(NORMAL_REBOUND_ID);
                        posFeeList.setAgentNumber(mAgentNum);
                        posFeeList.setAgentNum(mAgentNum);
                        posFeeList.setEventNum(NORMAL_REBOUND_EVENTNUM);
                        posFeeList.setT1DebitCardFee(normalReboundJjk.getText().toString().trim());
                        posFeeList.setT1DebitCardFixed(normalReboundJjkTop.getText().toString().trim());
                        posFeeList.setT1CreditCardFee(normalReboundDjk.getText().toString().trim());
                        posFeeList.setProfitRatio(normalReboundProfit.getText().toString().trim());
                        posFeeList.setProductType("commonly");
                        posFeeList.setMercType("stand");
                        posFeeLists.add(posFeeList);
                    }
                }

                // Each non-empty list in AgentExbandFeeActivity.saveMap adds "stand" rows that
                // carry no id, built from the stored event number, fees and profit ratio. It also
                // sets NORMAL_FEE, so the fee list is attached even when the detail had no
                // standard rows.
                for (Map.Entry<String, ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>> entry : AgentExbandFeeActivity.saveMap.entrySet()) {
                    ArrayList value = entry.getValue();
                    System.out.println(value.size());
                    if (value.size() != 0) {
                        NORMAL_FEE = true;
                        for (int i = 0; i < value.size(); i++) {
                            System.out.println(((NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean) value.get(i)).getProfitratio());

                            ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();
                            posFeeList.setAgentNumber(mAgentNum);
                            posFeeList.setAgentNum(mAgentNum);
                            posFeeList.setEventNum(((NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean) value.get(i)).getEventnum());
                            posFeeList.setT1DebitCardFee(((NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean) value.get(i)).getT1debitcardfee());
                            posFeeList.setT1DebitCardFixed(((NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean) value.get(i)).getT1debitcardfixed());
                            posFeeList.setT1CreditCardFee(((NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean) value.get(i)).getT1creditcardfee());
                            posFeeList.setProfitRatio(((NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean) value.get(i)).getProfitratio());
                            posFeeList.setProductType("commonly");
                            posFeeList.setMercType("stand");
                            posFeeLists.add(posFeeList);
                        }
                    }
                }
                System.out.println(posFeeLists);

                // When neither section applies, posFeeList is left unset on the bean rather than
                // sent as an empty list.
                if (NORMAL_FEE || ONE_YARD_FEE) {
                    uploadBean.setPosFeeList(posFeeLists);
                }

                final List<ManageAgentDetailUploadBean.PatchListBean> patchList = new ArrayList<>();
                // Amounts come from mPatchList, which MyAdapter updates as the user types, so
                // edited patch amounts are sent without reading the views.
                for (int i = 0; i < mPatchList.size(); i++) {
                    ManageAgentDetailUploadBean.PatchListBean patchListBean = new ManageAgentDetailUploadBean.PatchListBean();
                    patchListBean.setCashAmount(mPatchList.get(i).getCashAmount());
                    patchListBean.setEventNum(mPatchList.get(i).getEventNum());
                    patchList.add(patchListBean);
                }
                submitPatchList.clear();
                submitPatchList.addAll(patchList);
                // The patch list is stored as a JSON string inside the bean, so the request JSON
                // carries it as one nested string.
                uploadBean.setPatchList(new Gson().toJson(submitPatchList));

                final String entityJson = new Gson().toJson(uploadBean);
                LogUtils.d(entityJson);
                String checkUrl = URLManager.BASE_URL + "pmsagentinfo/checkAgentFee.action";
                try {
                    // The bean first goes to the fee check endpoint; only its reply decides
                    // whether uploadData runs directly or after the negative profit warning.
                    OkGo.<String>post(checkUrl).params("requestData", Des3Util.encode(entityJson)).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String response, Call call, Response response2) {
                            getTipDialog().dismiss();
                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                                System.out.println(jsonObject);
                                String finalDecode = Des3Util.decode(jsonObject.getString("responseData"));
                                JsonUtil.i("tag-----------", finalDecode);
                                ManageAgentMinusBean minusBean = new Gson().fromJson(finalDecode, ManageAgentMinusBean.class);
                                if (minusBean.getCode().equals("0000")) {
                                    final ManageAgentMinusBean.ResponseBean response1 = minusBean.getResponse();
                                    // Any value other than "true", including "false", counts as no
                                    // negative profit; the dialog was dismissed above, so it is
                                    // shown again for the save.
                                    if (!response1.getIsDebtFee().equals("true")) {     //没有负分润
                                        getTipDialog().show();      //接着上传
                                        uploadData(entityJson);
                                    } else {
                                        // The warning cannot be cancelled. One button opens
                                        // AgentMinusProfitActivity with the decoded check reply;
                                        // the other submits anyway.
                                        ColorDialog colorDialog = new ColorDialog(mContext);
                                        colorDialog.setTitle("警告");
                                        colorDialog.setContentText("您修改后的账户存在负利润，是否继续提交？")
                                                .setAnimationEnable(true)
                                                .setColor(ContextCompat.getColor(mContext, R.color.white)).setCancelable(false);
                                        colorDialog.setPositiveListener("前往查看", new ColorDialog

                                                .OnPositiveListener() {
                                            @Override
                                            public void onClick(ColorDialog dialog) {
                                                dialog.dismiss();
                                                startActivity(new Intent(mContext, AgentMinusProfitActivity.class).putExtra("data", finalDecode));
                                            }
                                        }).setNegativeListener("继续提交", new ColorDialog.OnNegativeListener() {
                                            @Override
                                            public void onClick(ColorDialog dialog) {
                                                dialog.dismiss();
                                                getTipDialog().show();
                                                // The same bean is reused: it is marked with
                                                // isDebtFee "true" and given the agent and merchant
                                                // debt lists from the check, then serialized again,
                                                // because entityJson predates these fields.
                                                uploadBean.setIsDebtFee("true");
                                                uploadBean.setAgentDebtList(response1.getAgent());
                                                uploadBean.setMercDebtList(response1.getMerc());

                                                String s2 = new Gson().toJson(uploadBean);
                                                uploadData(s2);
                                            }
                                        }).show();
                                    }
                                } else {
                                    try {
                                        ErrorDialogUtil.showAlertDialog(mContext, minusBean.getMsg());
                                    } catch (Exception e) {
                                        e.printStackTrace();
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
     * Posts the given JSON to the save endpoint in the same encoded envelope. On "0000" it shows
     * the server message and finishes the screen; otherwise it shows the message in an alert,
     * falling back to a toast.
     */
    public void uploadData(String entityJson) {
        LogUtils.d(entityJson);
        String saveUrl = URLManager.BASE_URL + "pmsagentinfo/saveAgentChangeInfo.action";
        try {
            OkGo.<String>post(saveUrl).params("requestData", Des3Util.encode(entityJson)).execute(new StringCallback() {
                @Override
                public void onSuccess(String response, Call call, Response response2) {
                    getTipDialog().dismiss();
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                        System.out.println(jsonObject);
                        String finalDecode = Des3Util.decode(jsonObject.getString("responseData"));
                        LogUtils.d(finalDecode);

                        final org.json.JSONObject jsonObject1 = new org.json.JSONObject(finalDecode);
                        if (jsonObject1.getString("code").equals("0000")) {
                            ToastUtil.ToastShort(mContext, jsonObject1.getString("msg"));
                            finish();
                            return;
                        } else {
                            try {
                                ErrorDialogUtil.showAlertDialog(mContext, jsonObject1.getString("msg"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, jsonObject1.getString("msg"));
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
     * Builds one fee row from the given id, agent, event number and four fields. The parameters
     * shadow the fields with the same names, so the row always reads the EditTexts passed in, not
     * the fields named like them.
     */
    private ManageAgentDetailUploadBean.PosFeeList addNormalFee(String id, String mAgentNum, String normalSelfEventnum, EditText normalSelfJjk, EditText normalSelfJjkTop, EditText normalSelfDjk, EditText normalSelfProfit, String commonly, String stand) {
        ManageAgentDetailUploadBean.PosFeeList posFeeList = new ManageAgentDetailUploadBean.PosFeeList();
        posFeeList.setId(id);
        posFeeList.setAgentNumber(mAgentNum);
        posFeeList.setAgentNum(mAgentNum);
        posFeeList.setEventNum(normalSelfEventnum);
        posFeeList.setT1DebitCardFee(normalSelfJjk.getText().toString().trim());
        posFeeList.setT1DebitCardFixed(normalSelfJjkTop.getText().toString().trim());
        posFeeList.setT1CreditCardFee(normalSelfDjk.getText().toString().trim());
        posFeeList.setProfitRatio(normalSelfProfit.getText().toString().trim());
        posFeeList.setProductType(commonly);
        posFeeList.setMercType(stand);
        return posFeeList;
    }

    /**
     * Besides the toast it closes the tip dialog, which the upload validation relies on when it
     * returns early.
     */
    private void showToast(String s) {
        ToastUtil.ToastShort(mContext, s);
        getTipDialog().dismiss();
    }


    /**
     * GETs the branch list from URLManager.branchUrl with citycode set to cityId and mainbank set
     * to bankId, plus the userToken header; the reply is handed to handleDataBranch.
     */
    private void requestBranch() {
        getTipDialog().show();

        String uploadUrl = URLManager.branchUrl;

        RequestParams params = new RequestParams();
        params.addQueryStringParameter("citycode", cityId);
        params.addQueryStringParameter("mainbank", bankId);
        params.addHeader("userToken", BaseApplication.getToken());

        System.out.println(params);
        XutilsHttp.get(params, uploadUrl, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                AppLog.e(TAG, "result-----------------" + responseInfo.result);
                // As in requestData, an empty reply ends the request silently.
                if (responseInfo.result == null || responseInfo.result.equals("")) {
                    return;
                }

                try {
                    JSONObject jsonObj = new JSONObject(responseInfo.result);
                    handleDataBranch(jsonObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                getTipDialog().dismiss();
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });

    }

    /**
     * Branches are read from the top-level "data" array, not from "response"; a reply without
     * "response" or "data" throws JSONException, which the caller catches, and no dialog appears.
     */
    private void handleDataBranch(JSONObject jsonObj) throws JSONException {
        String response = jsonObj.getJSONObject("response").getString("code");
        String branchData = jsonObj.getJSONArray("data").toString();
        childList = FastJsonUtils.getList(branchData, BranchResponseDTO.class);
        showbranchDialog();
    }

    /**
     * childList holds the full branch list from the last lookup; newchildBankList holds the
     * current search results.
     */
    private List<BranchResponseDTO> childList, newchildBankList;
    private BranchSelectAdapter branchSelectAdapter;

    /**
     * Each opening starts in full-list mode with the search results cleared, so a click maps to
     * childList until a search is run.
     */
    private void showbranchDialog() {
        flag_fen = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.select_dialog, null);
        //自定义标题
        builder.setTitle("选择");
        builder.setView(dialogView);

        final Dialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = dialogView.findViewById(R.id.listView);
        RelativeLayout relative = dialogView.findViewById(R.id.relative);
        final EditText station_key_words = dialogView.findViewById(R.id.station_key_words);
        TextView search = dialogView.findViewById(R.id.search);
        final LinearLayout no_order = dialogView.findViewById(R.id.no_order);

        if (newchildBankList == null) {
            newchildBankList = new ArrayList<>();
        } else {
            newchildBankList.clear();
        }

        // With no branches the search bar is hidden and the empty notice is shown.
        if (childList == null || childList.size() == 0) {         // 假如分行列表为空
            relative.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            relative.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }

        //搜索
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty keyword restores the full list. Otherwise names containing the keyword
                // as an exact, case-sensitive substring are kept; for example, "Road" keeps "East
                // Road Branch" but not "east road".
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
                    for (BranchResponseDTO branchResponseDTO : childList) {           // 筛选结果列表
                        if (branchResponseDTO.getName().contains(station_key_words.getText().toString())) {
                            newchildBankList.add(branchResponseDTO);
                        }
                    }
                    if (newchildBankList == null || newchildBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    branchSelectAdapter.setDatas(newchildBankList);
                }
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });

        branchSelectAdapter = new BranchSelectAdapter(this, childList);
        listView.setAdapter(branchSelectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position always indexes the list the adapter currently shows, which is why
                // the flag must change together with setDatas.
                if (flag_fen == 1) {        // 关键字搜索列表
                    branchName = newchildBankList.get(position).getName();
                    banknum = newchildBankList.get(position).getAlliedBankCode();
                } else {
                    branchName = childList.get(position).getName();     // 无关键字列表
                    banknum = childList.get(position).getAlliedBankCode();
                }
                tvBranchBank.setText(branchName);
                dialog.dismiss();
            }
        });
    }

    /**
     * 1 while the bank dialog shows filterResultBankList, 0 while it shows bankResponseDTOList.
     */
    private int headBranchFlag;

    /**
     * Lists the cached head banks with keyword search and works like the branch dialog. Picking a
     * bank sets headquarterName and bankId and clears the branch that belonged to the old bank.
     */
    private void showBankDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.select_dialog, null);
        //自定义标题
        builder.setTitle("选择");
        builder.setView(dialogView);

        final Dialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = dialogView.findViewById(R.id.listView);
        RelativeLayout relative = dialogView.findViewById(R.id.relative);
        final EditText station_key_words = dialogView.findViewById(R.id.station_key_words);
        TextView search = dialogView.findViewById(R.id.search);
        final LinearLayout no_order = dialogView.findViewById(R.id.no_order);
        headBranchFlag = 0;

        if (filterResultBankList == null) {
            filterResultBankList = new ArrayList<>();
        } else {
            filterResultBankList.clear();
        }

        if (bankResponseDTOList == null || bankResponseDTOList.size() == 0) {
            relative.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            relative.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }
        //搜索
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty keyword shows all banks again; otherwise bank names are matched as a
                // case-sensitive substring, and the empty notice appears when nothing matches.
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
                    for (BankResponseDTO bankResponseDTO : bankResponseDTOList) {          // 总行列表
                        if (bankResponseDTO.getBankname().contains(station_key_words.getText().toString())) {
                            filterResultBankList.add(bankResponseDTO);                      // 添加筛选结果
                        }
                    }
                    if (filterResultBankList == null || filterResultBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }

                    bankAdapter.setDatas(filterResultBankList);
                }
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //逻辑是 imm是在context中的方法，隐藏的是EditText，  imm会自动获取EditText当前活动窗口显示屏幕的token，
                //所以先获取EditText的键盘token
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });

        bankAdapter = new BankAdapter(this, bankResponseDTOList);
        listView.setAdapter(bankAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag decides whether the position refers to the filtered or the full bank
                // list.
                if (headBranchFlag == 1) {
                    headquarterName = filterResultBankList.get(position).getBankname();
                    bankId = filterResultBankList.get(position).getBankid();   //总行id
                } else {
                    headquarterName = bankResponseDTOList.get(position).getBankname();
                    bankId = bankResponseDTOList.get(position).getBankid();   //总行id
                }
                tvHeadBank.setText(headquarterName);

                // 改总行时将分行置空
                tvBranchBank.setText("");
                banknum = "";
                dialog.dismiss();
            }
        });
    }


    /**
     * Shows each patch row's event number and an editable cash amount. The list it receives is
     * mPatchList itself, and the watcher writes edits back into it for the upload.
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
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyHolder(LayoutInflater.from(context).inflate(R.layout.add_patch_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
            MyHolder myHolder = (MyHolder) viewHolder;
            // Shows the stored amount; the upload sends these values unless the user changes them.
            myHolder.tv_num.setText(data.get(i).getEventNum());
            myHolder.et_money.setText(data.get(i).getCashAmount());
            myHolder.et_money.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Empty text is not written back, so clearing the field keeps the previous
                    // amount; typing "5" and then "50" stores "5" and then "50".
                    if (!s.toString().isEmpty()) {
                        mPatchList.get(i).setCashAmount(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @Override
        public int getItemCount() {
            // One view per patch in the list that was passed in.
            return data.size();
        }

        /**
         * Holds the two views of one patch row, bound by ButterKnife from the inflated item
         * layout.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_num)
            TextView tv_num;
            @BindView(R.id.et_money)
            EditText et_money;

            MyHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}

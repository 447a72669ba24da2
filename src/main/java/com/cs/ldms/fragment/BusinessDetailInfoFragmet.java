/*
 * Shows one merchant record in three editable sections (business receipt details, the legal
 * person's ID card, and the settlement debit card) and sends each section back to the server on
 * its own. The host calls setType and setInfo before onActivityCreated. That method then locks or
 * unlocks the widgets by type, copies the record into the widgets and into public static strings,
 * and attaches watchers that keep those strings in step with edits. Tapping province, city, head
 * bank or branch fetches a list from the server and opens a pick dialog. Each pick fills shared
 * code fields (proCode, cityCode, bankId, banknum) that later list requests and the card save
 * read. Each save icon checks its section, serializes a CollectSubmitRequestDTO with Gson and
 * posts it through updateInfo.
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
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.activity.ProvinceListActivity;
import com.cs.ldms.adapter.BankAdapter;
import com.cs.ldms.adapter.BranchSelectAdapter;
import com.cs.ldms.adapter.CityAdapter;
import com.cs.ldms.adapter.ProVinceAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.BankResponseDTO;
import com.cs.ldms.entity.BaseRequestBean;
import com.cs.ldms.entity.BranchResponseDTO;
import com.cs.ldms.entity.BusinessDetailInfoBean;
import com.cs.ldms.entity.CityRequestDTO;
import com.cs.ldms.entity.CityResponseDTO;
import com.cs.ldms.entity.CollectSubmitRequestDTO;
import com.cs.ldms.entity.ProvinceResponseDTO;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.FastJsonUtils;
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
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no arguments bundle: the record and mode come only through setInfo and setType on the
 * instance. Nothing here writes them to arguments or saved state, so a fragment recreated by the
 * system starts without them.
 */
public class BusinessDetailInfoFragmet extends Fragment {

    /**
     * Handle returned by ButterKnife.bind in onCreateView and released in onDestroyView, pairing
     * the binding with the view's lifetime.
     */
    Unbinder unbinder;

    /**
     * Branch bank name; tapping it loads branches for the current cityCode and bankId, and a pick
     * in the branch dialog writes here.
     */
    @BindView(R.id.tv_branch_bank)
    TextView mTvBranchBank;
    @BindView(R.id.bank_bianji)
    TextView mBankBianji;
    @BindView(R.id.bank_select)
    RelativeLayout mBankSelect;
    @BindView(R.id.rela_sfz_fan)
    RelativeLayout mRelaSfzFan;
    //编辑主题  收款身份证信息

    @BindView(R.id.et_id_number)
    EditText mEtIdNumber;
    @BindView(R.id.et_name)
    EditText mEtName;
    /**
     * Validity start and end are TextViews, not edit fields: their text comes from mercInfo or
     * from the date picker, which writes dots between a four-digit year and two-digit month and
     * day.
     */
    @BindView(R.id.valid_kaishi)
    TextView mValidKaishi;
    @BindView(R.id.valid_jieshu)
    TextView mValidJieshu;
    @BindView(R.id.iv_person_save)
    ImageView mIvPersonSave;

    //编辑 储蓄卡
    @BindView(R.id.card_bianji)
    TextView mCardBianji;
    @BindView(R.id.province)
    RelativeLayout mProvince;
    /**
     * Card section: account number, reserved phone, settlement name and the province, city, head
     * bank and branch pickers, all sent by the mIvCardSave click.
     */
    @BindView(R.id.et_bank_card_number)
    EditText mEtBankCardNumber;

    @BindView(R.id.iv_card_save)
    ImageView mIvCardSave;
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.ll_checked)
    LinearLayout mLlChecked;

    //编辑商户小票

    @BindView(R.id.et_short_name)
    EditText mEtShortName;
    /**
     * Business area text. Loading a record fills it with province, city and area names run
     * together without a separator, while onActivityResult writes the names joined by "-".
     */
    @BindView(R.id.select_business_area)
    TextView mSelectBusinessArea;
    @BindView(R.id.branch_select)
    RelativeLayout mBranchSelect;
    @BindView(R.id.et_area_detail)
    EditText mEtAreaDetail;
    @BindView(R.id.et_contect_people)
    EditText mEtContectPeople;
    @BindView(R.id.et_contect_phone)
    EditText mEtContectPhone;
    @BindView(R.id.shipin_text)
    TextView mShipinText;
    @BindView(R.id.iv_upload_business)
    ImageView iv_upload_business;

    @BindView(R.id.fast_scrllview)
    ReboundScrollView mFastScrllview;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.city)
    RelativeLayout mCity;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_head_bank)
    TextView mTvHeadBank;


    /**
     * Card validity dates as last loaded or picked; static like the other mirrored strings below.
     */
    public static String startTime = "";
    public static String endTime = "";
    /**
     * Display mode from setType. Values 1 and 3 lock the form and hide the save icons; any other
     * value, including the default 0 when setType is never called, leaves it editable.
     */
    private int type;

    @BindView(R.id.bank_card_name)
    EditText mEtSettlementname;
    /**
     * These public static strings mirror the latest values of the form: onActivityCreated seeds
     * them from mercInfo and the text watchers overwrite them on every edit. Being static, they
     * are shared by all instances of this class and keep their values after the fragment's view is
     * gone.
     */
    public static String busiLinkMan = "";
    public static String busiLinkPhone = "";
    public static String idNumber = "";
    public static String commName = "";
    public static String clrMerc = "";
    public static String commPhone = "";
    public static String settleName = "";
    /**
     * Province and city codes of the settling bank. They come from splitting the record's bank
     * province-city string and are replaced by the province and city dialogs. The card save joins
     * them as proCode-cityCode; the city request sends proCode and the branch query sends
     * cityCode.
     */
    public static String proCode = "";
    public static String cityCode = "";

    public static String shotrName = "";
    /**
     * Endpoint of the request being built; requestBranch and RequestData overwrite it on each
     * call.
     */
    private String url;
    /**
     * Body sent as requestData by RequestData. Only the city request assigns it, so province and
     * bank requests send the value from the last city request, or null before any.
     */
    private String jsonParamsString;
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    private List<CityResponseDTO> cityResponseDTOList;
    /**
     * Request kinds passed to RequestData and back into processBusinessWork to pick the endpoint,
     * the DTO type and the dialog; the numbers only need to differ from each other.
     */
    private static final int PROVINCE = 8;
    private static final int CITY_CODE = 9;

    private List<BankResponseDTO> bankResponseDTOList;
    /**
     * Head bank list request kind, handled alongside PROVINCE and CITY_CODE.
     */
    private static final int BANKCODE = 7;
    private ProVinceAdapter proVinceAdapter;
    private CityAdapter cityAdapter;
    private BankAdapter bankAdapter;
    private String proName;
    private String cityName;
    /**
     * Head banks whose name contains the last search keyword in the bank dialog; cleared each time
     * the dialog opens and on each non-empty search.
     */
    private ArrayList<BankResponseDTO> filterResultBankList;
    private String headquarterName;
    /**
     * 0 means the branch rows on screen come from childList, 1 means from newchildBankList; the
     * item click reads it to turn a row position into the right branch.
     */
    private int flag_fen;//网点在筛选列表中的状态
    private ArrayList<BranchResponseDTO> newchildBankList;
    /**
     * Id of the chosen head bank. It is seeded from the record and replaced by the bank dialog;
     * picking a new province or city clears it. It is sent as mainbank in the branch query.
     */
    private String bankId;
    /**
     * Same role as flag_fen for the bank dialog: 1 while rows come from filterResultBankList, 0
     * while they come from bankResponseDTOList.
     */
    private int headBranchFlag;
    /**
     * Cleared in onActivityCreated when a record is present, and set only by a branch pick; the
     * province, city and bank dialogs leave it unchanged.
     */
    public static String banknum = "";
    /**
     * Branches from the last branch response; the unfiltered source of the branch dialog.
     */
    private List<BranchResponseDTO> childList;
    private BranchSelectAdapter branchSelectAdapter;
    public static String headBankName = "";
    public static String branchBankName = "";
    public static String branchName = "";
    public static String busAddr = "";
    /**
     * Ids of the business area from ProvinceListActivity joined by "-", for example ids 11, 1101
     * and 110101 give 11-1101-110101. It is reset to "" when a record loads and refilled only by
     * onActivityResult, and the business save sends it as province_city.
     */
    public static String province_city = "";
    /**
     * Loading dialog built on first use by getTipDialog.
     */
    private QMUITipDialog tipDialog;
    private long id;

    /**
     * Public no-argument constructor, which the framework uses to create and recreate fragments.
     */
    public BusinessDetailInfoFragmet() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View detail_info_view = View.inflate(getContext(), R.layout.layout_business_detail_info, null);
        unbinder = ButterKnife.bind(this, detail_info_view);
        return detail_info_view;
    }

    /**
     * Runs after the view exists, so the bound widgets are ready. It applies the lock state from
     * type, then copies mercInfo into the statics and widgets, then attaches the watchers. Because
     * the watchers come last, the initial setText calls do not pass through them; the statics are
     * assigned directly instead.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Read-only mode: the three save icons become invisible and the text fields and pickers
        // are disabled. Invisible or disabled views receive no clicks, so none of the edit or save
        // paths in onViewClicked can start.
        if (type == 1 || type == 3) {
            iv_upload_business.setVisibility(View.INVISIBLE);
            mIvPersonSave.setVisibility(View.INVISIBLE);
            mIvCardSave.setVisibility(View.INVISIBLE);
            mEtShortName.setEnabled(false);
            mSelectBusinessArea.setEnabled(false);
            mEtAreaDetail.setEnabled(false);

            mEtIdNumber.setEnabled(false);
            mEtName.setEnabled(false);
            mValidKaishi.setEnabled(false);
            mValidJieshu.setEnabled(false);

            mEtBankCardNumber.setEnabled(false);
            mEtPhone.setEnabled(false);
            mEtContectPhone.setEnabled(false);
            mEtContectPeople.setEnabled(false);

            mTvProvince.setEnabled(false);
            mTvCity.setEnabled(false);
            mTvHeadBank.setEnabled(false);
            mTvBranchBank.setEnabled(false);
            mEtSettlementname.setEnabled(false);
        } else {
            iv_upload_business.setVisibility(View.VISIBLE);
            mIvPersonSave.setVisibility(View.VISIBLE);
            mIvCardSave.setVisibility(View.VISIBLE);
            mEtShortName.setEnabled(true);
            mSelectBusinessArea.setEnabled(true);
            mEtAreaDetail.setEnabled(true);

            mEtIdNumber.setEnabled(true);
            mEtName.setEnabled(true);
            mValidKaishi.setEnabled(true);
            mValidJieshu.setEnabled(true);

            mEtBankCardNumber.setEnabled(true);
            mEtPhone.setEnabled(true);
            mEtContectPhone.setEnabled(true);
            mEtContectPeople.setEnabled(true);

            mTvProvince.setEnabled(true);
            mTvCity.setEnabled(true);
            mTvHeadBank.setEnabled(true);
            mTvBranchBank.setEnabled(true);
            mEtSettlementname.setEnabled(true);
        }

        // Only when a record was given. The bank codes, branch number and area ids are cleared
        // first, since as statics they may still hold values from an earlier record; the split
        // below refills the codes.
        if (mercInfo != null) {
            proCode = "";
            cityCode = "";
            banknum = "";
            province_city = "";
            try {
                String pro_city = mercInfo.getBankProvinceCity();
                if (!TextUtils.isEmpty(pro_city)) {
                    // For example, "11-1100" gives proCode "11" and cityCode "1100". Without a
                    // "-", split[1] throws after proCode is already set; the catch logs it and
                    // cityCode stays empty.
                    String[] split = pro_city.split("-");
                    proCode = split[0];
                    cityCode = split[1];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Both branches copy the same getters into the same statics and widgets; the first
            // runs in read-only mode.
            if (type == 1 || type == 3) {
                shotrName = mercInfo.getShortName();
                mEtShortName.setText(shotrName);
                bankId = mercInfo.getHeadBankID();
                mSelectBusinessArea.setText(mercInfo.getBusinessPro() + mercInfo.getBusinessCity() + mercInfo.getBusinessArea());
                busAddr = mercInfo.getBusAddr();
                mEtAreaDetail.setText(busAddr);

                idNumber = mercInfo.getCrpIdNo();
                mEtIdNumber.setText(idNumber);
                try {
                    commName = mercInfo.getCorporationName();
                } catch (Exception e) {
                    e.printStackTrace();
                    commName = mercInfo.getCorporationName();
                }
                mEtName.setText(commName);
                startTime = mercInfo.getCardStartdate();
                mValidKaishi.setText(startTime);
                endTime = mercInfo.getCardEnddate();
                mValidJieshu.setText(endTime);

                try {
                    clrMerc = mercInfo.getClrMerc();
                } catch (Exception e) {
                    e.printStackTrace();
                    clrMerc = mercInfo.getClrMerc();
                }
                mEtBankCardNumber.setText(clrMerc);
                try {
                    commPhone = mercInfo.getCorporationPhone();
                } catch (Exception e) {
                    e.printStackTrace();
                    commPhone = mercInfo.getCorporationPhone();
                }
                mEtPhone.setText(commPhone);
                try {
                    settleName = mercInfo.getSettlementname();
                } catch (Exception e) {
                    e.printStackTrace();
                    settleName = mercInfo.getSettlementname();
                }
                mEtSettlementname.setText(settleName);

                try {
                    busiLinkMan = mercInfo.getLinkMan();
                } catch (Exception e) {
                    e.printStackTrace();
                    busiLinkMan = mercInfo.getLinkMan();
                }
                mEtContectPeople.setText(busiLinkMan);
                try {
                    busiLinkPhone = mercInfo.getPhone();
                } catch (Exception e) {
                    e.printStackTrace();
                    busiLinkPhone = mercInfo.getPhone();
                }
                mEtContectPhone.setText(busiLinkPhone);
                // Bank province and city are shown by name, while proCode and cityCode hold the
                // codes taken from the split above.
                mTvProvince.setText(mercInfo.getBankpro());
                headBankName = mercInfo.getHeadquartersbank();
                mTvHeadBank.setText(headBankName);
                branchBankName = mercInfo.getBankname();
                mTvBranchBank.setText(branchBankName);
                mTvCity.setText(mercInfo.getBankcity());
            } else {
                shotrName = mercInfo.getShortName();
                mEtShortName.setText(shotrName);
                bankId = mercInfo.getHeadBankID();
                mSelectBusinessArea.setText(mercInfo.getBusinessPro() + mercInfo.getBusinessCity() + mercInfo.getBusinessArea());
                busAddr = mercInfo.getBusAddr();
                mEtAreaDetail.setText(busAddr);

                idNumber = mercInfo.getCrpIdNo();
                mEtIdNumber.setText(idNumber);
                commName = mercInfo.getCorporationName();
                mEtName.setText(commName);
                startTime = mercInfo.getCardStartdate();
                mValidKaishi.setText(startTime);
                endTime = mercInfo.getCardEnddate();
                mValidJieshu.setText(endTime);

                clrMerc = mercInfo.getClrMerc();
                mEtBankCardNumber.setText(clrMerc);
                commPhone = mercInfo.getCorporationPhone();
                mEtPhone.setText(commPhone);
                settleName = mercInfo.getSettlementname();
                mEtSettlementname.setText(settleName);


                busiLinkMan = mercInfo.getLinkMan();
                mEtContectPeople.setText(busiLinkMan);
                busiLinkPhone = mercInfo.getPhone();
                mEtContectPhone.setText(busiLinkPhone);
                mTvProvince.setText(mercInfo.getBankpro());
                headBankName = mercInfo.getHeadquartersbank();
                mTvHeadBank.setText(headBankName);
                branchBankName = mercInfo.getBankname();
                mTvBranchBank.setText(branchBankName);
                mTvCity.setText(mercInfo.getBankcity());
            }
        }

        // Each of the watchers below copies the field's whole text into its static after every
        // change. Only afterTextChanged does any work; the other two callbacks are empty.
        mEtShortName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                shotrName = s.toString();
            }
        });

        mEtAreaDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                busAddr = s.toString();
            }
        });

        mEtContectPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                busiLinkPhone = s.toString();
            }
        });

        mEtContectPeople.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                busiLinkMan = s.toString();
            }
        });

        mEtIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                idNumber = s.toString();
            }
        });

        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                commName = s.toString();
            }
        });

        mEtSettlementname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                settleName = s.toString();
            }
        });

        // The card number mirror keeps spaces as typed; the card save trims the widget text itself
        // rather than reading clrMerc.
        mEtBankCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                clrMerc = s.toString();
            }
        });

        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                commPhone = s.toString();
            }
        });

    }

    /**
     * Stores an id from the host; the saves take the merchant id from mercInfo instead.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * ButterKnife's unbind sets the bound view fields to null, so code running after this point
     * cannot use them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Builds the loading dialog on first call and returns the same one afterwards. All requests
     * show and dismiss this single dialog, so when requests overlap, the first to finish hides it.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }

    /**
     * 传递进来的数据
     */
    private BusinessDetailInfoBean.ResponseBean.MercInfoBean mercInfo;

    /**
     * Must be called before onActivityCreated for the record to be shown. The three saves read
     * mercInfo.getId and getMercNum, so they also need it set.
     */
    public void setInfo(BusinessDetailInfoBean.ResponseBean.MercInfoBean mercInfo) {
        this.mercInfo = mercInfo;
    }

    /**
     * Hides the keyboard for the whole activity window so the date picker is not covered. It
     * throws if the fragment is detached, because getContext and getActivity then return null;
     * both callers catch that.
     */
    private void hideSoftKey() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Formats a picked date with a four-digit year and two-digit month and day separated by dots;
     * a new SimpleDateFormat is built per call.
     */
    private String getTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

    /**
     * Must be called before onActivityCreated, which reads type once; a later call does not relock
     * or unlock widgets already set up.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Bank province; tapping it loads the province list through RequestData.
     */
    @BindView(R.id.tv_province)
    TextView mTvProvince;

    /**
     * One handler for every clickable widget, dispatched on view id. Province, city and head bank
     * go through RequestData; branch goes through requestBranch. The dates open a picker, the area
     * opens ProvinceListActivity, and the save icons check their section, then call updateInfo.
     */
    @OnClick({R.id.valid_kaishi, R.id.valid_jieshu, R.id.select_business_area, R.id.iv_upload_business,
            R.id.iv_person_save, R.id.iv_card_save, R.id.tv_head_bank, R.id.tv_branch_bank, R.id.tv_city,
            R.id.tv_province})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // On success RequestData passes the reply to processBusinessWork, which opens the bank
            // dialog; an exception thrown while building the request is only printed.
            case R.id.tv_head_bank: {
                try {
                    RequestData(BANKCODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case R.id.tv_branch_bank: {
                // Branch lookup needs both cityCode and bankId. A new province clears both and a
                // new city clears bankId, so after changing either the user picks again in the
                // order province, city, head bank, branch.
                if (TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(bankId)) {
                    ToastUtil.ToastShort(getContext(), "请先选择省份和总行");
                } else {
                    requestBranch();
                }
            }
            break;
            case R.id.tv_city: {
                // Checks the province text rather than proCode; after a record loads both are
                // filled, and a province pick sets both.
                if (TextUtils.isEmpty(mTvProvince.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请先选择省");
                } else {
                    try {
                        RequestData(CITY_CODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            break;
            case R.id.tv_province: {
                try {
                    RequestData(PROVINCE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            // The keyboard is hidden first so the picker can be seen. The picker opens on today's
            // date rather than the current field value, and only a confirmed choice writes
            // startTime and the field.
            case R.id.valid_kaishi:
                try {
                    hideSoftKey();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TimePickerView valid_kaishi = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        startTime = getTime(date);
                        mValidKaishi.setText(startTime);
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                valid_kaishi.setDate(Calendar.getInstance());
                valid_kaishi.show();
                break;

            // Same flow as the start date, writing endTime and the end-date field.
            case R.id.valid_jieshu:
                try {
                    hideSoftKey();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TimePickerView valid_jieshu = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        endTime = getTime(date);
                        mValidJieshu.setText(endTime);
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                valid_jieshu.setDate(Calendar.getInstance());
                valid_jieshu.show();
                break;

            // Checks the four ID fields in order and stops at the first empty one with a single
            // toast. The request then carries only this section plus fixed markers and the
            // merchant keys.
            case R.id.iv_person_save:
                if (mEtIdNumber.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请输入身份证号");
                } else if (mEtName.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请输入姓名");
                } else if (mValidKaishi.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择身份证有效期开始日期");
                } else if (mValidJieshu.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择身份证有效期结束日期");
                } else {
                    CollectSubmitRequestDTO collectSubmitBean = new CollectSubmitRequestDTO();
                    collectSubmitBean.setCrp_id_no(mEtIdNumber.getText().toString());
                    collectSubmitBean.setCorporation_name(!mEtName.getText().toString().equals("") ? mEtName.getText().toString() : "");

                    collectSubmitBean.setCard_startdate(mValidKaishi.getText().toString());
                    collectSubmitBean.setCard_enddate(mValidJieshu.getText().toString());
                    // ID type "1", merchant type "oneYard" and save type "1" are fixed values; the
                    // card save sends the same three, the business save only the last two.
                    collectSubmitBean.setCrp_id_typ("1");
                    collectSubmitBean.setMer_type("oneYard");
                    collectSubmitBean.setSaveType("1");
                    // mercInfo must be non-null here. Concatenating with "" turns the id and
                    // merchant number into text, so an id of 42 becomes "42".
                    collectSubmitBean.setMercId("" + mercInfo.getId());
                    collectSubmitBean.setMercNum("" + mercInfo.getMercNum());
                    collectSubmitBean.setAgentNum(BaseApplication.get("user", ""));
                    Gson gson = new Gson();
                    // The JSON is printed to standard output as plain text; updateInfo encodes it
                    // before sending.
                    String s = gson.toJson(collectSubmitBean);
                    System.out.println(s);
                    updateInfo(s);
                }

                break;

            // Checks the seven card fields in order: name, card number, phone, province, city,
            // head bank, branch. The first empty one produces the only toast.
            case R.id.iv_card_save:
                if (TextUtils.isEmpty(mEtSettlementname.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请输入结算账户名");
                } else if (TextUtils.isEmpty(mEtBankCardNumber.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请输入结算账户卡号");
                } else if (mEtPhone.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请输入银行预留手机号");
                } else if (mTvProvince.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择开户省份");
                } else if (mTvCity.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择开户城市");
                } else if (mTvHeadBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择总行名称");
                } else if (mTvBranchBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择分行名称");
                } else {
                    CollectSubmitRequestDTO collectSubmitBean = new CollectSubmitRequestDTO();
                    collectSubmitBean.setAgentNum(BaseApplication.get("user", ""));
                    collectSubmitBean.setCrp_id_typ("1");
                    collectSubmitBean.setMer_type("oneYard");
                    collectSubmitBean.setSaveType("1");
                    collectSubmitBean.setMercId("" + mercInfo.getId());
                    collectSubmitBean.setMercNum("" + mercInfo.getMercNum());
                    // Card number and settlement name are trimmed; the phone goes as typed.
                    collectSubmitBean.setClr_merc(mEtBankCardNumber.getText().toString().trim());
                    collectSubmitBean.setCorporation_phone(mEtPhone.getText().toString());
                    // Sends "proCode-cityCode" only when both codes are set, for example 11 and
                    // 1100 give 11-1100. If either is empty it sends "", even though the province
                    // and city text passed the checks above.
                    String provinceCityCode = "";
                    if (!TextUtils.isEmpty(proCode) && !TextUtils.isEmpty(cityCode)) {
                        provinceCityCode = proCode + "-" + cityCode;
                    }
                    collectSubmitBean.setBank_province_city(provinceCityCode);
                    collectSubmitBean.setHeadquartersbank(mTvHeadBank.getText().toString());
                    collectSubmitBean.setBankname(mTvBranchBank.getText().toString());
                    // banknum holds the code of the branch last picked in the branch dialog for
                    // this merchant. It is "" if none was picked, since it is not filled from
                    // mercInfo.
                    collectSubmitBean.setBanksysnumber(banknum);
                    collectSubmitBean.setSettlementname(mEtSettlementname.getText().toString().trim());

                    Gson gson = new Gson();
                    String s = gson.toJson(collectSubmitBean);
                    System.out.println(s);
                    updateInfo(s);
                }
                break;

            // Checks contact person, contact phone, business area, short name and detailed address
            // in order, stopping at the first empty one.
            case R.id.iv_upload_business:
                if (TextUtils.isEmpty(mEtContectPeople.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请填写商户联系人");
                } else if (TextUtils.isEmpty(mEtContectPhone.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请填写商户联系人电话");
                } else if (mSelectBusinessArea.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择营业区域");
                } else if (mEtShortName.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请填写商户简称");
                } else if (mEtAreaDetail.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请填写详细地址");
                } else {
                    CollectSubmitRequestDTO collectSubmitBean = new CollectSubmitRequestDTO();
                    collectSubmitBean.setAgentNum(BaseApplication.get("user", ""));
                    collectSubmitBean.setShortName(mEtShortName.getText().toString().trim());
                    // Area ids come from the static province_city, not from the area text, which
                    // may hold names loaded from the record.
                    collectSubmitBean.setProvince_city(province_city);
                    collectSubmitBean.setBusAddr(mEtAreaDetail.getText().toString().trim());
                    collectSubmitBean.setLinkMan(mEtContectPeople.getText().toString().trim());
                    collectSubmitBean.setPhone(mEtContectPhone.getText().toString().trim());

                    collectSubmitBean.setMercId("" + mercInfo.getId());
                    collectSubmitBean.setMer_type("oneYard");
                    collectSubmitBean.setMercNum("" + mercInfo.getMercNum());
                    collectSubmitBean.setSaveType("1");

                    Gson gson = new Gson();
                    String s = gson.toJson(collectSubmitBean);
                    System.out.println(s);
                    updateInfo(s);
                }
                break;

            case R.id.select_business_area:
                //选择省市区
                Intent intentArea = new Intent(getContext(), ProvinceListActivity.class);
                // The chosen area comes back through onActivityResult under this request code.
                startActivityForResult(intentArea, URLManager.REQUEST_FROM_PROVINCE);
                break;
        }

    }

    /**
     * Posts one section to the merchant update endpoint, with the JSON passed through
     * Des3Util.encode and sent as form field requestData. The reply's responseData is run through
     * Des3Util.decode and parsed as JSON again. The loading dialog stays up until one of the two
     * callbacks dismisses it.
     */
    private void updateInfo(String s) {
        getTipDialog().show();
        try {
            PostRequest update_merchant_info = OkGo.post(URLManager.BASE_URL + "pmsmerchantinfo/updateAggregationPmsInfo.action")
                    .params("requestData", Des3Util.encode(s));
            update_merchant_info.execute(new StringCallback() {
                @Override
                public void onSuccess(String result, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String responseData = jsonObject.getString("responseData");
                        String decode = Des3Util.decode(responseData);
                        JSONObject jsonData = new JSONObject(decode);
                        // Code "0000" takes the success path and toasts msg; any other code shows
                        // msg in an error dialog. A missing key or a failed decode falls into the
                        // catch, which shows the generic server error toast.
                        if (jsonData.getString("code").equals("0000")) {
                            ToastUtil.ToastShort(getContext(), jsonData.getString("msg"));
                        } else {
                            ErrorDialogUtil.showAlertDialog(getContext(), jsonData.getString("msg"));
                        }
                        System.out.println(decode);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(getContext(), "服务器异常");
                    }
                }

                // Network or HTTP failure: the dialog is dismissed and a generic toast shown
                // without reading the body.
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

    /**
     * GET to the branch URL with cityCode as citycode, bankId as mainbank and the user token
     * header. A non-empty body is parsed and passed to handleDataBranch, which opens the dialog; a
     * null or empty body only dismisses the loading dialog.
     */
    public void requestBranch() {
        getTipDialog().show();
        url = URLManager.branchUrl;
        RequestParams params = new RequestParams();

        params.addQueryStringParameter("citycode", cityCode);
        params.addQueryStringParameter("mainbank", bankId);
        params.addHeader("userToken", BaseApplication.getToken());
        //发起请求
        XutilsHttp.get(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                if (responseInfo.result == null || responseInfo.result.equals("")) {
                    return;
                }
                try {
                    JSONObject objResult = new JSONObject(responseInfo.result);
                    handleDataBranch(objResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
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
     * getJSONObject throws JSONException when "response" is absent, and requestBranch's catch
     * stops the flow there. The code value is read but does not change the path. The branch list
     * is parsed from the top-level "data" array into BranchResponseDTO objects before the dialog
     * opens.
     */
    public void handleDataBranch(JSONObject objResult) throws JSONException {
        JSONObject obj = objResult.getJSONObject("response");
        obj.getString("code");
        childList = FastJsonUtils.getList(objResult.getJSONArray("data").toString(), BranchResponseDTO.class);
        try {
            showbranchDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a picker from select_dialog with a keyword search. A search filters childList into
     * newchildBankList and sets flag_fen, so item clicks map the row position into whichever list
     * the adapter is showing.
     */
    public void showbranchDialog() {
        flag_fen = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());//创建对话框
        View v2 = getActivity().getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");//设置对话框的标题
        // 获取布局
        builder.setView(v2);
        final Dialog dlg = builder.create();
        dlg.setCanceledOnTouchOutside(true); //点击对话框外部可关闭
        builder.setCancelable(true);//设置可否用back键关闭对话框
        dlg.show();

        ListView listView = (ListView) v2.findViewById(R.id.listView);

        RelativeLayout mRelative = (RelativeLayout) v2.findViewById(R.id.relative);//总布局
        final EditText station_key_words = (EditText) v2.findViewById(R.id.station_key_words);//搜索框
        TextView search = (TextView) v2.findViewById(R.id.search);//搜索按钮
        final LinearLayout no_order = (LinearLayout) v2.findViewById(R.id.no_order);//暂无搜索结果
        //结合返回数据childList,显示布局

        if (newchildBankList == null) {//过滤的集合
            newchildBankList = new ArrayList<>();
        } else {
            newchildBankList.clear();
        }

        // With no branches the list area is hidden and the no-result panel shown, but the dialog
        // still opens.
        if (childList == null || childList.size() == 0) {
            mRelative.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);

        } else {
            mRelative.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //根据输入关键字，过滤childList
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
                    // Matching is a case-sensitive substring test on each branch name, so getName
                    // must not return null.
                    for (BranchResponseDTO o : childList) {
                        if (o.getName().contains(station_key_words.getText().toString())) {
                            newchildBankList.add(o);
                        }
                    }
                    //显示 暂无搜索结果
                    if (newchildBankList == null || newchildBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    branchSelectAdapter.setDatas(newchildBankList);
                }
                //隐藏 输入法键盘
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });

        // The adapter is created before any click can reach the search listener, so the listener's
        // use of branchSelectAdapter always finds it set.
        branchSelectAdapter = new BranchSelectAdapter(getContext(), childList);

        listView.setAdapter(branchSelectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // flag_fen selects the list that matches the rows on screen. The pick sets
                // branchName, banknum and the branch text, while branchBankName keeps its old
                // value.
                if (flag_fen == 1) {
                    branchName = newchildBankList.get(position).getName();
                    banknum = newchildBankList.get(position).getAlliedBankCode();
                } else {
                    branchName = childList.get(position).getName();
                    banknum = childList.get(position).getAlliedBankCode();
                }
                mTvBranchBank.setText(branchName);
                dlg.dismiss();
            }
        });
    }

    /**
     * Shows the loading dialog, picks the endpoint for the request kind, and posts
     * jsonParamsString as requestData with the user token header. Only the city kind rebuilds the
     * body, wrapping proCode in a BaseRequestBean. The parameter shadows the type field, so
     * everything here and in the callback sees the request kind, not the display mode.
     */
    public void RequestData(int type) throws Exception {
        getTipDialog().show();
        if (type == PROVINCE) url = URLManager.BASE_URL + "tsysprovince/findByList.action";
        else if (type == CITY_CODE) {
            url = URLManager.BASE_URL + "tsyscity/findByProvinceOne.action";

            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceCode(proCode);

            BaseRequestBean<CityRequestDTO> bean = new BaseRequestBean<>(cityRequestDTO);
            Gson gson = new Gson();
            jsonParamsString = gson.toJson(bean);

        } else if (type == BANKCODE) url = URLManager.BASE_URL + "pmssupportbankinfo/findPSBankInfo.action";

        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsonParamsString);
        LogUtils.d("提交参数  " + jsonParamsString);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                // A null or empty body ends the request after dismissing the dialog, with no
                // toast.
                if (responseInfo.result == null || responseInfo.result.equals("")) {
                    return;
                }
                try {
                    JSONObject objResult = new JSONObject(responseInfo.result);
                    processBusinessWork(objResult, type);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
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
     * Plain list picker over the last province response, with no search wiring like the bank and
     * branch dialogs have.
     */
    public void showProvinceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());//创建对话框
        View v2 = getActivity().getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");//设置对话框的标题
        // 获取布局
        builder.setView(v2);
        final Dialog dlg = builder.create();
        dlg.setCanceledOnTouchOutside(true); //点击对话框外部可关闭
        builder.setCancelable(true);//设置可否用back键关闭对话框
        dlg.show();
        ListView listView = (ListView) v2.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAdapter(getContext(), provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new province invalidates the city, head bank and branch chosen under the old
                // one, so their text, names and codes are cleared.
                proName = provinceResponseDTOList.get(position).getProvinceName();
                cityCode = "";
                bankId = "";
                mTvProvince.setText(provinceResponseDTOList.get(position).getProvinceName());
                mTvCity.setText("");
                headBankName = "";
                branchBankName = "";
                mTvHeadBank.setText("");
                mTvBranchBank.setText("");
                // proCode is what the next city request sends as its province code.
                proCode = provinceResponseDTOList.get(position).getProvinceCode();
                dlg.dismiss();
            }
        });
    }

    /**
     * Checks the top-level code first. On "0000" each kind reads response.list, parses it into its
     * DTO list and opens its dialog. Any other code shows the top-level msg in an error dialog,
     * falling back to a toast if that throws.
     */
    private void processBusinessWork(JSONObject objResult, int type) throws JSONException {
        if (objResult.getString("code").equals("0000")) {
            if (type == PROVINCE) {
                JSONObject obj = objResult.getJSONObject("response");
                provinceResponseDTOList = FastJsonUtils.getList(obj.getJSONArray("list").toString(), ProvinceResponseDTO.class);
                showProvinceDialog();
            } else if (type == CITY_CODE) {
                JSONObject obj = objResult.getJSONObject("response");
                cityResponseDTOList = FastJsonUtils.getList(obj.getJSONArray("list").toString(), CityResponseDTO.class);
                showCityDialog();
            } else if (type == BANKCODE) {
                JSONObject obj = objResult.getJSONObject("response");
                bankResponseDTOList = FastJsonUtils.getList(obj.getJSONArray("list").toString(), BankResponseDTO.class);
                showBankDialog();
            }
        } else {
            try {
                ErrorDialogUtil.showAlertDialog(getContext(), objResult.getString("msg"));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(getContext(), objResult.getString("msg"));
            }

        }
    }

    /**
     * Same search picker as the branch dialog, filtering bankResponseDTOList by bank name into
     * filterResultBankList, with headBranchFlag as the list selector.
     */
    public void showBankDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());//创建对话框
        View v2 = getActivity().getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");//设置对话框的标题
        // 获取布局
        builder.setView(v2);
        final Dialog dlg = builder.create();
        dlg.setCanceledOnTouchOutside(true); //点击对话框外部可关闭
        builder.setCancelable(true);//设置可否用back键关闭对话框
        dlg.show();
        ListView listView = (ListView) v2.findViewById(R.id.listView);
        RelativeLayout mRelative = (RelativeLayout) v2.findViewById(R.id.relative);//总布局
        final EditText station_key_words = (EditText) v2.findViewById(R.id.station_key_words);//搜索框
        TextView search = (TextView) v2.findViewById(R.id.search);//搜索按钮
        final LinearLayout no_order = (LinearLayout) v2.findViewById(R.id.no_order);//暂无搜索结果
        // Reset as each dialog opens, to match the adapter, which starts on the full list.
        headBranchFlag = 0;

        if (filterResultBankList == null) {//过滤的集合
            filterResultBankList = new ArrayList<>();
        } else {
            filterResultBankList.clear();
        }

        if (bankResponseDTOList == null || bankResponseDTOList.size() == 0) {
            mRelative.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);

        } else {
            mRelative.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //根据输入关键字，过滤bankResponseDTOList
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
                    for (BankResponseDTO o : bankResponseDTOList) {
                        if (o.getBankname().contains(station_key_words.getText().toString())) {
                            filterResultBankList.add(o);
                        }
                    }
                    //显示 暂无搜索结果
                    if (filterResultBankList == null || filterResultBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    bankAdapter.setDatas(filterResultBankList);
                }
                //隐藏 输入法键盘
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });

        bankAdapter = new BankAdapter(getContext(), bankResponseDTOList);
        listView.setAdapter(bankAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Picking a head bank clears the branch name and text, since branches are looked
                // up by bankId.
                if (headBranchFlag == 1) {
                    headquarterName = filterResultBankList.get(position).getBankname();
                    bankId = filterResultBankList.get(position).getBankid();
                } else {
                    headquarterName = bankResponseDTOList.get(position).getBankname();
                    bankId = bankResponseDTOList.get(position).getBankid();
                }

                headBankName = headquarterName;
                mTvHeadBank.setText(headquarterName);
                branchBankName = "";
                mTvBranchBank.setText("");
                dlg.dismiss();
            }
        });
    }

    /**
     * Plain list picker over the last city response. A pick sets cityCode and clears bankId and
     * the head bank name, so the branch lookup needs a new head bank.
     */
    public void showCityDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());//创建对话框
        View v2 = getActivity().getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");//设置对话框的标题
        // 获取布局
        builder.setView(v2);
        final Dialog dlg = builder.create();
        dlg.setCanceledOnTouchOutside(true); //点击对话框外部可关闭
        builder.setCancelable(true);//设置可否用back键关闭对话框
        dlg.show();
        ListView listView = (ListView) v2.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(getContext(), cityResponseDTOList);
        listView.setAdapter(cityAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityName = cityResponseDTOList.get(position).getName();
                cityCode = cityResponseDTOList.get(position).getCityCode();
                mTvCity.setText(cityResponseDTOList.get(position).getName());
                headBankName = "";
                bankId = "";
                branchBankName = "";
                mTvHeadBank.setText("");
                dlg.dismiss();
            }
        });
    }

    /**
     * Handles only the ProvinceListActivity result with RESULT_OK. Names and ids are joined
     * separately: each part is added only when present, and every part after the first gets a "-"
     * prefix. For example, province A and city B with no county give A-B; a missing province with
     * a present city gives text starting with "-".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == URLManager.REQUEST_FROM_PROVINCE && resultCode == Activity.RESULT_OK) {
            StringBuilder builder = new StringBuilder("");

            if (data.getStringExtra("province") != null) {
                builder.append(data.getStringExtra("province"));
            }

            if (data.getStringExtra("city") != null) {
                builder.append("-").append(data.getStringExtra("city"));
            }

            if (data.getStringExtra("county") != null) {
                builder.append("-").append(data.getStringExtra("county"));
            }
            mSelectBusinessArea.setText(builder.toString());


            StringBuilder builder1 = new StringBuilder("");
            if (data.getStringExtra("provinceId") != null) {
                builder1.append(data.getStringExtra("provinceId"));
            }

            if (data.getStringExtra("cityID") != null) {
                builder1.append("-").append(data.getStringExtra("cityID"));
            }

            if (data.getStringExtra("countyId") != null) {
                builder1.append("-").append(data.getStringExtra("countyId"));
            }
            // Saved in the static field that the business save sends as province_city.
            province_city = builder1.toString();
            System.out.println(province_city);
        }

    }
}

/*
 * Collects a merchant's corporate settlement account: account name, card number, phone, province,
 * city, head bank, branch bank and a photo of the account-opening permit. Province, city and
 * head-bank choices come from server lookups. requestData posts to an endpoint chosen by a type
 * code, and processBusinessWork checks the reply code, parses the list and opens a picker dialog.
 * Branches come from a separate GET in requestBranch and handleDataBranch, which needs cityId and
 * bankId, so a city and a head bank must be chosen first; the city lookup likewise uses proCode
 * from the province step. Form values live in public static fields that outlive this activity
 * instance: initView refills the form from them, and submit writes the final values back without
 * any network call.
 */
package com.cs.ldms.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.cs.ldms.entity.BankInformationResposeDTO;
import com.cs.ldms.entity.BankResponseDTO;
import com.cs.ldms.entity.BaseRequestBean;
import com.cs.ldms.entity.BranchResponseDTO;
import com.cs.ldms.entity.CityRequestDTO;
import com.cs.ldms.entity.CityResponseDTO;
import com.cs.ldms.entity.LiquidationTypeRequestDTO;
import com.cs.ldms.entity.LiquidationTypeResponseDTO;
import com.cs.ldms.entity.ProvinceResponseDTO;
import com.cs.ldms.entity.UploadRequestDTO;
import com.cs.ldms.utils.BitmapUtils;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.FastJsonUtils;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.XutilsHttp;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商户开户--对公账户
 */
public class BusinessPublicActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.scan_bank_card)
    ImageView mScanBankCard;
    //开户许可证照片
    @BindView(R.id.iv_card_front)
    ImageView mIvCardFront;
    @BindView(R.id.fl_img)
    FrameLayout mFlCardFront;
    //结算卡号
    @BindView(R.id.bank_number_tag)
    TextView mBankNumberTag;
    @BindView(R.id.et_bank_card_number)
    EditText mEtBankCardNumber;
    @BindView(R.id.et_settlementname)
    TextView mEtSettlementname;
    //开户行
    @BindView(R.id.rl_province)
    RelativeLayout mRlProvince;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.city)
    RelativeLayout mCity;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.bank_select)
    RelativeLayout mBankSelect;
    @BindView(R.id.tv_head_bank)
    TextView mTvHeadBank;
    @BindView(R.id.branch_select)
    RelativeLayout mBranchSelect;
    @BindView(R.id.tv_branch_bank)
    TextView mTvBranchBank;
    @BindView(R.id.phone_tag)
    TextView mPhoneTag;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.city_tag)
    TextView mCityTag;
    @BindView(R.id.head_bank_tag)
    TextView mHeadBankTag;
    @BindView(R.id.branch_bank_tag)
    TextView mBranchBankTag;
    @BindView(R.id.bank_bianji)
    TextView mBankBianji;

    /**
     * Request codes for startActivityForResult; onActivityResult compares against these to tell a
     * camera result (0) from a gallery result (1).
     */
    private final int KH_TAKE = 0;//相机
    private final int KH_CHOICE = 1;//相册

    /**
     * Type codes passed to requestData and handed back unchanged to processBusinessWork, where
     * they pick both the endpoint URL and how the reply is parsed.
     */
    private static final int IMAGE_REQUEST_CODE = 3;
    private static final int BANKCARD_CODE=5;
    private static final int SUNMIT_CODE=6;//公私提交数据接口
    private static final int INFORMATION_CODE=4;//开户信息查询接口
    private static final int BANKCODE=7;//开户总行查询
    private static final int PROVINCE=8;//开户省查询
    private static final int CITY_CODE=9;//开户城市查询
    private static final int SEARCH_QS_TYPE = 10; // 结款类型
    private static final int INDUSTRY_NUM = 11; // 查询行业编码
    private static final int HUODONG_TYPE = 16;

    //开户省市银行参数
    public static String bank_province_city = "";
    public static String cityId = "";
    public static String cityName = "";
    public static String phone = "";
    public static String proCode = "";
    public static String proName = "";
    public static String banksysnumber = "";
    /**
     * Head bank id, set by the head-bank dialog or the account-information reply; sent as the
     * mainbank parameter of the branch query.
     */
    public static String bankId;
    public static String mBankname = "";
    public static String headquartersbank = "";
    public static String branchkname = "";
    public static String branchName = "";
    public static String settleName = "";
    /**
     * Allied bank code of the chosen branch (or from the information reply); copied into
     * banksysnumber on submit.
     */
    public static String banknum;
    /**
     * City code set only by this instance's city dialog and reset to null when a different
     * province is chosen; submit falls back to cityId when it is null.
     */
    private String cityCodeOne;
    public static String settlementname = "";
    public static String id_card = "";
    private String proCodeOne;
    /**
     * Base64 of the permit photo; a non-empty value is the last condition checked before submit
     * succeeds.
     */
    public static String khxkz_base64 = "";
    public static Bitmap khxkz_bitmap ;

    /**
     * Set true on a successful submit, at the same time as BusinessPersonActivity.isBusinessPerson
     * is set false.
     */
    public static boolean isBusinessPublic = false;//是否已提交对公账户信息
    private String url;
    private String jsonParamsString;

    private List<BankResponseDTO> bankResponseDTOList;
    private BankAdapter bankAdapter;
    private List<BankResponseDTO> filterResultBankList;

    /**
     * 1 while the head-bank list shows filtered search results, 0 while it shows the full list;
     * item clicks use it to pick which list the position indexes.
     */
    private int headBranchFlag;
    private List<LiquidationTypeResponseDTO> responseDTOList;

    private List<CityResponseDTO> cityResponseDTOList;
    private CityAdapter cityAdapter;

    BranchSelectAdapter branchSelectAdapter;
    private List<BranchResponseDTO> childList;
    private String headquarterName;
    private ArrayList<BranchResponseDTO> newchildBankList;
    /**
     * Same role as headBranchFlag for the branch dialog: 1 means positions index newchildBankList,
     * 0 means childList.
     */
    private int flag_fen;


    /**
     * File URI the camera writes to. It is saved and restored across recreation because the camera
     * branch of onActivityResult reads it to find the photo.
     */
    private Uri imageUri;

    private String currentPhotoName;
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    private ProVinceAdapter proVinceAdapter;
    private BankInformationResposeDTO bankInformationResposeDTO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_public);

        ButterKnife.bind(this);

        // Restore imageUri so a camera result that arrives after the activity was recreated can
        // still locate its file.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }

        initView();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }


    @Override
    public void initView() {

        mTopTitle.setText("对公账户");
        if (khxkz_bitmap != null) {
            mIvCardFront.setImageBitmap(khxkz_bitmap);
        }
        mEtBankCardNumber.setText(id_card);
        mEtPhone.setText(phone);
        mTvProvince.setText(proName);
        mTvCity.setText(cityName);
        mTvHeadBank.setText(mBankname);
        mTvBranchBank.setText(branchName);
        // A name passed in the intent replaces the stored settlement name; without it the field
        // keeps whatever settleName already held.
        String name = getIntent().getStringExtra("name");
        if (name != null){
            settleName = name;
            mEtSettlementname.setText(name);
        }
    }

    @Override
    public void requestData(final int type, String... arg) throws Exception {

        // The tip dialog is dismissed in both onSuccess and onFailure, so every request closes it
        // whatever the outcome.
        getTipDialog().show();

        UploadRequestDTO uploadRequestDTO = new UploadRequestDTO();
        // Only CITY_CODE and SEARCH_QS_TYPE build a request body. For a city lookup, proCode is
        // wrapped in a BaseRequestBean and serialized with Gson.
        if(type==PROVINCE){
            url=URLManager.BASE_URL+"tsysprovince/findByList.action";
        }else  if (type==CITY_CODE){
            url=URLManager.BASE_URL+"tsyscity/findByProvinceOne.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceCode(proCode);
            BaseRequestBean cityDTO = new BaseRequestBean<>(cityRequestDTO);
            Gson gson = new Gson();
            jsonParamsString =  gson.toJson(cityDTO);
        }else if (type==BANKCODE){
            url=URLManager.BASE_URL+"pmssupportbankinfo/findPSBankInfo.action";

        }else if (type == SUNMIT_CODE) {
            url=URLManager.BASE_URL+"pmsmerchantinfo/update.action";

        }else if (type == SEARCH_QS_TYPE){
            url = URLManager.BASE_URL+"pmsdictionaryusers/findByclear.action";
            LiquidationTypeRequestDTO liquidationTypeRequestDTO = new LiquidationTypeRequestDTO();
            liquidationTypeRequestDTO.setType("clear_type");
            BaseRequestBean liquidationTypeRequest = new BaseRequestBean<>(liquidationTypeRequestDTO);
            Gson gson = new Gson();
            jsonParamsString =  gson.toJson(liquidationTypeRequest);
        }else if(type==INDUSTRY_NUM){//查询行业编码
            url=URLManager.BASE_URL+"pmsmcc/findByMCC.action";
        }

        //添加参数
        RequestParams params = new RequestParams();
        // The whole JSON payload travels as one form field named requestData, with the user token
        // in a header.
        params.addBodyParameter("requestData",jsonParamsString);

        LogUtils.d("提交参数  "+jsonParamsString);

        params.addHeader("userToken",BaseApplication.getToken());

        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                // The submit button is made clickable again on both success and failure.
                mBtSubmit.setClickable(true);
                LogUtils.d("result.............." + responseInfo.result);
                // A null or empty body is ignored; the dialog is already gone and no message is
                // shown.
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseInfo.result);
                        // The type and extra args are passed through so processBusinessWork knows
                        // which reply it is parsing.
                        processBusinessWork(mContext,jsonObject, type,arg);
                    } catch (JSONException | IOException e) {
                        // Malformed JSON is only printed; the user sees no error.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                getTipDialog().dismiss();
                AppLog.e(TAG, s);
                mBtSubmit.setClickable(true);
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject is,int type, String... arg) throws IOException, JSONException {

        String code = is.getString("code");//编码

        // Any code other than "0000" shows the server's msg in an alert dialog, or as a toast if
        // the alert throws, and stops there.
        if (!code.equals("0000")) {
            try {
                ErrorDialogUtil.showAlertDialog(mContext, is.getString("msg"));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(mContext, is.getString("msg"));
            }
            return;
        }

        // An account-information reply fills the province, city and head-bank labels and statics.
        // It also sets proCode, so a later city lookup uses that province. It does not set
        // cityCodeOne, so submit then takes the city from cityId.
        if(type==INFORMATION_CODE){
            String json = is.getJSONObject("response").toString();
            bankInformationResposeDTO = FastJsonUtils.getBean(json,BankInformationResposeDTO.class);
            mTvProvince.setText(bankInformationResposeDTO.getProvince());
            mTvCity.setText(bankInformationResposeDTO.getCity());
            cityName = bankInformationResposeDTO.getCity();
            cityId = bankInformationResposeDTO.getCityCode();
            mBankname = bankInformationResposeDTO.getBankname();
            mTvHeadBank.setText(mBankname);
            banknum = bankInformationResposeDTO.getBanknum();
            bankId = bankInformationResposeDTO.getBankid();
            proCode = bankInformationResposeDTO.getProvinceCode();
            banknum = bankInformationResposeDTO.getBanknum();
        }else if (type==PROVINCE){//开户省份查询
            JSONObject jsonObject = is.getJSONObject("response");
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            provinceResponseDTOList = FastJsonUtils.getList(jsonArray.toString(),ProvinceResponseDTO.class);
            showProvinceDialog();
        } else if (type==CITY_CODE){//  开户城市查询
            JSONObject jsonObject = is.getJSONObject("response");
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            cityResponseDTOList = FastJsonUtils.getList(jsonArray.toString(),CityResponseDTO.class);
            showCityDialog();
        }else if (type==BANKCODE){//    开户银行查询
            JSONObject jsonObject = is.getJSONObject("response");
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            bankResponseDTOList = FastJsonUtils.getList(jsonArray.toString(),BankResponseDTO.class);
            showBankDialog();
        }
    }


    /**
     * 选择城市
     */
    public void showCityDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(inflate);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);//触摸dialog外面可以取消
        builder.setCancelable(true);//点击返回键dialog自动消失
        dialog.show();

        ListView listView = (ListView) inflate.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(this, cityResponseDTOList);
        listView.setAdapter(cityAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a city stores its name and code and clears the branch. The branch query
                // is keyed on cityId, so a branch from the old city no longer applies.
                cityName = cityResponseDTOList.get(position).getName();
                cityId = cityResponseDTOList.get(position).getCityCode();
                mTvCity.setText(cityResponseDTOList.get(position).getName());
                String cityCode = cityResponseDTOList.get(position).getCityCode();
                cityCodeOne = cityCode;
                branchName = "";
                mTvBranchBank.setText("");
                dialog.dismiss();
            }
        });
    }


    /**
     * 选择总行
     */
    public void showBankDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(inflate);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);//触摸dialog外面可以取消
        builder.setCancelable(true);//点击返回键dialog自动消失
        dialog.show();


        ListView listView = (ListView) inflate.findViewById(R.id.listView);
        RelativeLayout relative = (RelativeLayout) inflate.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) inflate.findViewById(R.id.station_key_words);
        TextView search = (TextView) inflate.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) inflate.findViewById(R.id.no_order);
        // The adapter starts with the full list, so clicks index bankResponseDTOList until a
        // non-empty search runs.
        headBranchFlag = 0;

        if (filterResultBankList == null) {
            filterResultBankList = new ArrayList<>();
        } else {
            filterResultBankList.clear();
        }

        // With no banks loaded, the search row is hidden and the no_order placeholder is shown
        // instead of an empty list.
        if (bankResponseDTOList != null && bankResponseDTOList.size() != 0) {
            relative.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        } else {
            relative.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        }
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty keyword restores the full list. Otherwise the list keeps banks whose
                // name contains the keyword as an exact, case-sensitive substring; a keyword
                // matching nothing shows the placeholder over an empty list.
                if (station_key_words.getText().toString().equals("")) {
                    headBranchFlag = 0;
                    bankAdapter.setDatas(bankResponseDTOList);
                } else {
                    headBranchFlag = 1;
                    if (filterResultBankList == null) {
                        filterResultBankList = new ArrayList<BankResponseDTO>();
                    } else {
                        filterResultBankList.clear();
                    }
                    for (BankResponseDTO b : bankResponseDTOList) {
                        if (b.getBankname().contains(station_key_words.getText().toString())) {

                            filterResultBankList.add(b);
                        }
                    }
                    if (filterResultBankList != null && filterResultBankList.size() != 0) {
                        no_order.setVisibility(View.GONE);
                    } else {
                        no_order.setVisibility(View.VISIBLE);
                    }
                    bankAdapter.setDatas(filterResultBankList);
                }
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0); //强制隐藏键盘
            }
        });
        // bankAdapter is assigned here, after the search listener is set; this works because the
        // listener reads it only when the search button is tapped.
        bankAdapter = new BankAdapter(this, bankResponseDTOList);
        listView.setAdapter(bankAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position belongs to whichever list the adapter currently shows, so
                // the flag chooses between filtered and full list.
                if (headBranchFlag == 1) {

                    mBankname = filterResultBankList.get(position).getBankname();
                    bankId = filterResultBankList.get(position).getBankid();
                } else {
                    mBankname = bankResponseDTOList.get(position).getBankname();
                    bankId = bankResponseDTOList.get(position).getBankid();
                }

                mTvHeadBank.setText(mBankname);
                dialog.dismiss();
            }
        });
    }

    /**
     * 选择分行
     */
    public void showbranchDialog() {
        // Reset so clicks index childList until a search filters it.
        flag_fen = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(inflate);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);//触摸dialog外面可以取消
        builder.setCancelable(true);//点击返回键dialog自动消失
        dialog.show();


        ListView listView = (ListView) inflate.findViewById(R.id.listView);
        RelativeLayout relative = (RelativeLayout) inflate.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) inflate.findViewById(R.id.station_key_words);
        TextView search = (TextView) inflate.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) inflate.findViewById(R.id.no_order);
        if (newchildBankList == null) {  //分行
            newchildBankList = new ArrayList<BranchResponseDTO>();  //分行
        } else {
            newchildBankList.clear();
        }
        // With an empty or missing branch list, the search row is hidden and the no_order
        // placeholder shown.
        if (childList != null && childList.size() != 0) {
            relative.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        } else {
            relative.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        }
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same filtering as the head-bank dialog, matching the keyword against branch
                // names.
                if (station_key_words.getText().toString().equals("")) {
                    flag_fen = 0;
                    branchSelectAdapter.setDatas(childList);
                } else {
                    flag_fen = 1;
                    if (newchildBankList == null) {
                        newchildBankList = new ArrayList<BranchResponseDTO>();
                    } else {
                        newchildBankList.clear();
                    }
                    for (BranchResponseDTO b : childList) {
                        if (b.getName().contains(station_key_words.getText().toString())) {
                            newchildBankList.add(b);
                        }
                    }
                    if (newchildBankList != null && newchildBankList.size() != 0) {
                        no_order.setVisibility(View.GONE);
                    } else {
                        no_order.setVisibility(View.VISIBLE);
                    }
                    branchSelectAdapter.setDatas(newchildBankList);
                }
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0); //强制隐藏键盘
            }
        });
        // branchSelectAdapter is created after the search listener, which touches it only on a
        // later tap.
        branchSelectAdapter = new BranchSelectAdapter(this, childList);
        listView.setAdapter(branchSelectAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores both the branch name and its allied bank code, which submit later copies
                // into banksysnumber.
                if (flag_fen == 1) {
                    branchName = newchildBankList.get(position).getName();
                    banknum = newchildBankList.get(position).getAlliedBankCode();
                } else {
                    branchName = childList.get(position).getName();
                    banknum = childList.get(position).getAlliedBankCode();
                }

                mTvBranchBank.setText(branchName);
                dialog.dismiss();
            }
        });
    }


    public void showProvinceDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(inflate);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);//触摸dialog外面可以取消
        builder.setCancelable(true);//点击返回键dialog自动消失
        dialog.show();

        ListView listView = (ListView) inflate.findViewById(R.id.listView);

        proVinceAdapter = new ProVinceAdapter(this, provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The city is cleared only when the province code actually changes; choosing the
                // same province again keeps the current city. TextUtils.equals also treats two
                // nulls as equal.
                proName = provinceResponseDTOList.get(position).getProvinceName();
                mTvProvince.setText(provinceResponseDTOList.get(position).getProvinceName());
                String newProCode = provinceResponseDTOList.get(position).getProvinceCode();
                if (!TextUtils.equals(newProCode, proCode)) {
                    cityName = "";
                    cityId = "";
                    cityCodeOne = null;
                    mTvCity.setText("");
                }
                proCode = newProCode;
                dialog.dismiss();
            }
        });
    }


    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Province, city and head-bank clicks start server lookups whose success opens the picker. The
     * branch click uses the separate GET query, and the permit image opens a camera/gallery sheet.
     */
    @OnClick({R.id.top_back_btn, R.id.fl_img, R.id.bank_select, R.id.branch_select, R.id.bt_submit, R.id.city, R.id.top_back_tv,R.id.rl_province})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_province:
                try {
                    requestData(PROVINCE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.top_back_tv:
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.fl_img:
                // Sheet position 0 starts the camera, position 1 the gallery; the request codes
                // route the result in onActivityResult.
                QMUIBottomSheet.BottomListSheetBuilder sheetBuild = new QMUIBottomSheet.BottomListSheetBuilder(this);
                sheetBuild.addItem("拍照");
                sheetBuild.addItem("从图库选取");
                sheetBuild.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto(KH_TAKE);
                                break;
                            case 1:
                                choicePhoto(KH_CHOICE);
                                break;
                        }
                    }
                });
                sheetBuild.build().show();
                break;
            case R.id.bank_select:
                try {
                    requestData(BANKCODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.branch_select:
                requestBranch();
                break;
            case R.id.bt_submit:
                // Fields are checked in this order, and only the first empty one is reported. The
                // phone is never required, and the permit photo is checked only after all the text
                // fields pass.
                if (mEtSettlementname.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext,"结算户名不能为空");
                } else if (mEtBankCardNumber.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext,"请输入结算卡号");
                } else if (mTvProvince.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext,"请选择开户省份");
                } else if (mTvCity.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext,"请选择开户城市");
                } else if (mTvHeadBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext,"请选择总行名称");
                } else if (mTvBranchBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext,"请选择分行名称");
                } else {
                    // Success only copies the form into statics and closes the screen; nothing is
                    // sent to the server here.
                    if (!TextUtils.isEmpty(khxkz_base64)) {
                        id_card = mEtBankCardNumber.getText().toString().trim();
                        settleName = mEtSettlementname.getText().toString().trim();
                        phone = mEtPhone.getText().toString().trim();
                        // proCode and cityCodeOne are joined with a dash, for example "44" and
                        // "4403" give "44-4403". cityCodeOne is set only by the city dialog on
                        // this instance, so the stored cityId is used when it is not set.
                        bank_province_city = proCode + "-" + (cityCodeOne != null ? cityCodeOne : cityId);
                        System.out.println(proCode+cityCodeOne);
                        headquartersbank = mTvHeadBank.getText().toString().trim();
                        branchkname = mTvBranchBank.getText().toString().trim();
                        banksysnumber = banknum;
                        // Marks the corporate account as the chosen one and clears the
                        // personal-account flag, so the two flags are not both true after this
                        // submit.
                        BusinessPersonActivity.isBusinessPerson = false;
                        isBusinessPublic = true;
                        finish();
                    } else {
                        ToastUtil.ToastShort(mContext,"请选择开户许可证照片");
                    }
                }
                break;
            case R.id.city:
                try {
                    requestData(CITY_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


        }
    }

    /**
     * 拍照
     *
     * @param requestFrom 请求码
     */
    private void takePhoto(int requestFrom) {
        // 创建File对象，用于存储拍照后的图片
        File outputImage = new File(Environment.getExternalStorageDirectory(), "tempImage.jpg");
        // Any old temp file is deleted and an empty one created before the camera writes. A
        // createNewFile failure is only printed, and imageUri is set regardless.
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageUri = Uri.fromFile(outputImage);//将File对象转换为Uri并启动照相程序

        // EXTRA_OUTPUT tells the camera app to write the full image to imageUri rather than return
        // a thumbnail in the intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, requestFrom);//启动相机程序
    }

    /**
     * 相册选取
     *
     * @param requestfrom 请求码
     */
    private void choicePhoto(int requestfrom) {
        // 创建File对象，用于存储选取后的图片
        File outputImage = new File(Environment.getExternalStorageDirectory(), "outputImage.jpg");
        if (outputImage.exists()) {
            outputImage.delete();
        }
        try {
            outputImage.createNewFile();
        } catch (IOException e) {

        }
        // imageUri is set here too, but the gallery result is read from data.getData() in
        // handleImageOnKitkat, not from this file.
        imageUri = Uri.fromFile(outputImage);

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, requestfrom);
    }


    /**
     * 选择本地图片
     */
    public void selectPicFromLocal() {
        // Uses IMAGE_REQUEST_CODE, a request code that onActivityResult does not handle.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    /**
     * 图片名称
     *
     * @return
     */
    private String getPhotoFileName() {
        // The quoted 'IMG' is literal, so the name is IMG_ followed by the date and time to the
        // second, plus .jpg.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; a cancelled camera or gallery is caught later by a null
        // bitmap or null data.
        super.onActivityResult(requestCode, resultCode, data);

        Bitmap bitmap;

        // 处理拍照的结果
        if (requestCode == KH_TAKE) {
            try {
                // The file URI is turned into a filesystem path through java.net.URI. An empty or
                // undecodable file makes compressBitmap return null, and the current photo is then
                // kept.
                bitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());

                if (bitmap == null) {
                    return;
                }

                // Both the base64 text and the bitmap are kept in statics, so initView can show
                // the photo again when the screen is reopened.
                khxkz_base64 = BitmapUtils.bitmapToBase64(bitmap);
                khxkz_bitmap = bitmap;
                ImageView selfie = getView(0);
                selfie.setImageBitmap(bitmap);

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        // 处理相册选取的结果
        if (requestCode == KH_CHOICE) {
            // Gallery results go through URI resolution; index 1 maps to the same permit ImageView
            // as index 0.
            handleImageOnKitkat(data, 1);
        }

    }

    /**
     * Android 4.4以上手机对相册选择的处理
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitkat(Intent data, int index) {
        String imagePath = null;
        Uri uri = null;
        // A cancelled gallery returns null data and is ignored.
        if (data == null) return;
        uri = data.getData();
        // For a media document the id looks like "image:42". Splitting on ':' gives "42", which is
        // then looked up in the media store by _ID.
        if (DocumentsContract.isDocumentUri(mContext, uri)) {
            //如果是document类型的uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];//解析出数字格式的ID
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids are parsed as a number; any other id leaves imagePath null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads")
                            ,Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if (uri.getScheme() != null && "content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);

        }
        displayImage(imagePath, index);//根据图片地址显示图片
    }

    /**
     * 通过Uri和selection解析出图片路径
     */
    private String getImagePath(Uri uri, String selection) {
        // Reads the DATA column of the first row. An empty cursor or a missing column gives null,
        // and the cursor is closed in both cases.
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
            cursor.close();
        }
        return path;
    }


    /**
     * 展示图片
     */
    private void displayImage(String imagePath, int index) {

        // A null path is ignored silently; only a failed decode shows the "photo error" toast.
        if (imagePath != null) {

            Bitmap bitmap = compressBitmap(imagePath);
            if (bitmap == null) {
                ToastUtil.ToastShort(mContext,"照片错误，请重新选择！");
                return;
            }
            ImageView display = getView(index);

            // Stores the same base64/bitmap pair as the camera path, so submit accepts a gallery
            // photo too.
            khxkz_base64 = BitmapUtils.bitmapToBase64(bitmap);
            khxkz_bitmap = bitmap;

            display.setImageBitmap(bitmap);

        }
    }

    /** 图片压缩
     *  按480的边长计算采样率后重新解码
     */
    private Bitmap compressBitmap(String imagePath) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the image size; decodeFile returns null here and fills
        // outWidth and outHeight.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(imagePath, options);// 此时返回的bitmap为null，只读取尺寸
        float realWidth = options.outWidth;
        float realHeight = options.outHeight;

        float compressWidth = 480;
        float compressHeight = 480;

        //缩放比计算
        int widthRatio = (int)Math.ceil(realWidth / compressWidth);
        int heightRatio = (int)Math.ceil(realHeight / compressHeight);

        // If the bounds pass failed, outWidth and outHeight are -1, the ratios become 0, the
        // sample size stays 1 and the real decode below returns null.
        options.inSampleSize = 1;

        //图片大小超过预设值则压缩
        if (widthRatio > 1 || heightRatio > 1) {

            if (widthRatio > heightRatio) {
                options.inSampleSize = widthRatio;
            } else {
                options.inSampleSize = heightRatio;
            }
        }

        //解码真正的图片
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }


    /**
     * 根据当前识别的环节确定imageView
     */
    private ImageView getView(int currentAction) {
        // Both camera (0) and gallery (1) map to the permit ImageView; any other value returns
        // null.
        switch (currentAction) {
            case 0:
            case 1:
                return mIvCardFront;
        }
        return null;
    }

    //查询分行接口
    public void requestBranch(){
        getTipDialog().show();
        // Branches are fetched by GET with citycode = cityId and mainbank = bankId as query
        // parameters, using cityId rather than cityCodeOne. Failure shows a toast but, unlike
        // requestData, does not touch the submit button.
        String url = URLManager.branchUrl;
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("citycode", cityId);//城市code
        params.addQueryStringParameter("mainbank", bankId);//总行Id
        AppLog.e(TAG,"citycode-----------------" + cityId);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.get(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                AppLog.e(TAG,"result-----------------" + responseInfo.result);
                // Empty replies are ignored. A JSONException from handleDataBranch, such as a
                // missing response or data key, is only printed.
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseInfo.result);
                        handleDataBranch(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                getTipDialog().dismiss();
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }
    public void handleDataBranch(JSONObject jsonData) throws JSONException{
        // The success code is read from the nested response object, but the list comes from the
        // top-level data array and the error text from top-level msg, with "获取失败" as the fallback.
        JSONObject response = jsonData.getJSONObject("response");
        String code = response.getString("code");
        if (!code.equals("0000")) {
            ToastUtil.ToastShort(mContext, jsonData.optString("msg", "获取失败"));
            return;
        }
        JSONArray dataArr = jsonData.getJSONArray("data");
        // childList replaces any earlier branch list before the dialog is built, so the picker
        // always reflects the latest city and bank query.
        childList = FastJsonUtils.getList(dataArr.toString(), BranchResponseDTO.class);
        showbranchDialog();
    }
}

/*
 * Collects a private settlement account's details (account name, card number, reserved phone,
 * province, city, head bank and branch) plus six document photos, and keeps them in public static
 * fields so they survive the screen being closed and opened again. Province, city and head-bank
 * lists are fetched by requestData. Its response is routed by type to processBusinessWork, which
 * opens a picker dialog. Branches come from a separate GET in requestBranch, keyed on the chosen
 * city and head bank. Each photo slot pairs a take code and a choose code; onActivityResult
 * decodes the image, shows it and stores both the bitmap and its Base64 text. Submitting checks
 * every field and photo in order, copies the inputs into the static fields, sets the person flag
 * and finishes without sending anything.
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
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the BaseActivity hooks initView, requestData, processBusinessWork, getDialog and
 * filter. Chosen values and photos land in public static fields rather than instance fields, so a
 * later instance of this screen sees the latest values for as long as the process lives.
 */
public class BusinessPersonActivity extends BaseActivity {

    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.et_settlementname)
    TextView mEtSettlementname;
    @BindView(R.id.et_bank_card_number)
    EditText mEtBankCardNumber;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.bank_bianji)
    TextView mBankBianji;
    @BindView(R.id.province_tag)
    TextView mProvinceTag;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.rl_province)
    RelativeLayout mRlProvince;
    @BindView(R.id.city_tag)
    TextView mCityTag;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.city)
    RelativeLayout mCity;
    @BindView(R.id.head_bank_tag)
    TextView mHeadBankTag;
    @BindView(R.id.tv_head_bank)
    TextView mTvHeadBank;
    @BindView(R.id.branch_select)
    RelativeLayout mBranchSelect;
    @BindView(R.id.tv_branch_bank)
    TextView mTvBranchBank;
    @BindView(R.id.bank_select)
    RelativeLayout mBankSelect;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.fl_jsk)
    FrameLayout mFlJsk;
    @BindView(R.id.fl_wtr_front)
    FrameLayout mFlWtrFront;
    @BindView(R.id.fl_wtr_back)
    FrameLayout mFlWtrBack;
    @BindView(R.id.fl_wtr_sc)
    FrameLayout mFlWtrSc;
    @BindView(R.id.fl_sqs)
    FrameLayout mFlSqs;
    @BindView(R.id.iv_jsk)
    ImageView mIvJsk;
    @BindView(R.id.iv_wtr_front)
    ImageView mIvWtrFront;
    @BindView(R.id.iv_wtr_back)
    ImageView mIvWtrBack;
    @BindView(R.id.iv_wtr_sc)
    ImageView mIvWtrSc;
    @BindView(R.id.iv_sqs)
    ImageView mIvSqs;
    @BindView(R.id.bank_number_tag)
    TextView mBankNumberTag;
    @BindView(R.id.scan_bank_card)
    ImageView mScanBankCard;
    @BindView(R.id.phone_tag)
    TextView mPhoneTag;
    @BindView(R.id.branch_bank_tag)
    TextView mBranchBankTag;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_wts)
    ImageView mIvWts;
    @BindView(R.id.rl_wts)
    FrameLayout mRlWts;


    //请求地址
    private String url;
    //拍照的请求码
    public final int YYZZ_TAKE = 1;
    //从相册中选择
    public final int YYZZ_CHOICE = 2;
    //税务拍照
    public final int SYT_TAKE = 3;
    //从相册中选择税务
    public final int SYT_CHOICE = 4;
    //店铺照片拍照
    public final int DPZ_TAKE = 5;
    //店铺照片相册选择
    public final int DPZ_CHOICE = 6;

    //门头照拍照
    public final int MTZ_TAKE = 7;
    //门头照相册选择
    public final int MTZ_CHOICE = 8;

    //结算卡拍照
    public final int JSK_TAKE = 9;
    //结算卡相册选择
    public final int JSK_CHOICE = 10;

    //委托清算协议拍照
    public final int WTS_TAKE = 11;
    //委托清算协议相册选择
    public final int WTS_CHOICE = 12;

    //被委托人身份证正面拍照
    public final int WTR_FRONT_TAKE = 13;
    //被委托人身份证正面相册选择
    public final int WTR_FRONT_CHOICE = 14;

    //被委托人身份证反面拍照
    public final int WTR_BACK_TAKE = 15;
    //被委托人身份证反面相册选择
    public final int WTR_BACK_CHOICE = 16;

    //被委托人手持身份证拍照
    public final int WTR_SC_TAKE = 17;
    //被委托人手持身份证相册选择
    public final int WTR_SC_CHOICE = 18;

    //授权结算授权书拍照
    public final int WTR_SQ_TAKE = 19;
    //授权结算授权书相册选择
    public final int WTR_SQ_CHOICE = 20;

    //结算卡base64
    public static String jsk_base64 = "";
    //委托清算base64
    public static String wts_base64 = "";
    //被委托人身份证正面照片base64
    public static String wtr_front_base64 = "";
    //被委托人身份证反面照片base64
    public static String wtr_back_base64 = "";
    //被委托人手持身份证base64
    public static String wtr_sc_base64 = "";
    //对私结算授权书照片base64
    public static String wtr_sq_base64 = "";
    /**
     * Decoded photos are kept beside their Base64 strings so initView can redraw each preview when
     * the screen opens again. Null means no photo has been chosen for that slot yet.
     */
    public static Bitmap jsk_bitmap = null;
    public static Bitmap wts_bitmap = null;
    public static Bitmap wtr_front_bitmap = null;
    public static Bitmap wtr_back_bitmap = null;
    public static Bitmap wtr_sc_bitmap = null;
    public static Bitmap wtr_sq_bitmap = null;
    /**
     * Set to true only by a successful submit, which at the same moment clears
     * BusinessPublicActivity.isBusinessPublic, so the two account kinds are marked as
     * alternatives.
     */
    public static boolean isBusinessPerson = false;
    /**
     * Instance copies of the last picked province and city codes; they reset when the activity is
     * recreated. The requests instead use the static provinceCode and cityId.
     */
    private String proCode;
    private String cityCodeOne;
    private String proCodeOne;
    // Province code of the last pick, kept static like proName so it survives recreation.
    private static String provinceCode;
    /**
     * Lists parsed from the latest province, city and head-bank responses. Each show*Dialog builds
     * its adapter from the matching list and maps a tapped position back into it, so the list must
     * be set before its dialog opens.
     */
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    private ProVinceAdapter proVinceAdapter;  // 省份列表适配器
    private CityAdapter cityAdapter;
    private List<CityResponseDTO> cityResponseDTOList;
    /**
     * Body of the next requestData POST. Only the CITY_CODE and SEARCH_QS_TYPE branches assign it;
     * the other types send whatever it last held, or null before either of those has run.
     */
    private String jsonParamsString;
    private List<BankResponseDTO> bankResponseDTOList;
    private BankAdapter bankAdapter;
    private BankInformationResposeDTO bankInformationResposeDTO;
    /**
     * File Uri of the latest camera or gallery target. One field serves all six photo slots, so a
     * TAKE result reads whichever file takePhoto created most recently.
     */
    private Uri imageUri;
    private List<LiquidationTypeResponseDTO> responseDTOList;
    /**
     * Request types for requestData. requestData sets a URL for both of them, but
     * processBusinessWork opens no dialog for either.
     */
    private int SEARCH_QS_TYPE = 24;
    private int INDUSTRY_NUM = 25;
    /**
     * Form values shared across instances. initView copies them back into the views on every
     * creation, and the submit branch refreshes them. The province dialog sets proName and the
     * city dialog sets cityName.
     */
    public static String id_card = "", phone = "", proName = "", cityName = "", headquartersbank = "",
            settlementname = "";
    /**
     * Sent as mainbank and citycode by requestBranch. Both start empty, so a branch request made
     * before both picks sends empty values.
     */
    public static String bankId = "";
    public static String cityId = "";

    /**
     * Request code used only by selectPicFromLocal. onActivityResult has no branch for 26, so a
     * result with this code changes nothing.
     */
    private int IMAGE_REQUEST_CODE = 26;

    /**
     * Type tags passed to requestData and handed back unchanged to processBusinessWork, which uses
     * them to choose the endpoint and then the dialog. They sit above the photo request codes 1 to
     * 20.
     */
    private static final int PROVINCE = 21;
    private static final int CITY_CODE = 23;
    private static final int BANKCODE = 22;

    /**
     * Adapter of the open branch dialog. The search button swaps its data between childList and
     * the filtered newchildBankList.
     */
    BranchSelectAdapter branchSelectAdapter;
    /**
     * Branches parsed from the latest requestBranch response by handleDataBranch.
     */
    private List<BranchResponseDTO> childList;
    /**
     * branchName is the displayed branch and is cleared when a new city is picked. banknum holds
     * the branch's allied bank code and is copied to banksysnumber at submit. branchkname and
     * bank_province_city are written only at submit.
     */
    public static String branchName = "";
    public static String bank_province_city = "";
    public static String banknum = "";
    public static String banksysnumber = "";
    public static String branchkname = "";
    private final int KH_TAKE = 0;
    private final int KH_CHOICE = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_person);
        // Must run before initView; otherwise every bound view field is still null when initView
        // writes into it.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void initView() {
        mTopTitle.setText("对私账户");
        mEtSettlementname.setText(settlementname);
        mEtBankCardNumber.setText(id_card);
        mEtPhone.setText(phone);
        mTvProvince.setText(proName);
        mTvCity.setText(cityName);
        mTvHeadBank.setText(headquartersbank);
        mTvBranchBank.setText(branchName);
        if (jsk_bitmap != null) {
            mIvJsk.setImageBitmap(jsk_bitmap);
        }

        if (wts_bitmap != null) {
            mIvWts.setImageBitmap(wts_bitmap);
        }

        if (wtr_front_bitmap != null) {
            mIvWtrFront.setImageBitmap(wtr_front_bitmap);
        }

        if (wtr_back_bitmap != null) {
            mIvWtrBack.setImageBitmap(wtr_back_bitmap);
        }
        if (wtr_sc_bitmap != null) {
            mIvWtrSc.setImageBitmap(wtr_sc_bitmap);
        }

        if (wtr_sq_bitmap != null) {
            mIvSqs.setImageBitmap(wtr_sq_bitmap);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Prints the last saved branch and head-bank names. Nothing is cleared here, so all
        // statics outlive this instance.
        System.out.println(branchkname);
        System.out.println(headquartersbank);
    }

    /**
     * Shows the progress dialog, chooses the endpoint by type, and posts the JSON body as the
     * requestData form field with the user token header. Both callbacks dismiss the dialog and
     * make the submit button clickable again. A non-empty body is parsed and passed, with the same
     * type and params, to processBusinessWork; a JSON or IO error there is only printed.
     */
    @Override
    public void requestData(final int type, String... params) throws Exception {
        getTipDialog().show();
        UploadRequestDTO uploadRequestDTO = new UploadRequestDTO();


        // The province list takes no filter, so only the URL is chosen here.
        if (type == PROVINCE) {
            url = URLManager.BASE_URL + "tsysprovince/findByList.action";

        } else if (type == CITY_CODE) {
            url = URLManager.BASE_URL + "tsyscity/findByProvinceOne.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            // provinceCode is set only by the province dialog, so the city list always follows the
            // province picked most recently.
            cityRequestDTO.setProvinceCode(provinceCode);
            // Wraps the filter in BaseRequestBean and serialises it with Gson. The string is kept
            // in the field so the shared posting code below can send it.
            BaseRequestBean baseRequestBean = new BaseRequestBean(cityRequestDTO);
            Gson gson = new Gson();
            jsonParamsString = gson.toJson(baseRequestBean);  //tsyscity/findByProvinceOne.action获取城市
        } else if (type == BANKCODE) {
            url = URLManager.BASE_URL + "pmssupportbankinfo/findPSBankInfo.action";
        } else if (type == SEARCH_QS_TYPE) {
            url = URLManager.BASE_URL + "pmsdictionaryusers/findByclear.action";
            LiquidationTypeRequestDTO requestDTO = new LiquidationTypeRequestDTO();
            // Asks for dictionary entries of type clear_type, wrapped the same way as the city
            // filter.
            requestDTO.setType("clear_type");
            BaseRequestBean requestBean = new BaseRequestBean(requestDTO);
            Gson gson = new Gson();
            jsonParamsString = gson.toJson(requestBean);
        } else if (type == INDUSTRY_NUM) {
            url = URLManager.BASE_URL + "pmsmcc/findByMCC.action";
        }

        // The body field name is requestData for every type. The token is read from
        // BaseApplication at call time, not cached.
        RequestParams params2 = new RequestParams();
        params2.addBodyParameter("requestData", jsonParamsString);
        LogUtils.d("提交参数  " + jsonParamsString);
        params2.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params2, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                mBtSubmit.setClickable(true);
                LogUtils.d("result.............." + responseInfo.result);

                // A null or empty body is dropped silently, after the dialog has already been
                // dismissed.
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(responseInfo.result);
                        processBusinessWork(BusinessPersonActivity.this.mContext, jsonObject, type, params); //基类中的方法
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                getTipDialog().dismiss();
                AppLog.e(BusinessPersonActivity.this.TAG, msg);
                mBtSubmit.setClickable(true);
                ToastUtil.ToastShort(BusinessPersonActivity.this.mContext, "服务器连接异常，请稍候再试");
            }
        });
    }

    /**
     * Any code other than 0000 shows the server's msg in an error dialog, falling back to a toast
     * if showing the dialog throws. On 0000, the array at response.list is parsed into the list
     * for the type and its picker opens; SEARCH_QS_TYPE and INDUSTRY_NUM pass through with no
     * effect. A missing code, response or list throws JSONException back to requestData's
     * callback, which prints it.
     */
    @Override
    public void processBusinessWork(Activity act, JSONObject jsonObject, final int type, String... params) throws IOException, JSONException {
        String code = jsonObject.getString("code");
        if (!code.equals("0000")) {
            try {
                ErrorDialogUtil.showAlertDialog(mContext, jsonObject.getString("msg"));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                return;
            }

        } else {
            if (type == PROVINCE) {  // 省列表
                String listJson = jsonObject.getJSONObject("response").getJSONArray("list").toString();
                provinceResponseDTOList = FastJsonUtils.getList(listJson, ProvinceResponseDTO.class);
                showProvinceDialog();
            } else if (type == CITY_CODE) {
                String listJson = jsonObject.getJSONObject("response").getJSONArray("list").toString();
                cityResponseDTOList = FastJsonUtils.getList(listJson, CityResponseDTO.class);
                showCityDialog();
            } else if (type == BANKCODE) {
                String listJson = jsonObject.getJSONObject("response").getJSONArray("list").toString();
                bankResponseDTOList = FastJsonUtils.getList(listJson, BankResponseDTO.class);

                showBankDialog();
            }

        }
    }

    //填充市的数据
    public void showCityDialog() {
        // Shows cityResponseDTOList in a cancelable dialog with no search. A tap stores the city's
        // name and code in the statics, shows the name, and clears the branch, because branches
        // are looked up by city.
        AlertDialog.Builder builder = new AlertDialog.Builder(this); //弹出框提示
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.select_dialog, null); //转换我们的布局文件
        builder.setTitle("选择");
        builder.setView(view);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) view.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(BusinessPersonActivity.this, cityResponseDTOList);//设置适配器
        listView.setAdapter(cityAdapter);
        //listView点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                cityName = cityResponseDTOList.get(position).getName();
                // cityId, not cityCodeOne, is the value requestBranch sends and the value submit
                // joins into bank_province_city.
                cityId = cityResponseDTOList.get(position).getCityCode();
                mTvCity.setText(cityResponseDTOList.get(position).getName());
                cityCodeOne = cityResponseDTOList.get(position).getCityCode();
                branchName = "";
                mTvBranchBank.setText("");
                dialog.dismiss();

            }
        });
    }

    /**
     * Filtered copy of bankResponseDTOList built by the search button. It is reused across dialogs
     * and cleared each time a bank dialog opens.
     */
    private List<BankResponseDTO> filterResultBankList;
    /**
     * 1 while the bank dialog shows filterResultBankList, 0 while it shows the full list. The item
     * click reads from whichever list this flag names, so positions match the rows on screen.
     */
    private int headBranchFlag;
    /**
     * Filtered branch list and its flag, the branch dialog's counterparts of the two fields above.
     */
    private ArrayList<BranchResponseDTO> newchildBankList;
    private int flag_fen = 0;

    //对私第四行选择总行列表弹出框
    public void showBankDialog() {
        // Head-bank picker with keyword search. When the list is null or empty, the search row is
        // hidden and the empty view shown; otherwise the adapter starts on the full list.
        AlertDialog.Builder builder = new AlertDialog.Builder(this); //弹出框提示
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.select_dialog, null); //转换我们的布局文件
        builder.setTitle("选择");
        builder.setView(view);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) view.findViewById(R.id.listView);
        final RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) view.findViewById(R.id.station_key_words);
        TextView searchButton = (TextView) view.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) view.findViewById(R.id.no_order);
        // Reset so each new dialog starts unfiltered, even if the previous one was closed while a
        // filter was active.
        headBranchFlag = 0;
        if (filterResultBankList == null) {
            filterResultBankList = new ArrayList<>();
        } else {
            filterResultBankList.clear();
        }
        if (bankResponseDTOList == null || bankResponseDTOList.size() == 0) {
            layout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty keyword switches the adapter back to the full list and the flag back to
                // 0.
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
                        // Case-sensitive substring match on the bank name. For example, with banks
                        // A, B and AB, keyword A keeps A and AB, and tapping row 1 then picks AB
                        // from the filtered list.
                        if (bankResponseDTO.getBankname().contains(station_key_words.getText().toString())) {
                            filterResultBankList.add(bankResponseDTO);
                        }
                    }
                    if (filterResultBankList == null || filterResultBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    bankAdapter.setDatas(filterResultBankList);
                }
                // 关闭软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        // The adapter is created after the search listener is set. This works because the listener
        // only runs on a later tap, by which time bankAdapter has been assigned.
        bankAdapter = new BankAdapter(BusinessPersonActivity.this, bankResponseDTOList);//设置适配器
        listView.setAdapter(bankAdapter);
        //listView点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Picks from the list the adapter currently shows; reading bankResponseDTOList
                // while filtered would select the wrong bank for the tapped row.
                if (headBranchFlag == 1) {
                    headquartersbank = filterResultBankList.get(position).getBankname();
                    bankId = filterResultBankList.get(position).getBankid();
                } else {
                    headquartersbank = bankResponseDTOList.get(position).getBankname();
                    bankId = bankResponseDTOList.get(position).getBankid();
                }

                mTvHeadBank.setText(headquartersbank);
                // Clears the branch text so the submit check forces a new branch pick under this
                // head bank. branchName and banknum keep their old values until that pick.
                mTvBranchBank.setText("");
                dialog.dismiss();

            }
        });
    }

    //分行填充分行数据
    public void showbranchDialog() {
        // Branch picker built like showBankDialog but over childList. flag_fen selects between the
        // full and the filtered list, the keyword matches branch names by substring, and a tap
        // stores the branch name and its allied bank code.
        flag_fen = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(this); //弹出框提示
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.select_dialog, null); //转换我们的布局文件
        builder.setTitle("选择");
        builder.setView(view);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) view.findViewById(R.id.listView);
        final RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) view.findViewById(R.id.station_key_words);
        TextView searchButton = (TextView) view.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) view.findViewById(R.id.no_order);
        if (newchildBankList == null) {
            newchildBankList = new ArrayList<>();
        } else {
            newchildBankList.clear();
        }
        if (childList == null || childList.size() == 0) {
            layout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    if (newchildBankList == null || newchildBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    branchSelectAdapter.setDatas(newchildBankList);
                }
                // 关闭软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        branchSelectAdapter = new BranchSelectAdapter(BusinessPersonActivity.this, childList);//设置适配器
        listView.setAdapter(branchSelectAdapter);
        //listView点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (flag_fen == 1) {
                    branchName = newchildBankList.get(position).getName();
                    // banknum is the only place the allied bank code is kept; submit copies it
                    // into banksysnumber.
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

    //对私第二行填充省的数据
    public void showProvinceDialog() {
        // Province picker with no search. A tap updates proName, the visible text and all three
        // province code fields, then blanks the city so one has to be picked again for the new
        // province.
        AlertDialog.Builder builder = new AlertDialog.Builder(this); //弹出框提示
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.select_dialog, null); //转换我们的布局文件
        builder.setTitle("选择");
        builder.setView(view);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) view.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAdapter(BusinessPersonActivity.this, provinceResponseDTOList);//设置适配器
        listView.setAdapter(proVinceAdapter);
        //listView点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                proName = provinceResponseDTOList.get(position).getProvinceName();
                mTvProvince.setText(provinceResponseDTOList.get(position).getProvinceName());
                proCode = provinceResponseDTOList.get(position).getProvinceCode();
                proCodeOne = proCode;
                // This static copy is the one the next CITY_CODE request reads.
                provinceCode = proCode;
                //省份变更后清空已选城市
                mTvCity.setText("");
                dialog.dismiss();
            }
        });
    }

    /**
     * Handles every bound tap. The back views finish at once, the list rows start their request,
     * and the photo frames open the take-or-choose sheet with that slot's pair of codes. Submit
     * validates the form and saves it. take and choice start at 0 and are set only in the photo
     * cases.
     */
    @OnClick({R.id.bank_select, R.id.top_back_btn, R.id.fl_jsk, R.id.fl_wtr_front, R.id.fl_wtr_back, R.id.fl_wtr_sc, R.id.rl_province
            , R.id.city, R.id.bt_submit, R.id.branch_select, R.id.fl_sqs
            , R.id.top_back_tv, R.id.rl_wts})
    public void onViewClicked(View view) {
        int take = 0;
        int choice = 0;
        switch (view.getId()) {
            case R.id.top_back_tv:
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.city:  //对私第三行填充的市的数据
                try {
                    requestData(CITY_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.fl_jsk:   //结算卡拍照和选择
                take = JSK_TAKE;
                choice = JSK_CHOICE;
                selectPhoto(take, choice);
                break;

            case R.id.rl_wts:   //委托清算协议拍照和选择
                take = WTS_TAKE;
                choice = WTS_CHOICE;
                selectPhoto(take, choice);
                break;
            case R.id.fl_wtr_front:   //被委托人身份证正面拍照和选择
                take = WTR_FRONT_TAKE;
                choice = WTR_FRONT_CHOICE;
                selectPhoto(take, choice);
                break;
            case R.id.fl_wtr_back:   //被委托人身份证反面拍照和选择
                take = WTR_BACK_TAKE;
                choice = WTR_BACK_CHOICE;
                selectPhoto(take, choice);
                break;
            case R.id.fl_wtr_sc:   //被委托人手持身份证拍照和选择
                take = WTR_SC_TAKE;
                choice = WTR_SC_CHOICE;
                selectPhoto(take, choice);
                break;
            case R.id.fl_sqs:   //授权结算授权书拍照和选择 mFlSqs
                take = WTR_SQ_TAKE;
                choice = WTR_SQ_CHOICE;
                selectPhoto(take, choice);
                break;
            case R.id.rl_province:  //对私第二行填充省的数据 网络的请求
                try {
                    requestData(PROVINCE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Branches come from requestBranch, keyed on cityId and bankId as they currently
            // stand.
            case R.id.branch_select: //对私第五行分行的网络的请求
                requestBranch();

                break;
            case R.id.bank_select: //对私第四行

                try {
                    requestData(BANKCODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Checks run top to bottom and stop at the first empty item with its own toast: seven
            // text fields, then the six photos in screen order. Photo checks test the Base64
            // strings rather than the bitmaps, so a slot counts as filled only once encoding has
            // produced text.
            case R.id.bt_submit:
                if (mEtSettlementname.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请输入结算账户名");
                    return;
                }
                if (mEtBankCardNumber.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请输入结算卡号");
                    return;
                }
                if (mEtPhone.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请输入银行预留手机号");
                    return;
                }
                if (mTvProvince.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择开户省份");
                    return;
                }

                if (mTvCity.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择开户城市");
                    return;
                }
                if (mTvHeadBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择总行名称");
                    return;
                }
                if (mTvBranchBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择分行名称");
                    return;
                }

                if (TextUtils.isEmpty(jsk_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择结算卡照片");
                    return;
                }
                if (TextUtils.isEmpty(wts_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择委托清算协议书照片");
                    return;
                }
                if (TextUtils.isEmpty(wtr_front_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择被委托人身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(wtr_back_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择被委托人身份证反面照片");
                    return;
                }
                if (TextUtils.isEmpty(wtr_sc_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择被委托人手持身份证照片");
                    return;
                }
                if (TextUtils.isEmpty(wtr_sq_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择对私结算授权书照片");
                    return;
                }

                id_card = mEtBankCardNumber.getText().toString().trim();
                phone = mEtPhone.getText().toString().trim();
                // Joins the two static codes with a hyphen; for example, province code P1 and city
                // code C1 give P1-C1.
                bank_province_city = provinceCode + "-" + cityId;
                System.out.println(proCode + cityCodeOne);
                headquartersbank = mTvHeadBank.getText().toString().trim();
                branchkname = mTvBranchBank.getText().toString().trim();
                // banknum comes from the allied bank code picked in the branch dialog.
                banksysnumber = banknum;

                settlementname = mEtSettlementname.getText().toString().trim();

                // Marks the private account as the chosen one and clears the public flag before
                // closing. Nothing is uploaded at this point.
                BusinessPublicActivity.isBusinessPublic = false;
                BusinessPersonActivity.isBusinessPerson = true;
                BusinessPersonActivity.this.finish();
                break;


        }
    }

    //选择照片的Dialog
    private void selectPhoto(final int take, final int choice) {
        // Bottom sheet with two items. Position 0 starts the camera with the take code and
        // position 1 starts the picker with the choice code; the sheet is dismissed first in both
        // cases.
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto(take);
                                break;
                            case 1:
                                choicePhoto(choice);
                                break;
                        }
                    }
                }).build().show();
    }

    /**
     * Deletes and recreates tempImage.jpg at the external storage root, keeps its file Uri in
     * imageUri, and asks the camera to write there through EXTRA_OUTPUT. The slot's TAKE code
     * comes back in onActivityResult, which finds the file again through imageUri. An IOException
     * while recreating the file is only printed, and the intent is still sent.
     */
    private void takePhoto(int ACTIVITY_TAKE_PHOTO) {
        File outputImage = new File(Environment.getExternalStorageDirectory(), "tempImage.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageUri = Uri.fromFile(outputImage); //由文件得到uri地址
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, ACTIVITY_TAKE_PHOTO);
    }

    /**
     * Opens a GET_CONTENT picker for images. The CHOICE branch of onActivityResult reads the
     * picked item from the returned intent, so the visible effect of the file setup here is that
     * imageUri now points at outputImage.jpg.
     */
    private void choicePhoto(int ACTIVITY_CHOOSE_PHOTO) {
        File outputImage = new File(Environment.getExternalStorageDirectory(), "outputImage.jpg");
        if (outputImage.exists()) {
            outputImage.delete();
        }
        try {
            outputImage.createNewFile();
        } catch (IOException e) {
        }
        imageUri = Uri.fromFile(outputImage); //由文件得到uri地址
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, ACTIVITY_CHOOSE_PHOTO);
    }

    /**
     * Starts an ACTION_PICK image picker under IMAGE_REQUEST_CODE.
     */
    public void selectPicFromLocal() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    /**
     * The quoted IMG is literal text. The name is therefore IMG_, then the local date as yyyyMMdd,
     * an underscore, the time as HHmmss, and .jpg.
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    //处理拍照和相册选择返回的照片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Each request code is tested in turn. CHOICE codes go to handleImageOnKitkat with the
        // returned intent, and TAKE codes decode the file behind imageUri. resultCode is not read,
        // so a cancelled capture leaves the empty temp file, which decodes to null and takes the
        // early return.
        super.onActivityResult(requestCode, resultCode, intent);
        System.out.println(requestCode);
        if (requestCode == JSK_CHOICE) {
            handleImageOnKitkat(intent, JSK_CHOICE);
        }
        if (requestCode == JSK_TAKE) {
            Bitmap bitmap = null;
            try {
                if (imageUri != null) {
                    String filePath = new File(new URI(imageUri.toString())).getPath();
                    bitmap = compressBitmap(filePath);
                }
                // Returning here leaves the whole method. Nothing is skipped, because only one
                // request code can match per call.
                if (bitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvJsk.setImageBitmap(bitmap);
            // The Base64 text is what the submit check tests; the bitmap lets initView restore the
            // preview.
            jsk_base64 = BitmapUtils.bitmapToBase64(bitmap);
            jsk_bitmap = bitmap;

        }
        // The remaining slots repeat the same steps and differ only in the target view and the
        // static fields they fill.
        if (requestCode == WTS_CHOICE) {
            handleImageOnKitkat(intent, WTS_CHOICE);
        }
        if (requestCode == WTS_TAKE) {
            Bitmap bitmap = null;
            try {
                if (imageUri != null) {
                    String filePath = new File(new URI(imageUri.toString())).getPath();
                    bitmap = compressBitmap(filePath);
                }
                if (bitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvWts.setImageBitmap(bitmap);
            wts_base64 = BitmapUtils.bitmapToBase64(bitmap);
            wts_bitmap = bitmap;

        }
        if (requestCode == WTR_FRONT_CHOICE) {
            handleImageOnKitkat(intent, WTR_FRONT_CHOICE);
        }
        if (requestCode == WTR_FRONT_TAKE) {
            Bitmap bitmap = null;
            try {
                if (imageUri != null) {
                    String filePath = new File(new URI(imageUri.toString())).getPath();
                    bitmap = compressBitmap(filePath);
                }
                if (bitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvWtrFront.setImageBitmap(bitmap);
            wtr_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
            wtr_front_bitmap = bitmap;
        }
        if (requestCode == WTR_BACK_CHOICE) {
            handleImageOnKitkat(intent, WTR_BACK_CHOICE);
        }
        if (requestCode == WTR_BACK_TAKE) {
            Bitmap bitmap = null;
            try {
                if (imageUri != null) {
                    String filePath = new File(new URI(imageUri.toString())).getPath();
                    bitmap = compressBitmap(filePath);
                }
                if (bitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvWtrBack.setImageBitmap(bitmap);
            wtr_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
            wtr_back_bitmap = bitmap;
        }
        if (requestCode == WTR_SC_CHOICE) {
            handleImageOnKitkat(intent, WTR_SC_CHOICE);
        }
        if (requestCode == WTR_SC_TAKE) {
            Bitmap bitmap = null;
            try {
                if (imageUri != null) {
                    String filePath = new File(new URI(imageUri.toString())).getPath();
                    bitmap = compressBitmap(filePath);
                }
                if (bitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvWtrSc.setImageBitmap(bitmap);
            wtr_sc_base64 = BitmapUtils.bitmapToBase64(bitmap);
            wtr_sc_bitmap = bitmap;
        }
        if (requestCode == WTR_SQ_CHOICE) {
            handleImageOnKitkat(intent, WTR_SQ_CHOICE);
        }
        if (requestCode == WTR_SQ_TAKE) {
            Bitmap bitmap = null;
            try {
                if (imageUri != null) {
                    String filePath = new File(new URI(imageUri.toString())).getPath();
                    bitmap = compressBitmap(filePath);
                }
                if (bitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvSqs.setImageBitmap(bitmap);
            wtr_sq_base64 = BitmapUtils.bitmapToBase64(bitmap);
            wtr_sq_bitmap = bitmap;
        }
    }


    @TargetApi(19)
    private void handleImageOnKitkat(Intent data, int type) {
        if (data == null) {
            return;
        }
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(mContext, uri)) {  //判断是不是document 的类型
            // 如果是 document 类型的 uri， 则通过 document id 处理
            String docId = DocumentsContract.getDocumentId(uri);
            // Media document ids have the form type:number, such as image:42. The part after the
            // colon is the row id, giving the selection _id=42 against external images.
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selctoin = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selctoin);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A download document's numeric id is appended to the public downloads Uri. A
                // non-numeric id raises NumberFormatException, which leaves imagePath null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 content 类型的 uri， 则使用 普通方式处理
            imagePath = getImagePath(uri, null);
        }
        // Any other scheme, or any lookup that found nothing, arrives here with a null path, and
        // displayImage then does nothing.
        displayImage(imagePath, type);   // 根据图片路径显示图片
    }

    /**
     * Queries the resolver and returns the DATA column of the first row. A null cursor, no rows or
     * a missing column all return null. The cursor is closed whenever one was returned.
     */
    private String getImagePath(Uri uri, String selection) {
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
     * Decodes the path with compressBitmap, shows the result in the slot's view, and stores both
     * the Base64 text and the bitmap for that slot. A decode failure shows a toast and leaves the
     * slot unchanged. Each case lists both codes of a pair, but only CHOICE codes arrive here from
     * handleImageOnKitkat.
     */
    private void displayImage(String imagePath, int type) {
        if (imagePath != null) {
            Bitmap bitmap = compressBitmap(imagePath);
            if (bitmap == null) {
                ToastUtil.ToastShort(mContext, "照片错误，请重新选择！");
                return;
            }
            ImageView imageView = getView(type);
            imageView.setImageBitmap(bitmap);
            switch (type) {
                case JSK_CHOICE:
                case JSK_TAKE:
                    jsk_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    jsk_bitmap = bitmap;
                    break;
                case WTS_CHOICE:
                case WTS_TAKE:
                    wts_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    wts_bitmap = bitmap;
                    break;
                case WTR_FRONT_CHOICE:
                case WTR_FRONT_TAKE:
                    wtr_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    wtr_front_bitmap = bitmap;
                    break;
                case WTR_BACK_CHOICE:
                case WTR_BACK_TAKE:
                    wtr_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    wtr_back_bitmap = bitmap;
                    break;
                case WTR_SC_CHOICE:
                case WTR_SC_TAKE:
                    wtr_sc_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    wtr_sc_bitmap = bitmap;
                    break;
                case WTR_SQ_CHOICE:
                case WTR_SQ_TAKE:
                    wtr_sq_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    wtr_sq_bitmap = bitmap;
                    break;
            }

        }
    }

    /**
     * Reads the size first with inJustDecodeBounds, then decodes with inSampleSize set to the
     * larger of the width and height ratios to 480, rounded up. For a 1920 by 1080 image the
     * ratios are 4 and 3, so the sample size is 4 and the result is 480 by 270. An unreadable file
     * reports a size of -1, which gives ratios of 0, a sample size of 1, and null from the second
     * decode.
     */
    private Bitmap compressBitmap(String imagePath) {   //通过路径来获取图片
        Bitmap bitmap; //设置缩略图
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        float srcWidth = options.outWidth;//获取图片尺寸
        float srcHeight = options.outHeight;
        int scaleWidth = (int) Math.ceil(srcWidth / 480f);
        int scaleHeight = (int) Math.ceil(srcHeight / 480f);
        // An image no larger than 480 on either side keeps its full size, because both ratios are
        // then 1.
        options.inSampleSize = 1;
        if (scaleWidth > 1 || scaleHeight > 1) {
            if (scaleWidth > scaleHeight) {
                options.inSampleSize = scaleWidth;
            } else {
                options.inSampleSize = scaleHeight;
            }
        }
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        return bitmap;
    }

    /**
     * Maps either code of a slot to its preview view; any other code returns null.
     */
    private ImageView getView(int type) {
        ImageView imageView = null;
        switch (type) {
            case JSK_CHOICE:
            case JSK_TAKE:
                imageView = mIvJsk;

                break;
            case WTS_TAKE:
            case WTS_CHOICE:
                imageView = mIvWts;

                break;
            case WTR_FRONT_TAKE:
            case WTR_FRONT_CHOICE:
                imageView = mIvWtrFront;

                break;
            case WTR_BACK_CHOICE:
            case WTR_BACK_TAKE:
                imageView = mIvWtrBack;

                break;
            case WTR_SC_CHOICE:
            case WTR_SC_TAKE:
                imageView = mIvWtrSc;

                break;
            case WTR_SQ_CHOICE:
            case WTR_SQ_TAKE:
                imageView = mIvSqs;

                break;

        }
        return imageView;
    }

    //分支网络请求
    public void requestBranch() {
        // GETs branches from URLManager.branchUrl with citycode and mainbank as query parameters
        // plus the token header. Unlike requestData, a failure only shows a toast and leaves the
        // submit button alone. A parse error in handleDataBranch is printed.
        getTipDialog().show();
        String url2 = URLManager.branchUrl;
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("citycode", cityId);
        params.addQueryStringParameter("mainbank", bankId);
        AppLog.e(TAG, "citycode-----------------" + cityId);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.get(params, url2, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                AppLog.e(TAG, "result-----------------" + responseInfo.result);
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(responseInfo.result);
                        handleDataBranch(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                getTipDialog().dismiss();
                ToastUtil.ToastShort(BusinessPersonActivity.this.mContext, "服务器连接异常，请稍候再试");
            }
        });
    }

    /**
     * Reads the status from response.code, but the list from the top-level data array and the
     * error text from the top-level msg, defaulting to 获取失败 when msg is absent. On 0000 it fills
     * childList and opens the branch dialog.
     */
    public void handleDataBranch(JSONObject jsonObject) throws JSONException {
        JSONObject jsonObject1 = jsonObject.getJSONObject("response");
        String code = jsonObject1.getString("code");
        if (!code.equals("0000")) {
            ToastUtil.ToastShort(mContext, jsonObject.optString("msg", "获取失败"));
            return;
        }
        String listJson;
        listJson = jsonObject.getJSONArray("data").toString();
        childList = FastJsonUtils.getList(listJson, BranchResponseDTO.class);
        showbranchDialog();
    }

    /**
     * Gives the base class no dialog; the pickers on this screen are built by the show*Dialog
     * methods.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public boolean filter() {
        return false;
    }

}

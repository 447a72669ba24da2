/*
 * Collects an individual business's registration details, ten document photos and settlement bank
 * account on one Android screen, and keeps every value in static fields so the form survives being
 * closed and reopened. Province, head-bank and city lists come from POST requests that requestData
 * and processBusinessWork route by a flag, while branches come from a separate GET in
 * requestBranch. Each list opens a picker dialog whose choice writes static fields and clears the
 * dependent field below it. Photos are taken or picked through selectPhoto, then onActivityResult,
 * handleImageOnKitkat and displayImage decode them, shrink them and store each as a bitmap plus a
 * Base64 string. Submitting checks every field in a fixed order and, when all pass, copies the
 * inputs into statics, raises isAddPerson and finishes.
 */
package com.cs.ldms.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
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
import com.cs.ldms.entity.BankResponseDTO;
import com.cs.ldms.entity.BaseRequestBean;
import com.cs.ldms.entity.BranchResponseDTO;
import com.cs.ldms.entity.CityRequestDTO;
import com.cs.ldms.entity.CityResponseDTO;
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采集个体工商户信息
 * 如果isAddPerson = true,那么添加个人用户信息功能得以实现
 */
public class CollectPersonActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields during the bind call in onCreate; they stay null before
     * that, so nothing may touch them until initView runs.
     */
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_head_bank)
    TextView mTvHeadBank;
    @BindView(R.id.tv_branch_bank)
    TextView mTvBranchBank;
    @BindView(R.id.et_business_reg_name)
    EditText mEtBusinessRegName;
    @BindView(R.id.et_business_reg_number)
    EditText mEtBusinessRegNumber;
    @BindView(R.id.iv_yyzz)
    ImageView mIvYyzz;
    @BindView(R.id.fl_yyzz)
    FrameLayout mFlYyzz;
    @BindView(R.id.iv_syt)
    ImageView mIvSyt;
    @BindView(R.id.fl_syt)
    FrameLayout mFlSyt;
    @BindView(R.id.iv_dpz)
    ImageView mIvDpz;
    @BindView(R.id.fl_dpz)
    FrameLayout mFlDpz;
    @BindView(R.id.iv_mtz)
    ImageView mIvMtz;
    @BindView(R.id.rl_mtz)
    FrameLayout mRlMtz;
    @BindView(R.id.iv_jsk)
    ImageView mIvJsk;
    @BindView(R.id.fl_jsk)
    FrameLayout mFlJsk;
    @BindView(R.id.iv_wts)
    ImageView mIvWts;
    @BindView(R.id.rl_wts)
    FrameLayout mRlWts;
    @BindView(R.id.iv_wtr_front)
    ImageView mIvWtrFront;
    @BindView(R.id.fl_wtr_front)
    FrameLayout mFlWtrFront;
    @BindView(R.id.iv_wtr_back)
    ImageView mIvWtrBack;
    @BindView(R.id.fl_wtr_back)
    FrameLayout mFlWtrBack;
    @BindView(R.id.iv_wtr_sc)
    ImageView mIvWtrSc;
    @BindView(R.id.fl_wtr_sc)
    FrameLayout mFlWtrSc;
    @BindView(R.id.iv_sqs)
    ImageView mIvSqs;
    @BindView(R.id.fl_sqs)
    FrameLayout mFlSqs;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.scan_business_license)
    ImageView mScanBusinessLicense;
    @BindView(R.id.scan_bank_card)
    ImageView mScanBankCard;
    @BindView(R.id.et_settlementname)
    EditText mEtSettlementname;
    @BindView(R.id.et_bank_card_number)
    EditText mEtBankCardNumber;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.province_tag)
    TextView mProvinceTag;
    @BindView(R.id.city_tag)
    TextView mCityTag;
    @BindView(R.id.head_bank_tag)
    TextView mHeadBankTag;
    @BindView(R.id.branch_bank_tag)
    TextView mBranchBankTag;
    @BindView(R.id.phone_tag)
    TextView mPhoneTag;
    @BindView(R.id.bank_number_tag)
    TextView mBankNumberTag;
    @BindView(R.id.bank_bianji)
    TextView mBankBianji;

    @BindView(R.id.submit)
    Button mSubmit;
    @BindView(R.id.bank_select)
    RelativeLayout mBankSelect;
    @BindView(R.id.branch_select)
    RelativeLayout mBranchSelect;
    @BindView(R.id.rl_province)
    RelativeLayout mRlProvince;
    @BindView(R.id.city)
    RelativeLayout mCity;

    // 营业执照图片
    public static String yyzz_base64;
    /**
     * Each document photo is kept twice. The Bitmap lets initView show it again, and the Base64
     * string is what submit checks for emptiness. onActivityResult and displayImage always set
     * both fields of a pair together from the same shrunk image.
     */
    public static Bitmap yyzz_bitmap;
    // 营业执照编号
    public static String yzzz_number;
    // 营业执照名称
    public static String yzzz_name;

    /**
     * These are written only by a successful submit and read back by initView. id_card is filled
     * from the settlement card number field, not from an identity field.
     */
    public static String id_card = "";
    public static String phone = "";
    public static String settlementname = "";

    // 收银台照片
    public static String syt_base64;
    public static Bitmap syt_bitmap;
    // 店铺全景照片
    public static String dpz_base64;
    public static Bitmap dpz_bitmap;
    // 门头照照片
    public static String mtz_base64;
    public static Bitmap mtz_bitmap;
    // 结算卡照片
    public static String jsk_base64;
    public static Bitmap jsk_bitmap;
    // 委托书照片
    public static String wts_base64;
    public static Bitmap wts_bitmap;
    // 被委托人身份证正面照片
    public static String wtr_front_base64;
    public static Bitmap wtr_front_bitmap;
    // 被委托人身份证反面照片
    public static String wtr_back_base64;
    public static Bitmap wtr_back_bitmap;
    // 被委托人手持身份证照片
    public static String wtr_sc_base64;
    public static Bitmap wtr_sc_bitmap;
    // 对私结算授权证明照片
    public static String wtr_sq_base64;
    public static Bitmap wtr_sq_bitmap;


    /**
     * Also set on submit: bank_province_city joins proCode and cityId with a dash, banksysnumber
     * copies the chosen branch's allied bank code, and bankname takes the head-bank text.
     */
    public static String bank_province_city = "";
    public static String banksysnumber = "";
    public static String bankname = "";
    /**
     * These response lists are refilled by processBusinessWork just before the matching dialog
     * opens. The click handlers index into them by row position, so a list must not change while
     * its dialog is showing.
     */
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    private BankAdapter bankAdapter;
    private List<BankResponseDTO> bankResponseDTOList;
    private List<CityResponseDTO> cityResponseDTOList;
    private CityAdapter cityAdapter;
    /**
     * Branch list parsed by handleDataBranch from the branch GET and shown by showbranchDialog.
     */
    private List<BranchResponseDTO> childList;
    /**
     * Display names chosen in the pickers; initView writes them back into the province, city and
     * branch text views when the screen reopens.
     */
    public static String cityName;
    public static String proName;
    public static String branchName;
    /**
     * Request flags carried from onViewClicked through requestData into processBusinessWork. There
     * they pick the endpoint, the DTO type to parse and the dialog to open, so the three values
     * must stay distinct.
     */
    private static final int PROVINCE = 0x15;
    private static final int BANKCODE = 0x16;
    private static final int CITY_CODE = 0x17;
    /**
     * Endpoint and JSON body chosen by requestData. The body is built from the selected province
     * code when the city list is requested.
     */
    private String url;
    private String jsonParamsString;
    /**
     * Selects which list the head-bank dialog is showing: 0 for the full bankResponseDTOList, 1
     * for filterResultBankList after a keyword search. Row clicks use it to index the right list.
     */
    private int headBranchFlag;
    private String headquarterName;
    private ProVinceAdapter proVinceAdapter;
    /**
     * Codes behind the picker choices. proCode feeds the city request, cityId and bankId feed the
     * branch request, and banknum is copied into banksysnumber on submit.
     */
    public static String cityId;
    public static String proCode;
    public static String bankId;
    public static String banknum;
    /**
     * Reused filter buffers for the branch and bank searches. flag_fen plays the same role for the
     * branch dialog that headBranchFlag plays for the bank dialog.
     */
    private ArrayList<BranchResponseDTO> newchildBankList;
    private int flag_fen;
    private ArrayList<BankResponseDTO> filterResultBankList;
    private BranchSelectAdapter branchSelectAdapter;
    /**
     * Set to true only by a successful submit in this class.
     */
    public static boolean isAddPerson = false;

    // 拍照 / 从图库选取的请求码
    public final int YYZZ_TAKE = 1;
    /**
     * Each document has a pair of codes: the odd one launches the camera and the even one the
     * gallery. Both come back through onActivityResult, and getView and displayImage treat either
     * code of a pair as the same document, so all twenty values must stay distinct.
     */
    public final int YYZZ_CHOICE = 2;
    public final int SYT_TAKE = 3;
    public final int SYT_CHOICE = 4;
    public final int DPZ_TAKE = 5;
    public final int DPZ_CHOICE = 6;
    public final int MTZ_TAKE = 7;
    public final int MTZ_CHOICE = 8;
    public final int JSK_TAKE = 9;
    public final int JSK_CHOICE = 10;
    public final int WTS_TAKE = 11;
    public final int WTS_CHOICE = 12;
    public final int WTR_FRONT_TAKE = 13;
    public final int WTR_FRONT_CHOICE = 14;
    public final int WTR_BACK_TAKE = 15;
    public final int WTR_BACK_CHOICE = 16;
    public final int WTR_SC_TAKE = 17;
    public final int WTR_SC_CHOICE = 18;
    public final int WTR_SQ_TAKE = 19;
    public final int WTR_SQ_CHOICE = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_person);
        // Binding has to happen before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("个体工商户");
        // Refills the form from the static fields so a reopened screen shows what was entered or
        // picked earlier. A photo is restored only when its bitmap exists; otherwise the layout's
        // default image stays.
        mEtBusinessRegNumber.setText(yzzz_number);
        mEtBusinessRegName.setText(yzzz_name);
        if (yyzz_bitmap != null) {
            mIvYyzz.setImageBitmap(yyzz_bitmap);
        }
        if (syt_bitmap != null) {
            mIvSyt.setImageBitmap(syt_bitmap);
        }
        if (dpz_bitmap != null) {
            mIvDpz.setImageBitmap(dpz_bitmap);
        }
        if (mtz_bitmap != null) {
            mIvMtz.setImageBitmap(mtz_bitmap);
        }
        mEtSettlementname.setText(settlementname);
        mEtBankCardNumber.setText(id_card);
        mEtPhone.setText(phone);

        mTvProvince.setText(proName);
        mTvCity.setText(cityName);
        mTvHeadBank.setText(bankname);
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

        System.out.println(yzzz_name);
        System.out.println(yzzz_number);
    }

    @Override
    public void requestData(final int flag, String... params) throws Exception {
        getTipDialog().show();

        UploadRequestDTO uploadRequestDTO = new UploadRequestDTO();

        BaseRequestBean<UploadRequestDTO> mBaseRequestBean = null;

        // The flag picks the endpoint. Only the city request builds a fresh body here, from the
        // province code chosen in showProvinceDialog.
        if (flag == PROVINCE) {
            url = URLManager.BASE_URL + "tsysprovince/findByList.action";
        } else if (flag == BANKCODE) {
            url = URLManager.BASE_URL + "pmssupportbankinfo/findPSBankInfo.action";
        } else if (flag == CITY_CODE) {
            url = URLManager.BASE_URL + "tsyscity/findByProvinceOne.action";

            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceCode(proCode);
            mBaseRequestBean = new BaseRequestBean(cityRequestDTO);
            jsonParamsString = new Gson().toJson(mBaseRequestBean);
        }

        //网络的创建
        RequestParams params1 = new RequestParams();

        // The whole JSON payload travels as a single form field named requestData, with the
        // session token in the userToken header.
        params1.addBodyParameter("requestData", jsonParamsString);

        LogUtils.d("提交参数  " + jsonParamsString);

        params1.addHeader("userToken", BaseApplication.getToken());

        XutilsHttp.post(params1, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                // Re-enables the submit button on success, as onFailure also does.
                mSubmit.setClickable(true);
                LogUtils.d("result.............." + responseInfo.result);
                // A null or empty body ends the callback quietly after the progress dialog has
                // been dismissed; no picker opens.
                if (responseInfo.result == null || responseInfo.result.equals("")) return;
                try {
                    JSONObject jsonObjectAll = new JSONObject(responseInfo.result);
                    // The original flag and params are passed on unchanged, so processBusinessWork
                    // knows which list has arrived.
                    processBusinessWork(mContext, jsonObjectAll, flag, params);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On a network failure the message is logged, submit is re-enabled and a generic
                // connection toast is shown; no picker opens.
                getTipDialog().dismiss();
                AppLog.e(TAG, s);
                mSubmit.setClickable(true);
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");

            }
        });
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObjectAll, int flag, String... params) throws IOException, JSONException {
        // Any code other than "0000" shows the server's msg in an alert. If the alert itself
        // throws, the same msg falls back to a toast. On the "0000" path all three flags read
        // response.list, convert it with FastJsonUtils into the flag's DTO type and open the
        // matching picker.
        if (!jsonObjectAll.getString("code").equals("0000")) {
            try {
                ErrorDialogUtil.showAlertDialog(mContext, jsonObjectAll.getString("msg"));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(mContext, jsonObjectAll.getString("msg"));
            }
        } else {

            if (flag == PROVINCE) {
                // 适配器
                String provinceList = jsonObjectAll.getJSONObject("response").getJSONArray("list").toString();
                // The list is replaced on every response, so the dialog always shows the latest
                // server data rather than an earlier fetch.
                provinceResponseDTOList = FastJsonUtils.getList(provinceList, ProvinceResponseDTO.class);
                showProvinceDialog();
            } else if (flag == BANKCODE) {
                String bank = jsonObjectAll.getJSONObject("response").getJSONArray("list").toString();
                bankResponseDTOList = FastJsonUtils.getList(bank, BankResponseDTO.class);
                showBankDialog();
            } else if (flag == CITY_CODE) {
                String cityList = jsonObjectAll.getJSONObject("response").getJSONArray("list").toString();
                cityResponseDTOList = FastJsonUtils.getList(cityList, CityResponseDTO.class);
                showCityDialog();
            }
        }
    }


    // 选择城市
    public void showCityDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(mView);
        //通过builder创建出一个带有列表选项的对话框
        final Dialog dialog = builder.create();
        //设置属性
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        //将这个带有列表选项的对话框显示出来.
        dialog.show();
        ListView listView = (ListView) mView.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(CollectPersonActivity.this, cityResponseDTOList);
        listView.setAdapter(cityAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a city stores its name and code and blanks the branch. Branches are
                // fetched per city and head bank in requestBranch, so an old branch would no
                // longer match.
                cityName = cityResponseDTOList.get(position).getName();
                cityId = cityResponseDTOList.get(position).getCityCode();
                mTvCity.setText(cityResponseDTOList.get(position).getName());
                String cityCode = cityResponseDTOList.get(position).getCityCode();
                branchName = "";
                mTvBranchBank.setText("");
                // 关闭dialog
                dialog.dismiss();
            }
        });
    }

    // 选择总行
    public void showBankDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(mView);
        //通过builder创建出一个带有列表选项的对话框
        final Dialog dialog = builder.create();
        //设置属性
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        //将这个带有列表选项的对话框显示出来.
        dialog.show();
        final ListView listView = (ListView) mView.findViewById(R.id.listView);
        // The shared select_dialog layout holds the list, a search bar (relative) with a keyword
        // field and a search button, and a no_order panel used when there is nothing to show.
        final RelativeLayout layout = (RelativeLayout) mView.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) mView.findViewById(R.id.station_key_words);
        TextView searchView = (TextView) mView.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) mView.findViewById(R.id.no_order);

        // Each opening starts unfiltered with an empty filter buffer, so a search from an earlier
        // opening cannot shift row positions.
        headBranchFlag = 0;
        if (filterResultBankList == null) {
            filterResultBankList = new ArrayList<BankResponseDTO>();
        } else {
            filterResultBankList.clear();
        }

        // With no banks at all, the search bar is hidden and only the no-data panel shows.
        if (bankResponseDTOList == null || bankResponseDTOList.size() == 0) {
            layout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }

        // 检索
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty keyword restores the full list and flag 0. Otherwise the filter is a
                // case-sensitive substring test on the bank name, and the no-data panel appears
                // when nothing matches.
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
                    // 循环遍历，查找匹配
                    for (BankResponseDTO dto : bankResponseDTOList) {
                        // 银行名称包含关键字则装入过滤集合
                        if (dto.getBankname().contains(station_key_words.getText().toString())) {
                            filterResultBankList.add(dto);
                        }
                    }
                    // 没有匹配结果时显示无数据提示
                    if (filterResultBankList == null || filterResultBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {

                        no_order.setVisibility(View.GONE);
                    }
                    bankAdapter.setDatas(filterResultBankList);
                }
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        // The search listener above refers to bankAdapter, but it only runs on a later click, by
        // which time this line has assigned it.
        bankAdapter = new BankAdapter(CollectPersonActivity.this, bankResponseDTOList);
        listView.setAdapter(bankAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions refer to whichever list the adapter currently shows. For example,
                // with banks A, AB and C, searching A leaves A and AB, so clicking row 1 must read
                // AB from filterResultBankList, not C from the full list.
                if (headBranchFlag == 1) {
                    headquarterName = filterResultBankList.get(position).getBankname();
                    bankId = filterResultBankList.get(position).getBankid();
                } else {
                    headquarterName = bankResponseDTOList.get(position).getBankname();
                    bankId = bankResponseDTOList.get(position).getBankid();
                }

                // Changing the head bank clears the branch text, so submit's branch check fails
                // until a new branch is picked. bankId becomes the mainbank parameter of
                // requestBranch.
                mTvHeadBank.setText(headquarterName);
                mTvBranchBank.setText("");
                // 关闭dialog
                dialog.dismiss();
            }
        });
    }

    // 选择分行
    public void showbranchDialog() {

        // Resets the branch dialog to unfiltered mode; positions then index childList directly.
        flag_fen = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(mView);
        //通过builder创建出一个带有列表选项的对话框
        final Dialog dialog = builder.create();
        //设置属性
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        //将这个带有列表选项的对话框显示出来.
        dialog.show();
        ListView listView = (ListView) mView.findViewById(R.id.listView);
        final RelativeLayout layout = (RelativeLayout) mView.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) mView.findViewById(R.id.station_key_words);
        TextView searchView = (TextView) mView.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) mView.findViewById(R.id.no_order);
        // The filtered branch buffer is emptied on each opening so stale matches cannot be
        // clicked.
        if (newchildBankList == null) {
            newchildBankList = new ArrayList<BranchResponseDTO>();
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

        // 检索
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same search as in the bank dialog, but it matches the branch name
                // and switches flag_fen instead of headBranchFlag.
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
                    // 循环遍历，查找匹配
                    for (BranchResponseDTO dto : childList) {
                        // 分行名称包含关键字则装入过滤集合
                        if (dto.getName().contains(station_key_words.getText().toString())) {
                            newchildBankList.add(dto);
                        }
                    }
                    // 没有匹配结果时显示无数据提示
                    if (newchildBankList == null || newchildBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    branchSelectAdapter.setDatas(newchildBankList);
                }
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        // Like the bank adapter, this one is assigned before any search click can reach it.
        branchSelectAdapter = new BranchSelectAdapter(CollectPersonActivity.this, childList);
        listView.setAdapter(branchSelectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The branch choice stores the name shown on screen and its allied bank code;
                // submit later copies that code into banksysnumber.
                if (flag_fen == 1) {
                    branchName = newchildBankList.get(position).getName();
                    banknum = newchildBankList.get(position).getAlliedBankCode();
                } else {
                    branchName = childList.get(position).getName();
                    banknum = childList.get(position).getAlliedBankCode();
                }

                mTvBranchBank.setText(branchName);
                // 关闭dialog
                dialog.dismiss();
            }
        });
    }

    /**
     * Province picker without search handling. A choice stores the name and the province code used
     * by the city request, and blanks the city text so that a city from another province has to be
     * picked again.
     */
    public void showProvinceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(mView);
        //通过builder创建出一个带有列表选项的对话框
        final Dialog dialog = builder.create();
        //设置属性
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        //将这个带有列表选项的对话框显示出来.
        dialog.show();
        ListView listView = (ListView) mView.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAdapter(CollectPersonActivity.this, provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                proName = provinceResponseDTOList.get(position).getProvinceName();
                mTvProvince.setText(provinceResponseDTOList.get(position).getProvinceName());
                proCode = provinceResponseDTOList.get(position).getProvinceCode();
                mTvCity.setText("");
                // 关闭dialog
                dialog.dismiss();
            }
        });
    }

    /**
     * Single ButterKnife click dispatcher for back navigation, the three remote pickers, the
     * branch fetch, the ten photo tiles and submit.
     */
    @OnClick({R.id.top_back_btn, R.id.top_back_tv, R.id.fl_yyzz, R.id.fl_syt, R.id.fl_dpz, R.id.rl_mtz, R.id.fl_jsk, R.id.rl_wts,
            R.id.fl_wtr_front, R.id.fl_wtr_back, R.id.fl_wtr_sc, R.id.fl_sqs, R.id.submit, R.id.rl_province, R.id.city, R.id.bank_select, R.id.branch_select})
    public void onViewClicked(View view) {
        int flag = 0;
        switch (view.getId()) {
            case R.id.top_back_tv:
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.rl_province:
                try {
                    // Each picker tap sends a fresh request, so lists are not kept between
                    // openings. Exceptions thrown while building the request are only printed.
                    requestData(PROVINCE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.city:
                try {
                    requestData(CITY_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bank_select:
                try {
                    requestData(BANKCODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The branch fetch sends whatever cityId and bankId the city and head-bank pickers
            // last stored.
            case R.id.branch_select:
                requestBranch();
                break;
            case R.id.fl_yyzz:
                // Each tile passes its document's camera and gallery codes, so the result can be
                // routed back to the right preview and static pair.
                flag = YYZZ_CHOICE;
                selectPhoto(YYZZ_TAKE, flag);
                break;
            case R.id.fl_syt:
                flag = SYT_CHOICE;
                selectPhoto(SYT_TAKE, flag);
                break;
            case R.id.fl_dpz:
                flag = DPZ_CHOICE;
                selectPhoto(DPZ_TAKE, flag);
                break;
            case R.id.rl_mtz:
                flag = MTZ_CHOICE;
                selectPhoto(MTZ_TAKE, flag);
                break;
            case R.id.fl_jsk:
                flag = JSK_CHOICE;
                selectPhoto(JSK_TAKE, flag);
                break;
            case R.id.rl_wts:
                flag = WTS_CHOICE;
                selectPhoto(WTS_TAKE, flag);
                break;
            case R.id.fl_wtr_front:
                flag = WTR_FRONT_CHOICE;
                selectPhoto(WTR_FRONT_TAKE, flag);
                break;
            case R.id.fl_wtr_back:
                flag = WTR_BACK_CHOICE;
                selectPhoto(WTR_BACK_TAKE, flag);
                break;
            case R.id.fl_wtr_sc:
                flag = WTR_SC_CHOICE;
                selectPhoto(WTR_SC_TAKE, flag);
                break;
            case R.id.fl_sqs:
                flag = WTR_SQ_CHOICE;
                selectPhoto(WTR_SQ_TAKE, flag);
                break;
            case R.id.submit:

                // Checks run in a fixed order and stop at the first failure, with a toast naming
                // that item, so each tap reports one missing field. A photo counts as present when
                // its Base64 string is non-empty. Picker fields are checked through their text
                // views, not through the stored codes.
                if (TextUtils.isEmpty(mEtBusinessRegName.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请输入营业执照名称");
                } else if (TextUtils.isEmpty(mEtBusinessRegNumber.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请输入营业执照号码");
                } else if (TextUtils.isEmpty(yyzz_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择营业执照照片");
                } else if (TextUtils.isEmpty(syt_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择收银台照片");
                } else if (TextUtils.isEmpty(dpz_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择店铺全景照片");
                } else if (TextUtils.isEmpty(mtz_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择门头照照片");
                } else if (TextUtils.isEmpty(mEtSettlementname.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请输入结算账户名");
                } else if (TextUtils.isEmpty(mEtBankCardNumber.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请输入结算账户卡号");
                } else if (mEtPhone.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请输入银行预留手机号");
                } else if (mTvProvince.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择开户省份");
                } else if (mTvCity.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择开户城市");
                } else if (mTvHeadBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择总行名称");
                } else if (mTvBranchBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择分行名称");
                } else if (TextUtils.isEmpty(jsk_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择结算卡照片");
                } else if (TextUtils.isEmpty(wts_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择委托清算协议书照片");
                } else if (TextUtils.isEmpty(wtr_front_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择被委托人身份证正面照片");
                } else if (TextUtils.isEmpty(wtr_back_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择被委托人身份证反面照片");
                } else if (TextUtils.isEmpty(wtr_sc_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择被委托人手持身份证照片");
                } else if (TextUtils.isEmpty(wtr_sq_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择对私结算授权书照片");
                } else {

                    // Values are copied into the statics only after every check passes.
                    // bank_province_city joins the two codes; for example, proCode 11 and cityId
                    // 1101 give "11-1101".
                    id_card = mEtBankCardNumber.getText().toString().trim();
                    phone = mEtPhone.getText().toString().trim();

                    bank_province_city = proCode + "-" + cityId;
                    bankname = mTvHeadBank.getText().toString().trim();
                    banksysnumber = banknum;
                    settlementname = mEtSettlementname.getText().toString().trim();
                    yzzz_name = mEtBusinessRegName.getText().toString().trim();
                    yzzz_number = mEtBusinessRegNumber.getText().toString().trim();
                    // Marks the result as a person record and lowers the CollectBusinessActivity
                    // public flag before closing; all entered data stays in this class's static
                    // fields.
                    CollectBusinessActivity.isAddPublic = false;
                    isAddPerson = true;
                    finish();
                }
                break;
        }
    }

    /**
     * Fetches branches by GET from URLManager.branchUrl. Unlike requestData it leaves the submit
     * button alone, and its callback hands only the parsed JSON to handleDataBranch.
     */
    public void requestBranch() {
        getTipDialog().show();
        String branchUrl = URLManager.branchUrl;
        //网络的创建
        RequestParams params1 = new RequestParams();
        // citycode and mainbank come from the city and head bank chosen earlier, which is why the
        // city and bank pickers clear the branch when they change.
        params1.addQueryStringParameter("citycode", cityId);
        params1.addQueryStringParameter("mainbank", bankId);
        params1.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.get(params1, branchUrl, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                AppLog.e(TAG, "result-----------------" + responseInfo.result);
                // An empty body is dropped after the progress dialog closes, with no message.
                if (responseInfo.result == null || responseInfo.result.equals("")) return;
                try {
                    JSONObject jsonObjectAll = new JSONObject(responseInfo.result);
                    handleDataBranch(jsonObjectAll);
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


    public void handleDataBranch(JSONObject jsonObjectAll) throws JSONException {
        // This endpoint nests its status under response.code but puts the list in a top-level data
        // array. A non-success code shows the top-level msg, or 获取失败 when msg is absent, and no
        // dialog opens. A missing key throws JSONException, which the requestBranch callback
        // catches.
        String code = jsonObjectAll.getJSONObject("response").getString("code");
        if (!code.equals("0000")) {
            ToastUtil.ToastShort(mContext, jsonObjectAll.optString("msg", "获取失败"));
            return;
        }
        String branchList = jsonObjectAll.getJSONArray("data").toString();
        childList = FastJsonUtils.getList(branchList, BranchResponseDTO.class);
        showbranchDialog();
    }

    /**
     * Shared by the launchers and onActivityResult. Each camera or gallery launch overwrites it,
     * and the camera branches read the captured file back through it, so only the most recent
     * launch can be resolved.
     */
    private Uri imageUri;

    private void selectPhoto(final int flag_take, final int flag_choice) {
        // Two-row bottom sheet: row 0 starts the camera with the odd code and row 1 the gallery
        // with the even code; any other position only closes the sheet.
        new QMUIBottomSheet.BottomListSheetBuilder(CollectPersonActivity.this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto(flag_take); // 调用相机拍照
                                break;
                            case 1:
                                choicePhoto(flag_choice);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .build()
                .show();
    }

    private void takePhoto(int flag) {
        // tempImage.jpg in the external storage root is deleted and recreated empty before launch.
        // The camera writes the full-size picture into it through EXTRA_OUTPUT, and
        // onActivityResult then decodes it through imageUri. Every document reuses this one file
        // name.
        File outputImage = new File(Environment.getExternalStorageDirectory(), "tempImage.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageUri = Uri.fromFile(outputImage);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, flag); // 启动相机程序
    }

    private void choicePhoto(int flag) {
        // This also prepares outputImage.jpg and points imageUri at it, but the picked image is
        // found later from the Uri the gallery returns in its Intent, through handleImageOnKitkat.
        File outputImage = new File(Environment.getExternalStorageDirectory(), "outputImage.jpg");
        if (outputImage.exists()) {
            outputImage.delete();
        }
        try {
            outputImage.createNewFile();
        } catch (IOException e) {

        }
        imageUri = Uri.fromFile(outputImage);

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, flag);  // 打开图库选择图片
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        System.out.println(requestCode);

        // Every document has the same two branches. The even gallery code hands the returned
        // Intent to handleImageOnKitkat, and the odd camera code decodes the file behind imageUri.
        // A cancelled gallery pick arrives with null data and is dropped there.
        if (requestCode == YYZZ_CHOICE) {
            handleImageOnKitkat(data, YYZZ_CHOICE);
        }
        if (requestCode == YYZZ_TAKE) {
            Bitmap mBitmap = null;
            //该uri就是照片文件夹对应的uri
            try {

                if (imageUri != null) {

                    mBitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                }

                // A cancelled capture leaves the prepared file empty, so decoding gives null and
                // the method returns. Each request code matches only one branch, so returning
                // skips no other document's work.
                if (mBitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            saveBitmap(mBitmap);
            mIvYyzz.setImageBitmap(mBitmap);

            // The preview, the Base64 string checked by submit and the bitmap restored by initView
            // all come from the same shrunk image.
            yyzz_base64 = BitmapUtils.bitmapToBase64(mBitmap);
            yyzz_bitmap = mBitmap;
        }

        if (requestCode == SYT_CHOICE) {
            handleImageOnKitkat(data, SYT_CHOICE);
        }
        // The remaining nine camera branches repeat the business licence steps, each with its own
        // preview and static pair. A change to decoding or storage has to be made in every branch
        // and in displayImage, which handles gallery picks.
        if (requestCode == SYT_TAKE) {
            Bitmap mBitmap = null;
            //该uri就是照片文件夹对应的uri
            try {

                if (imageUri != null) {

                    mBitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                }

                if (mBitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvSyt.setImageBitmap(mBitmap);

            syt_base64 = BitmapUtils.bitmapToBase64(mBitmap);
            syt_bitmap = mBitmap;
        }

        if (requestCode == DPZ_CHOICE) {
            handleImageOnKitkat(data, DPZ_CHOICE);
        }
        if (requestCode == DPZ_TAKE) {
            Bitmap mBitmap = null;
            //该uri就是照片文件夹对应的uri
            try {

                if (imageUri != null) {

                    mBitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                }

                if (mBitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvDpz.setImageBitmap(mBitmap);

            dpz_base64 = BitmapUtils.bitmapToBase64(mBitmap);
            dpz_bitmap = mBitmap;
        }

        if (requestCode == MTZ_CHOICE) {
            handleImageOnKitkat(data, MTZ_CHOICE);
        }
        if (requestCode == MTZ_TAKE) {
            Bitmap mBitmap = null;
            //该uri就是照片文件夹对应的uri
            try {

                if (imageUri != null) {
                    mBitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                }

                if (mBitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvMtz.setImageBitmap(mBitmap);

            mtz_base64 = BitmapUtils.bitmapToBase64(mBitmap);
            mtz_bitmap = mBitmap;
        }

        if (requestCode == JSK_CHOICE) {
            handleImageOnKitkat(data, JSK_CHOICE);
        }
        if (requestCode == JSK_TAKE) {

            Bitmap mBitmap = null;
            //该uri就是照片文件夹对应的uri
            try {

                if (imageUri != null) {

                    mBitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                }

                if (mBitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvJsk.setImageBitmap(mBitmap);

            jsk_base64 = BitmapUtils.bitmapToBase64(mBitmap);
            jsk_bitmap = mBitmap;
        }

        if (requestCode == WTS_CHOICE) {
            handleImageOnKitkat(data, WTS_CHOICE);
        }
        if (requestCode == WTS_TAKE) {
            Bitmap mBitmap = null;
            //该uri就是照片文件夹对应的uri
            try {

                if (imageUri != null) {
                    mBitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                }

                if (mBitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvWts.setImageBitmap(mBitmap);

            wts_base64 = BitmapUtils.bitmapToBase64(mBitmap);
            wts_bitmap = mBitmap;
        }

        if (requestCode == WTR_FRONT_CHOICE) {
            handleImageOnKitkat(data, WTR_FRONT_CHOICE);
        }
        if (requestCode == WTR_FRONT_TAKE) {
            Bitmap mBitmap = null;
            //该uri就是照片文件夹对应的uri
            try {

                if (imageUri != null) {
                    mBitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                }

                if (mBitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvWtrFront.setImageBitmap(mBitmap);

            wtr_front_base64 = BitmapUtils.bitmapToBase64(mBitmap);
            wtr_front_bitmap = mBitmap;
        }

        if (requestCode == WTR_BACK_CHOICE) {
            handleImageOnKitkat(data, WTR_BACK_CHOICE);
        }
        if (requestCode == WTR_BACK_TAKE) {
            Bitmap mBitmap = null;
            //该uri就是照片文件夹对应的uri
            try {

                if (imageUri != null) {
                    mBitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                }

                if (mBitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvWtrBack.setImageBitmap(mBitmap);

            wtr_back_base64 = BitmapUtils.bitmapToBase64(mBitmap);
            wtr_back_bitmap = mBitmap;
        }

        if (requestCode == WTR_SC_CHOICE) {
            handleImageOnKitkat(data, WTR_SC_CHOICE);
        }
        if (requestCode == WTR_SC_TAKE) {
            Bitmap mBitmap = null;
            //该uri就是照片文件夹对应的uri
            try {

                if (imageUri != null) {
                    mBitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                }

                if (mBitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvWtrSc.setImageBitmap(mBitmap);

            wtr_sc_base64 = BitmapUtils.bitmapToBase64(mBitmap);
            wtr_sc_bitmap = mBitmap;
        }

        if (requestCode == WTR_SQ_CHOICE) {
            handleImageOnKitkat(data, WTR_SQ_CHOICE);
        }
        if (requestCode == WTR_SQ_TAKE) {
            Bitmap mBitmap = null;

            //该uri就是照片文件夹对应的uri
            try {

                if (imageUri != null) {
                    mBitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                }

                if (mBitmap == null) {
                    return;
                }

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvSqs.setImageBitmap(mBitmap);

            wtr_sq_base64 = BitmapUtils.bitmapToBase64(mBitmap);
            wtr_sq_bitmap = mBitmap;
        }
    }


    public void saveBitmap(Bitmap bitmap) {

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitkat(Intent data, int flag) {
        // A cancelled pick returns null data and leaves the current photo and its static fields
        // unchanged.
        if (data == null) {
            return;
        }
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(mContext, uri)) {
            // 如果是document类型的uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form type:number; for example, image:42 gives id 42
                // and the selection _id=42 against external images.
                String id = docId.split(":")[1];//解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id; //选择条件
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // A download id must parse as a long. A non-numeric id throws
                    // NumberFormatException, which is caught and leaves the path null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if (uri.getScheme() != null && "content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        }
        //获取到图片路径后便可以调用displayImage()方法进行显示
        displayImage(imagePath, flag); // 根据图片解码出来的图片
    }

    // 通过Uri和selection获取真实的图片路径
    private String getImagePath(Uri uri, String selection) {
        // Returns the DATA column of the first row, or null when the query gives no cursor, no
        // rows or no such column; the cursor is closed before returning.
        String path = null; // 默认为空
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

    /*图片压缩*/
    private Bitmap compressBitmap(String path) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设为true，只读取尺寸
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, newOpts);//此时返回bm为空

        float w = newOpts.outWidth;
        float h = newOpts.outHeight;
        float hh = 480f;//这里设置高度为480f
        float ww = 480f;//这里设置宽度为480f
        //缩放比，取宽、高缩放比中较大的一个
        int be = 1;//be=1表示不缩放
        // The sample size is the larger of ceil(width/480) and ceil(height/480). For example,
        // 4000x3000 gives 9 and 7, so 9 is used, and an image no larger than 480 on both sides
        // keeps 1.
        int weight = (int) Math.ceil(w / ww);
        int height = (int) Math.ceil(h / hh);
        if (weight > 1 || height > 1) {
            if (weight > height) {
                be = weight;
            } else {
                be = height;
            }
        }

        newOpts.inSampleSize = be;//设置缩放比例

        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        newOpts.inJustDecodeBounds = false;
        // The second pass decodes real pixels at the chosen sample size. It returns null for an
        // unreadable or empty file, which every caller checks before using the result.
        return BitmapFactory.decodeFile(path, newOpts);

    }

    /**
     * Maps either code of a document's pair to its preview view; a code outside the twenty returns
     * null.
     */
    private ImageView getView(int mFlag) {
        ImageView view = null;
        switch (mFlag) {
            case YYZZ_CHOICE:// 营业执照
            case YYZZ_TAKE:
                view = mIvYyzz;
                break;
            case SYT_TAKE:// 收银台
            case SYT_CHOICE:
                view = mIvSyt;
                break;
            case DPZ_TAKE:// 店铺全景
            case DPZ_CHOICE:
                view = mIvDpz;
                break;
            case MTZ_CHOICE:// 门头照
            case MTZ_TAKE:
                view = mIvMtz;
                break;
            case JSK_TAKE:// 结算卡
            case JSK_CHOICE:
                view = mIvJsk;
                break;
            case WTS_CHOICE:// 委托书
            case WTS_TAKE:
                view = mIvWts;
                break;
            case WTR_FRONT_TAKE:// 被委托人身份证正面照片
            case WTR_FRONT_CHOICE:
                view = mIvWtrFront;
                break;
            case WTR_BACK_TAKE:// 被委托人身份证反面照片
            case WTR_BACK_CHOICE:
                view = mIvWtrBack;
                break;
            case WTR_SC_TAKE:// 被委托人手持身份证照片
            case WTR_SC_CHOICE:
                view = mIvWtrSc;
                break;
            case WTR_SQ_TAKE:// 对私结算授权证明
            case WTR_SQ_CHOICE:
                view = mIvSqs;
                break;
        }

        return view;
    }

    private void displayImage(String imagePath, int flag) {
        System.out.println("zhixing");
        // A null path means the Uri could not be resolved, and nothing happens. An undecodable
        // file shows a format-error toast and keeps the old photo.
        if (imagePath != null) {

            Bitmap bitmap = compressBitmap(imagePath);

            if (bitmap == null) {
                ToastUtil.ToastShort(mContext, "照片格式错误，请重新选择！");
                return;
            }
            // getView covers all twenty codes, and handleImageOnKitkat passes only gallery codes,
            // so the view here is never null.
            getView(flag).setImageBitmap(bitmap);

            // Mirrors getView's pairing, so both codes of a document update the same Base64 string
            // and bitmap that submit and initView read.
            switch (flag) {
                case YYZZ_CHOICE:// 营业执照
                case YYZZ_TAKE:
                    yyzz_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    yyzz_bitmap = bitmap;
                    break;
                case SYT_TAKE:// 收银台
                case SYT_CHOICE:
                    syt_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    syt_bitmap = bitmap;
                    break;
                case DPZ_TAKE:// 店铺全景
                case DPZ_CHOICE:
                    dpz_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    dpz_bitmap = bitmap;
                    break;
                case MTZ_CHOICE:// 门头照
                case MTZ_TAKE:
                    mtz_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    mtz_bitmap = bitmap;
                    break;
                case JSK_TAKE:// 结算卡
                case JSK_CHOICE:
                    jsk_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    jsk_bitmap = bitmap;
                    break;
                case WTS_CHOICE:// 委托书
                case WTS_TAKE:
                    wts_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    wts_bitmap = bitmap;
                    break;
                case WTR_FRONT_TAKE:// 被委托人身份证正面照片
                case WTR_FRONT_CHOICE:
                    wtr_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    wtr_front_bitmap = bitmap;
                    break;
                case WTR_BACK_TAKE:// 被委托人身份证反面照片
                case WTR_BACK_CHOICE:
                    wtr_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    wtr_back_bitmap = bitmap;
                    break;
                case WTR_SC_TAKE:// 被委托人手持身份证照片
                case WTR_SC_CHOICE:
                    wtr_sc_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    wtr_sc_bitmap = bitmap;
                    break;
                case WTR_SQ_TAKE:// 对私结算授权证明
                case WTR_SQ_CHOICE:
                    wtr_sq_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    wtr_sq_bitmap = bitmap;
                    break;
            }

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

}

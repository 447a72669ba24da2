/*
 * Runs the agent enrolment screen. It collects ID card and bank card photos, personal and
 * settlement bank details, and fee settings that other screens leave in static fields, then posts
 * the whole record to the server. requestData picks a URL and a JSON body from a request-type
 * constant, and processBusinessWork handles the reply under the same constant: it fills fields,
 * opens a picker dialog or starts the next request (bank card scan then card lookup, card check
 * then submit). Photos come back through onActivityResult, where the request code decides which
 * ImageView and which base64 field receive the image. The layout has two panels, ll_checked for
 * identity and bank details and ll_feilv for fees; bt_check moves forward only after validation,
 * and the back actions move back. Before submitting, fee percentages in the shared maps are
 * divided by 100 in place, resetFee multiplies them back afterwards, and onDestroy clears the
 * shared static fee state.
 */
package com.cs.ldms.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.BankAdapter;
import com.cs.ldms.adapter.BranchSelectAdapter;
import com.cs.ldms.adapter.CardStringAdapter;
import com.cs.ldms.adapter.CityAdapter;
import com.cs.ldms.adapter.ProVinceAdapter;
import com.cs.ldms.config.AppLog;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AgentRequestBean;
import com.cs.ldms.entity.BankCardRequestDTO;
import com.cs.ldms.entity.BankCardResponseDTO;
import com.cs.ldms.entity.BankInformationRequestDTO;
import com.cs.ldms.entity.BankInformationResposeDTO;
import com.cs.ldms.entity.BankResponseDTO;
import com.cs.ldms.entity.BankSubmitRequestDTO;
import com.cs.ldms.entity.BankValidationResponseDTO;
import com.cs.ldms.entity.BaseRequestBean;
import com.cs.ldms.entity.BranchResponseDTO;
import com.cs.ldms.entity.CityRequestDTO;
import com.cs.ldms.entity.CityResponseDTO;
import com.cs.ldms.entity.IdCardResponseDTO;
import com.cs.ldms.entity.IndustryNumResponseDTO;
import com.cs.ldms.entity.LiquidationTypeRequestDTO;
import com.cs.ldms.entity.LiquidationTypeResponseDTO;
import com.cs.ldms.entity.NewAgentUpdateData;
import com.cs.ldms.entity.NewAgentUpdateData.SdPayBean;
import com.cs.ldms.entity.NewAgentUpdateData.YdPayBean;
import com.cs.ldms.entity.ProvinceResponseDTO;
import com.cs.ldms.entity.SearchAgentFeeResponseDTO;
import com.cs.ldms.entity.SuperiorAgentFee;
import com.cs.ldms.entity.UploadRequestDTO;
import com.cs.ldms.utils.Base64Utils;
import com.cs.ldms.utils.BitmapUtils;
import com.cs.ldms.utils.CopyUtils;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.DialogUtils;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.FastJsonUtils;
import com.cs.ldms.utils.StringTools;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.XutilsHttp;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zxing.activity.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseActivity and overrides its initView, requestData, processBusinessWork, filter,
 * getTipDialog and getDialog hooks. The network methods (requestData and processBusinessWork)
 * drive most of the flow, and the click handlers below mainly choose which request type to send.
 */
public class NewAgentJoinActivity extends BaseActivity {
    /**
     * Some constants serve as startActivityForResult request codes and others as requestData type
     * selectors. Values are unique only within each use: 4 and 5 each appear twice in this block.
     * A number's meaning therefore depends on whether it arrives at onActivityResult or at
     * requestData.
     */
    private static final int BANKCARD_CODE = 5;
    private static final int CARD_BACK = 4;
    private static final int CARD_BACK_CHOICE = 44;
    private static final int CARD_FROUNT = 3;
    private static final int CARD_FROUNT_CHOICE = 33;
    private static final int CITY_CODE = 9;
    private static final int IDCARD_BACK = 20;
    private static final int IDCARD_BACK_CHOICE = 22;
    private static final int IDCARD_FROUNT = 111;
    private static final int IDCARD_FROUNT_CHOICE = 1111;
    private static final int IDCARD_HAND = 5;
    private static final int IDCARD_HAND_CHOICE = 55;
    private static final int IMAGE_REQUEST_CODE = 13;
    private static final int INDUSTRY_NUM = 11;
    private static final int INFORMATION_CODE = 4;
    private static final int PROVINCE = 8;
    private static final int SEARCH_AGENT_CODE = 12;
    private static final int SEARCH_QS_TYPE = 10;
    private static final int SUNMIT_CODE = 6;
    private static final int bankCode = 7;
    //识别类型：身份证 / 银行卡
    private static final int SCAN_ID = 1;
    /**
     * SCAN_ID and SCAN_BANK are also stored in the allType field and passed straight to
     * requestData as the request type. The recognition upload and its reply handling therefore
     * share one number.
     */
    private static final int SCAN_BANK = 2;
    /**
     * The list is public and static and is replaced by a new empty list on every onCreate, so its
     * contents never carry over from an earlier instance of this screen.
     */
    public static ArrayList<Boolean> addBoolean;
    public static boolean isADDcommon;
    public static boolean isADDcusComm;
    public static boolean isADDgeneral;
    public static boolean isADDoneYard;
    public static boolean isADDprefer;
    public static boolean isADDstandard;
    /**
     * These two indicator icons are switched between the on and off images in onRestart, after the
     * user returns from the card-fee screen or the mobile-pay fee screen.
     */
    @ViewInject(R.id.sd_light)
    ImageView sd_light;
    @ViewInject(R.id.yd_light)
    ImageView yd_light;
    /**
     * The file name is computed once, when the activity object is constructed, from the clock at
     * that moment. It lives directly under the external storage root.
     */
    private File IDTempFile = new File(Environment.getExternalStorageDirectory(), getPhotoFileName());
    /**
     * These are private request codes. REQUEST_TO_CAMERA is the code startPhotoZoom launches its
     * crop intent with. RESULT_FOR_ID is the code under which recognition photos taken by
     * takePhoto(String, int) come back.
     */
    private int REQUEST_TO_CAMERA = 0x1001;
    private int REQUEST_TO_CROP = 0x1002;
    private int RESULT_FOR_ID = 0x1003;
    private int MY_SCAN_REQUEST_CODE = 100;
    /**
     * This is the request code for the licence scanner (CaptureActivity). The scanned text comes
     * back as the "result" extra and is parsed field by field in onActivityResult.
     */
    private int YINGYEZHIZHAO_CODE = 2;
    /**
     * These hold the base64 images uploaded for recognition. idCardImage is used for SCAN_ID and
     * bankImage for SCAN_BANK; both are filled in onActivityResult just before
     * requestData(allType) is called.
     */
    private String idCardImage;
    private String customertype;
    private String proName;
    private String cityName;
    /**
     * These licence fields are filled only by parsing the scanner text. On submit, null values are
     * sent as empty strings.
     */
    private String commerce_name;
    private String tax_cert_id;
    private String registeredaddress;
    private String startbusinessdate;
    private String normalbusinessdate;
    private String headquarterName;
    private String branchName;
    private String IDNumber = "";
    private String IDName = "";
    private String transCardType;
    private String province_city;
    private String time;
    /**
     * bankId, the head-bank code, is set by the bank dialog or by the card-information reply.
     * requestBranch uses it, together with cityId, to query branches. banknum, the branch's bank
     * code, is sent as banksysnumber on submit.
     */
    private String bankId;
    private String banknum;
    private String naturebusiness;
    private String bankImage;
    private String valid_period;
    /**
     * takePhoto(String, int) sets this name, and the RESULT_FOR_ID handler reads it back to find
     * the picture file in the DCIM folder. The two must agree or the wrong file is decoded.
     */
    private String currentPhotoName;
    private String mcc_cd;
    /**
     * cityId and proCode come either from the city and province dialogs or from the
     * card-information reply. On submit they are joined as "proCode-cityId".
     */
    String cityId;
    String proCode;
    /**
     * Every branch of requestData assigns url. Branches that build no body (province, bank,
     * industry, agent-fee) leave jsonParamsString as the previous request set it, and that older
     * value is what gets posted.
     */
    String url;
    String jsonParamsString;
    private Button submit;
    private LinearLayout ll_checked;
    private int DATE_REGISTER = 0;
    private int DATE_GET_CERT = 1;
    //查询传过来的id
    private String biaoshiId;
    /**
     * childList is the full branch list from the last branch query. newchildList is the filtered
     * subset built by the dialog's search. flag_fen records which of the two the list view
     * currently shows.
     */
    private List<BranchResponseDTO> childList;
    private List<BranchResponseDTO> newchildList;
    //银行所有卡
    private List<BankResponseDTO> bankResponseDTOList;
    /**
     * filterResultBankList is the search-filtered subset of bankResponseDTOList. headBranchFlag
     * tells the item-click handler which list the tapped position indexes.
     */
    private List<BankResponseDTO> filterResultBankList;
    //城市
    private List<CityResponseDTO> cityResponseDTOList;
    //省份
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    //行业
    private List<IndustryNumResponseDTO> industryDTOList;
    //身份证识别返回的数据
    private IdCardResponseDTO idCardResponseDTO;
    //查询返回的卡信息
    private BankCardResponseDTO bankCardResponseDTO;
    /**
     * newChildList is the search-filtered subset of industryDTOList. The flag field says which
     * list backs the industry dialog's adapter, so the tapped position indexes the right one.
     */
    private List<IndustryNumResponseDTO> newChildList;
    //查询信息
    private BankInformationResposeDTO bankInformationResposeDTO;
    @ViewInject(R.id.ll_feilv)
    LinearLayout ll_feilv;
    double jieFDFeilv;
    double jiejikaFeilv;
    double daijikaFeilv;
    @ViewInject(R.id.rela_TO)
    RelativeLayout rela_TO;
    @ViewInject(R.id.view_daiji)
    View view_daiji;
    private Bitmap thePhotoTook;
    /**
     * Set to SCAN_ID or SCAN_BANK by the scan buttons before the camera or gallery opens. The
     * photo results read this field, not a request code, to decide which image string to fill and
     * which recognition request to send.
     */
    int allType = 0;
    String[] strings = {"是", "否"};
    CardStringAdapter cardStringAdapter;
    BankAdapter bankAdapter;
    String[] types = {"02", "00"};
    CityAdapter cityAdapter;
    private List<LiquidationTypeResponseDTO> responseDTOList;
    /**
     * A value of 0 means the dialog shows the full list and 1 means it shows the search result.
     * Each dialog resets its flag to 0 when it opens, because the adapter starts with the full
     * list.
     */
    private int flag = 0;
    private int flag_fen = 0;
    BranchSelectAdapter branchSelectAdapter;
    @ViewInject(R.id.rl_fujiafei)
    RelativeLayout rl_fujiafei;
    @ViewInject(R.id.bt_check)
    Button bt_check;
    private int headBranchFlag = 0;
    private SuperiorAgentFee.ResponseBean mSuperiorAgentFee;
    private String mFujiefei;
    private String AGENT_FEE;
    /**
     * These are the screen size in pixels, captured in initView. startPhotoZoom uses them for the
     * crop aspect ratio and output size.
     */
    private int width;
    private int height;
    /**
     * Read from the launching intent. It is forwarded to SDActivity and submitted as agentNum;
     * when it is null, the value stored under "user" in BaseApplication is submitted instead.
     */
    String agentNum = "";
    /**
     * These four are filled whenever a document photo is shown, whether from the camera or the
     * gallery. They are attached to the submit payload as the ID card and bank card front and back
     * images.
     */
    private String card_front_base64;
    private String card_back_base64;
    private String id_front_base64;
    private String id_back_base64;
    /**
     * Filled by parseAgentJson. setTypeColor and setTypeColorCancle loop over its size while
     * indexing mTextViews and mIcons, so those two lists need at least as many entries.
     */
    public List<SuperiorAgentFee.ResponseBean> mSuperiorAgentFees;
    public ArrayList<TextView> mTextViews = new ArrayList<>();
    public ArrayList<ImageView> mIcons = new ArrayList<>();
    ProVinceAdapter proVinceAdapter;
    SearchAgentFeeResponseDTO.ResponseBean searchAgentFeeResponseDTO;
    @ViewInject(R.id.top_title)
    TextView top_title;
    /**
     * Province and city text saved when the card check succeeds. submit writes them back into the
     * text views if those are empty at submit time.
     */
    private String mTv_province_temp;
    private String mTv_city_temp;
    @ViewInject(R.id.et_bank_card_number)
    EditText et_bank_card_number;
    @ViewInject(R.id.et_business_reg_name)
    EditText et_business_reg_name;
    @ViewInject(R.id.et_business_reg_number)
    EditText et_business_reg_number;
    @ViewInject(R.id.et_debit_card_caps)
    EditText et_debit_card_caps;
    @ViewInject(R.id.et_debit_card_fees)
    EditText et_debit_card_fees;
    @ViewInject(R.id.et_debit_cards_fees)
    EditText et_debit_cards_fees;
    @ViewInject(R.id.et_fenrun_bili)
    EditText et_fenrun_bili;
    @ViewInject(R.id.et_fujiefei)
    EditText et_fujiefei;
    @ViewInject(R.id.et_id_number)
    EditText et_id_number;
    @ViewInject(R.id.et_name)
    EditText et_name;
    @ViewInject(R.id.et_phone)
    EditText et_phone;
    @ViewInject(R.id.et_terminals_num)
    EditText et_terminals_num;
    @ViewInject(R.id.et_use_cost)
    EditText et_use_cost;
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Formats with the pattern "yyyy.MM.dd", meaning a four-digit year and a two-digit month and
     * day separated by dots, in the default time zone. Both ID validity fields are filled through
     * this method, so they share one format.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");


        return format.format(date);

    }

    /**
     * Opens a year-month-day picker preset to today and writes the chosen date into valid_kaishi.
     * Any exception from hiding the keyboard is printed and ignored so the picker still opens.
     */
    @OnClick(R.id.valid_kaishi)
    public void valid_kaishi(View view) throws IOException {
        try {
            hideSoftKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                valid_kaishi.setText(getTime(date));

            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字

                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();

        // The picker starts at the current date each time it opens, not at the date already shown
        // in the field.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();

    }
    /**
     * Same picker as the start date, but the result goes to valid_jieshu. The two dates are kept
     * as separate text and are checked only for being non-empty.
     */
    @OnClick(R.id.valid_jieshu)
    public void valid_jieshu(View view) throws IOException {
        try {
            hideSoftKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                valid_jieshu.setText(getTime(date));

            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字

                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();

        pvTime.setDate(Calendar.getInstance());
        pvTime.show();

    }


    /**
     * The settlement-type list is fetched from the server on every tap, with no caching. Its reply
     * (SEARCH_QS_TYPE) opens showLiquidationTypeDialog.
     */
    @OnClick(R.id.rela_liquidation_type)
    public void rela_liquidation_type(View view) throws IOException {
        requestData(SEARCH_QS_TYPE);
    }
    /**
     * Opens the card-fee screen with the agent number. Values set there come back only through
     * SDActivity's static fields, which onRestart and filter read.
     */
    @OnClick(R.id.rl_sd)
    public void rl_sd(View view) throws IOException {
        Intent intent = new Intent(this, SDActivity.class).putExtra("agentNum", agentNum);
        startActivity(intent);
    }
    /**
     * Opens the mobile-pay fee screen. Its results are read from YDActivity's static fields in
     * onRestart, filter and the submit branch of requestData.
     */
    @OnClick(R.id.rl_yd)
    public void rl_yd(View view) throws IOException {
        Intent intent = new Intent(this, YDActivity.class);
        startActivity(intent);
    }

    /**
     * Hides the keyboard using the decor view's window token. If the input method service is
     * unavailable it does nothing.
     */
    private void hideSoftKey() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * The chosen province, city and county come back in onActivityResult under
     * URLManager.REQUEST_FROM_PROVINCE, as names and ids.
     */
    @OnClick(R.id.select_business_area)
    public void select_business_area(View view) throws IOException {
        startActivityForResult(new Intent(this, ProvinceListActivity.class), URLManager.REQUEST_FROM_PROVINCE);
    }

    @OnClick(R.id.rela_industry_number)
    public void rela_industry_number(View view) throws IOException {
        requestData(INDUSTRY_NUM);
    }

    /**
     * City and branch depend on the province, so their text is cleared before a new province is
     * fetched. proCode and cityId keep their old values until a new choice replaces them.
     */
    @OnClick(R.id.tv_province)
    public void setTv_province(View view) throws IOException {
        tv_city.setText("");
        tv_branch_bank.setText("");

        requestData(PROVINCE);
    }

    /**
     * The branch is cleared because it depends on the city. The city query needs a province first,
     * so an empty province field stops here with a toast.
     */
    @OnClick(R.id.tv_city)
    public void setTv_city(View view) throws IOException {
        tv_branch_bank.setText("");
        if (tv_province.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请选择开户省份");
            return;
        }
        requestData(CITY_CODE);
    }

    /**
     * The head-bank list is fetched once; later taps reuse the cached list and open the dialog
     * directly. The branch is cleared because it belongs to the old head bank.
     */
    @OnClick(R.id.bankSelect)
    public void bankSelectOnclick(View view) throws IOException {
        tv_branch_bank.setText("");
        if (bankResponseDTOList == null || bankResponseDTOList.size() == 0) {
            requestData(bankCode);
        } else {
            showBankDialog();
        }
    }

    /**
     * A branch query needs both cityId and bankId, so the city and head-bank fields must be filled
     * first. The two ids may come from the dialogs or from the card-information reply.
     */
    @OnClick(R.id.branchSelect)
    public void branchSelectOnclick(View view) {
        if (tv_city.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请选择开户城市");
            return;
        }
        if (tv_head_bank.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请选择总行名称");
            return;
        }
        requestBranch();
    }

    /**
     * Starts the scanner. Its text result is parsed in onActivityResult under YINGYEZHIZHAO_CODE.
     */
    @OnClick(R.id.scanBusinessLincense)
    private void scanBusinessLincense(View v) {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, YINGYEZHIZHAO_CODE);
    }

    /**
     * Behaves like the hardware back key: from the fee panel it returns to the identity panel, and
     * it closes the screen only when the identity panel is already showing.
     */
    @OnClick(R.id.top_back)
    private void toBack(View view) {
        if (ll_checked.getVisibility() == View.VISIBLE) {
            finish();
            return;
        }
        ll_checked.setVisibility(View.VISIBLE);
        ll_feilv.setVisibility(View.GONE);
    }

    /**
     * allType must be set before the sheet opens, because the camera and gallery results read it
     * to pick the image string and the request type. The same applies to scan_bank_card below.
     */
    @OnClick(R.id.scan_id_card)
    private void scanID(View v) {
        allType = SCAN_ID;
        selectPicDilog("idCardImg.png",0);
    }

    @OnClick(R.id.scan_bank_card)
    private void scan_bank_card(View v) {
        allType = SCAN_BANK;
        selectPicDilog("idBankImg.png",1);
    }

    /**
     * Permissions are checked first; without them the method only asks and returns, so the user
     * has to tap again after granting. The camera item passes the file name on to takePhoto. The
     * gallery item goes through selectPicFromLocal, whose result is handled under
     * IMAGE_REQUEST_CODE and depends on the allType field rather than this method's parameter.
     */
    private void selectPicDilog(final String currentPhotoName, final int allType) {
        if (!checkPermission()) {
            requestPermission();
            return;
        }
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto( currentPhotoName, allType);
                                break;
                            case 1:
                                selectPicFromLocal();

                                break;
                            default:
                                break;

                        }
                    }
                })
                .build()
                .show();
    }


    /**
     * The button is made unclickable so repeated taps cannot send two submissions. It becomes
     * clickable again if validation fails, and in every response or failure callback of
     * requestData.
     */
    @OnClick(R.id.submit)
    private void submit(View view) throws IOException {
        submit.setClickable(false);
        // The text fields can be empty at this point while the saved card-check values are not.
        // Writing the saved values back lets filter pass and lets bank_province_city be built.
        if (tv_province.getText().toString().equals("")) {
            tv_province.setText(mTv_province_temp);
        }
        if (tv_city.getText().toString().equals("")) {
            tv_city.setText(mTv_city_temp);
        }
        boolean filter = filter();
        if (filter) {
            requestData(SUNMIT_CODE);
        } else {
            submit.setClickable(true);
        }

    }

    /**
     * The camera item uses request code IDCARD_FROUNT and the gallery item uses
     * IDCARD_FROUNT_CHOICE. onActivityResult and getView map both codes to the front ID image. The
     * next three handlers follow the same pattern with their own pairs of codes.
     */
    @OnClick(R.id.iv_id_front)
    public void id_front(View view) {
        if (!checkPermission()) {
            requestPermission();
            return;
        }
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto(IDCARD_FROUNT);
                                break;
                            case 1:
                                choicePhoto(IDCARD_FROUNT_CHOICE);

                                break;
                            default:
                                break;

                        }
                    }
                })
                .build()
                .show();
    }

    @OnClick(R.id.iv_id_back)
    public void id_back(View view) {
        if (!checkPermission()) {
            requestPermission();
            return;
        }
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto(IDCARD_BACK);
                                break;
                            case 1:
                                choicePhoto(IDCARD_BACK_CHOICE);
                                break;
                            default:
                                break;

                        }
                    }
                })
                .build()
                .show();
    }

    @OnClick(R.id.iv_card_front)
    public void card_front(View view) {
        if (!checkPermission()) {
            requestPermission();
            return;
        }
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto(CARD_FROUNT);
                                break;
                            case 1:

                                choicePhoto(CARD_FROUNT_CHOICE);
                                break;
                            default:
                                break;

                        }
                    }
                })
                .build()
                .show();

    }

    @OnClick(R.id.iv_card_back)
    public void card_back(View view) {
        if (!checkPermission()) {
            requestPermission();
            return;
        }
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto(CARD_BACK);

                                break;
                            case 1:
                                choicePhoto(CARD_BACK_CHOICE);
                                break;
                            default:
                                break;

                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * Shared by both takePhoto(int) and choicePhoto. Each call overwrites it, so onActivityResult
     * can only decode the file of the most recent launch.
     */
    private Uri imageUri;

    /**
     * Deletes and recreates tempImage.jpg so the camera writes into an empty file, then passes its
     * file Uri as EXTRA_OUTPUT. Every camera capture reuses this one file, and the image is
     * decoded in onActivityResult under the request code given here.
     */
    private void takePhoto(int num) {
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
        startActivityForResult(intent, num);
    }

    /**
     * Creates outputImage.jpg and points imageUri at it. The gallery result is read from the
     * returned intent's data Uri in handleImageOnKitkat, not from this file.
     */
    private void choicePhoto(int num) {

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
        startActivityForResult(intent, num);
    }

    /**
     * The layout must be set and ViewUtils.inject must run before initView, because initView uses
     * the injected views. The activity is also added to BaseApplication.activityList.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_agent_join);
        ViewUtils.inject(this);
        BaseApplication.activityList.add(this);

        ll_checked = (LinearLayout) findViewById(R.id.ll_checked);
        addBoolean = new ArrayList<>();
        initView();
    }

    @ViewInject(R.id.iv_id_front)
    ImageView iv_id_front;
    @ViewInject(R.id.iv_id_back)
    ImageView iv_id_back;
    @ViewInject(R.id.iv_card_front)
    ImageView iv_card_front;
    @ViewInject(R.id.iv_card_back)
    ImageView iv_card_back;
    @ViewInject(R.id.tv_city)
    TextView tv_city;
    @ViewInject(R.id.tv_head_bank)
    TextView tv_head_bank;
    @ViewInject(R.id.tv_branch_bank)
    TextView tv_branch_bank;
    @ViewInject(R.id.tv_province)
    TextView tv_province;
    @ViewInject(R.id.tv_liquidation_type)
    TextView tv_liquidation_type;
    @ViewInject(R.id.valid_kaishi)
    TextView valid_kaishi;
    @ViewInject(R.id.valid_jieshu)
    TextView valid_jieshu;
    @ViewInject(R.id.et_industry_number)
    TextView et_industry_number;
    @ViewInject(R.id.select_business_area)
    TextView select_business_area;

    /**
     * Returns true only when both the camera and the external-storage write permissions are
     * granted. One granted permission alone still returns false.
     */
    private boolean checkPermission() {
        int couermissionresult = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
        int storagepermission= ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");

        return couermissionresult == PackageManager.PERMISSION_GRANTED&&storagepermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Explains the request in a dialog first. The system request is sent only after the user
     * agrees, with request code 0.
     */
    private void requestPermission() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext);
        builder.setTitle("授权提醒");
        builder.setMessage("证件识别功能需要获取相机和存储权限，是否同意？");
        builder.addAction("不同意", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
                ToastUtil.ToastShort(mContext, "授权失败，识别功能可能无法使用");
            }
        });
        builder.addAction(0, "同意", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {

                dialog.dismiss();
                // The system permission request is posted 300 ms after the dialog is dismissed, so
                // it starts after the explanation dialog has closed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                    }
                }, 300);

            }
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        int n = 0;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED)
                n++;
        }
        if (n != 0)
            ToastUtil.ToastShort(this, "权限被拒绝，请到设置中打开");
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        if (!TextUtils.isEmpty(YDActivity.thunderFee) && !TextUtils.isEmpty(YDActivity.wechatFee) && !TextUtils.isEmpty(YDActivity.alipayFee)) {
            yd_light.setImageResource(R.drawable.light_on);
        } else {
            yd_light.setImageResource(R.drawable.light_off);

        }
        if (ExbandFeeActivity.saveMap != null && ExbandFeeActivity.saveMap.size() != 0) {
            if (! TextUtils.isEmpty(SDActivity.wrFee) && !TextUtils.isEmpty(SDActivity.profitFee) && !TextUtils.isEmpty(SDActivity.coldFee) && !TextUtils.isEmpty(SDActivity.coldProfitFee)) {
                sd_light.setImageResource(R.drawable.light_on);

            } else {
                sd_light.setImageResource(R.drawable.light_off);

            }
        }


    }

    /**
     * Resets every row whose label text equals type to black normal text with the edit icon. Rows
     * are matched by text, so duplicate labels are all reset together.
     */
    private void setTypeColorCancle(String type) {
        for (int i = 0; i < mSuperiorAgentFees.size(); i++) {
            TextView textView = mTextViews.get(i);
            ImageView imageView = mIcons.get(i);
            if (textView.getText().equals(type)) {
                textView.setTextColor(Color.BLACK);
                imageView.setImageResource(R.drawable.edit);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Marks every row whose label equals type with the check icon and bold text. The text colour
     * is left unchanged.
     */
    private void setTypeColor(String type) {
        for (int i = 0; i < mSuperiorAgentFees.size(); i++) {
            TextView textView = mTextViews.get(i);
            ImageView imageView = mIcons.get(i);
            if (textView.getText().equals(type)) {
                imageView.setImageResource(R.drawable.yes);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

    }

    /**
     * A reply whose code is not "0000" shows its message and stops. If the JSON cannot be read,
     * the exception is printed and Gson parsing still runs. An empty fee list only produces a
     * toast.
     */
    private void parseAgentJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            String code = object.getString("code");
            if (!code.equals("0000")) {
                String msg = object.getString("msg");
                ErrorDialogUtil.showDialog(mContext, msg);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SuperiorAgentFee superiorAgentFee = new Gson().fromJson(json, SuperiorAgentFee.class);
        mSuperiorAgentFees = superiorAgentFee.getResponse();
        if (mSuperiorAgentFees.size() == 0)
            ToastUtil.ToastShort(mContext, "暂无费率");

    }

    //提交失败后将费率恢复为百分比形式
    private void resetFee() {
        // Undoes the division by 100 applied in the submit branch of requestData, on the same bean
        // objects held in ExbandFeeActivity.saveMap. For example, "0.0006" becomes 0.0006 × 100,
        // formatted with at most five decimals as "0.06"; the formatting absorbs the
        // floating-point error. It must run exactly once after each submit attempt, or the values
        // stay off by a factor of 100.
        Set<Map.Entry<String, ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>>> entries = ExbandFeeActivity.saveMap.entrySet();
        for (Map.Entry<String, ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>> entry : entries) {
            ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> value = entry.getValue();
            for (int i = 0; i < value.size(); i++) {
                value.get(i).setProfitratio(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getProfitratio()) * 100)));
                value.get(i).setT1debitcardfee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getT1debitcardfee()) * 100)));
                value.get(i).setT0fee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getT0fee()) * 100)));
                value.get(i).setT1creditcardfee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getT1creditcardfee()) * 100)));

            }

        }
        // The preferential-fee map from PreferFeeActivity is restored the same way. It is also
        // divided in place when the payload is built.
        Set<Map.Entry<String, ArrayList<NewAgentUpdateData.SdPayBean.PreferFeeListBean.ParentFeeListBean>>> entries2 = PreferFeeActivity.preferMap.entrySet();
        for (Map.Entry<String, ArrayList<NewAgentUpdateData.SdPayBean.PreferFeeListBean.ParentFeeListBean>> entry : entries2) {
            ArrayList<NewAgentUpdateData.SdPayBean.PreferFeeListBean.ParentFeeListBean> value = entry.getValue();

            for (int i = 0; i < value.size(); i++) {
                value.get(i).setProfitratio(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getProfitratio()) * 100)));
                value.get(i).setT1debitcardfee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getT1debitcardfee()) * 100)));

                value.get(i).setT0fee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getT0fee() )* 100)));
                value.get(i).setT1creditcardfee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getT1creditcardfee())* 100)));

            }

        }
    }

    /**
     * getStringExtra returns null when the extra is missing, so agentNum can stay null. The submit
     * branch handles that case by falling back to the stored user value.
     */
    @Override
    public void initView() {
        try {
            agentNum = getIntent().getStringExtra("agentNum");

        } catch (Exception e) {
            e.printStackTrace();
            agentNum = "";
        }
        top_title.setText("代理入网");
        //获取 Window 当前显示的尺寸
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The display metrics are read once here. width and height are never refreshed, for
        // example on rotation.
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        submit = (Button) findViewById(R.id.submit);
        width = outMetrics.widthPixels;
        height = outMetrics.heightPixels;
        // Card-number validation happens only when the field loses focus. See
        // BankOnFocusChanageListener.
        et_bank_card_number.setOnFocusChangeListener(new BankOnFocusChanageListener());

        // The fee panel is shown only after every identity, photo and bank check in filterPersern
        // passes. The two panels are swapped by visibility, never both shown.
        bt_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterPersern()) {
                    ll_checked.setVisibility(View.GONE);
                    ll_feilv.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    /**
     * Mirrors toBack: from the fee panel it returns to the identity panel, and only on the
     * identity panel does the default back behaviour close the screen.
     */
    @Override
    public void onBackPressed() {
        if (ll_checked.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
            return;
        }
        ll_checked.setVisibility(View.VISIBLE);
        ll_feilv.setVisibility(View.GONE);

    }

    /**
     * Walks the view tree recursively, disabling or unclicking each control. A ListView is
     * disabled but not descended into. EditText and Button are tested before TextView because both
     * are TextView subclasses and would otherwise take the TextView branch.
     */
    public static void disableSubControls(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);

            if (child instanceof ViewGroup) {
                child.setClickable(false);
                child.setClickable(false);

                if (child instanceof ListView) {
                    ((ListView) child).setClickable(false);
                    ((ListView) child).setEnabled(false);
                } else {
                    disableSubControls((ViewGroup) child);
                }
            } else if (child instanceof EditText) {
                ((EditText) child).setEnabled(false);
                ((EditText) child).setClickable(false);

            } else if (child instanceof Button) {
                child.setEnabled(false);
            } else if (child instanceof TextView) {
                ((TextView) child).setEnabled(false);
                ((TextView) child).setClickable(false);
            }
        }
    }

    //校验证件照片与个人、开户信息
    private boolean filterPersern() {
        // Checks run in a fixed order: four photos, then ID fields, phone and bank fields. Only
        // the first missing item is reported. The method returns true only when every check
        // passes.
        Activity activity = this;
        String showText = " ";
        // A missing photo is detected by the ImageView having no drawable. An image counts as
        // uploaded once any bitmap has been set on the view.
        if (iv_id_front.getDrawable() == null) {
            showText = "请上传身份证正面照!";
            activity = mContext;
        } else if (iv_id_back.getDrawable() == null) {
            activity = mContext;
            showText = "请上传身份证反面照!";
        } else if (iv_card_front.getDrawable() == null) {
            activity = mContext;

            showText = "请上传银行卡正面照!";
        } else if (iv_card_back.getDrawable() == null) {
            activity = mContext;

            showText = "请上传银行卡反面照!";
        } else if (et_id_number.getText().toString().equals("")) {
            showText = "请输入身份证号";
        } else if (et_name.getText().toString().equals("")) {
            showText = "请输入姓名";
        } else if (valid_kaishi.getText().toString().equals("")) {
            showText = "请选择身份证有效期限开始日期";
        } else if (valid_jieshu.getText().toString().equals("")) {
            showText = "请选择身份证有效期限结束日期";
        } else if (et_phone.getText().toString().equals("")) {
            showText = "请输入银行预留手机号";
        } else if (   tv_province.getText().toString().equals("")) {
            showText = "请选择开户省份";
        } else if (   tv_city.getText().toString().equals("")) {
            showText = "请选择开户城市";
        } else if (   tv_head_bank.getText().toString().equals("")) {
            showText = "请选择总行名称";
        } else if (   tv_branch_bank.getText().toString().equals("")) {
            showText = "请选择分行名称";
        } else {
            return true;
        }

        ToastUtil.ToastShort(activity, showText);
        return false;
    }

    private void hideSofeKey() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

    }

    /**
     * Built lazily on first use and then reused. Every request shows and dismisses this same
     * instance, so chained requests (scan then card lookup) share one loading indicator.
     */
    private QMUITipDialog tipDialog;

    @Override
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }

    /**
     * Branches are fetched with a GET request. The city code and the head-bank id are query
     * parameters and the session token is a header. The reply is handled directly by
     * handleDataBranch, not through processBusinessWork.
     */
    public void requestBranch() {
        getTipDialog().show();

        String url = URLManager.branchUrl;
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("citycode", cityId);
        params.addQueryStringParameter("mainbank", bankId);
        params.addHeader("userToken", BaseApplication.getToken());
        System.out.println(cityId);
        System.out.println(bankId);
        XutilsHttp.get(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                getTipDialog().dismiss();
                LogUtils.d(arg0.result);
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
                ToastUtil.ToastShort(NewAgentJoinActivity.this, "服务器连接异常，请稍候再试");

            }


        });
    }

    /**
     * The status code is read from the nested "response" object, while the error message and the
     * "data" array come from the top level of the reply. A missing key throws JSONException, which
     * requestBranch prints.
     */
    public void handleDataBranch(JSONObject jsonObject) throws JSONException {

        JSONObject jsonResponse = jsonObject.getJSONObject("response");
        String code = jsonResponse.getString("code");
        if (!code.equals("0000")) {
            ToastUtil.ToastShort(mContext, jsonObject.optString("msg", "获取失败"));
            return;
        }

        JSONArray jsonArray = jsonObject.getJSONArray("data");
        childList = FastJsonUtils.getList(jsonArray.toString(), BranchResponseDTO.class);
        showbranchDialog();
    }

    /**
     * Rebuilt on every branch query. flag_fen is reset to 0 because the adapter starts with the
     * full childList. The search box does substring matching on branch names; for example, the
     * keyword "A" over [A-east, B-west, A-north] shows [A-east, A-north], and tapping position 1
     * picks A-north.
     */
    public void showbranchDialog() {
        flag_fen = 0;

        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        View adView = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder2.setTitle("选择");
        builder2.setView(adView);
        final Dialog dialog = builder2.create();

        dialog.setCanceledOnTouchOutside(true);
        builder2.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) adView.findViewById(R.id.listView);
        RelativeLayout relative = (RelativeLayout) adView.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) adView.findViewById(R.id.station_key_words);
        TextView search = (TextView) adView.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) adView.findViewById(R.id.no_order);
        // Clears the filtered list left from an earlier dialog so an old search cannot leak into
        // the new one.
        if (newchildList == null) {
            newchildList = new ArrayList<>();
        } else {
            newchildList.clear();
        }

        // An empty or missing result hides the search row and shows the empty-state view instead
        // of the list.
        if (childList == null || childList.size() == 0) {
            relative.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            relative.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty keyword restores the full list and switches item clicks back to
                // childList positions.
                if (station_key_words.getText().toString().equals("")) {
                    flag_fen = 0;
                    branchSelectAdapter.setDatas(childList);
                } else {
                    flag_fen = 1;
                    if (newchildList == null) {
                        newchildList = new ArrayList<>();
                    } else {
                        newchildList.clear();
                    }
                    for (int i = 0; i < childList.size(); i++) {
                        if (childList.get(i).getName().contains(station_key_words.getText().toString())) {
                            newchildList.add(childList.get(i));
                        }
                    }
                    if (newchildList == null || newchildList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    branchSelectAdapter.setDatas(newchildList);

                }
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                //隐藏键盘
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });

        branchSelectAdapter = new BranchSelectAdapter(this, childList);
        listView.setAdapter(branchSelectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item positions index whichever list the adapter was last given, so flag_fen must
                // match that list. Both the branch name and its bank code are taken from the same
                // row.
                if (flag_fen == 1) {
                    branchName = newchildList.get(position).getName();
                    banknum = newchildList.get(position).getAlliedBankCode();
                } else {
                    branchName = childList.get(position).getName();
                    banknum = childList.get(position).getAlliedBankCode();
                }
                tv_branch_bank.setText(branchName);
                dialog.dismiss();
            }
        });
    }

    /**
     * The list has no search. The tapped row sets the province text, proName and proCode, which
     * the city query and the submit payload use.
     */
    public void showProvinceDialog() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        View adView = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder2.setTitle("选择");
        builder2.setView(adView);
        final Dialog dialog = builder2.create();

        dialog.setCanceledOnTouchOutside(true);
        builder2.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) adView.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAdapter(this, provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                proName = provinceResponseDTOList.get(position).getProvinceName();
                tv_province.setText(provinceResponseDTOList.get(position).getProvinceName());
                proCode = provinceResponseDTOList.get(position).getProvinceCode();
                dialog.dismiss();
            }
        });

    }

    /**
     * The adapter is built in mode 2 with the settlement-type list. The tapped row's key goes to
     * naturebusiness and its value is shown as text.
     */
    public void showLiquidationTypeDialog() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        View adView = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder2.setTitle("选择");
        builder2.setView(adView);
        final Dialog dialog = builder2.create();

        dialog.setCanceledOnTouchOutside(true);
        builder2.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) adView.findViewById(R.id.listView);
        cardStringAdapter = new CardStringAdapter(this, null, responseDTOList, null, 2);
        listView.setAdapter(cardStringAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_liquidation_type.setText(responseDTOList.get(position).getValue());
                naturebusiness = responseDTOList.get(position).getKey();
                // A type whose display text contains "T0" shows the T0 cost row and pre-fills the
                // cost with 0.0002. Any other type hides the row and clears the cost field.
                if (tv_liquidation_type.getText().toString().contains("T0")) {
                    rela_TO.setVisibility(View.VISIBLE);
                    et_use_cost.setText("0.0002");
                    view_daiji.setVisibility(View.VISIBLE);
                } else {
                    rela_TO.setVisibility(View.GONE);
                    et_use_cost.setText("");
                    view_daiji.setVisibility(View.GONE);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Same layout and search behaviour as the branch dialog, but over industry entries. The search
     * matches on getJylb, and flag tells item clicks which list to index.
     */
    public void showIndustryNumDialog() {
        flag = 0;
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        View adView = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder2.setTitle("选择");
        builder2.setView(adView);
        final Dialog dialog = builder2.create();

        dialog.setCanceledOnTouchOutside(true);
        builder2.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) adView.findViewById(R.id.listView);
        RelativeLayout relative = (RelativeLayout) adView.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) adView.findViewById(R.id.station_key_words);
        TextView search = (TextView) adView.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) adView.findViewById(R.id.no_order);
        if (newChildList == null) {
            newChildList = new ArrayList<>();
        } else {
            newChildList.clear();
        }

        if (industryDTOList == null || industryDTOList.size() == 0) {
            relative.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            relative.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (station_key_words.getText().toString().equals("")) {
                    flag = 0;
                    cardStringAdapter.setDatas(industryDTOList);
                } else {
                    flag = 1;
                    if (newChildList == null) {
                        newChildList = new ArrayList<>();
                    } else {
                        newChildList.clear();
                    }
                    for (int i = 0; i < industryDTOList.size(); i++) {
                        // The search matches only the getJylb text; a code typed into the search
                        // box does not match entries by their MCC code.
                        if (industryDTOList.get(i).getJylb().contains(station_key_words.getText().toString())) {
                            newChildList.add(industryDTOList.get(i));
                        }
                    }
                    if (newChildList == null || newChildList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    cardStringAdapter.setDatas(newChildList);

                }
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                //隐藏键盘
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });


        // The adapter is built in mode 3 and kept in the cardStringAdapter field. The search
        // listener reads that field when clicked, so it always updates this dialog's adapter.
        cardStringAdapter = new CardStringAdapter(this, null, null, industryDTOList, 3);
        listView.setAdapter(cardStringAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The field shows "code-name", for example "5411-name", while mcc_cd keeps only
                // the code part.
                if (flag == 1) {
                    et_industry_number.setText(newChildList.get(position).getMcccode() + "-" + newChildList.get(position).getJylb());
                    mcc_cd = newChildList.get(position).getMcccode();
                } else {
                    et_industry_number.setText(industryDTOList.get(position).getMcccode() + "-" + industryDTOList.get(position).getJylb());
                    mcc_cd = industryDTOList.get(position).getMcccode();
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * The list has no search. The tapped row sets cityName, cityId and the city text; cityId is
     * later needed by the branch query.
     */
    public void showCityDialog() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        View adView = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder2.setTitle("选择");
        builder2.setView(adView);
        final Dialog dialog = builder2.create();

        dialog.setCanceledOnTouchOutside(true);
        builder2.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) adView.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(this, cityResponseDTOList);
        listView.setAdapter(cityAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityName = cityResponseDTOList.get(position).getName();
                cityId = cityResponseDTOList.get(position).getCityCode();
                tv_city.setText(cityResponseDTOList.get(position).getName());
                dialog.dismiss();
            }
        });
    }

    /**
     * Same search pattern as the branch dialog, matching on bank names. headBranchFlag is reset
     * because the adapter starts with the full list.
     */
    public void showBankDialog() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        View adView = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder2.setTitle("选择");
        builder2.setView(adView);
        final Dialog dialog = builder2.create();

        dialog.setCanceledOnTouchOutside(true);
        builder2.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) adView.findViewById(R.id.listView);
        RelativeLayout relative = (RelativeLayout) adView.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) adView.findViewById(R.id.station_key_words);
        TextView search = (TextView) adView.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) adView.findViewById(R.id.no_order);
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
                    for (int i = 0; i < bankResponseDTOList.size(); i++) {
                        if (bankResponseDTOList.get(i).getBankname().contains(station_key_words.getText().toString())) {
                            filterResultBankList.add(bankResponseDTOList.get(i));
                        }
                    }
                    if (filterResultBankList == null || filterResultBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    bankAdapter.setDatas(filterResultBankList);

                }
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                //隐藏键盘
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        bankAdapter = new BankAdapter(this, bankResponseDTOList);

        listView.setAdapter(bankAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index the filtered list after a keyword search, and the full list
                // otherwise. The head-bank name and bankId always come from the same row.
                if (headBranchFlag == 1) {
                    headquarterName = filterResultBankList.get(position).getBankname();
                    bankId = filterResultBankList.get(position).getBankid();
                } else {
                    headquarterName = bankResponseDTOList.get(position).getBankname();
                    bankId = bankResponseDTOList.get(position).getBankid();
                }
                tv_head_bank.setText(headquarterName);
                dialog.dismiss();
            }
        });
    }

    /**
     * Turns a picker Uri into a file path. A media document id has the form "type:id", and its
     * numeric part selects the row from the external images table. A downloads document id must be
     * numeric, otherwise the path stays null. A plain content Uri is queried directly. Any other
     * scheme leaves the path null, and displayImage then does nothing.
     */
    @TargetApi(19)
    private void handleImageOnKitkat(Intent data, int num) {
        // When the picker is cancelled the data intent is null, and the method returns without
        // changing any image.
        if (data == null) {
            return;
        }
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(mContext, uri)) {
            // 如果是document类型的uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Keeps only the part after the first colon. The database query needs the bare
                // numeric id.
                String id = docId.split(":")[1];
                // 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);

            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // The document id is parsed as a long and appended to the public downloads
                    // content Uri. A non-numeric id throws NumberFormatException, which is caught,
                    // leaving the path null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri
            imagePath = getImagePath(uri, null);
        }
        displayImage(imagePath, num); // 根据图片路径显示图片

    }


    /**
     * Returns the file-path column of the first matching row. It returns null when the query gives
     * no cursor, no rows, or no such column. The cursor is closed on every path that opens one.
     */
    private String getImagePath(Uri uri, String selection) {

        String path = null;
        // 通过Uri和selection来获取真实的图片路径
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
     * Decodes only the image bounds first, then picks a sample size equal to the larger ceiling
     * ratio against 480 pixels. For example, 1920×1080 gives ratios 4 and 3, so the sample size is
     * 4 and the image decodes at about 480×270. Images already within 480 pixels use a sample size
     * of 1.
     */
    private Bitmap compressBitmap(String picPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picPath, options);

        float photoWidth = options.outWidth;
        float photoHeight = options.outHeight;

        int canvasWidth = 480;
        int canvasHeight = 480;

        int scaleX = (int) Math.ceil(photoWidth / canvasWidth);
        int scaleY = (int) Math.ceil(photoHeight / canvasHeight);

        options.inSampleSize = 1;

        if (scaleX > 1 || scaleY > 1)
            options.inSampleSize = scaleX > scaleY ? scaleX : scaleY;

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(picPath, options);

    }
    /**
     * Maps a photo request code to the ImageView it fills; the camera and gallery codes for the
     * same side map to the same view. An unlisted code returns null, so callers must pass one of
     * the listed codes.
     */
    private ImageView getView( int num) {
        ImageView imageView = null;
        switch (num) {
            case IDCARD_FROUNT_CHOICE:
            case IDCARD_FROUNT:
                imageView = iv_id_front;
                break;
            case IDCARD_BACK_CHOICE:
            case 2:
                imageView = iv_id_back;
                break;
            case CARD_FROUNT_CHOICE:
            case CARD_FROUNT:
                imageView = iv_card_front;
                break;
            case CARD_BACK_CHOICE:
            case CARD_BACK:
                imageView = iv_card_back;
                break;
        }
        return imageView;
    }
    /**
     * A null path is ignored without a message. Otherwise the image is scaled to fit 1920×1080 by
     * Base64Utils. An undecodable file produces a toast and leaves the view and base64 field
     * unchanged. A good image is shown, copied to photo.jpg, and its base64 stored in the field
     * that matches the request code.
     */
    private void displayImage(String imagePath , int num) {
        if (imagePath != null) {
            Bitmap bitmap = Base64Utils.compressBitmap(imagePath, 1920, 1080);
            if (bitmap == null) {
                ToastUtil.ToastShort(mContext, "照片格式错误，请重新选择！");
                return;
            }

            getView(num).setImageBitmap(bitmap);
            // Every displayed gallery image overwrites the same photo.jpg at the storage root.
            // saveBitmap creates the file if needed.
            saveBitmap(bitmap);
            switch (num) {
                case IDCARD_FROUNT_CHOICE:
                case IDCARD_FROUNT:
                    id_front_base64 = BitmapUtils.bitmapToBase64(bitmap);

                    break;
                case IDCARD_BACK_CHOICE:
                case 2:
                    id_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    break;
                case CARD_FROUNT_CHOICE:
                case CARD_FROUNT:
                    card_front_base64 = BitmapUtils.bitmapToBase64(bitmap);

                    break;
                case CARD_BACK_CHOICE:
                case CARD_BACK:
                    card_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    break;
            }

        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to photo.jpg at the storage root, replacing the
     * previous copy. Parent folders and the file are created only when the file does not exist
     * yet. An IOException is printed and otherwise ignored.
     */
    public void saveBitmap(Bitmap bitmap) {
        String sdDir = Environment.getExternalStorageDirectory().getPath(); // 获取根目录
        try {
            File file = new File(sdDir, "photo.jpg");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream os = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(this, "照片格式错误，请重新选择！");
            }
            os.flush();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Resolves a picker result to a path the same way handleImageOnKitkat does, but returns it. A
     * null intent gives an empty string, while an unresolved Uri gives null.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private String getImagePath(Intent data) {
        if (data == null) {
            return "";
        }
        String picturePath=null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // 如果是document类型的uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                // 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                picturePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);

            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    picturePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri
            picturePath = getImagePath(uri, null);
        }
        return picturePath;
    }
    /**
     * showProgressBar creates a new, non-cancellable spinner dialog on each call and keeps only
     * the latest one here. dismissDialog therefore closes only that latest dialog.
     */
    private ProgressDialog dialog;

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void showProgressBar() {
        dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("正在识别。。。");

        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();


    }

    /**
     * Results are handled in order: document photos, then recognition photos from the camera, then
     * recognition photos from the gallery, then the licence scan, and finally the area choice. The
     * two recognition branches return early. The other branches can only fall through to the end.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is ignored.
        if (requestCode == 0) {
            return;
        }

        //证件与银行卡照片；结果码只对最后一项进行判断
        if (requestCode == IDCARD_FROUNT || requestCode == IDCARD_FROUNT_CHOICE || requestCode == IDCARD_BACK || requestCode == IDCARD_BACK_CHOICE || requestCode == CARD_FROUNT || requestCode == CARD_FROUNT_CHOICE || requestCode == CARD_BACK || requestCode == CARD_BACK_CHOICE && resultCode == Activity.RESULT_OK) {
            if (requestCode == IDCARD_FROUNT_CHOICE) {
                handleImageOnKitkat(data, IDCARD_FROUNT_CHOICE);

            }
            // The camera file is located by converting imageUri back to a File through
            // java.net.URI, then scaled to fit 1920×1080. When decoding fails, the return exits
            // onActivityResult completely, so none of the later branches run.
            if (requestCode == IDCARD_FROUNT) {
                try {
                    Bitmap bitmap = null;
                    if (imageUri != null) {
                        File file = new File(new URI(imageUri.toString()));
                        bitmap = Base64Utils.compressBitmap(file.getPath(), 1920, 1080);
                    }
                    if (bitmap == null) {
                        return;
                    }
                    iv_id_front.setImageBitmap(bitmap);
                    id_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == IDCARD_BACK) {
                try {
                    Bitmap bitmap = null;
                    if (imageUri != null) {
                        File file = new File(new URI(imageUri.toString()));
                        bitmap = Base64Utils.compressBitmap(file.getPath(), 1920, 1080);
                    }
                    if (bitmap == null) {
                        return;
                    }
                    iv_id_back.setImageBitmap(bitmap);
                    id_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == IDCARD_BACK_CHOICE) {
                handleImageOnKitkat(data, IDCARD_BACK_CHOICE);
            }
            if (requestCode == BANKCARD_CODE) {
                try {
                    File file = new File(new URI(imageUri.toString()));
                    Bitmap bitmap = compressBitmap(file.getPath());
                    if (bitmap == null) {
                        return;
                    }
                    String base64Small = BitmapUtils.bitmapToBase64(bitmap);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == IDCARD_HAND_CHOICE) {
                handleImageOnKitkat(data, IDCARD_HAND_CHOICE);
            }
            if (requestCode == CARD_FROUNT) {
                try {
                    Bitmap bitmap = null;
                    if (imageUri != null) {
                        File file = new File(new URI(imageUri.toString()));
                        bitmap = Base64Utils.compressBitmap(file.getPath(), 1920, 1080);
                    }
                    if (bitmap == null) {
                        return;
                    }
                    iv_card_front.setImageBitmap(bitmap);
                    card_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == CARD_FROUNT_CHOICE) {
                handleImageOnKitkat(data, CARD_FROUNT_CHOICE);

            }
            // This branch decodes through the local compressBitmap with its 480-pixel canvas, not
            // the 1920×1080 limit used for the other camera shots, so the back of the bank card is
            // kept smaller. It also writes the copy to photo.jpg.
            if (requestCode == CARD_BACK) {
                try {
                    File file = new File(new URI(imageUri.toString()));
                    Bitmap bitmap = compressBitmap(file.getPath());
                    if (bitmap == null) {
                        return;
                    }
                    iv_card_back.setImageBitmap(bitmap);
                    card_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    saveBitmap(bitmap);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == CARD_BACK_CHOICE) {
                handleImageOnKitkat(data, CARD_BACK_CHOICE);

            }


        }
        // The camera wrote the picture to DCIM under currentPhotoName. Depending on allType, it is
        // encoded into idCardImage or bankImage, then sent with requestData(allType) for
        // recognition.
        if (requestCode == RESULT_FOR_ID && resultCode == RESULT_OK) {
            // Without external storage there is no picture file to read, so the result is dropped.
            if (!StringTools.hasSdcard()) {
                return;
            }
            //照片存放的路径
            File b = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM);
            //临时文件
            File tempFile = new File(b, currentPhotoName);
            if (allType == SCAN_ID) {
                Bitmap bitmap = StringTools.getimage(tempFile.getAbsolutePath());
                AppLog.e(TAG, "tempFile:" + tempFile.length() + "," + tempFile.getAbsolutePath());
                idCardImage = StringTools.bitmapToBase64(bitmap);
            } else if (allType == SCAN_BANK) {
                Bitmap bitmap = StringTools.getimage(tempFile.getAbsolutePath());
                AppLog.e(TAG, "tempFile:" + tempFile.length() + "," + tempFile.getAbsolutePath());
                bankImage = StringTools.bitmapToBase64(bitmap);
            }

            getTipDialog().show();
            try {
                requestData(allType);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        // A recognition photo chosen from the gallery. The file path is read from the picked row's
        // data column. An empty cursor is closed and the result is dropped.
        if (data != null && data.getData() != null && requestCode == IMAGE_REQUEST_CODE) {
            Uri selectedImage = data.getData();
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(selectedImage,
                    filePathColumns, null, null, null);
            if (c == null) {
                return;
            }
            if (!c.moveToFirst()) {
                c.close();
                return;
            }
            int columnIndex = c.getColumnIndex(filePathColumns[0]);
            String imagePath = c.getString(columnIndex);
            c.close();
            // Which image field is filled, and which recognition request is sent, depends entirely
            // on the allType set by the scan button.
            if (allType == SCAN_ID) {
                idCardImage = StringTools.bitmapToBase64(StringTools.getimage(imagePath));
            } else if (allType == SCAN_BANK) {
                bankImage = StringTools.bitmapToBase64(StringTools.getimage(imagePath));
            }

            getTipDialog().show();
            try {
                requestData(allType);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        //营业执照
        if (requestCode == YINGYEZHIZHAO_CODE && data != null) {
            // The scanner's result is plain text with one field per line. Each field is found by
            // splitting on its label and searching only the rest of that line.
            String result = data.getStringExtra("result");
            AppLog.e(TAG, "result--------" + result);
            Pattern tool;
            Matcher matcher;
            // The registration number is the first run of 15 digits after its label, or on the
            // first line when the label is missing. For example, a line reading "label
            // 123456789012345" gives "123456789012345". It fills both tax_cert_id and the visible
            // field.
            if (result.contains("注册号")) {
                String strs[] = result.split("注册号");
                String str1 = strs[1];
                String str2[] = str1.split("\n");
                String str3 = str2[0];
                tool = Pattern.compile("\\d{15}");
                matcher = tool.matcher(str3);
                if (matcher.find()) {
                    tax_cert_id = matcher.group();
                    et_business_reg_number.setText(matcher.group());
                }
            } else {
                String str1[] = result.split("\n");
                String str2 = str1[0];
                tool = Pattern.compile("\\d{15}");
                matcher = tool.matcher(str2);
                if (matcher.find()) {
                    tax_cert_id = matcher.group();
                    et_business_reg_number.setText(matcher.group());

                }
            }
            if (result.contains("名称")) {
                String strs[] = result.split("名称");
                String str1 = strs[1];
                String str2[] = str1.split("\n");
                str1 = str2[0];
                // After the label, the first run of Chinese characters on that line becomes the
                // name. Digits, Latin letters and punctuation end the run.
                tool = Pattern.compile("([\u4e00-\u9fa5]+)");
                matcher = tool.matcher(str1);
                if (matcher.find()) {
                    commerce_name = matcher.group(0);
                    et_business_reg_name.setText(matcher.group(0));
                }
            }
            if (result.contains("类型")) {
                String strs[] = result.split("类型");
                String str1 = strs[1];
                String str2[] = str1.split("\n");
                str1 = str2[0];
                tool = Pattern.compile("([\u4e00-\u9fa5]+)");
                matcher = tool.matcher(str1);
                if (matcher.find()) {
                    customertype = matcher.group(0);
                }
            }
            if (result.contains("住所")) {
                String strs[] = result.split("住所");
                String str1 = strs[1];
                String str2[] = str1.split("\n");
                str1 = str2[0];
                tool = Pattern.compile("([\u4e00-\u9fa5]+)");
                matcher = tool.matcher(str1);
                if (matcher.find()) {
                    registeredaddress = matcher.group(0);
                }
            }
            if (result.contains("成立日期")) {
                String strs[] = result.split("成立日期");
                String str1 = strs[1];
                String str2[] = str1.split("\n");
                str1 = str2[0];
                // Only a date written as four digits, dash, two digits, dash, two digits is
                // accepted. Any other format leaves startbusinessdate unchanged.
                tool = Pattern.compile("([0-9]{4}-[0-9]{2}-[0-9]{2})");
                matcher = tool.matcher(str1);
                if (matcher.find()) {
                    startbusinessdate = matcher.group(0);
                    AppLog.e(TAG, "成立日期" + "-----" + startbusinessdate);

                }
            }
            if (result.contains("营业期限")) {
                String strs[] = result.split("营业期限");
                String str1 = strs[1];
                String str2[] = str1.split("\n");
                // The business term is read as the text after the "至" separator on that line. A
                // line without the separator, or with nothing after it, leaves normalbusinessdate
                // unchanged.
                if (str2.length > 0 && str2[0].contains("至")) {
                    String regtime[] = str2[0].split("至");
                    if (regtime.length > 1) {
                        normalbusinessdate = regtime[1];
                        AppLog.e(TAG, "营业期限" + "-----" + regtime[1]);
                    }
                }
            }
        } else if (requestCode == URLManager.REQUEST_FROM_PROVINCE && resultCode == Activity.RESULT_OK) {
            //省市区
            String area = "";
            String province_city_area = "";
            // Names and ids are joined with "-", skipping any missing part. For example, a
            // province P and city C with no county give "P-C". The id string is kept in
            // province_city for the submit payload.
            if (data.getStringExtra("province") != null) {
                area = area + data.getStringExtra("province");

            }
            if (data.getStringExtra("city") != null) {
                area = area + "-" + data.getStringExtra("city");

            }
            if (data.getStringExtra("county") != null) {
                area = area + "-" + data.getStringExtra("county");

            }
            select_business_area.setText(area);
            if (data.getStringExtra("provinceId") != null) {
                province_city_area = province_city_area + data.getStringExtra("provinceId");

            }
            if (data.getStringExtra("cityID") != null) {
                province_city_area = province_city_area + "-" + data.getStringExtra("cityID");

            }
            if (data.getStringExtra("countyId") != null) {
                province_city_area = province_city_area + "-" + data.getStringExtra("countyId");

            }
            province_city = province_city_area;
        }
    }


    /**
     * Every call shows the loading dialog. The request type decides the URL and the JSON body,
     * which is posted as the form field "requestData" with the session token header. The reply
     * comes back to processBusinessWork with the same type. For SUNMIT_CODE, failures, empty
     * replies and unreadable replies call resetFee so the shared fee maps return to percentages.
     */
    @Override
    public void requestData(int allType, String... args) throws IOException {
        getTipDialog().show();
        // Recognition uploads go to one endpoint and differ only in their action string. Once
        // biaoshiId is known it is sent along, so later scans attach to the same server record.
        if (allType == SCAN_ID) {
            url = URLManager.BASE_URL+"Pmsimage/findImageInfo.action";
            UploadRequestDTO uploadRequestDTO = new UploadRequestDTO();
            uploadRequestDTO.setBase64(idCardImage);
            uploadRequestDTO.setAction("idcard.scan");
            uploadRequestDTO.setExt("png");
            if (biaoshiId != null)
                uploadRequestDTO.setId(biaoshiId);
            BaseRequestBean<UploadRequestDTO> baseRequestBean = new BaseRequestBean<>(uploadRequestDTO);
            Gson gson = new Gson();
            jsonParamsString = gson.toJson(baseRequestBean);


        } else if (allType == SCAN_BANK) {
            url =URLManager.BASE_URL+"Pmsimage/findImageInfo.action";
            UploadRequestDTO uploadRequestDTO = new UploadRequestDTO();
            uploadRequestDTO.setBase64(bankImage);
            uploadRequestDTO.setAction("bankcard.scan");
            uploadRequestDTO.setExt("png");
            if (biaoshiId != null)
                uploadRequestDTO.setId(biaoshiId);
            BaseRequestBean<UploadRequestDTO> baseRequestBean = new BaseRequestBean<>(uploadRequestDTO);
            Gson gson = new Gson();
            jsonParamsString = gson.toJson(baseRequestBean);

        } else if (allType == PROVINCE) {
            // The province list takes no parameters; no body is built, so the previous
            // jsonParamsString is posted.
            url = new StringBuilder().append(URLManager.BASE_URL).append("tsysprovince/findByList.action").toString();
        } else if (allType == bankCode) {
            url =URLManager.BASE_URL+"pmssupportbankinfo/findPSBankInfo.action";
        } else if (allType == CITY_CODE) {
            // Cities are requested for the currently selected proCode. If no province was chosen,
            // proCode is null in the body.
            url = URLManager.BASE_URL+"tsyscity/findByProvinceOne.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceCode(proCode);
            BaseRequestBean<CityRequestDTO> baseRequestBean = new BaseRequestBean<>(cityRequestDTO);
            Gson gson = new Gson();
            jsonParamsString = gson.toJson(baseRequestBean);

        } else if (allType == INFORMATION_CODE) {
            // Looks up the bank that issued the number in the card field. The reply fills the
            // province, city and head bank.
            url = URLManager.BASE_URL+"Pmsimage/findInformation.action";
            BankInformationRequestDTO bankInformationRequestDTO = new BankInformationRequestDTO();
            bankInformationRequestDTO.setAction("bankcard_one");
            bankInformationRequestDTO.setBankcardno(et_bank_card_number.getText().toString());
            BaseRequestBean<BankInformationRequestDTO> baseRequestBean = new BaseRequestBean<>(bankInformationRequestDTO);
            Gson gson = new Gson();
            jsonParamsString = gson.toJson(baseRequestBean);
        } else if (allType == BANKCARD_CODE) {
            // Sends name, ID number, phone and card number for the card check. On success,
            // processBusinessWork goes straight on to the submit request.
            url = URLManager.BASE_URL+"Pmsimage/findInformation.action";
            BankCardRequestDTO bankCardRequestDTO = new BankCardRequestDTO();
            bankCardRequestDTO.setAction("bankcard_four");
            bankCardRequestDTO.setIdcardno(et_id_number.getText().toString());
            bankCardRequestDTO.setName(et_name.getText().toString());
            bankCardRequestDTO.setPhone(et_phone.getText().toString().trim());
            bankCardRequestDTO.setBankcardno(et_bank_card_number.getText().toString());
            bankCardRequestDTO.setFourInfoFrom("hxAgent");
            BaseRequestBean<BankCardRequestDTO> baseRequestBean = new BaseRequestBean<>(bankCardRequestDTO);

            Gson gson = new Gson();
            jsonParamsString = gson.toJson(baseRequestBean);
        } else if (allType == SUNMIT_CODE) {
            url = URLManager.BASE_URL+"pmsagentinfo/addAgent.action";

            NewAgentUpdateData newAgentUpdateData = new NewAgentUpdateData();
            new BankSubmitRequestDTO();
            // An empty id is sent when no scan reply has provided one yet.
            if (biaoshiId == null || biaoshiId.equals("")) {
                newAgentUpdateData.setId("");

            } else {
                newAgentUpdateData.setId(biaoshiId);
            }
            newAgentUpdateData.setAgent_name(et_business_reg_name.getText().toString());
            //营业执照号
            newAgentUpdateData.setTax_cert_id(!et_business_reg_number.getText().toString().equals("") ? et_business_reg_number.getText().toString() : "");
            //客户性质
            newAgentUpdateData.setCustomertype(customertype != null ? customertype : "");
            //注册地址
            newAgentUpdateData.setRegisteredaddress(registeredaddress != null ? registeredaddress : "");
            //成立日期
            newAgentUpdateData.setStartbusinessdate(startbusinessdate != null ? startbusinessdate : "");
            //营业期限
            newAgentUpdateData.setNormalbusinessdate(normalbusinessdate != null ? normalbusinessdate : "");
            //法人名称
            newAgentUpdateData.setCorporation_name(!et_name.getText().toString().equals("") ? et_name.getText().toString() : "");
            //法人身份证号
            try {
                // The ID number, phone and card number go through Des3Util.encode before being
                // set. If encoding throws, the exception is printed, the field stays unset, and
                // the submission continues without it.
                newAgentUpdateData.setCrp_id_no(Des3Util.encode(et_id_number.getText().toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //法人电话
            if (!et_phone.getText().toString().trim().equals(""))
                try {
                    newAgentUpdateData.setCorporation_phone(Des3Util.encode(et_phone.getText().toString().trim()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            else
                newAgentUpdateData.setCorporation_phone("");
            //法人身份证开始和结束日期
            newAgentUpdateData.setPerson_idstart(valid_kaishi.getText().toString());
            newAgentUpdateData.setPerson_idend(valid_jieshu.getText().toString());

            //结算卡开户银行
            newAgentUpdateData.setHeadquartersbank(!tv_head_bank.getText().toString().equals("") ? tv_head_bank.getText().toString() : "");

            newAgentUpdateData.setBankname(!tv_branch_bank.getText().toString().equals("") ? tv_branch_bank.getText().toString() : "");

            newAgentUpdateData.setBanksysnumber(banknum);

            // The "proCode-cityId" pair is sent only when both the province and city texts are
            // non-empty; otherwise an empty string is sent.
            newAgentUpdateData.setBank_province_city(!tv_province.getText().toString().equals("") && !tv_city.getText().toString().equals("") ? proCode + "-" + cityId : "");
            //结算卡卡号
            try {
                newAgentUpdateData.setClr_merc(Des3Util.encode(et_bank_card_number.getText().toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            newAgentUpdateData.setFourInfoFrom("hxAgent");
            newAgentUpdateData.setProvince_city(province_city != null ? province_city : "");

            newAgentUpdateData.setAgentNum(agentNum == null ? BaseApplication.get("user", "") : agentNum);
            SdPayBean sdPayBean = new SdPayBean();
            try {
                // The card-fee screens keep fees as percentages, while the server gets fractions.
                // For example, wrFee "0.6" becomes 0.006, formatted with at most five decimals as
                // "0.006". Empty or non-numeric text throws NumberFormatException, and the fee is
                // sent as "0".
                sdPayBean.setWrntFee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(SDActivity.wrFee) / 100)));

            } catch (NumberFormatException e) {
                e.printStackTrace();
                sdPayBean.setWrntFee("0");

            }
            try {
                sdPayBean.setWrntProfitRatio(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(SDActivity.profitFee) / 100)));

            } catch (NumberFormatException e) {
                e.printStackTrace();
                sdPayBean.setWrntProfitRatio("0");

            }
            ArrayList<SdPayBean.FeeListBean> feeListBeans = new ArrayList<>();

            // Each rate is divided by 100 in place on the bean objects stored in
            // ExbandFeeActivity.saveMap, so the shared map holds fractions until resetFee runs.
            // For example, "0.06" becomes "0.0006". Each map key becomes one FeeListBean entry.
            Set<Map.Entry<String, ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>>> entries = ExbandFeeActivity.saveMap.entrySet();
            for (Map.Entry<String, ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>> entry : entries) {
                SdPayBean.FeeListBean feeListBean = new SdPayBean.FeeListBean();
                feeListBean.setProTypeKey(entry.getKey());
                ArrayList<SdPayBean.FeeListBean.ParentFeeListBean> value = entry.getValue();
                for (int i = 0; i < value.size(); i++) {
                    value.get(i).setProfitratio(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getProfitratio()) / 100)));
                    value.get(i).setT1debitcardfee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getT1debitcardfee()) / 100)));
                    value.get(i).setT0fee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getT0fee()) / 100)));
                    value.get(i).setT1creditcardfee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getT1creditcardfee()) / 100)));

                }
                feeListBean.setParentFeeList(value);
                feeListBeans.add(feeListBean);
            }
            sdPayBean.setFeeList(feeListBeans);
            ArrayList<SdPayBean.PreferFeeListBean> preferFeeListBeans = new ArrayList<>();
            // The preferential rates get the same in-place division and entry-per-key packing, and
            // resetFee restores them afterwards.
            Set<Map.Entry<String, ArrayList<NewAgentUpdateData.SdPayBean.PreferFeeListBean.ParentFeeListBean>>> entries2 = PreferFeeActivity.preferMap.entrySet();

            for (Map.Entry<String, ArrayList<NewAgentUpdateData.SdPayBean.PreferFeeListBean.ParentFeeListBean>> entry : entries2) {
                SdPayBean.PreferFeeListBean preferFeeListBean = new SdPayBean.PreferFeeListBean();
                preferFeeListBean.setProTypeKey(entry.getKey());
                ArrayList<SdPayBean.PreferFeeListBean.ParentFeeListBean> value = entry.getValue();
                for (int i = 0; i < value.size(); i++) {
                    value.get(i).setProfitratio(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getProfitratio()) / 100)));
                    value.get(i).setT1debitcardfee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getT1debitcardfee()) / 100)));
                    value.get(i).setT0fee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getT0fee()) / 100)));
                    value.get(i).setT1creditcardfee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(value.get(i).getT1creditcardfee()) / 100)));

                }
                preferFeeListBean.setParentFeeList(value);
                preferFeeListBeans.add(preferFeeListBean);

            }
            sdPayBean.setPreferList(preferFeeListBeans);
            YdPayBean ydPayBean = new YdPayBean();

            // All five mobile-pay fees share one try block. A bad value stops the remaining
            // setters, so later fees stay unset while earlier ones are kept.
            try {
                ydPayBean.setWx_pay(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(YDActivity.wechatFee) / 100)));
                ydPayBean.setZfb_pay(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(YDActivity.alipayFee) / 100)));
                ydPayBean.setYun_pay(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(YDActivity.thunderFee) / 100)));
                ydPayBean.setGf_pay(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(YDActivity.gfFee) / 100)));
                ydPayBean.setPa_pay(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(YDActivity.paFee) / 100)));

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }


            newAgentUpdateData.setYdPay(ydPayBean);
            newAgentUpdateData.setSdPay(sdPayBean);
            System.out.println(newAgentUpdateData);

            // The four photo strings are attached last; any that were never filled are sent as
            // null.
            newAgentUpdateData.setIdCard_f(id_front_base64);
            newAgentUpdateData.setIdCard_b(id_back_base64);
            newAgentUpdateData.setBankCard_f(card_front_base64);
            newAgentUpdateData.setBankCard_b(card_back_base64);

            AgentRequestBean<NewAgentUpdateData> newAgentUpdateDataAgentRequestBean = new AgentRequestBean<>(newAgentUpdateData);

            Gson gson = new Gson();
            String json = gson.toJson(newAgentUpdateDataAgentRequestBean);
            LogUtils.d("提交" + json);

            jsonParamsString = json;
        } else if (allType == SEARCH_QS_TYPE) {
            // Settlement types are requested as the "clear_type" dictionary.
            url = URLManager.BASE_URL + "pmsdictionaryusers/findByclear.action";
            LiquidationTypeRequestDTO liquidationTypeRequestDTO = new LiquidationTypeRequestDTO();
            liquidationTypeRequestDTO.setType("clear_type");
            BaseRequestBean<LiquidationTypeRequestDTO> baseRequestBean = new BaseRequestBean<>(liquidationTypeRequestDTO);
            Gson gson = new Gson();
            jsonParamsString = gson.toJson(baseRequestBean);
        } else if (allType == INDUSTRY_NUM) {
            // The industry and agent-fee queries build no body, so the previous jsonParamsString
            // is posted with them.
            url = URLManager.BASE_URL + "pmsmcc/findByMCC.action";
        } else if (allType == SEARCH_AGENT_CODE) {
            url = URLManager.BASE_URL + "pmsagentinfo/findAgentFee.action";
        }

        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsonParamsString);
        AppLog.e(TAG, "params：" + jsonParamsString);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                getTipDialog().dismiss();
                // The submit button becomes clickable after any reply, whatever the request type
                // was.
                submit.setClickable(true);
                LogUtils.d(arg0.result);
                if (arg0.result != null && !arg0.result.equals("")) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(arg0.result);
                        processBusinessWork(NewAgentJoinActivity.this, jsonObject, allType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // resetFee runs here only when the text could not be parsed at all. If
                        // parsing succeeded, processBusinessWork has already reset the fees for a
                        // submit, so the check keeps the multiplication from running twice.
                        if (jsonObject == null && allType == SUNMIT_CODE)
                            resetFee();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else if (allType == SUNMIT_CODE) {
                    resetFee();
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                getTipDialog().dismiss();
                AppLog.e(TAG, arg1);
                submit.setClickable(true);
                ToastUtil.ToastShort(NewAgentJoinActivity.this, "服务器连接异常，请稍候再试");

                if (allType == SUNMIT_CODE)
                    resetFee();

            }


        });
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int allType, String... args) throws IOException, JSONException {
        // The fees are restored before the status is checked, so the shared maps go back to
        // percentages whether the submission succeeded, failed, or throws further down.
        if (allType == SUNMIT_CODE)
            resetFee();
        // "0000" means success. Any other code shows the message as an alert, falling back to a
        // toast if the alert throws. Code "A0798" hands over to DialogUtils.sessionUnable.
        // Otherwise, any response id is kept as biaoshiId for later requests.
        String code = jsonObject.getString("code");
        if (!code.equals("0000")) {
            String msg = jsonObject.getString("msg");
            try {
                ErrorDialogUtil.showAlertDialog(mContext, msg);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(mContext, msg);
            }
            if (code.equals("A0798")) {
                DialogUtils.sessionUnable(activity);
            } else {
                if (!jsonObject.isNull("response")) {
                    try {
                        JSONObject jsonResponse = jsonObject.getJSONObject("response");
                        if (!jsonResponse.isNull("id"))
                            biaoshiId = jsonResponse.getString("id");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        } else {
            // Recognised values are applied only when present and not the literal "[]". The
            // validity period "start-end" is split on "-": the first part fills the start date,
            // and the end is filled only when a second part exists. getString throws if the reply
            // has no "valid_period" key.
            if (allType == SCAN_ID) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("response");
                idCardResponseDTO = FastJsonUtils.getBean(jsonObject1.toString(), IdCardResponseDTO.class);

                biaoshiId = idCardResponseDTO.getId();
                if (idCardResponseDTO.getCardno() != null && !idCardResponseDTO.getCardno().equals("[]")) {
                    et_id_number.setText(idCardResponseDTO.getCardno());
                }


                if (idCardResponseDTO.getName() != null && !idCardResponseDTO.getName().equals("[]")) {
                    et_name.setText(idCardResponseDTO.getName());
                }
                valid_period = jsonObject1.getString("valid_period");

                if (valid_period != null && !idCardResponseDTO.getValid_period().equals("[]") && (valid_period.contains("-"))) {
                    String flag[] = valid_period.split("-");
                    valid_kaishi.setText(flag[0]);
                    if (flag.length > 1)
                        valid_jieshu.setText(flag[1]);
                }

            } else if (allType == SCAN_BANK) {
                // Fills the card number from recognition, then immediately requests the card
                // information. That request reads the card field just set here.
                bankCardResponseDTO = FastJsonUtils.getBean(jsonObject.getJSONObject("response").toString(), BankCardResponseDTO.class);
                biaoshiId = bankCardResponseDTO.getId();
                et_bank_card_number.setText(bankCardResponseDTO.getCardno());

                if (bankCardResponseDTO.getCardno() != null) {
                    //请求信息
                    requestData(INFORMATION_CODE);
                }
            } else if (allType == INFORMATION_CODE) {
                // Fills province, city and head-bank text along with their codes, which the branch
                // query and submit depend on. The branch itself is not filled, so the user must
                // still pick one.
                bankInformationResposeDTO = FastJsonUtils.getBean(jsonObject.getJSONObject("response").toString(), BankInformationResposeDTO.class);

                //省市
                tv_province.setText(bankInformationResposeDTO.getProvince());
                tv_city.setText(bankInformationResposeDTO.getCity());
                cityName = bankInformationResposeDTO.getCity();
                cityId = bankInformationResposeDTO.getCityCode();
                bankId = bankInformationResposeDTO.getBankid();
                tv_head_bank.setText(bankInformationResposeDTO.getBankname());
                proCode = bankInformationResposeDTO.getProvinceCode();
                banknum = bankInformationResposeDTO.getBanknum();

            } else if (allType == BANKCARD_CODE) {
                BankValidationResponseDTO bankValidationResponseDTO=FastJsonUtils.getBean(jsonObject.getJSONObject("response").toString(), BankValidationResponseDTO.class);

                // Saves the province and city text before submitting, so submit can restore them
                // if the fields are emptied later.
                mTv_province_temp = tv_province.getText().toString().trim();
                mTv_city_temp = tv_city.getText().toString().trim();
                LogUtils.d("省份.." + mTv_province_temp);
                LogUtils.d("城市..." + mTv_city_temp);
                requestData(SUNMIT_CODE);
            } else if (allType == SUNMIT_CODE) {
                // On success the button is disabled for good and greyed out, and the agent number
                // from "response" is shown. Both dialog actions close the screen.
                String msg = jsonObject.getString("msg");

                ToastUtil.ToastShort(mContext, msg);
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext);

                builder.setTitle("代理信息");
                submit.setEnabled(false);
                submit.setClickable(false);
                submit.setFocusable(false);
                submit.setBackgroundResource(R.drawable.round_gray_bg);

                final String response = jsonObject.getString("response");
                builder.setMessage("您的代理号为" + response + ", 默认密码123456 ");
                builder.addAction("返回", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        finish();
                    }
                });
                builder.addAction(0, "复制", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        //复制账号到剪切版
                        dialog.dismiss();
                        // Puts the agent number on the clipboard and shows a success tip. The tip
                        // is dismissed, and the screen closed, 800 ms later.
                        CopyUtils.setCopy(mContext, response);
                        final QMUITipDialog qmuiTipDialog = new QMUITipDialog.Builder(mContext)
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                                .setTipWord("已复制到剪切板")
                                .create();
                        qmuiTipDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                qmuiTipDialog.dismiss();
                                finish();
                            }
                        }, 800);
                    }
                });
                builder.show();

            } else if (allType == PROVINCE) {
                // Each list type expects its entries under response.list. The parsed list is
                // stored in its field before the matching dialog opens, because the dialog reads
                // the field.
                provinceResponseDTOList = FastJsonUtils.getList(jsonObject.getJSONObject("response").getJSONArray("list").toString(), ProvinceResponseDTO.class);
                showProvinceDialog();
            } else if (allType == CITY_CODE) {
                cityResponseDTOList = FastJsonUtils.getList(jsonObject.getJSONObject("response").getJSONArray("list").toString(), CityResponseDTO.class);
                showCityDialog();
            } else if (allType == bankCode) {
                bankResponseDTOList = FastJsonUtils.getList(jsonObject.getJSONObject("response").getJSONArray("list").toString(), BankResponseDTO.class);
                showBankDialog();

            } else if (allType == SEARCH_QS_TYPE) {
                responseDTOList = FastJsonUtils.getList(jsonObject.getJSONObject("response").getJSONArray("list").toString(), LiquidationTypeResponseDTO.class);
                // The dialog opens only when the list was parsed to a non-null value.
                if (responseDTOList != null && !responseDTOList.equals(""))
                    showLiquidationTypeDialog();
            } else if (allType == INDUSTRY_NUM) {
                industryDTOList = FastJsonUtils.getList(jsonObject.getJSONObject("response").getJSONArray("list").toString(), IndustryNumResponseDTO.class);
                showIndustryNumDialog();

            } else if (allType == SEARCH_AGENT_CODE) {
                // parseAgentJson fills mSuperiorAgentFees. The same reply is then read again as
                // SearchAgentFeeResponseDTO, and only its first entry sets the hints below. An
                // empty or missing limit falls back to a generic prompt.
                parseAgentJson(jsonObject.toString());
                jsonObject.getJSONObject("response");
                SearchAgentFeeResponseDTO searchAgentFeeResponseDTO1 = new Gson().fromJson(jsonObject.toString(), SearchAgentFeeResponseDTO.class);
                searchAgentFeeResponseDTO = searchAgentFeeResponseDTO1.getResponse().get(0);
                //借记卡费率
                if (searchAgentFeeResponseDTO.getDebitCardFee() != null && !searchAgentFeeResponseDTO.getDebitCardFee().equals(""))
                    et_debit_card_fees.setHint("借记卡费率不能低于" + searchAgentFeeResponseDTO.getDebitCardFee());
                else
                    et_debit_card_fees.setHint("请输入借记卡费率");
                //借记卡封顶
                if (searchAgentFeeResponseDTO.getDebitCardFixed() != null && !searchAgentFeeResponseDTO.getDebitCardFixed().equals(""))
                    et_debit_card_caps.setHint("借记卡封顶不能低于" + searchAgentFeeResponseDTO.getDebitCardFixed() + "元");
                else
                    et_debit_card_caps.setHint("请输入借记卡封顶");
                //贷记卡费率
                if (searchAgentFeeResponseDTO.getCreditCardFee() != null && !searchAgentFeeResponseDTO.getCreditCardFee().equals(""))
                    et_debit_cards_fees.setHint("贷记卡费率不能低于" + searchAgentFeeResponseDTO.getCreditCardFee());
                else
                    et_debit_cards_fees.setHint("请输入贷记卡费率");

                //T1分润比例
                if (searchAgentFeeResponseDTO.getProfit_radio() != null && !searchAgentFeeResponseDTO.getProfit_radio().equals(""))
                    et_fenrun_bili.setHint("T1分润比例不能高于" + searchAgentFeeResponseDTO.getProfit_radio());
                else
                    et_fenrun_bili.setHint("请输入T1分润比例");

                //T0使用成本
                if (searchAgentFeeResponseDTO.getT0MinFee() != null && !searchAgentFeeResponseDTO.getT0MinFee().equals(""))
                    et_use_cost.setHint("T0使用成本不能低于" + searchAgentFeeResponseDTO.getT0MinFee());
                else
                    et_use_cost.setHint("请输入T0使用成本" );

                //T0单笔费用
                if (searchAgentFeeResponseDTO.getT0SingleMinFee() != null && !searchAgentFeeResponseDTO.getT0SingleMinFee().equals(""))
                    et_terminals_num.setHint("T0单笔收费额不能低于" + searchAgentFeeResponseDTO.getT0SingleMinFee()+"元");
                else
                    et_terminals_num.setHint("请输入T0单笔收费额" );

            }
        }

    }

    @Override
    public boolean filter() {

        // Checks run in a fixed order: fee type maps, ID fields, photos, bank fields, and finally
        // all five mobile-pay fees. Only the first missing item is reported in a toast. The method
        // returns true only when every check passes.
        Activity activity = this;
        String showText = " ";

        System.out.println("alipayFee"+YDActivity.alipayFee);
        System.out.println("wechatFee"+YDActivity.wechatFee);
        System.out.println("thunder"+YDActivity.thunderFee);

        System.out.println(ExbandFeeActivity.saveMap.size());

        // An empty map is rejected the same way as a missing one. At least one network type and
        // one preferential fee must have been chosen on the fee screens.
        if (ExbandFeeActivity.saveMap == null) {

            showText = "至少选择一个入网类型";
        } else if (ExbandFeeActivity.saveMap.size() == 0) {

            showText = "至少选择一个入网类型";
        } else if (PreferFeeActivity.preferMap == null) {

            showText = "请选择优惠费率";
        } else if (PreferFeeActivity.preferMap.size() == 0) {

            showText = "请选择优惠费率";
        } else if (et_id_number.getText().toString().equals("")) {
            showText = "请输入身份证号";
        } else if (et_name.getText().toString().equals("")) {
            showText = "请输入姓名";
        } else if (valid_kaishi.getText().toString().equals("")) {
            showText = "请选择身份证有效期限开始日期";
        } else if (valid_jieshu.getText().toString().equals("")) {
            showText = "请选择身份证有效期限结束日期";
        } else if (iv_id_front.getDrawable() == null) {
            activity = mContext;

            showText = "请上传身份证正面照!";
        } else if (iv_id_back.getDrawable() == null) {
            activity = mContext;

            showText = "请上传身份证反面照!";
        } else if (iv_card_front.getDrawable() == null) {
            activity = mContext;

            showText = "请上传银行卡正面照!";
        } else if (iv_card_back.getDrawable() == null) {
            activity = mContext;
            showText = "请上传银行卡反面照!";
        } else if (et_phone.getText().toString().equals("")) {
            showText = "请输入银行预留手机号";
        } else if (tv_province.getText().toString().equals("")) {
            showText = "请选择开户省份";
        } else if (tv_city.getText().toString().equals("")) {
            showText = "请选择开户城市";
        } else if (tv_head_bank.getText().toString().equals("")) {
            showText = "请选择总行名称";
        } else if (tv_branch_bank.getText().toString().equals("")) {
            showText = "请选择分行名称";
        } else {
            // Unlike the indicator in onRestart, this check also requires gfFee and paFee to be
            // non-empty.
            if (TextUtils.isEmpty(YDActivity.wechatFee) ||TextUtils.isEmpty(YDActivity.alipayFee) ||TextUtils.isEmpty(YDActivity. thunderFee)||TextUtils.isEmpty(YDActivity. gfFee)||TextUtils.isEmpty(YDActivity. paFee)) {
                showText = "请选择移动支付费率";
            } else
                return true;

        }
        ToastUtil.ToastShort(activity, showText);
        return false;

    }

    /**
     * The chosen name is stored so the RESULT_FOR_ID handler can find the file, and the camera
     * writes straight into the DCIM folder under that name. Without a storage card the camera is
     * not launched and only a toast appears.
     */
    private void takePhoto(String currentPhotoName, int allType) {
        // 用于保存调用相机拍照后所生成的文件
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (!StringTools.hasSdcard()) {
            ToastUtil.ToastShort(this, "未找到存储卡，无法存储照片");
            return;
        }
        this.currentPhotoName = currentPhotoName;
        File b = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(b, currentPhotoName)));
        startActivityForResult(intent, RESULT_FOR_ID);
    }


    /**
     * Picks an image with ACTION_PICK. The result arrives under IMAGE_REQUEST_CODE, and its data
     * Uri is queried for the file path.
     */
    public void selectPicFromLocal() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);

        startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    /**
     * The pattern quotes IMG as literal text, so the name is "IMG_" followed by an eight-digit
     * date, an underscore, a six-digit time and ".jpg".
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * Returns null when the file does not exist. Otherwise it decodes the bounds, then uses the
     * ceiling of the larger of the two size ratios as the sample size. For example, ratios of 4
     * and 3 give a sample size of 4.
     */
    private Bitmap getBitmap(String path, int w, int h) {
        File file = new File(path);
        if (file.exists()) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            opts.inSampleSize = 1;
            BitmapFactory.decodeFile(path, opts);
            // Note that width is taken from outHeight and height from outWidth before the ratios
            // are computed.
            int width = opts.outHeight;
            int height = opts.outWidth;
            float scaleWidth = (float) width / w;
            float scaleHeight = (float) height / h;
            float scale = scaleWidth < scaleHeight ? scaleHeight : scaleWidth;
            int sampleSize = (int) Math.ceil(scale);
            opts.inSampleSize = sampleSize;
            opts.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, opts);

        }
        return null;
    }

    /**
     * The crop aspect and output size are taken from the screen size, with height before width and
     * the output at one third. The result returns under REQUEST_TO_CAMERA with the data included
     * in the intent.
     */
    private void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", this.height);
        intent.putExtra("aspectY", this.width);
        intent.putExtra("outputX", this.height / 3);
        intent.putExtra("outputY", this.width / 3);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_TO_CAMERA);
    }

    /**
     * The fee maps and fee strings are static and shared with the fee screens. Clearing them here
     * keeps one enrolment's values from carrying over into the next time this screen opens.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        ExbandFeeActivity.saveMap.clear();
        PreferFeeActivity.preferMap.clear();
        SDActivity.profitFee = "";
        SDActivity.wrFee = "";
        SDActivity.coldFee = "";
        SDActivity.coldProfitFee = "";

        YDActivity.alipayFee="";
        YDActivity.wechatFee="";
        YDActivity.thunderFee="";
        YDActivity.preferFee="";

        YDActivity.gfFee="";

    }

    /**
     * No dialog is provided to BaseActivity through this hook.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Validates the settlement card number only when the field loses focus, and only for
     * emptiness. A missing number produces a toast and nothing else.
     */
    private class BankOnFocusChanageListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus needs no check.
            if (hasFocus) {
                return;
            }
            //失去焦点时账号不能为空
            if (et_bank_card_number.getText().toString().equals("")) {
                ToastUtil.ToastShort(NewAgentJoinActivity.this, "结算卡号不能为空");
            }
        }
    }

}

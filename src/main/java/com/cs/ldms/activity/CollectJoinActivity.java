/*
 * Drives an aggregated merchant onboarding form. It collects contact, area, ID-card and
 * validity-date input on this screen, then combines it with the business-type, settlement,
 * acquiring and mobile-payment settings that CollectPersonActivity, CollectBusinessActivity,
 * BusinessPublicActivity, BusinessPersonActivity, CollectSDActivity and CollectYDActivity leave in
 * their static fields. Photos flow from takePhoto or choicePhoto through onActivityResult,
 * handleImageOnKitkat and displayImage, which shrink each image, show it in the matching ImageView
 * and keep the ID-card images as Base64. On submit, onViewClicked checks the fields in form order,
 * requestData fills a CollectSubmitRequestDTO, serializes and encodes it and posts it, and
 * processBusinessWork decodes the reply. onRestart redraws the type label and status lights from
 * the shared static flags, and onDestroy resets all of those shared fields.
 */
package com.cs.ldms.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.AppLog;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.CollectSubmitRequestDTO;
import com.cs.ldms.entity.UploadRequestDTO;
import com.cs.ldms.utils.BitmapUtils;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.ReboundScrollView;
import com.cs.ldms.utils.StringTools;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.XutilsHttp;
import com.cs.ldms.view.MinDialog;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 聚合入网
 */

public class CollectJoinActivity extends BaseActivity {

    /**
     * Request code tested in the fallback branch of onActivityResult, where a returned image URI
     * is resolved through its DATA column and stored as idCardImage or bankImage depending on
     * allType.
     */
    private static final int IMAGE_REQUEST_CODE = 3;
    /**
     * Base64 of the latest ID-card back image, set either by the camera branch of onActivityResult
     * or by displayImage for a gallery pick; it is sent as setIdCard_b and stays null until a back
     * image has been chosen.
     */
    private String id_back_base64;
    /**
     * Base64 of the latest ID-card front image, filled the same two ways as id_back_base64 and
     * sent as setIdCard_f on submit.
     */
    private String id_front_base64;
    /**
     * Injected by xUtils ViewUtils.inject in onCreate; ButterKnife binds the same view id again
     * into mIvSelect further down, so both fields reach one view.
     */
    @ViewInject(R.id.iv_select)
    ImageView iv_select;

    /**
     * onViewClicked decides whether a front image was picked only by whether this view has a
     * drawable, so any image set here counts as uploaded.
     */
    @ViewInject(R.id.iv_id_front)
    ImageView iv_id_front;//身份证正面照
    @ViewInject(R.id.iv_id_back)
    ImageView iv_id_back;//身份证反面照
    /**
     * Target for the settlement-card request codes; getView and onActivityResult show previews
     * here, but no Base64 is kept for either card side.
     */
    @ViewInject(R.id.iv_card_front)
    ImageView iv_card_front;//结算卡正面照
    @ViewInject(R.id.iv_card_back)
    ImageView iv_card_back;//结算卡反面照

    /**
     * Also bound by ButterKnife as mRlSd and listed in onViewClicked, where a tap opens
     * CollectSDActivity.
     */
    @ViewInject(R.id.rl_sd)
    RelativeLayout rl_sd;

    /**
     * Camera request codes for the image slots. onActivityResult and getView rely on the request
     * code alone to tell which slot a result belongs to and whether it came from the camera or the
     * gallery.
     */
    private static final int IDCARD_FROUNT = 111;
    private static final int IDCARD_BACK = 2;
    private static final int BANKCARD_CODE = 5;
    private static final int CARD_FROUNT = 3;
    private static final int CARD_BACK = 4;
    private static final int IDCARD_HAND = 5;
    private static final int INFORMATION_CODE = 4;
    private static final int bankCode = 7;
    private static final int PROVINCE = 8;
    private static final int CITY_CODE = 9;
    private static final int SEARCH_QS_TYPE = 10;
    private static final int INDUSTRY_NUM = 11;
    private static final int SEARCH_AGENT_CODE = 12;

    /**
     * File name that the RESULT_FOR_ID branch of onActivityResult looks up inside the public DCIM
     * directory.
     */
    private String currentPhotoName;
    /**
     * Request codes kept as instance fields; RESULT_FOR_ID is the only one onActivityResult
     * compares against in this group.
     */
    private int REQUEST_TO_CAMERA = 4097;
    private int REQUEST_TO_CROP = 4098;
    /**
     * Request code for an ID capture whose file is read from DCIM, encoded according to allType
     * and then passed on through requestData(allType).
     */
    final private int RESULT_FOR_ID = 4099;
    /**
     * A result with this code only has its "result" extra logged before onActivityResult returns.
     */
    private int YINGYEZHIZHAO_CODE = 2;
    /**
     * Base64 strings filled by the DCIM branch and the gallery fallback of onActivityResult,
     * bankImage when allType is 2 and idCardImage when it is 1.
     */
    private String bankImage;
    private String idCardImage;
    private String proCode;

    /**
     * Gallery request codes, kept apart from the camera codes so onActivityResult sends them
     * through handleImageOnKitkat instead of reading the camera file behind imageUri.
     */
    private static final int IDCARD_FROUNT_CHOICE = 1111;
    private static final int IDCARD_BACK_CHOICE =22;
    private static final int IDCARD_HAND_CHOICE =55;
    private static final int CARD_FROUNT_CHOICE =33;
    private static final int CARD_BACK_CHOICE = 44;

    /**
     * Chooses which Base64 field the DCIM and gallery fallbacks fill: 1 goes to idCardImage, 2 to
     * bankImage, any other value to neither. The same number is also passed to requestData as the
     * request type.
     */
    int allType = 0;//1身份证,2银行卡
    private int MY_SCAN_REQUEST_CODE = 100;
    /**
     * File URI of the capture target created by takePhoto or choicePhoto. The camera branches of
     * onActivityResult turn it back into a path, so it must still hold the last takePhoto target
     * when the camera answers; the ID-card branches skip decoding when it is null.
     */
    private Uri imageUri;
    /**
     * Endpoint and encoded body for the POST. Only the SUNMIT_CODE branch of requestData assigns
     * them, so any other request type posts whatever values they hold at that time.
     */
    private String url;
    private String jsonParamsString;
    /**
     * Request type that makes requestData build the full merchant payload instead of reusing the
     * last one.
     */
    private static final int SUNMIT_CODE = 6;
    private MinDialog mBusinessTypeDialog;
    @ViewInject(R.id.tv_business_type)
    TextView tv_business_type;//商户类型
    @ViewInject(R.id.select_business_area)
    TextView select_business_area;//经营区域
    @ViewInject(R.id.valid_kaishi)
    TextView valid_kaishi; //有效期开始时间
    @ViewInject(R.id.valid_jieshu)
    TextView valid_jieshu;//有效期结束时间
    private int width;
    private int height;
    /**
     * Dash-joined region ids returned by ProvinceListActivity, for example ids P1, C1 and D1 give
     * "P1-C1-D1". It is sent unchanged as setProvince_city.
     */
    private String province_city;
    /**
     * When this is null or empty, requestData sends an empty string as the request id.
     */
    private String biaoshiId;

    @OnClick(R.id.iv_id_front)
    public void id_front(View view) {//身份证正面照
        new QMUIBottomSheet.BottomListSheetBuilder(CollectJoinActivity.this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {

                        // The sheet is dismissed before the camera or gallery starts, so it is no
                        // longer on screen when the user comes back.
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto(IDCARD_FROUNT);
                                break;
                            case 1:
                                choicePhoto(IDCARD_FROUNT_CHOICE);
                                break;
                        }
                    }
                }).build().show();
    }

    /**
     * Same two-choice sheet as id_front, aimed at the back slot with IDCARD_BACK for the camera or
     * IDCARD_BACK_CHOICE for the gallery.
     */
    @OnClick(R.id.iv_id_back)
    public void id_back(View view) {//身份证反面照
        new QMUIBottomSheet.BottomListSheetBuilder(CollectJoinActivity.this)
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
                        }
                    }
                }).build().show();
    }

    /**
     * Opens a year-month-day picker preset to today. The chosen date is written into valid_kaishi
     * through getTime, and onViewClicked later requires that this text is not empty.
     */
    @OnClick(R.id.valid_kaishi)
    public void valid_kaishi(View view) throws IOException { //开始时间
        //先关闭软键盘
        try {
            // Wrapped so that a failure while hiding the keyboard only gets logged and does not
            // stop the picker from opening.
            hideSoftKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TimePickerView selectView = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                valid_kaishi.setText(time);

            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText("取消").setSubmitText("确定")
                .setLabel("年", "月", "日", "", "", "").isCenterLabel(false).build();

        // Presets the picker to the current date each time it opens, not to the value already
        // shown in the field.
        selectView.setDate(Calendar.getInstance());
        selectView.show();
    }

    /**
     * Mirror of valid_kaishi that writes into valid_jieshu, whose text is sent as card_enddate
     * exactly as shown.
     */
    @OnClick(R.id.valid_jieshu)
    public void valid_jieshu(View view) throws IOException { //结束时间
        //先关闭软键盘
        try {
            hideSoftKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TimePickerView selectView = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                valid_jieshu.setText(time);

            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText("取消").setSubmitText("确定")
                .setLabel("年", "月", "日", "", "", "").isCenterLabel(false).build();

        selectView.setDate(Calendar.getInstance());
        selectView.show();
    }

    /**
     * Formats with the pattern yyyy.MM.dd: a four-digit year, then a two-digit month and day,
     * joined by dots. A new SimpleDateFormat is built on each call using the default locale.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever field in the window
     * currently has focus.
     */
    private void hideSoftKey() {
        //隐藏虚拟键盘
        InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            im.hideSoftInputFromWindow(CollectJoinActivity.this.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
    /**
     * Recreates an empty tempImage.jpg at the external storage root and asks the camera app to
     * write its capture there via EXTRA_OUTPUT. onActivityResult then reads that file through
     * imageUri instead of taking an image from the result intent.
     */
    private void takePhoto(int requestCode) {
        File outputImage = new File(Environment.getExternalStorageDirectory(), "tempImage.jpg");
        try {
            // Deleting first means an earlier capture cannot be shown again. If the camera writes
            // nothing, the empty file decodes to null and the result is dropped.
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Uri.fromFile yields a file-scheme URI, which the camera branches parse with java.net.URI
        // to get the file path back.
        imageUri = Uri.fromFile(outputImage);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, requestCode);
    }
    /**
     * 从相册中选择照片
     */
    private void choicePhoto(int requestCode) {
        // Also prepares outputImage.jpg and points imageUri at it. The gallery answer itself is
        // handled from the content URI returned in the result intent by handleImageOnKitkat, not
        // from this file.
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
        startActivityForResult(intent, requestCode);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before both injection steps, because xUtils and ButterKnife
        // look up the views in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_join);
        // xUtils fills the @ViewInject fields and wires its @OnClick methods, then ButterKnife
        // fills the @BindView fields and wires onViewClicked.
        com.lidroid.xutils.ViewUtils.inject(this);
        ButterKnife.bind(this);
        initView();
        // The permission check is delayed by 300 ms after creation and is posted on a Handler
        // bound to the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //检查权限
                checkPermission();


            }
        }, 300);

    }
    /**
     * When either camera or storage access is missing, this requests only CAMERA, with request
     * code 0. onRequestPermissionsResult then asks for storage with code 1 after the camera is
     * granted, so the two dialogs come one after the other.
     */
    private void checkPermission() {

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                ) {
            //已有权限，无需申请
        } else {
            //没有权限，先申请相机权限
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 0);
        }

    }
    /**
     * Code 0 answers the camera request: if granted, storage is requested with code 1 unless it is
     * already held; if denied, the screen closes. Code 1 answers the storage request and closes
     * the screen if denied. An empty grantResults counts as a denial in both cases.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //申请相机权限
        if (requestCode == 0) {
            //成功的权限请求
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //继续申请SD卡权限，请求码1用于回调识别
                    ActivityCompat.requestPermissions(mContext,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }

            } else {//失败的权限请求

                //提示并关闭页面
                ToastUtil.ToastShort(mContext, "请先授予相机权限");
                // Closing the screen on denial means none of the photo flows can start without the
                // camera permission.
                finish();
            }
        }

        // Reached only when the storage request was started from the camera branch above, since
        // checkPermission itself never uses code 1.
        if (requestCode == 1) {
            //成功的权限请求
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {//失败的权限请求
                ToastUtil.ToastShort(mContext, "请先授予SD卡权限!");
                finish();
            }
        }
    }
    /**
     * Only sets the title; all view wiring happens through the two injection steps in onCreate.
     */
    @Override
    public void initView() {
        mTopTitle.setText("聚合入网");
    }

    /**
     * ButterKnife click handler shared by the back controls, the region picker, both payment rows,
     * the business type row and submit. iv_select is bound here but has no matching case, so a tap
     * on it does nothing.
     */
    @butterknife.OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.select_business_area, R.id.iv_select, R.id.rl_sd, R.id.rl_yd, R.id.rl_business_type, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.rl_business_type://商户类型
                // A fresh MinDialog is built on every tap. The preselected row reflects which
                // sub-form saved last: 0 for individual business, 1 for enterprise, and -1 for
                // neither. If both flags are set, the individual business row wins.
                mBusinessTypeDialog = new MinDialog(mContext);
                mBusinessTypeDialog.setTitle("请选择");
                List<String> datas = new ArrayList<>();
                datas.add("个体工商户");
                datas.add("企业");
                mBusinessTypeDialog.setData(datas);
                if (CollectPersonActivity.isAddPerson) {
                    mBusinessTypeDialog.setItemChecked(0);
                } else if (CollectBusinessActivity.isAddPublic) {
                    mBusinessTypeDialog.setItemChecked(1);
                } else {
                    mBusinessTypeDialog.setItemChecked(-1);
                }
                mBusinessTypeDialog.setMessageListener(new MinDialog.MessageListener() {
                    @Override
                    public void Yes(String str, int i) {
                        // Switches on the chosen label and opens CollectPersonActivity for the
                        // individual business row or CollectBusinessActivity for the enterprise
                        // row. Any other string does nothing. What those screens enter is read
                        // later from their static fields, not from an activity result.
                        switch (str) {
                            case "个体工商户":
                                startActivity(new Intent(mContext, CollectPersonActivity.class));
                                break;
                            case "企业":
                                startActivity(new Intent(mContext, CollectBusinessActivity.class));
                                break;
                        }
                    }

                    @Override
                    public void No() {
                    }
                });
                mBusinessTypeDialog.show();
                break;
            // CollectYDActivity hands back no result; it sets its static isADD flag and fee
            // strings, which onRestart shows as a light and requestData sends.
            case R.id.rl_yd:
                startActivity(new Intent(CollectJoinActivity.this, CollectYDActivity.class));
                break;
            case R.id.rl_sd:
                startActivity(new Intent(CollectJoinActivity.this, CollectSDActivity.class));
                break;
            // The picked region comes back in onActivityResult under
            // URLManager.REQUEST_FROM_PROVINCE as both a display label and an id string.
            case R.id.select_business_area://经营区域
                Intent intent1 = new Intent(CollectJoinActivity.this, ProvinceListActivity.class);
                startActivityForResult(intent1, URLManager.REQUEST_FROM_PROVINCE);
                break;

            // Checks run in the order of the form and stop at the first gap, with a toast naming
            // it. Only text that is exactly empty fails, so a field of spaces passes, even though
            // requestData trims some of these fields before sending.
            case R.id.submit: //提交
                if (TextUtils.isEmpty(mEtLinkman.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请填写商户联系人");
                    return;
                }
                if (TextUtils.isEmpty(mEtLinkphone.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请填写商户联系人电话");
                    return;
                }
                if (select_business_area.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择经营区域");
                    return;
                }
                if (mEtShortName.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请填写商户简称");
                    return;
                }
                if (mEtAreaDetail.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请填写详细地址");
                    return;
                }
                //身份证
                if (iv_id_front.getDrawable() == null) {
                    ToastUtil.ToastShort(mContext, "请上传身份证正面照!");
                    return;
                }
                if (iv_id_back.getDrawable() == null) {
                    ToastUtil.ToastShort(mContext, "请上传身份证反面照!");
                    return;
                }
                if (mEtIdNumber.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请输入身份证号");
                    return;
                }
                if (mEtName.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请输入姓名");
                    return;
                }
                if (valid_kaishi.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择身份证有效期开始日期");
                    return;
                }
                if (valid_jieshu.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择身份证有效期结束日期");
                    return;
                }
                //商户种类
                if (!( CollectBusinessActivity.isAddPublic || CollectPersonActivity.isAddPerson)) {
                    ToastUtil.ToastShort(mContext, "请选择商户种类");
                    return;
                }
                //手刷
                if (!CollectSDActivity.isADD) {
                    ToastUtil.ToastShort(mContext, "请选择收单支付");
                    return;
                }
                //移动
                if (!CollectYDActivity.isADD) {
                    ToastUtil.ToastShort(mContext, "请选择移动支付");
                    return;
                }

                    // requestData can throw IOException before anything is posted; in that case
                    // the button is made clickable again so the user can retry.
                    try {
                        mSubmit.setClickable(false);
                        requestData(SUNMIT_CODE);
                    } catch (IOException e) {
                        e.printStackTrace();
                        mSubmit.setClickable(true);
                    }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        if (CollectPersonActivity.isAddPerson) {
            // This label is what requestData compares to choose between the individual business
            // and the enterprise fields, so it must match the dialog text exactly.
            tv_business_type.setText("个体工商户");
        } else if (CollectBusinessActivity.isAddPublic) {
            tv_business_type.setText("企业");
        } else {
            tv_business_type.setText("");
        }

        // The light shows on once CollectSDActivity has set isADD, and off otherwise, including
        // after onDestroy has reset it.
        if (CollectSDActivity.isADD){
            mSdLight.setImageResource(R.drawable.light_on);
        }else {
            mSdLight.setImageResource(R.drawable.light_off);
        }

        if (CollectYDActivity.isADD){
            mYdLight.setImageResource(R.drawable.light_on);
        }else {
            mYdLight.setImageResource(R.drawable.light_off);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static fields of every sub-form so data entered for this merchant is not
        // carried into the next onboarding. Base64 strings become empty, bitmaps are set to null
        // and the flags read by onViewClicked and onRestart go back to false. A successful submit
        // reaches this path because processBusinessWork calls finish.
        super.onDestroy();
        //商户类型数据清空
        BusinessPersonActivity.isBusinessPerson = false;
        BusinessPublicActivity.isBusinessPublic = false;
        BusinessPublicActivity.settleName ="";
        BusinessPublicActivity.cityName ="";
        BusinessPublicActivity.cityId ="";
        BusinessPublicActivity.banknum ="";
        BusinessPublicActivity.bankId ="";
        BusinessPublicActivity.id_card ="";
        BusinessPublicActivity.phone ="";
        BusinessPublicActivity.bank_province_city ="";
        BusinessPublicActivity.headquartersbank ="";
        BusinessPublicActivity.branchkname ="";
        BusinessPublicActivity.banksysnumber ="";
        BusinessPublicActivity.settlementname ="";
        BusinessPublicActivity.khxkz_base64 ="";
        // Setting the static bitmaps to null drops the only references shown here, so the images
        // are no longer reachable through these fields.
        BusinessPublicActivity.khxkz_bitmap =null;
        BusinessPublicActivity.mBankname ="";
        BusinessPublicActivity.proName ="";
        BusinessPublicActivity.proCode="";
        BusinessPublicActivity.branchName="";
        //移动数据清空
        CollectYDActivity.thunderFee = "";
        CollectYDActivity.alipayFee = "";
        CollectYDActivity.wechatFee = "";
        CollectYDActivity.isADD = false;
        //手刷数据清空
        CollectSDActivity.isADD =false;
        CollectSDActivity.jjk_fee="";
        CollectSDActivity.jjk_fee_top="";
        CollectSDActivity.djk_fee="";
        CollectSDActivity.mHuodong="";
        CollectSDActivity.double_fee="";
        CollectSDActivity.naturebusiness="";
        CollectSDActivity.mcc_cd="";
        CollectSDActivity.mEventNum ="";
        CollectSDActivity.mChildEventNum="";
        CollectSDActivity.mT0Fee="";
        CollectSDActivity.mValue="";
        CollectSDActivity.mcc_cd="";
        CollectSDActivity.mHuodongType="";
        CollectSDActivity.mHangye="";
        //营业执照数据清空
        CollectBusinessActivity.isAddPublic=false;
        CollectBusinessActivity.yzzz_name="";
        CollectBusinessActivity.yzzz_number="";
        CollectBusinessActivity.yyzz_base64="";
        CollectBusinessActivity.syt_base64="";
        CollectBusinessActivity.dpz_base64="";
        CollectBusinessActivity.mtz_base64="";
        CollectBusinessActivity.yyzz_bitmap=null;
        CollectBusinessActivity.syt_bitmap=null;
        CollectBusinessActivity.dpz_bitmap=null;
        CollectBusinessActivity.mtz_bitmap=null;
        CollectBusinessActivity.mType="";
        //营业执照数据清空
        CollectPersonActivity.yyzz_bitmap=null;
        CollectPersonActivity.syt_bitmap=null;
        CollectPersonActivity.dpz_bitmap=null;
        CollectPersonActivity.mtz_bitmap=null;
        CollectPersonActivity.jsk_bitmap=null;
        CollectPersonActivity.wts_bitmap=null;
        CollectPersonActivity.wtr_front_bitmap=null;
        CollectPersonActivity.wtr_back_bitmap=null;
        CollectPersonActivity.wtr_sc_bitmap=null;
        CollectPersonActivity.wtr_sq_bitmap=null;

        CollectPersonActivity.yyzz_base64="";
        CollectPersonActivity.syt_base64="";
        CollectPersonActivity.dpz_base64="";
        CollectPersonActivity.mtz_base64="";
        CollectPersonActivity.jsk_base64="";
        CollectPersonActivity.wts_base64="";
        CollectPersonActivity.wtr_front_base64="";
        CollectPersonActivity.wtr_back_base64="";
        CollectPersonActivity.wtr_sc_base64="";
        CollectPersonActivity.wtr_sq_base64="";
        CollectPersonActivity.id_card="";
        CollectPersonActivity.phone="";
        CollectPersonActivity.bank_province_city="";
        CollectPersonActivity.bankname="";
        CollectPersonActivity.banksysnumber="";
        CollectPersonActivity.settlementname="";
        CollectPersonActivity.isAddPerson=false;
        CollectPersonActivity.yzzz_name="";
        CollectPersonActivity.yzzz_number="";
        CollectPersonActivity.proName="";
        CollectPersonActivity.cityId="";
        CollectPersonActivity.cityName="";
        CollectPersonActivity.bankname="";
        CollectPersonActivity.branchName="";
        //结算卡数据清空
        BusinessPersonActivity.jsk_bitmap=null;
        BusinessPersonActivity.wts_bitmap=null;
        BusinessPersonActivity.wtr_front_bitmap=null;
        BusinessPersonActivity.wtr_back_bitmap=null;
        BusinessPersonActivity.wtr_sc_bitmap=null;
        BusinessPersonActivity.wtr_sq_bitmap=null;
        BusinessPersonActivity.id_card="";
        BusinessPersonActivity.phone="";
        BusinessPersonActivity.bank_province_city="";
        BusinessPersonActivity.headquartersbank="";
        BusinessPersonActivity.banksysnumber="";
        BusinessPersonActivity.settlementname="";
        BusinessPersonActivity.cityName="";
        BusinessPersonActivity.cityId="";

        BusinessPersonActivity.banknum="";
        BusinessPersonActivity.bankId="";
        BusinessPersonActivity.branchName="";
        BusinessPersonActivity.proName="";
        BusinessPersonActivity.jsk_base64="";
        BusinessPersonActivity.wts_base64="";

        BusinessPersonActivity.wtr_front_base64="";
        BusinessPersonActivity.wtr_back_base64="";
        BusinessPersonActivity.wtr_sc_base64="";

        BusinessPersonActivity.wtr_sq_base64="";
    }

    /**
     * Turns a gallery result into a file path and passes it with the request code to displayImage.
     * For a media document such as id "image:42", the part after the colon selects row _id=42 in
     * external images. A downloads document id must be a whole number and is appended to the
     * public downloads URI. A plain content URI is queried directly. Any other URI, or a failed
     * lookup, leaves the path null, and displayImage then does nothing.
     */
    @TargetApi(19)
    private void handleImageOnKitkat(Intent data, int result) {
        String imagePath = null;
        // A picker that returns without data ends here, and the slot keeps whatever it showed
        // before.
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(mContext, uri)) {
            //如果是document类型的Url，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];//解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // Long.valueOf throws for a non-numeric document id; that case is caught below
                    // and leaves the path null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        } else if (uri.getScheme() != null && "content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Url，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        }
        displayImage(imagePath, result);//根据图片路径显示图片
    }
    /**
     * 获取图片路径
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
    // 按480像素的比例缩小本地图片
    private Bitmap compressBitmap(String imagePath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, opts);// 只读取尺寸，减少内存

        float pixelW = opts.outWidth;
        float pixelH = opts.outHeight;
        // The cast to int after Math.ceil keeps the factors whole. A file that is not an image
        // reports a negative size, which yields 0 here, so inSampleSize stays 1 and the second
        // decode returns null.
        float scaleWidth = (int) Math.ceil(pixelW / 480);
        float scaleHeight = (int) Math.ceil(pixelH / 480);
        opts.inSampleSize = 1;// 默认为1
        // 按比例来取
        if (scaleWidth > 1 || scaleHeight > 1) {
            if (scaleWidth > scaleHeight) {
                opts.inSampleSize = (int) scaleWidth;
            } else {
                opts.inSampleSize = (int) scaleHeight;
            }
        }

        // The bounds-only flag must be switched off again, or the second decode would also return
        // no bitmap.
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, opts);
    }
    /**
     * 按请求码取到需要操作的控件
     */
    private ImageView getView(int reCode) {
        switch (reCode) {
            case CARD_FROUNT://拍照，结算卡正面
            case CARD_FROUNT_CHOICE://相册，结算卡正面
                return iv_card_front;
            case CARD_BACK://拍照，结算卡反面
            case CARD_BACK_CHOICE://相册，结算卡反面
                return iv_card_back;
            case IDCARD_BACK://拍照，身份证反面
            case IDCARD_BACK_CHOICE://相册，身份证反面
                return iv_id_back;
            case IDCARD_FROUNT://拍照，身份证正面
            case IDCARD_FROUNT_CHOICE://相册，身份证正面
                return iv_id_front;

        }
        return null;
    }
    /**
     * 显示图片(压缩并保存，记录身份证照片的Base64数据)
     */
    private void displayImage(String imagePath, int result) {
        // Does nothing for a null path and shows a toast when the file cannot be decoded.
        // Otherwise it shows the bitmap in the slot from getView and saves a copy through
        // saveBitmap. Base64 is kept only for the two ID-card slots; the card slots get a preview
        // only.
        if (imagePath != null) {
            Bitmap bitmap = compressBitmap(imagePath);
            if (bitmap == null) {
                ToastUtil.ToastShort(mContext,"照片格式错误，请重新选择！");
            } else {

                getView(result).setImageBitmap(bitmap);
                saveBitmap(bitmap);
                switch (result) {
                    case IDCARD_FROUNT_CHOICE:
                    case IDCARD_FROUNT:
                        id_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        break;
                    case IDCARD_BACK:
                    case IDCARD_BACK_CHOICE:
                        id_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        break;
                    case CARD_BACK:

                        break;
                }
            }
        }
    }
    /**
     * Writes the bitmap as a JPEG at quality 90 to photo.jpg at the external storage root,
     * creating it when missing. Each save overwrites the previous one, so only the latest image is
     * left there.
     */
    public void saveBitmap(Bitmap bitmap) {

        String path = Environment.getExternalStorageDirectory().getPath();
        try {
            File file = new File(path, "photo.jpg");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Opening the stream truncates the file. If compress throws, a toast is shown but the
            // stream is still flushed and closed. IOExceptions from creating or writing the file
            // are only logged.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(CollectJoinActivity.this, "照片格式错误，请重新选择！");
            }
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Three paths. The image-slot block handles the camera and gallery codes when the result is
     * OK. After that, either the RESULT_FOR_ID branch runs, or, for every other code, the fallback
     * image query, the YINGYEZHIZHAO_CODE log and the region result are tried in turn. Camera
     * codes read the file behind imageUri; gallery codes go through handleImageOnKitkat.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 拍照、相册回调
        if ((requestCode == IDCARD_FROUNT || requestCode == IDCARD_FROUNT_CHOICE || requestCode == IDCARD_BACK || requestCode == IDCARD_BACK_CHOICE || requestCode == CARD_FROUNT || requestCode == CARD_FROUNT_CHOICE || requestCode == CARD_BACK || requestCode == CARD_BACK_CHOICE) && resultCode == RESULT_OK) {
            //相册回调，身份证正面
            if (requestCode == IDCARD_FROUNT_CHOICE) {
                // The gallery result carries a content URI in the intent, which
                // handleImageOnKitkat resolves to a file path.
                handleImageOnKitkat(intent, IDCARD_FROUNT_CHOICE);
            }
            //拍照回调，身份证正面
            if (requestCode == IDCARD_FROUNT) {
                // For captures, the returned intent is not read; the image comes from imageUri's
                // file. A null bitmap, for example from an empty file, ends onActivityResult early
                // through the return, so the later branches do not run for that result.
                try {
                    Bitmap bitmap = null;
                    if (imageUri != null) {
                        // The file URI string is parsed back into a java.net.URI so File can build
                        // the local path; a malformed string lands in the URISyntaxException
                        // catch.
                        bitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                    }
                    if (bitmap == null) {
                        return;
                    } else {
                        iv_id_front.setImageBitmap(bitmap);
                        saveBitmap(bitmap);
                        id_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    }

                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            //拍照回调，身份证反面
            if (requestCode == IDCARD_BACK) {
                try {
                    Bitmap bitmap = null;
                    if (imageUri != null) {
                        // Same decoding as for the front. This branch stores the Base64 before
                        // saving the copy, and the order makes no difference to the result.
                        bitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                    }
                    if (bitmap == null) {
                        return;
                    } else {
                        iv_id_back.setImageBitmap(bitmap);
                        id_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        saveBitmap(bitmap);
                    }

                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            //相册回调，身份证反面
            if (requestCode == IDCARD_BACK_CHOICE) {
                handleImageOnKitkat(intent, IDCARD_BACK_CHOICE);
            }
            //拍照回调，银行卡正面
            if (requestCode == BANKCARD_CODE) {
                try {
                    Bitmap bitmap = compressBitmap((new File(new URI(imageUri.toString())).getPath()));
                    if (bitmap == null) {
                        return;
                    } else {
                        BitmapUtils.bitmapToBase64(bitmap);
                    }

                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

            if (requestCode == IDCARD_HAND_CHOICE) {
                handleImageOnKitkat(intent, IDCARD_HAND_CHOICE);
            }

            //拍照回调，结算卡正面
            if (requestCode == CARD_FROUNT) {
                try {
                    // The settlement-card capture only gets a preview and a saved copy; no Base64
                    // is kept for it.
                    Bitmap bitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                    if (bitmap == null) {
                        return;
                    } else {
                        iv_card_front.setImageBitmap(bitmap);
                        saveBitmap(bitmap);
                    }

                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            // Gallery pick for the card front; displayImage shows it but stores no Base64 for this
            // code.
            if (requestCode == CARD_FROUNT_CHOICE) {
                handleImageOnKitkat(intent, CARD_FROUNT_CHOICE);
            }
            //拍照回调，结算卡反面
            if (requestCode == CARD_BACK) {
                try {
                    Bitmap bitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                    if (bitmap == null) {
                        return;
                    } else {
                        iv_card_back.setImageBitmap(bitmap);
                        saveBitmap(bitmap);
                    }

                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == CARD_BACK_CHOICE) {
                handleImageOnKitkat(intent, CARD_BACK_CHOICE);
            }
        }

        //证件拍照回调
        if (requestCode == RESULT_FOR_ID && resultCode == Activity.RESULT_OK) {
            // Runs only when StringTools reports an SD card. It reads currentPhotoName from the
            // public DCIM directory, encodes it according to allType, shows the progress dialog
            // and calls requestData with allType.
            if (StringTools.hasSdcard()) {
                File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File tempFile = new File(appDir, currentPhotoName);
                if (allType == 1) {
                    Bitmap bitmap = StringTools.getimage(tempFile.getAbsolutePath());
                    AppLog.e(TAG, "tempFile:" + tempFile.length() + "," + tempFile.getAbsolutePath());
                    idCardImage = StringTools.bitmapToBase64(bitmap);
                } else if (allType == 2) {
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
            }
        } else {
            // Fallback for a gallery answer under IMAGE_REQUEST_CODE. A missing cursor or an empty
            // result returns with nothing changed; otherwise the first row's path is encoded
            // according to allType and requestData is called.
            if (intent != null && intent.getData() != null && requestCode == IMAGE_REQUEST_CODE) {
                Uri originalUri = intent.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(originalUri, proj, null, null, null);
                if (cursor == null) {
                    return;
                }
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }
                // getColumnIndex is used without a check here, which relies on the query asking
                // only for the DATA column.
                String img_path = cursor.getString(cursor.getColumnIndex(proj[0]));
                cursor.close();
                if (allType == 1) {
                    idCardImage = StringTools.bitmapToBase64(StringTools.getimage(img_path));
                } else if (allType == 2) {
                    bankImage = StringTools.bitmapToBase64(StringTools.getimage(img_path));
                }
                getTipDialog().show();
                try {
                    requestData(allType);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }

            if (requestCode == YINGYEZHIZHAO_CODE && intent != null) {
                String result2 = intent.getStringExtra("result");
                AppLog.e(TAG, "result--------" + result2);
                return;
            }

            // Builds the display label and the id string from the same three levels, adding a dash
            // before city and county only when each is present. With province A, city B and county
            // C, the label is "A-B-C". Without a county it is "A-B", which requestData later
            // splits into just two parts.
            if (requestCode == URLManager.REQUEST_FROM_PROVINCE && resultCode == RESULT_OK) {
                StringBuilder stringBuilder = new StringBuilder("");
                if (intent.getStringExtra("province") != null) {
                    stringBuilder.append(intent.getStringExtra("province"));
                }
                if (intent.getStringExtra("city") != null) {
                    stringBuilder.append("-");
                    stringBuilder.append(intent.getStringExtra("city"));
                }
                if (intent.getStringExtra("county") != null) {
                    stringBuilder.append("-");
                    stringBuilder.append(intent.getStringExtra("county"));
                }
                select_business_area.setText(stringBuilder.toString());

                StringBuilder builder = new StringBuilder("");
                if (intent.getStringExtra("provinceId") != null) {
                    builder.append(intent.getStringExtra("provinceId"));
                }
                if (intent.getStringExtra("cityID") != null) {
                    builder.append("-");
                    builder.append(intent.getStringExtra("cityID"));
                }
                if (intent.getStringExtra("countyId") != null) {
                    builder.append("-");
                    builder.append(intent.getStringExtra("countyId"));
                }
                province_city = builder.toString();
            }

        }
    }
    /**
     * Shows the progress dialog, builds the payload only when type is SUNMIT_CODE, then posts the
     * form field requestData with a userToken header to url. Both callbacks dismiss the dialog and
     * re-enable submit. A non-empty body is parsed as JSON and passed with the same type to
     * processBusinessWork; a failure shows a server-error toast.
     */
    @Override
    public void requestData(final int type, String... args) throws IOException {
        getTipDialog().show();
        new UploadRequestDTO();
        //请求体
        if (type == SUNMIT_CODE) {
            mSubmit.setClickable(true);
            url = URLManager.BASE_URL + "pmsmerchantinfo/aggregationUpdatePmsMerchant.action";
            CollectSubmitRequestDTO collectSubmitRequestDTO = new CollectSubmitRequestDTO();

            // Sends the stored id when present; otherwise the id is sent as an empty string.
            if (biaoshiId != null && !biaoshiId.equals("")) {
                collectSubmitRequestDTO.setId(biaoshiId);
            } else {
                collectSubmitRequestDTO.setId("");
            }
            // Fixed request values: the POS count, the agent number stored by BaseApplication
            // under "user", and an empty card type.
            collectSubmitRequestDTO.setPoscount("1");//POS机数量
            collectSubmitRequestDTO.setAgentNum(BaseApplication.get("user", ""));//代理商编号
            collectSubmitRequestDTO.setShortName(mEtShortName.getText().toString().trim());//商户简称
            collectSubmitRequestDTO.setCard_type("");//credit贷记卡 debit借记卡

            String businessarea="";
            String area="";
            try {
                // Splits the area label on dashes: "A-B-C" gives businessarea "AB" and area "C".
                // With only two parts, businessarea is set and reading the third part throws,
                // which leaves area empty. With one part, both stay empty. Exceptions are only
                // logged.
                String strdefult[] = select_business_area.getText().toString().split("-");
                businessarea=strdefult[0]+strdefult[1];//省市
                area=strdefult[2];//区域
            } catch (Exception e) {
                e.printStackTrace();
            }

            collectSubmitRequestDTO.setBusAddr(mEtAreaDetail.getText().toString().trim());//详细地址
            collectSubmitRequestDTO.setBusinessAera(businessarea);//省市
            collectSubmitRequestDTO.setShortAera(area);//区县
            collectSubmitRequestDTO.setProvince_city(province_city);//省市地区
            try {
                collectSubmitRequestDTO.setCrp_id_no(mEtIdNumber.getText().toString());//身份证号
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both outcomes of the condition send the same text, so the name is sent as typed.
            collectSubmitRequestDTO.setCorporation_name(!mEtName.getText().toString().equals("") ? mEtName.getText().toString() : "");//经营者姓名
            collectSubmitRequestDTO.setCard_startdate(valid_kaishi.getText().toString());  // 证件开始日期
            collectSubmitRequestDTO.setCard_enddate(valid_jieshu.getText().toString());// 证件结束日期
            collectSubmitRequestDTO.setCrp_id_typ("1");//证件类型 1身份证 3其他
            collectSubmitRequestDTO.setLinkMan(mEtLinkman.getText().toString().trim());//联系人
            collectSubmitRequestDTO.setPhone(mEtLinkphone.getText().toString().trim());//联系人电话
            collectSubmitRequestDTO.setIdCard_f(id_front_base64);//身份证正面照
            collectSubmitRequestDTO.setIdCard_b(id_back_base64);//身份证反面照
            collectSubmitRequestDTO.setMer_type("oneYard");



                // The branch follows the label set in onRestart, not the static flags. Exactly the
                // individual business text picks the CollectPersonActivity fields, with account
                // type 2. Anything else, including an empty label, picks the enterprise fields
                // from CollectBusinessActivity.
                if (tv_business_type.getText().toString().trim().equals("个体工商户")) {//个体工商户

                    collectSubmitRequestDTO.setCustomertype("gtgsh");//商户类型 qy 企业gtgsh 个体工商户
                    collectSubmitRequestDTO.setTax_cert_id(CollectPersonActivity.yzzz_number);//营业执照编号
                    collectSubmitRequestDTO.setCommerce_name(CollectPersonActivity.yzzz_name);//营业执照名称
                    collectSubmitRequestDTO.setCardType("2");//账户类型 1对公 2对私
                    collectSubmitRequestDTO.setClr_merc(CollectPersonActivity.id_card);//法人身份证号码
                    collectSubmitRequestDTO.setCorporation_phone(CollectPersonActivity.phone);//法人手机号码
                    collectSubmitRequestDTO.setBank_province_city(CollectPersonActivity.bank_province_city);//开户银行省市(结算银行所在省市)

                    collectSubmitRequestDTO.setHeadquartersbank(CollectPersonActivity.bankname);//总行银行
                    collectSubmitRequestDTO.setBankname(CollectPersonActivity.branchName);//支行银行
                    collectSubmitRequestDTO.setBanksysnumber(CollectPersonActivity.banksysnumber);//联行银行
                    collectSubmitRequestDTO.setSettlementname(CollectPersonActivity.settlementname);//结算银行信息
                    //结算银行信息
                    collectSubmitRequestDTO.setYyzzPicture(CollectPersonActivity.yyzz_base64);//营业执照照片
                    collectSubmitRequestDTO.setSytzpPicture(CollectPersonActivity.syt_base64);//税务填证照片
                    collectSubmitRequestDTO.setDpqjzpPicture(CollectPersonActivity.dpz_base64);//店铺前脸照片
                    collectSubmitRequestDTO.setMtzzpPicture(CollectPersonActivity.mtz_base64);//门头照照片
                    collectSubmitRequestDTO.setBankCard_f(CollectPersonActivity.jsk_base64);//结算卡照片正面



                    collectSubmitRequestDTO.setWtqsxyszpPicture(CollectPersonActivity.wts_base64);//委托清算协议授权照片

                    collectSubmitRequestDTO.setBwtrsfzzmPicture(CollectPersonActivity.wtr_front_base64);//被委托人身份证正面
                    collectSubmitRequestDTO.setBwtrsfzfmPicture(CollectPersonActivity.wtr_back_base64);//被委托人身份证反面
                    collectSubmitRequestDTO.setBwtrsczfzzpPicture(CollectPersonActivity.wtr_sc_base64);//被委托人手持身份证照片
                    collectSubmitRequestDTO.setDsjssqszpPicture(CollectPersonActivity.wtr_sq_base64);//对私结算授权书照片



            } else {//企业

                collectSubmitRequestDTO.setCustomertype("qy");//商户类型 qy 企业gtgsh 个体工商户
                collectSubmitRequestDTO.setTax_cert_id(CollectBusinessActivity.yzzz_number);//营业执照编号
                collectSubmitRequestDTO.setCommerce_name(CollectBusinessActivity.yzzz_name);//营业执照名称
                collectSubmitRequestDTO.setYyzzPicture(CollectBusinessActivity.yyzz_base64);//营业执照照片
                collectSubmitRequestDTO.setSytzpPicture(CollectBusinessActivity.syt_base64);//税务填证照片
                collectSubmitRequestDTO.setDpqjzpPicture(CollectBusinessActivity.dpz_base64);//店铺前脸照片
                collectSubmitRequestDTO.setMtzzpPicture(CollectBusinessActivity.mtz_base64);//门头照照片



                // For an enterprise, the settlement account depends on
                // BusinessPublicActivity.isBusinessPublic. True sends account type 1 with
                // BusinessPublicActivity's bank fields and its licence image. False sends type 2
                // with BusinessPersonActivity's bank fields and images.
                if (BusinessPublicActivity.isBusinessPublic) {

                    //企业  对公结算，取 BusinessPublicActivity中变量
                    collectSubmitRequestDTO.setCardType("1");//账户类型 1对公 2对私
                    collectSubmitRequestDTO.setClr_merc(BusinessPublicActivity.id_card);//法人身份证号码
                    collectSubmitRequestDTO.setCorporation_phone(BusinessPublicActivity.phone);//法人手机号码
                    collectSubmitRequestDTO.setSettlementname(BusinessPublicActivity.settleName);//结算银行信息

                    //结算银行信息
                    collectSubmitRequestDTO.setBank_province_city(BusinessPublicActivity.bank_province_city);//开户银行省市(结算银行所在省市)
                    collectSubmitRequestDTO.setHeadquartersbank(BusinessPublicActivity.headquartersbank);//总行银行
                    collectSubmitRequestDTO.setBankname(BusinessPublicActivity.branchkname);//支行银行
                    collectSubmitRequestDTO.setBanksysnumber(BusinessPublicActivity.banksysnumber);//联行银行
                    collectSubmitRequestDTO.setKhxkzPicture(BusinessPublicActivity.khxkz_base64);//开户许可证照片

                } else {

                    //企业  对私结算，取 BusinessPersonActivity中变量
                    collectSubmitRequestDTO.setCardType("2");//账户类型 1对公 2对私
                    collectSubmitRequestDTO.setClr_merc(BusinessPersonActivity.id_card);//法人身份证号码
                    collectSubmitRequestDTO.setCorporation_phone(BusinessPersonActivity.phone);//法人手机号码
                    collectSubmitRequestDTO.setBank_province_city(BusinessPersonActivity.bank_province_city);//开户银行省市(结算银行所在省市)
                    collectSubmitRequestDTO.setHeadquartersbank(BusinessPersonActivity.headquartersbank);//总行银行
                    collectSubmitRequestDTO.setBankname(BusinessPersonActivity.branchName);//支行银行
                    collectSubmitRequestDTO.setBanksysnumber(BusinessPersonActivity.banksysnumber);//联行银行
                    collectSubmitRequestDTO.setSettlementname(BusinessPersonActivity.settlementname);//结算银行信息
                    collectSubmitRequestDTO.setBankCard_f(BusinessPersonActivity.jsk_base64);//结算卡照片正面



                    collectSubmitRequestDTO.setWtqsxyszpPicture(BusinessPersonActivity.wts_base64);//委托清算协议授权照片

                    collectSubmitRequestDTO.setBwtrsfzzmPicture(BusinessPersonActivity.wtr_front_base64);//被委托人身份证正面
                    collectSubmitRequestDTO.setBwtrsfzfmPicture(BusinessPersonActivity.wtr_back_base64);//被委托人身份证反面
                    collectSubmitRequestDTO.setBwtrsczfzzpPicture(BusinessPersonActivity.wtr_sc_base64);//被委托人手持身份证照片
                    collectSubmitRequestDTO.setDsjssqszpPicture(BusinessPersonActivity.wtr_sq_base64);//对私结算授权书照片
                }
            }

                //移动费率
                collectSubmitRequestDTO.setWxFee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(CollectYDActivity.wechatFee) / 100)));//微信费率
                // These mobile rates, together with the WeChat rate just above, are stored as
                // percentages and sent as fractions. For example "0.38" becomes 0.0038, which the
                // #.##### pattern prints as "0.0038", dropping trailing zeros and rounding beyond
                // five decimals. Each fee string must parse as a double, or Double.valueOf throws
                // before any request goes out.
                collectSubmitRequestDTO.setZfbFee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(CollectYDActivity.alipayFee) / 100)));//支付宝费率
                collectSubmitRequestDTO.setYunFee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(CollectYDActivity.thunderFee) / 100)));//云闪付费率
                // 传输收单SD变量
                String strT0 = CollectSDActivity.naturebusiness;
                // The T0 rate is sent only when naturebusiness equals "T0", and "0" otherwise. The
                // 0.0000 pattern here and for the card rates always prints four decimals, so "0.6"
                // becomes 0.006 and is sent as "0.0060".
                collectSubmitRequestDTO.setT0Fee(strT0.equals("T0") ? new DecimalFormat("0.0000").format(new BigDecimal(Double.valueOf(CollectSDActivity.mT0Fee) / 100)) : "0");//T0费率
                collectSubmitRequestDTO.setNaturebusiness(strT0);//性质
                collectSubmitRequestDTO.setMcc_cd(CollectSDActivity.mcc_cd);//行业类别
                collectSubmitRequestDTO.setActivityReturnAmount(CollectSDActivity.mHuodongType);//活动返还金额
                collectSubmitRequestDTO.setChildEventNum(CollectSDActivity.mChildEventNum);//子活动编号
                collectSubmitRequestDTO.setEventNum(CollectSDActivity.mEventNum);//活动编号
                collectSubmitRequestDTO.setDebitCardFixed(CollectSDActivity.jjk_fee_top);//固定费用
                // Same percent-to-fraction conversion with four fixed decimals, for example "0.55"
                // gives "0.0055". jjk_fee_top is passed through unchanged, and the constant values
                // that follow are fixed for every submission.
                collectSubmitRequestDTO.setCreditCardFee(new DecimalFormat("0.0000").format(new BigDecimal(Double.valueOf(CollectSDActivity.djk_fee) / 100)));//贷记卡费率
                collectSubmitRequestDTO.setDebitCardFee(new DecimalFormat("0.0000").format(new BigDecimal(Double.valueOf(CollectSDActivity.jjk_fee) / 100)));//借记卡费率
                collectSubmitRequestDTO.setwCreditCardFee(new DecimalFormat("0.0000").format(new BigDecimal(Double.valueOf(CollectSDActivity.double_fee) / 100)));
                collectSubmitRequestDTO.setAdd_card_fee("0");// 附加费率贷记卡
                collectSubmitRequestDTO.setPosType("zbj");//机器型号
                collectSubmitRequestDTO.setYaJin("200");//承担押金
                collectSubmitRequestDTO.setFlag("1");
                collectSubmitRequestDTO.setRecommdMan("");//推荐人
                collectSubmitRequestDTO.setFastPay("1");
            // Gson turns the DTO into JSON, and Des3Util.encode turns that into the string posted
            // as requestData. If encoding throws, the button is made clickable again and
            // jsonParamsString keeps its previous value.
            try {
                //请求数据加密
                jsonParamsString = Des3Util.encode(new Gson().toJson(collectSubmitRequestDTO));
            } catch (Exception e1) {
                e1.printStackTrace();
                mSubmit.setClickable(true);
            }
            System.out.println(jsonParamsString);
        }
        RequestParams params = new RequestParams();
        // The server receives the whole payload as one form field named requestData, together with
        // the userToken header from BaseApplication.
        params.addBodyParameter("requestData", jsonParamsString);
        //添加请求头
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                mSubmit.setClickable(true);
                // A null or empty body only dismisses the dialog, with no message to the user.
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    try {
                        JSONObject json = new JSONObject(responseInfo.result);
                        processBusinessWork(mContext, json, type);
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
                mSubmit.setClickable(true);
                ToastUtil.ToastShort(mContext, "服务器异常");
            }
        });
    }
    /**
     * Reads responseData from the reply, decodes it with Des3Util.decode and parses the result as
     * JSON. Code "0000" finishes the activity, which leads to onDestroy resetting the shared
     * sub-form fields, and shows the server's msg as a toast. Any other code shows msg in an error
     * dialog. A missing key or a failed decode lands in the catch and shows a generic server-error
     * toast.
     */
    @Override
    public void processBusinessWork(Activity context, JSONObject json, int type, String... params)
            throws IOException, JSONException {
        try {
            String str = Des3Util.decode(json.getString("responseData"));

            LogUtils.d(str);
            JSONObject jso = new JSONObject(str);
            // The code is compared as a string, so only the exact text "0000" counts as success.
            if (jso.getString("code").equals("0000")) {
                finish();
                ToastUtil.ToastShort(mContext, jso.getString("msg"));
            } else {
                ErrorDialogUtil.showAlertDialog(mContext, jso.getString("msg"));
            }
        }catch (Exception e){
            e.printStackTrace();
            ToastUtil.ToastShort(mContext, "服务器异常");
        }
    }
    /**
     * Fixed answer to a BaseActivity hook: filter reports false for this screen.
     */
    @Override
    public boolean filter() {
        return false;
    }
    /**
     * Fixed answer to a BaseActivity hook: this screen supplies no dialog of its own.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Bound by ButterKnife.bind in onCreate. Several of these ids, such as iv_select, iv_id_front,
     * iv_id_back, rl_sd, select_business_area, tv_business_type, valid_kaishi and valid_jieshu,
     * are also injected by xUtils into the lowercase fields above, so both names reach the same
     * views.
     */
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.card_bianji)
    TextView mCardBianji;
    @BindView(R.id.rl_business_type)
    RelativeLayout mRlBusinessType;
    @BindView(R.id.business_area_tag)
    TextView mBusinessAreaTag;
    @BindView(R.id.et_area_detail_tag)
    TextView mEtAreaDetailTag;
    /**
     * Made unclickable when a submission starts and clickable again in requestData, in both HTTP
     * callbacks and on encoding or IO failures.
     */
    @BindView(R.id.submit)
    Button mSubmit;
    @BindView(R.id.activity_merchants_join)
    LinearLayout mActivityMerchantsJoin;

    @BindView(R.id.rl_sd)
    RelativeLayout mRlSd;
    @BindView(R.id.rl_yd)
    RelativeLayout mRlYd;
    @BindView(R.id.select_business_area)
    TextView mSelectBusinessArea;
    @BindView(R.id.et_short_name_tag)
    TextView mEtShortNameTag;
    @BindView(R.id.et_area_detail)
    EditText mEtAreaDetail;
    @BindView(R.id.fast_scrllview)
    ReboundScrollView mFastScrllview;
    @BindView(R.id.fl_id_front)
    FrameLayout mFlIdFront;
    @BindView(R.id.fl_id_back)
    FrameLayout mFlIdBack;
    @BindView(R.id.name_tag)
    TextView mNameTag;
    @BindView(R.id.id_number_tag)
    TextView mIdNumberTag;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_id_number)
    EditText mEtIdNumber;

    @BindView(R.id.et_linkman)
    EditText mEtLinkman;
    @BindView(R.id.et_linkphone)
    EditText mEtLinkphone;
    @BindView(R.id.iv_select)
    ImageView mIvSelect;
    @BindView(R.id.ll_checked)
    LinearLayout mLlChecked;
    /**
     * Redrawn in onRestart from CollectSDActivity.isADD, and below from CollectYDActivity.isADD
     * for mYdLight.
     */
    @BindView(R.id.sd_light)
    ImageView mSdLight;
    @BindView(R.id.yd_light)
    ImageView mYdLight;

    @BindView(R.id.iv_id_front)
    ImageView mIvIdFront;
    @BindView(R.id.iv_id_back)
    ImageView mIvIdBack;
    @BindView(R.id.scan_business_license)
    ImageView mScanBusinessLicense;

    @BindView(R.id.valid_term_tag)
    TextView mValidTermTag;
    @BindView(R.id.valid_kaishi)
    TextView mValidKaishi;
    @BindView(R.id.valid_jieshu)
    TextView mValidJieshu;
    @BindView(R.id.scan_id)
    ImageView mScanId;
    /**
     * Same view as tv_business_type. Its text decides the payload branch in requestData.
     */
    @BindView(R.id.tv_business_type)
    TextView mTvBusinessType;
    @BindView(R.id.et_short_name)
    EditText mEtShortName;
    @BindView(R.id.rela_sfz_fan)
    RelativeLayout mRelaSfzFan;

}

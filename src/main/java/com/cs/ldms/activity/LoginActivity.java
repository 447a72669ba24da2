/*
 * Login screen for agent accounts: it restores saved credentials into the form, checks that the
 * agent number, password and agreement checkbox are filled, and posts the username with a
 * Des3Util-encoded password to the login endpoint, storing the returned token and opening
 * MainActivity on success. A second path skips login: a QR code, read either with the camera
 * scanner or from a gallery image that is cropped and re-saved before decoding, yields an agent
 * number that is stored in BaseApplication and passed to NewAgentJoinActivity. Both paths share
 * BaseApplication keys such as user, num and loginIn, which the login path sets to false and the
 * QR paths to true. Views come from two injectors, so onCreate must run ButterKnife and xUtils
 * injection before initView. Update helpers compare a server version code with the installed one
 * and show an update dialog.
 */
package com.cs.ldms.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatCheckBox;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.MainActivity;
import com.cs.ldms.R;
import com.cs.ldms.config.Constant;
import com.cs.ldms.config.CropBean;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.BaseRequestBean;
import com.cs.ldms.entity.LoginRequestPwdDTO;
import com.cs.ldms.entity.UpdateBean;
import com.cs.ldms.entity.UpdateVersion;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.FastJsonUtils;
import com.cs.ldms.utils.MyMd5;
import com.cs.ldms.utils.QRCodeDecoder;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.UriUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zxing.activity.CaptureActivity;
import com.zxing.decoding.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    private String TAG = getClass().getSimpleName();
    // 控件
    @ViewInject(R.id.agent_num)
    EditText mAgent_num;
    @ViewInject(R.id.password)
    EditText mPassword;
    @ViewInject(R.id.login)
    Button mLogin;
    @ViewInject(R.id.tv_scan)
    TextView tv_scan;
    @ViewInject(R.id.iv_delete)
    ImageView mIv_delete;
    @ViewInject(R.id.forget_pwd)
    TextView forget_pwd;
    /**
     * Bound by ButterKnife.bind in onCreate, unlike the fields above, which ViewUtils.inject
     * fills.
     */
    @BindView(R.id.cb_service)
    AppCompatCheckBox cbService;
    @BindView(R.id.tv_service)
    TextView tvService;
    private Dialog mDialog;
    private String mUserNameStr;
    private String mPasswordStr;
    private String fileName;
    private TelephonyManager tm;
    private String deviceID;
    private AlertDialog.Builder mBuilder;
    private AlertDialog mAlertDialog;
    /**
     * Starts true, is set to true when the user taps the update button, and is set to false when
     * the optional cancel button closes the update dialog.
     */
    public boolean isShowing = true;
    private UpdateVersion updateVersion;
    private ProgressDialog pdialog;
    private String versionName;

    // 删除界面数据
    @OnClick(R.id.iv_delete)
    public void delete(View view) {
        // Clearing the agent field also fires the TextWatcher from initView, which clears the
        // password and hides this icon.
        mAgent_num.setText("");
        mPassword.setText("");
    }

    /**
     * 按钮点击事件
     *
     * @param view
     * @throws Exception
     */
    @OnClick(R.id.login)
    public void onClick(View view) throws Exception {
        // Checks run in order (agent number, password, then agreement checkbox), and the first
        // failure shows its toast and stops. The agent check uses the raw text, so a field of only
        // spaces passes here but is trimmed to empty further down.
        if (mAgent_num.getText().toString().equals("")) {
            ToastUtil.ToastShort(LoginActivity.this, "请输入代理号");
            return;
        }
        if (mPassword.getText().toString().equals("")) {
            ToastUtil.ToastShort(LoginActivity.this, "请输入密码");
            return;
        }
        if (!cbService.isChecked()) {
            ToastUtil.ToastShort(LoginActivity.this, "请先勾选用户协议！");
            return;
        }
        // Remembers the agreement as accepted so initView ticks the checkbox on the next launch.
        // It is written before the request, so it stays set even if login fails.
        BaseApplication.set("service", "true");
        mPasswordStr = mPassword.getText().toString();
        mPasswordStr = MyMd5.getMD5Code(mPasswordStr);
        // Saves the agent number and password field text as typed, untrimmed, which initView reads
        // back into the form.
        saveLoginPreference();
        // Only a non-blank trimmed agent number is written under user, username and num. The
        // username written here replaces the untrimmed copy saveLoginPreference just stored.
        if (!mAgent_num.getText().toString().trim().isEmpty()) {
            BaseApplication.set("user", mAgent_num.getText().toString().trim());
            BaseApplication.set("username", mAgent_num.getText().toString().trim());
            BaseApplication.set("num", mAgent_num.getText().toString().trim());
        }
        // doLogin shows the progress dialog and sends the request; the outcome arrives later in
        // its callback.
        doLogin();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // ButterKnife fills the @BindView fields, and ViewUtils.inject below fills the @ViewInject
        // fields and wires the xUtils @OnClick methods. initView uses fields from both, so it must
        // stay last.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);//状态栏透明
        QMUIStatusBarHelper.setStatusBarLightMode(this);//状态栏字色
        ViewUtils.inject(this);
        initView();
    }

    /**
     * Asks for camera and external storage together with request code 0, which
     * onRequestPermissionsResult matches. It is reached only after the user agrees in the
     * authorization dialog built in initView.
     */
    private void checkPermission() {
        ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry of grantResults is checked, matching the first permission in the
        // request array. A denial shows a hint toast; after granting, the user must open the scan
        // sheet again.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.ToastShort(mContext, "拒绝SD卡权限可能会导致更新异常，可到设置中重新授权!");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }


    @Override
    public void initView() {
        // Runs before the saved username is restored, so it reflects the layout's initial text.
        // The later setText of the saved username updates the icon through the TextWatcher.
        mIv_delete.setVisibility(TextUtils.isEmpty(mAgent_num.getText().toString()
                .trim()) ? View.GONE : View.VISIBLE);//删除按钮显示
        // 扫一扫登录
        tv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item positions follow the addItem order: 0 for the scanner and 1 for the
                // gallery.
                final QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(LoginActivity.this);
                QMUIBottomSheet mQmuiBottomSheet = bottomListSheetBuilder.addItem("扫描")
                        .addItem("从图库选取")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();
                                // Both camera and storage must already be granted. If either is
                                // missing, nothing is started and the authorization dialog is
                                // shown instead.
                                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    switch (position) {
                                        case 0:
                                            // Starts CaptureActivity 300 ms after the sheet is
                                            // dismissed; its result comes back with request code
                                            // 1000 in onActivityResult.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    startActivityForResult(new Intent(mContext, CaptureActivity.class), 1000);
                                                }
                                            },300);
                                            break;
                                        case 1:
                                            // The chosen image then goes through cropping before
                                            // decoding; see the IMAGE_REQUEST_CODE and
                                            // IMAGE_CROP_CODE branches of onActivityResult.
                                            selectPicFromLocal();

                                            break;
                                    }
                                } else {
                                    QMUIDialog.MessageDialogBuilder messageDialogBuilder = new QMUIDialog.MessageDialogBuilder(mContext);
                                    messageDialogBuilder.setTitle("授权提醒");
                                    messageDialogBuilder.setMessage("使用扫码入网功能需要您同意相机、读取储存卡的权限，是否同意？");
                                    messageDialogBuilder.addAction("不同意", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    })
                                            .addAction(0, "同意", 2, new QMUIDialogAction.ActionListener() {
                                                @Override
                                                public void onClick(QMUIDialog dialog, int index) {
                                                    dialog.dismiss();
                                                    // The permission request is posted 300 ms after the
                                                    // dialog is dismissed.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            checkPermission();
                                                        }
                                                    },300);
                                                }
                                            }).show();
                                }
                            }
                        })
                        .build();
                mQmuiBottomSheet.show();
            }
        });
        // 忘记密码
        forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ForgetPwdActivity receives the trimmed agent number as the agentnum extra, so a
                // blank field is rejected before the screen opens.
                if (TextUtils.isEmpty(mAgent_num.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "请先输入代理号");
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, ForgetPwdActivity.class);
                intent.putExtra("agentnum", mAgent_num.getText().toString().trim());
                startActivity(intent);
            }
        });
        mAgent_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the agent field also wipes the password, so the form never shows a
                // password without an agent number.
                if (TextUtils.isEmpty(s.toString())) {
                    mPassword.setText("");
                    mIv_delete.setVisibility(View.GONE);
                } else {
                    mIv_delete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Restores what saveLoginPreference stored on the last login attempt; both default to
        // empty strings on first launch.
        mUserNameStr = BaseApplication.get("username", "");
        mPasswordStr = BaseApplication.get("password", "");
        // Only the exact string true ticks the box. The box is never unticked here, so the layout
        // default applies otherwise.
        if (BaseApplication.get("service", "false").equals("true")) {
            cbService.setChecked(true);
        }
        // This setText fires the TextWatcher, which clears the password field when the name is
        // empty, so the password is restored afterward.
        mAgent_num.setText(mUserNameStr);
        mPassword.setText(mPasswordStr);
        // 点击键盘的完成按钮响应点击事件
        mPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The GO action simulates a tap on the login button, which runs the injected
                // onClick with all its checks. Returning false leaves the event to default
                // handling as well.
                if (actionId == EditorInfo.IME_ACTION_GO)
                    mLogin.callOnClick();
                return false;
            }

        });
        // tv_user opens the user agreement and tv_service opens the privacy rules, both in
        // WebPageActivity with a title and url extra.
        findViewById(R.id.tv_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebPageActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", URLManager.SERVICE_URL);
                startActivity(intent);
            }
        });
        findViewById(R.id.tv_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebPageActivity.class);
                intent.putExtra("title", "隐私权规则");
                intent.putExtra("url", URLManager.PRIVATE_URL);
                startActivity(intent);
            }
        });
    }

    @Override
    public void requestData(int workId, String... args) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int workId, String... args) throws IOException, JSONException {

    }

    /**
     * Returns false for the base class filter hook. requestData and processBusinessWork above are
     * empty, and this screen makes its own request in doLogin.
     */
    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Request codes shared between startActivityForResult and onActivityResult: 3 for the gallery
     * pick and 4 for the crop; the scanner uses 1000.
     */
    private static final int IMAGE_REQUEST_CODE = 3;
    private static final int IMAGE_CROP_CODE = 4;

    /**
     * Any app that handles ACTION_GET_CONTENT for images can return a content URI, which
     * onActivityResult then sends to the cropper under IMAGE_REQUEST_CODE.
     */
    public void selectPicFromLocal() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    /**
     * @param imgPath QR  二维码图片地址
     * @return result 二维码内容
     */
    @SuppressLint("StaticFieldLeak")
    protected com.google.zxing.Result scanningImage(String imgPath) {
        // An empty path does nothing. Otherwise decoding runs in an AsyncTask and its result is
        // acted on in onPostExecute, so the method itself returns null in every case.
        if (!TextUtils.isEmpty(imgPath)) {
            // 获取二维码图片
            Bitmap img = BitmapFactory.decodeFile(imgPath);
            new AsyncTask<String, Integer, String>(
            ) {
                @Override
                protected String doInBackground(String... params) {
                    // QRCodeDecoder decodes the file at imgPath off the main thread, and its text,
                    // or null, goes to onPostExecute.
                    return QRCodeDecoder.syncDecodeQRCode(imgPath);
                }

                @Override
                protected void onPostExecute(String s) {
                    super.onPostExecute(s);
                    // A null result, or text without an equals sign, counts as a failed read.
                    if (s == null || !s.contains("=")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.ToastShort(LoginActivity.this, "识别失败");
                            }
                        });
                        return;
                    }

                    // The agent number is the text between the first and second equals signs. For
                    // example, a=8001 yields 8001, and a=8001=x still yields 8001. The -1 limit
                    // keeps a trailing empty part, so a= gives an empty number and nothing further
                    // happens.
                    final String agentNum = s.split("=", -1)[1];

                    if (!agentNum.isEmpty()) {
                        System.out.println(agentNum);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.ToastShort(LoginActivity.this, "识别成功，代理号：" + agentNum);
                            }
                        });

                        // Same storage and hand-off as the camera-scan branch in onActivityResult:
                        // num and user get the scanned number, and loginIn is set to true before
                        // NewAgentJoinActivity opens.
                        BaseApplication.set("num", agentNum);
                        BaseApplication.set("user", agentNum);
                        BaseApplication.set("loginIn", "true");

                        startActivity(new Intent(mContext, NewAgentJoinActivity.class).putExtra("agentNum", agentNum));

                    }

                }
            }.execute(imgPath);
        }
        return null;
    }


    /**
     * Builds a luma plane from the bitmap with the integer BT.601 approximation: one byte per
     * pixel in row-major order, at index y * width + x.
     */
    public byte[] rgb2YUV(Bitmap bitmap) {
        // 此处为图片的长宽
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // Sized width * height * 3 / 2; for example, 4 by 2 pixels gives 12 bytes. The loop writes
        // only the first width * height bytes, so the rest stay zero.
        byte[] yuv = new byte[width * height * 3 / 2];

        // 逐个像素存入Y数据
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                // The mask drops alpha before the three channel bytes are split out.
                int c = pixels[index] & 0xffffff;

                int r = c & 0xff;
                int g = (c >> 8) & 0xff;
                int b = (c >> 16) & 0xff;

                // Y = 0.299R + 0.587G + 0.114B 去掉小数点 +128
                int luma = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                // Clamps to 16..255 before the byte cast; for 8-bit inputs the formula already
                // stays within 16..235.
                luma = luma < 16 ? 16 : (luma > 255 ? 255 : luma);
                yuv[index] = (byte) luma;
            }
        }

        return yuv;
    }


    private void updateApp() {


    }

    private void parseJson(String content) {
        try {
            Gson gson = new Gson();
            // Gson maps the update JSON into UpdateBean and the code reads response.app. A missing
            // level or a parse failure lands in the catch below, and no dialog appears.
            final UpdateBean updateBean = gson.fromJson(content, UpdateBean.class);
            LogUtils.d(content);
            final UpdateBean.ResponseBean.AppBean app = updateBean.getResponse().getApp();
            int sercerCode = app.getVersionCode();
            // getVersionCode returns an empty string if the package lookup fails; parseInt then
            // throws, and the catch below absorbs that too.
            String versionCode = getVersionCode(LoginActivity.this);
            int vesioncode = Integer.parseInt(versionCode);
            LogUtils.d("versionCode" + versionCode);
            LogUtils.d("sercerCode" + sercerCode);
            // Only a strictly higher server code shows the dialog, for example server 12 against
            // installed 11; equal codes do nothing.
            if (sercerCode > vesioncode) {
                showDownDialog(app);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDownDialog(final UpdateBean.ResponseBean.AppBean app) {

        mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("更新");
        // Not cancelable by back or an outside tap, so the buttons are the only way out.
        mBuilder.setCancelable(false);
        mBuilder.setMessage("发现新版本 v" + app.getVersionName() + "\n\n*" + app.getContent());
        mBuilder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                isShowing = true;
                String downUrl = app.getUrl();
                LogUtils.d(downUrl);
                Intent intent = new Intent();
                // Hands the download URL to whatever app handles ACTION_VIEW for it; the dialog
                // itself downloads nothing and stays open.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(downUrl);
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        // Flag 0 adds a cancel button, making the update optional. Any other number leaves only
        // the update button. A non-numeric flag makes parseInt throw, and the catch in parseJson
        // absorbs it.
        if (Integer.parseInt(app.getFlag()) == 0) {
            mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    isShowing = false;
                }
            });
        }

        mAlertDialog = mBuilder.create();
        // A freshly created dialog is not yet showing, so this shows it every time. Each call
        // builds a new dialog and replaces mAlertDialog.
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    private String getVersionCode(LoginActivity loginActivity) {
        PackageManager packageManager = loginActivity.getPackageManager();
        PackageInfo packageInfo;

        String versionCode = "";
        try {
            packageInfo = packageManager.getPackageInfo(loginActivity.getPackageName(), 0);
            // Returned as a string; it stays empty when NameNotFoundException is caught.
            versionCode = packageInfo.versionCode + "";

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    //下面方法是压缩图片的

    /**
     * 根据获取的Bitmap对象创建File对象
     *
     * @param mBitmap
     * @return
     */
    public File getFile(Bitmap mBitmap) {
        // Re-encodes the bitmap in memory as JPEG at quality 50, then copies those bytes into
        // temp.jpg at the root of external storage. The output stream truncates any earlier file.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        InputStream is = new ByteArrayInputStream(baos.toByteArray());
        File mFile = new File(Environment.getExternalStorageDirectory() + "/" + "temp" + ".jpg");// 创建空的文件对象
        FileOutputStream fos = null;
        try {
            mFile.createNewFile();
            fos = new FileOutputStream(mFile);// 创建输出流对象
            // Copies in chunks of up to 100 KB: a 250 KB image takes reads of 100, 100 and 50 KB,
            // and then read returns -1.
            byte[] buffer = new byte[1024 * 100];
            int len = is.read(buffer);
            while (len != -1) {
                fos.write(buffer, 0, len);
                len = is.read(buffer);
            }
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the partial file is deleted, but the File object is still returned,
            // so the caller gets a path that may not exist.
            mFile.delete();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return mFile;// 返回文件对象
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the registration screen prefill the form with the returned name and pwd
        // extras.
        if (resultCode == RESULT_OK
                && requestCode == URLManager.REQUEST_FORM_REGISTER) {
            if (data != null) {
                mAgent_num.setText(data.getStringExtra("name"));
                mPassword.setText(data.getStringExtra("pwd"));
            }
        }
        // Scanner result: the same extraction as scanningImage, taking the text between the first
        // and second equals signs of the result extra.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            if (data != null) {
                String result = data.getStringExtra("result");
                if (result.contains("=")) {
                    System.out.println(result);
                    final String agentNum = result.split("=", -1)[1];
                    if (!agentNum.isEmpty()) {
                        System.out.println(agentNum);

                        BaseApplication.set("num", agentNum);
                        BaseApplication.set("user", agentNum);
                        BaseApplication.set("loginIn", "true");

                        startActivity(new Intent(mContext, NewAgentJoinActivity.class).putExtra("agentNum", agentNum));

                        ToastUtil.ToastShort(LoginActivity.this, "识别成功，代理号：" + agentNum);
                    }
                }
            }
        }
        if (resultCode == RESULT_OK && requestCode == IMAGE_CROP_CODE) {
            // The cropper wrote its output to Constant.headPortraitFile, the saveUri set in the
            // IMAGE_REQUEST_CODE branch, and it is decoded here on the main thread.
            Bitmap cropBitmap = BitmapFactory.decodeFile(Constant.headPortraitFile.getPath());
            // 在子线程中保存并识别裁剪后的图片
            new Thread(new Runnable() {
                @Override
                public void run() {
                    System.out.println("路径----" + getFile(cropBitmap).getPath());
                    scanningImage(getFile(cropBitmap).getPath());
                }
            }).start();
        }
        if (resultCode == RESULT_OK && requestCode == IMAGE_REQUEST_CODE) {
            if (data != null) {

                Utils.getPath(getApplicationContext(), data.getData());
                CropBean cropBean = new CropBean();
                cropBean.dataUri = data.getData();
                // Crop output is requested at 100 by 100 pixels.
                cropBean.outputX = 100;
                cropBean.outputY = 100;
                cropBean.caculateAspect();
                // With isReturnData false, the cropper is asked to write to saveUri instead of
                // returning a bitmap in the result. That is why the IMAGE_CROP_CODE branch reads
                // headPortraitFile.
                cropBean.isReturnData = false;
                cropBean.saveUri = Uri.fromFile(Constant.headPortraitFile);
                if(cropBean == null){
                    Toast.makeText(this,"参数对象为空",Toast.LENGTH_SHORT).show();
                    return ;
                }
                if(cropBean.dataUri == null){
                    Toast.makeText(this,"请设置裁剪图片的Uri：dataUri",Toast.LENGTH_SHORT).show();
                    return ;
                }
                Intent intent = new Intent("com.android.camera.action.CROP");

                // outputX outputY 是裁剪图片宽高
                intent.putExtra("outputX", cropBean.outputX);
                intent.putExtra("outputY", cropBean.outputY);

                intent.putExtra("scale", cropBean.scale);

                intent.putExtra("aspectX", cropBean.aspectX);
                intent.putExtra("aspectY", cropBean.aspectY);
                intent.putExtra("outputFormat", cropBean.outputFormat);

                intent.putExtra("return-data", cropBean.isReturnData);

                if (Build.VERSION.SDK_INT >= 24) {
                    //添加这一句表示对目标应用临时授权该Uri所代表的文件的读权限
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    //此处将实际路径转换成Uri路径，因为7.0及其以上只有通过内容提供者才能得到真是的uri
                        File inputPicFile = new File(UriUtil.getPath(cropBean.dataUri));
                    // The authority string must match the FileProvider declared for this app;
                    // saveUri remains a file URI.
                    cropBean.dataUri = FileProvider.getUriForFile(this, "com.cs.ldms.fileProvider", inputPicFile);
                    Log.i("cropdemouri", "SDK>=24裁剪的Uri:"+cropBean.dataUri.getScheme()+":"+cropBean.dataUri.getSchemeSpecificPart());
                    Log.i("cropdemouri", "SDK>=24裁剪保存的Uri:"+cropBean.saveUri.getScheme()+":"+cropBean.saveUri.getSchemeSpecificPart());

                }
                // 注意裁剪图片设备如果没有app处理是会裁剪失败的
                intent.setDataAndType(cropBean.dataUri, "image/*");
                //不直接返回数据设置了要求输出的文件
                if(!cropBean.isReturnData){
                    if(cropBean.saveUri == null){
                        Toast.makeText(this,"请指定保存裁剪图片地址：saveUri",Toast.LENGTH_SHORT).show();
                        return ;
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cropBean.saveUri);
                }
                // Its result returns under IMAGE_CROP_CODE, which continues the gallery QR path.
                startActivityForResult(intent, IMAGE_CROP_CODE);
            }
        }
    }


    /**
     * 登录
     *
     * @param
     * @throws Exception
     */
    private void doLogin() throws Exception {
        // 加载进度对话框和开启执行任务
        getTipDialog().show();
        // The request body is one multipart field, requestData, holding the JSON of a
        // BaseRequestBean that wraps the trimmed username and the Des3Util-encoded password.
        String url = URLManager.BASE_URL + "sysuser/loginSysUser.action";
        LoginRequestPwdDTO loginRequestPwdDTO = new LoginRequestPwdDTO();

        loginRequestPwdDTO.setUsername(mAgent_num.getText().toString().trim());
        loginRequestPwdDTO.setPassword(Des3Util.encode(mPassword.getText().toString().trim()));
        // user is written before any response, so it holds the typed number even when login fails.
        BaseApplication.set("user", mAgent_num.getText().toString().trim());
        BaseRequestBean baseRequestBean = new BaseRequestBean(null, loginRequestPwdDTO);
        String jsondata = FastJsonUtils.toJson(baseRequestBean);
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("requestData", jsondata);
        //发送登录请求
        PostRequest success = OkGo.post(url).params("requestData", jsondata).isMultipart(true);
        success.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The tip dialog is dismissed on both success and error; a null or empty body does
                // nothing further.
                getTipDialog().dismiss();

                LogUtils.d(s);
                if (s != null && !s.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // handleLoginResponse throws JSONException when code or msg is missing,
                        // which also lands in this catch and shows the server-error toast.
                        handleLoginResponse(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "服务器异常");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.ToastShort(mContext, "服务器异常");
                getTipDialog().dismiss();
            }
        });

    }

    public void handleLoginResponse(JSONObject json) throws JSONException {
        // Only the code string 0000 takes the success branch; any other code shows the server's
        // msg text.
        if (json.getString("code").equals("0000")) {
            // Failures reading sysAgentNum or userToken are only logged. Navigation to
            // MainActivity still happens below, and a missing sysAgentNum skips storing the token
            // too.
            try {
                JSONObject response = json.getJSONObject("response");
                BaseApplication.set("sysnumber", response.getString("sysAgentNum"));

                LogUtils.d(response.getString("sysAgentNum"));
                BaseApplication.setToken("userToken",response.getString("userToken"));
                // The token is both stored with setToken and passed to initOkgoToken.
                BaseApplication.initOkgoToken(response.getString("userToken"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 如果成功则跳转到主界面activity
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // isLogin becomes true and loginIn false, the opposite of what the QR paths store.
            // finish removes this screen from the back stack.
            BaseApplication.set("isLogin", true);
            BaseApplication.set("loginIn", "false");
            finish();
        } else {
            String msg = json.getString("msg");
            ToastUtil.ToastShort(LoginActivity.this, msg);
        }
    }

    /**
     * Stores the raw field texts, untrimmed, under username and password for initView to restore.
     */
    private void saveLoginPreference() {
        BaseApplication.set("username", mAgent_num.getText().toString());
        BaseApplication.set("password", mPassword.getText().toString());
    }

    public void eye(View view) {
        // Toggles the password field between input types 129 and 145; any other current type
        // switches to 129, and focus is requested again after each change.
        if (mPassword.getInputType() == 129) {
            mPassword.setInputType(145);
            mPassword.requestFocus();
        } else {
            mPassword.setInputType(129);
            mPassword.requestFocus();
        }
    }
}

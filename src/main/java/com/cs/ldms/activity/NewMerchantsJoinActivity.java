/*
 * Shows a QR code that the logged-in agent can use to register new merchants, and lets the user
 * save it as an image. onCreate sizes the white panel, then posts the agent number and token to
 * the agent-info endpoint. On a "0000" reply it stores regMercQRCode, and setCode draws that value
 * into iv_code and reveals rl_view. The save button snapshots rl_view when storage write
 * permission is held. Otherwise it asks through a dialog that leads to checkPermission, whose
 * answer returns to onRequestPermissionsResult with request code 0. The activity adds itself to
 * BaseApplication.activityList in onCreate and removes itself in onDestroy.
 */
package com.cs.ldms.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.PersonalInfoEntity;
import com.cs.ldms.entity.SearchMercFeeResponseDTO;
import com.cs.ldms.utils.BitmapUtils;
import com.cs.ldms.utils.FastJsonUtils;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.ViewSaveImageUtils;
import com.cs.ldms.utils.XutilsHttp;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class NewMerchantsJoinActivity extends BaseActivity {
    @ViewInject(R.id.top_back_btn)
    LinearLayout top_back_btn;
    @ViewInject(R.id.top_title)
    TextView top_title;
    @ViewInject(R.id.iv_code)
    ImageView iv_code;
    @ViewInject(R.id.iv_click)
    TextView iv_click;
    @ViewInject(R.id.rl_view)
    RelativeLayout rl_view;
    @ViewInject(R.id.ll_white)
    LinearLayout ll_white;
    private String banknum;
    SearchMercFeeResponseDTO.ResponseBean mSearchMercFeeResponseDTO;
    /**
     * Text encoded into the QR code, filled from the agent-info response. The save handler
     * re-renders from whatever value it holds at that moment.
     */
    private String regMercQRCode = "";

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_merchants_join);
        // Injection must come before initView and the layout-param code, because the @ViewInject
        // fields are null until this call.
        ViewUtils.inject(this);
        // Paired with the removal in onDestroy, so the shared list only holds live instances of
        // this screen.
        BaseApplication.activityList.add(this);
        initView();
        WindowManager wm = this.getWindowManager();
        int height = wm.getDefaultDisplay().getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_white.getLayoutParams();
        // The panel gets two thirds of the screen height, using integer division. For example 1920
        // gives 1920 - 640 = 1280, and 1000 gives 1000 - 333 = 667.
        layoutParams.height = height - height / 3;
        ll_white.setLayoutParams(layoutParams);
        // The progress dialog shown here is dismissed first thing in both onSuccess and onFailure.
        getTipDialog().show();
        //拼接请求地址
        String urlString = URLManager.BASE_URL + "pmsagentinfo/findByOne.action";
        RequestParams params = new RequestParams();
        // The agent number comes from the stored "user" value, defaulting to an empty string, and
        // the token travels as a header.
        params.addBodyParameter("agentNum", BaseApplication.get("user", ""));
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, urlString, new RequestCallBack<String>() {


            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                LogUtils.d(responseInfo.result);
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result);
                    // Only code "0000" counts as success; any other code shows the server's "msg"
                    // text.
                    if (jsonObject.getString("code").equals("0000")) {
                        PersonalInfoEntity bean = FastJsonUtils.getBean(jsonObject.getJSONObject("response").toString(), PersonalInfoEntity.class);
                        regMercQRCode = bean.getRegMercQRCode();
                        setCode();
                    } else {
                        ToastUtil.ToastShort(NewMerchantsJoinActivity.this, jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.ToastShort(NewMerchantsJoinActivity.this, "账户已在别处登录，请重新登录");
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                getTipDialog().dismiss();
                // Network-level failures get only a toast, and the QR code is not drawn.
                ToastUtil.ToastShort(NewMerchantsJoinActivity.this, "服务器连接异常，请稍候再试");

            }
        });
    }

    private void setCode() {
        // Encodes regMercQRCode with size argument 600 and then makes rl_view visible, which is
        // the view the save button snapshots.
        Bitmap mBitmap = BitmapUtils.createQRImage(regMercQRCode, 600, null);
        iv_code.setImageBitmap(mBitmap);
        rl_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is the one checkPermission uses.
        if (requestCode == 0) {
            // An empty grantResults, as on a cancelled request, leaves the activity open. Only an
            // explicit denial of the first permission shows the toast and closes the screen.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                ToastUtil.ToastShort(mContext, "拒绝权限可能会导致相关功能无法使用！");
                finish();

            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void requestData(int requestCodr, String... params) throws Exception {

    }

    @Override
    public void initView() {
        top_title.setText("商户入网");
        top_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // The save button needs write access to external storage; with it the image is saved at
        // once, and without it a consent dialog is shown first.
        iv_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    // Captures the whole rl_view, so the saved image holds the QR code plus its
                    // surrounding layout.
                    Bitmap bitmap = ViewSaveImageUtils.loadBitmapFromView(rl_view);
                    try {
                        BitmapUtils.saveImageToGallery(NewMerchantsJoinActivity.this, bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(NewMerchantsJoinActivity.this, "保存失败");
                    }
                    // Redraws the QR code and keeps rl_view visible after the snapshot.
                    setCode();
                } else {


                    //弹出提示框
                    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext);
                    builder.setTitle("授权提醒");

                    builder.setMessage("保存图片功能需要您同意读取储存卡的权限，是否同意？");
                    builder.addAction("不同意", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    }).addAction(0, "同意", 2, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkPermission();
                                }
                            }, 300);
                        }
                    }).show();
                }

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added in onCreate.
        BaseApplication.activityList.remove(this);
    }

    @Override
    public void processBusinessWork(Activity instance, JSONObject jsonObject, int msgWhat, String... params) throws IOException, JSONException {

    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Requests only WRITE_EXTERNAL_STORAGE with request code 0, and the result is handled in
     * onRequestPermissionsResult.
     */
    private void checkPermission() {
        ActivityCompat.requestPermissions
                (mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,}, 0);
    }
}

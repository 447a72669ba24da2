/*
 * Shows the outcome of a face liveness check and submits the captured face for server comparison.
 * The launching intent's resultCode and the image bytes in SilentLivenessImageHolder decide the
 * path: a non-OK code or missing bytes shows the failure text at once, otherwise the bytes become
 * a bitmap for uploadData. uploadData sends the agent number, corporate name, decoded ID number
 * and Base64 image as one Des3-encoded JSON parameter. The reply is Des3-decoded, its msg is
 * shown, and the shared "videoCheck" flag in BaseApplication is set to "1" only for code "0000",
 * otherwise to "0".
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.SilentLivenessImageHolder;
import com.cs.ldms.utils.StringTools;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人脸比对结果
 */
public class VideoResultActivity extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate and cleared by its unbinder, so these views are null
     * outside that window.
     */
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.result_bg)
    ImageView mResultBg;
    @BindView(R.id.result)
    TextView mResult;
    @BindView(R.id.lin_show_result)
    LinearLayout mLinShowResult;
    @BindView(R.id.re_action)
    Button mReAction;
    @BindView(R.id.bt_back)
    Button mBtBack;
    @BindView(R.id.check_result)
    Button mCheckResult;
    @BindView(R.id.result_des)
    TextView mResultDes;

    /**
     * No BaseActivity dialog is supplied; the upload uses getTipDialog for its progress dialog
     * instead.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_result);
        // Binding must come after setContentView so the ids resolve, and before initView, which
        // reads the bound fields straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mBtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // resultCode defaults to 0 when the extra is absent. Only RESULT_OK leads to an upload;
        // any other code shows the failure text.
        int resultCode = intent.getIntExtra("resultCode", 0);
        if (resultCode == RESULT_OK) {
            // The image comes from a static holder filled by the capture step, not from the
            // intent; null or zero-length data counts as a failed check.
            byte[] faceImageData = SilentLivenessImageHolder.getImageData();
            if (faceImageData == null || faceImageData.length <= 0) {
                // Both failure branches show the same views and text and never touch videoCheck,
                // so an earlier stored value stays as it was.
                mBtBack.setVisibility(View.VISIBLE);
                mResultBg.setVisibility(View.VISIBLE);
                mResult.setText("活体检测失败");
                return;
            }
// byte[]转换成bitmap
            Bitmap bitmap = BitmapFactory.decodeByteArray(faceImageData, 0, faceImageData.length);


            uploadData(bitmap);
        } else {
            mBtBack.setVisibility(View.VISIBLE);
            mResultBg.setVisibility(View.VISIBLE);
            mResult.setText("活体检测失败");
        }


    }

    /**
     * 将Bitmap 图片保存到本地路径
     *
     * @param mbitmap
     */
    public static void saveBitmap(Context context, Bitmap mbitmap) {
        // The target is always photo.jpg at the root of external storage, so each call overwrites
        // the previous photo.
        String path = Environment.getExternalStorageDirectory().getPath();
        try {
            File file = new File(path, "photo.jpg");
            // The parent directories and file are created only when the file is missing; an
            // existing file is reused and truncated by FileOutputStream.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // JPEG at quality 90; a compress failure only toasts, and the stream is still
                // flushed and closed afterwards.
                mbitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);// 把位图的压缩信息写入到一个指定的输出流中
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(context, "照片错误，请重新");
            }
            fos.flush();
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the tip dialog, builds the request map, serialises it with Gson, encodes it whole with
     * Des3Util and posts it; each callback dismisses the dialog.
     */
    private void uploadData(Bitmap bitmap) {
        getTipDialog().show();
        HashMap<String, String> requestMap = new HashMap<String, String>();
        String imageStr = StringTools.bitmapToBase64(bitmap);

        // Values are read from BaseApplication storage under "user", "corporatname" and "id", with
        // "" when absent.
        requestMap.put("agentNum", BaseApplication.get("user", ""));
        // Each lookup has its own try so a failure drops only that key; the request still goes out
        // without it.
        try {
            requestMap.put("corName", BaseApplication.get("corporatname", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The ID number is stored encoded and decoded here, then encoded again as part of the
            // whole payload below.
            requestMap.put("crpIdNo", Des3Util.decode(BaseApplication.get("id"
                    , "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs only the key names, and before imageStr is added.
        LogUtils.d(requestMap.keySet().toString());

        requestMap.put("imageStr", imageStr);

        Gson gson = new Gson();
        String transJson = gson.toJson(requestMap);

        try {
            // If Des3Util.encode throws, the outer catch runs and no request is sent.
            OkGo.post(URLManager.BASE_URL + "pmsagentinfo/agentVedioCheck.action")
                    .params("requestData", Des3Util.encode(transJson)).execute(new
                    StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {

                            getTipDialog().dismiss();
                            // Reaching onSuccess does not mean the check passed; the decoded code
                            // below decides that.
                            mBtBack.setVisibility(View.VISIBLE);
                            mResultBg.setVisibility(View.VISIBLE);
                            LogUtils.d(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The body must be JSON whose responseData decodes to JSON with
                                // code and msg. Any parse or decode failure shows the server
                                // error text and resets videoCheck to "0".
                                String responseData = jsonObject.getString("responseData");

                                String plainResData = Des3Util.decode(responseData);

                                LogUtils.d(plainResData);

                                JSONObject response1 = new JSONObject(plainResData);
                                String videoCheck = "0";
                                // Example: code "0000" sets videoCheck to "1", while "1001" leaves
                                // "0"; a missing code throws into the catch, which also stores
                                // "0".
                                if (response1.getString("code").equals("0000")) {
                                    videoCheck = "1";
                                }
                                // The flag is written before msg is read, so a reply lacking msg
                                // still ends with "0" from the catch.
                                BaseApplication.set("videoCheck", videoCheck);
                                mResult.setText(response1.getString("msg"));

                            } catch (Exception e) {
                                e.printStackTrace();
                                mResult.setText("服务器异常");
                                BaseApplication.set("videoCheck", "0");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // Network or HTTP failures show the server-error text, store "0" and
                            // also toast it.
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            mBtBack.setVisibility(View.VISIBLE);
                            mResultBg.setVisibility(View.VISIBLE);
                            mResult.setText("服务器异常");
                            BaseApplication.set("videoCheck", "0");
                            ToastUtil.ToastShort(mContext, "服务器异常");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hooks required by BaseActivity; this screen sends its request through OkGo directly, so they
     * stay empty.
     */
    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject resultJson, int type, String... params) throws IOException, JSONException {

    }

    @Override
    public void requestData(int type, String... params) throws Exception {

    }
}

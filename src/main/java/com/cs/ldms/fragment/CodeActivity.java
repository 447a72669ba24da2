/*
 * Shows a QR code built from the stored "user" value and lets the user share or save a snapshot of
 * it. onCreate binds the views and calls initView, which sizes the white panel and the square code
 * image from the display, draws the code through setCode and wires iv_click to a bottom sheet.
 * Sheet tags 0 and 1 capture rl_view and send it to WeChat as a chat or timeline image. Tag 2
 * saves the capture to the gallery, first asking for storage permission when it is missing.
 * setCode runs again on every onResume.
 */
package com.cs.ldms.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.utils.BitmapUtils;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.ViewSaveImageUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建二维码
 */
public class CodeActivity extends BaseActivity {

    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.iv_click)
    TextView iv_click;
    private View mInflate;
    private Unbinder unbinder;
    /**
     * Container captured as the shared or saved picture, so whatever it lays out ends up in the
     * image; setCode makes it visible.
     */
    @BindView(R.id.rl_view)
    RelativeLayout rl_view;
    /**
     * Panel whose height initView sets to three quarters of the display height.
     */
    @BindView(R.id.ll_white)
    LinearLayout ll_white;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same code_fragment layout as CodeFragment, so every id bound here must exist in
        // it.
        setContentView(R.layout.code_fragment);
        // Binding must come before initView, which reads and resizes the bound views.
        ButterKnife.bind(this);
        // A failure to switch the status bar to light mode is only printed, so the screen still
        // builds.
        try {
            QMUIStatusBarHelper.setStatusBarLightMode(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
       initView();

    }
    /**
     * Request code 0 is the one onRequestPermissionsResult checks; the answer arrives there, not
     * back in the caller.
     */
    private void checkPermission() {
        ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);

    }
    private void setCode() {
        // The payload is "agentNum=" followed by the stored "user" value, with nothing after the
        // equals sign when none is stored; 600 is the size handed to createQRImage.
        Bitmap qrImage = BitmapUtils.createQRImage(("agentNum=" + BaseApplication.get("user", "")), 600, null);
        iv_code.setImageBitmap(qrImage);
        rl_view.setVisibility(View.VISIBLE);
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
     * Must run after binding, because it casts the bound views' layout params to
     * RelativeLayout.LayoutParams.
     */
    @Override
    public void initView() {
        // The pixel size of the default display drives both computed sizes below.
        Display display = mContext.getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        int width = display.getWidth();
        System.out.println("屏幕高度" + height);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ll_white.getLayoutParams();
        // Integer division: a 1920 px high display gives 1920 - 480 = 1440 px.
        layoutParams1.height = height - height / 4;
        ll_white.setLayoutParams(layoutParams1);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_code.getLayoutParams();
        // Width and height get the same value so the code stays square. On a 1080 px wide screen
        // where 80 dp is 240 px, the side is 840 px.
        layoutParams.width = width - QMUIDisplayHelper.dp2px(mContext, 80);
        layoutParams.height = width - QMUIDisplayHelper.dp2px(mContext, 80);
        iv_code.setLayoutParams(layoutParams);
        setCode();
        // Each tap builds a fresh bottom sheet; the tag given to addItem is what the switch below
        // reads.
        iv_click.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new QMUIBottomSheet.BottomGridSheetBuilder(mContext)

                        .addItem(R.drawable.file, "保存到相册", 2, 0)
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView) {
                                dialog.dismiss();
                                Bitmap bitmap = null;
                                // Only the cases that break assign req, and the others return, so
                                // req is always set when sendReq runs.
                                SendMessageToWX.Req req;
                                // The item tag is unboxed straight to int, so an item added
                                // without an integer tag would fail this cast.
                                switch ((int) itemView.getTag()) {
                                    case 0:
                                        // Snapshot of rl_view as currently drawn, sent as the full
                                        // image.
                                        bitmap = ViewSaveImageUtils.loadBitmapFromView(rl_view);
                                        WXImageObject imageObject = new WXImageObject(bitmap);
                                        WXMediaMessage mediaMessage = new WXMediaMessage();
                                        mediaMessage.mediaObject = imageObject;
                                        // The 200x400 thumbnail is made before the capture is
                                        // recycled, because scaling reads its pixels.
                                        // bmpToByteArray then encodes the thumbnail as PNG and
                                        // recycles it as well.
                                        Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, 200, 400, true);
                                        bitmap.recycle();
                                        mediaMessage.thumbData = bmpToByteArray(bitmap2, true);
                                        req = new SendMessageToWX.Req();
                                        req.transaction = buildTransaction("img");
                                        req.message = mediaMessage;
                                        // WXSceneSession targets a chat; case 1 differs only in
                                        // using WXSceneTimeline.
                                        req.scene = SendMessageToWX.Req.WXSceneSession;

                                        break;
                                    case 1:
                                        bitmap = ViewSaveImageUtils.loadBitmapFromView(rl_view);
                                        WXImageObject wxImageObject1 = new WXImageObject(bitmap);
                                        WXMediaMessage mediaMessage1 = new WXMediaMessage();
                                        mediaMessage1.mediaObject = wxImageObject1;
                                        Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 200, 400, true);
                                        bitmap.recycle();
                                        mediaMessage1.thumbData = bmpToByteArray(bitmap1, true);

                                        req = new SendMessageToWX.Req();
                                        req.transaction = buildTransaction("img");
                                        req.message = mediaMessage1;
                                        req.scene = SendMessageToWX.Req.WXSceneTimeline;

                                        break;
                                    case 2:
                                        // 0 is PackageManager.PERMISSION_GRANTED. Any other result
                                        // shows the explanation dialog, and nothing is saved on
                                        // this tap.
                                        int permission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                        if (permission != 0) {//没有权限
                                            final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext);
                                            builder.setTitle("授权提醒");
                                            builder.setMessage("保存图片功能需要您同意读取储存卡的权限，是否同意？");
                                            builder.addAction("不同意", new QMUIDialogAction.ActionListener() {
                                                @Override
                                                public void onClick(QMUIDialog dialog, int index) {
                                                    dialog.dismiss();
                                                }
                                            }).addAction(0, "同意", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                                @Override
                                                public void onClick(QMUIDialog dialog, int index) {
                                                    dialog.dismiss();
                                                    // The Handler binds to the UI thread running this
                                                    // click, so the request fires there 300 ms after the
                                                    // dialog is dismissed.
                                                    Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            checkPermission();
                                                        }
                                                    }, 300);
                                                }
                                            }).show();
                                        } else {//有权限 开始保存
                                            // Captures the same view that sharing uses. A failure
                                            // from saveImageToGallery is printed and shown as a
                                            // short toast instead of escaping the click.
                                            Bitmap viewBitmap = ViewSaveImageUtils.loadBitmapFromView(rl_view);
                                            try {
                                                BitmapUtils.saveImageToGallery(mContext, viewBitmap);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                ToastUtil.ToastShort(mContext,"保存失败");
                                            }
                                            // Redraws the QR code after every save attempt,
                                            // whether or not it succeeded.
                                            setCode();
                                        }
                                        // Saving needs no WeChat request, so this case returns
                                        // before the API call; unknown tags return too.
                                        return;
                                    default:
                                        return;

                                }
                                // A new API object is made for each share, and it sends the
                                // request built by case 0 or 1.
                                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER");
                                api.sendReq(req);
                            }
                        })
                        .build()
                        .show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the code each time the screen returns, so a changed stored user value shows up.
        // On first launch this redraws what initView already drew.
        setCode();
    }

    /**
     * Left empty: the screen needs no data request, because the code is built locally from the
     * stored value.
     */
    @Override
    public void requestData(int requestCode, String... args) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int requestCode, String... msg) throws IOException, JSONException {

    }

    /**
     * Appends the current time in milliseconds to type, so "img" gives "img" followed by the
     * digits, and null gives the digits alone. Two calls in the same millisecond return the same
     * string.
     */
    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // An empty result array, as when the request is interrupted, shows nothing. A
                // first entry other than 0 means the user refused, which brings up a warning
                // toast.
                if (grantResults.length > 0 && grantResults[0] != 0) {
                    ToastUtil.ToastShort(mContext,"拒绝权限可能会导致相关功能无法使用！");
                }
                break;
        }
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect. With needRecycle true the bitmap is
     * freed after encoding, so the caller must not draw it again.
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, and the bytes were already copied
            // out.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}

/*
 * Fragment form of the QR code screen: it shows a code built from the stored "user" value and
 * offers to share or save a snapshot of it. onCreateView inflates code_fragment and binds the
 * views, keeping the Unbinder. onActivityCreated sizes the panel and the square code image from
 * the display, draws the code and wires the bottom sheet. onResume redraws the code and
 * onDestroyView unbinds. The save item asks for storage permission through the fragment when it is
 * missing, and the answer is handled in this fragment's onRequestPermissionsResult.
 */
package com.cs.ldms.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.utils.BitmapUtils;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.ViewSaveImageUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class CodeFragment extends Fragment {

    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.iv_click)
    TextView iv_click;
    private View mInflate;
    private Unbinder unbinder;
    @BindView(R.id.rl_view)
    RelativeLayout rl_view;
    @BindView(R.id.ll_white)
    LinearLayout ll_white;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // View.inflate with a null parent gives a detached tree, which is returned for the
        // fragment to attach.
        mInflate = View.inflate(getContext(), R.layout.code_fragment, null);
        // The Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, mInflate);
        return mInflate;
    }


    /**
     * Only forwards to the superclass; visibility changes do not refresh the code here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Runs after onCreateView, so the bound views exist and getActivity is available for the
     * display and dialog contexts.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        int width = display.getWidth();
        System.out.println("屏幕高度" + height);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ll_white.getLayoutParams();
        // Three quarters of the display height by integer division; for example, 2340 px gives
        // 2340 - 585 = 1755.
        layoutParams1.height = height - height / 4;
        ll_white.setLayoutParams(layoutParams1);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_code.getLayoutParams();
        // The same value for width and height keeps the code square. A 720 px width with 80 dp =
        // 160 px at density 2 gives 560 px.
        layoutParams.width = width - QMUIDisplayHelper.dp2px(getContext(), 80);
        layoutParams.height = width - QMUIDisplayHelper.dp2px(getContext(), 80);
        iv_code.setLayoutParams(layoutParams);
        setCode();
        iv_click.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Builds a new sheet on each tap, with the activity as context; the tag from
                // addItem selects the branch below.
                new QMUIBottomSheet.BottomGridSheetBuilder(getActivity())

                        .addItem(R.drawable.file, "保存到相册", 2, 0)
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                            public void onClick(QMUIBottomSheet dialog, View itemView) {
                                dialog.dismiss();
                                Bitmap bitmap = null;
                                // Only cases 0 and 1 break, and both assign req, so req is always
                                // set when sendReq runs.
                                SendMessageToWX.Req req;
                                switch ((int) itemView.getTag()) {
                                    case 0:
                                        bitmap = ViewSaveImageUtils.loadBitmapFromView(rl_view);
                                        WXImageObject imageObject = new WXImageObject(bitmap);
                                        WXMediaMessage mediaMessage = new WXMediaMessage();
                                        mediaMessage.mediaObject = imageObject;
                                        // The thumbnail is scaled to 200x400 before the capture is
                                        // recycled. bmpToByteArray recycles the thumbnail after
                                        // encoding it as PNG.
                                        Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, 200, 400, true);
                                        bitmap.recycle();
                                        mediaMessage.thumbData = bmpToByteArray(bitmap2, true);
                                        req = new SendMessageToWX.Req();
                                        req.transaction = buildTransaction("img");
                                        req.message = mediaMessage;
                                        // Targets a chat; case 1 is identical except for the
                                        // timeline scene.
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
                                        // A result of 0 (PERMISSION_GRANTED) means writing is
                                        // allowed. Otherwise the user is asked first, and nothing
                                        // is saved on this tap.
                                        int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                        if (permission != 0) {//没有权限
                                            final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
                                            builder.setTitle("授权提醒");
                                            builder.setMessage("保存图片功能需要您同意读取储存卡的权限，是否同意？");
                                            builder.addAction("不同意", new QMUIDialogAction.ActionListener() {
                                                public void onClick(QMUIDialog dialog, int index) {
                                                    dialog.dismiss();
                                                }
                                            }).addAction(0, "同意", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                                public void onClick(QMUIDialog dialog, int index) {
                                                    dialog.dismiss();
                                                    // new Handler() binds to the looper of the UI thread
                                                    // running this click, so the request runs there 300
                                                    // ms after the dismissal.
                                                    Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Asks through this fragment with request code
                                                            // 0.
                                                            checkPermission();
                                                        }
                                                    }, 300);
                                                }
                                            }).show();
                                        } else {//有权限 开始保存
                                            // Captures rl_view and saves it. A thrown exception is
                                            // printed and reported with a short failure toast.
                                            Bitmap viewBitmap = ViewSaveImageUtils.loadBitmapFromView(rl_view);
                                            try {
                                                BitmapUtils.saveImageToGallery(getActivity(), viewBitmap);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                ToastUtil.ToastShort(getActivity(),"保存失败");

                                            }
                                            // Redraws the code after every save attempt.
                                            setCode();
                                        }
                                        // Saving needs no WeChat request, so this case and unknown
                                        // tags both return before the API call.
                                        return;
                                    default:
                                        return;

                                }
                                // A fresh API object for each share sends the request built by
                                // case 0 or 1.
                                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");
                                api.sendReq(req);
                            }
                        })
                        .build()
                        .show();
            }
        });
    }

    /**
     * Asks through the fragment, so it needs the fragment to be attached.
     */
    private void checkPermission() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);

    }

    /**
     * The payload is "agentNum=" plus the stored "user" value, empty after the equals sign when
     * unset; 600 is the size passed to createQRImage. It needs the bound views, so it must run
     * between onCreateView and onDestroyView.
     */
    private void setCode() {
        Bitmap qrImage = BitmapUtils.createQRImage(("agentNum=" + BaseApplication.get("user", "")), 600, null);
        iv_code.setImageBitmap(qrImage);
        rl_view.setVisibility(View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume so a changed stored user value appears. The first resume repeats
        // what onActivityCreated drew.
        setCode();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four bound fields; the binding throws if unbind runs a second time.
        unbinder.unbind();
    }

    /**
     * Returns type followed by the current milliseconds, or only the digits for null. Calls within
     * one millisecond repeat the same value.
     */
    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Results of requestPermissions called on this fragment arrive here, not in the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // An empty array means the request was interrupted, and nothing is shown. A first
                // entry other than 0 means the user refused, which brings up a warning toast.
                if (grantResults.length > 0 && grantResults[0] != 0) {
                    ToastUtil.ToastShort(getActivity(),"拒绝权限可能会导致相关功能无法使用！");
                }
                break;
        }
    }

    /**
     * PNG ignores the quality of 100. With needRecycle true the bitmap is freed after encoding, so
     * the caller must not use it again.
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // close on a ByteArrayOutputStream has no effect; the bytes were already copied out.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}

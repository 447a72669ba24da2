/*
 * Shows one promotional image whose URL arrives in the intent, and lets the user share it or save
 * it from a bottom sheet. initView loads the image into the view with Glide, but only when the URL
 * contains "http". Tapping the share button starts a second Glide load into a one-element bitmap
 * array that every sheet handler reads, so any option tapped before that load finishes shows only
 * a toast. The WeChat friend and timeline options send the bitmap with a thumbnail from
 * toThumbData, QQ shares a JPEG written by saveBitmap, Qzone shares the URL itself, and the save
 * option calls saveImageToGallery. mBuild holds the open sheet so each handler can dismiss it
 * before acting.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MyIUiListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.utils.ToastUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareDetailActivity extends BaseActivity {
    /**
     * Used by saveBitmap when external storage is mounted; otherwise IN_PATH is appended to the
     * app's internal files directory.
     */
    private static final String SD_PATH = "/sdcard/dskqxt/pic/";
    private static final String IN_PATH = "/dskqxt/pic/";
    @BindView(R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_btn)
    ImageView topRightBtn;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.top_back_tv)
    ImageView topBackTv;
    /**
     * Read from the "url" extra; the displayed image, the share-time bitmap load and the Qzone
     * share all use this value.
     */
    private String mImgUrl;

    /**
     * Rebuilt on every share tap; each option handler dismisses it first and only logs a failure
     * to do so.
     */
    private QMUIBottomSheet mBuild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_detail);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void initView() {
        topTitle.setText("宣传物料");
        topRightBtn.setVisibility(View.VISIBLE);
        topRightBtn.setBackgroundResource(R.drawable.share_white);
        // A null URL only shows an error toast, and a non-null URL without "http" loads nothing,
        // so the view keeps whatever the layout gave it.
        mImgUrl = getIntent().getStringExtra("url");
        if (mImgUrl != null) {
            if (mImgUrl.contains("http")) {
                // Disk caching is off, so each load fetches the image again, while the memory
                // cache stays enabled.
                Glide.with(this).load(mImgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.temp_img)
                        .skipMemoryCache(false).into(ivImg);
            }
        } else {
            ToastUtil.ToastShort(this, "照片查看异常");
        }
    }

    /**
     * No dialog, request or result handling is used on this screen; these overrides give
     * BaseActivity empty or default answers.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void processBusinessWork(Activity mContext, JSONObject result, int requestCode, String... params) throws IOException, JSONException {

    }

    @Override
    public void requestData(int requestCode, String... params) throws Exception {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.top_right_btn})
    public void onViewClicked(View view) {
        // A one-element array lets the anonymous listeners below read a bitmap that the Glide
        // callback fills in later; each share tap creates a fresh array and a fresh load, and all
        // five handlers share it.
        final Bitmap[] bitmap = new Bitmap[1];
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_right_btn:
                // Load the image as a bitmap in the background; share actions need it to be ready
                Glide.with(mContext).load(mImgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                        bitmap[0] = resource;
                    }
                });
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
                // The inflated share_layout becomes the sheet's header and supplies the five
                // option views wired below.
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.share_layout, null, false);
                View wechat = view1.findViewById(R.id.ll_wechat);
                wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Context mContext1;
                        String msg;
                        try {
                            mBuild.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Null means the Glide callback has not fired for this tap yet, which
                        // includes a load that never succeeds.
                        if (bitmap[0] == null) {
                            mContext1 = mContext;
                            msg = "图片下载中。。。";
                        } else {
                            try {
                                WXImageObject imageObject = new WXImageObject(bitmap[0]);
                                WXMediaMessage mediaMessage = new WXMediaMessage();
                                mediaMessage.mediaObject = imageObject;
                                // WeChat gets the full bitmap plus a small square thumbnail built
                                // by toThumbData.
                                mediaMessage.thumbData = toThumbData(bitmap[0]);

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                // Produces "img" followed by the current milliseconds, giving each
                                // request its own transaction string.
                                req.transaction = buildTransaction("img");
                                req.message = mediaMessage;
                                // Session sends to a single chat; the timeline handler below
                                // differs only by using WXSceneTimeline.
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID").sendReq(req);
                                // Returning here skips the toast, so a request handed to WeChat
                                // gives no message in this screen.
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                mContext1 = mContext;
                                msg = "分享失败";
                            }
                        }
                        ToastUtil.ToastShort(mContext1, msg);
                    }
                });
                View momentsView = view1.findViewById(R.id.ll_circle);
                momentsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            mBuild.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Context mContext1;
                        String msg;
                        if (bitmap[0] == null) {
                            mContext1 = mContext;
                            msg = "图片下载中。。。";
                        } else {
                            try {
                                WXImageObject imageObject = new WXImageObject(bitmap[0]);
                                WXMediaMessage mediaMessage = new WXMediaMessage();
                                mediaMessage.mediaObject = imageObject;
                                mediaMessage.thumbData = toThumbData(bitmap[0]);

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = buildTransaction("img");
                                req.message = mediaMessage;
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID").sendReq(req);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                mContext1 = mContext;
                                msg = "分享失败";
                            }
                        }
                        ToastUtil.ToastShort(mContext1, msg);
                    }
                });
                View qq = view1.findViewById(R.id.ll_qq);
                qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Context mContext1;
                        String msg;
                        try {
                            mBuild.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (bitmap[0] == null) {
                            mContext1 = mContext;
                            msg = "图片下载中。。。";
                        } else {
                            try {
                                // saveBitmap returns null on an IOException, and that null is then
                                // passed on as imageLocalUrl.
                                String s = saveBitmap(mContext, bitmap[0]);
                                Bundle bundle = new Bundle();
                                bundle.putString("imageLocalUrl", s);
                                bundle.putString("appName", "联动秘书");
                                bundle.putInt("req_type", 5);
                                Tencent.createInstance("YOUR_QQ_APP_ID", mContext.getApplicationContext()).shareToQQ(mContext, bundle, new MyIUiListener(mContext));
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                mContext1 = mContext;
                                msg = "分享失败";
                            }
                        }
                        ToastUtil.ToastShort(mContext1, msg);
                    }
                });
                View zone = view1.findViewById(R.id.ll_qzone);
                zone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Context mContext1;
                        String msg;
                        try {
                            mBuild.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The bitmap must still be loaded before this option works, even though
                        // the Qzone share below sends only the URL.
                        if (bitmap[0] == null) {
                            mContext1 = mContext;
                            msg = "图片下载中。。。";
                        } else {
                            try {
                                Bundle params = new Bundle();
                                params.putInt("req_type", 1);
                                params.putString("title", "联动秘书");
                                params.putString("summary", "");
                                // The remote URL is used both as the link target and as the only
                                // image in the list.
                                params.putString("targetUrl", mImgUrl);

                                ArrayList<String> imageUrls = new ArrayList<>();
                                imageUrls.add(mImgUrl);
                                params.putStringArrayList("imageUrl", imageUrls);
                                Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext.getApplicationContext());
                                mTencent.shareToQzone(mContext, params, new MyIUiListener(mContext));
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                mContext1 = mContext;
                                msg = "分享失败";
                            }
                        }
                        ToastUtil.ToastShort(mContext1, msg);
                    }
                });
                View file = view1.findViewById(R.id.ll_file);
                file.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Context mContext1;
                        String msg;
                        try {
                            mBuild.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (bitmap[0] == null) {
                            mContext1 = mContext;
                            msg = "图片下载中。。。";
                        } else {
                            try {
                                // saveImageToGallery shows its own toasts for write errors, so
                                // this catch only sees other exceptions.
                                saveImageToGallery(mContext, bitmap[0]);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                mContext1 = mContext;
                                msg = "保存失败";
                            }
                        }
                        ToastUtil.ToastShort(mContext1, msg);
                    }
                });
                builder.addHeaderView(view1);
                // The builder gets no list items here, only the header view, so this listener just
                // dismisses the sheet if an item is ever clicked.
                mBuild = builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                    }
                })
                        .build();
                mBuild.show();
                break;
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named by the current milliseconds into the "Boohee"
     * folder under external storage, inserts it into MediaStore and asks the media scanner to
     * index it; only write failures stop it early with a toast. mkdir creates just that last
     * folder level, not any missing parents.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String ss = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, ss);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            ToastUtil.ToastShort(context, "保存失败");
            return;
        } catch (IOException e1) {
            e1.printStackTrace();
            ToastUtil.ToastShort(context, "保存失败");
            return;
        }
        try {
            // insertImage copies the written file into the system image store, using the file name
            // as its title.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), ss, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // This is reached even if the insert above threw, since its catch block only logs. The
        // success toast below is therefore shown whenever the file was written.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        ToastUtil.ToastShort(context, "已保存到图库");
    }

    /**
     * Null or empty type gives only the milliseconds; "img" gives "img" followed by the
     * milliseconds.
     */
    private String buildTransaction(final String type) {
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Returns the absolute path of a new quality-100 JPEG, or null if creating or writing the file
     * throws an IOException.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        String savePath; // 存储路径
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            savePath = SD_PATH;
        } else {
            savePath = context.getApplicationContext().getFilesDir()
                    .getAbsolutePath()
                    + IN_PATH;
        }
        try {
            // A random UUID name means repeated shares never overwrite an earlier file.
            File file = new File(savePath + generateFileName() + ".jpg");// 将要保存图片的路径
            if (!file.exists()) {
                // mkdirs creates every missing directory on the path before the empty file is
                // created.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String generateFileName() {
        return UUID.randomUUID().toString();
    }

    // Crops the top-left square of the bitmap and compresses it into a small JPEG thumbnail
    public byte[] toThumbData(Bitmap bmp) {
        // The square side is the shorter edge. Example: for an 800x600 bitmap, height is not
        // greater than width, so both sides become 600, and the 600x600 region at the top-left is
        // copied unscaled, because the source and destination rects match.
        int height = bmp.getHeight();
        int width = bmp.getWidth();

        int newHeight = 0;
        int newWidth = 0;
        if (height > width) {
            newHeight = bmp.getWidth();
            newWidth = bmp.getWidth();
        } else {
            newHeight = bmp.getHeight();
            newWidth = bmp.getHeight();
        }

        // RGB_565 drops alpha and halves the bytes per pixel compared with ARGB_8888, which keeps
        // the thumbnail small together with JPEG quality 20.
        Bitmap sbmp = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.RGB_565);
        Canvas cvs = new Canvas(sbmp);
        cvs.drawBitmap(bmp, new Rect(0, 0, newWidth, newHeight),
                new Rect(0, 0, newWidth, newHeight), null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        sbmp.compress(Bitmap.CompressFormat.JPEG, 20, baos);
        // Only the temporary square is recycled; the caller's bitmap is still used by the
        // WXImageObject.
        sbmp.recycle();
        byte[] thumb_byte = baos.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so any exception here is ignored.
            baos.close();
        } catch (Exception e) {
        }
        return thumb_byte;
    }
}

/*
 * Lets the user attach a front and a back photo for one of two card kinds, chosen by the "type"
 * extra: "1" for the identity card and "2" for the settlement card. Each slot starts from a Base64
 * image in the shared static ManageAgentDetailActivity.imageList, else from a URL extra, else it
 * shows its add button. Camera and gallery results come back through onActivityResult, are
 * resolved to a file path, shrunk by compressBitmap and kept as Base64 in imgOneBase or
 * imgTwoBase. onDestroy writes those strings back into the shared map, so the parent screen can
 * read them after this one finishes.
 */
package com.cs.ldms.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.entity.ManageDetailInfoBean;
import com.cs.ldms.entity.ManageUploadInfoBean;
import com.cs.ldms.fragment.ManageDetailInfoFragment;
import com.cs.ldms.utils.BitmapUtils;
import com.cs.ldms.utils.ColorDialog;
import com.cs.ldms.utils.ToastUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageAgentUploadPicActivity extends BaseActivity {
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.iv_image_one)
    ImageView mIvImageOne;
    @BindView(R.id.iv_add_one)
    ImageView mIvAddOne;
    @BindView(R.id.iv_delete_one)
    ImageView mIvDeleteOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.iv_image_two)
    ImageView mIvImageTwo;
    @BindView(R.id.iv_add_two)
    ImageView mIvAddTwo;
    @BindView(R.id.iv_delete_two)
    ImageView mIvDeleteTwo;
    @BindView(R.id.iv_confirm)
    TextView mIvConfirm;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.card_two)
    CardView mCardTwo;
    private final int KH_CHOICE = 1;

    /**
     * Location of the file the camera or picker is asked to write into. takePhoto and choicePhoto
     * set it, and onActivityResult reads it back for the take codes.
     */
    private Uri imageUri;
    private Intent mIntent;
    /**
     * Card kind from the "type" extra. In onDestroy, onViewClicked and the delete dialogs, "1"
     * selects the identity-card keys (sfz_*) and any other value the settlement-card keys (jsk_*).
     * initView and getDeleteHint act only on "1" or "2".
     */
    private String mType;

    /**
     * Request codes passed to startActivityForResult. The TAKE codes start the camera and the
     * CHOICE codes start the gallery picker; onActivityResult and displayImage use them to tell
     * whether a result belongs to slot one or slot two.
     */
    private final int IMAGE_ONE_TAKE = 1;
    private final int IMAGE_ONE_CHOICE = 2;

    private final int IMAGE_TWO_TAKE = 3;
    private final int IMAGE_TWO_CHOICE = 4;
    ColorDialog mDialog;
    private String mId;
    private String mMercId;
    private String mMercImgType;
    private String mData;
    private String mMercNum = "";
    /**
     * Compared with "true" before every add, delete or confirm action. While it equals "true",
     * changes are refused with a toast and confirm only closes the screen.
     */
    private String mState = "";
    private List<ManageDetailInfoBean.ResponseBean.ImageListBean> mmImageList;
    private CollectBusinessDetailActivity onDeleteImgListener;
    /**
     * Compared with a second merchant-kind text in the add and confirm handlers. When they match,
     * adding photos is refused and confirm closes the screen without checking the attachments.
     */
    private String mBusinessType = "直属商户";
    private String mercImgType;
    private String currentPhotoName;
    /**
     * URLs of photos the server already holds, taken from the intent extras. A slot with no local
     * Base64 falls back to these for display, for the full-screen viewer and for the completeness
     * check on confirm.
     */
    private String sfz_zPicture;
    private String sfz_fPicture;
    private String jsk_zPicture;
    private String jsk_fPicture;

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_agent_upload_pic);
        ButterKnife.bind(this);
        Display display = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值

        p.width = (int) (display.getWidth() * 0.95); //宽度设置为屏幕的0.95
        initView();
    }

    /**
     * Base64 text of the photo in slot one and slot two; an empty string means there is no local
     * photo. They are filled from the shared map in initView or from a new camera or gallery
     * result, cleared by the delete dialogs, and copied to the shared map in onDestroy.
     */
    private String imgOneBase = "";
    private String imgTwoBase = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs whenever the screen closes, including after confirm calls finish(). Only
        // non-empty strings are stored, so an empty slot never overwrites an entry; a deleted
        // photo is instead removed from the map by its delete dialog. Type "1" maps the slots to
        // sfz_z and sfz_f, and every other type maps them to jsk_z and jsk_f.
        if (!this.mType.equals("1")){
            if (imgOneBase!=null&&imgOneBase.length()!=0){
                ManageAgentDetailActivity.imageList.put("jsk_z",imgOneBase);
            }
            if (imgTwoBase!=null&&imgTwoBase.length()!=0){
                ManageAgentDetailActivity.imageList.put("jsk_f",imgTwoBase);
            }
        }else {
            if (imgOneBase!=null&&imgOneBase.length()!=0){
                ManageAgentDetailActivity.imageList.put("sfz_z",imgOneBase);
            }
            if (imgTwoBase!=null&&imgTwoBase.length()!=0){
                ManageAgentDetailActivity.imageList.put("sfz_f",imgTwoBase);
            }
        }
    }

    @Override
    public void initView() {
        // Called once from onCreate after binding. Each slot is filled by the first source that
        // has an image: the Base64 in the shared map, then the URL extra. If neither has one, the
        // slot hides its image and shows the add button.
        mIntent = getIntent();
        mType = mIntent.getStringExtra("type");
        try {
            switch (mType) {
                case "1":
                    mTopTitle.setText("身份设置附件");
                    mTvOne.setText("身份证正面照片");
                    mTvTwo.setText("身份证反面照片");
                    sfz_zPicture = mIntent.getStringExtra("frsfz_z");
                    sfz_fPicture = mIntent.getStringExtra("frsfz_f");
                    // The map lookup runs only when the map holds something. An empty map goes
                    // straight to the URL extra, in the else branch below, which repeats the same
                    // fallback.
                    if (ManageAgentDetailActivity.imageList.size()!=0){
                         String sfz_f = ManageAgentDetailActivity.imageList.get("sfz_f");
                         if (sfz_f!=null){
                             imgTwoBase = sfz_f;
                             mIvImageOne.setImageBitmap(BitmapUtils.base64ToBitmap(sfz_f));
                             // The Base64 is decoded to a Bitmap, re-encoded as PNG bytes and
                             // handed to Glide, which loads the byte array into the view. PNG is
                             // lossless, so the quality value of 100 does not change the output.
                             ByteArrayOutputStream bs = new ByteArrayOutputStream();
                             Bitmap bitmap = BitmapUtils.base64ToBitmap(sfz_f);
                             bitmap.compress(Bitmap.CompressFormat.PNG,100,bs);
                             byte[] b = bs.toByteArray();
                             Glide.with(this).load(b).into(mIvImageTwo);
                             mIvImageTwo.setVisibility(View.VISIBLE);
                             mIvDeleteTwo.setVisibility(View.VISIBLE);
                             mCardTwo.setVisibility(View.VISIBLE);
                         }else {
                             // A back URL counts as present whenever it is non-null, even if it is
                             // empty. The front slot below uses TextUtils.isEmpty, so it also
                             // treats an empty URL as absent.
                             if (sfz_fPicture != null) {
                                 mIvDeleteTwo.setVisibility(View.VISIBLE);
                                 mCardTwo.setVisibility(View.VISIBLE);
                                 Glide.with(mContext).load(sfz_fPicture).placeholder(R.drawable.temp_img).into(mIvImageTwo);
                             } else {
                                 mIvDeleteTwo.setVisibility(View.INVISIBLE);
                                 mIvImageTwo.setVisibility(View.GONE);
                                 mIvAddTwo.setVisibility(View.VISIBLE);
                             }
                         }
                    }else {
                        if (sfz_fPicture != null) {
                            mIvDeleteTwo.setVisibility(View.VISIBLE);
                            mCardTwo.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(sfz_fPicture).placeholder(R.drawable.temp_img).into(mIvImageTwo);
                        } else {
                            mIvDeleteTwo.setVisibility(View.INVISIBLE);
                            mIvImageTwo.setVisibility(View.GONE);
                            mIvAddTwo.setVisibility(View.VISIBLE);
                        }
                    }
                    if (ManageAgentDetailActivity.imageList.size()!=0){
                        String sfz_z = ManageAgentDetailActivity.imageList.get("sfz_z");
                        if (sfz_z!=null){
                            imgOneBase = sfz_z;
                            mIvImageOne.setImageBitmap(BitmapUtils.base64ToBitmap(sfz_z));
                            ByteArrayOutputStream bs = new ByteArrayOutputStream();
                            Bitmap bitmap = BitmapUtils.base64ToBitmap(sfz_z);
                            bitmap.compress(Bitmap.CompressFormat.PNG,100,bs);
                            byte[] b = bs.toByteArray();
                            Glide.with(this).load(b).into(mIvImageOne);
                            mIvImageOne.setVisibility(View.VISIBLE);
                            mIvDeleteOne.setVisibility(View.VISIBLE);
                        }else {
                            if (TextUtils.isEmpty(sfz_zPicture)) {
                                mIvDeleteOne.setVisibility(View.INVISIBLE);
                                mIvImageOne.setVisibility(View.GONE);
                                mIvAddOne.setVisibility(View.VISIBLE);
                            } else {
                                mIvDeleteOne.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(sfz_zPicture).placeholder(R.drawable.temp_img).into(mIvImageOne);
                            }
                        }
                    }else {
                        if (TextUtils.isEmpty(sfz_zPicture)) {
                            mIvDeleteOne.setVisibility(View.INVISIBLE);
                            mIvImageOne.setVisibility(View.GONE);
                            mIvAddOne.setVisibility(View.VISIBLE);
                        } else {
                            mIvDeleteOne.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(sfz_zPicture).placeholder(R.drawable.temp_img).into(mIvImageOne);
                        }
                    }
                    break;
                case "2":
                    mTopTitle.setText("结算设置附件");
                    mTvOne.setText("结算卡正面照片");
                    mTvTwo.setText("结算卡反面照片");
                    // mLlContent is made visible only for the settlement card; the identity-card
                    // case leaves its layout visibility unchanged.
                    mLlContent.setVisibility(View.VISIBLE);
                    jsk_zPicture = mIntent.getStringExtra("jsyhk_z");
                    jsk_fPicture = mIntent.getStringExtra("jsyhk_f");
                    System.out.println(jsk_fPicture);
                    if (ManageAgentDetailActivity.imageList.size()!=0){
                        String jsk_f = ManageAgentDetailActivity.imageList.get("jsk_f");
                        if (jsk_f!=null){
                            imgTwoBase = jsk_f;
                            mIvImageOne.setImageBitmap(BitmapUtils.base64ToBitmap(jsk_f));
                            ByteArrayOutputStream bs = new ByteArrayOutputStream();
                            Bitmap bitmap = BitmapUtils.base64ToBitmap(jsk_f);
                            bitmap.compress(Bitmap.CompressFormat.PNG,100,bs);
                            byte[] b = bs.toByteArray();
                            Glide.with(this).load(b).into(mIvImageTwo);
                            mIvImageTwo.setVisibility(View.VISIBLE);
                            mIvDeleteTwo.setVisibility(View.VISIBLE);
                            mCardTwo.setVisibility(View.VISIBLE);
                        }else {
                            if (jsk_fPicture != null) {
                                mIvDeleteTwo.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(jsk_fPicture).placeholder(R.drawable.temp_img).into(mIvImageTwo);
                            } else {
                                mIvDeleteTwo.setVisibility(View.INVISIBLE);
                                mIvImageTwo.setVisibility(View.GONE);
                                mIvAddTwo.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        if (jsk_fPicture != null) {
                            mIvDeleteTwo.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(jsk_fPicture).placeholder(R.drawable.temp_img).into(mIvImageTwo);
                        } else {
                            mIvDeleteTwo.setVisibility(View.INVISIBLE);
                            mIvImageTwo.setVisibility(View.GONE);
                            mIvAddTwo.setVisibility(View.VISIBLE);
                        }
                    }
                    if (ManageAgentDetailActivity.imageList.size()!=0){
                        String jsk_z = ManageAgentDetailActivity.imageList.get("jsk_z");
                        if (jsk_z!=null){
                            imgOneBase = jsk_z;
                            mIvImageOne.setImageBitmap(BitmapUtils.base64ToBitmap(jsk_z));
                            ByteArrayOutputStream bs = new ByteArrayOutputStream();
                            Bitmap bitmap = BitmapUtils.base64ToBitmap(jsk_z);
                            bitmap.compress(Bitmap.CompressFormat.PNG,100,bs);
                            byte[] b = bs.toByteArray();
                            Glide.with(this).load(b).into(mIvImageOne);
                            mIvImageOne.setVisibility(View.VISIBLE);
                            mIvDeleteOne.setVisibility(View.VISIBLE);
                        }else {
                            if (TextUtils.isEmpty(jsk_zPicture)) {
                                mIvDeleteOne.setVisibility(View.INVISIBLE);
                                mIvImageOne.setVisibility(View.GONE);
                                mIvAddOne.setVisibility(View.VISIBLE);
                            } else {
                                mIvDeleteOne.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(jsk_zPicture).placeholder(R.drawable.temp_img).into(mIvImageOne);
                            }
                        }
                    }else {
                        if (TextUtils.isEmpty(jsk_zPicture)) {
                            mIvDeleteOne.setVisibility(View.INVISIBLE);
                            mIvImageOne.setVisibility(View.GONE);
                            mIvAddOne.setVisibility(View.VISIBLE);
                        } else {
                            mIvDeleteOne.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(jsk_zPicture).placeholder(R.drawable.temp_img).into(mIvImageOne);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mIvAddOne.setVisibility(View.VISIBLE);
            mIvImageOne.setVisibility(View.GONE);
        }

        // Entries of ManageDetailInfoFragment.imgList with type jsyhk_z or jsyhk_f then override
        // slot one or slot two on screen, whatever the card kind is, and their path is treated as
        // Base64. Other types hit continue, which also keeps load null from reaching into(). These
        // images are shown but are not copied into imgOneBase or imgTwoBase.
        if (ManageDetailInfoFragment.imgList.size() != 0) {
            for (int i = 0; i < ManageDetailInfoFragment.imgList.size(); i++) {
                ManageUploadInfoBean.ImageListBean imageListBean = ManageDetailInfoFragment.imgList.get(i);
                DrawableTypeRequest<byte[]> load = null;
                ImageView imageView = null;
                if (imageListBean.getMercImgType().equals("jsyhk_z")) {
                    mIvImageOne.setVisibility(View.VISIBLE);
                    mIvDeleteOne.setVisibility(View.VISIBLE);
                    mIvImageOne.setImageBitmap(BitmapUtils.base64ToBitmap(imageListBean.getPath()));
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    Bitmap bitmap = BitmapUtils.base64ToBitmap(imageListBean.getPath());
                    bitmap.compress(Bitmap.CompressFormat.PNG,100,bs);
                    byte[] b = bs.toByteArray();
                    load = Glide.with(this).load(b);
                    imageView = mIvImageOne;
                } else if (imageListBean.getMercImgType().equals("jsyhk_f")) {
                    mIvDeleteTwo.setVisibility(View.VISIBLE);
                    mIvImageTwo.setVisibility(View.VISIBLE);
                    mIvImageTwo.setImageBitmap(BitmapUtils.base64ToBitmap(imageListBean.getPath()));
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    Bitmap bitmap = BitmapUtils.base64ToBitmap(imageListBean.getPath());
                    bitmap.compress(Bitmap.CompressFormat.PNG,100,bs);
                    byte[] b = bs.toByteArray();
                    load = Glide.with(this).load(b);
                    imageView = mIvImageTwo;
                }else {
                    continue;
                }
                load.into(imageView);
            }
        }

        // The permission check is posted 300 ms after setup, so it runs on a later turn of the
        // main looper, after onCreate has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPermission();
            }
        }, 300);
    }

    /**
     * 获取相机和SD卡权限
     */
    private void checkPermission() {
        // If either permission is missing, only CAMERA is requested, with code 0. Storage is
        // requested later from onRequestPermissionsResult, once the camera has been granted, so
        // the two prompts appear one after the other.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the camera request. A denial, or an empty result from an interrupted request,
        // shows a toast and closes the screen; a grant moves on to the storage request with code
        // 1.
        if (requestCode == 0) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.ToastShort(mContext, "请先授予相机权限");
                finish();
            } else {
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        }
        // Code 1 is the storage request. A denial also closes the screen, since both capture and
        // pick create a file in external storage first.
        if (requestCode == 1) {
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                ToastUtil.ToastShort(mContext, "请先授予SD卡权限!");
                finish();
            }
        }
    }

    @OnClick({R.id.iv_confirm, R.id.iv_delete_one, R.id.iv_image_one, R.id.iv_add_one, R.id.iv_add_two, R.id.iv_delete_two,R.id.iv_image_two})
    public void onViewClicked(View view) {
        // A single handler serves every bound button and dispatches on the view id.
        switch (view.getId()) {
            case R.id.iv_image_one:
                Intent intent = new Intent(mContext, PhotoActivity.class);
                // A local photo is shown by passing its Base64 text under the "url" key. With no
                // local photo (an empty string or the value "1"), the server URL for the current
                // card kind is passed instead, and that URL may be null.
                if (imgOneBase.equals("1")||imgOneBase.isEmpty()){
                    if (this.mType.equals("1")){
                        intent.putExtra("url",sfz_zPicture);
                    }else {
                        intent.putExtra("url", jsk_zPicture);
                    }
                }else {
                    intent.putExtra("url", imgOneBase);
                }

                startActivity(intent);
                break;
                case R.id.iv_image_two:
                Intent intent1 = new Intent(mContext, PhotoActivity.class);
                if (imgTwoBase.equals("1")||imgTwoBase.isEmpty()){
                    if (this.mType.equals("1")){
                        intent1.putExtra("url",sfz_fPicture);
                    }else {
                        intent1.putExtra("url", jsk_fPicture);
                    }
                }else {
                    intent1.putExtra("url", imgTwoBase);
                }

                startActivity(intent1);
                break;
            case R.id.iv_add_one:
                // Adding is blocked by the merchant-kind and review checks. Otherwise a bottom
                // sheet offers the camera at position 0 and the gallery at position 1, each
                // started with slot one's request code so the result lands in slot one.
                if (mBusinessType.equals("所属商户")) {
                    ToastUtil.ToastShort(mContext, "非直属商户无法变更信息!");
                } else {
                    if (mState.equals("true")) {
                        ToastUtil.ToastShort(mContext, "信息正在审核，无法变更信息！");
                    } else {
                        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
                        builder.addItem("拍照")
                                .addItem("从图库选取")
                                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                        dialog.dismiss();
                                        switch (position) {
                                            case 0:
                                                takePhoto(IMAGE_ONE_TAKE);
                                                break;
                                            case 1:
                                                choicePhoto(IMAGE_ONE_CHOICE);
                                                break;
                                        }
                                    }
                                })
                                .build()
                                .show();
                    }
                }
                break;
            case R.id.iv_add_two:
                // Same flow as slot one, using the slot-two request codes.
                if (mBusinessType.equals("所属商户")) {
                    ToastUtil.ToastShort(mContext, "非直属商户无法变更信息!");
                } else {
                    if (mState.equals("true")) {
                        ToastUtil.ToastShort(mContext, "信息正在审核，无法变更信息！");
                    } else {
                        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
                        builder.addItem("拍照")
                                .addItem("从图库选取")
                                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                        dialog.dismiss();
                                        switch (position) {
                                            case 0:
                                                takePhoto(IMAGE_TWO_TAKE);
                                                break;
                                            case 1:
                                                choicePhoto(IMAGE_TWO_CHOICE);
                                                break;
                                        }
                                    }
                                })
                                .build()
                                .show();
                    }
                }
                break;
            case R.id.iv_delete_one:
                // Delete asks for confirmation first; only the positive button changes anything.
                if (mState.equals("true")) {
                    ToastUtil.ToastShort(mContext, "信息正在审核，无法变更信息！");
                } else {
                    mDialog = new ColorDialog(this);
                    mDialog.setTitle("删除附件");
                    mDialog.setContentText("确定要删除" + getDeleteHint(1) + "吗？");
                    mDialog.setAnimationEnable(true)
                            .setColor(ContextCompat.getColor(this, R.color.white))
                            .setCancelable(true);
                    mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                            // Both steps are needed: clearing the Base64 and removing the
                            // shared-map key. onDestroy skips empty strings, so without the remove
                            // the old photo would still be in the map the next time this screen
                            // opens.
                            imgOneBase="";
                            mIvDeleteOne.setVisibility(View.GONE);
                            mIvImageOne.setImageResource(0);
                            mIvImageOne.setVisibility(View.GONE);
                            if (ManageAgentUploadPicActivity.this.mType.equals("1")){
                                ManageAgentDetailActivity.imageList.remove("sfz_z");
                            }else {
                                ManageAgentDetailActivity.imageList.remove("jsk_z");
                            }
                            mIvAddOne.setVisibility(View.VISIBLE);
                        }
                    }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }
                break;
            case R.id.iv_delete_two:
                if (mState.equals("true")) {
                    ToastUtil.ToastShort(mContext, "信息正在审核，无法变更信息！");
                } else {
                    mDialog = new ColorDialog(this);
                    mDialog.setTitle("删除附件");
                    mDialog.setContentText("确定要删除" + getDeleteHint(2) + "吗？");
                    mDialog.setAnimationEnable(true)
                            .setColor(ContextCompat.getColor(this, R.color.white))
                            .setCancelable(true);
                    mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                            imgTwoBase = "";
                            mIvImageTwo.setImageResource(0);
                            if (ManageAgentUploadPicActivity.this.mType.equals("1")){
                                ManageAgentDetailActivity.imageList.remove("sfz_f");
                            }else {
                                ManageAgentDetailActivity.imageList.remove("jsk_f");
                            }
                            mIvDeleteTwo.setVisibility(View.GONE);
                            mIvImageTwo.setVisibility(View.GONE);
                            mIvAddTwo.setVisibility(View.VISIBLE);
                        }
                    }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }
                break;
            case R.id.iv_confirm:
                // While the information is under review, confirm only closes the screen.
                if (mState.equals("true")) {
                    finish();
                } else {
                    if (!mBusinessType.equals("所属商户")){
                        // A photo the server already holds counts as uploaded.
                        if (this.mType.equals("2")){
                            // Settlement card: the front photo is required, either as local Base64
                            // or as a non-empty server URL. The back is checked only while its
                            // card view is visible. In that case imgTwoBase "" with jsk_fPicture
                            // null shows the back-photo toast and keeps the screen open.
                            if (imgOneBase.isEmpty()&&TextUtils.isEmpty(jsk_zPicture)){
                                ToastUtil.ToastShort(mContext, "请上传结算卡正面照片！");
                            }else {
                                if (mCardTwo.getVisibility()==View.VISIBLE&&imgTwoBase.isEmpty()&&jsk_fPicture==null){
                                    ToastUtil.ToastShort(mContext, "请上传结算卡反面照片！");
                                }else {
                                    finish();
                                }
                            }
                        }else {
                            //判断上传附件是否齐全
                            boolean sdIsNull = false;
                            // Identity card: any attachment in ManageDetailInfoFragment.SdList of
                            // type qt with no image path blocks confirming, and the first such
                            // entry is named in the toast. The break inside the loop only leaves
                            // the loop, so the flag and the break below are needed to leave the
                            // switch without finishing.
                            for (int i = 0; i < ManageDetailInfoFragment.SdList.size(); i++) {
                                if (ManageDetailInfoFragment.SdList.get(i).getImgPath() == null) {
                                    if (ManageDetailInfoFragment.SdList.get(i).getMercImgType().equals("qt")) {
                                        ToastUtil.ToastShort(mContext, "请上传" + ManageDetailInfoFragment.SdList.get(i).getTypeName());
                                        sdIsNull = true;
                                        break;
                                    }
                                }
                            }
                            if (sdIsNull) {
                                break;
                            }
                            // Sets the shared flag that tells ManageDetailInfoFragment something
                            // changed, then closes; onDestroy then stores the photos.
                            ManageDetailInfoFragment.isUploadChange = true;
                            finish();
                        }
                    }else {
                        finish();
                    }
                }
                break;
        }
    }

    //获取删除照片的提示
    private String getDeleteHint(int i) {
        // Returns the delete-dialog name for slot 1 (front) or any other number (back) of the
        // current card kind. An unknown type returns an empty string, and a null mType throws.
        switch (mType) {
            case "1":
                if (i == 1) {
                    return "身份证正面照片";
                } else {
                    return "身份证反面照片";
                }
            case "2":
                if (i == 1) {
                    return "结算卡正面照片";
                } else {
                    return "结算卡反面照片";
                }
        }
        return "";
    }

    /**
     * 拍照
     */
    @SuppressLint("WrongConstant")
    private void takePhoto(int i) {
        // Recreates an empty tempImage.jpg in the external storage root and asks the camera to
        // write the full-size photo into it through EXTRA_OUTPUT; onActivityResult later reads it
        // back through imageUri. Every capture reuses this file, so each new photo replaces the
        // previous one. A failure to create the file is only logged, and the camera is started
        // anyway.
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
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, i);
    }

    /**
     * 选择图片
     */
    private void choicePhoto(int i) {

        // Recreates outputImage.jpg and opens a picker for any image type. The CHOICE branches of
        // onActivityResult read the picked image from the returned data URI rather than from
        // imageUri. A failure to create the file is ignored.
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
        startActivityForResult(intent, i);
    }

    /**
     * 压缩图片
     */
    private Bitmap compressBitmap(String url) {
        // Decodes in two passes: the first, with inJustDecodeBounds, reads only the size, and the
        // second decodes with a sample size that keeps both sides near 480 pixels or less. For
        // example, 1920x1080 gives widthScale ceil(4.0)=4 and heightScale ceil(2.25)=3, so the
        // larger value, 4, is used and the result is about 480x270. A 400x300 image keeps a sample
        // size of 1. A file that cannot be decoded gives scales of 0, so the size stays 1 and the
        // second decode returns null, which callers check.
        BitmapFactory.Options options = new BitmapFactory.Options();
        //不加载bitmap到内存中
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        int dw = 480;
        int dh = 480;
        int widthScale = 1;
        int heightScale = 1;

        widthScale = (int) Math.ceil(outWidth / (float) dw);
        heightScale = (int) Math.ceil(outHeight / (float) dh);
        options.inSampleSize = 1;
        if (widthScale > 1 || heightScale > 1) {
            if (widthScale > heightScale) {
                options.inSampleSize = widthScale;
            } else {
                options.inSampleSize = heightScale;
            }
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(url, options);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the camera code, handleImageOnKitkat returns at once if no data Intent comes back,
        // and otherwise ends in displayImage, which stores nothing for TAKE codes. The photo
        // itself is read from imageUri below.
        if (requestCode == IMAGE_ONE_TAKE) {
            handleImageOnKitkat(data, IMAGE_ONE_TAKE);
        }
        // The result code is not consulted. A cancelled capture still reaches the TAKE branches;
        // the file takePhoto created is then empty, compressBitmap returns null, and the method
        // returns with the slot unchanged.
        if (requestCode == IMAGE_ONE_TAKE) {
            try {
                // imageUri holds a file: URI, so it is converted to java.net.URI and then to a
                // File to get the plain path that compressBitmap needs.
                Bitmap bitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                if (bitmap == null) {
                    return;
                }
                imgOneBase = BitmapUtils.bitmapToBase64(bitmap);
                mIvDeleteOne.setVisibility(View.VISIBLE);
                mIvImageOne.setVisibility(View.VISIBLE);
                mIvAddOne.setVisibility(View.GONE);
                mIvImageOne.setImageBitmap(bitmap);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        // Gallery results are resolved from the returned data URI, not from imageUri.
        if (requestCode == IMAGE_ONE_CHOICE) {
            handleImageOnKitkat(data, IMAGE_ONE_CHOICE);
        }
        if (requestCode == IMAGE_TWO_TAKE) {
            try {
                Bitmap bitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                if (bitmap == null) {
                    return;
                }
                imgTwoBase = BitmapUtils.bitmapToBase64(bitmap);
                mIvDeleteTwo.setVisibility(View.VISIBLE);
                mIvImageTwo.setVisibility(View.VISIBLE);
                mIvAddTwo.setVisibility(View.GONE);
                mIvImageTwo.setImageBitmap(bitmap);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        if (requestCode == IMAGE_TWO_CHOICE) {
            handleImageOnKitkat(data, IMAGE_TWO_CHOICE);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitkat(Intent data, int code) {
        // A cancelled pick returns no data Intent, so the slot stays unchanged.
        if (data == null) {
            return;
        }
        String path = null;
        Uri uri = null;
        Uri uri1 = data.getData();
        uri = uri1;
        // Media-provider document ids look like "image:42"; the id is split at the colon into "42"
        // and queried as _id=42 against external images. Download documents carry either a direct
        // path after "raw:" (for example "raw:/x/a.jpg" gives "/x/a.jpg") or a numeric id appended
        // to the public downloads URI. A non-numeric id is only logged and leaves the path null.
        if (DocumentsContract.isDocumentUri(mContext, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);

            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                if (docId.startsWith("raw:")) {
                    path = docId.substring(4);
                } else {
                    try {
                        Uri contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"),
                                Long.valueOf(docId));
                        path = getImagePath(contentUri, null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (uri.getScheme() != null &&
                "content".equalsIgnoreCase(uri.getScheme())) {
            //content.类型，普通类型
            path = getImagePath(uri, null);
        }
        displayImage(path, code);
    }


    /**
     * 获取路径
     */
    private String getImagePath(Uri uri, String selection) {
        // Reads the DATA column of the first matching row. It returns null when the query gives no
        // cursor, no rows or no such column, and it closes any cursor it received.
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
     * 给相应的ImageView设置图片，并保存图片的Base64
     */
    private void displayImage(String imagePath, int i) {
        // A null path leaves the slot as it is without a message; a path that fails to decode
        // shows a toast instead.
        if (imagePath != null) {
            Bitmap bitmap = compressBitmap(imagePath);
            if (bitmap == null) {
                ToastUtil.ToastShort(mContext, "照片错误，请重新选择！");
                return;
            }
            String base64 = BitmapUtils.bitmapToBase64(bitmap);
            // Only the CHOICE codes store the Base64 and update the views; for any other code the
            // method returns before setting an image.
            if (i == IMAGE_ONE_CHOICE) {
                imgOneBase = base64;
            } else if (i == IMAGE_TWO_CHOICE) {
                imgTwoBase = base64;
            }
            ImageView imageView = null;
            if (i == IMAGE_ONE_CHOICE) {
                mIvDeleteOne.setVisibility(View.VISIBLE);
                mIvImageOne.setVisibility(View.VISIBLE);
                mIvAddOne.setVisibility(View.GONE);
                imageView = mIvImageOne;
            } else if (i == IMAGE_TWO_CHOICE) {
                mIvDeleteTwo.setVisibility(View.VISIBLE);
                mIvImageTwo.setVisibility(View.VISIBLE);
                mIvAddTwo.setVisibility(View.GONE);
                imageView = mIvImageTwo;
            } else {
                return;
            }
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Maps a request code, take or choice, to the image view of its slot; any other code gives
     * null.
     */
    private ImageView getView(int i) {
        switch (i) {
            case IMAGE_ONE_CHOICE:
            case IMAGE_ONE_TAKE:
                return mIvImageOne;
            case IMAGE_TWO_CHOICE:
            case IMAGE_TWO_TAKE:
                return mIvImageTwo;
        }
        return null;
    }

    @Override
    public void processBusinessWork(Activity mContext, JSONObject jsonObject, int requestCode, String... args) throws IOException, JSONException {

    }

    @Override
    public void requestData(int requestCode, String... args) throws Exception {

    }
}

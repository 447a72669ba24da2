/*
 * Lets the user view, add and delete attachment photos for one merchant, in one of three modes
 * chosen by the "type" extra: "sd" shows a grid built from mmImageList with a leading "qt" slot,
 * while "card" and "mobile" use fixed image slots. Camera shots are written to the file named by
 * imageUri, which is kept across recreation, and gallery picks come back as content URIs.
 * onActivityResult routes each result by request code through compressBitmap, or through
 * handleImageOnKitkat and displayImage, into addImg, which shows the picture and records its
 * base64 text. That text is not uploaded here: it goes into ManageDetailInfoFragment's static
 * SdList and imgList and the isUploadChange flag, which the confirm button reads. Changes are
 * blocked by checks on mBusinessType ("所属商户") and mState ("true") spread across the click handlers
 * and addImg.
 */
package com.cs.ldms.activity;

import android.Manifest;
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
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.ManageDetailInfoBean;
import com.cs.ldms.entity.ManageUploadInfoBean;
import com.cs.ldms.fragment.ManageDetailInfoFragment;
import com.cs.ldms.utils.BitmapUtils;
import com.cs.ldms.utils.ColorDialog;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs as a dialog-sized window, since onCreate narrows it to 95% of the display width. The three
 * modes share one layout: initView switches between the grid (mGridView) and the fixed slots
 * (mLlContent, mLlSecondInfo and the four cards) and sets their captions.
 */
public class ManageUploadPicActivity extends BaseActivity {

    @BindView(R.id.iv_confirm)
    TextView mIvConfirm;
    @BindView(R.id.iv_image_one)
    ImageView mIvImageOne;
    @BindView(R.id.iv_add_one)
    ImageView mIvAddOne;
    @BindView(R.id.iv_delete_one)
    ImageView mIvDeleteOne;
    @BindView(R.id.iv_image_two)
    ImageView mIvImageTwo;
    @BindView(R.id.iv_add_two)
    ImageView mIvAddTwo;
    @BindView(R.id.iv_delete_two)
    ImageView mIvDeleteTwo;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.grid_view)
    GridView mGridView;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.ll_second_info)
    LinearLayout mLlSecondInfo;
    @BindView(R.id.tv_three)
    TextView mTvThree;
    @BindView(R.id.info_three)
    CardView mInfoThree;
    @BindView(R.id.iv_image_three)
    ImageView mIvImageThree;
    @BindView(R.id.iv_delete_three)
    ImageView mIvDeleteThree;
    @BindView(R.id.tv_four)
    TextView mTvFour;
    @BindView(R.id.info_four)
    CardView mInfoFour;
    @BindView(R.id.iv_image_four)
    ImageView mIvImageFour;
    @BindView(R.id.iv_delete_four)
    ImageView mIvDeleteFour;
    @BindView(R.id.card_two)
    CardView mCardTwo;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    private Intent mIntent;
    private String mType;
    private String mData;
    /**
     * Grid data in "sd" mode: the server's image list parsed from mData, with a synthetic "qt"
     * entry inserted at index 0. Its path field is a marker. Empty or "1" means no image, so the
     * add button shows. "2" means a new picture whose base64 is in the base64 field. Any other
     * value is loaded as a URL.
     */
    private List<ManageDetailInfoBean.ResponseBean.ImageListBean> mmImageList;
    /**
     * Created only in "sd" mode. The grid's delete handler calls notifyDataSetInvalidated on it,
     * which redraws every cell.
     */
    private GridAdapter mAdapter;
    // 结算卡正面照片
    private String mJsyhk_zPicture;
    // 结算卡反面照片
    private String mJsyhk_fPicture;
    /**
     * Server ids of the two card photos. addImg puts the matching one into its field map as "id".
     */
    private long mJsyhk_zPictureID;
    private long mJsyhk_fPictureID;
    /**
     * Sent as "mercNum" by getState and addImg. initView replaces the initial "" with the
     * "mercNum" extra, which is null when the extra is absent.
     */
    private String mMercNum = "";
    // 状态
    private String mState = "";
    /**
     * File URI of the temp file passed to the camera as EXTRA_OUTPUT. onActivityResult decodes
     * that file. It is saved in onSaveInstanceState and restored in onCreate, so it survives if
     * the activity is recreated while the camera is open.
     */
    private Uri imageUri;
    private String currentPhotoName;
    /**
     * Grid cell whose add sheet was last used. The sheet's listener sets it, and setImg looks up
     * iv_img, iv_add and iv_delete inside it, so setImg needs it to be non-null.
     */
    private View tempConvertView = null;
    /**
     * Overwritten by every GridAdapter.getView call, so after drawing it refers to whichever cell
     * was drawn last.
     */
    GridAdapter.ViewHolder holder = null;
    /**
     * Grid row that setImg writes to. getView assigns it for each row it draws, and the add sheet
     * sets it again to the tapped row just before the camera or gallery starts, so the result
     * lands on that row.
     */
    public int addPosition = 0;
    /**
     * Front-card state: "" means no image, "1" means a server image whose URL is in
     * mJsyhk_zPicture, and anything else is the base64 of a new picture. The confirm check only
     * tests for "", and the large-view click falls back to the URL for "" or "1".
     */
    private String imgOneBase = "";
    /**
     * Back-card counterpart of imgOneBase, with the same "", "1" or base64 values. The confirm
     * check tests it only while mCardTwo is visible.
     */
    private String imgTwoBase = "";

    /**
     * Starts as the "mercId" extra. In "sd" mode initView replaces it with the first server
     * image's merc id, and the grid delete handler replaces it with the deleted row's id.
     */
    private String mMercId;
    /**
     * Set by GridAdapter.getView to the type of each row it draws, so it holds the last drawn
     * row's type. addImg sends it as "mercImgType" for request codes other than 1 and 2.
     */
    private String mMercImgType;
    private String mercImgType;
    private String mBusinessType;
    /**
     * Set from the row deleted in the grid. addImg sends it as "id" for grid pictures; because it
     * is joined with "", a null becomes the text "null".
     */
    private String mId;
    //request code
    private final int KH_TAKE = 0;
    /**
     * Request codes for startActivityForResult. Values overlap across groups: KH_CHOICE and
     * IMAGE_ONE_TAKE are both 1, so onActivityResult runs its code-1 blocks for either source.
     */
    private final int KH_CHOICE = 1;

    /**
     * Codes 1 to 8 serve the four fixed slots, camera then gallery for each. onActivityResult maps
     * the first two slots to addImg's slot codes 1 (front card) and 2 (back card). Slots three and
     * four only set their ImageView.
     */
    private final int IMAGE_ONE_TAKE = 1;
    private final int IMAGE_ONE_CHOICE = 2;

    private final int IMAGE_TWO_TAKE = 3;
    private final int IMAGE_TWO_CHOICE = 4;

    private final int IMAGE_THREE_TAKE = 5;
    private final int IMAGE_THREE_CHOICE = 6;

    private final int IMAGE_FOUR_TAKE = 7;
    private final int IMAGE_FOUR_CHOICE = 8;

    private CollectBusinessDetailActivity onDeleteImgListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_upload_pic);
        ButterKnife.bind(this);
        // Changes the window attributes in place before initView runs. Example: a 1080 px wide
        // display gives (int)(1080 * 0.95) = 1026 px.
        getWindow().getAttributes().width = ((int) ((double) getWindowManager().getDefaultDisplay().getWidth() * 0.95));
        if (savedInstanceState != null) {
            // Restores the camera target so a result delivered after recreation still finds its
            // file.
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        initView();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the first SdList entry (the "qt" slot when this screen filled the list) carries a
        // picked image in imgPath, the shared isUploadChange flag is left true on exit, even if
        // confirm was not pressed.
        if (ManageDetailInfoFragment.SdList.size() != 0) {
            if (ManageDetailInfoFragment.SdList.get(0).getImgPath() != null)
                ManageDetailInfoFragment.isUploadChange = true;
        }
    }

    @Override
    public void initView() {

        // All extras are read as Strings. mBusinessType and mState are later compared with equals
        // on the receiver, so those two must be present.
        mIntent = getIntent();
        mType = mIntent.getStringExtra("type");
        mData = mIntent.getStringExtra("imageList");
        mMercNum = mIntent.getStringExtra("mercNum");
        mMercId = mIntent.getStringExtra("mercId");
        mState = mIntent.getStringExtra("state");
        mBusinessType = mIntent.getStringExtra("businessType");
        // Any exception escaping the mode switch, including the NullPointerException that a null
        // "type" gives a String switch, is only logged. The card-image restore and the permission
        // check below still run.
        try {
            // 收单设置
            switch (mType) {
                case "sd":
                    mTopTitle.setText("收单设置附件");
                    mTvOne.setText("变更申请表");
                    mTvTwo.setText("签约协议1");
                    mTvThree.setText("签约协议2");
                    mTvFour.setText("签约协议3");
                    // "sd" uses only the grid: the fixed-slot container is hidden and the captions
                    // set above stay behind it.
                    mGridView.setVisibility(View.VISIBLE);
                    mLlContent.setVisibility(View.GONE);

                    try {
                        // Has its own try, so a bad or empty mData shows the "未查询到数据" toast
                        // instead of dropping to the outer catch.
                        ManageDetailInfoBean manageDetailInfoBean = new Gson().fromJson(mData, ManageDetailInfoBean.class);
                        // GridView
                        mmImageList = manageDetailInfoBean.getResponse().getImageList();
                        // Synthetic first cell for the "qt" attachment, labelled "变更申请表". Path "1"
                        // marks it as empty, so the grid shows an add button for it.
                        ManageDetailInfoBean.ResponseBean.ImageListBean bean = new ManageDetailInfoBean.ResponseBean.ImageListBean();
                        bean.setPath("1");
                        bean.setTypeName("变更申请表");
                        bean.setMercImgType("qt");
                        // The merc id is copied only when the server returned at least one image.
                        // With an empty list the synthetic entry keeps no merc id and mMercId
                        // keeps the extra's value.
                        if (mmImageList.size() != 0) {
                            bean.setMercId(mmImageList.get(0).getMercId());
                            mMercId = mmImageList.get(0).getMercId() + "";
                            mercImgType = "qt";
                        }
                        // Inserted at index 0, so list indexes here line up with grid positions.
                        // GridAdapter.getView reads SdList at the same positions.
                        mmImageList.add(0, bean);
                        // SdList is only extended when its size differs. Example: the server
                        // returns 3 images, so mmImageList has 4. An empty SdList gets all 4,
                        // while an SdList of 4 from an earlier visit is left alone and keeps its
                        // imgPath picks.
                        if (ManageDetailInfoFragment.SdList.size() != mmImageList.size()) {
                            ManageDetailInfoFragment.SdList.addAll(mmImageList);
                        }

                        mAdapter = new GridAdapter();
                        mGridView.setAdapter(mAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "未查询到数据");

                    }
                    break;
                case "mobile":
                    // Shows the second row but hides the third card with INVISIBLE, which keeps
                    // its space so the row layout does not shift.
                    mLlSecondInfo.setVisibility(View.VISIBLE);
                    mInfoThree.setVisibility(View.INVISIBLE);
                    mTopTitle.setText("移动支付设置附件");
                    mTvOne.setText("签约协议1");
                    mTvTwo.setText("签约协议2");
                    mTvThree.setText("签约协议3");
                    break;
                // 结算卡
                case "card":
                    // Card mode uses the fixed slots: the front photo in slot one, the back photo
                    // in slot two, and the second row is removed.
                    mLlSecondInfo.setVisibility(View.GONE);
                    mTopTitle.setText("结算信息附件");
                    mTvOne.setText("结算卡正面照片");
                    mTvTwo.setText("结算卡反面照片");
                    mGridView.setVisibility(View.GONE);
                    mLlContent.setVisibility(View.VISIBLE);

                    // Unlike "sd" there is no inner try. A bad mData goes to the outer catch,
                    // which leaves the captions already set.
                    ManageDetailInfoBean manageDetailInfoBean = new Gson().fromJson(mData, ManageDetailInfoBean.class);
                    ManageDetailInfoBean.ResponseBean responseBean = manageDetailInfoBean.getResponse();
                    mJsyhk_zPicture = responseBean.getJsyhk_zPicture();
                    // Uses "1" as a marker for an existing server image, so the confirm check
                    // accepts the front side without a new picture.
                    imgOneBase = TextUtils.isEmpty(mJsyhk_zPicture) ? "" : "1";
                    mJsyhk_zPictureID = responseBean.getJsyhk_zPictureID();
                    mJsyhk_fPicture = responseBean.getJsyhk_fPicture();
                    mJsyhk_fPictureID = responseBean.getJsyhk_fPictureID();
                    // Tests only for null, so an empty back-picture string still shows mCardTwo.
                    // When the card is hidden, the confirm check does not require a back photo.
                    if (mJsyhk_fPicture == null) {
                        imgTwoBase = "";
                        mCardTwo.setVisibility(View.INVISIBLE);
                    } else {
                        imgTwoBase = "1";
                        mCardTwo.setVisibility(View.VISIBLE);
                        Glide.with(mContext).
                                load(mJsyhk_fPicture).
                                placeholder(R.drawable.temp_img).into(mIvImageTwo);
                    }
                    // 结算卡正面照片
                    if (TextUtils.isEmpty(mJsyhk_zPicture)) {
                        // No front photo yet: only the add button is shown, and the image view is
                        // removed from layout.
                        mIvDeleteOne.setVisibility(View.INVISIBLE);
                        mIvImageOne.setVisibility(View.GONE);
                        mIvAddOne.setVisibility(View.VISIBLE);
                    } else {
                        Glide.with(mContext).
                                load(mJsyhk_zPicture).
                                placeholder(R.drawable.temp_img).into(mIvImageOne);
                    }
                    // Delete icons appear only for "直属商户" when mState is not "true", and only on a
                    // side that has a server picture. Every other case hides both with GONE.
                    if (mBusinessType.equals("直属商户")) {
                        if (!mState.equals("true")) {
                            if (TextUtils.isEmpty(mJsyhk_zPicture)) {
                                mIvDeleteOne.setVisibility(View.INVISIBLE);
                            } else {
                                mIvDeleteOne.setVisibility(View.VISIBLE);
                            }
                            // 结算卡反面照片
                            if (TextUtils.isEmpty(mJsyhk_fPicture)) {
                                mIvDeleteTwo.setVisibility(View.INVISIBLE);
                            } else {
                                mIvDeleteTwo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mIvDeleteOne.setVisibility(View.GONE);
                            mIvDeleteTwo.setVisibility(View.GONE);
                        }
                    } else {
                        mIvDeleteOne.setVisibility(View.GONE);
                        mIvDeleteTwo.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Restores card pictures picked earlier and still held in the static imgList, whose path
        // fields hold base64. Each matching entry overwrites the view, so for several entries of
        // one type the last one shows. A front entry also replaces imgOneBase with its base64.
        if (ManageDetailInfoFragment.imgList.size() != 0) {
            for (int i = 0; i < ManageDetailInfoFragment.imgList.size(); i++) {
                ManageUploadInfoBean.ImageListBean imageListBean = ManageDetailInfoFragment.imgList.get(i);
                if (imageListBean.getMercImgType().equals("jsyhk_z")) {
                    imgOneBase = imageListBean.getPath();
                    mIvImageOne.setVisibility(View.VISIBLE);
                    mIvDeleteOne.setVisibility(View.VISIBLE);
                    mIvImageOne.setImageBitmap(BitmapUtils.base64ToBitmap(imageListBean.getPath()));
                    // The base64 is decoded twice: once for setImageBitmap, and once to re-encode
                    // as PNG bytes for Glide, whose load then replaces the bitmap set just before.
                    ByteArrayOutputStream bitmapByte = new ByteArrayOutputStream();
                    BitmapUtils.base64ToBitmap(imageListBean.getPath()).compress(Bitmap.CompressFormat.PNG, 100, bitmapByte);
                    byte[] bitmapByteArray = bitmapByte.toByteArray();
                    Glide.with(ManageUploadPicActivity.this)
                            .load(bitmapByteArray).into(mIvImageOne);
                } else if (imageListBean.getMercImgType().equals("jsyhk_f")) {

                    mIvDeleteTwo.setVisibility(View.VISIBLE);
                    mIvImageTwo.setVisibility(View.VISIBLE);
                    mIvImageTwo.setImageBitmap(BitmapUtils.base64ToBitmap(imageListBean.getPath()));
                    ByteArrayOutputStream bitmapByte = new ByteArrayOutputStream();
                    BitmapUtils.base64ToBitmap(imageListBean.getPath()).compress(Bitmap.CompressFormat.PNG, 100, bitmapByte);
                    byte[] bitmapByteArray = bitmapByte.toByteArray();
                    Glide.with(ManageUploadPicActivity.this)
                            .load(bitmapByteArray).into(mIvImageTwo);
                }
            }
        }

        // The permission check runs 300 ms after view setup. The camera permission is requested
        // first, and a refusal closes the screen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                checkPermission();
            }
        }, 300);
    }

    /**
     * Asks the server whether this merchant's update state allows changes and stores the answer in
     * mState. Elsewhere "true" blocks edits with the "信息正在审核" (under review) toast.
     */
    private void getState() {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        // The request body is JSON of agentNum (the stored "user" value, default "") and mercNum,
        // 3DES-encoded by Des3Util and sent as the "requestData" form field.
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("mercNum", mMercNum);
        String getStateStr = new Gson().toJson(map);
        try {

            OkGo.post(URLManager.BASE_URL + "pmsmerchantinfo/checkMercUpdateState.action")
                    .params("requestData", Des3Util.encode(getStateStr))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The dialog is dismissed before parsing, so it closes even if the
                            // body cannot be read.
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The reply is JSON whose "responseData" string is itself
                                // Des3Util-encoded JSON. Its "response" field is the state.
                                s = jsonObject.getString("responseData");
                                s = Des3Util.decode(s);

                                JSONObject jsonResponse = new JSONObject(s);
                                String state = jsonResponse.getString("response");
                                // mState only changes when both parses and the decode succeed.
                                // Otherwise the exception is logged and the earlier value stays.
                                mState = state;
                                LogUtils.d(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // Network or HTTP failures close the dialog and show "服务器异常", leaving
                            // mState unchanged.
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(OkGo.getContext(),"服务器异常");
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a new picture in the grid cell held by tempConvertView and records it on row
     * addPosition. requestCode is not used. Callers must have set tempConvertView and addPosition,
     * which the cell's add sheet does before starting the camera or gallery.
     */
    public void setImg(String imgBase, int requestCode) {
        ImageView mIvImg = (ImageView) tempConvertView.findViewById(R.id.iv_img);
        ImageView mIvAdd = (ImageView) tempConvertView.findViewById(R.id.iv_add);
        ImageView mIvDelete = (ImageView) tempConvertView.findViewById(R.id.iv_delete);
        mIvDelete.setVisibility(View.VISIBLE);
        mIvAdd.setVisibility(View.GONE);
        mIvImg.setVisibility(View.VISIBLE);
        // Path "2" tells GridAdapter.getView to draw this row from its base64 field, and tells the
        // large-view click to pass that base64.
        mmImageList.get(addPosition).setPath("2");
        mmImageList.get(addPosition).setBase64(imgBase);
        // Matches by mercImgType rather than index, so every SdList entry of that type gets the
        // base64 in imgPath. GridAdapter.getView prefers imgPath over path, and the confirm check
        // reads it.
        for (int i = 0; i < ManageDetailInfoFragment.SdList.size(); i++) {
            //判断更改前和更改后的merc类型是否相等
            if (ManageDetailInfoFragment.SdList.get(i).getMercImgType().equals(mmImageList.get(addPosition).getMercImgType())) {
                //更改该position 对应的type的新图片
                ManageDetailInfoFragment.SdList.get(i).setImgPath(imgBase);
                System.out.println(ManageDetailInfoFragment.SdList.get(i).getMercImgType());
                System.out.println(mmImageList.get(addPosition).getMercImgType());
            }

        }
        // The decoded bitmap is shown at once and then replaced by Glide loading the same image as
        // PNG bytes.
        mIvImg.setImageBitmap(BitmapUtils.base64ToBitmap(imgBase));
        ByteArrayOutputStream bitmapByte = new ByteArrayOutputStream();
        BitmapUtils.base64ToBitmap(imgBase).compress(Bitmap.CompressFormat.PNG, 100, bitmapByte);
        byte[] bitmapByteArray = bitmapByte.toByteArray();
        Glide.with(ManageUploadPicActivity.this)
                .load(bitmapByteArray).into(mIvImg);

    }

    /**
     * Central sink for new pictures. imgBase is base64 text, and requestCode is a slot code, not
     * an activity request code: 1 is the front card, 2 the back card, and any other value a grid
     * row. Callers have already stored imgOneBase or imgTwoBase before calling.
     */
    private void addImg(final String imgBase, final int requestCode) {

        // "所属商户" merchants cannot change attachments, so the picture is dropped and only a toast
        // is shown.
        if (mBusinessType.equals("所属商户")) {
            ToastUtil.ToastShort(mContext, "非直属商户无法变更信息!");
            return;
        }
        // While mState is "true" the picture is dropped with the under-review toast.
        if (!mState.equals("true")) {
            Map<String, String> map = new HashMap<>();
            map.put("agentNum", BaseApplication.get("user", ""));
            map.put("mercNum", mMercNum);
            // Card sides are recorded in the static imgList only in "card" mode, where initView
            // reads them back on the next visit. This appends without removing an older entry of
            // the same type, and the later one wins on restore.
            if (requestCode == 1) {
                map.put("id", mJsyhk_zPictureID + "");
                map.put("mercId", mMercId);
                map.put("mercImgType", "jsyhk_z");
                ManageUploadInfoBean.ImageListBean imageListBean = new ManageUploadInfoBean.ImageListBean();
                imageListBean.setMercImgType("jsyhk_z");
                imageListBean.setPath(imgBase);
                if (mType.equals("card")) {
                    ManageDetailInfoFragment.imgList.add(imageListBean);
                }
            } else if (requestCode == 2) {
                map.put("id", mJsyhk_fPictureID + "");
                map.put("mercId", mMercId);
                map.put("mercImgType", "jsyhk_f");
                ManageUploadInfoBean.ImageListBean imageListBean = new ManageUploadInfoBean.ImageListBean();
                imageListBean.setMercImgType("jsyhk_f");
                imageListBean.setPath(imgBase);
                if (mType.equals("card")) {
                    ManageDetailInfoFragment.imgList.add(imageListBean);
                }
            } else {
                // Grid pictures take id, merc id and type from the fields last set by the grid's
                // delete handler and getView.
                map.put("id", mId + "");
                map.put("mercId", mMercId);
                map.put("mercImgType", mMercImgType);
            }
            // "card" and "mobile" update the fixed slots directly. For any other slot code in
            // those modes nothing is shown.
            if (!mType.equals("sd")) {
                if (requestCode == 1) {
                    mIvImageOne.setVisibility(View.VISIBLE);
                    mIvAddOne.setVisibility(View.GONE);
                    mIvDeleteOne.setVisibility(View.VISIBLE);
                    mIvImageOne.setImageBitmap(BitmapUtils.base64ToBitmap(imgBase));
                } else if (requestCode == 2) {
                    mIvDeleteTwo.setVisibility(View.VISIBLE);
                    mIvImageTwo.setVisibility(View.VISIBLE);
                    mIvAddTwo.setVisibility(View.GONE);
                    mIvImageTwo.setImageBitmap(BitmapUtils.base64ToBitmap(imgBase));
                }
            } else {
                // In "sd" mode every slot code ends in setImg, which draws into the grid cell last
                // opened for adding.
                setImg(imgBase, requestCode);
            }

        } else {
            ToastUtil.ToastShort(mContext, "信息正在审核，无法变更！");

        }

    }

    /**
     * Asks only for CAMERA here with permission request code 0. Storage is requested in
     * onRequestPermissionsResult once the camera is granted. These codes are separate from the
     * activity result codes.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //权限均已授予
        } else {
            //申请相机权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result (request cancelled) counts as a refusal, and the screen closes, because
        // every picture path needs the camera or a file on external storage.
        if (requestCode == 0) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.ToastShort(mContext, "请先授予相机权限");
                finish();
            } else {
                //如果camera同意，在判断存储权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //申请STORE
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        }
        //存储权限被拒绝
        if (requestCode == 1 && (grantResults.length == 0 || grantResults[0] == -1)) {
            // -1 is PackageManager.PERMISSION_DENIED. A denied or cancelled storage request closes
            // the screen.
            ToastUtil.ToastShort(mContext, "请先授予SD卡权限!");
            finish();
        }
    }

    /**
     * Dispatcher for the fixed slots and the confirm button. Grid cells get their own listeners in
     * GridAdapter.getView.
     */
    @OnClick({R.id.iv_confirm, R.id.iv_add_one, R.id.iv_add_two, R.id.iv_image_one, R.id.iv_image_two, R.id.iv_image_three, R.id.iv_image_four, R.id.iv_delete_one, R.id.iv_delete_two, R.id.iv_delete_three, R.id.iv_delete_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_confirm:
                // When edits are blocked, confirm just closes without checks and leaves the shared
                // flags as they were.
                if (mState.equals("true")) {
                    finish();
                } else if (mBusinessType.equals("所属商户")) {
                    finish();
                } else {
                    // "card": the front side must be non-empty, and "1" (a server image) counts.
                    // The back side is required only while mCardTwo is visible.
                    if (mType.equals("card")) {
                        if (imgOneBase.isEmpty()) {
                            ToastUtil.ToastShort(mContext, "请上传结算卡正面照片！");
                        } else if (mCardTwo.getVisibility() == View.VISIBLE && imgTwoBase.isEmpty()) {
                            ToastUtil.ToastShort(mContext, "请上传结算卡反面照片！");
                        } else {
                            finish();
                        }
                    } else {
                        // 收单设置,移动设置
                        for (int j = 0; j < ManageDetailInfoFragment.SdList.size(); j++) {
                            // Only "qt" entries are mandatory. The name in the toast comes from
                            // the same SdList entry.
                            if (ManageDetailInfoFragment.SdList.get(j).getImgPath() == null && ManageDetailInfoFragment.SdList.get(j).getMercImgType().equals("qt")) {
                                ToastUtil.ToastShort(mContext, "请上传" + ManageDetailInfoFragment.SdList.get(j).getTypeName());
                                return;
                            }
                        }
                        // The flag is raised only after every "qt" entry has an imgPath. Closing
                        // by other paths leaves it to onDestroy.
                        ManageDetailInfoFragment.isUploadChange = true;
                        finish();
                    }
                }
                break;
            // 签约协议1
            case R.id.iv_add_one:
                // Each add button offers a bottom sheet: item 0 is the camera and item 1 the
                // gallery. The request code passed tells onActivityResult which slot the result
                // belongs to.
                if (mBusinessType.equals("所属商户")) {
                    ToastUtil.ToastShort(mContext, "非直属商户无法变更信息!");
                } else {
                    if (!mState.equals("true")) {
                        new QMUIBottomSheet.BottomListSheetBuilder(this)
                                .addItem("拍照")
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
                                }).build().show();
                    } else {
                        ToastUtil.ToastShort(mContext, "信息正在审核，无法变更信息！");

                    }
                }

                break;
            // 签约协议2
            case R.id.iv_add_two:
                if (mBusinessType.equals("所属商户")) {
                    ToastUtil.ToastShort(mContext, "非直属商户无法变更信息!");
                } else {
                    if (!mState.equals("true")) {
                        new QMUIBottomSheet.BottomListSheetBuilder(this)
                                .addItem("拍照")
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
                                }).build().show();
                    } else {
                        ToastUtil.ToastShort(mContext, "信息正在审核，无法变更信息！");

                    }
                }

                break;
            // The business type is not checked here. The delete icons are hidden for other
            // merchant types, so the icon is the gate.
            case R.id.iv_delete_one:
                if (mState.equals("true")) {
                    ToastUtil.ToastShort(mContext, "信息正在审核，无法变更信息！");
                } else {
                    // 直接删除
                    mDialog = new ColorDialog(this);
                    mDialog.setTitle("删除附件");
                    mDialog.setContentText("确定要删除" + getDeleteHint(1) + "吗？")
                            .setAnimationEnable(true)
                            .setColor(ContextCompat.getColor(ManageUploadPicActivity.this, R.color.white))
                            .setCancelable(true);
                    mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                            // Clearing imgOneBase makes confirm ask for a new front photo.
                            // removeCardImg drops every pending front entry from the static list
                            // so initView will not restore it.
                            imgOneBase = "";
                            removeCardImg("jsyhk_z");
                            mIvDeleteOne.setVisibility(View.GONE);
                            mIvImageOne.setImageResource(0);
                            mIvImageOne.setVisibility(View.GONE);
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
                    mDialog.setContentText("确定要删除" + getDeleteHint(2) + "吗？")
                            .setAnimationEnable(true)
                            .setColor(ContextCompat.getColor(ManageUploadPicActivity.this, R.color.white))
                            .setCancelable(true);
                    mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                            imgTwoBase = "";
                            removeCardImg("jsyhk_f");
                            mIvImageTwo.setImageResource(0);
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
            // Slots three and four only clear their ImageView. No state check is made and nothing
            // shared is changed.
            case R.id.iv_delete_three:
                mDialog = new ColorDialog(this);
                mDialog.setTitle("删除附件");
                mDialog.setContentText("确定要删除" + getDeleteHint(3) + "吗？")
                        .setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(ManageUploadPicActivity.this, R.color.white))
                        .setCancelable(true);
                mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                        mIvImageThree.setImageResource(0);
                    }
                }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();

                break;
            case R.id.iv_delete_four:
                mDialog = new ColorDialog(this);
                mDialog.setTitle("删除附件");
                mDialog.setContentText("确定要删除" + getDeleteHint(4) + "吗？")
                        .setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(ManageUploadPicActivity.this, R.color.white))
                        .setCancelable(true);
                mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                        mIvImageFour.setImageResource(0);
                    }
                }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();

                break;
            // 签约协议1查看大图
            case R.id.iv_image_one:
                // For the large view, pending front pictures in imgList take priority. The loop
                // overwrites the extra, so the last "jsyhk_z" entry wins. If imgList is non-empty
                // but has no front entry, no "url" extra is set.
                Intent intentPhotoOne = new Intent(mContext, PhotoActivity.class);
                if (ManageDetailInfoFragment.imgList.size() != 0) {
                    for (int i = 0; i < ManageDetailInfoFragment.imgList.size(); i++) {
                        if (ManageDetailInfoFragment.imgList.get(i).getMercImgType().equals("jsyhk_z")) {
                            intentPhotoOne.putExtra("url", ManageDetailInfoFragment.imgList.get(i).getPath());
                        }
                    }
                } else {
                    // Without pending entries, "1" or "" falls back to the server URL, and any
                    // other value is passed as base64 text.
                    intentPhotoOne.putExtra("url", imgOneBase.equals("1") || imgOneBase.isEmpty() ? mJsyhk_zPicture : imgOneBase);
                }
                startActivity(intentPhotoOne);
                break;
            // 签约协议2查看大图
            case R.id.iv_image_two:
                Intent intentPhotoTwo = new Intent(mContext, PhotoActivity.class);
                // Unlike the front side, the back side does not consult imgList and only uses
                // imgTwoBase or the server URL.
                intentPhotoTwo.putExtra("url", imgTwoBase.equals("1") || imgTwoBase.isEmpty() ? mJsyhk_fPicture : imgTwoBase);
                startActivity(intentPhotoTwo);
                break;
            // 签约协议3选取图片
            case R.id.iv_image_three:
                // Slots three and four open the sheet without a business-type or state check.
                // Their results only set the ImageView.
                new QMUIBottomSheet.BottomListSheetBuilder(this)
                        .addItem("拍照")
                        .addItem("从图库选取")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {

                                dialog.dismiss();
                                switch (position) {
                                    case 0:
                                        takePhoto(IMAGE_THREE_TAKE);
                                        break;
                                    case 1:
                                        choicePhoto(IMAGE_THREE_CHOICE);
                                        break;
                                }

                            }
                        }).build().show();
                break;
            // 签约协议4选取图片
            case R.id.iv_image_four:
                new QMUIBottomSheet.BottomListSheetBuilder(this)
                        .addItem("拍照")
                        .addItem("从图库选取")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {

                                dialog.dismiss();
                                switch (position) {
                                    case 0:
                                        takePhoto(IMAGE_FOUR_TAKE);
                                        break;
                                    case 1:
                                        choicePhoto(IMAGE_FOUR_CHOICE);
                                        break;
                                }

                            }
                        }).build().show();
                break;
        }
    }

    /**
     * 返回删除提示中的附件名称
     */
    private String getDeleteHint(int requestCode) {
        String typeName = "";
        // Maps a slot number and mode to the caption named in the delete prompt. Example: slot 2
        // in "sd" gives "签约协议1", and slot 2 in "mobile" gives "签约协议2". For slot 1 an unknown mode
        // leaves "", and numbers outside 1 to 4 also return "".
        switch (requestCode) {
            case 1:
                if ("card".equals(mType)) {
                    typeName = "结算卡正面照片";
                } else if ("sd".equals(mType)) {
                    typeName = "变更申请表";
                } else if ("mobile".equals(mType)) {
                    typeName = "签约协议1";
                }
                break;
            case 2:
                if ("card".equals(mType)) {
                    typeName = "结算卡反面照片";
                } else if ("sd".equals(mType)) {
                    typeName = "签约协议1";
                } else {
                    typeName = "签约协议2";
                }
                break;
            case 3:
                if ("card".equals(mType)) {
                    typeName = "结算卡反面照片";
                } else if ("sd".equals(mType)) {
                    typeName = "签约协议2";
                } else {
                    typeName = "签约协议3";
                }
                break;
            case 4:
                if ("card".equals(mType)) {
                    typeName = "结算卡反面照片";
                } else if ("sd".equals(mType)) {
                    typeName = "签约协议3";
                } else {
                    typeName = "签约协议2";
                }
                break;
        }

        return typeName;
    }

    /**
     * Shared by the four fixed-slot delete prompts, and reassigned on each click. The grid uses
     * its own local dialog.
     */
    ColorDialog mDialog;

    /**
     * Removes every entry of the given card side from the static imgList, in card mode.
     */
    private void removeCardImg(String mercImgType) {
        if (!mType.equals("card")) {
            return;
        }
        // Walks backwards so remove(i) never shifts an entry that has not been checked yet.
        // Example: for [z, f, z], the loop removes index 2 and then index 0, leaving [f].
        for (int i = ManageDetailInfoFragment.imgList.size() - 1; i >= 0; i--) {
            if (ManageDetailInfoFragment.imgList.get(i).getMercImgType().equals(mercImgType)) {
                ManageDetailInfoFragment.imgList.remove(i);
            }
        }
    }

    private void takePhoto(int requestCode) {
        // tempImage.jpg sits in the external storage root. It is deleted and recreated empty, so
        // if the camera writes nothing the decode yields null and onActivityResult returns early.
        // A failed createNewFile is only logged.
        File outputImage = new File(Environment.getExternalStorageDirectory(),
                "tempImage" + ".jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Stored in the field because the result Intent does not carry the path. onActivityResult
        // turns this file URI back into a path.
        imageUri = Uri.fromFile(outputImage);
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, requestCode);
    }

    private void choicePhoto(int requestCode) {
        // Prepares outputImage.jpg and points imageUri at it the same way as takePhoto. The
        // gallery result itself is read from data.getData() in handleImageOnKitkat.
        File outputImage = new File(Environment.getExternalStorageDirectory(),
                "outputImage" + ".jpg");
        if (outputImage.exists()) {
            outputImage.delete();
        }
        try {
            outputImage.createNewFile();
        } catch (IOException e) {
        }
        imageUri = Uri.fromFile(outputImage);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);//打开相册
        intent.setType("image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, requestCode);
    }

    private Bitmap compressBitmap(String cameraPath) {
        // Two passes: the first reads only the image size, so decodeFile returns null and fills
        // outWidth and outHeight; the second decodes with a sample size that brings the larger
        // ratio to about 480 px. An unreadable file makes the second decode return null, and
        // callers test for that.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;                           //不真正创建bitmap，不占用内存
        Bitmap stateBitmap = BitmapFactory.decodeFile(cameraPath, options);
        float boardWidth = options.outWidth;
        float boardHeight = options.outHeight;
        // Example: a 3000 x 4000 photo gives widthRatio ceil(6.25) = 7 and heightRatio ceil(8.33)
        // = 9, so sampleSize is 9. The decoder may round that down to a power of two (8), giving
        // about 375 x 500.
        int widthRatio = (int) Math.ceil(boardWidth / 480);       //我们需要的宽度非常小
        int heightRatio = (int) Math.ceil(boardHeight / 480);
        int sampleSize = 1;
        if (widthRatio > 1 || heightRatio > 1) {
            if (widthRatio > heightRatio) {
                sampleSize = widthRatio;
            } else {
                sampleSize = heightRatio;
            }
        }
        // At or below 480 px on both sides both ratios are at most 1, so the image is decoded at
        // full size.
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;             //真正创建bitmap
        stateBitmap = BitmapFactory.decodeFile(cameraPath, options);
        return stateBitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch relies on the result itself rather than resultCode. A cancelled capture
        // leaves the empty temp file, which decodes to null and returns; a cancelled pick gives
        // null data, which handleImageOnKitkat ignores.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == KH_TAKE) {
            // 收单设置拍照
            try {
                Bitmap bitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                if (bitmap == null) {
                    return;
                }
                addImg(BitmapUtils.bitmapToBase64(bitmap), KH_TAKE);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        // Code 1 is both KH_CHOICE and IMAGE_ONE_TAKE, so the gallery handler runs first and
        // returns at once when data is null. For a grid pick it ends in addImg with code 0. The
        // camera block below then decodes the file at imageUri.
        if (requestCode == IMAGE_ONE_TAKE) {
            // 收单设置从相册选取（与结算卡正面照拍照共用请求码）
            handleImageOnKitkat(data, IMAGE_ONE_TAKE);
        }
        if (requestCode == IMAGE_ONE_TAKE) {
            // 结算卡正面照拍照
            try {
                // imgOneBase is set before addImg runs, so it holds the new base64 even when
                // addImg refuses the change.
                Bitmap bitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                if (bitmap == null) {
                    return;
                }
                imgOneBase = BitmapUtils.bitmapToBase64(bitmap);
                addImg(imgOneBase, IMAGE_ONE_TAKE);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        if (requestCode == IMAGE_ONE_CHOICE) {
            // 结算卡正面照从相册选取
            handleImageOnKitkat(data, IMAGE_ONE_CHOICE);
        }
        if (requestCode == IMAGE_TWO_TAKE) {
            // 结算卡反面照拍照
            try {
                Bitmap bitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                if (bitmap == null) {
                    return;
                }
                imgTwoBase = BitmapUtils.bitmapToBase64(bitmap);
                // The activity code 3 is translated to addImg's slot code 2, the back card.
                addImg(imgTwoBase, 2);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        if (requestCode == IMAGE_TWO_CHOICE) {
            // 结算卡反面照从相册选取
            handleImageOnKitkat(data, IMAGE_TWO_CHOICE);
        }
        if (requestCode == IMAGE_THREE_TAKE) {
            try {
                Bitmap bitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                if (bitmap == null) {
                    return;
                }
                // Slots three and four keep only the bitmap in the view. No base64 is stored and
                // nothing shared changes.
                mIvImageThree.setImageBitmap(bitmap);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        if (requestCode == IMAGE_THREE_CHOICE) {
            // 签约协议3从相册选取
            handleImageOnKitkat(data, IMAGE_THREE_CHOICE);
        }
        if (requestCode == IMAGE_FOUR_TAKE) {
            // 签约协议4拍照
            try {
                Bitmap bitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                if (bitmap == null) {
                    return;
                }
                mIvImageFour.setImageBitmap(bitmap);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        if (requestCode == IMAGE_FOUR_CHOICE) {
            // 签约协议4从相册选取
            handleImageOnKitkat(data, IMAGE_FOUR_CHOICE);
        }
    }

    @TargetApi(19)
    private void handleImageOnKitkat(Intent data, int requestCode) {
        // Turns a gallery result into a file path. A media document id such as "image:1234"
        // becomes the query "_id=1234" on external images. A downloads id is appended to the
        // public downloads URI. A plain content URI is queried directly. Other URIs leave
        // imagePath null.
        if (data == null) {
            return;
        }
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(mContext, uri)) {
            //如果是document类型的uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            // A media document id looks like "type:number", and the part after the colon is the
            // row id. A downloads document id that is not numeric leaves imagePath null.
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                //媒体库中的文档
                String id = docId.split(":")[1];     //解析数字格式的id
                // Builds the selection by string concatenation with the id taken from the document
                // id.
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                //下载目录中的文档
                try {
                    Uri contentUrl = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUrl, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        }
        // displayImage does nothing when imagePath is null, so an unresolvable pick is dropped
        // without a message.
        displayImage(imagePath, requestCode);
    }

    /**
     * Returns the DATA column of the first row, or null for a null cursor, an empty result or a
     * missing column. The cursor is closed on every path that opened it.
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

    private void displayImage(final String imagePath, int requestCode) {
        // A path that does not decode gets the "照片错误" toast and stops. Slots three and four only
        // set their view. Other codes are base64-encoded and sent to addImg.
        if (imagePath != null) {
            Bitmap bitmap = compressBitmap(imagePath);
            if (bitmap == null) {
                ToastUtil.ToastShort(mContext, "照片错误，请重新选择！");
                return;
            }
            // getView maps the code to mIvImageThree or mIvImageFour. Here it is only reached with
            // these two codes, so it never returns null on this path.
            if (requestCode == IMAGE_THREE_CHOICE || requestCode == IMAGE_FOUR_CHOICE) {
                getView(requestCode).setImageBitmap(bitmap);
                return;
            }
            // 图片非空判断结束
            String imgBase = BitmapUtils.bitmapToBase64(bitmap);

            // Stores the side's base64 before addImg, just as the camera branches do.
            if (requestCode == IMAGE_ONE_CHOICE) {
                // 结算卡正面照
                imgOneBase = imgBase;
            } else if (requestCode == IMAGE_TWO_CHOICE) {
                // 结算卡反面照
                imgTwoBase = imgBase;
            }

            // Converts the activity code to addImg's slot code: 2 (front gallery) becomes 1 and 4
            // (back gallery) becomes 2. Anything else becomes 0, which in "sd" mode means the grid
            // row at addPosition. Example: a grid gallery pick arrives as 1 and becomes 0.
            int type = 0;
            if (requestCode == IMAGE_ONE_CHOICE) {
                type = 1;
            } else if (requestCode == IMAGE_TWO_CHOICE) {
                type = 2;
            }
            // 添加图片
            if (requestCode == IMAGE_TWO_CHOICE) {
                addImg(imgBase, 2);
            } else {
                addImg(imgBase, type);
            }
        }
    }

    private ImageView getView(int requestCode) {
        // Each camera code falls through to its gallery code, so both give the same slot view.
        switch (requestCode) {
            case IMAGE_ONE_TAKE:
                // 结算卡正面照拍照
            case IMAGE_ONE_CHOICE:
                // 结算卡正面照从相册选取
                return mIvImageOne;
            case IMAGE_TWO_TAKE:
                // 结算卡反面照拍照
            case IMAGE_TWO_CHOICE:
                // 结算卡反面照从相册选取
                return mIvImageTwo;
            case IMAGE_THREE_TAKE:
                // 签约协议3拍照
            case IMAGE_THREE_CHOICE:
                // 签约协议3从相册选取
                return mIvImageThree;
            case IMAGE_FOUR_TAKE:
                // 签约协议4拍照
            case IMAGE_FOUR_CHOICE:
                // 签约协议4从相册选取
                return mIvImageFour;
        }
        // Codes outside 1 to 8, including KH_TAKE (0), have no fixed slot view.
        return null;
    }

    /**
     * Adapter over mmImageList for the "sd" grid. It reads SdList at the same positions, so SdList
     * must have at least as many entries as mmImageList.
     */
    public class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Throws if mmImageList is null, which happens when "sd" parsing failed before
            // assignment but the adapter is still used.
            return mmImageList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself (boxed) rather than the entry. getItemId returns 0 for
            // every row.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a fresh cell on every call and ignores convertView, so each cell has its
            // own views and listeners that capture its position.
            final View view = View.inflate(mContext, R.layout.photo_grid_item, null);
            holder = new ViewHolder();
            holder.iv_img = (ImageView) view.findViewById(R.id.iv_img);
            holder.iv_add = (ImageView) view.findViewById(R.id.iv_add);
            holder.iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.root_view = view.findViewById(R.id.root_view);
            view.setTag(holder);
            DisplayMetrics dm = new DisplayMetrics();
            ManageUploadPicActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            // Square images half the screen width wide. Example: 1080 px width gives 540 x 540.
            int itemWidth = screenWidth / 2;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;
            holder.iv_img.setLayoutParams(layoutParams);
            holder.iv_add.setLayoutParams(layoutParams);
            // root_view is shown only in the last cell.
            if (position == mmImageList.size() - 1) {
                holder.root_view.setVisibility(View.VISIBLE);
            } else {
                holder.root_view.setVisibility(View.GONE);
            }
            // First pass from the path marker: empty or "1" shows the add button, and any other
            // value shows the image. The delete icon appears only for "直属商户" when mState is not
            // "true".
            String url = mmImageList.get(position).getPath();
            if (TextUtils.isEmpty(url) || url.equals("1")) {
                holder.iv_add.setVisibility(View.VISIBLE);
                holder.iv_delete.setVisibility(View.GONE);
                holder.iv_img.setVisibility(View.GONE);
            } else {
                holder.iv_add.setVisibility(View.GONE);
                holder.iv_img.setVisibility(View.VISIBLE);
                if (mBusinessType.equals("直属商户")) {
                    if (!mState.equals("true")) {
                        holder.iv_delete.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv_delete.setVisibility(View.GONE);
                    }
                } else {
                    holder.iv_delete.setVisibility(View.GONE);
                }

            }
            // Overwritten for each drawn row. The add sheet sets it again to the tapped row before
            // the result comes back.
            addPosition = position;
            // A pending pick in SdList.imgPath takes priority over the path marker and always
            // shows the delete icon, whatever the merchant type or state.
            if (ManageDetailInfoFragment.SdList.get(position).getImgPath() != null) {
                System.out.println("显示照片");
                holder.iv_img.setVisibility(View.VISIBLE);
                holder.iv_add.setVisibility(View.GONE);
                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.iv_img.setImageBitmap(BitmapUtils.base64ToBitmap(ManageDetailInfoFragment.SdList.get(position).getImgPath()));
                ByteArrayOutputStream bitmapByte = new ByteArrayOutputStream();
                BitmapUtils.base64ToBitmap(ManageDetailInfoFragment.SdList.get(position).getImgPath()).compress(Bitmap.CompressFormat.PNG, 100, bitmapByte);
                byte[] bitmapByteArray = bitmapByte.toByteArray();
                Glide.with(mContext)
                        .load(bitmapByteArray).into(holder.iv_img);
            } else if (url.equals("2")) {
                // Path "2" means setImg stored base64 on this row, which is drawn through Glide as
                // PNG bytes; the bitmap is then also set directly.
                holder.iv_img.setVisibility(View.VISIBLE);
                ByteArrayOutputStream bitmapByte = new ByteArrayOutputStream();
                BitmapUtils.base64ToBitmap(mmImageList.get(position).getBase64()).compress(Bitmap.CompressFormat.PNG, 100, bitmapByte);
                byte[] bitmapByteArray = bitmapByte.toByteArray();
                Glide.with(mContext)
                        .load(bitmapByteArray).into(holder.iv_img);
                holder.iv_img.setImageBitmap(BitmapUtils.base64ToBitmap(mmImageList.get(position).getBase64()));
            } else if (!TextUtils.isEmpty(url) && !url.equals("1")) {

                // Any other non-empty path is a server URL, loaded with disk caching turned off.
                Glide.with(mContext).
                        load(url)
                        .placeholder(R.drawable.temp_img)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.iv_img);
            }
            holder.name.setText(mmImageList.get(position).getTypeName());
            // Leaves the last drawn row's type in the field that addImg uses for grid requests.
            mMercImgType = mmImageList.get(position).getMercImgType();
            holder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only the business type is checked before adding. The state check happens in
                    // addImg when the picture comes back.
                    if (mBusinessType.equals("所属商户")) {
                        ToastUtil.ToastShort(mContext, "非直属商户无法变更信息!");
                    } else {
                        new QMUIBottomSheet.BottomListSheetBuilder(mContext)
                                .addItem("拍照")
                                .addItem("从图库选取")
                                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(QMUIBottomSheet dialog, View itemView, int position2, String tag) {

                                        dialog.dismiss();
                                        // Records this cell and row before the camera or gallery
                                        // opens, so setImg can draw into it when onActivityResult
                                        // returns.
                                        tempConvertView = view;
                                        switch (position2) {
                                            case 0:
                                                addPosition = position;
                                                takePhoto(KH_TAKE);
                                                break;
                                            case 1:
                                                addPosition = position;
                                                choicePhoto(KH_CHOICE);
                                                break;
                                        }

                                    }
                                }).build().show();
                    }


                }
            });

            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ColorDialog deleteDialog = new ColorDialog(mContext);
                    deleteDialog.setTitle("删除照片");
                    deleteDialog.setContentText("确定要删除" + mmImageList.get(position).getTypeName() + "吗？")
                            .setAnimationEnable(true)
                            .setColor(ContextCompat.getColor(mContext, R.color.white))
                            .setCancelable(true);
                    deleteDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                            // Deleting is allowed only while mState is not "true". The row's id,
                            // merc id and type are saved for a later addImg.
                            if (!mState.equals("true")) {
                                mId = mmImageList.get(position).getId();
                                mMercId = mmImageList.get(position).getMercId() + "";
                                mercImgType = mmImageList.get(position).getMercImgType();
                                // Resets the row to empty by setting path to "1" and clearing
                                // imgPath, so getView shows the add button again and confirm asks
                                // again for a "qt" row.
                                mmImageList.get(position).setPath("1");
                                ManageDetailInfoFragment.SdList.get(position).setImgPath(null);
                                mAdapter.notifyDataSetInvalidated();
                                // Deleting the first row, the synthetic "qt" slot, also clears the
                                // shared isUploadChange flag.
                                if (position == 0) {
                                    ManageDetailInfoFragment.isUploadChange = false;
                                }
                            } else {
                                ToastUtil.ToastShort(mContext, "信息正在审核，无法变更！");

                            }

                        }
                    }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();

                }
            });
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PhotoActivity.class);
                    // Large view order: a pending imgPath first, then this row's base64 when path
                    // is "2", else the path, which is a URL or "1".
                    intent.putExtra("url", ManageDetailInfoFragment.SdList.get(position).getImgPath() != null ? ManageDetailInfoFragment.SdList.get(position).getImgPath() :
                            (mmImageList.get(position).getPath().equals("2") ? mmImageList.get(position).getBase64() : mmImageList.get(position).getPath()));
                    startActivity(intent);
                }
            });
            return view;
        }

        /**
         * Per-cell view references. A new instance is made for each cell and stored as the view's
         * tag.
         */
        class ViewHolder {

            ImageView iv_add;
            ImageView iv_img;
            ImageView iv_delete;
            TextView name;
            LinearLayout ll_confirm;
            View root_view;
        }
    }

    @Override
    public boolean filter() {
        // Returns false for BaseActivity's filter hook.
        return false;
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject data, int action, String... extras) throws IOException, JSONException {
    }

    @Override
    public void requestData(int action, String... extras) throws Exception {
    }

    @Override
    public Dialog getDialog() {
        // Returns null. getState uses getTipDialog for its progress dialog.
        return null;
    }
}

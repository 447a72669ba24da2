/*
 * Collects a business's license number and name, its settlement-account type and four photos
 * (license, cashier, shop view, shop front), keeping each value in static fields so it outlives
 * this activity and is restored by initView when the screen is opened again. Each photo area opens
 * a bottom sheet that starts the camera or a gallery picker with a request code unique to that
 * slot. onActivityResult turns the result into a downsampled bitmap through compressBitmap and
 * stores the bitmap and its base64 text in that slot's statics. The account-type dialog opens
 * BusinessPublicActivity or BusinessPersonActivity, and onRestart reads their static flags back.
 * Submit checks every field and every photo, saves the name and number, and sets isAddPublic
 * before finishing.
 */
package com.cs.ldms.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.utils.BitmapUtils;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.view.MinDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectBusinessActivity extends BaseActivity {

    /**
     * Request codes come in take/choice pairs, one pair per photo slot; getView and displayImage
     * map both codes of a pair to the same slot, so all eight values must stay distinct.
     */
    public final int YYZZ_TAKE = 1;
    public final int YYZZ_CHOICE = 2;
    public final int SYT_TAKE = 3;
    public final int SYT_CHOICE = 4;
    public final int DPZ_TAKE = 5;
    public final int DPZ_CHOICE = 6;
    public final int MTZ_TAKE = 7;
    public final int MTZ_CHOICE = 8;

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_light)
    ImageView mIvLight;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.scan_business_license)
    ImageView mScanBusinessLicense;
    @BindView(R.id.et_business_reg_number)
    EditText mEtBusinessRegNumber;
    @BindView(R.id.et_business_reg_name)
    EditText mEtBusinessRegName;
    @BindView(R.id.rl_type)
    RelativeLayout mRlType;
    @BindView(R.id.iv_yyzz)
    ImageView mIvYyzz;
    @BindView(R.id.iv_syt)
    ImageView mIvSyt;
    @BindView(R.id.iv_dpz)
    ImageView mIvDpz;
    @BindView(R.id.iv_mtz)
    ImageView mIvMtz;
    @BindView(R.id.submit)
    Button mSubmit;
    @BindView(R.id.rl_mtz)
    FrameLayout mRlMtz;
    @BindView(R.id.fl_yyzz)
    FrameLayout mFlYyzz;
    @BindView(R.id.fl_syt)
    FrameLayout mFlSyt;
    @BindView(R.id.fl_dpz)
    FrameLayout mFlDpz;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;

    /**
     * Static, so the chosen photos and their base64 text survive finish() and a later launch;
     * submit only checks that the four base64 fields are non-empty.
     */
    public static Bitmap yyzz_bitmap, syt_bitmap, dpz_bitmap, mtz_bitmap;
    public static String yyzz_base64, syt_base64, dpz_base64, mtz_base64, yzzz_number, yzzz_name;
    /**
     * Set true only by a submit that passed every check, which also sets
     * CollectPersonActivity.isAddPerson false.
     */
    public static boolean isAddPublic;
    /**
     * Text of the chosen account type; empty means none chosen, which initView and onRestart show
     * with the light_off icon.
     */
    public static String mType = "";
    /**
     * File URI of the last capture target, set by takePhoto and choicePhoto and read by the TAKE
     * branches of onActivityResult; one field serves all four slots, so it always points at the
     * file from the most recent request.
     */
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_business);
        // Binding must come before initView, which writes into the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("企业");
        // A slot with no stored bitmap keeps the image from the layout.
        if (yyzz_bitmap != null) {

            mIvYyzz.setImageBitmap(yyzz_bitmap);
        }
        if (syt_bitmap != null) {

            mIvSyt.setImageBitmap(syt_bitmap);
        }
        if (dpz_bitmap != null) {

            mIvDpz.setImageBitmap(dpz_bitmap);
        }
        if (mtz_bitmap != null) {

            mIvMtz.setImageBitmap(mtz_bitmap);
        }
        mEtBusinessRegNumber.setText(yzzz_number);
        mEtBusinessRegName.setText(yzzz_name);
        // The type label and light icon are rebuilt from the static mType, so a type chosen before
        // the screen was closed is shown again.
        if (TextUtils.isEmpty(mType)) {
            mIvLight.setImageResource(R.drawable.light_off);
        } else {
            mTvType.setText(mType);
            mIvLight.setImageResource(R.drawable.light_on);
        }

    }


    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.rl_type, R.id.fl_yyzz, R.id.rl_mtz, R.id.fl_syt, R.id.fl_dpz, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.rl_type:
                // Index 0 is the public account and 1 the private one; the preselection comes from
                // the static flags of the two account activities, and -1 is passed when neither
                // flag is set.
                final MinDialog dialog = new MinDialog(mContext);
                List<String> list = new ArrayList<>();
                list.add("对公账户");
                list.add("对私账户");
                dialog.setData(list);
                dialog.setTitle("请选择");
                if (BusinessPersonActivity.isBusinessPerson) {

                    dialog.setItemChecked(1);
                } else if (BusinessPublicActivity.isBusinessPublic) {
                    System.out.println("执行");

                    dialog.setItemChecked(0);
                } else {
                    dialog.setItemChecked(-1);
                }
                dialog.setMessageListener(new MinDialog.MessageListener() {
                    @Override
                    public void Yes(String choice, int po) {
                        // The switch matches the label text, so these strings must stay identical
                        // to the ones added to the list above.
                        switch (choice) {
                            case "对公账户":
                                // The public account screen needs the license name, so it is
                                // required here and passed trimmed as the "name" extra.
                                if (TextUtils.isEmpty(mEtBusinessRegName.getText().toString())) {
                                    ToastUtil.ToastShort(mContext, "请输入营业执照名称");
                                    return;
                                }
                                Intent intent = new Intent(mContext, BusinessPublicActivity.class);
                                intent.putExtra("name", mEtBusinessRegName.getText().toString().trim());
                                startActivity(intent);
                                break;
                            case "对私账户":
                                startActivity(new Intent(mContext, BusinessPersonActivity.class));
                                break;
                        }
                    }

                    @Override
                    public void No() {

                    }
                });
                dialog.show();
                break;
            case R.id.fl_yyzz:
                selectPhoto(YYZZ_TAKE, YYZZ_CHOICE);
                break;
            case R.id.rl_mtz:
                selectPhoto(MTZ_TAKE, MTZ_CHOICE);
                break;
            case R.id.fl_syt:
                selectPhoto(SYT_TAKE, SYT_CHOICE);
                break;
            case R.id.fl_dpz:
                selectPhoto(DPZ_TAKE, DPZ_CHOICE);
                break;
            case R.id.submit:
                // Checks run in a fixed order and only the first missing item is reported; the
                // type check reads mTvType, which initView or onRestart fill.
                if (TextUtils.isEmpty(mEtBusinessRegName.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请输入营业执照名称");
                    return;
                } else if (TextUtils.isEmpty(mEtBusinessRegNumber.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请输入营业执照号码");
                    return;
                } else if (TextUtils.isEmpty(mTvType.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请选择结算账户类型");
                    return;
                } else if (TextUtils.isEmpty(yyzz_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择营业执照照片");
                    return;
                } else if (TextUtils.isEmpty(syt_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择收银台照片");
                    return;
                } else if (TextUtils.isEmpty(dpz_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择店铺全景照片");
                    return;
                } else if (TextUtils.isEmpty(mtz_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择门头照照片");
                    return;
                }
                // Name and number are stored trimmed, and only after every check has passed.
                yzzz_name = mEtBusinessRegName.getText().toString().trim();
                yzzz_number = mEtBusinessRegNumber.getText().toString().trim();
                CollectPersonActivity.isAddPerson = false;
                isAddPublic = true;
                finish();
                break;
        }

    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on return from the account screens; the public flag is tested first, so when both
        // flags are set the public type wins.
        if (BusinessPublicActivity.isBusinessPublic) {
            mType = "对公账户";
            mTvType.setText("对公账户");
            mIvLight.setImageResource(R.drawable.light_on);
        } else if (BusinessPersonActivity.isBusinessPerson) {
            mType = "对私账户";
            mTvType.setText("对私账户");
            mIvLight.setImageResource(R.drawable.light_on);
        } else {
            mType = "";
            mIvLight.setImageResource(R.drawable.light_off);
        }
    }


    /**
     * Item 0 starts the camera with the slot's take code, and item 1 starts the gallery with its
     * choice code; the sheet is dismissed before either is launched.
     */
    private void selectPhoto(final int take, final int choice) {
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto(take);
                                break;
                            case 1:
                                choicePhoto(choice);
                                break;
                        }
                    }
                })
                .build()
                .show();
    }

    private void takePhoto(int i) {
        // The camera writes the full-size image into tempImage.jpg in the external storage root,
        // which is deleted and recreated empty first; an IOException here is only printed and the
        // camera is still launched.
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
        startActivityForResult(intent, i);
    }

    /*
     * 从图库选择照片
     */
    private void choicePhoto(int i) {
        // imageUri is set here as well, but the choice branches of onActivityResult take the
        // picked image from the returned intent, not from this file.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println(requestCode);
        // Choice codes resolve the returned intent through handleImageOnKitkat; take codes decode
        // the file behind imageUri.
        if (requestCode == YYZZ_CHOICE) {
            handleImageOnKitkat(data, requestCode);
        }
        if (requestCode == YYZZ_TAKE) {
            Bitmap view = null;
            try {
                if (imageUri != null) {
                    view = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                }
                // A failed decode returns at once, leaving the slot's view, bitmap and base64 as
                // they were.
                if (view == null) {
                    return;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            // Only the license slot also writes a JPEG copy of the photo through saveBitmap.
            saveBitmap(view);
            mIvYyzz.setImageBitmap(view);

            yyzz_bitmap = view;
            yyzz_base64 = BitmapUtils.bitmapToBase64(view);
        }
        if (requestCode == SYT_CHOICE) {
            handleImageOnKitkat(data, requestCode);
        }
        if (requestCode == SYT_TAKE) {
            Bitmap view = null;
            try {
                if (imageUri != null) {
                    view = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                }
                if (view == null) {
                    return;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvSyt.setImageBitmap(view);
            syt_bitmap = view;
            syt_base64 = BitmapUtils.bitmapToBase64(view);
        }

        if (requestCode == DPZ_CHOICE) {
            handleImageOnKitkat(data, requestCode);
        }
        if (requestCode == DPZ_TAKE) {
            Bitmap view = null;
            try {
                if (imageUri != null) {
                    view = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                }
                if (view == null) {
                    return;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            dpz_bitmap = view;
            mIvDpz.setImageBitmap(view);

            dpz_base64 = BitmapUtils.bitmapToBase64(view);
        }

        if (requestCode == MTZ_CHOICE) {
            handleImageOnKitkat(data, requestCode);
        }
        if (requestCode == MTZ_TAKE) {
            Bitmap view = null;
            try {
                if (imageUri != null) {
                    view = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                }
                if (view == null) {
                    return;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mtz_bitmap = view;
            mIvMtz.setImageBitmap(view);

            mtz_base64 = BitmapUtils.bitmapToBase64(view);
        }
    }

    /**
     * Each call overwrites photo.jpg in the external storage root with the bitmap at JPEG quality
     * 90; a compress error shows a toast but the stream is still flushed and closed, and an
     * IOException is only printed.
     */
    public void saveBitmap(Bitmap bitmap) {
        File sdCardDir = Environment.getExternalStorageDirectory();
        File file = null;
        String path = sdCardDir.getPath();
        try {
            file = new File(path, "photo.jpg");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);

            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(mContext, "照片错误，请重新");
            }
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a picker result into a file path in one of three ways: a media-provider document is
     * looked up by its image id, a downloads document by a numeric id, and a plain content URI is
     * queried directly; any other URI, such as a file scheme, leaves the path null, and
     * displayImage then changes nothing.
     */
    @TargetApi(19)
    private void handleImageOnKitkat(Intent data, int i) {
        // No intent means the picker was left without a choice, so the slot keeps its current
        // image.
        if (data == null) {
            return;
        }
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(mContext, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form type:number, e.g. "image:42" gives "42" and the
                // selection _id=42 on the external images table.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download-provider document ids are parsed as a number; any other id leaves
                // imagePath null, so the slot keeps its image.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

        } else if (uri.getScheme() != null) {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                imagePath = getImagePath(uri, null);
            }
        }
        displayImage(imagePath, i);
    }

    /**
     * Returns the DATA column of the first row, or null when the cursor is null, has no rows or
     * lacks that column; the cursor is closed in every case where it was opened.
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

    private Bitmap compressBitmap(String pathName) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the size; decodeFile returns no bitmap in this mode, and an
        // unreadable file reports a width and height of -1, so the sample size stays 1 and the
        // second decode returns null.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);

        float srcWidth = options.outWidth;
        float srcHeight = options.outHeight;

        int collectColumn = 480;
        int collectRow = 480;
        int inSampleSizeColumn = 1;
        int inSampleSizeRow = 1;

        // Only the longer side sets the sample size (a square image uses its height), e.g. a
        // 4000x3000 photo gives ceil(4000/480) = 9, so the image is decoded at about a ninth of
        // each side.
        if (srcWidth > srcHeight) {
            inSampleSizeColumn = (int) Math.ceil(srcWidth / collectColumn);
        } else {
            inSampleSizeRow = (int) Math.ceil(srcHeight / collectRow);
        }

        options.inSampleSize = 1;

        // Images whose longer side is 480 or less are decoded at full size.
        if (inSampleSizeColumn > 1 || inSampleSizeRow > 1) {
            if (inSampleSizeColumn > inSampleSizeRow) {
                options.inSampleSize = inSampleSizeColumn;
            } else {
                options.inSampleSize = inSampleSizeRow;
            }
        }
        options.inJustDecodeBounds = false;

        bitmap = BitmapFactory.decodeFile(pathName, options);

        return bitmap;
    }

    /**
     * Both codes of a pair give the same ImageView; any other code gives null.
     */
    private ImageView getView(int i) {
        ImageView view = null;
        switch (i) {
            case YYZZ_CHOICE:
            case YYZZ_TAKE:
                view = mIvYyzz;
                break;
            case SYT_CHOICE:
            case SYT_TAKE:
                view = mIvSyt;
                break;
            case DPZ_CHOICE:
            case DPZ_TAKE:
                view = mIvDpz;
                break;
            case MTZ_CHOICE:
            case MTZ_TAKE:
                view = mIvMtz;
                break;
        }
        return view;
    }

    /**
     * A null path does nothing; a path that cannot be decoded shows a toast and keeps the slot's
     * previous image and data; otherwise the view, base64 text and bitmap of the slot are all
     * replaced.
     */
    private void displayImage(String imagePath, int i) {
        System.out.println("zhixing");
        ImageView view = getView(i);
        if (imagePath != null) {
            Bitmap bitmap = compressBitmap(imagePath);
            if (bitmap == null) {
                ToastUtil.ToastShort(mContext, "照片格式错误，请重新选择！");
                return;
            }
            view.setImageBitmap(bitmap);
            // The same pairing as getView picks which pair of statics receives the new bitmap and
            // its base64 text.
            switch (i) {
                case YYZZ_CHOICE:
                case YYZZ_TAKE:
                    yyzz_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    yyzz_bitmap = bitmap;
                    break;
                case SYT_CHOICE:
                case SYT_TAKE:
                    syt_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    syt_bitmap = bitmap;
                    break;
                case DPZ_CHOICE:
                case DPZ_TAKE:
                    dpz_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    dpz_bitmap = bitmap;
                    break;

                case MTZ_CHOICE:
                case MTZ_TAKE:
                    mtz_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    mtz_bitmap = bitmap;
                    break;

            }
        }
    }

    /**
     * BaseActivity requires these hooks; this screen gives requestData and processBusinessWork no
     * behavior, returns no dialog and returns false from filter.
     */
    @Override
    public void requestData(int type, String... params) throws Exception {
    }

    @Override
    public void processBusinessWork(final Activity mContext, JSONObject jo, int type, String... params) throws IOException, JSONException {
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public boolean filter() {
        return false;
    }

}

/*
 * Shows a grid of images fetched from the server, lets the user filter them from a side drawer,
 * and shares or saves a chosen image. onCreate binds the views, sets up the three filter lists,
 * loads the unfiltered image list and the filter options, and checks permissions after a 300 ms
 * delay. Toggling a checkbox in a filter list adds or removes its key in mSubjectList,
 * mMaterielList or mColorList and resets isNew. Confirm or the new-items button sends those keys
 * through getList, whose reply replaces mResponse and attaches a new GridAdapter. A cell's share
 * button loads the image as a bitmap and opens a bottom sheet for WeChat chat, WeChat Moments, QQ,
 * Qzone or the gallery.
 */
package com.cs.ldms.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MyIUiListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.ShareListBean;
import com.cs.ldms.entity.ShareSelectBean;
import com.cs.ldms.entity.ShareUploadBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView topBackTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.one_list)
    RecyclerView oneList;
    @BindView(R.id.two_list)
    RecyclerView twoList;
    @BindView(R.id.three_list)
    RecyclerView threeList;
    @BindView(R.id.dl_item)
    DrawerLayout dlItem;
    @BindView(R.id.share_gv)
    GridView shareGv;
    @BindView(R.id.ll_none)
    LinearLayout ll_none;
    @BindView(R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_right_btn)
    ImageView topRightBtn;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_reset)
    TextView tvReset;

    /**
     * Screen width in pixels. getDisplayWidth reads it once from initView, and GridAdapter uses it
     * to size each grid cell.
     */
    private int mWidthPixels;

    /**
     * Image list from the last successful getList reply. GridAdapter reads it by position for its
     * count, titles, images and share URLs, so it is set before each new GridAdapter is attached.
     */
    private List<ShareListBean.ResponseBean> mResponse;
    /**
     * Absolute folder used by saveBitmap when external storage is mounted.
     */
    private static final String SD_PATH = "/sdcard/dskqxt/pic/";
    /**
     * Folder appended to the app's internal files directory when external storage is not mounted.
     */
    private static final String IN_PATH = "/dskqxt/pic/";
    /**
     * Sent to the server as the text "true" or "false". Only the rl_new button sets "true"; any
     * checkbox toggle in the filter lists sets it back to "false".
     */
    private String isNew = "false";//是否新品

    /**
     * Keys of the checked filter items, one list per filter group. Checking an item adds its key
     * and unchecking removes one matching entry. When all three are empty, confirm sends an
     * unfiltered request.
     */
    private ArrayList<String> mSubjectList = new ArrayList<>();
    private ArrayList<String> mMaterielList = new ArrayList<>();
    private ArrayList<String> mColorList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        initView();
        //延迟300毫秒再判断是否有权限
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Runs after the 300 ms delay, by which point initView has already started both
                // network requests.
                checkPermission();
            }

        }, 300);
    }

    private void checkPermission() {
        // If either camera or storage is missing, only the camera is requested here, with request
        // code 0. The storage request follows in onRequestPermissionsResult once the camera result
        // is a grant, so at most one system dialog shows at a time. With the camera already
        // granted, the code-0 request returns granted without a dialog and leads straight to the
        // storage request.
        if ((ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED)) {
//            请求相关权限
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 carries the camera result. Only grantResults[0] is read, since that request names
        // one permission.
        if (requestCode == 0) {
//            摄像头权限通过
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
//                检查有没有存储权限
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
//                    请求存储权限
                    ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            } else {
                ToastUtil.ToastShort(mContext, "未获取到储存权限，可能会无法分享图片！");
            }
        }
        // Code 1 carries the storage result. A denial only shows a toast; the share sheet stays
        // usable, and the file writes later report their own failure.
        if (requestCode == 1) {
//            存储权限被拒绝
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                ToastUtil.ToastShort(mContext, "未获取到储存权限，可能会无法分享图片！");
            }
        }
    }

    @Override
    public void initView() {
        topTitle.setText("宣传物料");
        // The width has to be read before any grid cell is drawn. getList(1) and getSelect then
        // start two independent requests whose replies may arrive in either order.
        getDisplayWidth();
        initList();
        getList(1);
        getSelect();
    }

    /**
     * Pass 1 for an unfiltered request, in which subject, color and materiel are never set. Any
     * other value sends all three selected-key lists. isNew and the agent number from
     * BaseApplication are sent in both cases.
     */
    private void getList(int a) {
        getTipDialog().show();
        ShareUploadBean shareUploadBean = new ShareUploadBean();
        shareUploadBean.setAgentNum(BaseApplication.get("user", ""));

        if (a != 1) {
            // Each key is followed by a comma, so keys "A" and "B" become "A,B," and an empty list
            // becomes "".
            StringBuilder subject = new StringBuilder();
            for (int i = 0; i < mSubjectList.size(); i++) {
                subject.append(mSubjectList.get(i)).append(",");
            }
            shareUploadBean.setSubject(subject.toString());
            StringBuilder color = new StringBuilder();
            for (int i = 0; i < mColorList.size(); i++) {
                color.append(mColorList.get(i)).append(",");
            }
            shareUploadBean.setColor(color.toString());
            StringBuilder materiel = new StringBuilder();
            for (int i = 0; i < mMaterielList.size(); i++) {
                materiel.append(mMaterielList.get(i)).append(",");
            }
            shareUploadBean.setMateriel(materiel.toString());
        }
        shareUploadBean.setIsNew(isNew);
        // The bean is serialized with Gson, encoded by Des3Util and posted as the single form
        // field requestData.
        String gsonNew = new Gson().toJson(shareUploadBean);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsdrumbeatingimage/getDrumbeatingImage.action").params("requestData", Des3Util.encode(gsonNew)).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The tip dialog is dismissed before parsing, so a parse failure
                            // leaves no dialog open.
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The reply is a JSON object whose responseData string is decoded
                                // with Des3Util and parsed again as ShareListBean.
                                String data = jsonObject.getString("responseData");
                                String jsonData = Des3Util.decode(data);
                                LogUtils.d(jsonData);
                                ShareListBean shareListBean = new Gson().fromJson(jsonData, ShareListBean.class);
                                // "0000" marks success; any other code shows the server's msg and
                                // leaves the grid and mResponse as they were.
                                if (shareListBean.getCode().equals("0000")) {
                                    mResponse = shareListBean.getResponse();
                                    // An empty list hides the grid and shows the empty-state
                                    // layout. Otherwise a fresh GridAdapter is attached, so the
                                    // grid is rebuilt from the new mResponse.
                                    if (mResponse.isEmpty()) {
                                        shareGv.setVisibility(View.GONE);
                                        ll_none.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_none.setVisibility(View.GONE);
                                        shareGv.setVisibility(View.VISIBLE);
                                        shareGv.setAdapter(new GridAdapter());
                                    }
                                } else {
                                    ToastUtil.ToastShort(mContext, shareListBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Network errors pass the tip dialog to showErr from BaseActivity.
                            showErr(getTipDialog());
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the filter options once, using only the agent number. Each filter group gets its own
     * OneAdapter, whose type value selects which list it reads.
     */
    private void getSelect() {
        getTipDialog().show();
        HashMap<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        String o = new Gson().toJson(map);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsdrumbeatingimage/getScreenList.action").params("requestData", Des3Util.encode(o)).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The success path dismisses the same tip dialog that getList also
                            // shows and dismisses.
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String data = jsonObject.getString("responseData");
                                String jsonData = Des3Util.decode(data);
                                LogUtils.d(jsonData);
                                ShareSelectBean shareSelectBean = new Gson().fromJson(jsonData, ShareSelectBean.class);
                                // On a code other than "0000" nothing is shown and the three
                                // filter lists keep no adapter.
                                if (shareSelectBean.getCode().equals("0000")) {
                                    ShareSelectBean.ResponseBean response1 = shareSelectBean.getResponse();
                                    // Type 1 is the subject list in oneList, type 2 the materiel
                                    // list in twoList, and type 3 the color list in threeList.
                                    // Each setter runs before setAdapter, because getItemCount
                                    // reads the list matching the type.
                                    OneAdapter adapterL = new OneAdapter(ShareActivity.this, 1);
                                    adapterL.setSubject(response1.getSubject());
                                    oneList.setAdapter(adapterL);

                                    OneAdapter adapterM = new OneAdapter(ShareActivity.this, 2);
                                    adapterM.setMateriel(response1.getMateriel());
                                    twoList.setAdapter(adapterM);

                                    List<ShareSelectBean.ResponseBean.ColorBean> color = response1.getColor();
                                    OneAdapter adapter = new OneAdapter(ShareActivity.this, 3);
                                    adapter.setColor(color);
                                    threeList.setAdapter(adapter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            showErr(getTipDialog());
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initList() {
        // The subject and materiel grids use two columns and the color grid four, matching the
        // shorter item layout that OneAdapter inflates for type 3.
        oneList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        twoList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        threeList.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        // With nested scrolling off, these lists do not take nested scroll events themselves.
        oneList.setNestedScrollingEnabled(false);
        threeList.setNestedScrollingEnabled(false);
        twoList.setNestedScrollingEnabled(false);
    }

    private void getDisplayWidth() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // In pixels, the raw width of the default display.
        mWidthPixels = outMetrics.widthPixels;
    }

    /**
     * One adapter class serves all three filter lists; type chooses the backing list, the item
     * layout and which selected-key list a checkbox updates. Any type other than 1 or 2 is handled
     * as color.
     */
    public class OneAdapter extends RecyclerView.Adapter<OneAdapter.MyHolder> {
        Context context;
        private final int type;

        OneAdapter(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        /**
         * Only the list matching type is set; the other two stay null and are never read by that
         * instance.
         */
        private List<ShareSelectBean.ResponseBean.ColorBean> colorList;

        public void setColor(List<ShareSelectBean.ResponseBean.ColorBean> colorList) {
            this.colorList = colorList;
        }

        private List<ShareSelectBean.ResponseBean.SubjectBean> subjectList;

        void setSubject(List<ShareSelectBean.ResponseBean.SubjectBean> list) {
            this.subjectList = list;
        }

        private List<ShareSelectBean.ResponseBean.MaterielBean> materielList;

        void setMateriel(List<ShareSelectBean.ResponseBean.MaterielBean> list) {
            this.materielList = list;
        }

        @NotNull
        @Override
        public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view;
            // Types 1 and 2 inflate share_right_item, and type 3 inflates share_right_short_item.
            // Passing a null parent means the layout's root layout params are not applied.
            if (type == 1 || type == 2) {
                view = LayoutInflater.from(context).inflate(R.layout.share_right_item, null, false);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.share_right_short_item, null, false);
            }
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyHolder myHolder, final int i) {
            // Subject and materiel beans expose their label through getValye, color beans through
            // getValue.
            if (type == 1) {
                myHolder.cbItem.setText(subjectList.get(i).getValye());
            } else if (type == 2) {
                myHolder.cbItem.setText(materielList.get(i).getValye());
            } else {
                myHolder.cbItem.setText(colorList.get(i).getValue());
            }
            // A new listener is set on every bind and captures this position and holder, so each
            // toggle updates the key of the item bound at that moment.
            myHolder.cbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Any filter change clears the new-items flag, so the next confirm requests by
                    // filters only.
                    isNew = "false";
                    if (b) {
                        if (type == 1) {
                            // A checked item appends its key, so the key list follows the order of
                            // checking.
                            mSubjectList.add(subjectList.get(i).getKey());
                        } else if (type == 2) {
                            mMaterielList.add(materielList.get(i).getKey());
                        } else {
                            mColorList.add(colorList.get(i).getKey());
                        }
                        // Checked items get white text and unchecked ones share_item_color.
                        myHolder.cbItem.setTextColor(ContextCompat.getColor(ShareActivity.this, R.color.white));
                    } else {
                        if (type == 1) {
                            // List.remove(Object) drops only the first equal key.
                            mSubjectList.remove(subjectList.get(i).getKey());
                        } else if (type == 2) {
                            mMaterielList.remove(materielList.get(i).getKey());
                        } else {
                            mColorList.remove(colorList.get(i).getKey());
                        }
                        myHolder.cbItem.setTextColor(ContextCompat.getColor(ShareActivity.this, R.color.share_item_color));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the list matching type, so a setter has to run before the adapter is attached.
            int size = 0;
            if (type == 1) {
                size = subjectList.size();
            } else if (type == 2) {
                size = materielList.size();
            } else {
                size = colorList.size();
            }
            return size;
        }

        /**
         * Filled through ButterKnife with the cb_item CheckBox from the inflated item view.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cb_item)
            CheckBox cbItem;

            MyHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void processBusinessWork(Activity mContext, JSONObject responeObject, int status, String... params) throws IOException, JSONException {

    }

    @Override
    public void requestData(int status, String... params) throws Exception {

    }

    /**
     * One handler serves the back buttons, the drawer toggle and the drawer's confirm, reset and
     * new-items buttons.
     */
    @OnClick({R.id.top_back_btn, R.id.top_back_tv, R.id.ll_select, R.id.tv_reset, R.id.tv_confirm, R.id.rl_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.ll_select:
                // The filter drawer opens from the right edge; ll_select opens it when closed and
                // closes it when open.
                if (dlItem.isDrawerOpen(Gravity.RIGHT)) {
                    dlItem.closeDrawer(Gravity.RIGHT);
                } else {
                    dlItem.openDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.tv_confirm:
                dlItem.closeDrawer(Gravity.RIGHT);
                // With no key selected in any group, confirm sends the unfiltered request;
                // otherwise it sends all three lists. isNew is sent as it stands in both cases.
                if (mColorList.isEmpty() && mMaterielList.isEmpty() && mSubjectList.isEmpty()) {
                    getList(1);
                } else {
                    getList(2);
                }
                break;
            case R.id.rl_new:
                // Sends the current filter keys together with isNew set to "true".
                isNew = "true";
                dlItem.closeDrawer(Gravity.RIGHT);
                getList(2);
                break;
            case R.id.tv_reset:
                // Only closes the drawer; the selected keys and checkbox states are left as they
                // are.
                dlItem.closeDrawer(Gravity.RIGHT);
                break;
        }
    }

    /**
     * Builds one cell per entry of mResponse, with a title, an image that opens
     * ShareDetailActivity, and a share button that opens the share sheet.
     */
    public class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mResponse.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // New cells inflate share_item and cache their child views in a ViewHolder stored as
            // the tag; reused cells read that tag back.
            if (convertView == null) {
                convertView = LayoutInflater.from(ShareActivity.this).inflate(R.layout.share_item, null);
                holder = new ViewHolder();
                holder.ll_item = convertView.findViewById(R.id.ll_item);
                holder.rl_share = convertView.findViewById(R.id.rl_share);
                holder.ivImg = convertView.findViewById(R.id.iv_img);
                holder.tvTitle = convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each cell is half the screen width minus 30 px, for example 1080 / 2 - 30 = 510 px
            // on a 1080 px screen. Integer division drops any odd pixel.
            params.width = mWidthPixels / 2 - 30;
            holder.ll_item.setLayoutParams(params);
            holder.ll_item.requestLayout();

            holder.tvTitle.setText(mResponse.get(position).getImgName());
            // Glide shows temp_img until the remote image loads.
            Glide.with(mContext).load(mResponse.get(position).getImgUrl()).placeholder(R.drawable.temp_img).into(holder.ivImg);
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ShareDetailActivity.class);
                    // The detail screen gets the image URL under the "url" extra.
                    intent.putExtra("url", mResponse.get(position).getImgUrl());
                    startActivity(intent);
                }
            });

            holder.rl_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A one-element array so the Glide callback can store the bitmap where the
                    // option listeners below can read it. The load is asynchronous, so the array
                    // stays null until onResourceReady runs.
                    final Bitmap[] bitmap = {null};
                    final String imgUrl = mResponse.get(position).getImgUrl();
                    // Starts a separate bitmap load of the same URL each time the share button is
                    // pressed.
                    Glide.with(mContext).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            bitmap[0] = resource;
                        }
                    });
                    QMUIBottomSheet.BottomListSheetBuilder build = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
                    // The five share options live in a header view of the bottom sheet, each with
                    // its own click listener.
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.share_layout, null, false);
                    inflate.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Every option closes the sheet first. mBuild is assigned before
                            // show(), so it is set by the time an option can be clicked.
                            try {
                                mBuild.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The bitmap check gates every option. If the load has not finished, a
                            // downloading toast shows and nothing is sent.
                            if (bitmap[0] == null) {
                                ToastUtil.ToastShort(mContext, "图片下载中。。。");
                            } else {
                                try {
                                    Bitmap bmp = bitmap[0];

                                    WXImageObject imgObj = new WXImageObject(bmp);

                                    WXMediaMessage msg = new WXMediaMessage();
                                    msg.mediaObject = imgObj;

                                    // The message carries the full bitmap plus the square,
                                    // low-quality JPEG from toThumbData as its preview.
                                    byte[] thumbData = toThumbData(bitmap[0]);
                                    msg.thumbData = thumbData;

                                    SendMessageToWX.Req req = new SendMessageToWX.Req();

                                    // For example, "img" followed by the current millisecond
                                    // count, such as "img1234".
                                    req.transaction = buildTransaction("img");
                                    req.message = msg;
                                    // WXSceneSession sends to a chat; the otherwise identical
                                    // Moments option uses WXSceneTimeline.
                                    req.scene = SendMessageToWX.Req.WXSceneSession;
                                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                                    api.sendReq(req);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.ToastShort(mContext, "分享失败");
                                }
                            }
                        }
                    });
                    inflate.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                mBuild.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (bitmap[0] == null) {
                                ToastUtil.ToastShort(mContext, "图片下载中。。。");
                            } else {
                                try {
                                    Bitmap bmp = bitmap[0];

                                    WXImageObject imgObj = new WXImageObject(bmp);

                                    WXMediaMessage msg = new WXMediaMessage();
                                    msg.mediaObject = imgObj;

                                    byte[] thumbData = toThumbData(bmp);
                                    msg.thumbData = thumbData;

                                    SendMessageToWX.Req req = new SendMessageToWX.Req();

                                    req.transaction = buildTransaction("img");
                                    req.message = msg;
                                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                                    api.sendReq(req);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.ToastShort(mContext, "分享失败");
                                }
                            }
                        }
                    });

                    inflate.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                mBuild.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (bitmap[0] == null) {
                                ToastUtil.ToastShort(mContext, "图片下载中。。。");
                            } else {
                                try {
                                    // QQ gets a local file path, so the bitmap is first written to
                                    // disk by saveBitmap, which returns null when the write fails.
                                    final String imagePath = saveBitmap(mContext, bitmap[0]);
                                    final Bundle params = new Bundle();
                                    params.putString("imageLocalUrl", imagePath);
                                    params.putString("appName", "联动秘书");
                                    // The request type 5 is passed as given, with the local image
                                    // path and app name.
                                    params.putInt("req_type", 5);
                                    Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext.getApplicationContext());
                                    tencent.shareToQQ(mContext, params, new MyIUiListener(mContext));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.ToastShort(mContext, "分享失败");
                                }
                            }
                        }
                    });

                    inflate.findViewById(R.id.ll_qzone).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                mBuild.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (bitmap[0] == null) {
                                ToastUtil.ToastShort(mContext, "图片下载中。。。");
                            } else {
                                try {
                                    // Qzone gets the remote image URL as both the link and the
                                    // single image entry. The bitmap is not used here, but its
                                    // check above still has to pass.
                                    final Bundle params = new Bundle();
                                    params.putInt("req_type", 1);//分享的类型
                                    params.putString("title", "联动秘书");//分享的标题
                                    params.putString("summary", mResponse.get(position).getImgName());//分享的摘要
                                    params.putString("targetUrl", imgUrl);//跳转的链接
                                    ArrayList<String> imgUrlList = new ArrayList<>();
                                    imgUrlList.add(imgUrl);
                                    params.putStringArrayList("imageUrl", imgUrlList);
                                    Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext.getApplicationContext());
                                    tencent.shareToQzone(mContext, params, new MyIUiListener(mContext));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.ToastShort(mContext, "分享失败");
                                }
                            }
                        }
                    });

                    inflate.findViewById(R.id.ll_file).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                mBuild.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (bitmap[0] == null) {
                                ToastUtil.ToastShort(mContext, "图片下载中。。。");
                            } else {
                                try {
                                    // Writes to the gallery folder; saveImageToGallery shows its
                                    // own success or failure toasts.
                                    saveImageToGallery(mContext, bitmap[0]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.ToastShort(mContext, "保存失败");
                                }
                            }
                        }
                    });

                    build.addHeaderView(inflate);
                    // The sheet has no list items of its own; the item listener only dismisses if
                    // an item is ever clicked.
                    mBuild = build.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                        @Override
                        public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                            dialog.dismiss();
                        }
                    }).build();
                    mBuild.show();
                }
            });
            return convertView;
        }

        /**
         * One sheet reference shared by all cells. Each share press replaces it with the newly
         * built sheet, which the option listeners then dismiss.
         */
        private QMUIBottomSheet mBuild;

        class ViewHolder {
            LinearLayout ll_item;
            ImageView ivImg;
            RelativeLayout rl_share;
            TextView tvTitle;
        }
    }

    /**
     * 1.保存图片文件并插入系统图库
     * <p>
     * 2.发送一个广播到多媒体库
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        //1
        File file = new File(Environment.getExternalStorageDirectory(), "Boohee");
        // mkdir creates only the last path level and its result is ignored. A failed create shows
        // up as FileNotFoundException below, which ends the save with a failure toast.
        if (!file.exists()) {
            file.mkdir();
        }

        // The name is the current epoch milliseconds plus ".jpg", for example "1234.jpg".
        String fileName = System.currentTimeMillis() + ".jpg";
        File file2 = new File(file, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file2);
            // JPEG at quality 100; on any write exception a failure toast shows and the method
            // returns before touching the media store.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.ToastShort(context, "保存失败");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.ToastShort(context, "保存失败");
            return;
        }
        //把文件插入到系统图库
        try {
            // A failure here is only logged. The scan broadcast and the success toast below still
            // run, since the file was written.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file2.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        //2
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file2.getAbsolutePath())));
        // Reached whenever the file write succeeded, whatever the result of insertImage.
        ToastUtil.ToastShort(context, "已保存到图库");
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 and returns its absolute path, or null on an
     * IOException. When external storage is mounted the file goes under SD_PATH; otherwise it goes
     * under the app files directory plus IN_PATH.
     */
    public static String saveBitmap(Context context, Bitmap mBitmap) {
        String savePath;
        File filePic;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            savePath = SD_PATH;
        } else {
            savePath = context.getApplicationContext().getFilesDir().getAbsolutePath()
                    + IN_PATH;
        }
        try {
            // A random UUID name, so each call writes a new file.
            filePic = new File(savePath + generateFileName() + ".jpg");
            if (!filePic.exists()) {
                // mkdirs creates every missing parent folder. Its result and that of createNewFile
                // are not checked; a failure shows up as an IOException from the stream.
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return filePic.getAbsolutePath();
    }

    private static String generateFileName() {
        // A random UUID string in its usual dashed form.
        return UUID.randomUUID().toString();
    }

    private String buildTransaction(final String type) {
        // A null or empty type gives just the millisecond count; otherwise the type is prefixed,
        // so "img" at 1234 ms gives "img1234".
        return (TextUtils.isEmpty(type)) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    // 裁剪为正方形并压缩，用作分享缩略图
    public byte[] toThumbData(Bitmap bm) {
        int x, y;
        // The square side is the shorter edge: an 800 x 600 bitmap gives x = y = 600, and 600 x
        // 800 gives 600 as well.
        if (bm.getHeight() > bm.getWidth()) {
            x = bm.getWidth();
            y = bm.getWidth();
        } else {
            x = bm.getHeight();
            y = bm.getHeight();
        }
        Bitmap mCropBitmap = Bitmap.createBitmap(x, y, Bitmap.Config.RGB_565);
        Canvas mCanvas = new Canvas(mCropBitmap);
        // Source and destination are the same rectangle, so the top-left square is copied pixel
        // for pixel without scaling; the thumbnail keeps the full shorter-edge size.
        Rect src = new Rect(0, 0, x, y);
        Rect dst = new Rect(0, 0, x, y);
        mCanvas.drawBitmap(bm, src, dst, null);

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG quality 20 keeps the byte array small. The cropped bitmap is recycled once its
        // bytes are written, while the caller's bitmap is left untouched.
        mCropBitmap.compress(Bitmap.CompressFormat.JPEG, 20, output);
        mCropBitmap.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}

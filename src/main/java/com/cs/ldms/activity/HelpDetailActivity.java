/*
 * Shows the detail page of one help tutorial, whose id and title come from the launching Intent's
 * "id" and "title" extras. initView sets the title, then posts the id as JSON, encoded by
 * Des3Util, and handles the reply asynchronously. On code "0000" it adds one ImageView per
 * returned image to llDetail and fills each from a downloaded file. The loading dialog is
 * dismissed on success or error, and both back widgets close the screen.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.HelpDetailBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpDetailActivity extends BaseActivity{

    @BindView(R.id.top_back_tv)
    ImageView topBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_btn)
    ImageView topRightBtn;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Container that receives one ImageView per returned image, appended in the order the response
     * lists them.
     */
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_detail_actvity);
        ButterKnife.bind(this);
        Gson gson = new Gson();
        initView();
    }

    @Override
    public void initView() {
        try {
            QMUIStatusBarHelper.setStatusBarLightMode(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        topTitle.setText(title);

        // The loading dialog stays up until the request finishes; onSuccess dismisses it before
        // parsing, so a parse failure still clears it.
        getTipDialog().show();

        // The request body is the JSON object {"tutorialNum": id}, passed through Des3Util.encode
        // and sent as the form field requestData.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("tutorialNum", id);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(paramsMap);
        // This catch only covers exceptions raised while building or starting the request, such as
        // from Des3Util.encode; failures during the network call arrive in onError instead.
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsagentinfo/getAgentTutorialDeteil.action")
                    .params("requestData", Des3Util.encode(jsonStr))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                // The reply is a JSON object whose responseData string is decoded
                                // back into JSON text and mapped onto HelpDetailBean.
                                JSONObject jso = new JSONObject(s);
                                String responseValue = jso.getString("responseData");
                                String data = Des3Util.decode(responseValue);
                                LogUtils.d(data);
                                Gson gson = new Gson();
                                final HelpDetailBean bean = gson.fromJson(data, HelpDetailBean.class);
                                // Only "0000" counts as success; any other code shows the server's
                                // msg as a short toast. Malformed JSON, a missing responseData key
                                // or a null code throws and is only printed by the catch below.
                                if (bean.getCode().equals("0000")) {
                                    List<HelpDetailBean.ResponseBean> urls = bean.getResponse();
                                    // Looping in list order stacks the images top to bottom in the
                                    // order the server returned them.
                                    for (int i = 0;i < urls.size();i ++) {
                                        // Declared final so the download callback below can set
                                        // the bitmap on this same view later.
                                        final ImageView imageView = new ImageView(mContext);
                                        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        imageView.setAdjustViewBounds(true);

                                        // downloadOnly fetches the image into a cache file instead
                                        // of loading it straight into the view; decoding happens
                                        // in onResourceReady.
                                        Glide.with(mContext).load(urls.get(i).getImgUrl()).downloadOnly(new SimpleTarget<File>() {

                                            @Override
                                            public void onResourceReady(
                                                    File resource,
                                                    GlideAnimation<? super File> glideAnimation) {
                                                // A sample size of 1 decodes the file at its full
                                                // stored resolution.
                                                Bitmap bm = BitmapFactory.decodeFile(resource.getAbsolutePath(), getBitmapOption(1));
                                                imageView.setImageBitmap(bm);
                                            }
                                        });
                                        // The view is added at once, before its download finishes,
                                        // so page order follows list order no matter which
                                        // download completes first; each view stays empty until
                                        // its bitmap arrives.
                                        llDetail.addView(imageView);
                                    }
                                } else {
                                    ToastUtil.ToastShort(mContext, bean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                        }
                    });



        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds decode options: inSampleSize n decodes at 1/n of the width and height, so 2 gives a
     * quarter of the pixels. It also asks the VM for a garbage collection before the decode.
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize){
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    /**
     * Both the back icon and the back bar finish the activity, so either one returns to the
     * previous screen.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
                this.finish();
                break;
            case R.id.top_back_btn:
                this.finish();
                break;
        }
    }

    /**
     * The BaseActivity hooks below are left as no-ops; this screen makes its request directly in
     * initView.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void requestData(int reqCode, String... args) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int reqCode, String... args) throws IOException, JSONException {

    }
}

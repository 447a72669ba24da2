/*
 * Lets a user look up a merchant by its number and shows the merchant's masked name, phone and
 * ID-card number along with its video-certification state. xUtils injects the views and click
 * handlers in onCreate, and the activity stays in BaseApplication.activityList until onDestroy.
 * The search button, or the keyboard's search action, runs filter and then requestData.
 * requestData posts the merchant number and the stored agent number as JSON with the user token.
 * processBusinessWork then fills or clears the views and replaces the certification button's click
 * listener according to the returned state.
 */
package com.cs.ldms.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.AppHolder;
import com.cs.ldms.config.AppLog;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.BaseRequestBean;
import com.cs.ldms.entity.MercChantInfoRequestDTO;
import com.cs.ldms.entity.MercChantiInfoResponseDTO;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.DialogUtils;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.FastJsonUtils;
import com.cs.ldms.utils.HideNumberUtil;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.utils.XutilsHttp;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoAuthenticationActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    @ViewInject(R.id.name)
    TextView name;
    @ViewInject(R.id.telephone)
    TextView telephone;
    @ViewInject(R.id.id_card)
    TextView id_card;
    @ViewInject(R.id.video_state)
    TextView video_state;
    @ViewInject(R.id.et_merchant_num)
    EditText et_merchant_num;
    @ViewInject(R.id.iv_delete)
    ImageView iv_delete;
    @ViewInject(R.id.top_title)
    TextView top_title;
    @ViewInject(R.id.vidio_authentication)
    Button vidio_authentication;
    @ViewInject(R.id.line1)
    LinearLayout line1;
    @ViewInject(R.id.search)
    Button bt_search;
    /**
     * Last merchant returned with code 0000. It stays null until the first successful search, and
     * its fields are nulled when a later search returns another code.
     */
    MercChantiInfoResponseDTO mercChantiInfoResponseDTO;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_authentication);
        ViewUtils.inject(this);
        // Paired with the removal in onDestroy.
        BaseApplication.activityList.add(this);
        initView();
    }

    @OnClick(R.id.top_back_btn)
    private void toBack(View view) {
        finish();
    }

    @OnClick(R.id.setting)
    public void setting(View view) {

    }

    /**
     * Clearing the text fires afterTextChanged, which hides this icon again.
     */
    @OnClick(R.id.iv_delete)
    private void delete(View view) {
        et_merchant_num.setText("");
    }

    /**
     * Injected handler that runs until a search succeeds. It only checks that the three detail
     * views are filled, then stores the merchant number currently typed in the field in AppHolder.
     */
    @OnClick(R.id.vidio_authentication)
    public void vidio_authentication(View view) {
        if (name.getText().toString().equals("")) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
        } else if (telephone.getText().toString().equals("")) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if (id_card.getText().toString().equals("")) {
            Toast.makeText(this, "身份证号不能为空", Toast.LENGTH_SHORT).show();
        } else {
            AppHolder.getInstance().setMercNum(et_merchant_num.getText().toString());
        }
    }

    @Override
    public void initView() {
        top_title.setText("认证查询");
        vidio_authentication.setEnabled(true);
        et_merchant_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not
                // shift as the text appears or disappears.
                iv_delete.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        //搜索事件监听
        et_merchant_num.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Takes the same path as tapping search. Returning false leaves the event
                // unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    bt_search.callOnClick();
                }

                return false;
            }
        });

    }

    @OnClick(R.id.search)
    public void search(View view) {
        // The button is re-enabled before each search, so a disabled state left by an earlier
        // certified result does not carry over to the new search.
        vidio_authentication.setBackgroundResource(R.drawable.round_blue_bg);
        vidio_authentication.setEnabled(true);
        // filter blocks an empty merchant number; an IOException from requestData is only printed.
        if (filter()) {
            try {
                requestData(0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestData(int type, String... jsonData) throws IOException {
        // The tip dialog stays up until onSuccess dismisses it or onFailure passes it to showErr.
        getTipDialog().show();
        String url = URLManager.BASE_URL + "pmsmerchantinfo/findMerByMercNum.action";
        MercChantInfoRequestDTO mercChantInfoRequestDTO = new MercChantInfoRequestDTO();
        // Captured as final before the asynchronous post, so the response is handled with the
        // number that was sent even if the field is edited meanwhile. It reaches
        // processBusinessWork as jsonData[0].
        final String mercNum = et_merchant_num.getText().toString();
        mercChantInfoRequestDTO.setMercNum(mercNum);
        // The agent number is read from the stored "user" value and defaults to an empty string.
        mercChantInfoRequestDTO.setAgentNum(BaseApplication.get("user", ""));

        BaseRequestBean<MercChantInfoRequestDTO> baseRequestBean = new BaseRequestBean<MercChantInfoRequestDTO>(mercChantInfoRequestDTO);
        Gson gson = new Gson();
        String jsonData1 = gson.toJson(baseRequestBean);
        final RequestParams params = new RequestParams();
        AppLog.e(TAG, "jsonData:" + jsonData1);
        // The whole request is sent as a single form field named requestData that holds the JSON.
        params.addBodyParameter("requestData", jsonData1);


        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                JSONObject jObj = null;
                System.out.println(responseInfo.result);
                // A null or empty body is dropped silently and leaves the views as they were. JSON
                // and IO errors thrown further on are only printed.
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    try {
                        jObj = new JSONObject(responseInfo.result);


                        processBusinessWork(VideoAuthenticationActivity.this, jObj, type, mercNum);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showErr(getTipDialog());
            }
        });
    }

    @Override
    public void processBusinessWork(Activity context, final JSONObject jObj, int type, String... jsonData) throws IOException, JSONException {

        // getString throws JSONException when code is absent; that exception propagates to
        // onSuccess, where it is printed.
        String errorCode = (jObj.getString("code"));
        // Only 0000 leads to reading the response object. A0798 goes to DialogUtils.sessionUnable
        // without touching the views. Any other code shows msg and hides the detail block.
        if (!errorCode.equals("0000")) {

            if (errorCode.equals("A0798")) {
                DialogUtils.sessionUnable(context);
            } else {
                String msg = jObj.getString("msg");
                ErrorDialogUtil.showAlertDialog(mContext, msg);
                line1.setVisibility(View.GONE);
                // Views are cleared only when an earlier search stored a result; otherwise the
                // displayed text is left as it is.
                if (mercChantiInfoResponseDTO != null) {
                    mercChantiInfoResponseDTO.setCorporationName(null);
                    mercChantiInfoResponseDTO.setCrpIdNo(null);
                    mercChantiInfoResponseDTO.setPhone(null);
                    mercChantiInfoResponseDTO.setVideoCertification(null);
                    name.setText("");
                    telephone.setText("");
                    id_card.setText("");
                    vidio_authentication.setEnabled(true);
                }
            }
        } else {
            JSONObject jObjRsp = jObj.getJSONObject("response");
            // The response object is serialised back to a string and parsed into the DTO with
            // FastJsonUtils.
            mercChantiInfoResponseDTO = FastJsonUtils.getBean(jObjRsp.toString(), MercChantiInfoResponseDTO.class);
            line1.setVisibility(View.VISIBLE);
            // The name is masked with HideNumberUtil using the arguments 1 and 0 and is not
            // decoded, unlike the phone and ID number below.
            name.setText(HideNumberUtil.hideCardNo(1,0,mercChantiInfoResponseDTO.getCorporationName()));

            // Phone and ID number are decoded with Des3Util before masking. Each has its own try
            // block, so a failure leaves only that view with its previous text.
            try {
                telephone.setText(HideNumberUtil.hideCardNo(3,4, Des3Util.decode(mercChantiInfoResponseDTO.getPhone())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                id_card.setText(HideNumberUtil.hideCardNo(6,4,Des3Util.decode(mercChantiInfoResponseDTO.getCrpIdNo())));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                String videoCertification=mercChantiInfoResponseDTO.getVideoCertification();
                // A null state makes the string switch throw a NullPointerException. The catch
                // below handles it by showing 未认证, "not certified". A value other than "1", "2" or
                // "" matches no case and leaves the state view and button as they were.
                switch (videoCertification) {
                    case "1"://认证未通过
                        video_state.setText("认证未通过");
                        video_state.setTextColor(Color.RED);
                        vidio_authentication.setText("待认证");
                        vidio_authentication.setEnabled(true);
                        vidio_authentication.setBackgroundResource(R.drawable.round_blue_bg);
                        break;
                    case "2"://已认证
                        video_state.setText("已认证");
                        vidio_authentication.setText("已认证");
                        video_state.setTextColor(Color.BLUE);
                        vidio_authentication.setEnabled(false);
                        vidio_authentication.setBackgroundResource(R.drawable.round_blue_bg);
                        break;
                    case "":
                        video_state.setText("未认证");
                        video_state.setTextColor(Color.RED);
                        vidio_authentication.setEnabled(true);
                        vidio_authentication.setText("待认证");
                        vidio_authentication.setBackgroundResource(R.drawable.round_blue_bg);
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
                video_state.setText("未认证");
                video_state.setTextColor(Color.RED);


            }

            // Re-reads the stored state, so a null state counts as not certified here. For a
            // certified merchant the new listener only shows a toast and greys out the button.
            if (mercChantiInfoResponseDTO != null && mercChantiInfoResponseDTO.getVideoCertification() != null && mercChantiInfoResponseDTO.getVideoCertification().equals("2")) {

                vidio_authentication.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.ToastShort(VideoAuthenticationActivity.this, "您已认证通过");
                        vidio_authentication.setEnabled(false);
                        vidio_authentication.setBackgroundResource(R.drawable.round_gray_bg);
                    }
                });

            } else {
                //未进行视频认证
                final String searchedMercNum = jsonData.length > 0 ? jsonData[0] : et_merchant_num.getText().toString();
                vidio_authentication.setBackgroundResource(R.drawable.round_blue_bg);
                vidio_authentication.setEnabled(true);
                // Replaces the injected handler with the same empty-field checks. It stores the
                // searched number rather than whatever the field holds now.
                vidio_authentication.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (name.getText().toString().equals("")) {
                            Toast.makeText(VideoAuthenticationActivity.this, "姓名不能为空", Toast.LENGTH_SHORT).show();

                        } else if (telephone.getText().toString().equals("")) {
                            Toast.makeText(VideoAuthenticationActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();

                        } else if (id_card.getText().toString().equals("")) {
                            Toast.makeText(VideoAuthenticationActivity.this, "身份证号不能为空", Toast.LENGTH_SHORT).show();

                        } else {
                            AppHolder.getInstance().setMercNum(searchedMercNum);
                        }
                    }
                });
            }

        }


    }

    private void onNextOperation() {

    }

    private void onNext() {

    }

    @SuppressLint("Override")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }


    /**
     * Returns false and shows a toast only when the merchant number is empty; a number made only
     * of spaces passes.
     */
    @Override
    public boolean filter() {
        boolean bool = true;
        if (et_merchant_num.getText().toString().equals("")) {
            Toast.makeText(this, "请输入商户编号", Toast.LENGTH_SHORT).show();
            bool = false;
        }
        return bool;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful return from the REQUEST_AUTH_TYPE screen the details are hidden, and
        // they show again only after a successful search.
        if (requestCode == URLManager.REQUEST_AUTH_TYPE && resultCode == RESULT_OK) {
            line1.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.activityList.remove(this);
    }



    @Override
    public Dialog getDialog() {
        return null;
    }
}

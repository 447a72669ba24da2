/*
 * Drives a terminal stock-in form where every pick list is filled by a server call and the final
 * submit posts the collected values. Each request builds a small map, serializes it with Gson,
 * passes it through Des3Util.encode into a single requestData form field, and reads back an
 * envelope whose responseData string is run through Des3Util.decode before parsing. Picks are
 * expected in order: vendor, then model (needs the vendor), terminal type, then activity type
 * (needs the terminal type). Each pick stores its code in a field, and filter() must pass before
 * those fields are sent to commitData.action. A shared tip dialog from getTipDialog() is shown
 * before each request and dismissed in its callbacks.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.ActiveListBean;
import com.cs.ldms.entity.ChangShangBean;
import com.cs.ldms.entity.EventListBean;
import com.cs.ldms.entity.TypeBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.view.FeeDialog;
import com.google.gson.Gson;
import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Terminal stock-in screen; views are injected by ButterKnife and all clicks arrive through
 * onViewClicked.
 */
public class InDialogActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.agent_chang)
    TextView mAgentChang;
    @BindView(R.id.business_registration_number)
    TextView mBusinessRegistrationNumber;
    @BindView(R.id.agent_type)
    TextView mAgentType;
    @BindView(R.id.agent_sn)
    EditText mAgentSn;
    @BindView(R.id.agent_num)
    EditText mAgentNum;
    @BindView(R.id.tv_zdss)
    TextView mTvZdss;
    @BindView(R.id.tv_hdlx)
    TextView mTvHdlx;
    @BindView(R.id.rl_hdlx)
    RelativeLayout mRlHdlx;
    @BindView(R.id.agent_belong)
    TextView mAgentBelong;
    @BindView(R.id.bt_yes)
    Button mBtYes;
    private PopupWindow mPopupWindow;
    private Dialog dialog;
    private String mMercNum;

    /**
     * Labels for the iOS-style single-choice list; parseType and parseChang both clear and refill
     * it, so it only holds the list currently shown.
     */
    List<String> strings = new ArrayList<>();
    /**
     * Vendor code from the vendor pick; it is sent only as merc and posVendorNum when the model
     * list is requested, not on submit.
     */
    String posVendorNum="";
    /**
     * Vendor code taken from the chosen model row; submit sends this value as both posVendorNum
     * and venNum.
     */
    private String mPosVendorNum;
    /**
     * Model name from the model pick, sent as modelNum on submit.
     */
    private String mPosModel;
    /**
     * Key of the chosen terminal type, sent as posmold; starts empty and is replaced on each
     * terminal-type pick.
     */
    private String mKey="";
    /**
     * Activity code from the activity pick; reset to empty whenever a new terminal type is chosen
     * so a stale activity is never sent.
     */
    private String mEventNum="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout must be set before ButterKnife.bind, or the @BindView fields stay null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_dialog);
        ButterKnife.bind(this);
        //透明状态栏
        QMUIStatusBarHelper.translucent(this);
        // Light status-bar mode is attempted separately so that an exception there is only logged
        // and does not stop the title being set.
        try {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Title text shown in the toolbar.
        mTopTitle.setText("终端入库");
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, showing that one message as
     * a toast; returns true only when every check passes. The activity-type check is skipped when
     * the terminal type is "自备机", because that row is hidden then. The count check parses the text
     * as a BigInteger, so any length of digits compares without overflow: "150" gives compareTo >
     * 0 and is rejected, "100" gives 0 and passes, and "0" also passes since there is no lower
     * bound here.
     */
    @Override
    public boolean filter() {

        String msg="";
        boolean flag=true;
        // The first five checks only test for empty text, so whitespace-only input counts as
        // filled.
        if (mAgentChang.getText().toString().equals("")){
            msg= "请选择厂商";
            flag=false;

        }else if (mAgentType.getText().toString().equals("")){
            msg= "请选择型号";
            flag=false;
        }else if (mTvZdss.getText().toString().equals("")){
            msg= "请选择终端类型";
            flag=false;
        }else if (!mTvZdss.getText().toString().equals("自备机")
                && TextUtils.isEmpty(mTvHdlx.getText().toString())) {
            msg= "请选择活动类型";
            flag=false;
        }else if (mAgentSn.getText().toString().equals("")){
            msg= "请输入SN号";
            flag=false;
        }else if (mAgentNum.getText().toString().equals("")){
            msg= "请输入终端数量";
            flag=false;
        }else if (new BigInteger(mAgentNum.getText().toString()).compareTo(BigInteger.valueOf(100))>0){
            msg= "终端数量不能大于100";
            flag=false;
        }
        // Only the first failing message is shown, since later branches of the else-if chain never
        // run.
        if (!flag){
            ToastUtil.ToastShort(this,msg);
        }
        return flag;
    }

    /**
     * Handles the decoded model-list reply. On code "0000" it rebuilds strings from each row's
     * posModel and opens a single-choice dialog; picking row i stores that row's model and its own
     * vendor code. Any other code shows the server's msg as a toast. The tip dialog is dismissed
     * at the end in both cases.
     */
    private void parseType(String responseData) {
        TypeBean typeBean = new Gson().fromJson(responseData, TypeBean.class);
        String code =typeBean.getCode();
        // "0000" is the success code every reply in this screen is checked against.
        if(code.equals("0000")){
            strings.clear();
            List<TypeBean.ResponseBean> response = typeBean.getResponse();
            for (TypeBean.ResponseBean responseBean : response) {
                // Labels are added in reply order, so a dialog position indexes the same row in
                // response.
                strings.add(responseBean.getPosModel());
            }

            StytledDialog.showIosSingleChoose(InDialogActivity.this, strings, true, true, new MyItemDialogListener() {
                @Override
                public void onItemClick(String text, int position) {
                    // The position from the dialog is used directly as the index into response,
                    // relying on strings and response having the same order and length.
                    mPosModel = response.get(position).getPosModel();
                    mAgentType.setText(mPosModel);
                    // The model row's vendor code is what submit sends, not the one stored by the
                    // vendor pick.
                    mPosVendorNum = response.get(position).getPosVendorNum();

                }

                @Override
                public void onBottomBtnClick() {
                }
            }).show();


        }else{
            ToastUtil.ToastShort(InDialogActivity.this,typeBean.getMsg());
        }
        // Dismissed after the dialog is shown, so the loading tip stays up while the list is
        // built.
        getTipDialog().dismiss();

    }


    /**
     * Handles the decoded vendor-list reply. The tip dialog is dismissed first, then on code
     * "0000" a null response list shows a "no data" toast and returns, otherwise a single-choice
     * dialog of vendor names is opened. Any other code shows the server's msg.
     */
    private void parseChang(String responseData) {
        getTipDialog().dismiss();
        ChangShangBean changShangBean = new Gson().fromJson(responseData, ChangShangBean.class);
        String code =changShangBean.getCode();
        if(code.equals("0000")){
            strings.clear();
            List<ChangShangBean.ResponseBean> response = changShangBean.getResponse();
            // A success reply may carry no list; returning here avoids looping over null.
            if (response == null) {
                ToastUtil.ToastShort(InDialogActivity.this,"没有查询到数据");
                return;
            }
            for (ChangShangBean.ResponseBean responseBean : response) {
                strings.add(responseBean.getPosVendorName());
            }

            StytledDialog.showIosSingleChoose(InDialogActivity.this, strings, true, true, new MyItemDialogListener() {
                @Override
                public void onItemClick(String text, int position) {
                    // Picking a vendor clears the model text, so filter() forces a new model pick
                    // that matches this vendor.
                    mAgentChang.setText(response.get(position).getPosVendorName());
                    mAgentType.setText("");
                    // Stored for the model request; mPosVendorNum is left as is until a model is
                    // picked.
                    posVendorNum = response.get(position).getPosVendorNum();

                }

                @Override
                public void onBottomBtnClick() {
                }
            }).show();


        }else{
            ToastUtil.ToastShort(InDialogActivity.this,changShangBean.getMsg());
        }

    }

    /**
     * Single click handler for the back buttons, the four pick rows and the submit button; every
     * network branch shows the tip dialog before its request and dismisses it in the callbacks.
     */
    @OnClick({R.id.top_back_btn, R.id.top_back_tv, R.id.rl_hdlx, R.id.agent_type, R.id.tv_zdss, R.id.agent_chang, R.id.bt_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back views just close the screen without saving anything.
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.agent_type:

                // The model list depends on a chosen vendor, so without vendor text no request is
                // made.
                if (mAgentChang.getText().toString().equals("")){
                    ToastUtil.ToastShort(this, "请先选择厂商");
                }else{
                    getTipDialog().show();
                    Map<String, String> stringMap = new HashMap<>();
                    // The vendor code is sent under both merc and posVendorNum; mercNum is sent
                    // empty.
                    stringMap.put("merc", posVendorNum);
                    stringMap.put("mercNum", "");
                    stringMap.put("posVendorNum", posVendorNum);//厂商
                    // The agent number is read from BaseApplication storage under "user",
                    // defaulting to an empty string.
                    stringMap.put("agentNum", BaseApplication.get("user", ""));
                    String requestData = new Gson().toJson(stringMap);
                    LogUtils.d(requestData);
                    try {
                        // The encoded JSON goes in one form field, requestData, which every
                        // request in this screen uses.
                        PostRequest stringPostRequest = OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/optinPosType.action")
                                .params("requestData", Des3Util.encode(requestData));
                        stringPostRequest.execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                // Dismissed here, and parseType dismisses again after it has
                                // opened the list.
                                getTipDialog().dismiss();

                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // The reply envelope carries the real payload as an encoded
                                    // string in responseData, which must be decoded before Gson
                                    // can parse it.
                                    String responseData = jsonObject.getString("responseData");
                                    String decode = Des3Util.decode(responseData);
                                    LogUtils.d(decode);
                                    parseType(decode);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    getTipDialog().dismiss();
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            // Terminal-type list: the agent number and page "1" are sent; the list is not tied to
            // the vendor or model.
            case R.id.tv_zdss:

                getTipDialog().show();
                HashMap<String, String> params1 = new HashMap<>();
                params1.put("agentNum", BaseApplication.get("user", ""));
                params1.put("page","1");
                String requestData = new Gson().toJson(params1);
                LogUtils.d(requestData);
                try {
                    PostRequest stringPostRequest1 = OkGo.post(URLManager.BASE_URL + "pmsposinfo/getPosType.action")
                            .params("requestData", Des3Util.encode(requestData));
                    stringPostRequest1.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                String decode = Des3Util.decode(responseData);
                                LogUtils.d(decode);
                                // jo is built from the decoded text, so invalid JSON is caught
                                // below before Gson parses the bean.
                                JSONObject jo = new JSONObject(decode);
                                ActiveListBean activeListBean = new Gson().fromJson(decode, ActiveListBean.class);
                                if (activeListBean.getCode().equals("0000")) {
                                    List<ActiveListBean.ResponseBean> response1 = activeListBean.getResponse();
                                    // A null or empty list shows a "no data" toast instead of an
                                    // empty dialog.
                                    if (response1 != null && response1.size() != 0) {
                                        // The down arrow marks the row as open while the dialog is
                                        // up; a missing drawable is only logged.
                                        try {
                                            Drawable drawable = ContextCompat.getDrawable(
                                                    mContext, R.drawable.arrow_bottom_space);//获取资源配置文件中Drawable对象
                                            // 调整图片大小
                                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                            mTvZdss.setCompoundDrawables(null, null, drawable, null);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // FeeDialog is built from the list values; its Yes
                                        // callback gives the chosen label and its index into
                                        // response1.
                                        FeeDialog feeDialog = new FeeDialog(mContext);
                                        feeDialog.setTitle("终端类型");
                                        // This local list hides the strings field, so opening this
                                        // dialog does not change the vendor or model labels.
                                        List<String> strings = new ArrayList<>();
                                        for (int i = 0; i < response1.size(); i++) {
                                            strings.add(response1.get(i).getValue());
                                        }

                                        feeDialog.setData(strings);
                                        feeDialog.setMessageListener(new FeeDialog.MessageListener() {
                                            @Override
                                            public void Yes(String value,int index) {
                                                try {
                                                    Drawable drawable = ContextCompat.getDrawable(
                                                            mContext, R.drawable.arrow_right);//获取资源配置文件中Drawable对象
                                                    // 调整图片大小
                                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                                    mTvZdss.setCompoundDrawables(null, null, drawable, null);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                // The index from FeeDialog indexes response1
                                                // directly, as the labels were added in the same
                                                // order.
                                                mKey=response1.get(index).getKey();
                                                // "自备机" hides the activity row, which is why
                                                // filter() and submit both treat that label
                                                // specially.
                                                if (value.equals("自备机")) {
                                                    mRlHdlx.setVisibility(View.GONE);
                                                } else {
                                                    mRlHdlx.setVisibility(View.VISIBLE);
                                                }
                                                mTvZdss.setText(value);
                                                // Clearing both the activity text and mEventNum
                                                // means a type change always forces a fresh activity
                                                // pick when the row is shown.
                                                mTvHdlx.setText("");
                                                mEventNum="";

                                            }

                                            @Override
                                            public void No() {

                                            }
                                        });
                                        // Restores the right arrow however the dialog closes,
                                        // including a cancel that never reaches Yes.
                                        feeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                try {
                                                    Drawable drawable = ContextCompat.getDrawable(
                                                            mContext, R.drawable.arrow_right);//获取资源配置文件中Drawable对象
                                                    // 调整图片大小
                                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                                    mTvZdss.setCompoundDrawables(null, null, drawable, null);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        feeDialog.show();
                                    } else {
                                        ToastUtil.ToastShort(mContext, "没有查询到数据");
                                    }

                                } else {
                                    ToastUtil.ToastShort(mContext, activeListBean.getMsg());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Unlike the vendor and model requests, errors here go through showErr
                            // with the tip dialog.
                            showErr(getTipDialog());
                        }
                    });

                }catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
            // Vendor list: flag "1" and the agent number are sent, and parseChang handles the
            // decoded reply.
            case R.id.agent_chang:

                getTipDialog().show();
                HashMap<String, String> params = new HashMap<>();
                params.put("flag", "1");
                params.put("agentNum", BaseApplication.get("user", ""));
                String requestData1 = new Gson().toJson(params);
                try {
                    PostRequest stringPostRequest1 = OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/optionmerc.action")
                            .params("requestData", Des3Util.encode(requestData1));
                    stringPostRequest1.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The raw envelope is printed to standard output before decoding.
                            System.out.println(s);

                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                String decode = Des3Util.decode(responseData);

                                LogUtils.d(decode);
                                // parseChang dismisses the tip again and shows either the chooser
                                // or a message.
                                parseChang(decode);


                            } catch (JSONException e) {
                                e.printStackTrace();
                                getTipDialog().dismiss();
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
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
            // Submit runs only when filter() passes, so the form's text checks are met before any
            // request is built.
            case R.id.bt_yes:

                if(filter()) {

                    getTipDialog().show();

                    HashMap<String, String> params2 = new HashMap<>();
                    // SN and count are trimmed here, while filter() checked the untrimmed text.
                    params2.put("posNum", mAgentSn.getText().toString().trim());
                    // posVendorNum and venNum both carry the vendor code from the picked model
                    // row.
                    params2.put("posVendorNum", mPosVendorNum);
                    params2.put("modelNum", mPosModel);
                    params2.put("venNum", mPosVendorNum);
                    params2.put("snCount", mAgentNum.getText().toString().trim());
                    params2.put("posmold", mKey);//终端类型
                    params2.put("agentNum", BaseApplication.get("user", ""));
                    // For "自备机" an empty activity code is sent even if mEventNum still held a
                    // value.
                    params2.put("eventNum", mTvZdss.getText().toString().equals("自备机") ? "" : mEventNum);//活动号
                    String requestData2 = new Gson().toJson(params2);
                    LogUtils.d(requestData2);

                    try {
                        PostRequest stringPostRequest1 = OkGo.post(URLManager.BASE_URL + "pmsposinfo/commitData.action")
                                .params("requestData", Des3Util.encode(requestData2));
                        stringPostRequest1.execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                getTipDialog().dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String responseData = jsonObject.getString("responseData");
                                    String decode = Des3Util.decode(responseData);
                                    LogUtils.d(decode);
                                    JSONObject jo = new JSONObject(decode);
                                    // Success is judged only by code "0000" in the decoded JSON;
                                    // any other code shows msg in an error dialog and the screen
                                    // stays open.
                                    if (jo.getString("code").equals("0000")) {

                                        // Raises the static isRefresh flag on AgentInActivity
                                        // before this screen closes.
                                        AgentInActivity.isRefresh = true;
                                        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mContext)
                                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                                                .setTipWord(jo.getString("msg"))
                                                .create();
                                        tipDialog.show();

                                        // The success tip stays up for 1000 ms, then it is
                                        // dismissed and the activity finishes.
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                tipDialog.dismiss();
                                                finish();
                                            }
                                        }, 1000);
                                    } else {
                                        // The form keeps its values on a rejected submit, so the
                                        // user can correct and retry.
                                        ErrorDialogUtil.showDialog(mContext, jo.getString("msg"));
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    getTipDialog().dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                // Submit errors go through showErr with the tip dialog.
                                showErr(getTipDialog());
                            }
                        });
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                break;

            // Activity list: requires a terminal type first, then sends the agent number with type
            // "1"; the request does not include the chosen terminal type.
            case R.id.rl_hdlx:
                if (TextUtils.isEmpty(mTvZdss.getText().toString())){
                    ToastUtil.ToastShort(mContext, "请先选择终端类型");
                }else{
                    getTipDialog().show();
                    HashMap<String, String> params2 = new HashMap<>();
                    params2.put("agentNum", BaseApplication.get("user", ""));
                    params2.put("type", "1");
                    String requestData2 = new Gson().toJson(params2);
                    LogUtils.d(requestData2);

                    try {
                        PostRequest stringPostRequest1 = OkGo.post(URLManager.BASE_URL + "pmsevent/searchEvent.action")
                                .params("requestData", Des3Util.encode(requestData2));
                        stringPostRequest1.execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                getTipDialog().dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String responseData = jsonObject.getString("responseData");
                                    String decode = Des3Util.decode(responseData);
                                    LogUtils.d(decode);
                                    JSONObject jo = new JSONObject(decode);
                                    EventListBean eventListBean = new Gson().fromJson(decode, EventListBean.class);
                                    if (eventListBean.getCode().equals("0000")) {
                                        List<EventListBean.ResponseBean> response1 = eventListBean.getResponse();
                                        // A null or empty activity list shows a "no data" toast
                                        // and no dialog opens.
                                        if (response1 != null && response1.size() != 0) {

                                            try {
                                                Drawable drawable = ContextCompat.getDrawable(
                                                        mContext, R.drawable.arrow_bottom_space);//获取资源配置文件中Drawable对象
                                                // 调整图片大小
                                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                                mTvHdlx.setCompoundDrawables(null, null, drawable, null);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            FeeDialog feeDialog = new FeeDialog(mContext);
                                            feeDialog.setTitle("活动类型");
                                            // Local list of event names, kept apart from the
                                            // strings field used by the vendor and model choosers.
                                            List<String> strings = new ArrayList<>();
                                            for (int i = 0; i < response1.size(); i++) {
                                                strings.add(response1.get(i).getEventName());
                                            }

                                            feeDialog.setData(strings);
                                            feeDialog.setMessageListener(new FeeDialog.MessageListener() {
                                                @Override
                                                public void Yes(String value,int index) {
                                                    try {
                                                        Drawable drawable = ContextCompat.getDrawable(
                                                                mContext, R.drawable.arrow_right);//获取资源配置文件中Drawable对象
                                                        // 调整图片大小
                                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                                        mTvHdlx.setCompoundDrawables(null, null, drawable, null);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                   // The activity code is taken by the same index as
                                                   // the label, so submit sends the code of the shown
                                                   // name.
                                                   mEventNum=response1.get(index).getEventNum();
                                                    mTvHdlx.setText(value);
                                                }

                                                @Override
                                                public void No() {

                                                }
                                            });

                                            // The right arrow is restored on any dismissal,
                                            // matching the terminal-type row.
                                            feeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    try {
                                                        Drawable drawable = ContextCompat.getDrawable(
                                                                mContext, R.drawable.arrow_right);//获取资源配置文件中Drawable对象
                                                        // 调整图片大小
                                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                                        mTvHdlx.setCompoundDrawables(null, null, drawable, null);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                            feeDialog.show();



                                        } else {
                                            ToastUtil.ToastShort(mContext, "没有查询到数据");
                                        }

                                    } else {
                                        // A non-"0000" code shows the server's msg as a toast.
                                        ToastUtil.ToastShort(mContext, eventListBean.getMsg());

                                    }

                                }catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                // Errors go through showErr with the tip dialog, as for the
                                // terminal-type request.
                                showErr(getTipDialog());
                            }
                        });
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }


                }
                break;
        }
    }

    /**
     * Empty: the requests here are made directly in onViewClicked, not through this BaseActivity
     * hook.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject body, int what, String... mapKey) throws IOException, JSONException {

    }

    /**
     * Returns null; the loading indicator used in this screen comes from getTipDialog() instead.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Empty for the same reason: no request is routed through this hook.
     */
    @Override
    public void requestData(int what, String... mapKey) throws IOException {

    }

    /**
     * Empty; views are bound by ButterKnife in onCreate and the title is set there.
     */
    @Override
    public void initView() {

    }
}

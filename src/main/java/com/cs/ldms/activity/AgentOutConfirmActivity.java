/*
 * Confirms a terminal hand-off: the screen shows a terminal passed in by the caller, lets the user
 * pick a merchant, and posts the pairing to the server. initView fills the labels from intent
 * extras. Tapping the merchant number or name label runs getInfoList, which fetches the merchant
 * list and opens a chooser. A choice sets mMercNum and mMercId, then getSwtichState asks the
 * server whether the scan option applies, which shows or hides rlSwitch and sets scanApplyfor.
 * submit checks that a merchant name is present, asks for confirmation, and sends snNum, mercId,
 * mercNum, eventNum and scanApplyfor, encoded with Des3Util.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AgentOutConfirmBean;
import com.cs.ldms.utils.ColorDialog;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.ToastUtil;
import com.raltedex.lib.switchbutton.FSwitchButton;
import com.raltedex.lib.switchbutton.SwitchButton;
import com.google.gson.Gson;
import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentOutConfirmActivity extends BaseActivity {


    @BindView(R.id.top_back_tv)
    ImageView topBackTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_btn)
    ImageView topRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.agent_type)
    TextView agentType;
    @BindView(R.id.terminal_type)
    TextView terminalType;
    @BindView(R.id.agent_firm)
    TextView agentFirm;
    @BindView(R.id.fswitch)
    FSwitchButton fswitch;
    @BindView(R.id.agent_property)
    TextView agentProperty;
    @BindView(R.id.buniss_svn)
    TextView businessSvn;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.business_registration_number_tag)
    TextView businessRegistrationNumberTag;
    @BindView(R.id.reg_addr_tag)
    TextView regAddrTag;
    @BindView(R.id.business_lic_num_tag)
    TextView businessLicNumTag;
    @BindView(R.id.business_address_tag)
    TextView businessAddressTag;
    @BindView(R.id.business_lic_name_tag)
    TextView businessLicNameTag;
    @BindView(R.id.scan)
    TextView scan;
    @BindView(R.id.agent_sn)
    TextView agentSn;
    @BindView(R.id.machine_type)
    TextView machineType;
    @BindView(R.id.machine_deposit)
    TextView machineDeposit;

    /**
     * Taken from the "eventNum" intent extra and sent in both the merchant-list request and the
     * submit request.
     */
    private String mEventNum;
    private String mPosModel;
    private String mPosNum;
    private String mPosProperty;
    private Long mId;
    String posVendorNum = "";
    List<String> strings = new ArrayList<>();
    /**
     * Sent as the "scanApplyfor" field on submit. It stays "off" until the switch callback or a
     * switch-state reply changes it.
     */
    private String scanApplyfor = "off";
    private Button mBt_submit;
    /**
     * Merchant number picked in the chooser. getSwtichState reads it, so it must be set before
     * that call, which both chooser listeners do.
     */
    private String mMercNum;
    /**
     * Merchant id taken from the matching list entry. It stays empty until a merchant is picked.
     */
    private String mMercId = "";
    private String posNum = "";
    /**
     * Merchant list from the last successful getInfoList reply. It is kept in a field because the
     * chooser listeners run later and look up the picked entry here.
     */
    private List<AgentOutConfirmBean.ResponseBean> mResponse1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_confirm_detail);
        // Binding must follow setContentView, and initView must follow binding, because initView
        // writes to bound labels such as agentFirm.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        initView();
    }

    /**
     * Has the same effect as the toolbar back listener set in initView.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void initView() {
        LinearLayout backBtn = findViewById(R.id.top_back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView topTitle = findViewById(R.id.top_title);
        topTitle.setText("确认下装");


        fswitch = (FSwitchButton) findViewById(R.id.fswitch);
        fswitch.setChecked(true, true, true);
        fswitch.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean isChecked, SwitchButton button) {
                // Maps the switch state straight to the "on"/"off" string that submit sends.
                scanApplyfor = isChecked ? "on" : "off";
                LogUtils.d(scanApplyfor);
            }
        });

        //------------------设置数据
        Intent intent = getIntent();
        // Label texts come from the caller's extras. terminalType's text is sent later as
        // "posmold" when fetching merchants.
        agentFirm.setText(intent.getStringExtra("chang"));
        agentType.setText(intent.getStringExtra("xzlx"));
        terminalType.setText(intent.getStringExtra("sblx"));

        // posNum is kept for the switch-state request and also shown in agentSn, whose trimmed
        // text submit sends as "snNum".
        posNum = intent.getStringExtra("sn");
        agentSn.setText(posNum);

        mEventNum = intent.getStringExtra("eventNum");
        posVendorNum = intent.getStringExtra("posVendorNum");
        System.out.println("----" + posVendorNum);

    }

    /**
     * Unlike the other two requests, this one sends posNum, mercNum and posVendorNum as plain form
     * params without Des3Util encoding. The reply is read directly as JSON with a "code" field.
     */
    private void getSwtichState() {
        getTipDialog().show();

        Map<String, String> requestData = new HashMap<>();
        requestData.put("posNum", posNum);
        requestData.put("mercNum", mMercNum);
        requestData.put("posVendorNum", posVendorNum);
        LogUtils.d(requestData.toString());
        OkGo.<String>post(URLManager.BASE_URL + "pmsposcodesystem/isOpenScan.action")
                .params(requestData)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();

                        LogUtils.d(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            String code = object.getString("code");
                            // Only "0000" shows the switch row and forces the switch and
                            // scanApplyfor to "on". Any other code hides the row and resets it to "off".
                            if (code.equals("0000")) {
                                rlSwitch.setVisibility(View.VISIBLE);
                                fswitch.setChecked(true, true, true);
                                scanApplyfor = "on";
                            } else {
                                rlSwitch.setVisibility(View.GONE);
                                scanApplyfor = "off";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply that is not valid JSON hides the switch row but leaves
                            // scanApplyfor as it was.
                            rlSwitch.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        getTipDialog().dismiss();
                        // A network failure also hides the row. scanApplyfor is not changed here.
                        rlSwitch.setVisibility(View.GONE);
                        ToastUtil.ToastShort(AgentOutConfirmActivity.this, "网络异常");
                    }
                });
    }

    /**
     * Empty. The requests in this class are sent through OkGo callbacks instead.
     */
    @Override
    public void requestData(int id, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int id, String... param) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }


    @BindView(R.id.tv_zdsnh)
    TextView tvZdsnh;
    @BindView(R.id.tv_sblx)
    TextView tvSblx;
    @BindView(R.id.tv_xzlx)
    TextView tvXzlx;
    @BindView(R.id.tv_zdcs)
    TextView tvZdcs;
    @BindView(R.id.tv_jjyj)
    TextView tvJjyj;
    /**
     * The name and number labels work both as tap targets (see onViewClicked) and as displays of
     * the chosen merchant. submit checks only the name label.
     */
    @BindView(R.id.tv_merc_name)
    TextView tvMercName;
    @BindView(R.id.tv_merc_num)
    TextView tvMercNum;
    @BindView(R.id.tv_ywzdh)
    TextView tvYwzdh;

    public void submit(View view) {
        // Validation looks only at the displayed merchant name. If it is empty, a toast is shown
        // and no dialog or request follows.
        if (tvMercName.getText().toString().isEmpty()) {
            ToastUtil.ToastShort(mContext, "商户名称不能为空！");
        } else {
            final ColorDialog dialog = new ColorDialog(mContext);
            dialog.setTitle("终端下装");
            dialog.setContentText("确定要下装吗？");
            dialog.setAnimationEnable(true);
            dialog.setColor(ContextCompat.getColor(AgentOutConfirmActivity.this, R.color.white));
            dialog.setCancelable(true);
            dialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {

                @Override
                public void onClick(final ColorDialog dialog) {
                    dialog.dismiss();
                    // The progress dialog opens once the user confirms. Both callbacks below
                    // dismiss it.
                    getTipDialog().show();
                    Map<String, String> map = new HashMap<>();
                    // The serial number is read back from the label, trimmed, rather than from
                    // posNum.
                    map.put("snNum", agentSn.getText().toString().trim());
                    map.put("mercId", mMercId);
                    map.put("yajin", "");
                    // agentNum comes from the "user" key here, while getInfoList reads the "num"
                    // key.
                    map.put("agentNum", BaseApplication.get("user", ""));
                    map.put("scanApplyfor", scanApplyfor);
                    map.put("eventNum", mEventNum);
                    map.put("mercNum", mMercNum);

                    Gson gson = new Gson();
                    // The map is turned into JSON, then encoded with Des3Util and posted as a
                    // single "requestData" form field.
                    String Json = gson.toJson(map);
                    LogUtils.d(Json);

                    try {
                        String url = URLManager.BASE_URL + "pmsmerchantpos/posSubmitted.action";
                        OkGo.<String>post(url).params("requestData", Des3Util.encode(Json))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        // Dismissed before parsing, so the progress dialog never
                                        // stays up when the reply is malformed. A decode or JSON
                                        // failure then shows a data-error toast.
                                        getTipDialog().dismiss();
                                        try {
                                            JSONObject object = new JSONObject(s);
                                            // The reply has two layers. The outer JSON carries
                                            // "responseData", which is Des3Util-decoded and then
                                            // parsed again as JSON to read "code" and "msg".
                                            String responseData = Des3Util.decode(object.getString("responseData"));
                                            LogUtils.d(responseData);
                                            JSONObject responseJson = new JSONObject(responseData);
                                            String code = responseJson.getString("code");
                                            // Example: code "0000" raises
                                            // AgentOutActivity.shouldRefresh, shows the server's
                                            // msg and closes the screen. Any other code, such as
                                            // "0001", shows msg in an error dialog and leaves the
                                            // screen open so the user can retry.
                                            if (code.equals("0000")) {
                                                AgentOutActivity.shouldRefresh = true;
                                                ToastUtil.ToastShort(AgentOutConfirmActivity.this, responseJson.getString("msg"));
                                                finish();
                                            } else {
                                                ErrorDialogUtil.showDialog(AgentOutConfirmActivity.this, responseJson.getString("msg"));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            ToastUtil.ToastShort(AgentOutConfirmActivity.this, "数据异常");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ToastUtil.ToastShort(AgentOutConfirmActivity.this, "数据异常");
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        // A transport failure shows a fixed failure toast. The
                                        // screen stays open.
                                        getTipDialog().dismiss();
                                        ToastUtil.ToastShort(AgentOutConfirmActivity.this, "终端下装失败!");
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                @Override
                public void onClick(ColorDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Example: tapping the number label passes "1", so the chooser lists merchant numbers. Tapping
     * the name label passes "2", so it lists short names.
     */
    @OnClick({R.id.tv_merc_name, R.id.tv_merc_num})
    public void onViewClicked(View view) {
        String type;
        switch (view.getId()) {
            case R.id.tv_merc_num:
                type = "1";
                break;
            case R.id.tv_merc_name:
                type = "2";
                break;
            default:
                // Guards against any other view id so that type is always assigned before
                // getInfoList.
                return;
        }
        getInfoList(type);

    }
   /**
    * Row holding the scan switch. Its visibility is set only by getSwtichState's callbacks.
    */
   @BindView(R.id.rl_switch)
    RelativeLayout rlSwitch;
    /**
     * The request body carries agentNum from the "num" key, posmold from the terminal-type label
     * and eventNum. It is JSON-encoded with Des3Util like submit, and the reply is decoded the
     * same way, then mapped onto AgentOutConfirmBean with Gson.
     */
    private void getInfoList(String type) {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("num", ""));
        map.put("posmold", terminalType.getText().toString());
        map.put("eventNum", mEventNum);
        Gson gson = new Gson();
        String Json = gson.toJson(map);
        System.out.println(Json);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsmerchantpos/getMercByPosInfo.action")
                    .params("requestData", Des3Util.encode(Json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject object = new JSONObject(s);
                                String responseData = Des3Util.decode(object.getString("responseData"));
                                System.out.println(responseData);
                                Gson gson = new Gson();
                                AgentOutConfirmBean rootBean = gson.fromJson(responseData, AgentOutConfirmBean.class);
                                // A missing code would make equals throw. The catch below then
                                // shows the data-error toast.
                                String code = rootBean.getCode();
                                if (code.equals("0000")) {
                                    mResponse1 = rootBean.getResponse();
                                    ArrayList<String> mMerNameList = new ArrayList<>();
                                    // A null or empty list skips the chooser and shows a "no
                                    // merchants" toast instead.
                                    if (mResponse1 != null && mResponse1.size() != 0) {
                                        if (type.equals("1")) {
                                            // The chooser shows one entry per list item, in server
                                            // order. Entries are not deduplicated.
                                            for (int i = 0; i < mResponse1.size(); i++) {
                                                mMerNameList.add(mResponse1.get(i).getMercNum());
                                            }
                                            StytledDialog.showIosSingleChoose(mContext, mMerNameList, true, true, new MyItemDialogListener() {
                                                @Override
                                                public void onItemClick(String merNum, int position) {
                                                    // The picked number is stored before getSwtichState,
                                                    // which sends mMercNum. The loop then fills in the
                                                    // name and id.
                                                    tvMercNum.setText(merNum);
                                                    mMercNum = merNum;
                                                    getSwtichState();
                                                    // The lookup matches by value, not by position, and
                                                    // has no break. If two entries share a merchant
                                                    // number, the last one sets the name and id.
                                                    for (int i = 0; i < mResponse1.size(); i++) {
                                                        if (mResponse1.get(i).getMercNum().equals(merNum)) {
                                                            tvMercName.setText(mResponse1.get(i).getShortName());
                                                            mMercId = mResponse1.get(i).getMercId();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onBottomBtnClick() {

                                                }
                                            }).show();
                                        } else {
                                            for (int i = 0; i < mResponse1.size(); i++) {
                                                mMerNameList.add(mResponse1.get(i).getShortName());
                                            }
                                            StytledDialog.showIosSingleChoose(mContext, mMerNameList, true, true, new MyItemDialogListener() {
                                                @Override
                                                public void onItemClick(String merName, int position) {
                                                    // The name branch matches on short name. With
                                                    // duplicate names, such as two entries both called
                                                    // "A", the last match sets mMercNum and mMercId.
                                                    tvMercName.setText(merName);
                                                    for (int i = 0; i < mResponse1.size(); i++) {
                                                        if (mResponse1.get(i).getShortName().equals(merName)) {
                                                            String mercNum = mResponse1.get(i).getMercNum();
                                                            tvMercNum.setText(mercNum);
                                                            mMercNum = mercNum;
                                                            mMercId = mResponse1.get(i).getMercId();
                                                        }
                                                    }
                                                    // Called after the loop so that mMercNum already
                                                    // holds the number matched for the picked name.
                                                    getSwtichState();
                                                }

                                                @Override
                                                public void onBottomBtnClick() {

                                                }
                                            }).show();
                                        }
                                    } else {
                                        ToastUtil.ToastShort(mContext, "未查询到商户列表！");
                                    }
                                } else {
                                    // A non-"0000" code shows the server's msg, and mResponse1
                                    // keeps its earlier list.
                                    ToastUtil.ToastShort(mContext, rootBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(AgentOutConfirmActivity.this, "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            // A failed request leaves the merchant labels and fields unchanged.
                            ToastUtil.ToastShort(AgentOutConfirmActivity.this, "服务器异常");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            getTipDialog().dismiss();
        }
    }
}

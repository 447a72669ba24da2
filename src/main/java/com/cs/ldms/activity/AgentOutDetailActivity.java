/*
 * Runs a confirmation screen that assigns a terminal to a merchant record. It loads the record by
 * the intent's id, then lets the user pick a vendor, a model and a terminal SN in that order; each
 * list comes from the server and is shown in a single-choice dialog. Every picker refills the
 * shared strings list from the parsed response, so a tapped position indexes the same response
 * list. Picking an SN triggers a server check that decides whether the scan switch is shown.
 * submit checks the three picks and posts them with the merchant id loaded at start. All requests
 * share one loading dialog and are tagged with the activity so onDestroy can cancel them.
 */
package com.cs.ldms.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AgentDetailBean;
import com.cs.ldms.entity.AgentSnBean;
import com.cs.ldms.entity.ChangShangBean;
import com.cs.ldms.entity.TypeBean;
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
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Choosing a vendor clears the model and SN, and choosing a model clears the SN, so the three
 * fields always reflect one consistent chain of picks.
 */
public class AgentOutDetailActivity extends AppCompatActivity {

    private TextView mAgent_num;
    private TextView mAgent_name;
    private TextView mAgent_type;
    private TextView mAgent_firm;
    private TextView mAgent_sn;
    private TextView mMachine_deposit;
    private Button mBt_submit;
    private QMUITipDialog tipDialog;
    private TextView mBuniss_svn;

    /**
     * Vendor number of the picked vendor, set only in parseFirm's picker and empty until then; the
     * model, SN and scan-switch requests send it.
     */
    String posVendorNum = "";
    /**
     * One list reused by the deposit, vendor, model and SN pickers; each fill clears it first, so
     * it holds only the labels of the dialog opened last, in the order of that response.
     */
    List<String> strings = new ArrayList<>();
    private TextView mDepart_name;
    private TextView mAgent_property;
    private TextView mMachine_type;
    /**
     * Record id from the intent, 0 when the extra is absent; only initData sends it.
     */
    private Long mId;
    /**
     * Filled by parseData and sent later as posProperty in the SN lookup.
     */
    private String mPosProperty;
    /**
     * Filled by parseData and sent in the SN lookup and in submit; it stays 0 if the initial load
     * did not succeed.
     */
    private long mMercId;
    private FSwitchButton fswitch;
    private RelativeLayout rl_switch;
    /**
     * Either "on" or "off"; the switch callback and getSwtichState both write it, and submit sends
     * it.
     */
    private String scanApplyfor = "off";
    /**
     * Set when an SN is picked and passed to the scan-switch check.
     */
    private String mPosNum;
    /**
     * Merchant number from the initial load, sent by the vendor, model, SN and scan-switch
     * requests.
     */
    private String mMercNum;
    /**
     * Model picked in parseType's dialog, sent as type in the SN lookup.
     */
    private String mPosModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_out_detail);
        QMUIStatusBarHelper.translucent(this); // 沉浸式状态栏
        // Read before initData runs, because initData sends it.
        mId = getIntent().getLongExtra("id", 0);
        initView();
        // Runs after initView because parseData writes into the views that initView binds.
        initData();
    }

    private void initData() {
        // Called before every show because tipDialog is null on first use and after onDestroy.
        getDialog();
        tipDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", mId + "");
        map.put("username", BaseApplication.get("username", ""));
        // Sent as plain form parameters, unlike the vendor and model requests, which wrap their
        // payload with Des3Util.
        OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/childmercposData.action")
                .params(map)
                .tag(AgentOutDetailActivity.this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Dismissed first so the dialog closes on every branch, including a parse
                        // failure.
                        tipDialog.dismiss();
                        System.out.println(s);
                        try {
                            JSONObject json = new JSONObject(s);
                            // Any code other than "0000" shows the server's msg in an error dialog
                            // and leaves the detail fields blank.
                            if (!json.getString("code").equals("0000")) {
                                ErrorDialogUtil.showDialog(AgentOutDetailActivity.this, json.getString("msg"));
                            } else {
                                parseData(s);
                            }
                        } catch (JSONException | IndexOutOfBoundsException e) {
                            e.printStackTrace();
                            tipDialog.dismiss();
                            ToastUtil.ToastShort(AgentOutDetailActivity.this, "获取失败");
                        }
                    }

                    // A network failure only toasts; nothing is retried, and the fields stay
                    // blank.
                    @Override                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        tipDialog.dismiss();
                        ToastUtil.ToastShort(AgentOutDetailActivity.this, "获取失败");
                    }
                });
    }

    private void parseData(String s) {
        Gson gson = new Gson();
        AgentDetailBean agentDetailBean = gson.fromJson(s, AgentDetailBean.class);
        if (agentDetailBean.getCode().equals("0000")) {
            // Only the first element of the response list is used.
            AgentDetailBean.ResponseBean responseBean = agentDetailBean.getResponse().get(0);
            mMachine_type.setText(responseBean.getAllotvalue());
            // Stored because later requests need the merchant number, not just the text on screen.
            mMercNum = responseBean.getMercNum();
            mAgent_num.setText(mMercNum);
            mAgent_name.setText(responseBean.getMercName());
            String propertyName = responseBean.getPropertyName();
            mPosProperty = responseBean.getPosProperty();
            mAgent_property.setText(propertyName);
            mDepart_name.setText(responseBean.getDepartmentName());
            // The appended "" turns the value into a String, so setText shows it as text whatever
            // its type.
            mBuniss_svn.setText(responseBean.getPosbNum() + "");
            mMercId = responseBean.getMercId();
        } else {
            ToastUtil.ToastShort(this, agentDetailBean.getMsg());
        }
    }

    public void back(View view) {
        finish();
    }

    /**
     * Binds the views and wires the vendor, model, SN and deposit pickers, each of which starts a
     * request or a dialog when tapped.
     */
    private void initView() {
        LinearLayout img_fanhui = (LinearLayout) findViewById(R.id.img_fanhui);
        img_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("确认下装");
        mBt_submit = (Button) findViewById(R.id.bt_submit);
        mAgent_num = (TextView) findViewById(R.id.agent_num);
        mAgent_name = (TextView) findViewById(R.id.agent_name);
        mDepart_name = (TextView) findViewById(R.id.depart_name);
        mAgent_property = (TextView) findViewById(R.id.agent_property);
        mMachine_type = (TextView) findViewById(R.id.machine_type);
        mBuniss_svn = (TextView) findViewById(R.id.buniss_svn);
        mAgent_firm = (TextView) findViewById(R.id.agent_firm);
        rl_switch = (RelativeLayout) findViewById(R.id.rl_switch);
        fswitch = (FSwitchButton) findViewById(R.id.fswitch);
        // The switch starts checked. Its container visibility is decided later by getSwtichState.
        fswitch.setChecked(true, true, true);
        fswitch.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean checked, SwitchButton button) {
                // Maps the switch state straight to the value that submit sends.
                scanApplyfor = checked ? "on" : "off";
                LogUtils.d(scanApplyfor);
            }
        });

        // The vendor request serializes flag "0", the merchant number and the stored user with
        // Gson. It sends the result as one requestData parameter passed through Des3Util.encode.
        mAgent_firm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog();
                tipDialog.show();
                System.out.println(mMercNum);
                Map<String, String> map = new HashMap<>();
                map.put("flag", "0");
                map.put("mercNum", mMercNum);
                map.put("agentNum", BaseApplication.get("user", ""));
                Gson gson = new Gson();
                String s = gson.toJson(map);
                try {
                    OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/optionmerc.action")
                            .params("requestData", Des3Util.encode(s))
                            .tag(AgentOutDetailActivity.this)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    tipDialog.dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        // The reply carries its payload in responseData, which is
                                        // decoded before parseFirm reads it.
                                        String responseData = jsonObject.getString("responseData");
                                        String decode = Des3Util.decode(responseData);
                                        LogUtils.d(decode);
                                        parseFirm(decode);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        tipDialog.dismiss();
                                        ToastUtil.ToastShort(AgentOutDetailActivity.this, "获取失败");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtil.ToastShort(AgentOutDetailActivity.this, "获取失败");
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    getDialog();
                                    tipDialog.dismiss();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        mAgent_type = (TextView) findViewById(R.id.agent_type);
        mAgent_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A vendor must be chosen first, because the model list depends on posVendorNum.
                if (mAgent_firm.getText().equals("")) {
                    ToastUtil.ToastShort(AgentOutDetailActivity.this, "请先选择厂商");
                } else {
                    getDialog();
                    tipDialog.show();
                    Map<String, Object> map = new HashMap<>();
                    System.out.println(posVendorNum);
                    // The vendor number goes out under both merc and posVendorNum.
                    map.put("merc", posVendorNum);
                    map.put("mercNum", mMercNum);
                    map.put("posVendorNum", posVendorNum);
                    map.put("agentNum", BaseApplication.get("user", ""));
                    Gson gson = new Gson();
                    String s = gson.toJson(map);
                    try {
                        OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/optinPosType.action")
                                .params("requestData", Des3Util.encode(s))
                                .tag(AgentOutDetailActivity.this)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        tipDialog.dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            String responseData = jsonObject.getString("responseData");
                                            String decode = Des3Util.decode(responseData);
                                            LogUtils.d(decode);
                                            parseType(decode);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            tipDialog.dismiss();
                                            ToastUtil.ToastShort(AgentOutDetailActivity.this, "获取失败");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ToastUtil.ToastShort(AgentOutDetailActivity.this, "获取失败");
                                        }

                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        tipDialog.dismiss();
                                        ToastUtil.ToastShort(AgentOutDetailActivity.this, "获取失败");
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mAgent_sn = (TextView) findViewById(R.id.agent_sn);
        mAgent_sn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A model must be chosen first. Since picking a vendor clears the model, a filled
                // model field also means a vendor is set.
                if (mAgent_type.getText().equals("")) {
                    ToastUtil.ToastShort(AgentOutDetailActivity.this, "请先选择下装类型");
                } else {
                    getDialog();
                    tipDialog.show();
                    Map<String, String> map = new HashMap<>();
                    map.put("merc", posVendorNum);
                    // Combines the picked vendor and model with the property and ids from the
                    // initial load.
                    map.put("type", mPosModel);
                    map.put("posProperty", mPosProperty);
                    map.put("mercId", mMercId + "");
                    map.put("mercNum", mMercNum + "");
                    // The same stored user value is sent under both username and agentNum.
                    map.put("username", BaseApplication.get("user", ""));
                    map.put("agentNum", BaseApplication.get("user", ""));
                    Gson gson = new Gson();
                    LogUtils.d(gson.toJson(map));
                    try {
                        // Uses plain parameters and a plain JSON reply, so parseSn reads the body
                        // directly with no decode step.
                        OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/optinsnPos.action")
                                .params(map)
                                .tag(AgentOutDetailActivity.this)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        tipDialog.dismiss();
                                        try {
                                            // Any exception from parseSn, for example a body Gson
                                            // cannot map, is caught here and shown as a toast.
                                            parseSn(s);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ToastUtil.ToastShort(AgentOutDetailActivity.this, "获取失败");
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        tipDialog.dismiss();
                                        ToastUtil.ToastShort(AgentOutDetailActivity.this, "获取失败");
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mMachine_deposit = (TextView) findViewById(R.id.machine_deposit);
        mMachine_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refills the shared list with two fixed amounts, so a tapped position maps
                // straight to one of these strings.
                strings.clear();
                strings.add("200");
                strings.add("300");
                StytledDialog.showIosSingleChoose(AgentOutDetailActivity.this, strings, true, true, new MyItemDialogListener() {

                    @Override
                    public void onItemClick(String text, int position) {
                        mMachine_deposit.setText(strings.get(position));
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
            }
        });
    }

    /**
     * Turns the SN reply into a picker of posNum values. A non-"0000" code or an empty list ends
     * in a toast instead of a dialog.
     */
    private void parseSn(String s) {
        String msg;
        Gson gson = new Gson();
        AgentSnBean agentSnBean = gson.fromJson(s, AgentSnBean.class);
        if (agentSnBean.getCode().equals("0000")) {
            List<AgentSnBean.ResponseBean> response = agentSnBean.getResponse();
            // An empty list yields "未查询到数据", so no empty dialog opens.
            if (response.size() == 0) {
                msg = "未查询到数据";
            } else {
                strings.clear();
                for (AgentSnBean.ResponseBean responseBean : response) {
                    strings.add(responseBean.getPosNum());
                }
                if (strings.size() != 0) {
                    StytledDialog.showIosSingleChoose(AgentOutDetailActivity.this, strings, true, true, new MyItemDialogListener() {

                        @Override
                        public void onItemClick(String text, int position) {
                            // Reads from response, not from strings; both share order because
                            // strings was filled from response just above.
                            mPosNum = response.get(position).getPosNum();
                            mAgent_sn.setText(mPosNum);
                            // Every SN pick, even a repeat of the same one, runs the scan-switch
                            // check again.
                            getSwtichState(mPosNum);
                        }

                        @Override
                        public void onBottomBtnClick() {

                        }
                    }).show();
                    // The return skips the closing toast, which is reached only with msg set by
                    // one of the other branches.
                    return;
                } else {
                    msg = "未查询到数据";
                }
            }
        } else {
            msg = "获取失败";
        }
        ToastUtil.ToastShort(this, msg);
    }

    /**
     * 查询终端是否开通扫码：code 为 0000 时显示开关并设为 on，否则隐藏开关并设为 off
     *
     * @param mPosNum 终端 SN
     */
    private void getSwtichState(String mPosNum) {
        getDialog();
        tipDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("posNum", mPosNum);
        map.put("mercNum", mMercNum);
        // posVendorNum is the number stored from the vendor pick.
        map.put("posVendorNum", posVendorNum);
        LogUtils.d(map.toString());
        OkGo.post(URLManager.BASE_URL + "pmsposcodesystem/isOpenScan.action")
                .params(map)
                .tag(AgentOutDetailActivity.this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        tipDialog.dismiss();
                        LogUtils.d(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            if (code.equals("0000")) {
                                rl_switch.setVisibility(View.VISIBLE);
                                scanApplyfor = "on";
                                fswitch.setChecked(true, true, true);
                            } else {
                                rl_switch.setVisibility(View.GONE);
                                scanApplyfor = "off";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            rl_switch.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        tipDialog.dismiss();
                        // A network failure also hides the switch and leaves scanApplyfor
                        // unchanged.
                        rl_switch.setVisibility(View.GONE);
                        ToastUtil.ToastShort(AgentOutDetailActivity.this, "网络异常");
                    }
                });
    }

    /**
     * Builds the model picker from posModel values, the same way parseSn does for SNs.
     */
    private void parseType(String s) {
        LogUtils.d(s);
        String msg = null;
        Gson gson = new Gson();
        TypeBean typeBean = gson.fromJson(s, TypeBean.class);
        if (typeBean.getCode().equals("0000")) {
            strings.clear();
            List<TypeBean.ResponseBean> response = typeBean.getResponse();
            for (TypeBean.ResponseBean responseBean : response) {
                strings.add(responseBean.getPosModel());
            }
            // With an empty list, msg becomes "未查询到数据" and no dialog opens.
            if (strings.size() != 0) {
                StytledDialog.showIosSingleChoose(AgentOutDetailActivity.this, strings, true, true, new MyItemDialogListener() {

                    @Override
                    public void onItemClick(String text, int position) {
                        // Picking a model clears the SN, because the SN list was fetched for the
                        // previous model.
                        mPosModel = response.get(position).getPosModel();
                        mAgent_type.setText(mPosModel);
                        mAgent_sn.setText("");
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
                return;
            } else {
                msg = "未查询到数据";
            }
        } else {
            // On a non-"0000" code the server's own msg is toasted.
            msg = typeBean.getMsg();
        }
        ToastUtil.ToastShort(this, msg);
    }

    /**
     * Builds the vendor picker from posVendorName values. Unlike parseType and parseSn, the dialog
     * opens even when the list is empty.
     */
    private void parseFirm(String s) {
        Gson gson = new Gson();
        ChangShangBean changShangBean = gson.fromJson(s, ChangShangBean.class);
        if (changShangBean.getCode().equals("0000")) {
            strings.clear();
            List<ChangShangBean.ResponseBean> response = changShangBean.getResponse();
            for (ChangShangBean.ResponseBean responseBean : response) {
                strings.add(responseBean.getPosVendorName());
            }
            StytledDialog.showIosSingleChoose(AgentOutDetailActivity.this, strings, true, true, new MyItemDialogListener() {

                @Override
                public void onItemClick(String name, int position) {
                    // A new vendor clears the model and SN and stores its number for the model, SN
                    // and scan requests.
                    mAgent_firm.setText(response.get(position).getPosVendorName());
                    mAgent_type.setText("");
                    mAgent_sn.setText("");
                    posVendorNum = response.get(position).getPosVendorNum();
                }

                @Override
                public void onBottomBtnClick() {
                }
            }).show();

        } else {
            ToastUtil.ToastShort(this, changShangBean.getMsg());
        }
    }

    /**
     * Builds the loading dialog once and reuses it; onDestroy sets it to null, so the next call
     * after that builds a new one.
     */
    public void getDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            // It cannot be cancelled by the user, so only the dismiss calls in the callbacks close
            // it.
            tipDialog.setCancelable(false);
            tipDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Checks the fields in order: vendor, model, SN. The first empty one picks the message; with a
     * vendor set but no model, it toasts "下装类型不能为空" and sends nothing.
     */
    public void submit(View view) {
        String msg = null;
        if (mAgent_firm.getText().toString().equals("")) {
            msg = "终端厂商不能为空";
        } else if (mAgent_type.getText().toString().equals("")) {
            msg = "下装类型不能为空";
        } else if (mAgent_sn.getText().toString().equals("")) {
            msg = "终端SN不能为空";
        } else {
            getDialog();
            tipDialog.show();
            Map<String, String> map = new HashMap<>();
            // Sends the SN shown on screen, trimmed, rather than mPosNum.
            map.put("snNum", mAgent_sn.getText().toString().trim());
            map.put("mercId", mMercId + "");
            // yajin is sent as an empty string.
            map.put("yajin", "");
            map.put("agentNum", BaseApplication.get("user", ""));
            // Carries the scan-switch choice, which is "off" unless the switch or getSwtichState
            // set it to "on".
            map.put("scanApplyfor", scanApplyfor);
            OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/commitData.action")
                    .params(map)
                    .tag(AgentOutDetailActivity.this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            tipDialog.dismiss();
                            LogUtils.d(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String code = jsonObject.getString("code");
                                // On "0000", the list screen is flagged to refresh, the server msg
                                // is toasted and the screen closes; any other code keeps the
                                // screen open with an error dialog.
                                if (code.equals("0000")) {
                                    // Sets AgentOutActivity's static shouldRefresh flag before
                                    // finish.
                                    AgentOutActivity.shouldRefresh = true;
                                    ToastUtil.ToastShort(AgentOutDetailActivity.this, jsonObject.getString("msg"));
                                    finish();
                                } else {
                                    ErrorDialogUtil.showDialog(AgentOutDetailActivity.this, jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(AgentOutDetailActivity.this, "终端下装失败!");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            tipDialog.dismiss();
                            ToastUtil.ToastShort(AgentOutDetailActivity.this, "终端下装失败!");
                        }
                    });
            // The return means the closing toast runs only when a check failed and msg is set.
            return;
        }
        ToastUtil.ToastShort(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests still in flight are cancelled, so no callback reaches the cleared dialog.
        OkGo.getInstance().cancelTag(this);
        // Dismissed and cleared so no dialog outlives the window; getDialog would build a fresh
        // one.
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }

    }
}

/*
 * Lets the user pick a receiving agent for one terminal and confirm moving that terminal out of
 * stock. initView fills the terminal details from the Intent extras. The first tap on the agent
 * field calls requestData(0), which fetches agents into the parallel lists mResponse1 and mData
 * and then opens them through setList; later taps only toggle the list. Choosing a row stores
 * toAgentNum, and the submit button calls requestData(1), which needs that choice, asks for
 * confirmation and posts the terminal's sn. Both requests send a requestData field built with
 * Des3Util.encode and read replies by passing responseData through Des3Util.decode.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.StockComfirmBean;
import com.cs.ldms.entity.StockConfirmBean;
import com.cs.ldms.utils.ColorDialog;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TerminalStockConfirmActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_agent)
    TextView mTvAgent;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.agent_list)
    ListView mAgentList;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_terminal_chang)
    TextView tvTerminalChang;
    @BindView(R.id.tv_terminal_type)
    TextView tvTerminalType;
    @BindView(R.id.tv_terminal_sn)
    TextView tvTerminalSn;
    @BindView(R.id.tv_active_type)
    TextView tvActiveType;
    @BindView(R.id.rl_active)
    RelativeLayout rlActive;

    /**
     * Display strings, one per agent, in the same order as mResponse1, so a list position indexes
     * both lists.
     */
    private List<String> mData = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    /**
     * Stays null until an agent list loads successfully; the tv_agent click uses null to choose
     * between fetching and just toggling.
     */
    private List<StockConfirmBean.ResponseBean> mResponse1;
    /**
     * Serial of the one terminal being sent out, read from the sn extra and later sent as the only
     * posNumList entry.
     */
    private String mSn;
    private String  mType;
    /**
     * Agent number of the chosen row; while it is null or empty, submission is refused in
     * requestData.
     */
    private String toAgentNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_stock_confirm);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("确认出库");

        Intent intent = getIntent();
        String time = intent.getStringExtra("time");
        String chang = intent.getStringExtra("chang");
        String type = intent.getStringExtra("type");
        mSn = intent.getStringExtra("sn");
        String aType = intent.getStringExtra("active");

        tvTime.setText(time);
        tvTerminalChang.setText(chang);
        tvTerminalType.setText(type);
        tvTerminalSn.setText(mSn);
        // The activation row is shown only when the active extra is non-null and non-empty;
        // otherwise it is hidden.
        if (aType != null&&!aType.isEmpty()){
            rlActive.setVisibility(View.VISIBLE);
            tvActiveType.setText(aType);
        }else {
            rlActive.setVisibility(View.GONE);
        }

        // Picking a row collapses the list and records that agent; position is valid for
        // mResponse1 because mData was built from it in the same order.
        mAgentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAgentList.setVisibility(View.GONE);
                mIvArrow.setImageResource(R.drawable.arrow_drop_top);
                mTvAgent.setText(mResponse1.get(position).getAgentName());
                toAgentNum = mResponse1.get(position).getAgentNum();
            }
        });
    }

    @OnClick({R.id.top_back_btn, R.id.tv_agent, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.tv_agent:
                // Load the agent list on first use, otherwise just toggle it
                if (mResponse1 == null) {
                    try {
                        requestData(0, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    setList();
                }

                break;
            // Submit goes through requestData(1), which checks that an agent was chosen before
            // anything is sent.
            case R.id.bt_submit:
                try {
                    requestData(1, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an open agent list, and only a press with the list hidden leaves
        // the screen.
        if (mAgentList.getVisibility() == View.VISIBLE) {
            mAgentList.setVisibility(View.GONE);
            mIvArrow.setImageResource(R.drawable.arrow_drop_top);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void requestData(int type, String... params) throws Exception {
        // type 0 loads the agent list; any other type starts the submission.
        if (type==0){
            getTipDialog().show();

            // The current agent's number, stored under num, is serialised to JSON and sent encoded
            // as the requestData parameter.
            Map<String, Object> map = new HashMap<>();
            map.put("agentNum", BaseApplication.get("num", ""));
            String json = new Gson().toJson(map);
            OkGo.<String>post(URLManager.BASE_URL + "pmsposinfo/selectOutLibAgent.action").params("requestData", Des3Util.encode(json)).execute(new StringCallback() {

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // The progress dialog is closed before parsing, so it also closes when parsing
                    // throws.
                    getTipDialog().dismiss();

                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = jsonObject.getString("responseData");
                        String decode = Des3Util.decode(responseData);
                        LogUtils.d(decode);
                        StockConfirmBean stockConfirmBean = new Gson().fromJson(decode, StockConfirmBean.class);

                        // Only code 0000 counts as success; any other code shows the server msg
                        // and leaves mResponse1 null, so the next tap fetches again.
                        if (stockConfirmBean.getCode().equals("0000")) {


                            mResponse1 = stockConfirmBean.getResponse();

                            // Each entry becomes name-number; for example an agent named A with
                            // number 1001 is listed as A-1001.
                            for (StockConfirmBean.ResponseBean data : mResponse1) {
                                mData.add(data.getAgentName() + "-" + data.getAgentNum());
                            }

                            setList();

                        } else {
                            ToastUtil.ToastShort(mContext, stockConfirmBean.getMsg());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failure before mResponse1 is assigned leaves it null, so tapping the
                        // agent field retries the fetch.
                        ToastUtil.ToastShort(mContext, "获取代理列表失败，请重试");
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    showErr(getTipDialog());
                }
            });

        }else {
            // Without a chosen agent nothing is sent, and the user is told to pick one first.
            if (TextUtils.isEmpty(toAgentNum)){
                ToastUtil.ToastShort(mContext,"请先选择代理");
                return;
            }

            // The request is sent only after the user presses the positive button of this dialog;
            // the negative button just closes it.
            ColorDialog dialog = new ColorDialog(TerminalStockConfirmActivity.this);
            dialog.setTitle("终端下拨");
            dialog.setContentText("确定要终端下拨吗？")
                    .setAnimationEnable(true)
                    .setColor(ContextCompat.getColor(TerminalStockConfirmActivity.this, R.color.white))
                    .setCancelable(false);
            dialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                @Override
                public void onClick(ColorDialog dialog) {


                    dialog.dismiss();

                    getTipDialog().show();
                    // The body names the sending agent (num), the receiving agent and a
                    // one-element serial list holding mSn.
                    StockComfirmBean stockComfirmBean = new StockComfirmBean();
                    stockComfirmBean.setAgentNum(BaseApplication.get("num", ""));
                    stockComfirmBean.setToAgentNum(toAgentNum);

                    ArrayList<String> datas = new ArrayList<>();
                    datas.add(mSn);
                    stockComfirmBean.setPosNumList(datas);

                    String json = new Gson().toJson(stockComfirmBean);
                    LogUtils.d(json);
                    try {
                        OkGo.<String>post(URLManager.BASE_URL + "pmsposinfo/stackOut.action").params("requestData", Des3Util.encode(json)).execute(new StringCallback() {

                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                getTipDialog().dismiss();

                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String responseData = jsonObject.getString("responseData");
                                    String decode = Des3Util.decode(responseData);
                                    // The decoded responseData is itself JSON, and its code and
                                    // msg decide the outcome.
                                    JSONObject resultJsonObject = new JSONObject(decode);
                                    LogUtils.d(decode);

                                    String code = resultJsonObject.getString("code");

                                    // On 0000 the server message is toasted and the screen
                                    // finishes; any other code keeps the screen open and shows msg
                                    // in an alert.
                                    if (code.equals("0000")){

                                        ToastUtil.ToastShort(mContext,resultJsonObject.getString("msg"));
                                        finish();
                                    }else {
                                            ErrorDialogUtil.showAlertDialog(mContext,resultJsonObject.getString("msg"));
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // This catch runs after a successful HTTP reply, so the user
                                    // is told the outcome is unknown and asked to verify it, not
                                    // told that it failed.
                                    ErrorDialogUtil.showAlertDialog(mContext,"出库结果未能确认，请稍后核实终端出库状态");
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                showErr(getTipDialog());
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

    /**
     * Toggles the list and its arrow, then syncs the adapter: it is created on the first call over
     * mData, and later calls only notify it, since it keeps reading the same mData list.
     */
    private void setList() {
        if (mAgentList.getVisibility() == View.VISIBLE) {
            mAgentList.setVisibility(View.GONE);
            mIvArrow.setImageResource(R.drawable.arrow_drop_top);
        } else {
            mAgentList.setVisibility(View.VISIBLE);
            mIvArrow.setImageResource(R.drawable.arrow_drop_down);
        }
        if (mAdapter == null) {
            mAdapter = new ArrayAdapter<>(mContext, R.layout.simple_list_item_custom, mData);
            mAgentList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replies are handled in the StringCallback instances inside requestData, so this hook has no
     * body.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int type, String... data) throws IOException, JSONException {

    }

    @Override
    public Dialog getDialog() {
        // Returns null; progress is shown through getTipDialog instead.
        return null;
    }

    @Override
    public boolean filter() {
        return false;
    }
}

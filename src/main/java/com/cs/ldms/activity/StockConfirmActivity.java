/*
 * Lets the user choose a receiving agent and confirm handing a set of terminals over to it.
 * initView reads the terminal barcodes and activity names from the launching Intent. The first tap
 * on the agent field calls requestData(0) to fetch the agent list; later taps only toggle the
 * dropdown through setList. Submit calls requestData(1), which checks the choice and the count,
 * asks for confirmation, posts the encrypted request and, on success, sets a reload flag on one of
 * four stock fragments chosen by the "type" extra before finishing. mResponse1, mData and
 * toAgentNum link list loading, item clicks and submission.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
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
import com.cs.ldms.fragment.StockPutFragmet;
import com.cs.ldms.fragment.StockSaleFragmet;
import com.cs.ldms.fragment.StockSelfFragmet;
import com.cs.ldms.fragment.StockSelfTwoFragmet;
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

/**
 * 确认出库（下拨）
 */
public class StockConfirmActivity extends BaseActivity {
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
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.tv_agent)
    TextView mTvAgent;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.agent_list)
    ListView mAgentList;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    /**
     * Barcodes passed under the "data" extra. Their count is shown in mTvNum, and the whole list
     * is sent as posNumList on submit.
     */
    private ArrayList<String> mPosList;
    /**
     * Names passed under the "activedata" extra. They are used only to build the eventName field
     * of the agent query.
     */
    private ArrayList<String> mActiveList;
    /**
     * Created on the first setList call and reused after that, so later loads only need
     * notifyDataSetChanged.
     */
    private ArrayAdapter<String> mAdapter;
    /**
     * Display rows of the form "agentName-agentNum". Each holds the same index as its entry in
     * mResponse1, which lets a row click map straight back to the agent.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Set only by a dropdown item click. While it is empty, submit stops with a prompt to choose
     * an agent.
     */
    private String toAgentNum;
    /**
     * Read from the "type" extra. After a successful submit it decides which fragment's
     * isReloadData flag is set.
     */
    private String mType;
    /**
     * Agents from the last successful query. Null means the list has not been loaded yet, which is
     * what makes a tap on tv_agent send a request instead of toggling the list.
     */
    private List<StockConfirmBean.ResponseBean> mResponse1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_confirm);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void initView() {
        mTopTitle.setText("确认出库");
        // Read here so the submit callback can pick which fragment to refresh.
        mType = getIntent().getStringExtra("type");
        // The position indexes mResponse1 directly because mData was built from it in the same
        // order, one row per agent. The click also closes the list and stores the chosen agent's
        // number for submit.
        mAgentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAgentList.setVisibility(View.GONE);
                mIvArrow.setImageResource(R.drawable.arrow_drop_top);
                mTvAgent.setText(mResponse1.get(position).getAgentName());
                toAgentNum = mResponse1.get(position).getAgentNum();
            }
        });
        // Unchecked casts: the extras must be ArrayList<String>, and either one is null if the
        // launcher did not supply it.
        mPosList = (ArrayList<String>) getIntent().getSerializableExtra("data");
        mActiveList = (ArrayList<String>) getIntent().getSerializableExtra("activedata");
        if (mPosList != null) {
            // With no "data" extra the count text is left as the layout sets it.
            mTvNum.setText(mPosList.size() + "");
        }
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject response, int Id, String... params) throws IOException, JSONException {

    }

    @Override
    public void requestData(int Id, String... params) throws Exception {
        // Id 0 loads the agent list. Any other Id, including the 1 sent by the submit button, goes
        // to the confirm-and-submit path.
        switch (Id) {
            case 0:
                getTipDialog().show();
                Map<String, Object> map = new HashMap<>();
                map.put("agentNum", BaseApplication.get("num", ""));
                // Both builders start empty, so a null or empty list produces an empty string in
                // the request.
                StringBuilder sbPos = new StringBuilder(new String());
                StringBuilder sbActive = new StringBuilder(new String());
                if (mPosList != null) {
                    // A single barcode is taken as it is. Several are joined with a trailing comma
                    // that is stripped below; for example ["A","B"] becomes "A,B," and then "A,B".
                    if (mPosList.size() == 1) {
                        sbPos = new StringBuilder(mPosList.get(0));
                    } else {
                        for (String barCode : mPosList) {
                            sbPos.append(barCode).append(",");
                        }
                    }
                }

                map.put("posNum", sbPos.toString().endsWith(",") ?
                        sbPos.toString().substring(0, sbPos.toString().length() - 1) : sbPos.toString());
                if (mActiveList != null) {
                    if (mActiveList.size() == 1) {
                        sbActive = new StringBuilder(mActiveList.get(0));
                    } else {
                        for (String barCode : mActiveList) {
                            sbActive.append(barCode).append(",");
                        }
                    }
                }
                // Same trailing-comma trim as posNum; for example ["x","y"] is sent as "x,y".
                if (sbActive.toString().endsWith(",")) {
                    map.put("eventName", sbActive.toString().substring(0, sbActive.toString().length() - 1));
                } else {
                    map.put("eventName", sbActive.toString());
                }
                Gson gson = new Gson();
                String json = gson.toJson(map);
                System.out.println("选择代理===" + json);
                // The request JSON is encrypted with Des3Util and sent as the "requestData" form
                // field. The reply is JSON whose "responseData" string must be decrypted before
                // parsing.
                OkGo.post(URLManager.BASE_URL + "pmsposinfo/selectOutLibAgent.action")
                        .params("requestData", Des3Util.encode(json))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                getTipDialog().dismiss();
                                try {
                                    JSONObject object = new JSONObject(s);
                                    String responseData = object.getString("responseData");
                                    String decode = Des3Util.decode(responseData);
                                    LogUtils.d(decode);
                                    StockConfirmBean bean = new Gson().fromJson(decode, StockConfirmBean.class);
                                    // Only code "0000" fills the list; any other code shows the
                                    // server's msg. A parse error or a null code lands in the
                                    // catch and shows a generic toast.
                                    if (bean.getCode().equals("0000")) {
                                        mResponse1 = bean.getResponse();
                                        for (StockConfirmBean.ResponseBean responseBean : mResponse1) {
                                            // Rows are appended to mData without clearing it
                                            // first.
                                            mData.add(responseBean.getAgentName() + "-" + responseBean.getAgentNum());
                                        }
                                        // setList toggles visibility, so a freshly loaded list
                                        // opens if it was hidden.
                                        setList();
                                    } else {
                                        ToastUtil.ToastShort(mContext, bean.getMsg());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.ToastShort(mContext, "代理数据解析失败");
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                // The loading dialog is passed to showErr so the error path can
                                // deal with it, since onSuccess's dismiss does not run here.
                                showErr(getTipDialog());
                            }
                        });
                break;
            default:

                // Both checks run before any dialog, so nothing is sent without a chosen agent and
                // at least one barcode.
                if (TextUtils.isEmpty(toAgentNum)) {
                    ToastUtil.ToastShort(mContext, "请先选择代理");
                    return;
                }
                if (mPosList == null || mPosList.size() == 0) {
                    ToastUtil.ToastShort(mContext, "数量不能为空");
                    return;
                }
                // The request is only sent from the positive button; the negative button just
                // dismisses the dialog. Because setCancelable(false) is used, the user must pick
                // one of them.
                ColorDialog dialog = new ColorDialog(this);
                dialog.setTitle("终端下拨");
                dialog.setContentText("确定要终端下拨吗？")
                        .setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(this, R.color.white))
                        .setCancelable(false);
                dialog
                        .setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                            @Override
                            public void onClick(ColorDialog dialog) {
                                dialog.dismiss();
                                getTipDialog().show();
                                // The body carries the sender's number from BaseApplication "num",
                                // the receiving agent and the full barcode list as a JSON array
                                // rather than a joined string.
                                StockComfirmBean bean = new StockComfirmBean();
                                bean.setAgentNum(BaseApplication.get("num", ""));
                                bean.setToAgentNum(toAgentNum);
                                bean.setPosNumList(mPosList);
                                String json = new Gson().toJson(bean);
                                LogUtils.d(json);
                                try {
                                    OkGo.post(URLManager.BASE_URL + "pmsposinfo/stackOut.action")
                                            .params("requestData", Des3Util.encode(json))
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(String s, Call call, Response response) {
                                                    getTipDialog().dismiss();
                                                    try {
                                                        System.out.println((String) null);
                                                        JSONObject object1 = new JSONObject(s);
                                                        String responseData = object1.getString("responseData");
                                                        String decode = Des3Util.decode(responseData);
                                                        JSONObject object = new JSONObject(decode);
                                                        // On "0000" the server's message is shown, then a
                                                        // fragment flag is set from mType: "0"
                                                        // StockSelfTwoFragmet, "1" StockSelfFragmet, "2"
                                                        // StockPutFragmet, "3" StockSaleFragmet. Any other
                                                        // value sets no flag. The activity then finishes.
                                                        if (object.getString("code").equals("0000")) {
                                                            ToastUtil.ToastShort(mContext, object.getString("msg"));
                                                            // 刷新界面
                                                            switch (mType) {
                                                                case "0":
                                                                    StockSelfTwoFragmet.isReloadData = true;
                                                                    break;
                                                                case "1":
                                                                    StockSelfFragmet.isReloadData = true;
                                                                    break;
                                                                case "2":
                                                                    StockPutFragmet.isReloadData = true;
                                                                    break;
                                                                case "3":
                                                                    StockSaleFragmet.isReloadData = true;
                                                                    break;
                                                            }
                                                            finish();
                                                        } else {
                                                            // A non-success code keeps the activity open with an
                                                            // alert, so the user can change the agent and retry.
                                                            ErrorDialogUtil.showAlertDialog(mContext, object.getString("msg"));
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        // The request may already have been processed when
                                                        // parsing fails, so the message asks the user to
                                                        // check the stock state rather than just retry.
                                                        ErrorDialogUtil.showAlertDialog(mContext, "出库结果解析失败，请核实出库状态");
                                                    }
                                                }

                                                @Override
                                                public void onError(Call call, Response response, Exception e) {
                                                    super.onError(call, response, e);
                                                    showErr(getTipDialog());
                                                }
                                            });
                                } catch (Exception e) {
                                    // This catch covers exceptions thrown while building the
                                    // request; callback failures are handled in onError above.
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                            @Override
                            public void onClick(ColorDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
        }
    }

    @Override
    public boolean filter() {
        return false;
    }

    /**
     * Toggles the dropdown and sets the arrow to match: arrow_drop_down while the list is shown,
     * arrow_drop_top while it is hidden.
     */
    private void setList() {
        if (mAgentList.getVisibility() == View.VISIBLE) {
            mAgentList.setVisibility(View.GONE);
            mIvArrow.setImageResource(R.drawable.arrow_drop_top);
        } else {
            mAgentList.setVisibility(View.VISIBLE);
            mIvArrow.setImageResource(R.drawable.arrow_drop_down);
        }
        // The adapter wraps mData itself, so rows appended to that list appear after
        // notifyDataSetChanged.
        if (mAdapter == null) {
            mAdapter = new ArrayAdapter<>(mContext, R.layout.simple_list_item_custom, mData);
            mAgentList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.top_back_btn, R.id.tv_agent,R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.tv_agent:
                // The first tap, or any tap after a failed load, requests agents. Once mResponse1
                // is set, taps only open or close the list.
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
            case R.id.bt_submit:
                try {
                    // Id 1 routes to the default branch of requestData, which validates and then
                    // asks for confirmation.
                    requestData(1, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open dropdown. Only when the list is hidden does it leave the
        // activity.
        if (mAgentList.getVisibility() == View.VISIBLE) {
            mAgentList.setVisibility(View.GONE);
            mIvArrow.setImageResource(R.drawable.arrow_drop_top);
            return;
        }
        super.onBackPressed();
    }
}

/*
 * Lists loan records for the logged-in agent. onCreate binds views and calls initView(), which
 * sets up the header and a vertical list and then calls getData(). getData() posts the agent
 * number, encoded by Des3Util, to the loan details endpoint. On a "0000" code, it parses the
 * decoded body with Gson into rows that the inner MyAdapter shows. Any other code shows the
 * server's msg. A response without responseData shows a toast saying the account is logged in
 * elsewhere.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.DebitDetailBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 贷款明细
 */
public class DebitDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_btn)
    ImageView topRightBtn;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.top_back_tv)
    ImageView topBackTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debit_detail);
        ButterKnife.bind(this);

        // This call is not wrapped in try/catch, so any exception it throws propagates out of
        // onCreate.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
    }

    @Override
    public void initView() {
        topTitle.setText("明细");
        topBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A vertical, non-reversed list. Its adapter is attached only after the response arrives.
        rlList.setLayoutManager(new LinearLayoutManager(DebitDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        getData();
    }

    private void getData() {
        // The body carries only agentNum, for example {"agentNum":"A1"}, so the request depends on
        // nothing but the stored user value.
        Map<String, Object> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        String json = new Gson().toJson(map);
        System.out.println(json);
        try {
            // The encoded body goes in the requestData form field. The callback fires later, after
            // initView() has returned.
            OkGo.post(URLManager.BASE_URL + "walletmanager/loanDetails.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                // The first parse reads the outer envelope. Its responseData
                                // string is decoded and parsed again to read code and msg before
                                // the full Gson mapping.
                                JSONObject jsonObject = new JSONObject(s);
                                String resDecode = Des3Util.decode(jsonObject.getString("responseData"));
                                System.out.println("货款详情========="+resDecode);
                                JSONObject jsonObject1 = new JSONObject(resDecode);
                                // Only the code "0000" is treated as success.
                                if (jsonObject1.getString("code").equals("0000")) {//loanDetails_success

                                    DebitDetailBean debitDetailBean = new Gson().fromJson(resDecode, DebitDetailBean.class);
                                    // Each successful response builds a new adapter, which
                                    // replaces any earlier one on the list.
                                    MyAdapter myAdapter = new MyAdapter(R.layout.debit_item, debitDetailBean.getResponse());

                                    // When getResponse() is empty, the adapter shows this
                                    // empty_view layout instead of rows.
                                    View inflate = View.inflate(mContext, R.layout.empty_view, null);
                                    myAdapter.setEmptyView(inflate);
                                    rlList.setAdapter(myAdapter);
                                } else {  ToastUtil.ToastShort(mContext, jsonObject1.getString("msg"));

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // JSONObject.getString throws with exactly this message when
                                // responseData is absent, and that case alone gets the
                                // logged-in-elsewhere toast. Every other exception is only logged.
                                if("No value for responseData".equals(e.getMessage())){
                                    ToastUtil.ToastShort(mContext, "账号已在别处登录");

                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // On network errors only the base StringCallback handling runs; this
                            // screen adds nothing.
                            super.onError(call, response, e);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void requestData(final int requestCode, String... paramVarArgs) throws Exception {

    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void processBusinessWork(Activity paramActivity, JSONObject paramJSONObject, int paramRequest, String... paramVarArgs) throws IOException, JSONException {

    }
    /**
     * Maps each ResponseDTO to one debit_item row. BaseQuickAdapter creates the holders and counts
     * the items.
     */
    public class MyAdapter extends BaseQuickAdapter<DebitDetailBean.ResponseDTO, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<DebitDetailBean.ResponseDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DebitDetailBean.ResponseDTO item) {

            // Loan and repaid amounts get the ￥ prefix and are otherwise printed as the getters
            // return them. For example, a loan amount "100.00" shows as ￥100.00. Date, status and
            // agent number are shown unchanged.
            helper.setText(R.id.tv_money, "￥" + item.getLoanAmount())
                    .setText(R.id.tv_return, "￥" + item.getBackAmount())
                    .setText(R.id.te_date, item.getCreateTime())
                    .setText(R.id.tv_state, item.getStatus())
                    .setText(R.id.tv_number, item.getAgentNum());

        }
    }
}

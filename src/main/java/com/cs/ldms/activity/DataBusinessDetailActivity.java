/*
 * Shows one merchant's details: its name from the launching Intent, plus a transaction amount and
 * a list of POS terminals fetched from the server. onCreate binds views and calls initView().
 * initView() posts an encoded request with the agent and merchant numbers. On response, it decodes
 * the body, parses it with Gson, and fills the amount text and the RecyclerView through the inner
 * DataAdapter. A tip dialog is shown before the request, dismissed on success and passed to
 * showErr on error. The other BaseActivity hooks return fixed values or do nothing.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.DataBusinessDetailBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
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
 * 数据管理 商户详情界面
 */

public class DataBusinessDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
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
    /**
     * The header name comes from the "name" Intent extra, not from the server response.
     */
    @BindView(R.id.tv_name)
    TextView mTvName;
    /**
     * Shows getMercTransAmount() from a successful response exactly as the server returns it, with
     * no formatting.
     */
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    /**
     * Created on the first non-empty POS list. It stays null when the list is empty or the request
     * fails.
     */
    private DataAdapter mDataAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_business_detail);
        ButterKnife.bind(this);
        // Status bar styling errors are only logged, so initView() still runs.
        try {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
    }
    @Override
    public void initView() {

        mTopTitle.setText("商户详情");
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A vertical, non-reversed list, one POS row after another.
        mRlList.setLayoutManager(new LinearLayoutManager(DataBusinessDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        // Both extras come from the caller's Intent and are used without checks.
        String mercNum = getIntent().getStringExtra("mercNum");
        String name = getIntent().getStringExtra("name");
        mTvName.setText(name);
        getTipDialog().show();
        // The request body is a JSON object with agentNum and mercNum, for example
        // {"agentNum":"A1","mercNum":"M1"}, with key order left to the HashMap.
        Map<String, Object> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("mercNum", mercNum);
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            // The JSON is encoded by Des3Util and sent as the single form field requestData. The
            // callback runs later, so initView() returns before any data arrives.
            OkGo.post(URLManager.BASE_URL + "datamanager/merchantDetails.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The dialog is dismissed before parsing, so it closes even when
                            // parsing throws.
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The payload sits encoded in responseData and must be decoded
                                // before it can be parsed as JSON. A missing field throws
                                // JSONException and leads to the data-error toast.
                                String resDecode = Des3Util.decode(jsonObject.getString("responseData"));
                                System.out.println(resDecode);
                                DataBusinessDetailBean dataBusinessDetailBean = new Gson().fromJson(resDecode, DataBusinessDetailBean.class);
                                // Only the code "0000" counts as success; any other code shows the
                                // server's msg. A null code throws and falls into the generic
                                // catch below.
                                if (dataBusinessDetailBean.getCode().equals("0000")) {
                                    mTvMoney.setText(dataBusinessDetailBean.getResponse().getMercTransAmount());
                                    List<DataBusinessDetailBean.ResponseBean.PosListBean> dataBusinessList = dataBusinessDetailBean.getResponse().getPosList();
                                    // An empty POS list shows a no-data toast and leaves the
                                    // adapter and list as they were.
                                    if (dataBusinessList.size() == 0) {
                                        ToastUtil.ToastShort(DataBusinessDetailActivity.this, "没有查询到数据");
                                    } else {
                                        if (mDataAdapter == null) {
                                            // The adapter keeps a reference to this list, not a
                                            // copy, and reads it for the count and for each row.
                                            mDataAdapter = new DataAdapter(DataBusinessDetailActivity.this, dataBusinessList);
                                            mRlList.setAdapter(mDataAdapter);
                                        } else {
                                            mDataAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    ToastUtil.ToastShort(DataBusinessDetailActivity.this, dataBusinessDetailBean.getMsg());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(DataBusinessDetailActivity.this, "数据异常");
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(DataBusinessDetailActivity.this, "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // On a network failure, the dialog is handed to showErr instead of
                            // being dismissed here.
                            showErr(getTipDialog());
                        }
                    });
        } catch (Exception e) {
            // This catches errors thrown while the request is built, for example by
            // Des3Util.encode; they are only logged.
            e.printStackTrace();
        }
        LineChart lineChart = new LineChart(this);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return super.getFormattedValue(value);
            }
        });

    }

    @Override
    public boolean filter() {
        return false;
    }

    /**
     * The request runs through OkGo directly in initView(), so BaseActivity's requestData and
     * processBusinessWork hooks are left empty here, and getDialog returns null.
     */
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
     * 内部类
     */
    class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        /**
         * The row source: getItemCount and onBindViewHolder both read this list.
         */
        private List<DataBusinessDetailBean.ResponseBean.PosListBean> data;
        private List<DataBusinessDetailBean.ResponseBean.PosListBean> newData;
        public Context mContext;
        DataAdapter(Context context, List<DataBusinessDetailBean.ResponseBean.PosListBean> data){
            this.mContext=context;
            this.data=data;
        }
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is still
            // passed so the row's layout params are resolved.
            View view = LayoutInflater.from(mContext).inflate(R.layout.databusidess_detail_item, parent, false);
            return  new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // This is always true for holders from onCreateViewHolder; the check guards the casts
            // below.
            if (holder instanceof MyViewHolder) {
                // An empty activeDate shows a placeholder instead of the date. A null one throws,
                // because equals is called on it.
                DataBusinessDetailBean.ResponseBean.PosListBean detailBean =data.get(position);
                ((MyViewHolder) holder).mTvTime.setText("激活时间：" + (detailBean.getActiveDate().equals("") ? "无" : detailBean.getActiveDate()));
                ((MyViewHolder) holder).mTvNumber.setText("SN：" + detailBean.getPosNum());
                ((MyViewHolder) holder).tv_name.setText(detailBean.getPosVendorName());
                // An empty or null state hides the label but keeps its space (INVISIBLE). "yes"
                // shows the activated text; any other value, such as "no", shows the not-activated
                // text.
                String activeState = detailBean.getActiveState();
                if (TextUtils.isEmpty(activeState)) {
                    ((MyViewHolder) holder).tv_state.setVisibility(View.INVISIBLE);
                } else {
                    ((MyViewHolder) holder).tv_state.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tv_state.setText(activeState.equals("yes")?"已激活":"未激活");
                }

            }
        }

        @Override
        public int getItemCount() {
            // The count is the size of the list given at construction.
            return data.size();
        }
        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_number)
            TextView mTvNumber;
            @BindView(R.id.tv_time)
            TextView mTvTime;
            @BindView(R.id.tv_name)
            TextView tv_name;
            @BindView(R.id.tv_state)
            TextView tv_state;
            public MyViewHolder(View view) {
                super(view);
                // This fills the four fields through the holder's binding class before
                // onBindViewHolder reads them.
                ButterKnife.bind(this, view);
            }
        }
    }
}

/*
 * Shows team totals for the current day, month and year. initView writes today's date labels and
 * starts three independent getTrans calls, with type 1 for day, 2 for month and 3 for year. Each
 * call posts the stored user's agent number, encoded with Des3Util, to its endpoint, then decodes
 * the "responseData" field and parses it as a TeamBean. On code "0000" it fills that period's five
 * text views; otherwise it toasts the server message. Views are bound by ButterKnife in onCreate,
 * which must happen before initView uses them. The inherited requestData and processBusinessWork
 * are left empty.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.TeamBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamActivity extends BaseActivity {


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
    Toolbar toolbar;
    /**
     * The tv1 fields show the day totals, tv2 the month totals and tv3 the year totals; each group
     * is written only by the getTrans call with the matching type.
     */
    @BindView(R.id.tv1_mount)
    TextView tv1Mount;
    @BindView(R.id.tv1_profit)
    TextView tv1Profit;
    @BindView(R.id.tv1_active)
    TextView tv1Active;
    @BindView(R.id.tv1_merchantCount)
    TextView tv1MerchantCount;
    @BindView(R.id.tv1_agentCount)
    TextView tv1AgentCount;
    @BindView(R.id.tv2_mount)
    TextView tv2Mount;
    @BindView(R.id.tv2_profit)
    TextView tv2Profit;
    @BindView(R.id.tv2_active)
    TextView tv2Active;
    @BindView(R.id.tv2_merchantCount)
    TextView tv2MerchantCount;
    @BindView(R.id.tv2_agentCount)
    TextView tv2AgentCount;
    @BindView(R.id.tv3_mount)
    TextView tv3Mount;
    @BindView(R.id.tv3_profit)
    TextView tv3Profit;
    @BindView(R.id.tv3_active)
    TextView tv3Active;
    @BindView(R.id.tv3_merchantCount)
    TextView tv3MerchantCount;
    @BindView(R.id.tv3_agentCount)
    TextView tv3AgentCount;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_year)
    TextView tv_year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);
        // Binding must come before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamActivity.this.finish();
            }
        });
        mTopTitle.setText("团队");

        Calendar calendar = Calendar.getInstance();
        tv_day.setText(calendar.get(Calendar.DAY_OF_MONTH)+"日");
        // Calendar.MONTH is zero-based, so one is added. For example, March gives 2 + 1 and shows
        // "3月".
        tv_month.setText((calendar.get(Calendar.MONTH)+1)+"月");
        tv_year.setText(calendar.get(Calendar.YEAR)+"年");
        // The three requests run concurrently and each fills its own row, so their completion
        // order does not matter.
        getTrans(1);
        getTrans(2);
        getTrans(3);
    }

    /**
     * Type 1 selects the day endpoint and 2 the month endpoint; any other value falls through to
     * the year endpoint.
     */
    private void getTrans( final int type) {
        // The tip dialog is shown for each of the three calls and dismissed in both the success
        // and error callbacks.
        getTipDialog().show();
        HashMap<String, Object> params = new HashMap<>();
        // The agent number is the stored "user" value, with an empty string when nothing is
        // stored.
        params.put("agentNum", BaseApplication.get("user", ""));
        Gson gson = new Gson();
        String data = gson.toJson(params);
        String url = "";
        if (type==1){
            url=URLManager.BASE_URL+"teamManager/transCountByDay.action";
        }else if (type==2){
            url=URLManager.BASE_URL+"teamManager/transCountByMonth.action";
        }else {
            url=URLManager.BASE_URL+"teamManager/transCountByYear.action";
        }
        try {
            // The encoded JSON is sent as the "requestData" parameter; an exception from encoding
            // lands in the outer catch, and then no request is sent.
            OkGo.post(url).params("requestData", Des3Util.encode(data)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {

                    getTipDialog().dismiss();

                    try {
                        JSONObject object = new JSONObject(s);
                        // The reply is a JSON envelope whose "responseData" string must be decoded
                        // before it can be parsed.
                        String response_data = object.getString("responseData");
                        String data = Des3Util.decode(response_data);
                        System.out.println(data);
                        TeamBean bean = new Gson().fromJson(data, TeamBean.class);
                        // "0000" is the only code treated as success; anything else shows the
                        // message from the bean.
                        if (bean.getCode().equals("0000")){
                            TeamBean.ResponseBean response1 = bean.getResponse();
                            if (type==1){
                                tv1Active.setText(response1.getActiveCount());
                                tv1MerchantCount.setText(response1.getMerchantCount());
                                tv1AgentCount.setText(response1.getAgentCount());
                                tv1Profit.setText(response1.getProfit());
                                tv1Mount.setText(response1.getAmount());
                            }else if (type==2){
                                tv2Active.setText(response1.getActiveCount());
                                tv2MerchantCount.setText(response1.getMerchantCount());
                                tv2AgentCount.setText(response1.getAgentCount());
                                tv2Profit.setText(response1.getProfit());
                                tv2Mount.setText(response1.getAmount());
                            }else {
                                tv3Active.setText(response1.getActiveCount());
                                tv3MerchantCount.setText(response1.getMerchantCount());
                                tv3AgentCount.setText(response1.getAgentCount());
                                tv3Profit.setText(response1.getProfit());
                                tv3Mount.setText(response1.getAmount());
                            }
                        }else {
                            ToastUtil.ToastShort(TeamActivity.this, bean.getMsg());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(TeamActivity.this, "数据解析失败");
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastUtil.ToastShort(TeamActivity.this, "数据解析失败");
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // Network errors only close the dialog; no message is shown.
                    super.onError(call, response, e);
                    getTipDialog().dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Left empty because this screen sends its requests through getTrans.
     */
    @Override
    public void requestData(int type, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject jsonObject, int type, String... params) throws IOException, JSONException {
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        // Returns no dialog; loading is shown with getTipDialog instead.
        return null;
    }
}

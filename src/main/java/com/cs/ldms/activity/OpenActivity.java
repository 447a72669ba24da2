/*
 * Shows a searchable list of agents, each row with two switches, and sends each switch change to
 * the server. onCreate binds the views, wires the title bar and search box in initView, then
 * getData posts the search filters and fills the RecyclerView with a fresh DataAdapter. Flipping a
 * row switch leads to changeStatus, which picks one of four endpoints; turning the second switch
 * on first fetches a fee list and opens a FeeDialog whose choice is sent as withRatio. Every
 * request puts a Gson JSON map through Des3Util.encode under requestData and reads Des3Util.decode
 * of the reply's responseData, treating code "0000" as success.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.FeeModelBean;
import com.cs.ldms.entity.OpenBean;
import com.cs.ldms.utils.Des3Util;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.view.FeeDialog;
import com.raltedex.lib.switchbutton.FSwitchButton;
import com.raltedex.lib.switchbutton.SwitchButton;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:开通/关闭操作
 */

public class OpenActivity extends BaseActivity {


    /**
     * These views are filled by ButterKnife.bind in onCreate through OpenActivity_ViewBinding, so
     * they stay null until setContentView and bind have run.
     */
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
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;

    /**
     * Its adapter is replaced on every successful getData, not updated in place.
     */
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    /**
     * Built anew each time getData succeeds; null until the first list arrives.
     */
    private DataAdapter mDataAdapter;
    /**
     * Overwritten with the search box text on every edit and sent as selectAgentNum by getData.
     */
    private String selectAgentNum = "";
    /**
     * Sent as agentName by getData; no shown code assigns it after this.
     */
    private String agentName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open);
        // Must follow setContentView, because binding looks the ids up in the inflated layout and
        // fails on any required view that is missing.
        ButterKnife.bind(this);
        initView();
        // The first load runs with the initial filter values; later loads come from the search
        // action, a cancelled fee dialog or a successful status change.
        getData();

    }

    /**
     * Posts the current filters to getAgentStatusList and, on a "0000" reply, shows the returned
     * agents in a new DataAdapter; any other code shows the reply's msg as a toast. The tip dialog
     * shown here is dismissed in both callbacks.
     */
    private void getData() {
        getTipDialog().show();
        HashMap<String, Object> map = new HashMap<>();
        // agentNum is the value stored under "user", the same key that every request in this class
        // sends.
        map.put("agentNum", BaseApplication.get("user",""));
        map.put("selectAgentNum", selectAgentNum);
        map.put("agentName", agentName);
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        //请求
        try {
            // The JSON map goes through Des3Util.encode and is sent as the single form field
            // requestData; an exception while building or sending is only printed by the outer
            // catch.
            PostRequest postRequest = OkGo.post(URLManager.BASE_URL + "datamanager/getAgentStatusList.action")
                    .params("requestData", Des3Util.encode(json));

            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // Dismissed before parsing, so it closes even when the reply cannot be read.
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject2 = new JSONObject(s);
                        // The reply is an outer JSON object whose responseData string holds the
                        // encoded payload; decoding it gives the JSON that maps onto OpenBean.
                        String responseData = jsonObject2.getString("responseData");
                        String decode = Des3Util.decode(responseData);
                        System.out.println(decode);
                        OpenBean openBean = new Gson().fromJson(decode, OpenBean.class);
                        if (openBean.getCode().equals("0000")) {
                            System.out.println(openBean.getResponse().size());
                            // The layout manager set in initView is replaced here, and a new
                            // adapter is built, so every row re-reads its switch states from the
                            // server.
                            mRlList.setLayoutManager(new LinearLayoutManager(OpenActivity.this, LinearLayoutManager.VERTICAL, false));
                            mDataAdapter = new DataAdapter(OpenActivity.this, openBean.getResponse());
                            mRlList.setAdapter(mDataAdapter);
                        } else {
                            ToastUtil.ToastShort(OpenActivity.this, openBean.getMsg());
                        }
                    } catch (JSONException e) {
                        // org.json reports a missing key with this message, so a reply without
                        // responseData shows a toast saying the account is logged in elsewhere;
                        // other JSON errors are only printed.
                        if (e.getMessage().equals("No value for responseData")) {
                            ToastUtil.ToastShort(mContext, "账号已在别处登录");
                        }
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                @Override
                public void onError(Call call, Response response, Exception e) {
                    // On a network or HTTP failure the current list is kept and a server-error
                    // toast is shown.
                    super.onError(call, response, e);
                    getTipDialog().dismiss();
                    ToastUtil.ToastShort(mContext, "服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the title bar state, the search listeners and a default layout manager before any data
     * arrives.
     */
    @Override
    public void initView() {
        mTopRightBtn.setBackgroundResource(R.drawable.detail);
        // INVISIBLE hides the right button but keeps its space in the title bar.
        mTopRightBtn.setVisibility(View.INVISIBLE);
        mRlList.setLayoutManager(new LinearLayoutManager(this));
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTopTitle.setText("权限管理");
        ArrayList<Double> myList = new ArrayList<>();

        // Bubble sort in ascending order
        for (int m = 0; m < myList.size() - 1; m++) {
            for (int j = 0; j < myList.size() - 1; j++) {
                if (myList.get(j) > myList.get(j + 1)) {
                    double temp = myList.get(j);
                    myList.set(j, myList.get(j + 1));
                    myList.set(j + 1, temp);
                }
            }
        }
        // The keyboard's search action reloads with the text already copied into selectAgentNum;
        // returning false leaves the event unconsumed, so the default handling still runs.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                }
                return false;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the text; no request is sent until the search action fires.
                selectAgentNum = s.toString();
            }
        });
    }

    /**
     * Required BaseActivity hooks, left empty because this screen makes its own OkGo requests.
     */
    @Override
    public void processBusinessWork(Activity act, JSONObject json, int tag, String... message) throws IOException, JSONException {

    }

    @Override
    public void requestData(int tag, String... param) throws Exception {

    }

    @Override
    public boolean filter() {
        return false;
    }

    /**
     * Supplies no dialog to the base class; progress is shown through getTipDialog.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Hides the keyboard using the decor view's window token; a null manager is skipped and any
     * exception is only printed.
     */
    private void hideSoftKey() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null) {

                imm.hideSoftInputFromWindow(OpenActivity.this.getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter over the agents from one getData reply. Each position is bound as a MyViewHolder
     * with two switches, and switch changes reach the server through changeStatus.
     */
    class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        /**
         * Holds the list it was given; getItemCount is its size.
         */
        private List<OpenBean.ResponseBean> data;
        /**
         * Used to inflate rows and to show toasts and dialogs; getData passes the activity.
         */
        public Context mContext;

        DataAdapter(Context mContext, List<OpenBean.ResponseBean> data) {
            this.mContext = mContext;
            this.data = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Every view type gets the agent_open_item row; attachToRoot false lets RecyclerView
            // add the view itself.
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.agent_open_item, viewGroup, false));

        }


        /**
         * Fills a recycled row from data at position i, sets both switches from the server status,
         * and then attaches fresh callbacks that capture this row's bean and holder.
         */
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int i) {
            final OpenBean.ResponseBean responseBean = data.get(i);
            ((MyViewHolder)holder).mBunissNum.setText(responseBean.getAgentNum());
            ((MyViewHolder)holder).mSettleName.setText(responseBean.getAgentName());

            String status1 = responseBean.getWithdrawActivityStatus();
            // A status of "1" or "0" turns the switch on; any other value, for example "2", turns
            // it off.
            if (status1.equals("1") ||status1.equals("0")) {
                ((MyViewHolder)holder).mSc1.setChecked(true, true, false);
            }else {
                ((MyViewHolder)holder).mSc1.setChecked(false, true, false);
            }
            // The second switch uses the same rule, applied to the advance status.
            String status2 = responseBean.getAdvanceStatus();
            if (status2.equals("1") ||status2.equals("0")) {
                ((MyViewHolder)holder).mSc2.setChecked(true, true, false);
            }else {
                ((MyViewHolder)holder).mSc2.setChecked(false, true, false);
            }
            ((MyViewHolder)holder).mSc1.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
                // On sends type 2 (withdrawActivityOpen) and off sends type 1
                // (withdrawActivityClose); neither passes a fee.
                @Override
                public void onCheckedChanged(boolean checked, SwitchButton button) {
                    if (checked) {
                        //开通活动提现
                        System.out.println("打开活动提现");
                        changeStatus(2, (MyViewHolder) holder,responseBean.getAgentNum(),"");
                    } else {
                        //关闭活动提现
                        System.out.println("关闭活动提现");
                        changeStatus(1, (MyViewHolder) holder,responseBean.getAgentNum(),"");
                    }
                }
            });

            ((MyViewHolder)holder).mSc2.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
                // Off goes straight to changeStatus with type 3 (advanceClose); on first posts
                // feeType advance to getFeeProductList so the user can pick a ratio.
                @Override
                public void onCheckedChanged(boolean checked, SwitchButton button) {
                    if (checked) {
                        //开通垫资提现
                        getTipDialog().show();
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("agentNum", BaseApplication.get("user",""));
                        map.put("selectAgentNum", responseBean.getAgentNum());
                        map.put("feeType", "advance");
                        String json = new Gson().toJson(map);
                        LogUtils.d(json);
                        //请求
                        try {
                            PostRequest postRequest = OkGo.post(URLManager.BASE_URL + "datamanager/getFeeProductList.action")
                                    .params("requestData", Des3Util.encode(json));
                            postRequest.execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    getTipDialog().dismiss();
                                    try {
                                        JSONObject jsonObject2 = new JSONObject(s);
                                        String responseData = jsonObject2.getString("responseData");
                                        String decode = Des3Util.decode(responseData);
                                        System.out.println(decode);
                                        JSONObject jsonObject = new JSONObject(decode);
                                        // Only a "0000" code builds the fee dialog; any other code
                                        // shows the reply's msg.
                                        if (jsonObject.getString("code").equals("0000")) {
                                            FeeDialog feeDialog = new FeeDialog(mContext);
                                            feeDialog.setTitle("费率模型");
                                            FeeModelBean feeModelBean = new Gson().fromJson(decode, FeeModelBean.class);
                                            List<String> resp = new ArrayList<>();
                                            // Collects each fee product's withRatio in reply
                                            // order; these are the choices the dialog lists.
                                            for (FeeModelBean.ResponseBean resp1 : feeModelBean.getResponse()) {
                                                resp.add(resp1.getWithRatio());
                                            }
                                            // Fewer than four choices, for example two, calls
                                            // setHeight before the data is set.
                                            if (resp.size() < 4){
                                                feeDialog.setHeight();
                                            }
                                            // With no choices the dialog is never shown, and the
                                            // second switch is set back off.
                                            if (resp.size() == 0){
                                                ErrorDialogUtil.showDialog(mContext,"没有查询到费率模型！");
                                                ((MyViewHolder) holder).mSc2.setChecked(false, true, false);
                                                return;
                                            }
                                            feeDialog.setData(resp);
                                            // The back key and outside touches cannot cancel the
                                            // dialog, so onCancel runs only if cancel is called on
                                            // it; it then reloads the list so the switch matches
                                            // the server again.
                                            feeDialog.setCancelable(false);
                                            feeDialog.setCanceledOnTouchOutside(false);
                                            feeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                                @Override
                                                public void onCancel(DialogInterface dialog) {
                                                    getData();
                                                }
                                            });
                                            feeDialog.setMessageListener(new FeeDialog.MessageListener() {
                                                @Override
                                                public void Yes(String fee, int memberID) {
                                                    changeStatus(4, (MyViewHolder) holder,responseBean.getAgentNum(),fee);
                                                    System.out.println(fee);
                                                }

                                                @Override
                                                public void No() {

                                                }
                                            });
                                            feeDialog.show();
                                        } else {
                                            ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                                // A failed fee request sets the second switch back off and shows a
                                // server-error toast.
                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    getTipDialog().dismiss();
                                    ((MyViewHolder) holder).mSc2.setChecked(false, true, false);
                                    ToastUtil.ToastShort(mContext, "服务器异常");
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else {
                        //关闭垫资提现
                        changeStatus(3, (MyViewHolder) holder,responseBean.getAgentNum(),"");

                    }
                }
            });

        }

        /**
         * Sends one switch change. Types 1 and 2 close and open the first switch's feature, types
         * 3 and 4 close and open the advance feature, and withRatio carries the chosen fee only
         * for type 4. Code "0000" reloads the whole list; any other code or a network failure
         * flips the affected switch back from its current state.
         */
        private void changeStatus(final int type, final MyViewHolder holder, String agentNum,String withRatio) {
            getTipDialog().show();
            String url = "";
            // The type picks the endpoint and is also captured by the callbacks to decide which
            // switch to flip back.
            switch (type){
                case 1:
                    //关闭活动提现
                    url = "datamanager/withdrawActivityClose.action";
                    break;
                case 2:
                    //打开活动提现
                    url = "datamanager/withdrawActivityOpen.action";
                    break;
                case 3:
                    //关闭垫资提现
                    url = "datamanager/advanceClose.action";
                    break;
                case 4:
                    //打开垫资提现
                    url = "datamanager/advanceOpen.action";
                    break;
            }
            // Every type sends the same three keys, with agentNum taken from the stored "user"
            // value.
            HashMap<String, Object> map = new HashMap<>();
            map.put("agentNum", BaseApplication.get("user",""));
            map.put("selectAgentNum", agentNum);
            map.put("withRatio", withRatio);
            String json = new Gson().toJson(map);
            LogUtils.d(json);
            //请求
            try {
                PostRequest postRequest = OkGo.post(URLManager.BASE_URL + url)
                        .params("requestData", Des3Util.encode(json));
                postRequest.execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        try {
                            JSONObject jsonObject2 = new JSONObject(s);
                            String responseData = jsonObject2.getString("responseData");
                            String decode = Des3Util.decode(responseData);
                            System.out.println(decode);
                            JSONObject jsonObject = new JSONObject(decode);
                            // Success reloads the list rather than trusting the local switch, so
                            // every row shows the server's state.
                            if (jsonObject.getString("code").equals("0000")) {
                                //成功则重新获取数据
                                getData();
                            } else {
                                //失败则切换回去
                                switch (type){
                                    // Types 1 and 2 flip the first switch and types 3 and 4 flip
                                    // the second, by negating its current state; for example, a
                                    // rejected type 2 open turns the first switch back off.
                                    case 1:
                                        //关闭活动提现
                                        holder.mSc1.setChecked(!holder.mSc1.isChecked(),true,false);
                                        break;
                                    case 2:
                                        //打开活动提现
                                        holder.mSc1.setChecked(!holder.mSc1.isChecked(),true,false);
                                        break;
                                    case 3:
                                        //关闭垫资提现
                                        holder.mSc2.setChecked(!holder.mSc2.isChecked(),true,false);
                                        break;
                                    case 4:
                                        //打开垫资提现
                                        holder.mSc2.setChecked(!holder.mSc2.isChecked(),true,false);
                                        break;
                                }
                            }
                            // msg is shown for success and for failure alike; a missing msg throws
                            // a JSONException, which is only printed.
                            ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        getTipDialog().dismiss();
                        // Picks the same switch as the failure branch, by range: types 1 and 2 are
                        // the first switch, and type 3, for example, falls to the second.
                        if (type <= 2) {
                            holder.mSc1.setChecked(!holder.mSc1.isChecked(),true,false);
                        } else {
                            holder.mSc2.setChecked(!holder.mSc2.isChecked(),true,false);
                        }
                        ToastUtil.ToastShort(mContext, "服务器异常");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }


        /**
         * Row holder for agent_open_item with two texts and two FSwitchButtons, bound through
         * MyViewHolder_ViewBinding.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.buniss_num)
            TextView mBunissNum;
            @BindView(R.id.settle_name)
            TextView mSettleName;
            @BindView(R.id.sc1)
            FSwitchButton mSc1;
            @BindView(R.id.sc2)
            FSwitchButton mSc2;


            public MyViewHolder(View view) {
                super(view);
                // Binding in the constructor makes the fields ready before onBindViewHolder first
                // reads them.
                ButterKnife.bind(this, view);
            }


        }

        /**
         * Holder for a view with ll_more and tv_gone, bound through FooterHolder_ViewBinding when
         * constructed.
         */
        class FooterHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_gone)
            TextView mTvGone;
            @BindView(R.id.ll_more)
            LinearLayout mLlMore;


            FooterHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}

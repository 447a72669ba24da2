/*
 * Loads the user's agents once, filters them as the search text changes, and shows one agent's
 * activity figures once it is picked. getData fills mList and builds the adapter with this
 * activity as click listener. afterTextChanged hands the adapter a filtered copy of mList. onClick
 * puts the agent number in the box, hides the keyboard and the list, and calls getAgentData with
 * that number and mType. The list's visibility is changed by the keyboard, typing, a pick and back
 * presses.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.adapter.AgentListAdapter;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.entity.AgentAllBean;
import com.cs.ldms.entity.AgentDataBean;
import com.cs.ldms.utils.ErrorDialogUtil;
import com.cs.ldms.utils.JsonUtil;
import com.cs.ldms.utils.SoftKeyBoardListener;
import com.cs.ldms.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "代理活动查询" for one event of NewOrderActivity (extra "type", the event number). It loads the
 * user's agents; typing narrows them by number or name, and a picked agent gets its activity
 * figures for the event. AgentShowActivity is the older form of this screen.
 */
public class NewAgentShowActivity extends BaseActivity implements AgentListAdapter.ItemClickListener {

    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.agent_list)
    RecyclerView mAgentList;
    @BindView(R.id.agent_in)
    TextView mAgentIn;
    @BindView(R.id.agent_actived)
    TextView mAgentActived;
    @BindView(R.id.agent_rate)
    TextView mAgentRate;
    @BindView(R.id.agent_done)
    TextView mAgentDone;
    @BindView(R.id.agent_tai)
    TextView mAgentTai;
    @BindView(R.id.agent_trans)
    TextView mAgentTrans;

    /**
     * The event number from the "type" extra, sent unchanged with each figures request.
     */
    private String mType;
    /**
     * All agents of the user; the filter hands the adapter a new list and leaves this one whole.
     */
    private List<AgentAllBean.ResponseBean> mList;
    private AgentListAdapter mAgentListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_agent_show);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    @Override
    public void initView() {
        mTopTitle.setText("代理活动查询");
        mType = getIntent().getStringExtra("type");
        mAgentList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Showing the keyboard opens the list. Hiding the keyboard leaves the list as it
                // is.
                mAgentList.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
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
                String text = s.toString();
                // Empty text hides the clear button but does not close the list. The filter below
                // still runs, and since every string contains "", it restores all agents.
                if (TextUtils.isEmpty(text)) {
                    mIvDelete.setVisibility(View.GONE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                    mAgentList.setVisibility(View.VISIBLE);
                }
                // Before getData has produced a non-empty list there is nothing to filter, and
                // typing only toggles views.
                if (mList != null && mAgentListAdapter != null) {
                    List<AgentAllBean.ResponseBean> list = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        AgentAllBean.ResponseBean bean = mList.get(i);
                        // 按代理商编号或名称筛选
                        if ((bean.getAgentNum() != null && bean.getAgentNum().contains(text))
                                || (bean.getAgentName() != null && bean.getAgentName().contains(text))) {
                            list.add(bean);
                        }
                    }
                    mAgentListAdapter.setData(list);
                    mAgentListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(int pos, List<AgentAllBean.ResponseBean> data) {
        // pos indexes the adapter's current list, passed in as data, and not mList, because the
        // two differ after filtering.
        String agentNum = data.get(pos).getAgentNum();
        // The list is still open here, so the text set does not open it again.
        mEtSearch.setText(agentNum);
        hideSoftWare();
        mAgentList.setVisibility(View.GONE);
        // setText also reruns the filter, so the list now holds only agents matching this number.
        getAgentData(agentNum);
    }

    private void getData() {
        getTipDialog().show();
        OkGo.post(URLManager.BASE_URL + "PosActivation/selAgentInfo.action")
                .params("agentNum", BaseApplication.get("user", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        // JsonUtil checks the reply code. On failure the server message is shown
                        // in a dialog and any earlier list is kept.
                        if (!JsonUtil.checkCode(s)) {
                            ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(s));
                            return;
                        }
                        AgentAllBean agentAllBean = new Gson().fromJson(s, AgentAllBean.class);
                        mList = agentAllBean.getResponse();
                        // With no agents no adapter is set, so the filter in afterTextChanged
                        // stays inactive.
                        if (mList == null || mList.size() == 0) {
                            return;
                        }
                        // A fresh adapter for each load, wired to this activity's onClick.
                        mAgentListAdapter = new AgentListAdapter(mContext);
                        mAgentListAdapter.setItemClickListener(NewAgentShowActivity.this);
                        mAgentListAdapter.setData(mList);
                        mAgentList.setAdapter(mAgentListAdapter);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });
    }

    private void getAgentData(String agentNum) {
        getTipDialog().show();
        OkGo.post(URLManager.BASE_URL + "PosActivation/agentActivityShow.action")
                .params("agentNum", agentNum)
                .params("type", mType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        if (!JsonUtil.checkCode(s)) {
                            ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(s));
                            return;
                        }
                        AgentDataBean.ResponseBean bean = new Gson().fromJson(s, AgentDataBean.class).getResponse();
                        // A reply with a good code but no "response" shows a toast and leaves the
                        // earlier figures on screen.
                        if (bean == null) {
                            ToastUtil.ToastShort(mContext, "数据异常");
                            return;
                        }
                        mAgentRate.setText(bean.getRate() + "");
                        mAgentDone.setText(bean.getStandarded() + "");
                        mAgentActived.setText(bean.getActivation() + "");
                        mAgentIn.setText(bean.getStoraged() + "");
                        mAgentTai.setText(bean.getMonAverage() + "");
                        mAgentTrans.setText(bean.getTotalMon() + "");
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });
    }

    private void hideSoftWare() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // A null service or any other error here is caught and logged.
            inputMethodManager.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // An open list closes first.
        if (mAgentList.getVisibility() == View.VISIBLE) {
            mAgentList.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.top_back_btn, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                // The top back button finishes at once and skips the list-closing step in
                // onBackPressed.
                finish();
                break;
            case R.id.iv_delete:
                // Clearing the text triggers afterTextChanged, which hides this button and
                // restores the full list.
                mEtSearch.setText("");
                break;
        }
    }

    @Override
    public void requestData(int what, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject obj, int what, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}

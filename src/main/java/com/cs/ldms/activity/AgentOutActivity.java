/*
 * Shows the merchant tasks from one server action in a refreshable list and opens a detail screen
 * for a tapped row. onCreate injects the views, then initView wires the swipe refresh, the adapter
 * and the row click. It then shows the tip dialog and calls requestData. requestData posts the
 * stored username and, on a "0000" reply code, refills mList from the "response" array and redraws
 * through TaskAdapter. Swipe refresh always reruns the same load, and onRestart reruns it only
 * while the static shouldRefresh flag is set. mList is the state that the request callback, the
 * adapter and the click handler share.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;
import com.cs.ldms.utils.ToastUtil;
import com.cs.ldms.view.AutoSwipeRefreshLayout;
import com.cs.ldms.view.LoadingFooter;
import com.cs.ldms.view.PageListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 终端下装: the merchants waiting for a terminal, one row each. A row opens AgentOutDetailActivity
 * with the row's id. The detail screens set shouldRefresh when a terminal has been installed, and the
 * list loads again when the agent comes back to it.
 */
public class AgentOutActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static, so it can be set without holding this activity. onRestart reads it and resets it to
     * false, so one set causes one reload.
     */
    public static boolean shouldRefresh;

    @ViewInject(R.id.swipeRefresh)
    AutoSwipeRefreshLayout autoSwipeRefreshLayout;
    @ViewInject(R.id.top_title)
    TextView top_title;
    @ViewInject(R.id.listView)
    PageListView listView;
    /**
     * Backs both TaskAdapter and the click handler. Only a successful reply changes it, clearing
     * it before adding, so repeated loads never duplicate rows.
     */
    private List<JSONObject> mList = new ArrayList<>();
    private TaskAdapter mAdapter;

    @OnClick(R.id.top_back_btn)
    private void toBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_handout);
        ViewUtils.inject(this);
        initView();
        // The dialog shown here is dismissed in onSuccess, or handed to showErr in onError.
        getTipDialog().show();
        // requestData ignores its type argument, so the 0 here and in the refresh paths has no
        // effect.
        requestData(0);
    }

    @Override
    public void initView() {
        top_title.setText("终端下装");
        autoSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.blue));
        autoSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter = new TaskAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer row has no task.
                if (position >= mList.size()) {
                    return;
                }
                Intent intent = new Intent(AgentOutActivity.this, AgentOutDetailActivity.class);
                // optLong gives 0 when a row has no numeric "id", so the detail screen then
                // receives 0 instead of this throwing.
                intent.putExtra("id", mList.get(position).optLong("id"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh() {
        requestData(0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (shouldRefresh) {
            // Cleared before the request, so later restarts skip the reload until the flag is set
            // again.
            shouldRefresh = false;
            getTipDialog().show();
            requestData(0);
        }
    }

    /**
     * Loads the task list. Like the detail request it sends plain form fields and reads the reply
     * as it comes.
     */
    @Override
    public void requestData(int type, String... params) {
        Map<String, String> map = new HashMap<>();
        map.put("username", BaseApplication.get("username", ""));
        OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/mercposData.action")
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        // The dialog and the swipe spinner are both stopped before parsing, so
                        // they close even when the code is an error or the JSON is bad.
                        autoSwipeRefreshLayout.setRefreshing(false);
                        LogUtils.d(s);
                        try {
                            JSONObject json = new JSONObject(s);
                            // A missing "code" makes getString throw and ends in the generic
                            // failure toast. A code other than "0000" shows the server's msg and
                            // keeps the old rows.
                            if (!json.getString("code").equals("0000")) {
                                ToastUtil.ToastShort(mContext, json.getString("msg"));
                                return;
                            }
                            mList.clear();
                            // optJSONArray gives null for a missing or non-array "response". The
                            // loop condition then adds nothing, so the list ends empty and the
                            // empty toast shows.
                            JSONArray array = json.optJSONArray("response");
                            for (int i = 0; array != null && i < array.length(); i++) {
                                mList.add(array.getJSONObject(i));
                            }
                            mAdapter.notifyDataSetChanged();
                            // The whole list arrives in one reply, so the footer goes straight to
                            // its end state. This screen sets no load-more handler.
                            listView.setState(LoadingFooter.State.TheEnd);
                            if (mList.isEmpty()) {
                                ToastUtil.ToastShort(mContext, "暂无下装任务");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.ToastShort(mContext, "获取失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // The spinner is stopped here, and showErr receives the tip dialog shown
                        // before the request.
                        autoSwipeRefreshLayout.setRefreshing(false);
                        showErr(getTipDialog());
                    }
                });
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject root, int requestCode, String... extra) throws IOException, JSONException {

    }

    /**
     * Row adapter over mList. getItemId returns the position, while the click handler reads the
     * task id from the JSON.
     */
    private class TaskAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and both texts are rewritten on every bind, so no old text
            // stays behind.
            if (convertView == null) {
                convertView = View.inflate(AgentOutActivity.this, R.layout.agent_out_item, null);
            }
            JSONObject task = mList.get(position);
            ((TextView) convertView.findViewById(R.id.tv_merc_name)).setText(task.optString("mercName"));
            ((TextView) convertView.findViewById(R.id.tv_merc_num)).setText("商户编号 " + task.optString("mercNum"));
            return convertView;
        }
    }
}

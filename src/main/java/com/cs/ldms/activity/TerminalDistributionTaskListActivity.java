/*
 * Shows a pull-to-refresh task list titled 终端下装, whose views and back-button handler are wired by
 * xUtils annotations. onCreate sets the layout, injects the fields, registers the activity in
 * BaseApplication.activityList and configures the refresh colour, refresh listener, scroll
 * listener and row click. onDestroy removes it from that list again. Tapping any row opens
 * ConfirmDownloadActivity.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.R;
import com.cs.ldms.utils.DialogUtils;
import com.cs.ldms.view.AutoSwipeRefreshLayout;
import com.cs.ldms.view.PageListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 终端分发任务列表
 */
public class TerminalDistributionTaskListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    /**
     * Filled by ViewUtils.inject in onCreate and null until then.
     */
    @ViewInject(R.id.swipeRefresh)
    AutoSwipeRefreshLayout autoSwipeRefreshLayout;
    @ViewInject(R.id.top_title)
    TextView top_title;
    @ViewInject(R.id.listView)
    PageListView listView;


    /**
     * Private, yet xUtils calls it by reflection when the view with this id is clicked.
     */
    @OnClick(R.id.top_back_btn)
    private void toBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_handout);
        // Must follow setContentView so the annotated ids are found in the inflated layout, and
        // must precede initView, which uses the injected fields.
        ViewUtils.inject(this);
        // Paired with the removal in onDestroy; skipping either would leave the shared list out of
        // step with the activities that are actually alive.
        BaseApplication.activityList.add(this);
        initView();
    }

    @Override
    public void initView() {
        top_title.setText("终端下装");
        autoSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.blue));
        autoSwipeRefreshLayout.setOnRefreshListener(this);
        listView.setOnScrollListener(this);
        // The position and id are ignored, so every row opens the same screen and the intent
        // carries no extras.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TerminalDistributionTaskListActivity.this, ConfirmDownloadActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created on first request and then reused, so repeated calls return the same loading dialog.
     */
    @Override
    public Dialog getDialog() {
        if(dialog == null){
            dialog = DialogUtils.loading(this);
        }
        return dialog;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject root, int requestCode, String... extra) throws IOException, JSONException {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void requestData(int requestCode, String... extra) throws IOException {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.activityList.remove(this);
    }
}

/*
 * Opens the order lookup screen with SearchFragmet as its only content. onCreate inflates the
 * layout, binds the title bar views, sets the title and back action in initView, and adds the
 * fragment to ll_container only on a fresh start. The activity has no requests or data handling of
 * its own.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.fragment.SearchFragmet;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调单查询：首页的订单查询入口，内容是 SearchFragmet（按批次列出调单记录）。
 */
public class SearchOrderActivity extends BaseActivity {
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before initView, which uses them.
        ButterKnife.bind(this);
        initView();
        // On recreation the fragment manager restores the existing fragment itself. Adding another
        // one would stack two SearchFragmet instances in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.ll_container, new SearchFragmet()).commit();
        }
    }

    @Override
    public void initView() {
        mTopTitle.setText("调单查询");
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void requestData(int type, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject json, int type, String... params) throws IOException, JSONException {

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

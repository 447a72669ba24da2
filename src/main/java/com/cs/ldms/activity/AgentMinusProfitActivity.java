/*
 * Builds a two-page screen from JSON handed over by the caller. The reply is parsed once in
 * initView and split into an agent page and a merchant page, each an AgentMinusFragmet given its
 * type and its list before it is attached. A QMUITabSegment drives the ViewPager, and the tab
 * order matches the fragment order. No request is made, and the other BaseActivity hooks do
 * nothing.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.adapter.MainFragmentAdapter;
import com.cs.ldms.entity.ManageAgentMinusBean;
import com.cs.ldms.fragment.AgentMinusFragmet;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The negative profit a sub-agent fee change would cause: the decoded checkAgentFee reply comes
 * in the extra "data", its agent and merc lists are shown on the tabs 代理 and 商户.
 */
public class AgentMinusProfitActivity extends BaseActivity {
    private ViewPager mMinusList;
    private QMUITabSegment mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minus_profit);
        initView();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.top_title)).setText("负利润详情");
        // The back button and the widgets below are looked up by hand; this screen uses no
        // injection library.
        findViewById(R.id.top_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mMinusList = (ViewPager) findViewById(R.id.minus_list);
        mTabs = (QMUITabSegment) findViewById(R.id.tabs);
        // Parsed once; both pages take their lists from this one response.
        ManageAgentMinusBean bean = new Gson().fromJson(getIntent().getStringExtra("data"), ManageAgentMinusBean.class);
        // Type 0 marks the agent page and type 1 the merchant page; the data is set before the
        // fragments reach the adapter.
        AgentMinusFragmet agent = new AgentMinusFragmet();
        agent.setType(0);
        agent.setData(bean.getResponse().getAgent());
        AgentMinusFragmet merchant = new AgentMinusFragmet();
        merchant.setType(1);
        merchant.setData(bean.getResponse().getMerc());
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(agent);
        list.add(merchant);
        mMinusList.setAdapter(new MainFragmentAdapter(getSupportFragmentManager(), list));
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild them.
        mMinusList.setOffscreenPageLimit(2);
        QMUITabSegment.Tab t1 = new QMUITabSegment.Tab("代理");
        // Both tabs get cen_white as their normal text colour.
        t1.setTextColor(getResources().getColor(R.color.cen_white), -1);
        QMUITabSegment.Tab t2 = new QMUITabSegment.Tab("商户");
        t2.setTextColor(getResources().getColor(R.color.cen_white), -1);
        mTabs.addTab(t1);
        mTabs.addTab(t2);
        // false keeps the two tabs added above instead of taking titles from the adapter. Index 0
        // is 代理 and 1 is 商户, matching the order of the fragment list.
        mTabs.setupWithViewPager(mMinusList, false);
        mTabs.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // A tap on a tab scrolls the pager to the same index with animation.
                mMinusList.setCurrentItem(index, true);
            }
        });
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject json, int type, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void requestData(int action, String... params) throws Exception {

    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}

/*
 * Shows a transaction-management screen with two pages, by day and by month, held in a ViewPager
 * and switched by a QMUITabSegment. onCreate inflates the layout, binds the views with ButterKnife
 * and makes the status bar translucent and light. It then calls initView, which reads the
 * selectAgentNum intent extra and hands it to both page fragments before they reach the pager. The
 * BaseActivity hooks for requests, input checks, responses and the dialog do nothing here.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.adapter.MainFragmentAdapter;
import com.cs.ldms.fragment.TransByDFragment;
import com.cs.ldms.fragment.TransByMFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TransManageActivity extends BaseActivity {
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
    @BindView(R.id.tabs)
    QMUITabSegment mTabs;
    @BindView(R.id.minus_list)
    ViewPager mMinusList;


    /**
     * Page fragments in tab order: index 0 is the daily fragment and index 1 the monthly one. The
     * tabs added in initView follow the same order, so a tab index is also a page index.
     */
    private ArrayList<Fragment> mList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_manage);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        QMUIStatusBarHelper.translucent(this);
        // Any exception from switching to a light status bar is printed and ignored, so initView
        // still runs.
        try {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("交易管理");
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Null when the starting intent carried no such extra; the value is passed on unchanged to
        // both fragments.
        String selectAgentNum = getIntent().getStringExtra("selectAgentNum");
        System.out.println(selectAgentNum);
        TransByDFragment byDFragment = new TransByDFragment();
        // The agent number is set before the fragment is handed to the adapter, so it is already
        // in place when the pager shows the page.
        byDFragment.setSelectAgentNum(selectAgentNum);
        TransByMFragment byMFragment = new TransByMFragment();
        byMFragment.setSelectAgentNum(selectAgentNum);
        mList = new ArrayList<>();
        mList.add(byDFragment);
        mList.add(byMFragment);
        MainFragmentAdapter mMainFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), mList);
        mMinusList.setAdapter(mMainFragmentAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive when swiping between them.
        mMinusList.setOffscreenPageLimit(2);
        mMinusList.setAdapter(mMainFragmentAdapter);

        QMUITabSegment.Tab day = new QMUITabSegment.Tab(
                "按日"
        );
        // The first colour is the tab's normal text colour and the second is its selected colour.
        day.setTextColor(getApplication().getResources().getColor(R.color.color_99), getApplication().getResources().getColor(R.color.title));
        QMUITabSegment.Tab month = new QMUITabSegment.Tab(
                "按月"
        );
        month.setTextColor(getApplication().getResources().getColor(R.color.color_99), getApplication().getResources().getColor(R.color.title));
        mTabs.addTab(day);
        mTabs.addTab(month);

        // false keeps the two tabs added above instead of rebuilding the tabs from the adapter's
        // page titles.
        mTabs.setupWithViewPager(mMinusList, false);
        mTabs.setIndicatorWidthAdjustContent(true);
        // false puts the indicator below the tab text rather than on top of it.
        mTabs.setIndicatorPosition(false);
        mTabs.setHasIndicator(true);
        // A tapped tab scrolls the pager to the page with the same index, using a smooth
        // animation.
        mTabs.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                mMinusList.setCurrentItem(index, true);
            }
        });
    }

    /**
     * No request is made from this activity.
     */
    @Override
    public void requestData(int type, String... jsonData) throws Exception {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject jObj, int type, String... jsonData) throws IOException, JSONException {

    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}

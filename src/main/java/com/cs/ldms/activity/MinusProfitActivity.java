/*
 * Shows two MinusFragmet pages in a ViewPager, one set to type 0 and one to type 1, fed through
 * MainFragmentAdapter. A QMUI tab bar with two tabs is linked to the pager. Tab clicks and swipes
 * both move the pager, so tab order and page order must match. The screen makes no request of its
 * own, and both back controls close it.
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
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.adapter.MainFragmentAdapter;
import com.cs.ldms.fragment.MinusFragmet;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MinusProfitActivity extends BaseActivity {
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
    @BindView(R.id.minus_list)
    ViewPager mMinusList;
    /**
     * Page list handed to the adapter: index 0 holds the type-0 fragment and index 1 the type-1
     * fragment, matching tabs t1 and t2.
     */
    private ArrayList<Fragment> mList;
    @BindView(R.id.tabs)
    QMUITabSegment mTabs;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minus_profit);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("负利润提醒");
        MinusFragmet agent = new MinusFragmet();
        MinusFragmet merchant = new MinusFragmet();
        mList = new ArrayList<>();
        // Types are set while the fragments are still detached, before the adapter hands them to
        // the fragment manager.
        agent.setType(0);
        mList.add(agent);
        merchant.setType(1);
        mList.add(merchant);
        MainFragmentAdapter adapter = new MainFragmentAdapter(getSupportFragmentManager(), mList);
        mMinusList.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither fragment is torn down when the user swipes
        // between them.
        mMinusList.setOffscreenPageLimit(2);
        mMinusList.setAdapter(adapter);
        QMUITabSegment.Tab t1 = new QMUITabSegment.Tab("代理");
        t1.setTextColor(getApplication().getResources().getColor(R.color.cen_white), -1);
        QMUITabSegment.Tab t2 = new QMUITabSegment.Tab("商户");
        t2.setTextColor(getApplication().getResources().getColor(R.color.cen_white), -1);
        // Tabs are added in the same order as mList, so tab index n selects page n.
        mTabs.addTab(t1);
        mTabs.addTab(t2);
        // Linking happens after the tabs exist; the false argument keeps these hand-made tabs
        // instead of taking titles from the adapter.
        mTabs.setupWithViewPager(mMinusList, false);
        mTabs.setIndicatorWidthAdjustContent(true);
        mTabs.setIndicatorPosition(false);
        mTabs.setHasIndicator(true);
        // A tab click moves the pager to the page at the same index with a smooth scroll.
        mTabs.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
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

    /**
     * Left empty: this screen loads nothing itself, and onCreate never calls it.
     */
    @Override
    public void requestData(int action, String... params) throws Exception {

    }


    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        // Both ids lead to finish, so either back control closes the screen.
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_back_tv:
                finish();
                break;
        }
    }
}

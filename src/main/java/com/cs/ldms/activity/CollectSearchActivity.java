/*
 * Shows three AllSearchFragmet pages, with types 1, 2 and 3, in a ViewPager under a
 * SimpleViewpagerIndicator tab strip, and closes the screen when either back control is tapped.
 * onCreate sets the layout, binds the views and then calls initView, which builds the pages and
 * connects the indicator to the pager.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.adapter.AllSearchFragmentAdapter;
import com.cs.ldms.fragment.AllSearchFragmet;
import com.cs.ldms.view.SimpleViewpagerIndicator;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectSearchActivity extends BaseActivity {
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;

    @BindView(R.id.stock_pager)
    ViewPager mStockPager;
    @BindView(R.id.indicator)
    SimpleViewpagerIndicator mIndicator;

    private ArrayList<Fragment> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_search);
        // Binding needs the content view that setContentView has just set, and initView uses the
        // bound fields, so the order of these three calls matters.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("聚合商户查询");

        // The order in which pages are added fixes the tab order: position 0 holds type 1,
        // position 1 type 2 and position 2 type 3.
        mList = new ArrayList<>();
        AllSearchFragmet fragmet1 = new AllSearchFragmet();
        fragmet1.setType(1);
        mList.add(fragmet1);
        AllSearchFragmet fragmet2 = new AllSearchFragmet();
        fragmet2.setType(2);
        mList.add(fragmet2);
        AllSearchFragmet fragmet3 = new AllSearchFragmet();
        fragmet3.setType(3);
        mList.add(fragmet3);

        AllSearchFragmentAdapter allSearchFragmentAdapter = new AllSearchFragmentAdapter(getSupportFragmentManager(), mList);
        mStockPager.setAdapter(allSearchFragmentAdapter);
        // With three pages, a limit of 3 keeps every fragment attached while switching tabs,
        // instead of destroying and recreating the ones that are off screen.
        mStockPager.setOffscreenPageLimit(3);
        mStockPager.setAdapter(allSearchFragmentAdapter);

        //配置
        mIndicator.setExpand(true)
                .setTabTextSize(14)
                .setIndicatorWrapText(true) //指示器根据宽度来适应wrap的效果
                .setSelectedTabTextSize(16)
                .setIndicatorColor(Color.parseColor("#ffffffff"))
                .setTabTextColor(Color.parseColor("#82ffffff"))
                .setSelectedTabTextColor(Color.parseColor("#ffffffff"))
                .setScrollOffset(0);

        // The indicator is attached last, after its style is configured and the pager already has
        // its adapter.
        mIndicator.setViewPager(mStockPager);
    }

    @Override
    public void requestData(int actionId, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jobj, int actionId, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Both back views take the same branch and finish the activity. Any other id matches no case
     * and does nothing.
     */
    @OnClick({R.id.top_back_btn, R.id.top_back_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
        }
    }
}

/*
 * Shows a two-page reward screen whose pages are Price1Fragment and Price2Fragment, both given the
 * "type" string taken from the launching intent. A QMUITabSegment with two tabs sits above a
 * ViewPager: tab clicks move the pager, and the pager's onPageSelected stores the current index in
 * mPosition. The question and detail buttons read mPosition. Index 0 picks the activation texts
 * and any other index picks the target-reached texts, shown either in a bottom sheet or passed as
 * extras to AdvanceDetailActivity, which also receives the same type string.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.adapter.MainFragmentAdapter;
import com.cs.ldms.fragment.Price1Fragment;
import com.cs.ldms.fragment.Price2Fragment;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentPriceActivity extends BaseActivity {


    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.question)
    ImageView mQuestion;
    @BindView(R.id.detail)
    ImageView mDetail;
    Unbinder unbinder;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.order_pager)
    ViewPager mOrderPager;
    private ArrayList<Fragment> mList;
    private ArrayList<String> mTitle = new ArrayList<>();
    public boolean isViewCreated = false;
    private String mWithdrawal = "0";
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    private QMUITipDialog tipDialog;
    /**
     * Index of the page last selected in the pager, starting at 0 for the first page. Only
     * onPageSelected changes it, so it follows the page the user is on, whether they swiped or
     * tapped a tab.
     */
    private int mPosition = 0;
    /**
     * Read from the intent extra "type" and may be null when that extra is absent. It is passed
     * unchanged to both fragments and to AdvanceDetailActivity.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_price);
        // Binding has to come before initView, which immediately uses bound views such as
        // mTopTitle, mOrderPager and tabs.
        ButterKnife.bind(this);
        initView();
        try {

            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void initView() {
        mTopTitle.setText("终端活动奖励");
        mType = getIntent().getStringExtra("type");
        System.out.println(mType);
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mList = new ArrayList<>();
        Fragment price1Fragment = new Price1Fragment();
        ((Price1Fragment) price1Fragment).setType(mType);
        mList.add(price1Fragment);
        Fragment price2Fragment = new Price2Fragment();
        ((Price2Fragment) price2Fragment).setType(mType);
        mList.add(price2Fragment);

        MainFragmentAdapter adapter = new MainFragmentAdapter(getSupportFragmentManager(), mList);
        mOrderPager.setAdapter(adapter);
        // A limit of 3 is more than the two pages, so neither fragment is released when the user
        // switches tabs.
        mOrderPager.setOffscreenPageLimit(3);
        mOrderPager.setAdapter(adapter);
        QMUITabSegment.Tab tab1 = new QMUITabSegment.Tab("激活奖励");
        // Both tabs get the same white colour for their text.
        tab1.setTextColor(getApplication().getResources().getColor(R.color.cen_white), -1);
        QMUITabSegment.Tab tab2 = new QMUITabSegment.Tab("达标奖励");
        tab2.setTextColor(getApplication().getResources().getColor(R.color.cen_white), -1);
        tabs.addTab(tab1);
        tabs.addTab(tab2);
        // Passing false keeps the two tabs added above instead of building tabs from adapter
        // titles.
        tabs.setupWithViewPager(mOrderPager, false);
        tabs.setIndicatorWidthAdjustContent(false);
        tabs.setIndicatorPosition(false);
        tabs.setHasIndicator(true);
        tabs.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // Tab clicks scroll the pager smoothly to the matching page, which then fires
                // onPageSelected and updates mPosition.
                mOrderPager.setCurrentItem(index, true);

            }
        });
        mOrderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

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

    @OnClick({R.id.question, R.id.detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.question:
                QMUIBottomSheet.BottomListSheetBuilder builder1 = new QMUIBottomSheet.BottomListSheetBuilder(this);
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.price_detail, null, false);
                TextView title = view1.findViewById(R.id.tag_title);
                // The sheet title follows the current page: page 0 gets the activation withdrawal
                // note title and page 1 the target-reached one.
                title.setText(mPosition == 0 ? "激活奖励提现说明" : "达标奖励提现说明");

                builder1.addHeaderView(view1);
                // Only a header view is added and no list items, so this dismiss-on-click listener
                // has no item to react to in the sheet built here.
                builder1.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                    }
                });
                builder1.build().show();
                break;
            case R.id.detail:
                Intent intent = new Intent(mContext, AdvanceDetailActivity.class);
                String title1;
                // Example: on the second page mPosition is 1, so the detail screen receives posi
                // "1" and the target-reached withdrawal detail title.
                if (mPosition == 0) {
                    intent.putExtra("posi", "0");
                    title1="激活提现明细";
                } else {
                    intent.putExtra("posi", "1");
                    title1="达标提现明细";
                }
                intent.putExtra("title",title1);
                // Along with posi and title, the detail screen always gets the fixed flag
                // "activity" and the type this screen was opened with.
                intent.putExtra("flag", "activity");
                intent.putExtra("type", mType);
                startActivity(intent);
                break;
        }
    }

}

/*
 * Screen that shows a ViewPager of fragments under a styled tab indicator, fed through
 * MainFragmentAdapter. onCreate sets the layout, binds views through ButterKnife, then calls
 * initView, which must come after binding because it uses mStockPager and mIndicator. Toolbar taps
 * reach onViewClicked: the right icon opens a bottom sheet, and either back control finishes the
 * activity. The remaining BaseActivity hooks return null or false or do nothing, and onDestroy
 * resets static reload flags held on four stock fragment classes.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.adapter.MainFragmentAdapter;
import com.cs.ldms.fragment.StockPutFragmet;
import com.cs.ldms.fragment.StockSaleFragmet;
import com.cs.ldms.fragment.StockSelfFragmet;
import com.cs.ldms.fragment.StockSelfTwoFragmet;
import com.cs.ldms.view.SimpleViewpagerIndicator;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentStockActivity extends BaseActivity {
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    ImageView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.indicator)
    SimpleViewpagerIndicator mIndicator;
    @BindView(R.id.stock_pager)
    ViewPager mStockPager;
    /**
     * Backs the pager adapter; its order is the page order, and initView fills it with a single
     * StockPutFragmet.
     */
    private ArrayList<Fragment> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_stock);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mList = new ArrayList<>();
        mList.add(new StockPutFragmet());
        // The adapter receives the support fragment manager and the list, so the pages are built
        // from the fragments in mList.
        MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), mList);
        mStockPager.setAdapter(mainFragmentAdapter);
        mStockPager.setOffscreenPageLimit(4);
        mStockPager.setAdapter(mainFragmentAdapter);
        // Unselected tabs use #82ffffff, a white with alpha 0x82 (130 of 255, about 51% opaque),
        // while the selected tab and the indicator line are opaque white; selected text grows from
        // 14 to 16.
        mIndicator.setExpand(true)
                .setTabTextSize(14)
                .setIndicatorWrapText(true)
                .setSelectedTabTextSize(16)
                .setIndicatorColor(Color.parseColor("#ffffffff"))
                .setTabTextColor(Color.parseColor("#82ffffff"))
                .setSelectedTabTextColor(Color.parseColor("#ffffffff"))
                .setScrollOffset(0);
        mIndicator.setViewPager(mStockPager);

    }




    /**
     * Returns null, so this screen offers no dialog through this hook.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Empty: this screen issues no requests and handles no results through these BaseActivity
     * hooks.
     */
    @Override
    public void requestData(int requestCode, String... args) throws IOException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject result, int requestCode, String... extra) throws IOException, JSONException {
    }

    /**
     * Multiplies dip by the display density and adds 0.5 before the int cast, which rounds
     * positive values to nearest: 10 dip at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 pixels,
     * where a plain cast would give 27.
     */
    public static int dip2px(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5F);
    }

    /**
     * The bound ids must match those wired in AgentStockActivity_ViewBinding; the back icon and
     * its container share one case, so tapping either finishes the activity.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_right_tv:
                // A new sheet is built on every tap, with the stock_info layout inflated as its
                // header (null parent, not attached); no list items are added here, and any item
                // click just dismisses the sheet.
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(AgentStockActivity.this);
                builder.addHeaderView(LayoutInflater.from(mContext).inflate(R.layout.stock_info, null, false));
                builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                    }
                }).build().show();
                break;
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These flags are static, so they outlive this activity instance; resetting them here
        // keeps their values from carrying over to the next time the fragments are created.
        StockSaleFragmet.isReloadData = false;
        StockPutFragmet.isReloadData = false;
        StockSelfFragmet.isReloadData = false;
        StockSelfTwoFragmet.isReloadData = false;
    }
}

/*
 * Hosts three fragments in a swipeable pager with a row of three tab labels above it, and keeps
 * the highlighted label in step with the visible page. Swiping reaches changeSate through the
 * page-change listener. Tapping a label calls changeSate and then moves the pager, so both paths
 * style the labels the same way. The BaseActivity hooks for requests, business work, filtering and
 * dialogs are empty here or return false or null.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.adapter.MainFragmentAdapter;
import com.cs.ldms.fragment.Activity1Fragment;
import com.cs.ldms.fragment.Activity2Fragment;
import com.cs.ldms.fragment.Activity3Fragment;
import com.cs.ldms.utils.StatusBarUtil;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.order_pager)
    ViewPager mOrderPager;
    @BindView(R.id.order_tv_1)
    TextView mOrderTv1;
    @BindView(R.id.order_tv_2)
    TextView mOrderTv2;
    @BindView(R.id.order_tv_3)
    TextView mOrderTv3;
    private ArrayList<Fragment> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Binding needs the inflated layout, so it must follow setContentView; mTopTitle, used on
        // the next line, is only assigned by this call.
        ButterKnife.bind(this);
        mTopTitle.setText("定制机活动");
        // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23 (M), so older devices keep
        // their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        }


        // Fragments in display order: list index 0, 1 and 2 matches both the pager position and
        // the state number that changeSate accepts.
        mList = new ArrayList<>();
        mList.add(new Activity1Fragment());
        mList.add(new Activity2Fragment());
        mList.add(new Activity3Fragment());
        MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), mList);
        mOrderPager.setAdapter(mainFragmentAdapter);
        // There are only three pages and the limit is 3, so every fragment stays alive once it is
        // created, and switching tabs does not recreate them.
        mOrderPager.setOffscreenPageLimit(3);

        mOrderPager.setAdapter(mainFragmentAdapter);
        // Only onPageSelected does any work: it restyles the labels whenever the selected page
        // changes, whether by swipe or by setCurrentItem.
        mOrderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeSate(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {

    }

    /**
     * Each label restyles the tabs first and then switches the pager. When the pager really moves,
     * onPageSelected calls changeSate again with the same index, which gives the same styling, so
     * the double call is harmless.
     */
    @OnClick({R.id.back_button, R.id.order_tv_1, R.id.order_tv_2, R.id.order_tv_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.order_tv_1: {
                changeSate(0);
                mOrderPager.setCurrentItem(0);
                break;
            }
            case R.id.order_tv_2: {
                changeSate(1);
                mOrderPager.setCurrentItem(1);
                break;
            }
            case R.id.order_tv_3: {
                changeSate(2);
                mOrderPager.setCurrentItem(2);
                break;
            }
        }
    }

    /**
     * Gives the label at index state its own highlight drawable and white text, and gives the
     * other two labels the shared order_tv_not_bg drawable and order_grey text. For example, state
     * 1 gives mOrderTv2 the order2_tv_bg drawable and greys mOrderTv1 and mOrderTv3. Any value
     * other than 0, 1 or 2 leaves all three labels unchanged.
     */
    public void changeSate(int state) {
        switch (state) {
            case 0: {
                mOrderTv1.setBackgroundResource(R.drawable.order1_tv_bg);
                mOrderTv1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mOrderTv2.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv2.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                mOrderTv3.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv3.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                break;
            }
            case 1: {
                mOrderTv1.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv1.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                mOrderTv2.setBackgroundResource(R.drawable.order2_tv_bg);
                mOrderTv2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mOrderTv3.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv3.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                break;
            }
            case 2: {
                mOrderTv1.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv1.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                mOrderTv2.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv2.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                mOrderTv3.setBackgroundResource(R.drawable.order3_tv_bg);
                mOrderTv3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            }
        }
    }

    @Override
    public void requestData(int requestCode, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject response, int requestCode, String... params) throws IOException, JSONException {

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

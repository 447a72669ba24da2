/*
 * A screen with two swipeable transaction tabs, a repayment list and a path list, under a tab
 * indicator and a back button. onCreate sets the layout, binds the views and then calls initView,
 * which builds both fragments, puts them into a TransDetailFragmentAdapter on the ViewPager and
 * finally links the indicator through setInditer. The BaseActivity request hooks are left empty,
 * and getDialog supplies a non-cancelable loading dialog.
 */
package com.cs.ldms.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.adapter.TransDetailFragmentAdapter;
import com.cs.ldms.view.SimpleViewpagerIndicator;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class NewTransActivity extends BaseActivity {
    private QMUITipDialog tipDialog;
    @BindView(R.id.top_back_btn)
    LinearLayout top_back_btn;

    @BindView(R.id.indicator)
    SimpleViewpagerIndicator mIndicator;
    @BindView(R.id.detail_pager)
    ViewPager mDetailPager;

    private Unbinder unbinder;
    public ArrayList<Fragment> mList;

    private boolean isViewCreated = false;
    private TransDetailFragment mManageDetailInfoFragmet;
    private int mType;
    private TransDetailFragmentAdapter mTransDetailFragmentAdapter;


    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject responseData, int type, String... requestDataParam) throws IOException, JSONException {

    }

    @Override
    public void requestData(int type, String... requestDataParam) throws Exception {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_trans_fragment);
        // Binding has to come before initView, because initView uses top_back_btn, mDetailPager
        // and mIndicator.
        ButterKnife.bind(this);
        initView();
        QMUIStatusBarHelper.setStatusBarLightMode(NewTransActivity.this);
    }

    /**
     * Guards setInditer so the indicator is styled and attached to the pager only once, even if
     * initView runs again.
     */
    public boolean isInditerSet=false;
    private void setInditer(){
        if (!isInditerSet) {
            // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does
            // not recreate them.
            mDetailPager.setOffscreenPageLimit(2);
            mIndicator
                    .setExpand(true)
                    .setTabTextSize(14)
                    .setIndicatorWrapText(true)
                    .setSelectedTabTextSize(16)
                    .setIndicatorColor(Color.parseColor("#4AB5E2"))
                    .setTabTextColor(Color.parseColor("#282828"))
                    .setSelectedTabTextColor(Color.parseColor("#4AB5E2"))
                    .setScrollOffset(0);
            // This runs from initView after the adapter is set, so the pager already holds both
            // pages when the indicator is attached.
            mIndicator.setViewPager(mDetailPager);
        }
        isInditerSet=true;
    }

    @Override
    public void initView() {
        top_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // List order is tab order: TransRepayFragment with type "2" first, then TransPathFragment
        // with type "3".
        mList = new ArrayList<>();
        TransRepayFragment transRepayFragment = new TransRepayFragment();
        transRepayFragment.setType("2");
        mList.add(transRepayFragment);
        TransPathFragment transPathFragment = new TransPathFragment();
        transPathFragment.setType("3");
        mList.add(transPathFragment);
        // The adapter is created only once. A later initView call builds new fragments in mList
        // but leaves the pager with its first adapter.
        if (mTransDetailFragmentAdapter == null) {
            mTransDetailFragmentAdapter = new TransDetailFragmentAdapter(getSupportFragmentManager(), mList);
            mDetailPager.setAdapter(mTransDetailFragmentAdapter);
        }
        mDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setInditer();
    }

    @Override
    public QMUITipDialog getDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载...").create();
            tipDialog.setCancelable(false);
            tipDialog.setCanceledOnTouchOutside(false);
        }
        return tipDialog;
    }


}

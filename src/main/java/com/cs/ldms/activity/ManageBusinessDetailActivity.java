/*
 * Shows a merchant's details as a two-page swipeable screen, an info page and a terminal page,
 * both set up from the launching Intent's extras. onCreate binds the views, tries light status bar
 * mode, then builds the pages, adapter and tab indicator in initView. A page listener records the
 * current page in pagePosition and shows the top-right button only on page 0 and only when
 * businessType differs from "所属商户". Tapping that button on page 0 asks for confirmation in a
 * ColorDialog and then calls uploadData on the info fragment; the back button finishes the
 * activity.
 */
package com.cs.ldms.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.R;
import com.cs.ldms.adapter.ManageDetailFragmentAdapter;
import com.cs.ldms.entity.BusinessDetailInfoBean;
import com.cs.ldms.fragment.BusinessDetailFeeFragmet;
import com.cs.ldms.fragment.ManageDetailInfoFragment;
import com.cs.ldms.fragment.ManageTerminalFragment;
import com.cs.ldms.utils.ColorDialog;
import com.cs.ldms.view.SimpleViewpagerIndicator;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageBusinessDetailActivity extends BaseActivity {


    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.indicator)
    SimpleViewpagerIndicator mIndicator;
    @BindView(R.id.detail_pager)
    ViewPager mDetailPager;

    /**
     * Fragments in page order: index 0 is the info page and index 1 the terminal page, matching
     * the values pagePosition takes.
     */
    private ArrayList<Fragment> mList;
    /**
     * Guards setInditer so the indicator is configured and attached to the pager only once.
     */
    public boolean isInditerSet = false;
    private ManageDetailFragmentAdapter mManageDetailFragmentAdapter;
    private ManageDetailInfoFragment mManageDetailInfoFragmet;
    private BusinessDetailFeeFragmet mBusinessDetailFeeFragmet;
    private ManageTerminalFragment mManageAgentFragment;
    /**
     * Last selected page, read by onViewClicked to choose the top-right action; it starts at 0
     * because the pager opens on the first page.
     */
    private int pagePosition = 0;

    private String mMercNum;
    private int mType;
    private BusinessDetailInfoBean.ResponseBean.MercInfoBean mMercInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_business_detail);
        // Binding must come before initView, which reads mTopTitle, mTopRightBtn and the pager.
        ButterKnife.bind(this);

        // A failure to switch the status bar to light mode is only logged, so the screen still
        // builds.
        try {
            QMUIStatusBarHelper.setStatusBarLightMode(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // These extras are passed on unchanged to the fragments' setInfo calls.
        mMercNum = intent.getStringExtra("mercNum");
        String rootType = intent.getStringExtra("rootType");
        String mercid = intent.getStringExtra("mercId");
        String businessType = intent.getStringExtra("businessType");
        mTopTitle.setText("商户详情");
        // businessType is dereferenced directly, so an Intent without the businessType extra
        // throws NullPointerException here. The page listener's rule is applied up front because
        // onPageSelected is not called for the initial page.
        mTopRightBtn.setVisibility(businessType.equals("所属商户") ? View.INVISIBLE : View.VISIBLE);
        mTopRightBtn.setImageResource(R.drawable.manage_upload_icon);
        mList = new ArrayList<>();
        mManageDetailInfoFragmet = new ManageDetailInfoFragment();
        mManageDetailInfoFragmet.setInfo(mMercNum, rootType, mercid, businessType);
        mList.add(mManageDetailInfoFragmet);
        mManageAgentFragment = new ManageTerminalFragment();
        mManageAgentFragment.setInfo(mMercNum, businessType);
        mList.add(mManageAgentFragment);
        // The null check keeps an existing adapter, so the pager is given an adapter only on the
        // first initView call.
        if (null == mManageDetailFragmentAdapter) {
            mManageDetailFragmentAdapter = new ManageDetailFragmentAdapter(getSupportFragmentManager(), mList);
            mDetailPager.setAdapter(mManageDetailFragmentAdapter);
        }
        mDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Stored for onViewClicked; for example, swiping to the terminal page sets 1 and
                // hides the top-right button.
                pagePosition = position;
                if (position == 0) {
                    mTopRightBtn.setImageResource(R.drawable.manage_upload_icon);
                    if (!businessType.equals("所属商户")) {
                        mTopRightBtn.setVisibility(View.VISIBLE);
                    } else {
                        mTopRightBtn.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mTopRightBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        setInditer();
    }

    private void setInditer() {
        if (!isInditerSet) {
            // A limit of 2 is at least the page count, so the pager keeps both fragments alive
            // while swiping between them.
            mDetailPager.setOffscreenPageLimit(2);
            // Tabs expand to fill the width; the selected tab uses 16 size text in the indicator
            // colour, the others 14 in dark grey.
            mIndicator.setExpand(true).setTabTextSize(14).setIndicatorWrapText(true)
                    .setSelectedTabTextSize(16).setIndicatorColor(Color.parseColor("#4B81FB")).setTabTextColor(Color.parseColor("#282828"))
                    .setSelectedTabTextColor(Color.parseColor("#4B81FB"))
                    .setScrollOffset(0);
            // Runs after setAdapter in initView, so the pager already has its pages when the
            // indicator is attached.
            mIndicator.setViewPager(mDetailPager);
        }
        isInditerSet = true;
    }


    @OnClick({R.id.top_back_btn, R.id.top_right_btn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_right_btn:
                // Chooses the action by the last selected page: 1 opens ManageAddActivity with
                // this merchant number, and any other value, in practice 0, asks to confirm a
                // submit.
                if (pagePosition == 1) {
                    intent = new Intent(mContext, ManageAddActivity.class);
                    intent.putExtra("mercNum", mMercNum);
                    startActivity(intent);
                } else {
                    //商户提交
                    ColorDialog dialog = new ColorDialog(this);
                    dialog.setTitle("提示");
                    dialog.setContentText("确定要提交吗？");
                    dialog.setAnimationEnable(true)
                            .setColor(ContextCompat.getColor(this, R.color.white))
                            .setCancelable(false);
                    // Each listener dismisses the dialog before doing anything else.
                    dialog.setPositiveListener("提交", new ColorDialog.OnPositiveListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                            // The upload runs only after the user confirms, and on the info
                            // fragment created in initView.
                            mManageDetailInfoFragmet.uploadData();
                        }
                    }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }
                break;
        }
    }

    /**
     * Left empty: this activity does no work through requestData or processBusinessWork.
     */
    @Override
    public void requestData(int reuelt, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject result, int resultBack, String... params) throws IOException, JSONException {

    }

    /**
     * filter returns a fixed false and getDialog a fixed null; this screen gives these
     * BaseActivity hooks constant answers.
     */
    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

}

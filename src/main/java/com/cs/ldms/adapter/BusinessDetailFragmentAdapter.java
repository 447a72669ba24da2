package com.cs.ldms.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter of CollectBusinessDetailActivity: the info, photo and fee tabs, in list order, each
 * titled for the indicator.
 */
public class BusinessDetailFragmentAdapter extends FragmentPagerAdapter {
    private final String[] mTitles = {"商户信息", "商户照片", "费率信息"};
    private final ArrayList<Fragment> mList;

    public BusinessDetailFragmentAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        this.mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}

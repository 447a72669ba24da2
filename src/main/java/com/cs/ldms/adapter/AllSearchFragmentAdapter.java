package com.cs.ldms.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter of CollectSearchActivity: its three AllSearchFragmet pages, in list order, for the
 * merchant types 1, 2 and 3, each titled for the indicator.
 */
public class AllSearchFragmentAdapter extends FragmentPagerAdapter {
    private final String[] mTitles = {"审核中", "已驳回", "已通过"};
    private final ArrayList<Fragment> mList;

    public AllSearchFragmentAdapter(FragmentManager fm, ArrayList<Fragment> list) {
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

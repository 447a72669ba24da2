package com.cs.ldms.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The two pages of the merchant detail screen: the merchant's information, then its terminals.
 * The titles are the indicator's tabs.
 */
public class ManageDetailFragmentAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> mList;
    private final String[] mTitles = {"商户信息", "终端信息"};

    public ManageDetailFragmentAdapter(FragmentManager fm, ArrayList<Fragment> list) {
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

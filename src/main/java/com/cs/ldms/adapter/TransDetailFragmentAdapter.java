/*
 * Serves the fragments of the given list as pager pages, in list order, with a fixed title for
 * each position.
 */
package com.cs.ldms.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * NewTransActivity 的两页：返现明细、补贴明细，标题给页签用。
 */
public class TransDetailFragmentAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> mList;
    /**
     * Looked up by position, so the list may hold at most two fragments; a third page would throw
     * in getPageTitle.
     */
    private final String[] mTitles = {"返现明细", "补贴明细"};

    public TransDetailFragmentAdapter(FragmentManager fm, ArrayList<Fragment> list) {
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

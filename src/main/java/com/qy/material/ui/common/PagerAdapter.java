/*
 * Feeds a pager a fixed list of fragments plus their titles. The page count comes from the
 * fragment list and each position indexes both lists, so the titles need at least as many entries
 * as there are fragments.
 */
package com.qy.material.ui.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> mFragments;

    private List<String> mTitles;

    public PagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }
    public PagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        // Arrays.asList gives a fixed-size list backed by the given array.
        mTitles = Arrays.asList(titles);
    }

    @Override
    public int  getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}

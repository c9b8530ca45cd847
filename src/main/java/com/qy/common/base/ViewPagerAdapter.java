package com.qy.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter that makes its pages by reflection: one instance of one fragment class per title,
 * or one class per page. Pages are counted from the titles (or the class list), and each new page
 * is handed to the DealFragment, which configures it for its position.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private Class<?> mClass;
    private List<Class> mClasses;
    private String[] mTitles;
    private DealFragment mDealFragment;

    public interface DealFragment {
        void onDeal(Fragment fragment, int position);
    }

    public ViewPagerAdapter(FragmentManager fm, Class<?> cls) {
        super(fm);
        mClass = cls;
    }

    public ViewPagerAdapter(FragmentManager fm, Class<?> cls, String[] titles) {
        super(fm);
        mClass = cls;
        mTitles = titles;
    }

    public ViewPagerAdapter(FragmentManager fm, List<Class> classes, String[] titles) {
        super(fm);
        mClasses = classes;
        mTitles = titles;
    }

    public void setTitles(String[] titles) {
        mTitles = titles;
        notifyDataSetChanged();
    }

    /**
     * Pages made after this call go through dealFragment.
     */
    public ViewPagerAdapter setDealFragment(DealFragment dealFragment) {
        mDealFragment = dealFragment;
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        Class<?> cls = mClasses != null ? mClasses.get(position) : mClass;
        Fragment fragment;
        try {
            fragment = (Fragment) cls.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException(e);
        }
        if (mDealFragment != null) {
            mDealFragment.onDeal(fragment, position);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        if (mClasses != null) {
            return mClasses.size();
        }
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}

/*
 * Shows two tabs, each a ClientPoolFragment, and gives every tab a status code from its position
 * as the pager adapter creates it.
 */
package com.qy.material.ui.main.mine.client;

import androidx.fragment.app.Fragment;

import com.qy.common.base.BaseTabActivity;
import com.qy.common.base.ViewPagerAdapter;

@Deprecated
public class ClientPoolActivity extends BaseTabActivity implements ViewPagerAdapter.DealFragment {


    private String[] mTitles = {"已分配", "未分配"};

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), ClientPoolFragment.class, mTitles);
        pagerAdapter.setDealFragment(this);
        return pagerAdapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        ClientPoolFragment f = (ClientPoolFragment) fragment;
        // The first tab, titled assigned, gets status "2"; the second, titled unassigned, gets
        // "1".
        f.setStatus(position == 0 ? "2" : "1");
    }
}

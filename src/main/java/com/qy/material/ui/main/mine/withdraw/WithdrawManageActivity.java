/*
 * Tabbed screen that lists withdrawal requests, with one `WithdrawManageFragment` per title. The
 * adapter calls `onDeal` for each fragment it creates, and `onDeal` sets the fragment's status to
 * its tab position.
 */
package com.qy.material.ui.main.mine.withdraw;

import androidx.fragment.app.Fragment;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;

public class WithdrawManageActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    /**
     * Order matters: a tab's index becomes its fragment's `examineStatus` filter. Index 0 sends no
     * filter, and 1 to 4 match the server's status codes.
     */
    private String[] mTitles = new String[]{"全部", "待处理", "确认中", "已完成" ,"已拒绝"};

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), WithdrawManageFragment.class, mTitles);
        adapter.setDealFragment(this);
        return adapter;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
    }

    /**
     * Position 2, for example, makes that fragment request only status 2 (confirming) items.
     */
    @Override
    public void onDeal(Fragment fragment, int position) {
        ((WithdrawManageFragment) fragment).setStatus(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_manage;
    }
}

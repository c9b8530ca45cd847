/*
 * Lists withdrawal records in a tabbed pager with five status tabs, each page a
 * WithdrawalFragment. The adapter calls onDeal for each fragment, which passes the tab position as
 * the fragment's type. The order of mTitles therefore decides which type each page loads.
 */
package com.qy.material.ui.main.index.achievement;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;

public class WithdrawalActivity extends BaseViewPagerActivity implements  ViewPagerAdapter.DealFragment{

    /**
     * Index in this array is the type value handed to each page by onDeal.
     */
    private final String[] mTitles = {"全部", "审核中", "待确认", "已完成", "拒绝"};


    @Override
    public String[] getTitles() {
        return mTitles;
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, WithdrawalActivity.class);
        intent.putExtra("isChoose",true);
        context.startActivity(intent);
    }
    @Override
    protected void init() {
        super.init();

        setStatusBarColor(R.color.light_gray);



    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
       ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), WithdrawalFragment.class, mTitles);

        mAdapter.setDealFragment(this);

        return mAdapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        // Cast holds because the adapter is built with WithdrawalFragment as its only page class.
        WithdrawalFragment f = (WithdrawalFragment) fragment;
        f.setType(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }


}

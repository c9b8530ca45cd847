/*
 * Shows the user's rice coin orders as three tabs, 全部, 待付款 and 已兑换, each a RiceOrderListFragment
 * created by the view pager adapter.
 */
package com.qy.material.ui.main.mine.ricecoin;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;

/**
 * 我的订单
 */
public class RiceCoinOrderActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    private String[] mTitles = {"全部", "待付款", "已兑换"};

    public static void startMe(Context context) {
        Intent intent = new Intent(context, RiceCoinOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rice_coin_order;
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), RiceOrderListFragment.class, mTitles);
        adapter.setDealFragment(this);
        return adapter;
    }

    /**
     * Each fragment gets its tab index as its type, so 0 is 全部, 1 is 待付款 and 2 is 已兑换; reordering
     * mTitles changes which type each tab requests.
     */
    @Override
    public void onDeal(Fragment t, int i) {
        ((RiceOrderListFragment) t).setType(i);
    }

}

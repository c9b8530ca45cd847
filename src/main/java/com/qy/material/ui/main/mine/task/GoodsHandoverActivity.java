/*
 * Sets up a tabbed goods handover screen with three titled tabs: all, recyclable and
 * non-recyclable. The ViewPagerAdapter builds each page from GoodsHandoverFragment using the same
 * title array that getTitles returns, which keeps tab titles and pages in step. onDeal is the
 * per-fragment hook from the adapter and does nothing here.
 */
package com.qy.material.ui.main.mine.task;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;

/**
 * @description 货物交接
 **/
public class GoodsHandoverActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {
    /**
     * A title's index in this array is its page position.
     */
    private String[] mTitles = {
            "全部",
            "可回收",
            "不可回收"
    };

    public static void startMe(Context mContext) {
        Intent intent = new Intent(mContext, GoodsHandoverActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_handover;
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter viewPagerAdapter =
                new ViewPagerAdapter(getSupportFragmentManager(), GoodsHandoverFragment.class,
                        mTitles);
        viewPagerAdapter.setDealFragment(this);
        return viewPagerAdapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {

    }
}

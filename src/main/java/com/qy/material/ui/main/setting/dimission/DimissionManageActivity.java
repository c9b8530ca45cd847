/*
 * Hosts two tabbed pages of DimissionManageFragment, one for each title, and adds a search button
 * and an add button to the action bar. The view pager adapter passes each fragment to onDeal,
 * which gives it status position plus one, so 1 or 2. The page shown first comes from the "starts"
 * intent extra, and the search type follows the selected page.
 */
package com.qy.material.ui.main.setting.dimission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qy.common.base.BaseTabActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.ui.search.SearchResultActivity;

public class DimissionManageActivity extends BaseTabActivity implements ViewPagerAdapter.DealFragment {

    private String[] mTitles = {"我的离职单", "员工离职单"};
    /**
     * Search type sent to the search screen, equal to page position plus one; it starts at 1 for
     * the first page.
     */
    private int searchType = 1;
    private int starts;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, DimissionManageActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // The starting page index, 0 by default, is read here and applied in init.
        starts = getIntent().getIntExtra("starts", 0);
        return R.layout.activity_dimission_manage;
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), DimissionManageFragment.class, mTitles);
        viewPagerAdapter.setDealFragment(this);
        return viewPagerAdapter;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setIbRight(R.drawable.icon_search_black, view -> {
            Bundle bundle = new Bundle();
            // Example: after the user selects the second page, type 2 is passed to the search
            // screen.
            bundle.putInt("type", searchType);
            SearchResultActivity.startMe(mContext, "离职列表", bundle);
        });
        mActionBar.setRightTvRight(R.drawable.icon_add_circle, view -> {
            DimissionAddActivity.startMe(mContext, false);
        });
        getWindow().setStatusBarColor(getResources().getColor(R.color.bg_color));
        mActionBar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        viewPager.setCurrentItem(starts);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the search type in step with the page: position 0 gives 1 and position 1
                // gives 2.
                searchType = position + 1;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Maps pager index to fragment status: index 0 gives 1 and index 1 gives 2.
     * DimissionManageFragment.init reads this value to choose its sub-tabs.
     */
    @Override
    public void onDeal(Fragment fragment, int i) {
        ((DimissionManageFragment) fragment).setStatus(i + 1);
    }
}

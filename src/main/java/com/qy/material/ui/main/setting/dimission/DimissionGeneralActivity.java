/*
 * A four-tab list of resignation requests. Each tab is a DimissionGeneralFragment created through
 * ViewPagerAdapter and configured in onDeal with its tab index. The action bar adds buttons that
 * open the new-request screen and the search screen.
 */
package com.qy.material.ui.main.setting.dimission;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.ui.common.SearchActivity;
import com.qy.material.widget.BackActionBar;

/**
 * @Description: 离职列表
 */
public class DimissionGeneralActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    /**
     * Tab titles in page order. onDeal receives indexes 0 to 3 in this same order.
     */
    private String[] mTitles = {"全部", "待审批", "审批拒绝", "交接中"};


    public static void startMe(Context context) {
        Intent intent = new Intent(context, DimissionGeneralActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }


    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        // The right-hand add button opens DimissionAddActivity with false as its flag.
        mActionBar.setIbRight(R.drawable.icon_add_circle, v -> {
            DimissionAddActivity.startMe(mContext, false);
        });
        mActionBar.setTvRightIcon(R.drawable.icon_search_black, v -> {
            SearchActivity.startMe(mContext);
        });
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        // The adapter creates each page from the fragment class and calls back into onDeal through
        // setDealFragment.
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), DimissionGeneralFragment.class, mTitles);
        mAdapter.setDealFragment(this);
        return mAdapter;
    }


    @Override
    public void onDeal(Fragment topFragment, int index) {
        // The cast holds because the adapter is built only with DimissionGeneralFragment pages.
        // Each page receives its tab index plus a fixed 1.
        DimissionGeneralFragment fragment = (DimissionGeneralFragment) topFragment;
        fragment.setType(index, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dimission_general;
    }

}

/*
 * Shows cooperation records in seven tabs. Every tab is built from the same
 * CooperationManageFragment class. The adapter calls back onDeal for each fragment, which passes
 * the tab position in as that fragment's type. The action bar's right-side buttons open the add
 * screen and a search scoped to "合作管理".
 */
package com.qy.material.ui.main.mine.cooperation;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.widget.BackActionBar;

/**
 * 合作管理
 */
public class CooperationManageActivity extends BaseViewPagerActivity implements
        ViewPagerAdapter.DealFragment {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    /**
     * Array order sets the position that onDeal passes to setType, so reordering the titles
     * changes which type value each tab's fragment receives.
     */
    private String[] mTitles = {"全部", "待回复", "待审核", "已拒绝", "已合作", "已到期", "已终止"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_manage;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        mActionBar.setIbRight(R.drawable.icon_add_circle,
                view -> AddDecorationActivity.startMe(mContext));
        mActionBar.setTvRightIcon(R.drawable.icon_search_black,
                view -> SearchResultActivity.startMe(mContext, "合作管理"));
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter vpAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                CooperationManageFragment.class, mTitles);
        // Registering this callback is what makes onDeal run for the fragments this adapter
        // creates.
        vpAdapter.setDealFragment(this);
        return vpAdapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        ((CooperationManageFragment) fragment).setType(position);
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }
}

/*
 * Tabbed screen for managing packages, with five tabs from "全部" to "已过期", each holding a
 * MaterialPacListFragment. The action bar gets a search button that opens search results for
 * "主材包管理" and an add button that opens MainMaterialAddEditActivity with no id. onDeal sets each
 * tab fragment's type from its position.
 */
package com.qy.material.ui.main.mine.pacmanage;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.widget.BackActionBar;

public class MaterialPacActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    private String[] mTitles = {"全部", "未上架", "已上架", "已下架", "已过期"};

    @Override
    protected void init() {
        super.init();

        mActionBar.setIbRight(R.drawable.icon_search_black, v -> SearchResultActivity.startMe(mContext, "主材包管理"));
        mActionBar.setTvRightIcon(R.drawable.icon_add_circle, v -> MainMaterialAddEditActivity.startMe(mContext, null));
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), MaterialPacListFragment.class, mTitles);
        adapter.setDealFragment(this);
        return adapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        // Tab 0 is "all" (-1); the rest map to states 0..3
        ((MaterialPacListFragment) fragment).setType(position - 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_pac;
    }
}

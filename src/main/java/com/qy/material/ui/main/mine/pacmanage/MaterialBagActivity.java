/*
 * Package management screen with five tabs of MaterialBagListFragment. Each tab gets a type code
 * taken from its position. The action bar has a search button that opens SearchResultActivity and
 * an add button that opens MaterialBagEditActivity with no id.
 */
package com.qy.material.ui.main.mine.pacmanage;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.widget.BackActionBar;

public class MaterialBagActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    private String[] mTitles = new String[]{"全部", "未上架", "已上架", "已下架", "已过期"};

    @Override
    protected void init() {
        super.init();
        mActionBar.setIbRight(R.drawable.icon_search_black, view -> SearchResultActivity.startMe(mContext, "主材包管理"));
        // A null id opens the editor to create a new package.
        mActionBar.setTvRightIcon(R.drawable.icon_add_circle, view -> MaterialBagEditActivity.startMe(mContext, null));
        mActionBar.setTitle("材料包管理");
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), MaterialBagListFragment.class, mTitles);
        adapter.setDealFragment(this);
        return adapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        ((MaterialBagListFragment)fragment).setType(position - 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_pac;
    }
}

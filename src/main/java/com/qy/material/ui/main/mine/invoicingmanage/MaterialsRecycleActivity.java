/*
 * Hosts a paged list of material recycling records under three titles. The adapter creates one
 * MaterialsRecycleFragment per title, and onDeal gives each fragment its page index through
 * setType. The action bar adds a search entry and an add button that opens goods selection.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.ui.main.mine.invoicingmanage.fragment.MaterialsRecycleFragment;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.widget.BackActionBar;

public class MaterialsRecycleActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    @BindView(R.id.action_bar)
    BackActionBar actionBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_materials_recycle;
    }

    @Override
    protected void init() {
        super.init();
        initView();
    }

    private void initView() {
        setStatusBarColor(R.color.light_gray);
        actionBar.setTitle("物资回收");
        // Search opens with the page label as its argument, and the add button starts goods
        // selection with an empty id.
        actionBar.setIbRight(R.drawable.icon_search_black, v -> SearchResultActivity.startMe(mContext, "物资回收"));
        actionBar.setTvRightIcon(R.drawable.icon_add_circle, v -> SelectMaterialsRecycleGoodsActivity.startMe(mContext, ""));
    }

    /**
     * Each title's index is the value its fragment receives in setType, so the order decides what
     * each page lists.
     */
    private String[] mTitles = {"全部", "待回收", "已回收"};

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), MaterialsRecycleFragment.class, mTitles);
        adapter.setDealFragment(this);
        return adapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        // The cast holds because the adapter was built with MaterialsRecycleFragment.class;
        // position is the page index, from 0 to 2.
        MaterialsRecycleFragment f = (MaterialsRecycleFragment) fragment;
        f.setType(position);
    }
}

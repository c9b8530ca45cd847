/*
 * Shows purchase history as a tabbed view pager with one `PurchHistoryFragment` per title: all, in
 * progress and completed. The adapter reports each fragment with its position through `onDeal`,
 * which gives the second and third fragments their type. The action bar's search opens a purchase
 * search screen.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.ui.main.mine.invoicingmanage.fragment.PurchHistoryFragment;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.widget.BackActionBar;

/**
 * Describe:采购历史
 */
public class PurchHistoryActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    /**
     * The titles also set how many pages the adapter creates, and their positions are the types
     * given to the fragments.
     */
    private final String[] mTitles = {"全部", "采购中", "已完成"};

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        setStatusBarColor(R.color.light_gray);

        mActionBar.setOnSearchListener(v -> {
            // The search screen receives a category label and a hint asking for an employee name
            // or goods name.
            SearchResultActivity.startMe(mContext,"采购","搜索员工名/商品名称");
        });
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(),
                PurchHistoryFragment.class, mTitles);
        // Registers this activity as the callback that receives each fragment with its position.
        adapter.setDealFragment(this);
        return adapter;
    }

    /**
     * The first page never receives a type, so its fragment keeps whatever it uses by default.
     */
    @Override
    public void onDeal(Fragment fragment, int position) {
        //0全部 1采购中 2已完成
        if (position != 0) {
            ((PurchHistoryFragment) fragment).setType(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purch_history;
    }
}

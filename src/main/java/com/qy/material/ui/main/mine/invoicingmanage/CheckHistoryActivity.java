/*
 * Shows a pager of four CheckHistoryListFragment pages, one for each title in mTitles, under a
 * back action bar whose right button opens the search screen. The base class takes its titles and
 * adapter from getTitles and getViewPagerAdapter. The activity registers itself on the adapter
 * through setDealFragment, so it receives onDeal(fragment, pos) callbacks, where each tab's
 * fragment is given its status filter.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.ui.main.mine.invoicingmanage.fragment.CheckHistoryListFragment;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.widget.BackActionBar;

public class CheckHistoryActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {


    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    private final String[] mTitles = {"全部", "待审批", "审批拒绝", "审批通过"};

    @Override
    protected void init() {
        super.init();

        setStatusBarBlack();

        mActionBar.getIbRight().setOnClickListener(
                v -> SearchResultActivity.startMe(mContext, "盘点历史"));

    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                CheckHistoryListFragment.class, mTitles);
        viewPagerAdapter.setDealFragment(this);
        return viewPagerAdapter;
    }

    @Override
    public void onDeal(Fragment fragment, int pos) {
        // Maps the tab position to the status handed to the fragment, and the order is not
        // sequential: position 1 sends 1, position 2 sends 3 and position 3 sends 2. Position 0
        // and any other position set no status and leave the fragment's status untouched.
        switch (pos) {
            case 0:
                //全部
                break;
            case 1:
                //待审批
                ((CheckHistoryListFragment) fragment).setStatus(1);
                break;
            case 2:
                //审批拒绝
                ((CheckHistoryListFragment) fragment).setStatus(3);
                break;
            case 3:
                //审批通过
                ((CheckHistoryListFragment) fragment).setStatus(2);
                break;
            default:
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_history;
    }


}

/*
 * Hosts the activity-management tabs, one ActivityListFragment for each title, with search and add
 * buttons in the action bar. The pager adapter calls onDeal for each fragment, so each fragment
 * gets the state filter for its tab.
 */
package com.qy.material.ui.main.mine.pacmanage;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.widget.BackActionBar;

public class ActivityManageActivity extends BaseViewPagerActivity
    implements ViewPagerAdapter.DealFragment {

  @BindView(R.id.action_bar) BackActionBar mActionBar;

  /**
   * Tab order fixes the position-to-state mapping in onDeal.
   */
  private String[] mTitles = new String[] { "全部", "未开始", "进行中", "已结束" };

  @Override
  public String[] getTitles() {
    return mTitles;
  }

  @Override
  protected ViewPagerAdapter getViewPagerAdapter() {
    ViewPagerAdapter adapter =
        new ViewPagerAdapter(getSupportFragmentManager(), ActivityListFragment.class, mTitles);
    adapter.setDealFragment(this);
    return adapter;
  }

  @Override
  protected void init() {
    super.init();
    tabLayout.setTabMode(TabLayout.MODE_FIXED);
    mActionBar.setIbRight(R.drawable.icon_search_black, v -> {
      SearchResultActivity.startMe(mContext, "活动管理");
    });
    mActionBar.setTvRightIcon(R.drawable.icon_add_circle, v -> {
      // A null id opens the add/edit screen for a new activity.
      ActivityAddEditActivity.startMe(mContext, null);
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_manage;
  }

  @Override
  public void onDeal(Fragment fragment, int position) {
    // Maps tab position to state: 0 gives -1 (no filter), 1 gives 0, 2 gives 1 and 3 keeps 3,
    // matching states 0, 1 and 3 handled in ActivityDetailActivity.
    if (position == 3) {
      ((ActivityListFragment) fragment).setType(position);
    } else {
      ((ActivityListFragment) fragment).setType(position - 1);
    }
  }
}

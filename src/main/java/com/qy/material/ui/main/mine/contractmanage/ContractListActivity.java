/*
 * Hosts a tabbed pager of contract lists, one page per status title, and supplies the action bar
 * buttons that act on those pages. The pager adapter creates a ContractListFragment for each title
 * and calls onDeal so each page learns its status from its tab index. The filter button broadcasts
 * a "showFiltrate" event over the bus instead of calling a fragment directly.
 */
package com.qy.material.ui.main.mine.contractmanage;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

/**
 * 合同列表
 */
public class ContractListActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    /**
     * Order matters: the tab index doubles as the status code, so index 0 sends no status filter
     * and 1 to 4 match the fragment's status codes.
     */
    private String[] mTitles = {"全部", "进行中", "已完成", "已过期", "已取消"};

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        MyTextView tvRight = mActionBar.getTvRight();
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setDrawableLeft(R.drawable.icon_filtrate_black_primary);
        // Every page fragment receives this event; only the one on screen reacts.
        tvRight.setOnClickListener(v -> RxBusUtil.postEvent(new ResultEvent("showFiltrate")));

        mActionBar.setIbRight(R.drawable.icon_search_black, v -> SearchResultActivity.startMe(mContext, "合同列表"));
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter=new ViewPagerAdapter(getSupportFragmentManager(), ContractListFragment.class, mTitles);
        adapter.setDealFragment(this);
        return adapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        // Example: the third tab, position 2, sets status 2, completed.
        ContractListFragment f= (ContractListFragment) fragment;
        f.setComStatus(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_list;
    }
}

/*
 * A tabbed screen of client activity records, with eight tabs that each hold a
 * ClientActionListFragment built from the same class. The adapter gets this activity as its
 * DealFragment, and onDeal gives each fragment a type, or a type plus a second category, according
 * to its tab position. The search action in the action bar opens the search results screen with a
 * fixed label.
 */
package com.qy.material.ui.main.mine.client;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.widget.BackActionBar;

public class ClientActionActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {
	public static void startMe(Context context) {
		context.startActivity(new Intent(context,ClientActionActivity.class));
	}

	@BindView(R.id.action_bar)
	BackActionBar mActionBar;

	/**
	 * Tab order must match the positions handled in onDeal: index 0 is the unfiltered tab, and
	 * indexes 5 to 7 are the three "5" sub-tabs.
	 */
	private String[] mTitles = new String[]{"全部", "预算", "预约", "引流", "分享", "后台录入", "主动转单", "私池管理员录入"};

	@Override
	protected void init() {
		super.init();
		mActionBar.setOnSearchListener(v -> {
			SearchResultActivity.startMe(mContext,"客户动态");
		});
	}

	@Override
	public String[] getTitles() {
		return mTitles;
	}

	@Override
	protected ViewPagerAdapter getViewPagerAdapter() {
		ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), ClientActionListFragment.class, mTitles);
		// Registers this activity with the adapter as its DealFragment, so onDeal can configure
		// each fragment by its tab position.
		adapter.setDealFragment(this);
		return adapter;
	}

	@Override
	public void onDeal(Fragment fragment, int position) {
		switch (position) {
			// An empty type makes getApi leave out the "type" key, so this tab asks the server for
			// every record.
			case 0:
				((ClientActionListFragment) fragment).setType("");
				break;
			case 1:
				((ClientActionListFragment) fragment).setType("1");
				break;
			case 2:
				((ClientActionListFragment) fragment).setType("2");
				break;
			case 3:
				((ClientActionListFragment) fragment).setType("3");
				break;
			case 4:
				((ClientActionListFragment) fragment).setType("4");
				break;
			// Positions 5 to 7 share type "5" and differ only in the second category (26, 27, 28),
			// which getApi sends as "category".
			case 5:
				((ClientActionListFragment) fragment).setType("5","26");
				break;
			case 6:
				((ClientActionListFragment) fragment).setType("5","27");
				break;
			case 7:
				((ClientActionListFragment) fragment).setType("5","28");
				break;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_client_action;
	}
}

/*
 * Tabbed conflict list for one home, with three tabs: "全部", "待处理" and "已完成". The view-pager
 * adapter creates one ConflictListFragment per title and calls onDeal for each, and onDeal passes
 * the tab position and homeId into the fragment. The action bar title closes the screen, and the
 * search field opens SearchResultActivity scoped to this home.
 */
package com.qy.material.ui.mainprocess.chongtu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.widget.BackActionBar;

public class ConflictListActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    /**
     * homeId is the only extra, and every tab and the search rely on it.
     */
    public static void startMe(Context context, String homeId) {
        Intent intent = new Intent(context, ConflictListActivity.class);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }
    private final String[] mTitles = {"全部", "待处理", "已完成"};
    @BindView(R.id.backbar)
    BackActionBar backbar;
    private String homeId;

    @Override
    protected int getLayoutId() {
        // homeId stays null when there is no intent.
        if (getIntent() != null) {
            homeId = getIntent().getStringExtra("homeId");
        }
        return R.layout.activity_conflict_list;
    }

    @Override
    protected void init() {
        super.init();
        backbar.getTvTiTle().setText("冲突处理");
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        backbar.getEtSearch().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The home id travels to the search screen under the key "homeSellId".
            bundle.putString("homeSellId", homeId);
            SearchResultActivity.startMe(mContext, "冲突处理", bundle);
        });
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        // Registering this activity as DealFragment makes the adapter call onDeal with each
        // fragment it builds.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), ConflictListFragment.class, mTitles);
        adapter.setDealFragment(this);
        return adapter;
    }

    /**
     * The tab position becomes the fragment's type, so 0 is "全部", 1 is "待处理" and 2 is "已完成".
     */
    @Override
    public void onDeal(Fragment fragment, int position) {
        ((ConflictListFragment) fragment).setType(position, homeId);
    }
}

/*
 * Hosts two tabs in a ViewPager supplied by the base tab activity: the permission list and the
 * employee permission list. mTitles feeds both getTitles and the pager adapter, so tab labels and
 * fragment classes pair up by index. A search icon in the action bar opens the shared search
 * screen, and it is hidden while the first tab is selected.
 */
package com.qy.material.ui.main.mine.permission;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.qy.common.base.BaseTabActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.ui.common.SearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限管理
 */
public class PermissionManageActivity extends BaseTabActivity {

    private String[] mTitles = new String[]{"权限", "人员"};

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        List<Class> fList = new ArrayList<>();
        fList.add(PermissionFragment.class);
        fList.add(EmployeePermissionFragment.class);
        // The fragment classes are listed in the same order as mTitles; reordering one list
        // without the other mismatches labels and pages.
        return new ViewPagerAdapter(
                getSupportFragmentManager(), fList, mTitles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission_manage;
    }

    @Override
    protected void init() {
        super.init();

        ImageView rightIv = mActionBar.getRightIv();
        rightIv.setImageResource(R.drawable.icon_search_black);
        rightIv.setOnClickListener(v -> {
            SearchActivity.startMe(mContext, "请搜索人员名称/权限名称");
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Visibility changes only on page switches; before the first switch the icon keeps
                // its initial state.
                rightIv.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }
}

/*
 * Tabbed performance appraisal screen. It shows a department tab, plus an employee tab when the
 * intent's `isEnabled` extra is true. The flag is read in `getLayoutId` so that the titles, the
 * fragment list and the status setup all agree. A right icon in the action bar appears on every
 * page except the first, and the `action_a` click opens the performance list.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.qy.common.base.BaseTabActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;

import java.util.ArrayList;
import java.util.List;

public class PerformanceAppraisalActivity extends BaseTabActivity {
    private String[] mTitles = {"部门绩效", "员工绩效"};
    private String[] mTitle = {"部门绩效"};
    private boolean isEnabled;

    @Override
    protected int getLayoutId() {
        // Read here so the flag is set before `init` and the tab setup use it.
        isEnabled = getIntent().getBooleanExtra("isEnabled", false);
        return R.layout.activity_performance_appraisal;
    }

    @Override
    public String[] getTitles() {
        return isEnabled ? mTitles : mTitle;
    }


    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        List<Class> fragments = new ArrayList<>();
        fragments.add(PerformanceDepartmentFragment.class);
        if (isEnabled) {
            fragments.add(PerformanceEmployeeFragment.class);
        }
        // The titles array must have the same length as the fragment list. Both follow
        // `isEnabled`, giving either one entry or two.
        return new ViewPagerAdapter(getSupportFragmentManager(), fragments, isEnabled ? mTitles : mTitle);
    }

    @Override
    protected void init() {
        // Called before `super.init()` so the status setting is in place before the base setup
        // runs.
        isStatus(isEnabled);
        super.init();
        getWindow().setStatusBarColor(getResources().getColor(R.color.bg_color));
        ImageView rightIv = mActionBar.getRightIv();
        mActionBar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 is the department tab, where the right icon is hidden.
                rightIv.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.action_a)
    public void onViewClicked() {
        PerformanceListActivity.startMe(this);
    }
}

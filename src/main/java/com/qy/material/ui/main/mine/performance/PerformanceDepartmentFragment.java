/*
 * Department appraisal tab. It holds a pager of three list fragments, typed 0, 1 and 2 for the
 * year, quarter and cycle tasks, linked to a tab strip. Each tab uses a custom text view that is
 * bold and dark with an indicator icon when selected, and grey without the icon otherwise. The tab
 * listener restyles tabs on later selection changes, and `initTab` styles the initial state
 * directly.
 */
package com.qy.material.ui.main.mine.performance;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.base.BaseFragment;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.ui.common.PagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 绩效考核-部门考核
 **/
public class PerformanceDepartmentFragment extends BaseFragment {
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;
    /**
     * Each title's index becomes that list fragment's type, so the order here fixes which list a
     * tab shows.
     */
    String[] titles = new String[]{"年度任务", "季度任务", "周期任务"};
    private List mFragments;

    @Override
    protected void init(View view) {
        initTab();
    }


    private void initTab() {
        mFragments = new ArrayList();
        for (int i = 0; i < titles.length; i++) {
            mFragments.add(new PerformanceDepartmentListFragment().setType(i));
        }
        // A limit of 4 covers all three pages, so none of the list fragments is destroyed when the
        // user swipes.
        mVp.setOffscreenPageLimit(4);
        mVp.setAdapter(new PagerAdapter(getChildFragmentManager(), mFragments, Arrays.asList(titles)));
        mTl.setupWithViewPager(mVp);
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Styles every tab once, with tab 0 selected. The listener only reacts to selection
        // changes made after it is added.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
    }


    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        int fakeBoldText, color;
        if (isSelect) {
            fakeBoldText = Typeface.BOLD;
            color = Color.parseColor("#222222");
        } else {
            fakeBoldText = Typeface.NORMAL;
            color = Color.parseColor("#999999");
        }
        // Reuses the tab's existing custom view when there is one, so restyling does not inflate a
        // new view each time.
        MyTextView view = (MyTextView) tab.getCustomView();
        if (view == null) {
            view = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        view.setText(tab.getText());
        view.setTextColor(color);
        view.setTypeface(null, fakeBoldText);
        if (isSelect) {
            view.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            view.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        // Attaches the view only the first time. Later calls just update the view already
        // attached.
        if (tab.getCustomView() == null) {
            tab.setCustomView(view);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_performance_department;
    }
}

/*
 * Hosts three PerformanceTaskListFragment pages for one department (annual, quarterly and cycle
 * tasks) in a ViewPager tied to a TabLayout, with page index i becoming the fragment's type. The
 * selected tab index is tracked so that the action bar's add button opens
 * PerformanceAddTaskActivity with that index plus one as the task type. Each tab uses a custom
 * text view, bold with an indicator drawable when selected and plain otherwise.
 */
package com.qy.material.ui.main.mine.performance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.base.BackActivity;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 绩效任务设置
 */
public class PerformanceTaskSettingActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;

    /**
     * The order sets each page's type: index 0 annual, 1 quarterly, 2 cycle.
     */
    String[] titles = {"年度任务", "季度任务", "周期任务"};
    private String mId;
    /**
     * Selected tab index, updated by the tab listener; starts at the first tab.
     */
    private int mPosition = 0;
    private List mFragments;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, PerformanceTaskSettingActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_performance_task_setting;
    }

    @Override
    protected void init() {
        super.init();
        initView();
        initTab();
    }

    private void initView() {
        setStatusBarBlack();
        // For example, with the quarterly tab selected the add screen receives 2, the same
        // taskType that tab's list queries.
        mActionBar.setIbRight(R.drawable.icon_add_circle, view ->
                PerformanceAddTaskActivity.startMe(mContext, mId, mPosition + 1));
    }

    private void initTab() {
        mFragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            mFragments.add(new PerformanceTaskListFragment().setType(i, mId));
        }
        // A limit of two or more keeps all three pages alive, so switching tabs does not recreate
        // them.
        mVp.setOffscreenPageLimit(4);
        mVp.setAdapter(new PagerAdapter(getSupportFragmentManager(), mFragments, Arrays.asList(titles)));
        mTl.setupWithViewPager(mVp);
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mPosition = tab.getPosition();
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
        // Styles every tab once up front, because the listener only fires on later changes; tab 0
        // starts as selected.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
    }

    /**
     * Reuses the tab's custom view when present, otherwise inflates item_tab_text and attaches it,
     * so each tab keeps a single view.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        int style;
        int color;
        if (isSelected) {
            style = Typeface.BOLD;
            color = Color.parseColor("#222222");
        } else {
            style = Typeface.NORMAL;
            color = Color.parseColor("#999999");
        }
        MyTextView tabView = (MyTextView) tab.getCustomView();
        if (tabView == null) {
            tabView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        tabView.setText(tab.getText());
        tabView.setTextColor(color);
        tabView.setTypeface(null, style);
        if (isSelected) {
            tabView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            tabView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(tabView);
        }
    }
}

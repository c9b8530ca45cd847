/*
 * Hosts a row of swipeable discovery tabs under a back/search action bar. initTab picks the
 * fragment classes based on SpUtil.getIsCheck(): three when true and six when false, each paired
 * by position with a title array of the same length. setCustomTab gives every tab a custom
 * MyTextView label and restyles it on selection. The first or second tab starts selected.
 */
package com.qy.material.ui.main.index.discover;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.base.BaseSearchActivity;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * describe : 浏览
 */
public class DiscoverActivity extends BaseSearchActivity {
    //Tab const
    private final String[] mTitles = {"设计作品", "工程案例", "高性价比材料"};
    /**
     * Titles for the six-fragment list, in the same order as the classes added in initTab's else
     * branch.
     */
    private final String[] mPremissionTitles = {
            "关注", "推荐", "设计作品", "工程案例", "高性价比材料", "装修视频"
    };

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.tl)
    TabLayout mTabLayout;
    private List<Class> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discover;
    }

    @Override
    protected void init() {
        super.init();

        BackActionBar actionBar = findViewById(R.id.action_bar);
        actionBar.setOnSearchListener(view -> Log.d("EliTest", "init: "));
        initTab();
    }

    //初始化Tab
    private void initTab() {
        mTabLayout.removeAllTabs();
        mTabLayout.setNeedSwitchAnimation(false);
        mTabLayout.setIndicatorWidthWrapContent(false);
        mTabLayout.setScrollableTabRadius(10);
        mTabLayout.setSelectedTabIndicatorWidth(60);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        list = new ArrayList<>();
      // The class order must match the title array given to the adapter below, because titles pair
      // with fragments by index.
      if (SpUtil.getIsCheck()) {
        list.add(DProductionFragment.class);
        list.add(DModelProjectFragment.class);
        list.add(DMaterialFragment.class);
      } else {
        list.add(DFocusFragment.class);
        list.add(DRecommendFragment.class);
        list.add(DProductionFragment.class);
        list.add(DModelProjectFragment.class);
        list.add(DMaterialFragment.class);
        list.add(DVideoFragment.class);
      }

        // With the limit equal to the page count, every tab's fragment stays created while the
        // user swipes between tabs.
        mViewPager.setOffscreenPageLimit(list.size());
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list,
          SpUtil.getIsCheck() ? mTitles : mPremissionTitles));
        mTabLayout.setupWithViewPager(mViewPager);

        // Registered before the initial select below, so moving to tab 1 in the six-tab case
        // restyles both the old tab and the new one.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

      if (SpUtil.getIsCheck()) {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
          // Styles every tab first, with selected styling only on the starting tab: index 0 of
          // three, or index 1 ("推荐") of six.
          setCustomTab(mTabLayout.getTabAt(i), i == 0);
        }
        mTabLayout.getTabAt(0).select();
      } else {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
          setCustomTab(mTabLayout.getTabAt(i), i == 1);
        }
        mTabLayout.getTabAt(1).select();
      }
    }

    //更改 tab 样式
    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        int textColor;
        int labelTextStyle;

        if (isSelect) {
            // Selected tabs get dark bold text and the indicator drawable; unselected tabs get
            // lighter grey normal text and bg_null.
            textColor = Color.parseColor("#222222");
            labelTextStyle = Typeface.BOLD;
        } else {
            textColor = Color.parseColor("#999999");
            labelTextStyle = Typeface.NORMAL;
        }
        // The label is inflated once per tab and then reused; setCustomView runs only when no view
        // is set, so restyling never swaps the view.
        MyTextView label = (MyTextView) tab.getCustomView();
        if (label == null) {
            label = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text,
                    null);
        }
        label.setText(tab.getText());
        label.setTextColor(textColor);
        label.setTypeface(null, labelTextStyle);
        if (isSelect) {
            label.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            label.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) tab.setCustomView(label);
    }
}

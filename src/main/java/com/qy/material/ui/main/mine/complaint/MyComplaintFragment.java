/*
 * Shows the user's complaints as four swipeable pages under a TabLayout, one
 * MyComplaintListFragment per status. init builds the pages, hands them to PagerAdapter on the
 * ViewPager, links the tabs to the pager, and then styles every tab through setCustomTab. From
 * then on, the tab listener restyles the two tabs involved each time the selection changes.
 */
package com.qy.material.ui.main.mine.complaint;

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

public class MyComplaintFragment extends BaseFragment {


    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;

    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;

    /**
     * The tab index doubles as the list type: position i gets setType(i), so index 0 sends no
     * status filter and indexes 1 to 3 filter by status.
     */
    String[] titles = {"全部", "待处理", "已处理", "已驳回"};

    private List mFragments;

    @Override
    protected int getViewId() {
        return R.layout.fragment_my_complaint;
    }

    @Override
    protected void init(View view) {
        initTab();
    }

    private void initTab() {
        // The filter view in this layout is hidden on this screen.
        mTvFiltrate.setVisibility(View.GONE);
        mFragments = new ArrayList();
        for (int i = 0; i < titles.length; i++) {
            mFragments.add(new MyComplaintListFragment().setType(i));
        }
        // With four pages and a limit of 4, every page stays alive once created, so switching tabs
        // does not rebuild the lists.
        mVp.setOffscreenPageLimit(4);
        mVp.setAdapter(new PagerAdapter(this.getChildFragmentManager(), mFragments, Arrays.asList(titles)));

        // setupWithViewPager recreates the tabs from the pager, so custom tab views must be
        // applied after this call, not before.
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
        // The listener is added after setup and does not fire for the tab that is already
        // selected, so this loop styles tab 0 as selected and the rest as unselected by hand.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
    }

    /**
     * 设置自定义TAB
     *
     * @param isSelected 是否被选中
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        // Selected tabs get bold #222222 text with the indicator drawable below; unselected tabs
        // get normal #999999 text with bg_null below.
        int textStyle = Typeface.NORMAL;
        int textColor = Color.parseColor("#999999");
        if (isSelected) {
            textStyle = Typeface.BOLD;
            textColor = Color.parseColor("#222222");
        }

        // An existing custom view is reused and only restyled, so later selection changes never
        // inflate again. The check at the end attaches a freshly inflated view just once per tab.
        MyTextView tabCustomView = (MyTextView) tab.getCustomView();
        if (tabCustomView == null) {
            tabCustomView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        tabCustomView.setText(tab.getText());
        tabCustomView.setTextColor(textColor);
        tabCustomView.setTypeface(null, textStyle);
        if (isSelected) {
            tabCustomView.setDrawableBottom(R.drawable.icon_tab_indicator, 18, 0);
        } else {
            tabCustomView.setDrawableBottom(R.drawable.bg_null, 18, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(tabCustomView);
        }
    }

}

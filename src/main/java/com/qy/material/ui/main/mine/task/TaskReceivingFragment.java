/*
 * Builds a second row of status tabs inside one top-level task tab. The status value, set through
 * setType or setStatus before init runs, decides the sub-tab titles in initTab. Each title gets a
 * TaskReceivingListFragment built with that status and the tab's index. Tab text is drawn with
 * custom MyTextView views, and setCustomTab restyles them whenever the selection changes: bold
 * dark text with an indicator drawable when selected, normal grey text otherwise.
 */
package com.qy.material.ui.main.mine.task;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.base.BaseFragment;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.ui.common.PagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 作为任务列表中二级标签的承载fragment
 */
public class TaskReceivingFragment extends BaseFragment {

    private ViewPager mVp;
    private TabLayout mTl;
    /**
     * Task category value, read only in initTab, so changing it after the tabs are built does not
     * rebuild them.
     */
    private int mStatus;

    public TaskReceivingFragment setType(int status) {
        this.mStatus = status;
        return this;
    }

    /**
     * 视图id，继承者必须实现，返回视图的布局文件id
     *
     * @return 视图的布局文件id
     */
    @Override
    protected int getViewId() {
        return R.layout.fragment_task_receiving;
    }

    /**
     * 初始化视图
     *
     * @param view 视图
     */
    @Override
    protected void init( View view) {
        mTl = view.findViewById(R.id.tl);
        mVp = view.findViewById(R.id.vp);
        initTab();
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    private void initTab() {
        String[] titles;
        // Status 3 adds a 待审核 tab, giving four pages instead of three.
        if (mStatus == 3) {
            titles = new String[]{"全部", "进行中", "待审核", "已完成"};
        } else {
            titles = new String[]{"全部", "进行中", "已完成"};
        }
        List<Fragment> list = new ArrayList<>();
        // The loop index becomes the list fragment's type, so index 0 is always the 全部 page and
        // the list fragment sends no status filter for it.
        for (int i = 0; i < titles.length; i++) {
            list.add(new TaskReceivingListFragment()
                    .setType(mStatus, i));
        }
        // A limit of 4 keeps every page of either tab set alive, since there are at most four
        // pages.
        mVp.setOffscreenPageLimit(4);
        mVp.setAdapter(new PagerAdapter(getChildFragmentManager(), list, Arrays.asList(titles)));
        // setupWithViewPager creates the tabs from the adapter's titles, so custom tab views can
        // only be attached after this call.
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
        // 确保初始化页面时的选中状态正确
        for (int i = 0; i < mTl.getTabCount(); i++) {
            // Only the first tab is styled as selected, matching the pager's starting page.
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
    }

    private void setCustomTab(TabLayout.Tab tab, boolean select) {
        int style;
        int textColor;
        if (select) {
            style = Typeface.BOLD;
            textColor = Color.parseColor("#222222");
        } else {
            style = Typeface.NORMAL;
            textColor = Color.parseColor("#999999");
        }
        // An existing custom view is reused; otherwise a new one is inflated without a parent and
        // attached below, so later calls restyle the same view in place.
        MyTextView tabTextView = tab.getCustomView() != null ? (MyTextView) tab.getCustomView() :
                (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        tabTextView.setText(tab.getText());
        tabTextView.setTextColor(textColor);
        // With a null family, setTypeface applies the style to the default typeface, switching
        // between bold and normal.
        tabTextView.setTypeface(null, style);
        if (select) {
            tabTextView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            tabTextView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(tabTextView);
        }
    }
}

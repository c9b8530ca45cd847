/*
 * Hosts the suggestion management screen: a ViewPager of four SuggestManageListFragment pages, one
 * per status tab, joined to a TabLayout whose tabs use a custom MyTextView styled by selection.
 * Unlike the complaint screen, it has no user-type filter, and the tab bar keeps its layout's
 * default mode.
 */
package com.qy.material.ui.main.mine.complainmanage;

import android.content.res.ColorStateList;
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

public class SuggestManageFragment extends BaseFragment {
    /**
     * The index of each title is the type given to its page; index 0 sends no contextStatus
     * filter.
     */
    String[] titles = new String[]{"全部", "待处理", "已采纳", "未采纳"};
    private List mFragments;

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;

    @Override
    protected void init(View view) {
        initTab();
    }

    private void initTab() {
        mFragments = new ArrayList();
        for (int i = 0; i < titles.length; i++) {
            mFragments.add(new SuggestManageListFragment().setType(i));
        }
        // A limit of 4 covers the other three pages, so none is torn down while swiping.
        mVp.setOffscreenPageLimit(4);
        mVp.setAdapter(new PagerAdapter(getChildFragmentManager(),
                mFragments, Arrays.asList(titles)));
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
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
        // Initial styling: the first tab matches the pager's starting page, and later changes go
        // through the listener.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
    }

    /**
     * Inflates item_tab_text only for a tab with no custom view yet, then restyles that same view
     * on every selection change.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelectd) {
        int textStyle = Typeface.NORMAL;
        int textColor = Color.parseColor("#999999");
        if (isSelectd) {
            textStyle = Typeface.BOLD;
            textColor = Color.parseColor("#222222");
        }
        MyTextView tv = tab.getCustomView() == null ? (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null) : (MyTextView) tab.getCustomView();
        tv.setText(tab.getText());
        tv.setTextColor(textColor);
        tv.setTypeface(null, textStyle);
        if (isSelectd) {
            tv.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            tv.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(tv);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_my_proposal;
    }
}

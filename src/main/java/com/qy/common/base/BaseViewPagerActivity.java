package com.qy.common.base;

import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import com.qy.common.R;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;

import java.util.List;

/**
 * Tabs (R.id.tl) bound to a pager (R.id.vp) in the subclass's own layout; subclasses supply the
 * titles and the adapter. Tabs scroll when there are more than three titles, otherwise they fill
 * the width; the selected tab is bold and larger with the small arc under it.
 */
public abstract class BaseViewPagerActivity extends BackActivity {
    protected TabLayout tabLayout;
    protected ViewPager viewPager;

    private String[] mTitles;
    private List<Integer> mUnreadList;

    @Override
    protected void init() {
        super.init();
        tabLayout = findViewById(R.id.tl);
        viewPager = findViewById(R.id.vp);

        mTitles = getTitles();
        // 超过三个默认tab滚动，否则满铺
        tabLayout.setTabMode(mTitles.length > 3 ? 0 : 1);
        viewPager.setAdapter(getViewPagerAdapter());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onTabChange(position);
            }
        });
        styleTabs();
    }

    /**
     * Called when another page or tab is selected.
     */
    protected void onTabChange(int position) {
    }

    public int getCurrentPage() {
        return viewPager.getCurrentItem();
    }

    /**
     * Per-tab counts in title order; a count above 0 is shown after the title, as "title(n)".
     */
    public void setUnreadList(List<Integer> unreadList) {
        mUnreadList = unreadList;
        styleTabs();
    }

    private void styleTabs() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            setCustomTab(tabLayout.getTabAt(i), i == tabLayout.getSelectedTabPosition());
        }
    }

    private void setCustomTab(TabLayout.Tab tab, boolean selected) {
        MyTextView tv = (MyTextView) tab.getCustomView();
        if (tv == null) {
            tv = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        int position = tab.getPosition();
        CharSequence text = position < mTitles.length ? mTitles[position] : tab.getText();
        if (mUnreadList != null && position < mUnreadList.size() && mUnreadList.get(position) != null
                && mUnreadList.get(position) > 0) {
            text = text + "(" + mUnreadList.get(position) + ")";
        }
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#222222"));
        tv.setTextSize(selected ? 18 : 16);
        tv.setTypeface(null, selected ? 1 : 0);
        tv.setDrawableBottom(selected ? R.drawable.icon_tab_indicator : R.drawable.bg_null, 20, 0);
        if (tab.getCustomView() == null) {
            tab.setCustomView(tv);
        }
    }

    public abstract String[] getTitles();

    protected abstract ViewPagerAdapter getViewPagerAdapter();
}

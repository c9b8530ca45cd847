package com.qy.common.base;

import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.qy.common.R;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.TabActionBar;
import com.qy.common.widget.tablayout.TabLayout;

/**
 * Pages whose tabs sit in the title bar (a TabActionBar, R.id.action_bar) above a pager
 * (R.id.vp). The default layout holds just these two; subclasses may supply their own layout with
 * the same ids. The selected tab is bold and larger with the small arc under it.
 */
public abstract class BaseTabActivity extends BackActivity {
    protected TabActionBar mActionBar;
    protected TabLayout tabLayout;
    protected ViewPager viewPager;
    private boolean status = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar = findViewById(R.id.action_bar);
        tabLayout = findViewById(R.id.tl);
        viewPager = findViewById(R.id.vp);

        tabLayout.setTabMode(getTitles().length > 3 ? 0 : 1);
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
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            setCustomTab(tabLayout.getTabAt(i), i == tabLayout.getSelectedTabPosition());
        }
    }

    /**
     * false (set before super.init): the tabs read as a plain title, so the selected tab gets no
     * indicator arc.
     */
    protected void isStatus(boolean status) {
        this.status = status;
    }

    /**
     * Light gray page: the title bar and the page behind the tabs' content.
     */
    protected void setBg() {
        int color = ContextCompat.getColor(mContext, R.color.light_gray);
        mActionBar.setBackgroundColor(color);
        viewPager.setBackgroundColor(color);
    }

    private void setCustomTab(TabLayout.Tab tab, boolean selected) {
        MyTextView tv = (MyTextView) tab.getCustomView();
        if (tv == null) {
            tv = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        tv.setText(tab.getText());
        tv.setTextColor(Color.parseColor("#222222"));
        tv.setTextSize(selected ? 18 : 16);
        tv.setTypeface(null, selected ? 1 : 0);
        tv.setDrawableBottom(selected && status ? R.drawable.icon_tab_indicator : R.drawable.bg_null, 20, 0);
        if (tab.getCustomView() == null) {
            tab.setCustomView(tv);
        }
    }

    public abstract String[] getTitles();

    protected abstract ViewPagerAdapter getViewPagerAdapter();
}

/*
 * Tabbed fragment: subclasses provide tab titles and page fragments, which feed a ViewPager linked
 * to a TabLayout. Each tab gets one custom text view that is restyled whenever selection changes.
 * Selected tabs are larger, bold and marked with an indicator drawable.
 */
package com.qy.material.base;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.qy.common.base.BaseFragment;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.ui.common.PagerAdapter;

import java.util.List;

public abstract class BaseViewPagerFragment extends BaseFragment {

    protected TabLayout mTl;
    protected ViewPager mVp;
    protected LinearLayout mLlContainer;

    private int textColor = Color.parseColor("#222222");

    @Override
    protected void init(View view) {
        mTl = view.findViewById(R.id.tl);
        mVp = view.findViewById(R.id.vp);
        mLlContainer = view.findViewById(R.id.ll_container);

        // getTitles must not return null, because its length is read directly.
        String[] mTitles = getTitles();
        // 超过三个默认tab滚动，否则满铺
        if (mTitles.length > 3) {
            mTl.setTabMode(0); // 滚动
        } else {
            mTl.setTabMode(1); // 满铺
        }

        mVp.setAdapter(new PagerAdapter(getChildFragmentManager(), getFragments(), mTitles));

        //同步底部
        mTl.setupWithViewPager(mVp);
        // The listener is added after setupWithViewPager, so the initial selection is styled by
        // the loop below, not by this callback.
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
        // Assumes page 0 is current at start. Tab 0 gets the selected style and the rest get the
        // normal one.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0); // 设置第0个tab被选中样式
        }
    }

    /**
     * 设置tab自定义view
     */
    private void setCustomTab(TabLayout.Tab tab, boolean selectTag) {
        // 1，加粗标记 0：不加粗
        int boldTag = selectTag ? 1 : 0;
        // 选中额外18sp 普通 16sp
        int textSize = selectTag ? 18 : 16;

        MyTextView tv = (MyTextView) tab.getCustomView();
        if (tv == null) {
            tv = (MyTextView) LayoutInflater.from(mContext)
                    .inflate(R.layout.item_tab_text, null);
        }
        tv.setText(tab.getText());
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        // boldTag doubles as the typeface style: 1 is Typeface.BOLD and 0 is NORMAL.
        tv.setTypeface(null, boldTag);
        if (selectTag) {
            // 选中显示tab下小弧线
            tv.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            // Unselected tabs swap in bg_null with the same size arguments as the indicator.
            tv.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        // 已有CustomView时直接复用，不再重复设置
        if (tab.getCustomView() == null) {
            tab.setCustomView(tv);
        }
    }

    public void setBgWhite(){
        // init must have run first, because mLlContainer is bound there.
        mLlContainer.setBackgroundColor(Color.WHITE);
    }

    public void setTextColor(int color) {
        // Affects only tabs styled after this call. Calling it before init colors every tab.
        textColor = color;
    }

    @Override
    protected int getViewId() {
        return R.layout.layout_tab;
    }

    public abstract String[] getTitles();

    public abstract List<BaseFragment> getFragments();
}

/*
 * Builds the second-level status tabs for one top-level challenge tab. setStatus must run before
 * init, because mType decides the titles (five, including rejected, for 0; four for 1) and is
 * passed to every child list. initTab creates one AbattoirListFragment per title and wires them to
 * the ViewPager and TabLayout. It then styles each tab through setCustomTab, first once for every
 * tab and afterwards from the selection listener.
 */
package com.qy.material.ui.main.mine.abattoir;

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

//屠宰场擂台赛记录（0：我的挑战，1：我发起的）
public class AbattoirListTabFragment extends BaseFragment {

    private int mType;

    /**
     * Called from AbattoirListActivity.onDeal with the top-level tab value.
     */
    public void setStatus(int type) {
        mType = type;
    }

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;


    private String[] mTitles;

    @Override
    protected void init(View view) {
        if (mType == 0) {
            mTitles = new String[]{"全部", "待接受", "进行中", "挑战结束", "已拒绝"};
        } else if (mType == 1) {
            mTitles = new String[]{"全部", "待接受", "进行中", "挑战结束"};
        }
        initTab();
    }

    private List mFragments;

    private void initTab() {
        mFragments = new ArrayList<>();
        // The loop index becomes each child's status filter, so the title order must match the
        // status codes that AbattoirListFragment.getApi sends.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(new AbattoirListFragment().setType(i, mType));
        }
        // With at most five tabs, a limit of 4 keeps every child page in memory once it has been
        // created.
        mVp.setOffscreenPageLimit(4);
        mVp.setAdapter(new PagerAdapter(getChildFragmentManager(), mFragments, Arrays.asList(mTitles)));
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

        // The pager opens on page 0, so only the first tab starts in the selected style.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            TabLayout.Tab tab = mTl.getTabAt(i);
            setCustomTab(tab, i == 0);
        }
    }

    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        int typeface = isSelected ? Typeface.BOLD : Typeface.NORMAL;
        int textcolor = isSelected ? Color.parseColor("#222222") : Color.parseColor("#999999");
        // Reuses the custom view already attached to the tab and inflates one only on first use.
        // The attach step at the end runs only in that case.
        MyTextView textView = (MyTextView) tab.getCustomView();
        if (textView == null) {
            textView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        textView.setText(tab.getText());
        textView.setTextColor(textcolor);
        textView.setTypeface(null, typeface);

        if (isSelected) {
            // A selected tab gets the indicator drawable under its text. An unselected tab gets
            // bg_null with the same 20 size argument.
            textView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            textView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(textView);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_abattoir_tab;
    }

}

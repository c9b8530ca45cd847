/*
 * Builds a second row of tabs for the status chosen by setStatus. Status 1 gets four sub-tabs and
 * status 2 gets five. Each sub-tab is a DimissionGeneralFragment that receives the tab's filter
 * value and the status as its category. setStatus must run before init, because init picks the
 * titles and filter values from it. Each tab shows a custom text view: bold, dark and with an
 * indicator drawable below when selected, and grey otherwise.
 */
package com.qy.material.ui.main.setting.dimission;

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

public class DimissionManageFragment extends BaseFragment {

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;
    private int mType;
    /**
     * Filter value for each tab, at the same index as mTitles; for status 2 the order differs, so
     * the third tab sends 3 and the fourth sends 2.
     */
    private int[] secondType;

    private String[] mTitles;
    private List mFragments;

    public void setStatus(int type) {
        mType = type;
    }

    @Override
    protected void init(View view) {
        if (mType == 1) {
            mTitles = new String[]{"全部", "待审批", "审批拒绝", "交接中"};
            secondType = new int[]{0, 1, 2, 3};
        } else if (mType == 2) {
            mTitles = new String[]{"全部", "待审批", "交接中", "审批拒绝", "已离职"};
            // Example: the fourth tab here builds a list fragment that requests type=2 and
            // status=2.
            secondType = new int[]{0, 1, 3, 2, 6};
        }
        initTab();
    }

    private void initTab() {
        mFragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(new DimissionGeneralFragment().setType(secondType[i], mType));
        }
        // Keeps four pages on each side of the current one, so with at most five tabs every list
        // fragment stays created.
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
        // Styles every tab once at the start, marking the first as selected, because the listener
        // only reacts to later selection changes.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
    }

    private void setCustomTab(TabLayout.Tab tab, boolean selected) {
        // 0 is Typeface.NORMAL, used for unselected tabs.
        int textStyle = 0;
        int color = Color.parseColor("#999999");
        if (selected) {
            textStyle = Typeface.BOLD;
            color = Color.parseColor("#222222");
        }
        MyTextView tv = (MyTextView) tab.getCustomView();
        // The first call for a tab inflates a new text view; later calls restyle the one already
        // set on the tab.
        if (tv == null) {
            tv = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        tv.setText(tab.getText());
        tv.setTextColor(color);
        tv.setTypeface(null, textStyle);
        if (selected) {
            tv.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            tv.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        // The view is attached only once, so repeated selections update it in place.
        if (tab.getCustomView() == null) {
            tab.setCustomView(tv);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_abattoir_tab;
    }
}

/*
 * Shows a fixed three-tab pager in which each tab holds an ApplyRecordFragment for one list view.
 * The type given to those fragments is chosen from mType, so setType must be called before init
 * runs. Tabs use custom text views restyled on each selection change: the selected tab is bold,
 * larger and has an indicator drawable.
 */
package com.qy.material.ui.main.index.clockin;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qy.common.base.BaseFragment;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.ui.common.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CopyFragment extends BaseFragment {
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;

    /**
     * "1" picks the first ApplyRecordFragment type; any other value, including null, picks the
     * second.
     */
    private String mType;

    @Override
    protected int getViewId() {
        return R.layout.layout_tab;
    }

    @Override
    protected void init(View view) {
        mTl.setTabMode(TabLayout.MODE_FIXED);
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> tabList = new ArrayList<>();
        tabList.add("全部");
        tabList.add("未读");
        tabList.add("已读");
        for (int i = 0; i < tabList.size(); i++) {
            // Each child gets the same type string plus its tab index i (0, 1 or 2) as the second
            // argument.
            fragmentList.add(new ApplyRecordFragment().setType("1".equals(mType) ? "外勤抄送" : "请假抄送", i));
        }
        mVp.setAdapter(new PagerAdapter(getChildFragmentManager(), fragmentList, tabList));
        // setupWithViewPager creates the tabs from the adapter's titles, so custom views can be
        // applied only after this call.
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

        // Styles every tab once at start, with tab 0 as selected, because the listener fires only
        // on later changes.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * Selected tabs get bold 18 text and the icon_tab_indicator drawable; others get normal 16
     * text and bg_null. The color is the same in both cases.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelector) {
        int typeface;
        int textColor;
        int textSize;
        if (isSelector) {
            typeface = Typeface.BOLD;
            textColor = Color.parseColor("#222222");
            textSize = 18;
        } else {
            typeface = Typeface.NORMAL;
            textColor = Color.parseColor("#222222");
            textSize = 16;
        }

        MyTextView myTextView = (MyTextView) tab.getCustomView();
        // A view is inflated only on a tab's first styling; later calls restyle the view it
        // already has.
        if (myTextView == null) {
            myTextView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        myTextView.setText(tab.getText());
        myTextView.setTextColor(textColor);
        myTextView.setTextSize(textSize);
        myTextView.setTypeface(null, typeface);
        if (isSelector) {
            myTextView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            myTextView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        // The view is attached only when the tab has none yet, which avoids replacing it on every
        // selection change.
        if (tab.getCustomView() == null) {
            tab.setCustomView(myTextView);
        }
    }
}

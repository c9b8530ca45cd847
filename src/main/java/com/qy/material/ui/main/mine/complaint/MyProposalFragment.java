/*
 * Shows the user's proposals as four status tabs over a ViewPager, one MyProposalListFragment per
 * tab. The pages go into PagerAdapter, and the TabLayout is linked to the pager. setCustomTab then
 * switches the tab styling on each selection change.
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

public class MyProposalFragment extends BaseFragment {

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;

    /**
     * Index i becomes the list type through setType(i), and index 0 means no status filter.
     */
    String[] titles = {"全部", "待处理", "已采纳", "未采纳"};

    private List mFragments;

    @Override
    protected int getViewId() {
        return R.layout.fragment_my_proposal;
    }

    @Override
    protected void init(View view) {
        initTab();
    }

    private void initTab() {
        mFragments = new ArrayList();
        for (int i = 0; i < titles.length; i++) {
            mFragments.add(new MyProposalListFragment().setType(i));
        }
        // A limit of 4 keeps all four pages alive after they are created.
        mVp.setOffscreenPageLimit(4);
        mVp.setAdapter(new PagerAdapter(this.getChildFragmentManager(), mFragments, Arrays.asList(titles)));

        // Tab custom views are applied only after this call, because it recreates the tabs from
        // the pager.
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
        // The initial selection never reaches the listener, so tab 0 is styled as selected here.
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
        int textStyle = Typeface.NORMAL;
        int textColor = Color.parseColor("#999999");
        if (isSelected) {
            textStyle = Typeface.BOLD;
            textColor = Color.parseColor("#222222");
        }

        // Because the existing custom view is reused, only the first call for a tab inflates one,
        // and setCustomView runs only for that fresh view.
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

/*
 * Shows a list of material sheets as scrollable tabs, with one shared adapter showing the next
 * list of whichever sheet's tab is selected. mData, set through BatchOperateFragment, is that
 * list; init builds the adapter first, then the titles, the tabs and the first sheet's rows. A
 * null or empty list leaves the tab bar and the adapter empty.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.ui.mainprocess.beihuo.adapter.HydroelectricMaterialsAdapter;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SU3Fragment extends BatchOperateFragment<List<HydroelectricMaterialSheetBean>> {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tl)
    TabLayout mTl;

    private HydroelectricMaterialsAdapter mAdapter;

    /**
     * Titles in mData order, so tab position i maps to mData.get(i).
     */
    private final List<String> mTitle = new ArrayList<>();


    @Override
    protected void init(View view) {
        initRV();
        setData();
    }

    private void setData() {
        // Returns before building tabs when there is no sheet.
        if (Utils.isEmptyList(mData)) {
            return;
        }
        mTitle.clear();
        for (int i = 0; i < mData.size(); i++) {
            mTitle.add(mData.get(i).getTitile());
        }
        initTab();
        mAdapter.setNewData(mData.get(0).getNextList());
    }

    private void initRV() {
        mAdapter = new HydroelectricMaterialsAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);
    }


    private void initTab() {
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String s : mTitle) {
            MyTextView view = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            view.setText(s);
            mTl.addTab(mTl.newTab().setCustomView(view));
        }
        // Tab 0 is styled directly because the first added tab is selected before the listener
        // below exists, so no callback fires for it.
        TabLayout.Tab tab = mTl.getTabAt(0);
        if (tab != null) {
            setCustomTab(tab, true);
        }
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // Reads mData when the tab is selected, so it shows whatever mData holds at that
                // index at that moment.
                mAdapter.setNewData(mData.get(tab.getPosition()).getNextList());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Bold text plus the indicator drawable for the selected tab; normal text plus bg_null for the
     * others.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        MyTextView myTextView = (MyTextView) tab.getCustomView();
        if (myTextView != null) {
            myTextView.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelect) {
                myTextView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                myTextView.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }


    @Override
    protected int getViewId() {
        return R.layout.fragment_s_u3;
    }
}

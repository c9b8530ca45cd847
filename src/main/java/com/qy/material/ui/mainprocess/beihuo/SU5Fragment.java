/*
 * Shows a stock-up sheet's goods as tabs, one per goods group, with the selected group's items
 * listed below. init creates the list adapter first. setRecord then fills the tip text, shows or
 * hides the button row, builds the tabs and loads the first group's items. mData, supplied by
 * BatchOperateFragment, is the shared source for all of this: tab position i always maps to
 * goodsList index i. The two buttons open DeliveryActivity for the same node and jump type, in
 * mode 1 or mode 2.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.ui.mainprocess.beihuo.adapter.DHMAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 备货 本规格
 */
public class SU5Fragment extends BatchOperateFragment<HydroelectricMaterialSheetBean> {
    @BindView(R.id.tv_tip)
    MyTextView tvTip;

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.btn_own)
    MyTextView btnOwn;
    @BindView(R.id.btn_material)
    MyTextView btnMaterial;

    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * Tab titles in goodsList order, so a tab's position can be used directly as an index into
     * goodsList.
     */
    private final List<String> mTitle = new ArrayList<>();
    private DHMAdapter mAdapter;

    @Override
    protected int getViewId() {
        return R.layout.fragment_s_u5;
    }

    @Override
    protected void init(View view) {
        // initRV must run before setRecord, because setRecord and the tab listener both push rows
        // into mAdapter.
        initRV();
        setRecord();
    }

    private void initRV() {
        mAdapter = new DHMAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);
    }

    private void setRecord() {
        // With no goods groups the method returns early, leaving the tip text unset, the button
        // row at its layout visibility, no tabs and an empty list.
        if (Utils.isEmptyList(mData.getGoodsList())) return;
        // For jumpType 6 the tip is fetched through UiHelper with the node id and the fixed
        // arguments "14" and 6; every other type shows the title message already held by mData.
        if (mData.getJumpType() == 6) {
            UiHelper.getTitMsg(mContext, tvTip, "14", mData.getNodeId(), 6);
        } else {
            tvTip.setText(mData.getTitMsg());
        }

        // The own/material button row appears only when jumpType is 5.
        llBtn.setVisibility(mData.getJumpType() == 5 ? View.VISIBLE : View.GONE);

        // Clearing first keeps the titles from being appended twice if setRecord runs again.
        mTitle.clear();
        for (int i = 0; i < mData.getGoodsList().size(); i++) {
            mTitle.add(mData.getGoodsList().get(i).getTitile());
        }
        initTab();
        if (!Utils.isEmptyList(mData.getGoodsList()))
            mAdapter.setNewData(mData.getGoodsList().get(0).getNextList());
    }

    /**
     * Scrollable mode is used for one title or more than three, fixed mode for two or three; for
     * example, 2 titles share the width equally while 4 titles scroll.
     */
    private void initTab() {
        //取消点击水波纹效果
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));

        //设置Tablayout模式
        if (mTitle.size() > 3 || mTitle.size() == 1) {
            mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTl.setTabMode(TabLayout.MODE_FIXED);
        }

        //添加标题
        for (String text : mTitle) {
            // Each tab gets a custom MyTextView inflated without a parent; setCustomTab later
            // casts getCustomView back to MyTextView.
            @SuppressLint("InflateParams") MyTextView view = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            view.setText(text);
            mTl.addTab(mTl.newTab().setCustomView(view));
        }

        //默认选中第一个标签的样式
        TabLayout.Tab tab = mTl.getTabAt(0);
        // The first tab is styled by hand because the selection listener is attached only after
        // the tabs exist, so it never sees the first tab's initial selection.
        if (tab != null) setCustomTab(tab, true);

        //Tablayout选中监听
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // The tab position indexes goodsList directly, so the tabs must have been built
                // from goodsList in the same order.
                mAdapter.setNewData(mData.getGoodsList().get(tab.getPosition()).getNextList());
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
     * A selected tab gets bold text and the indicator drawable below it; an unselected tab gets
     * normal text and bg_null. Tabs without a custom view are left untouched.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean state) {
        MyTextView tvSelect = (MyTextView) tab.getCustomView();
        if (tvSelect != null) {
            tvSelect.setTypeface(null, state ? Typeface.BOLD : Typeface.NORMAL);
            if (state) {
                tvSelect.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                tvSelect.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }

    /**
     * Both buttons pass the same node id, name and jump type; only the mode differs, 1 for btn_own
     * and 2 for btn_material.
     */
    @OnClick({R.id.btn_own, R.id.btn_material})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_own:
                DeliveryActivity.startMe(mContext, mData.getNodeId(), mData.getNodeName(), 1, mData.getJumpType());
                break;
            case R.id.btn_material:
                DeliveryActivity.startMe(mContext, mData.getNodeId(), mData.getNodeName(), 2, mData.getJumpType());
                break;
        }
    }
}

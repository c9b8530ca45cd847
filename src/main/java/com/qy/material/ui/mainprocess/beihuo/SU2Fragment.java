/*
 * Shows a material sheet as scrollable tabs. Each tab title comes from one entry of mData's goods
 * list, and picking a tab loads that entry's next list into one shared adapter. mData comes from
 * BatchOperateFragment and must be set before init, which reads its jump type, goods list and node
 * id. For jump type 2, two buttons open DeliveryActivity for the node in mode 1 or 2. For jump
 * type 4, a tip is loaded into tvTips.
 */
package com.qy.material.ui.mainprocess.beihuo;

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
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.ui.mainprocess.beihuo.adapter.HydroelectricMaterialsAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SU2Fragment extends BatchOperateFragment<HydroelectricMaterialSheetBean> {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.tv_tips)
    ShapeTextView tvTips;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    private HydroelectricMaterialsAdapter mAdapter;

    /**
     * Tab titles in goods-list order, so tab position i maps to getGoodsList().get(i).
     */
    private final List<String> mTitle = new ArrayList<>();

    /**
     * Both buttons open DeliveryActivity for this node and differ only in the last argument: 1 for
     * btn_own, 2 for btn_material.
     */
    @OnClick({R.id.btn_own, R.id.btn_material})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_own:

                DeliveryActivity.startMe(mContext, mData.getNodeId(), mData.getNodeName(), 1);

                break;

            case R.id.btn_material:

                DeliveryActivity.startMe(mContext, mData.getNodeId(), mData.getNodeName(), 2);

                break;
        }
    }

    /**
     * mTitle must be filled first. Tab 0 is styled by hand because the first added tab is selected
     * before the listener below exists, so no callback fires for it.
     */
    private void initTab() {
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String s : mTitle) {
            MyTextView view = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            view.setText(s);
            mTl.addTab(mTl.newTab().setCustomView(view));
        }
        TabLayout.Tab tab = mTl.getTabAt(0);
        if (tab != null) {
            setCustomTab(tab, true);
        }
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // Positions match goods-list indexes because tabs were added in mTitle order.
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
     * The selected tab gets bold text and the indicator drawable below it; an unselected tab gets
     * normal text and bg_null in the same place.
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

    private void setDate() {
        // A null sheet or an empty goods list leaves the adapter and tab bar untouched.
        if (mData == null || Utils.isEmptyList(mData.getGoodsList())) {
            return;
        }
        mAdapter.setNewData(mData.getGoodsList().get(0).getNextList());
        // mTitle is rebuilt here each time init() runs on a new view.
        mTitle.clear();
        for (int i = 0; i < mData.getGoodsList().size(); i++) {
            mTitle.add(mData.getGoodsList().get(i).getTitile());
        }
        initTab();
        mAdapter.setNewData(mData.getGoodsList().get(0).getNextList());
    }


    private void initRV() {
        mAdapter = new HydroelectricMaterialsAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.removeAnimate(rv);
        rv.setAdapter(mAdapter);
    }

    /**
     * Reads mData directly, so init requires a non-null mData even though setDate checks for null.
     */
    private void initShow() {
        llBtn.setVisibility(mData.getJumpType() == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void init(View view) {
        // The adapter must exist before setDate fills it and before any tab selection uses it.
        initShow();
        initRV();
        setDate();
        // For jump type 4, UiHelper fills tvTips for this node; the other arguments are passed as
        // they stand.
        if (mData.getJumpType() == 4) {
            UiHelper.getTitMsg(mContext, tvTips, "14", mData.getNodeId(), 4);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_s_u2;
    }
}

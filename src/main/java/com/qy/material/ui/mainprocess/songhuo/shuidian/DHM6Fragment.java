/*
 * Shows a delivery step in which the delivered goods are split into tabbed groups. Jump type 6
 * shows the sign button and the people and signature block, and jump type 7 shows a completed
 * badge. init runs initShow, then initRV, which creates the adapter, then setDate. setDate fills
 * the info block, loads group 0 and builds one tab per group. Selecting a tab swaps the adapter's
 * data to that group's nextList, so tab position and group index must stay aligned.
 */
package com.qy.material.ui.mainprocess.songhuo.shuidian;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.util.LogUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.ui.mainprocess.songhuo.shuidian.adapter.DHMAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.widget.MyLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class DHM6Fragment extends BatchOperateFragment<HydroelectricMaterialSheetBean> {

    @BindView(R.id.mll_info)
    MyLinearLayout mllInfo;
    @BindView(R.id.tv_sign)
    MyTextView tvSign;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_completed)
    ImageView ivCompleted;

    private DHMAdapter mAdapter;
    /**
     * Filled in goodsList order, so tab position i names group i.
     */
    private final List<String> mTitle = new ArrayList<>();

    @Override
    protected void init(View view) {
        initShow();
        initRV();
        setDate();
    }

    private void initShow() {
        tvSign.setVisibility(mData.getJumpType() == 6 ? View.VISIBLE : View.GONE);
        mllInfo.setVisibility(mData.getJumpType() == 6 ? View.VISIBLE : View.GONE);
        // Only types 6 and 7 are handled here; for any other type all three views are hidden.
        ivCompleted.setVisibility(mData.getJumpType() == 7 ? View.VISIBLE : View.GONE);
        LogUtil.d("dev---jump---" + mData.getJumpType() + "");
    }

    private void initRV() {

        mAdapter = new DHMAdapter(new ArrayList<>());
        // The jump type is handed to the adapter before any data is set.
        mAdapter.setJumpType(mData.getJumpType());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.removeAnimate(rv);
        rv.setAdapter(mAdapter);
    }

    private void setDate() {
        // The chained calls add rows in this order: deliverer, deliverer signature, proof media,
        // receiver, receiver signature.
        mllInfo.addPersonInfo("送货员", mData.getDelivererHeadImageUrl(),
                mData.getDelivererUserName(), "送货员", mData.getDelivererPhone())
                .addSign("送货员签字：", mData.getDelivererSign())
                .addPhotoVideo("送货凭证：", mData.getDeliveryVoucher())
                .addPersonInfo("装修公司接收人", mData.getOppositePersonHeadImageUrl(),
                        mData.getOppositePersonUserName(), mData.getOppositePersonRoleName(),
                        mData.getOppositePersonPhone())
                .addSign("接收人：", mData.getOppositePersonSign());
        // Group 0 is loaded before the tabs exist, matching the first tab; an empty goodsList
        // throws here.
        mAdapter.setNewData(mData.getGoodsList().get(0).getNextList());


        for (int i = 0; i < mData.getGoodsList().size(); i++) {
            mTitle.add(mData.getGoodsList().get(i).getTitile());
        }
        initTab();


    }


    private void initTab() {
        // A white ripple color is applied to every tab.
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);

        for (String sortName : mTitle) {
            MyTextView view = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            view.setText(sortName);
            mTl.addTab(mTl.newTab().setCustomView(view));
        }
        // The first added tab is selected before the listener is attached, so its selected style
        // is applied by hand here; its data was already loaded in setDate.
        TabLayout.Tab tab = mTl.getTabAt(0);
        if (tab != null) {
            setCustomTab(tab, true);
        }
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // The tab position indexes goodsList directly, relying on mTitle being built in
                // the same order.
                mAdapter.setNewData(mData.getGoodsList().get(tab.getPosition()).getNextList());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            // Reselecting a tab changes nothing, because its data is already shown.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        // Returns without styling if the tab has no custom view; only tabs created in initTab
        // carry a MyTextView.
        MyTextView customView = (MyTextView) tab.getCustomView();
        if (customView != null) {
            customView.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelected) {
                customView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                // Unselected tabs get a plain bottom drawable instead of the indicator and a
                // normal typeface.
                customView.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_d_h_m6;
    }
}

/*
 * Shows the goods breakdown of one settlement node as scrollable tabs. After the node request
 * returns, each top-level group becomes a tab, and the list below shows the selected group's
 * next-level items through OrderAmountDetailAdapter. Prices appear only when the response has no
 * hide-price message and its show-price flag is set; otherwise a tip text is shown. The response
 * is held in mData, which both setDate and the tab listener read by tab position.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class OrderAmountDetailActivity extends BackActivity {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv)
    RecyclerView rv;

    private OrderAmountDetailAdapter mAdapter;

    HydroelectricMaterialSheetBean mData;
    private String mNodeId;
    private String mHomeId;

    /**
     * Tab titles in the same order as mData's group list, so a tab position indexes that list
     * directly.
     */
    private final List<String> mTitle = new ArrayList<>();

    public static void startMe(Context context, String homeId, String nodeId) {
        Intent intent = new Intent(context, OrderAmountDetailActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("nodeId", nodeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {

        mHomeId = getIntent().getStringExtra("homeId");
        mNodeId = getIntent().getStringExtra("nodeId");
        RxBusUtil.register(this);
        return R.layout.activity_order_amount_detail;
    }

    @Override
    protected void init() {
        super.init();
        initRV();
        getDetail();

        // While mData is still null the guard in setDate returns at once; the real fill happens
        // when the response arrives.
        setDate();
    }

    /**
     * 获取详情 回显
     */
    private void getDetail() {
            getLifeObservable(ApiUtil.getApi().settleEchoNodeComplete(mNodeId))
                    .subscribe(new BaseObserver<HydroelectricMaterialSheetBean>(mContext) {
                        @Override
                        public void receiveResult(HydroelectricMaterialSheetBean mData) {
                            // The callback parameter shadows the field, hence the explicit outer
                            // reference.
                            OrderAmountDetailActivity.this.mData = mData;
                            // A non-empty hide-price message wins: the tip is shown and the
                            // adapter keeps its default of no prices.
                            if (!TextUtils.isEmpty(mData.getNoShowPriceMsg())) {
                                mTvTips.setVisibility(View.VISIBLE);
                                mTvTips.setText(mData.getNoShowPriceMsg());
                            } else {
                                mAdapter.setShowPrice(mData.isShowPrice());
                            }
                            setDate();
                        }
                    });

    }

    private void initTab() {
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String title : mTitle) {
            MyTextView view = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            view.setText(title);
            mTl.addTab(mTl.newTab().setCustomView(view));
        }
        // TabLayout selects the first added tab itself, before the listener below is attached, so
        // its selected style has to be applied by hand.
        TabLayout.Tab tabAt = mTl.getTabAt(0);
        if (tabAt != null)
            setCustomTab(tabAt, true);
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                OrderAmountDetailActivity.this.setCustomTab(tab, true);
                // Loads the group at the tab's position. mData is already set here because initTab
                // is only called from setDate after its null check.
                mAdapter.setNewData(mData.getGoodVOList().get(tab.getPosition()).getNextList());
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

    private void setCustomTab(TabLayout.Tab tab, boolean selected) {
        MyTextView textView = (MyTextView) tab.getCustomView();
        if (textView != null) {
            textView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            if (selected) {
                textView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                textView.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }

    private void setDate() {
        // Returns without drawing anything when there is no response or no groups, which also
        // keeps initTab from indexing an empty list.
        if (mData == null || Utils.isEmptyList(mData.getGoodVOList())) return;

        mAdapter.setNewData(mData.getGoodVOList().get(0).getNextList());
        for (int i = 0; i < mData.getGoodVOList().size(); i++) {
            mTitle.add(mData.getGoodVOList().get(i).getTitile());
        }
        initTab();
        mAdapter.setNewData(mData.getGoodVOList().get(0).getNextList());
    }

    private void initRV() {
        mAdapter = new OrderAmountDetailAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.removeAnimate(rv);
        rv.setAdapter(mAdapter);
    }
}

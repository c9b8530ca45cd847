/*
 * Shows a completed node of the switch-socket delivery flow as a read-only list. init reads nodeId
 * and status, hides the operate bar, shows the completed image and sets up an empty goods adapter,
 * then requests the node's data through ssdEchoListNodeComplete. The reply builds one tab per
 * goods group, and selecting a tab loads that group's items into the list. No click handlers exist
 * here. getViewId registers the fragment with RxBus, and onDestroy undoes that registration.
 */
package com.qy.material.ui.mainprocess.songhuo.switchsocket;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.SwitchDeliverEchoBean;
import com.qy.material.bean.SwitchDeliverGoodsListBean;
import com.qy.material.ui.mainprocess.songhuo.switchsocket.adapter.SSDGoodsAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

public class SwitchSocketDeliverSup7Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.iv_completed)
    ImageView ivCompleted;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;

    /**
     * Null when the fragment has no arguments, and then passed on unchanged.
     */
    private String mNodeId;
    private String mStatus;
    /**
     * Tab i shows the items of mGoodsList.get(i).
     */
    private List<SwitchDeliverGoodsListBean> mGoodsList;
    private SSDGoodsAdapter mAdapter;

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_switch_socket_deliver_sup;
    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNodeId = bundle.getString("nodeId");
            mStatus = bundle.getString("status");
        }

        // initView must run before getDetail, because the reply selects the first tab and that
        // selection calls setNewData on mAdapter.
        initShow();
        initView();
        getDetail();
    }

    private void initShow() {
        // This view offers no actions, so GONE removes the button bar from the layout.
        mLlOperate.setVisibility(View.GONE);
        ivCompleted.setVisibility(View.VISIBLE);
    }

    private void initView() {
        mRvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGoods.setNestedScrollingEnabled(false);
        mAdapter = new SSDGoodsAdapter(new ArrayList<>(), mStatus);
        mRvGoods.setAdapter(mAdapter);
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().ssdEchoListNodeComplete(mNodeId))
                .subscribe(new BaseObserver<SwitchDeliverEchoBean>(mContext) {
                    @Override
                    public void receiveResult(SwitchDeliverEchoBean data) {
                        setUiData(data);
                    }
                });
    }

    private void setUiData(SwitchDeliverEchoBean data) {
        initTab(data.getGoodsList());
    }

    private void initTab(List<SwitchDeliverGoodsListBean> goodsList) {
        mGoodsList = goodsList;
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        // Clearing first makes a repeated reply rebuild the tabs rather than append to them.
        mTl.removeAllTabs();
        // For example, 5 groups give a scrollable bar, while 0 to 3 give a fixed one. A null list
        // throws on size().
        if (mGoodsList.size() > 3) {
            mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTl.setTabMode(TabLayout.MODE_FIXED);
        }
        // Attached before any tabs are added, because the first tab added to an empty TabLayout
        // becomes selected. That selection fires this listener and loads group 0.
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                mAdapter.setNewData(mGoodsList.get(tab.getPosition()).getTitList());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // New tabs start grey and unbolded; only onTabSelected applies the selected style.
        for (SwitchDeliverGoodsListBean listBean : goodsList) {
            TabLayout.Tab tab = mTl.newTab();
            MyTextView view = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            view.setText(listBean.getTitName());
            view.setTextColor(Color.parseColor("#999999"));
            mTl.addTab(tab.setCustomView(view));
        }
    }

    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        int color;
        int style;
        if (isSelected) {
            style = Typeface.BOLD;
            color = Color.parseColor("#222222");
        } else {
            color = Color.parseColor("#999999");
            style = Typeface.NORMAL;
        }
        // Reuses the tab's own view; a fresh view is inflated and attached only when the tab has
        // none.
        MyTextView myTextView = (MyTextView) tab.getCustomView();
        if (myTextView == null) {
            myTextView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        myTextView.setTextColor(color);
        myTextView.setTypeface(null, style);
        // Only the selected tab shows the indicator drawable beneath its text.
        if (isSelected) {
            myTextView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            myTextView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(myTextView);
        }
    }
}

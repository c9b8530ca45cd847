/*
 * Shows one node of the switch-socket delivery flow, loaded through ssdEchoPendingReplenishment,
 * and lets the user submit one of two follow-up choices. init reads nodeId and status from the
 * arguments, shows the tips text and the button bar, and sets up an empty goods list before it
 * requests the node's data. The reply fills the tips and builds one tab per goods group; selecting
 * a tab loads that group's items into the list. Clicking bt1 or bt2 sets mType to "1" or "2" and
 * posts it with nodeId to the submit endpoint. getViewId registers the fragment with RxBus, and
 * onDestroy undoes that registration.
 */
package com.qy.material.ui.mainprocess.songhuo.switchsocket;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.SwitchDeliverEchoBean;
import com.qy.material.bean.SwitchDeliverGoodsListBean;
import com.qy.material.ui.mainprocess.songhuo.switchsocket.adapter.SSDGoodsAdapter;
import com.qy.material.util.CommitUtil;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SwitchSocketDeliverSup6Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    @BindView(R.id.bt1)
    TextView bt1;
    @BindView(R.id.bt2)
    TextView bt2;

    /**
     * Stays null when the fragment has no arguments, and is then passed on unchanged to the
     * adapter and the requests.
     */
    private String mNodeId;
    private String mStatus;
    private String mHistoryId;
    /**
     * Replaced on each detail reply; tab positions index into it, so tab i shows the items of
     * mGoodsList.get(i).
     */
    private List<SwitchDeliverGoodsListBean> mGoodsList;
    private SSDGoodsAdapter mAdapter;
    /**
     * Overwritten by onViewClicked right before each commit call reads it.
     */
    private String mType = "1";// 1再次下单 2再次送货

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Registration happens whenever the base class asks for the layout id; onDestroy
        // unregisters.
        RxBusUtil.register(this);
        return R.layout.fragment_switch_socket_deliver_sup4;
    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNodeId = bundle.getString("nodeId");
            mStatus = bundle.getString("status");
        }

        // The order matters: initView must create mAdapter before getDetail's reply selects the
        // first tab, because that selection calls mAdapter.setNewData.
        initShow();
        initView();
        getDetail();
    }

    private void initShow() {
        tvTips.setVisibility(View.VISIBLE);
        mLlOperate.setVisibility(View.VISIBLE);
    }

    private void initView() {
        bt1.setText("再次下单");
        bt2.setText("再次送货");
        mRvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGoods.setNestedScrollingEnabled(false);
        // Starts empty, and the status is handed to the adapter; items arrive only when a tab is
        // selected.
        mAdapter = new SSDGoodsAdapter(new ArrayList<>(), mStatus);
        mRvGoods.setAdapter(mAdapter);
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().ssdEchoPendingReplenishment(mNodeId))
                .subscribe(new BaseObserver<SwitchDeliverEchoBean>(mContext) {
                    @Override
                    public void receiveResult(SwitchDeliverEchoBean data) {
                        setUiData1(data);
                    }
                });
    }

    private void setUiData1(SwitchDeliverEchoBean data) {
        tvTips.setText(data.getTitMsg());
        initTab(data.getGoodsList());
    }

    private void initTab(List<SwitchDeliverGoodsListBean> goodsList) {
        mGoodsList = goodsList;
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        // Clearing first means a repeated reply rebuilds the tabs instead of appending to them.
        mTl.removeAllTabs();
        // Four or more groups scroll and three or fewer share the width. For example, 4 groups
        // give MODE_SCROLLABLE, while 0 to 3 give MODE_FIXED. A null list throws on size().
        if (mGoodsList.size() > 3) {
            mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTl.setTabMode(TabLayout.MODE_FIXED);
        }
        // The listener is attached before any tab exists so that it sees the first addTab.
        // TabLayout selects the first tab added to an empty layout, and that selection styles the
        // tab and loads group 0 into the list.
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // A tab's position matches the order in which the tabs were added from goodsList.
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
        // Every tab starts in the grey, normal style; only the selection callback applies the
        // bold, dark style with the indicator.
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
        MyTextView myTextView = (MyTextView) tab.getCustomView();
        // Tabs built in initTab always carry a custom view. This branch handles a tab without one:
        // it inflates a view and attaches it at the end.
        if (myTextView == null) {
            myTextView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        myTextView.setTextColor(color);
        myTextView.setTypeface(null, style);
        if (isSelected) {
            // The selected tab gets the indicator drawable under its text; the other tabs get
            // bg_null in its place.
            myTextView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            myTextView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(myTextView);
        }
    }

    @OnClick({R.id.bt1, R.id.bt2})
    public void onViewClicked(View view) {
        // Both buttons reach this handler through the binding's listeners; the view id picks the
        // type that is sent.
        switch (view.getId()) {
            case R.id.bt1:
                mType = "1";
                commit();
                break;
            case R.id.bt2:
                mType = "2";
                commit();
                break;
        }
    }

    private void commit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("nodeId", mNodeId);
        map.put("type", mType);
        // Sends nodeId and type; for example, bt2 sends type "2". On success,
        // CommitUtil.CommitSuccess runs, and this fragment changes nothing itself.
        getLifeObservable(ApiUtil.getApi().ssdSubmitASupplement(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        CommitUtil.CommitSuccess();
                    }
                });
    }
}

/*
 * Shows a completed delivery record without letting the user change it. getDetail fetches the
 * completed-delivery data for a node id, then setUiData1 fills layoutDeliver with signatures,
 * people, proof media, time and address, and builds one tab per goods group that feeds the
 * RecyclerView adapter. The node id starts as the "nodeId" argument and is replaced by the bound
 * MaterialHistoryBean's id, either in init when mData is already set or in setData when
 * isStateShow() reports true. Both paths end in getDetail, so the screen can be reloaded for
 * another record.
 */
package com.qy.material.ui.mainprocess.songhuo.switchsocket;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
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
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.material.bean.SwitchDeliverEchoBean;
import com.qy.material.bean.SwitchDeliverGoodsListBean;
import com.qy.material.ui.mainprocess.songhuo.switchsocket.adapter.SSDGoodsAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.MyLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 送货历史
 */
public class SwitchSocketDeliverHistoryFragment extends BatchOperateFragment<MaterialHistoryBean> {

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    @BindView(R.id.ll_deliver_group)
    LinearLayout layoutDeliverGroup;
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;
    @BindView(R.id.ll_deliver)
    MyLinearLayout layoutDeliver;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String mNodeId;
    private String mStatus;
    private String mHistoryId;
    private String mHomeId;
    /**
     * Goods groups from the last response. The tab listener reads this list by tab position, so it
     * must match the tabs built from it.
     */
    private SSDGoodsAdapter mAdapter;
    private List<SwitchDeliverGoodsListBean> mGoodsList;

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Registers on the bus when the layout id is requested. onDestroy removes the registration
        // before calling super.
        RxBusUtil.register(this);
        return R.layout.fragment_switch_socket_deliver_sup;
    }

    @Override
    protected void init(View v) {
        Bundle arguments = getArguments();
        if (null != arguments) {
            mHomeId = arguments.getString("homeId");
            mNodeId = arguments.getString("nodeId");
            mStatus = arguments.getString("status");
        }
        initShow();
        initView();
        // When a record was bound before the view existed, its id replaces the argument and the
        // detail is loaded now that the views are bound.
        if (mData != null) {
            mNodeId = mData.getId();
            getDetail();
        }
    }

    @Override
    public void setData(MaterialHistoryBean data) {
        super.setData(data);
        // Loads at once only when isStateShow() reports true and data is non-null. Otherwise init
        // picks the record up later through mData.
        if (isStateShow() && data != null) {
            mNodeId = data.getId();
            getDetail();
        }
    }

    private void initShow() {
        layoutDeliverGroup.setVisibility(View.VISIBLE);
        mLlOperate.setVisibility(View.GONE);
    }

    private void initView() {
        tvTitle.setText("签字信息");
        tvDeliver.setSelected(true);
        mRvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGoods.setNestedScrollingEnabled(false);
        // The second argument is the status the adapter is built with. The delivery fragment below
        // passes its own status there; this history screen passes a fixed "-1".
        mAdapter = new SSDGoodsAdapter(new ArrayList<>(), "-1");
        mRvGoods.setAdapter(mAdapter);
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().ssdEchoCompletedSup(mNodeId)).subscribe(new BaseObserver<SwitchDeliverEchoBean>(mContext) {
            @Override
            public void receiveResult(SwitchDeliverEchoBean switchDeliverEchoBean) {
                setUiData1(switchDeliverEchoBean);
            }
        });
    }

    private void setUiData1(SwitchDeliverEchoBean switchDeliverEchoBean) {
        // Cleared first because this can run more than once (from init and from setData), and the
        // MyLinearLayout add calls append rows.
        layoutDeliver.removeAllViews();

        // The signature and people block is built only when both message parts are non-null. The
        // goods tabs are built either way.
        if (switchDeliverEchoBean.getCaoZuoMsg() != null && switchDeliverEchoBean.getSongHuoMsg() != null) {
            layoutDeliver.addSign("装修公司签字：", switchDeliverEchoBean.getCaoZuoMsg().getSignatureComp())
                    .addPersonInfo("送货员", switchDeliverEchoBean.getSongHuoMsg().getSongHuoYuanHeandImage(), switchDeliverEchoBean.getSongHuoMsg().getSongHuoYuanName(), switchDeliverEchoBean.getSongHuoMsg().getSongHuoYuanPhone(), Gravity.START)
                    .addSign("送货员签字：", switchDeliverEchoBean.getCaoZuoMsg().getSignatureSup())
                    .addPhotoVideo("送货凭证", switchDeliverEchoBean.getCaoZuoMsg().getDeliveryCertificate(), 3)
                    .addData("送货时间", switchDeliverEchoBean.getSongHuoMsg().getReserveTime(), true, Gravity.START)
                    .addAddress("送货地址", switchDeliverEchoBean.getSongHuoMsg().getSongHuoAddress())
                    .addPersonInfo("送货对接人", switchDeliverEchoBean.getSongHuoMsg().getJiesHourenHeandImage(), switchDeliverEchoBean.getSongHuoMsg().getJiesHourenName(), switchDeliverEchoBean.getSongHuoMsg().getJiesHourenPhone(), Gravity.START);

        }

        initTab(switchDeliverEchoBean.getGoodsList());
    }

    private void initTab(List<SwitchDeliverGoodsListBean> list) {
        this.mGoodsList = list;
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        mTl.removeAllTabs();
        mAdapter.setNewData(new ArrayList<>());
        // More than three groups scroll; up to three share the width. For example, 4 groups give
        // MODE_SCROLLABLE and 3 give MODE_FIXED.
        if (list.size() > 3) {
            mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTl.setTabMode(TabLayout.MODE_FIXED);
        }
        // Drops the listener from an earlier load. Without this, each reload would add another
        // listener and every selection would be handled several times.
        mTl.clearOnTabSelectedListeners();
        // Added before the tabs, so TabLayout's automatic selection of the first tab added to an
        // empty layout fires onTabSelected and fills the list with group 0.
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // Tab position maps to the same index in mGoodsList. For example, the third tab
                // shows mGoodsList.get(2).getTitList().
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

        for (SwitchDeliverGoodsListBean goods : list) {
            MyTextView tab = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            tab.setText(goods.getTitName());
            tab.setTextColor(Color.parseColor("#999999"));
            mTl.addTab(mTl.newTab().setCustomView(tab));
        }
    }

    /**
     * Restyles a tab's text view. Selected tabs get #222222 bold text with the indicator drawable;
     * unselected tabs get #999999 normal text with bg_null. A tab without a custom view gets a
     * newly inflated one, attached at the end.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isChecked) {
        int color = Color.parseColor("#999999");
        int type = Typeface.NORMAL;
        if (isChecked) {
            color = Color.parseColor("#222222");
            type = Typeface.BOLD;
        }
        MyTextView customView = (MyTextView) tab.getCustomView();
        if (customView == null) {
            customView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        customView.setTextColor(color);
        customView.setTypeface(null, type);
        if (isChecked) {
            customView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            customView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }

        if (tab.getCustomView() == null) {
            tab.setCustomView(customView);
        }
    }


    @OnClick({R.id.tv_deliver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_deliver:
                // initView starts the header as selected, so the first click deselects it and
                // hides the delivery details, and the next click shows them again.
                tvDeliver.setSelected(!tvDeliver.isSelected());
                layoutDeliver.setVisibility(tvDeliver.isSelected() ? View.VISIBLE : View.GONE);
                break;
        }
    }
}

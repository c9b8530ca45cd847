/*
 * Shows a read-only delivery review for one node, fetched with ssdEchoReviewSup using the nodeId
 * from the fragment arguments. The response fills the tips text and a stacked detail block of
 * delivery person, certificate media, time, address and contact person. It shows a supplier remark
 * block only when remark text or images exist, and then builds one tab per goods group. Selecting
 * a tab restyles it and loads that group's item list into the adapter. The tv_deliver header
 * collapses and expands the detail block.
 */
package com.qy.material.ui.mainprocess.songhuo.switchsocket;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.qy.material.bean.SwitchDeliverEchoBean;
import com.qy.material.bean.SwitchDeliverGoodsListBean;
import com.qy.material.ui.mainprocess.songhuo.switchsocket.adapter.SSDGoodsAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.MyLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SwitchSocketDeliverSup3Fragment extends BatchOperateFragment<Integer> {


    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;
    @BindView(R.id.ll_deliver)
    MyLinearLayout layoutDeliver;

    private String mNodeId;
    private String mStatus;
    private SSDGoodsAdapter mAdapter;
    /**
     * Set from the latest response in initTab; the tab listener indexes it by tab position, so tab
     * order must match list order.
     */
    private List<SwitchDeliverGoodsListBean> mGoodsList;

    @BindView(R.id.ll_deliver_group)
    LinearLayout layoutDeliverGroup;
    @BindView(R.id.ll_refuse_info)
    LinearLayout layoutRefuse;
    @BindView(R.id.rv_refuse)
    RecyclerView mRvRefuse;
    @BindView(R.id.tv_refuse_content)
    TextView tvRefuse;

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Registration on the event bus is paired with unRegister in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_switch_socket_deliver_sup;
    }

    @Override
    protected void init(View view) {
        // Without arguments, mNodeId and mStatus stay null, and the detail request is sent with a
        // null nodeId.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNodeId = bundle.getString("nodeId");
            mStatus = bundle.getString("status");
        }
        // Views and the adapter must exist before getDetail, because the response callback writes
        // to both.
        initShow();
        initView();
        getDetail();
    }

    private void initShow() {
        // This screen is review-only, so the operate bar is hidden while the tips and the delivery
        // group are shown.
        mLlOperate.setVisibility(View.GONE);
        tvTips.setVisibility(View.VISIBLE);
        layoutDeliverGroup.setVisibility(View.VISIBLE);
    }

    private void initView() {
        // Starts selected to match the detail block being shown; onViewClicked flips both
        // together.
        tvDeliver.setSelected(true);
        mRvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGoods.setNestedScrollingEnabled(false);
        // The status is fixed into the adapter when it is built, so it must be read from the
        // arguments first, as init does.
        mAdapter = new SSDGoodsAdapter(new ArrayList<>(), mStatus);
        mRvGoods.setAdapter(mAdapter);
    }

    private void getDetail() {
        getData1();
    }

    private void getData1() {
        getLifeObservable(ApiUtil.getApi().ssdEchoReviewSup(mNodeId))
                .subscribe(new BaseObserver<SwitchDeliverEchoBean>(mContext) {
                    @Override
                    public void receiveResult(SwitchDeliverEchoBean bean) {
                        setUiData1(bean);
                    }
                });
    }

    private void setUiData1(SwitchDeliverEchoBean bean) {
        tvTips.setText(bean.getTitMsg());
        // Both message objects are read by the chain below. If either is null, the detail rows and
        // remark block are skipped, but the tips and tabs are still filled.
        if (bean.getSongHuoMsg() != null && bean.getCaoZaoMsg() != null) {
            // Each add call returns the layout, so rows appear in call order: delivery person,
            // certificate, time, address, contact person.
            layoutDeliver
                    .addPersonInfo("送货员",
                            bean.getSongHuoMsg().getSongHuoYuanHeandImage(),
                            bean.getSongHuoMsg().getSongHuoYuanName(),
                            bean.getSongHuoMsg().getSongHuoYuanPhone(),
                            Gravity.START)
                    .addPhotoVideo("送货凭证", bean.getCaoZaoMsg().getDeliveryCertificate(), 3)
                    .addData("送货时间", bean.getSongHuoMsg().getReserveTime(), true, Gravity.START)
                    .addAddress("送货地址", bean.getSongHuoMsg().getSongHuoAddress())
                    .addPersonInfo("送货对接人",
                            bean.getSongHuoMsg().getJiesHourenHeandImage(),
                            bean.getSongHuoMsg().getJiesHourenName(),
                            bean.getSongHuoMsg().getJiesHourenPhone(),
                            Gravity.START);
            // Either part is enough to show the block. For example, images with no text still show
            // the block, with empty remark text and a filled photo list.
            if (!TextUtils.isEmpty(bean.getCaoZaoMsg().getSupRemark())
                    || !TextUtils.isEmpty(bean.getCaoZaoMsg().getSupRemarkImage())) {
                layoutRefuse.setVisibility(View.VISIBLE);
                tvRefuse.setText(bean.getCaoZaoMsg().getSupRemark());
                RecyclerViewUtil.str2PhotoVideoList(mContext, mRvRefuse, bean.getCaoZaoMsg().getSupRemarkImage());
            }
        }
        initTab(bean.getGoodsList());
    }

    @OnClick({R.id.tv_deliver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_deliver:
                // Flip first, then read the new state: selected means the details are VISIBLE,
                // unselected means GONE.
                tvDeliver.setSelected(!tvDeliver.isSelected());
                layoutDeliver.setVisibility(tvDeliver.isSelected() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    private void initTab(List<SwitchDeliverGoodsListBean> list) {
        // Stored before any tab is added. The first addTab on an empty TabLayout selects that tab,
        // which fires onTabSelected and reads mGoodsList.
        mGoodsList = list;
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        // Clears tabs from any earlier response before the new groups are added.
        mTl.removeAllTabs();
        // With 4 or more groups the tabs scroll; with 3 or fewer they share the fixed width.
        if (list.size() > 3) mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        else mTl.setTabMode(TabLayout.MODE_FIXED);

        //这里的监听写一次就好，不管里面添加几个View
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // The tab position is the index into mGoodsList, and that group's item list
                // replaces the adapter data.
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

        // Every tab view starts in the unselected colour. The first tab gets its selected styling
        // through the listener when addTab selects it.
        for (SwitchDeliverGoodsListBean bean : list) {
            MyTextView textView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            textView.setText(bean.getTitName());
            textView.setTextColor(Color.parseColor("#999999"));
            mTl.addTab(mTl.newTab().setCustomView(textView));
        }
    }

    /**
     * 因为有text和indicator小图标，所以需要此方法
     *
     * @param tab      The tab.
     * @param selected Whether the tab is selected.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean selected) {
        // Unselected defaults; a selected tab switches to bold and the darker colour.
        int style = Typeface.NORMAL;
        int color = Color.parseColor("#999999");
        if (selected) {
            style = Typeface.BOLD;
            color = Color.parseColor("#222222");
        }
        MyTextView tabTv = (MyTextView) tab.getCustomView();
        // A tab with no custom view gets a freshly inflated one, which is attached at the end of
        // the method.
        if (tabTv == null) tabTv = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        tabTv.setTextColor(color);
        tabTv.setTypeface(null, style);
        if (selected) {
            // The selected tab draws the indicator icon under its text, and the others swap in
            // bg_null in the same slot.
            tabTv.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            tabTv.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        // Attaches the view only when the tab had none, so an existing custom view is restyled in
        // place.
        if (tab.getCustomView() == null) tab.setCustomView(tabTv);
    }


}

/*
 * Shows a delivery's details for one node and lets the user submit delivery proof. init reads
 * nodeId and status from the arguments, then getDetail fetches the delivery data once, and
 * setUiData1 fills the tip text, the delivery rows and one tab per goods group. The operate bar
 * with its two buttons appears only for status "2". Pressing bt2 opens GetRemarkActivity. Any
 * GetRemarkEvent that RxBus then hands to GetRemark supplies the proof media, which commit sends
 * together with the node id.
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
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.SwitchDeliverEchoBean;
import com.qy.material.bean.SwitchDeliverGoodsListBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.ui.mainprocess.songhuo.switchsocket.adapter.SSDGoodsAdapter;
import com.qy.material.util.CommitUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.MyLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SwitchSocketDeliverSup2Fragment extends BatchOperateFragment<Integer> {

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
    @BindView(R.id.ll_deliver_group)
    LinearLayout layoutDeliverGroup;
    @BindView(R.id.bt1)
    TextView bt1;
    @BindView(R.id.bt2)
    TextView bt2;
    private String mNodeId;
    private String mStatus;
    private SSDGoodsAdapter mAdapter;
    private List<SwitchDeliverGoodsListBean> mGoodsList;
    /**
     * Proof media value taken from the last GetRemarkEvent. commit sends it as
     * deliveryCertificate.
     */
    private String mOrderImage;


    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // GetRemark receives events only while this fragment is registered. Registration runs when
        // the layout is requested, and onDestroy removes it.
        RxBusUtil.register(this);
        return R.layout.fragment_switch_socket_deliver_sup;
    }

    @Override
    protected void init(View v) {
        Bundle arguments = getArguments();
        if (null != arguments) {
            mNodeId = arguments.getString("nodeId");
            mStatus = arguments.getString("status");
        }
        initShow();
        initView();
        getDetail();
    }


    private void initShow() {
        // Only status "2" shows bt1 and bt2. Any other or missing status hides them; for example,
        // "8" adds the delivery person row but shows no buttons.
        mLlOperate.setVisibility("2".equals(mStatus) ? View.VISIBLE : View.GONE);
        tvTips.setVisibility(View.VISIBLE);
        layoutDeliverGroup.setVisibility(View.VISIBLE);
    }

    private void initView() {
        bt1.setText("视频验收");
        bt2.setText("现场验收");
        tvDeliver.setSelected(true);
        mRvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGoods.setNestedScrollingEnabled(false);
        // Unlike the history screen's fixed value, the adapter here is built with the page's own
        // status.
        mAdapter = new SSDGoodsAdapter(new ArrayList<>(), mStatus);
        mRvGoods.setAdapter(mAdapter);
    }


    private void getDetail() {
        // Calls ssdEchoDeliverySup rather than the completed-delivery call, and runs once from
        // init. The result goes to setUiData1.
        getLifeObservable(ApiUtil.getApi().ssdEchoDeliverySup(mNodeId)).subscribe(new BaseObserver<SwitchDeliverEchoBean>(mContext) {
            @Override
            public void receiveResult(SwitchDeliverEchoBean switchDeliverEchoBean) {
                setUiData1(switchDeliverEchoBean);
            }
        });
    }

    private void setUiData1(SwitchDeliverEchoBean switchDeliverEchoBean) {
        tvTips.setText(switchDeliverEchoBean.getTitMsg());
        // layoutDeliver is not cleared first, so rows append to whatever it already holds. Here it
        // is filled once per view.
        if (switchDeliverEchoBean.getSongHuoMsg() != null) {
            // The delivery person row is added only for status "8", and the time row only when it
            // is non-empty. Address and contact person are added whenever getSongHuoMsg() is
            // non-null.
            if ("8".equals(mStatus)) {
                layoutDeliver.addPersonInfo("送货员", switchDeliverEchoBean.getSongHuoMsg().getSongHuoYuanHeandImage(), switchDeliverEchoBean.getSongHuoMsg().getSongHuoYuanName(), switchDeliverEchoBean.getSongHuoMsg().getSongHuoYuanPhone(), Gravity.START);
            }
            if (!TextUtils.isEmpty(switchDeliverEchoBean.getSongHuoMsg().getReserveTime())) {
                layoutDeliver.addData("送货时间", switchDeliverEchoBean.getSongHuoMsg().getReserveTime(), true, Gravity.START);
            }
            layoutDeliver.addAddress("送货地址", switchDeliverEchoBean.getSongHuoMsg().getSongHuoAddress());
            layoutDeliver.addPersonInfo("送货对接人", switchDeliverEchoBean.getSongHuoMsg().getJiesHourenHeandImage(), switchDeliverEchoBean.getSongHuoMsg().getJiesHourenName(), switchDeliverEchoBean.getSongHuoMsg().getJiesHourenPhone(), Gravity.START);
        }

        initTab(switchDeliverEchoBean.getGoodsList());
    }


    @OnClick({R.id.tv_deliver, R.id.bt1, R.id.bt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_deliver:
                tvDeliver.setSelected(!tvDeliver.isSelected());
                layoutDeliver.setVisibility(tvDeliver.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.bt1:
                break;
            case R.id.bt2:
                // Opens the remark screen titled "现场验收", passing 400 and "送货凭证" as its other
                // arguments. Submission happens only when a GetRemarkEvent reaches GetRemark.
                GetRemarkActivity.startMe(mContext, "现场验收", 400, "送货凭证");
                break;
        }
    }

    /**
     * Submits nodeId and the stored deliveryCertificate. CommitUtil.CommitSuccess runs only after
     * BaseObserver reports a result.
     */
    private void commit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("nodeId", mNodeId);
        map.put("deliveryCertificate", mOrderImage);
        getLifeObservable(ApiUtil.getApi().ssdSubmitForDelivery(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                CommitUtil.CommitSuccess();
            }
        });
    }

    /**
     * Any GetRemarkEvent posted while this fragment is registered triggers a submission. A null
     * event is ignored; otherwise its photo/video value is stored and commit runs at once.
     */
    @Subscribe
    public void GetRemark(GetRemarkEvent event) {
        if (null == event) return;
        mOrderImage = event.getPhotoVideo();
        commit();

    }

    private void initTab(List<SwitchDeliverGoodsListBean> list) {
        this.mGoodsList = list;
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        mTl.removeAllTabs();
        // More than three groups scroll; otherwise they share the width. For example, 5 groups
        // give MODE_SCROLLABLE and 2 give MODE_FIXED.
        if (list.size() > 3) {
            mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTl.setTabMode(TabLayout.MODE_FIXED);
        }
        // Registered before any tab is added, so TabLayout's automatic selection of the first
        // added tab shows group 0. Earlier listeners are not cleared, so this relies on initTab
        // running once.
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // Tab position indexes mGoodsList directly. For example, the second tab shows
                // mGoodsList.get(1).getTitList().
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
     * Selected tabs get #222222 bold text with the indicator drawable; unselected tabs get #999999
     * normal text with bg_null. A missing custom view is inflated and then attached.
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


}

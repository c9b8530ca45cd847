/*
 * Lets the user respond to a delivery by signing or by raising an objection. It loads details with
 * ssdEchoSignatureSup and shows the company signature, the delivery rows and one tab per goods
 * group. bt1 opens GetRemarkActivity and bt2 opens SignActivity, and their results come back as
 * GetRemarkEvent and SignEvent on the event bus. The two @Subscribe handlers store the result, set
 * typeSHY and call commit, which posts to ssdSubmitForSignature and calls CommitUtil.CommitSuccess
 * on success. The handlers are registered in getViewId and unregistered in onDestroy.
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
import com.qy.material.event.SignEvent;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.ui.mainprocess.songhuo.switchsocket.adapter.SSDGoodsSignAdapter;
import com.qy.material.util.CommitUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.MyLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SwitchSocketDeliverSup4Fragment extends BatchOperateFragment<Integer> {


    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    @BindView(R.id.bt1)
    TextView bt1;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;
    @BindView(R.id.ll_deliver)
    MyLinearLayout layoutDeliver;

    private String mHomeId;
    private String mNodeId;
    private String mStatus;
    private SSDGoodsSignAdapter mAdapter;
    private List<SwitchDeliverGoodsListBean> mGoodsList;

    @BindView(R.id.ll_deliver_group)
    LinearLayout layoutDeliverGroup;

    private String mHistoryId;

    /**
     * Submission kind sent as "type": "1" sends the signature path, and "2" sends the remark and
     * remark images. Each event handler sets it before calling commit.
     */
    private String typeSHY = "1";
    /**
     * Filled by getSign from SignEvent and read by commit only when typeSHY is "1".
     */
    private String signatureSHY;
    /**
     * Filled by GetRemark together with remakrImageSHY and read by commit only when typeSHY is
     * "2".
     */
    private String remakrSHY;
    private String remakrImageSHY;

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // The event handlers below can only receive results while this registration is active.
        RxBusUtil.register(this);
        return R.layout.fragment_switch_socket_deliver_sup4;
    }

    @Override
    protected void init(View view) {
        // Without arguments, the ids stay null and the detail request and any submission send a
        // null nodeId.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mHomeId = bundle.getString("homeId");
            mNodeId = bundle.getString("nodeId");
            mStatus = bundle.getString("status");
        }
        initShow();
        initView();
        getDetail();
    }

    private void initShow() {
        // mLlOperate is left as the layout sets it, unlike the review-only screen that hides its
        // operate bar.
        tvTips.setVisibility(View.VISIBLE);
        layoutDeliverGroup.setVisibility(View.VISIBLE);
    }

    private void initView() {
        // Labels are set here: bt1 raises an objection and bt2 signs.
        bt1.setText("有异议");
        bt2.setText("签字");
        tvDeliver.setSelected(true);
        mRvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGoods.setNestedScrollingEnabled(false);
        // Starts empty; data arrives only when a tab is selected in initTab.
        mAdapter = new SSDGoodsSignAdapter(new ArrayList<>());
        mRvGoods.setAdapter(mAdapter);
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().ssdEchoSignatureSup(mNodeId))
                .subscribe(new BaseObserver<SwitchDeliverEchoBean>(mContext) {
                    @Override
                    public void receiveResult(SwitchDeliverEchoBean bean) {
                        setUiData1(bean);
                    }
                });
    }

    private void setUiData1(SwitchDeliverEchoBean bean) {
        // The tips text is set even when the detail rows below are skipped.
        tvTips.setText(bean.getTitMsg());
        // Both CaoZaoMsg and SongHuoMsg are checked, as the chain reads both. The company signature
        // appears first in the details.
        if (bean.getCaoZaoMsg() != null && bean.getSongHuoMsg() != null) {
            // Rows appear in call order, so the company signature comes before the delivery
            // person.
            layoutDeliver
                    .addSign("装修公司签字：", bean.getCaoZaoMsg().getSignatureComp())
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
        }
        // Tabs are built whether or not the detail rows were added.
        initTab(bean.getGoodsList());
    }

    @OnClick({R.id.bt1, R.id.bt2, R.id.tv_deliver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt1:
                // The remark entered there returns through GetRemarkEvent to GetRemark, which
                // submits it.
                GetRemarkActivity.startMe(mContext, "拒绝备注信息", 0);
                break;
            case R.id.bt2:
                // The signature image path returns through SignEvent to getSign, which submits it.
                SignActivity.startMe(mContext);
                break;
            case R.id.tv_deliver:
                tvDeliver.setSelected(!tvDeliver.isSelected());
                layoutDeliver.setVisibility(tvDeliver.isSelected() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    private void commit() {
        // For example, an objection sends {nodeId, type "2", remark, remarkImage}, and a signature
        // sends {nodeId, type "1", signature}. The fields of the other branch are left out.
        HashMap<String, String> map = new HashMap<>();
        map.put("nodeId", mNodeId);
        map.put("type", typeSHY);
        // Comparing from the literal side keeps the check working if typeSHY is null.
        if ("2".equals(typeSHY)) {
            map.put("remark", remakrSHY);
            map.put("remarkImage", remakrImageSHY);
        } else {
            map.put("signature", signatureSHY);
        }
        getLifeObservable(ApiUtil.getApi().ssdSubmitForSignature(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // Runs only when the request delivers a result; the failure path is left
                        // to BaseObserver.
                        CommitUtil.CommitSuccess();
                    }
                });
    }

    @Subscribe
    public void GetRemark(GetRemarkEvent event) {
        // Only a null event is rejected. An empty remark still switches to type "2" and submits.
        if (event == null) return;
        remakrSHY = event.getRemark();
        remakrImageSHY = event.getPhotoVideo();
        typeSHY = "2";
        commit();
    }

    @Subscribe
    public void getSign(SignEvent event) {
        if (event == null) return;
        signatureSHY = event.getPath();
        // signatureSHY has already been overwritten here, but an empty path stops before typeSHY
        // changes or anything is submitted.
        if (TextUtils.isEmpty(signatureSHY)) return;
        typeSHY = "1";
        commit();
    }


    private void initTab(List<SwitchDeliverGoodsListBean> list) {
        // Must be set before the first addTab, because selecting that tab reads mGoodsList to fill
        // the adapter.
        mGoodsList = list;
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        // Removes tabs from any earlier response so groups are not duplicated.
        mTl.removeAllTabs();
        // With 4 or more groups the tabs scroll; with 3 or fewer they share the fixed width.
        if (list.size() > 3) mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        else mTl.setTabMode(TabLayout.MODE_FIXED);

        //这里的监听写一次就好，不管里面添加几个View
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // The tab position indexes mGoodsList, and that group's item list replaces the
                // sign adapter's data.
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

        // One tab per group, in list order, each starting in the unselected colour.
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
            // The indicator icon marks the selected tab, and bg_null replaces it on the others.
            tabTv.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            tabTv.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        // Attaches the view only when the tab had none, so an existing view is restyled in place.
        if (tab.getCustomView() == null) tab.setCustomView(tabTv);
    }

}

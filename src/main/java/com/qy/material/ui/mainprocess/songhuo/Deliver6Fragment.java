/*
 * Shows one delivery record that is awaiting review, read-only. init reads the node id from the
 * arguments, sets which sections are shown, then requests the record by that id. When the result
 * arrives, setUiData fills three areas: the delivery-person, address and contact rows in
 * layoutDeliver; the goods holder and proof media in layoutContainer; and the rejection reason and
 * inspection remarks. The event-bus registration made in getViewId is paired with the unregister
 * in onDestroy. The tv_deliver tab only shows or hides layoutDeliver.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.DeliverEchoBean;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

/**
 * DeliverActivity creates this fragment for status 6, passes that status to setData, and passes
 * its whole intent extras as the arguments.
 */
public class Deliver6Fragment extends BatchOperateFragment<Integer> {
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.ll_container)
    MyLinearLayout layoutContainer;
    @BindView(R.id.ll_deliver)
    MyLinearLayout layoutDeliver;
    @BindView(R.id.ll_refuse_info)
    LinearLayout mLlRefuseInfo;
    @BindView(R.id.tv_remark1)
    TextView tvRemark1;
    @BindView(R.id.tv_remark2)
    TextView tvRemark2;
    @BindView(R.id.rv_remark_image)
    RecyclerView rvRemark;
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.tv_refuse_content)
    TextView tvRefuseContent;
    @BindView(R.id.rv_refuse)
    RecyclerView rvRefuse;

    /**
     * Stays null when no arguments are supplied, and is then sent unchanged as the request id.
     */
    private String mNodeId;

    @Override
    public void onDestroy() {
        // Undoes the registration made in getViewId, so the bus no longer holds this fragment once
        // it is destroyed.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Registration happens whenever the base class asks for the layout id, and this fragment
        // reuses the fragment_deliver3 layout.
        RxBusUtil.register(this);
        return R.layout.fragment_deliver3;
    }

    @Override
    protected void init(View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNodeId = bundle.getString("nodeId");
        }
        // initView runs before getDetail, so the fixed section states are in place before any
        // response arrives.
        initView();
        getDetail();
    }

    private void initView(){
        mLlRemark.setVisibility(View.VISIBLE);
        mLlRefuseInfo.setVisibility(View.VISIBLE);
        // The operate row is always hidden here, and the remark and refusal sections are always
        // shown.
        mLlOperate.setVisibility(View.GONE);
        // Starting selected matches the initial visible state of layoutDeliver, so the first tap
        // in onViewClicked collapses it.
        tvDeliver.setSelected(true);
    }

    private void getDetail() {
        // getLifeObservable ties the request to this fragment's lifecycle. A null result leaves
        // the tips hidden and renders nothing.
        getLifeObservable(ApiUtil.getApi().deliverChoPendingReviewSup(mNodeId)).subscribe(new BaseObserver<DeliverEchoBean>(mContext) {
            @Override
            public void receiveResult(DeliverEchoBean deliverEchoBean) {
                if (deliverEchoBean != null) {
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText(deliverEchoBean.getTitMsg());
                    setUiData(deliverEchoBean);
                }
            }
        });
    }

    private void setUiData(DeliverEchoBean bean) {
        // Both containers are cleared first, so a repeated render replaces the rows instead of
        // appending duplicates.
        layoutDeliver.removeAllViews();
        layoutContainer.removeAllViews();
        //送货人信息
        DeliverEchoBean.SongHuoMsgDTO mSongHuoMsg = bean.getSongHuoMsg();
        if (mSongHuoMsg != null) {
            // The chained calls add three rows in this order: the delivery person, the address
            // with its coordinates, and the receiving contact.
            layoutDeliver.addPersonInfo("送货员", mSongHuoMsg.getSongHuoYuanHeandImage(), mSongHuoMsg.getSongHuoYuanName(), mSongHuoMsg.getSongHuoYuanPhone(), Gravity.START)
                    .addAddress("送货地址：", mSongHuoMsg.getSongHuoAddress(), mSongHuoMsg.getLatitud(), mSongHuoMsg.getLongitude(),"")
                    .addPersonInfo("送货对接人", mSongHuoMsg.getJiesHourenHeandImage(), mSongHuoMsg.getJiesHourenName(), mSongHuoMsg.getJiesHourenPhone(), Gravity.START);
        }

        //商品信息
        DeliverEchoBean.GoodMsgDTO mGoodMsg = bean.getGoodMsg();
        if (mGoodMsg != null) {
            // The signature row is added only when a signature value is present, and it goes into
            // layoutDeliver, so it collapses with the delivery section.
            if (!TextUtils.isEmpty(mGoodMsg.getCompanySignature())){
                layoutDeliver.addSign("装修公司签字：", mGoodMsg.getCompanySignature());
            }
            mGoodsHolder.setGoods(mGoodMsg.getAttributeMsg(), null, true, false).setCountType("送货数量:").setCount(mGoodMsg.getOrderGoodCount());
            mGoodsHolder.toGoodsDetail(mContext, mGoodMsg.getAttributeMsg());
            layoutContainer.addPhotoVideo("送货凭证", mGoodMsg.getOrderImage(), 6);

            //拒绝验货的信息
            DeliverEchoBean.GoodMsgDTO.DataMsgDTO dataMsg = mGoodMsg.getDataMsg();
            // Without dataMsg, the refusal and remark sections stay visible but unfilled.
            if (dataMsg != null) {
                //拒绝验货的原因
                tvRefuseContent.setText(dataMsg.getRemakrSHY());
                RecyclerViewUtil.str2PhotoVideoList(getContext(), rvRefuse, 6, dataMsg.getRemakrImageSHY());

                // A type of 1 hides the first remark line and shows only the normal-completion
                // text. Any other value shows the problem line, for example problem "X" with a
                // replenish count of 2 renders as "…X，补货 2 件", followed by a description line.
                if (dataMsg.getZxJianChatype() == 1) {
                    tvRemark1.setVisibility(View.GONE);
                    tvRemark2.setText("商品正常完成情况：" + dataMsg.getZxRemakr());
                }else {
                    tvRemark1.setVisibility(View.VISIBLE);
                    tvRemark1.setText("商品异常问题描述： " + dataMsg.getZxProblemInfo() + "，补货 " + dataMsg.getBuHuoNum() + " 件");
                    tvRemark2.setText("描述说明：" + dataMsg.getZxRemakr());
                }

                // Remark media is loaded in both branches from the same image field.
                RecyclerViewUtil.str2PhotoVideoList(getContext(), rvRemark, 6, dataMsg.getZxRemakrImage());
            }
        }
    }

    @OnClick({R.id.tv_deliver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_deliver:
                // Visibility is derived from the toggled selection: selected shows layoutDeliver,
                // unselected sets it to GONE.
                tvDeliver.setSelected(!tvDeliver.isSelected());
                layoutDeliver.setVisibility(tvDeliver.isSelected() ? View.VISIBLE : View.GONE);
                break;
        }
    }
}

/*
 * Shows a confirmation node read-only, using the same detail request as the editable page. The
 * response fills design info, goods and extra charges, plus either the old fee list or the
 * measurement list, and setTotal sums them into tvTotal. The tip line is loaded separately through
 * UiHelper.getTitMsg instead of coming from the response. The only action opens the
 * measurement-data screen for the node.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigDecimalUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.material.ui.mainprocess.celiang.CeLiangTypeHelper;
import com.qy.material.ui.mainprocess.outimage.CeLiangDataActivity;
import com.qy.material.ui.mainprocess.outimage.adapter.AddOutImageFeeAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.OutImageCeLiangTypeV2Adapter;
import com.qy.material.ui.mainprocess.outimage.adapter.ShowExtraMoneyAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.GoodsHolder2;
import com.qy.material.widget.LayoutDesignInfo;

import java.util.ArrayList;
import java.util.List;

public class Confirm142Fragment extends BatchOperateFragment<Integer> {
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder2 goodsHolder2;
    @BindView(R.id.rv_extra)
    RecyclerView rvExtra;
    @BindView(R.id.rv_fee)
    RecyclerView mRvFee;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.layoutDesignInfo)
    LayoutDesignInfo layoutDesignInfo;

    /**
     * Node id from the arguments; used for the detail request, the tip lookup and the
     * measurement-data screen.
     */
    private String mNodeId;
    /**
     * Response from getDetail, null until a non-null result arrives; setTotal stores allPrice in
     * it once it is set.
     */
    private OutImageEchoBean mEchoBean;
    private AddOutImageFeeAdapter feeAdapter;
    private OutImageCeLiangTypeV2Adapter mCeLiangTypeAdapter;
    private ShowExtraMoneyAdapter extraMoneyAdapter;
    private int currentPos;
    /**
     * Set by CeLiangTypeHelper.getIsOld in setUiData; picks which adapter mRvFee shows and which
     * one setTotal sums.
     */
    private boolean isOld;
    private String mHomeId;
    private int mJumpType;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_confirm142;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View parent) {
        initRv();
        if (getArguments() != null) {
            mNodeId = getArguments().getString("nodeId");
            // jumpType defaults to -1 and is passed to UiHelper.getTitMsg along with the node id.
            mJumpType = getArguments().getInt("jumpType", -1);
            getDetail();
        }
    }

    /**
     * The fee adapter is built with false where the editable page passes true, and the measurement
     * adapter is set not editable. Neither gets a change listener, so the total is only computed
     * in setUiData. The measurement adapter is attached first and replaced for old-format data.
     */
    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRvFee);
        mRvFee.setNestedScrollingEnabled(false);
        feeAdapter = new AddOutImageFeeAdapter(new ArrayList<>(), false);

        mCeLiangTypeAdapter = new OutImageCeLiangTypeV2Adapter(new ArrayList<>());
        mCeLiangTypeAdapter.setEditable(false);
        mRvFee.setAdapter(mCeLiangTypeAdapter);

        RecyclerViewUtil.setVerticalManager(mContext, rvExtra);
        // ShowExtraMoneyAdapter lists the charges from the response; this page has no way to add
        // one.
        extraMoneyAdapter = new ShowExtraMoneyAdapter(new ArrayList<>());
        rvExtra.setAdapter(extraMoneyAdapter);
    }

    /**
     * Sums the active price list and the extra charges with BigDecimalUtil.add; for example, 80
     * and 20.5 show ¥100.5 and store "100.5" as allPrice.
     */
    private void setTotal() {
        double total;
        if (isOld) {
            total = BigDecimalUtil.add(feeAdapter.totalMoney(), extraMoneyAdapter.totalMoney());
        } else {
            total = BigDecimalUtil.add(mCeLiangTypeAdapter.getAllTotalMoney(), extraMoneyAdapter.totalMoney());
        }
        tvTotal.setText("¥" + total);
        if (mEchoBean != null) {
            mEchoBean.setAllPrice(total + "");
        }
    }

    /**
     * Fetches the node's data by mNodeId; a null result leaves the views unfilled.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().echoToBeSubmittedBoHuiAndCheXiao(mNodeId))
                .subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
                    @Override
                    public void receiveResult(OutImageEchoBean result) {
                        mEchoBean = result;
                        if (mEchoBean != null) {
                            setUiData(mEchoBean);
                        }
                    }
                });
    }

    private void setUiData(OutImageEchoBean bean) {
        // Requests the tip text with the fixed code "13", the node id and jumpType, writing into
        // mTvTips.
        UiHelper.getTitMsg(mContext, mTvTips, "13", mNodeId, mJumpType);
        layoutDesignInfo.setData(bean);
        goodsHolder2.setConfirmGoods(bean.getAttributeMsg(), bean.getPriceTitMsg());
        goodsHolder2.toGoodsDetail(mContext, bean.getAttributeMsg());
        extraMoneyAdapter.setNewData(bean.getFujiaDataMsg());
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(bean.getAttributeMsg(), GoodsBean.class);
        // The format decision must come before the branch, since it also steers setTotal below.
        isOld = CeLiangTypeHelper.getIsOld(bean.getDataMsg());
        if (isOld) {
            if (goodsBean != null) {
                feeAdapter.setPrice(goodsBean.getRetailPrice());
            }
            feeAdapter.setNewData(bean.getDataMsg());
            mRvFee.setAdapter(feeAdapter);
        } else {
            if (goodsBean != null) {
                mCeLiangTypeAdapter.setPrice(goodsBean.getRetailPrice());
            }
            List<CeLiangInputBean> data = CeLiangTypeHelper.convertData(bean.getDataMsg());
            mCeLiangTypeAdapter.setNewData(data);
            mRvFee.setAdapter(mCeLiangTypeAdapter);
        }
        // Computed once after the data is in place; nothing on this page changes it later.
        setTotal();
    }

    /**
     * Opens the measurement-data screen with this node's id.
     */
    @OnClick(R.id.tv_measure_data)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_measure_data:
                Bundle bundle = new Bundle();
                bundle.putString("nodeId", mNodeId);
                CeLiangDataActivity.startMe(mContext, bundle);
                break;
        }
    }
}

/*
 * Shows one node's confirmation page. On init it reads the node id and jump type from the
 * arguments and fetches echo data from the API. The response fills the reject info, design info,
 * goods holder, extra-fee list and fee list. The fee list gets one of two adapters, chosen from
 * the data message by CeLiangTypeHelper.getIsOld. setTotal adds the chosen adapter's total to the
 * extra fees, shows the sum and writes it back into the echo bean. The measure-data button opens
 * CeLiangDataActivity for the same node id.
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
import com.qy.material.widget.MyLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class Confirm143Fragment extends BatchOperateFragment<Integer> {


    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.ll_reject)
    MyLinearLayout layoutReject;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder2 goodsHolder2;

    @BindView(R.id.rv_extra)
    RecyclerView rvExtra;
    private ShowExtraMoneyAdapter extraMoneyAdapter;

    @BindView(R.id.rv_fee)
    RecyclerView mRvFee;
    private AddOutImageFeeAdapter feeAdapter;//费用
    @BindView(R.id.tv_total)
    TextView tvTotal;
    private String mNodeId;

    @BindView(R.id.layoutDesignInfo)
    LayoutDesignInfo layoutDesignInfo;


    private OutImageEchoBean mEchoBean;
    private boolean isOld;
    private OutImageCeLiangTypeV2Adapter mCeLiangTypeAdapter;
    private String mHomeId;
    private int mJumpType;

    @Override
    protected int getViewId() {
        // Registers with RxBus when the layout id is requested; onDestroy unregisters, so the two
        // calls must stay paired.
        RxBusUtil.register(this);
        return R.layout.fragment_confirm142;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        // initRv runs before getDetail so the adapters exist when the response arrives, because
        // setUiData uses them without null checks.
        initRv();
        // Without arguments no node id is read and no request is made, so the page stays empty.
        if (getArguments() != null) {
            mNodeId = getArguments().getString("nodeId");
            // -1 when the caller passed no type.
            mJumpType = getArguments().getInt("type", -1);
            getDetail();
        }
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRvFee);
        mRvFee.setNestedScrollingEnabled(false);
        feeAdapter = new AddOutImageFeeAdapter(new ArrayList<>(), false);
        // Any edit in the fee list recomputes the total through setTotal.
        feeAdapter.setOnDataChangeListener(aFloat -> setTotal());
        // This adapter is not attached here; setUiData attaches either it or feeAdapter to mRvFee
        // once it knows which kind of data it received.
        mCeLiangTypeAdapter = new OutImageCeLiangTypeV2Adapter(new ArrayList<>());
        mCeLiangTypeAdapter.setEditable(true);


        RecyclerViewUtil.setVerticalManager(mContext, rvExtra);
        extraMoneyAdapter = new ShowExtraMoneyAdapter(new ArrayList<>());
        rvExtra.setAdapter(extraMoneyAdapter);

    }

    private void setTotal() {
        double totalDouble;
        // isOld, set in setUiData, picks which adapter's total counts. For example, a fee total of
        // 100.5 and extras of 20 give "¥120.5".
        if (isOld) {
            totalDouble = BigDecimalUtil.add(feeAdapter.totalMoney(), extraMoneyAdapter.totalMoney());
        } else {
            totalDouble = BigDecimalUtil.add(mCeLiangTypeAdapter.getAllTotalMoney(), extraMoneyAdapter.totalMoney());
        }
        tvTotal.setText("¥" + totalDouble);
        if (mEchoBean != null) {
            // Keeps the echo bean's total price equal to the amount on screen.
            mEchoBean.setAllPrice("" + totalDouble);
        }
    }

    private void getDetail() {

        getLifeObservable(ApiUtil.getApi().echoToBeSubmittedBoHuiAndCheXiao(mNodeId))
                .subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
                    @Override
                    public void receiveResult(OutImageEchoBean data) {
                        mEchoBean = data;
                        // A null response leaves the page unfilled and isOld unchanged.
                        if (mEchoBean != null) {
                            setUiData(mEchoBean);
                        }

                    }
                });
    }

    private void setUiData(OutImageEchoBean bean) {
        UiHelper.getTitMsg(mContext, mTvTips, "13", mNodeId, mJumpType);
        layoutReject.addRefuseWithPersonInfo(bean.getProjecetName()+"驳回",bean.getUsername(),bean.getPhone(),bean.getHeandImgae(),bean.getBohuiRemark(), bean.getBohuiremarkImage());

        layoutDesignInfo.setData(bean);

        goodsHolder2.setConfirmGoods(bean.getAttributeMsg(), bean.getPriceTitMsg());
        goodsHolder2.toGoodsDetail(mContext, bean.getAttributeMsg());

        extraMoneyAdapter.setNewData(bean.getFujiaDataMsg());

        // 实测 or 非实测
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(bean.getAttributeMsg(), GoodsBean.class);
        // isOld must be set before the branch below and before setTotal, which reads it.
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
            List<CeLiangInputBean> convertData = CeLiangTypeHelper.convertData(bean.getDataMsg());
            mCeLiangTypeAdapter.setNewData(convertData);
            mRvFee.setAdapter(mCeLiangTypeAdapter);
        }

        // Computes the first total once both lists hold their data.
        setTotal();


    }

    @OnClick({R.id.tv_measure_data})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_measure_data) {
            Bundle bundle = new Bundle();
            bundle.putString( "nodeId", mNodeId);
            CeLiangDataActivity.startMe(mContext,bundle);

        }

    }
}

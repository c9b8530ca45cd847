/*
 * Shows the completed state of a node's fee confirmation, read-only. It reuses the confirm103
 * layout, hiding the cancel button and tip and showing the completed icon, then requests the
 * node's success echo data. When the data arrives, setUiData fills the goods card, extra charges,
 * design info and one of two fee adapters chosen by data format. setTotal then sums the fee and
 * extra amounts locally to give the displayed total. Only the measure-data link is clickable, and
 * it opens CeLiangDataActivity for the same node.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.widget.ShapeTextView;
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
import com.qy.material.widget.GoodsHolder2;
import com.qy.material.widget.LayoutDesignInfo;

import java.util.ArrayList;
import java.util.List;

public class Confirm113Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;

    /**
     * Bound only so initView can hide it; this fragment handles no click on it.
     */
    @BindView(R.id.btn_cancel)
    TextView btCancel;

    @BindView(R.id.iv_completed)
    ImageView ivCompleted;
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
     * Set in setUiData and read by setTotal, so the total is computed only after the format check.
     */
    private boolean isOld;

    private OutImageCeLiangTypeV2Adapter mCeLiangTypeAdapter;
    private AddOutImageFeeAdapter       feeAdapter;
    private ShowExtraMoneyAdapter       extraMoneyAdapter;

    private String mNodeId;

    /**
     * Holds the latest response; the local list in setUiData with the same name is a separate
     * variable.
     */
    private OutImageEchoBean mData;

    @Override
    protected int getViewId() {
        // Registered when the layout id is requested and unregistered in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_confirm103;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View saveInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNodeId = bundle.getString("nodeId");
        }
        initView();
        getDetail();
    }

    private void initView() {
        // Adjusts the shared layout for a finished node: no cancel button, no tip, and the
        // completed icon visible.
        btCancel.setVisibility(View.GONE);
        mTvTips.setVisibility(View.GONE);
        ivCompleted.setVisibility(View.VISIBLE);

        RecyclerViewUtil.setVerticalManager(mContext, mRvFee);
        mRvFee.setNestedScrollingEnabled(false);
        feeAdapter = new AddOutImageFeeAdapter(new ArrayList<>(), false);
        mCeLiangTypeAdapter = new OutImageCeLiangTypeV2Adapter(new ArrayList<>());
        mCeLiangTypeAdapter.setEditable(false);
        RecyclerViewUtil.setVerticalManager(mContext, rvExtra);
        extraMoneyAdapter = new ShowExtraMoneyAdapter(new ArrayList<>());
        rvExtra.setAdapter(extraMoneyAdapter);
    }

    private void getDetail() {
        // Uses the success variant of the echo request rather than the to-be-reviewed call used by
        // the 103 screen.
        getLifeObservable(ApiUtil.getApi().qrEchoToBeSucess(mNodeId)).subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
            @Override
            public void receiveResult(OutImageEchoBean data) {
                mData = data;
                // With a null response nothing is filled in and tvTotal is never set.
                if (mData != null) {
                    setUiData(mData);
                }
            }
        });
    }

    private void setUiData(OutImageEchoBean data) {
        goodsHolder2.setConfirmGoods(data.getAttributeMsg(), data.getPriceTitMsg());
        goodsHolder2.toGoodsDetail(mContext, data.getAttributeMsg());
        extraMoneyAdapter.setNewData(data.getFujiaDataMsg());
        layoutDesignInfo.setData(data);

        // Old-format data feeds feeAdapter directly; new-format data is converted and priced from
        // the parsed goods attributes.
        isOld = CeLiangTypeHelper.getIsOld(data.getDataMsg());
        if (isOld) {
            feeAdapter.setNewData(data.getDataMsg());
            mRvFee.setAdapter(feeAdapter);
        } else {
            // If attributeMsg does not parse into a GoodsBean, no price or unit is given to the
            // adapter before its rows are set.
            GoodsBean goodsBean = GsonUtil.parseJsonToBean(data.getAttributeMsg(), GoodsBean.class);
            if (goodsBean != null) {
                mCeLiangTypeAdapter.setPrice(goodsBean.getRetailPrice());
                mCeLiangTypeAdapter.setUnit(goodsBean.getSkuUnits());
            }
            List<CeLiangInputBean> mData = CeLiangTypeHelper.convertData(data.getDataMsg());
            mCeLiangTypeAdapter.setNewData(mData);
            mRvFee.setAdapter(mCeLiangTypeAdapter);
        }

        // Runs last because both the fee adapter and the extra-money adapter must already hold
        // their data for the sum.
        setTotal();
    }

    private void setTotal() {
        // Old format adds feeAdapter.totalMoney to the extra charges, and new format adds
        // getAllTotalMoney instead. The double result is concatenated directly, so a sum of 150
        // shows as ¥150.0.
        double total =
                isOld ? BigDecimalUtil.add(feeAdapter.totalMoney(), extraMoneyAdapter.totalMoney()) : BigDecimalUtil.add(mCeLiangTypeAdapter.getAllTotalMoney(),
                        extraMoneyAdapter.totalMoney());
        tvTotal.setText("¥" + total);
    }

    /**
     * Only the measure-data link is bound to this handler, so the switch has a single case.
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

/*
 * Shows a read-only fee confirmation for one process node and lets the user withdraw it. init
 * reads the node id from the arguments, prepares the list adapters, then requests the node's echo
 * data. When the data arrives, setUiData fills the tip, total, goods card, extra charges and
 * design info. It also attaches one of two fee adapters, depending on whether the data is in the
 * old format. The cancel button asks for confirmation and then calls the undo API, while the
 * measure-data link opens CeLiangDataActivity for the same node.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.mainprocess.celiang.CeLiangTypeHelper;
import com.qy.material.ui.mainprocess.outimage.CeLiangDataActivity;
import com.qy.material.ui.mainprocess.outimage.adapter.AddOutImageFeeAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.OutImageCeLiangTypeV2Adapter;
import com.qy.material.ui.mainprocess.outimage.adapter.ShowExtraMoneyAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.GoodsHolder2;
import com.qy.material.widget.LayoutDesignInfo;

import java.util.ArrayList;
import java.util.List;

public class Confirm103Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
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
     * True when CeLiangTypeHelper reports the old data format; it decides which adapter mRvFee
     * shows.
     */
    private boolean isOld;

    /**
     * Both fee adapters are created in initView, but only one is attached to mRvFee, and only
     * after the data arrives.
     */
    private OutImageCeLiangTypeV2Adapter mCeLiangTypeAdapter;
    private AddOutImageFeeAdapter       feeAdapter;
    private ShowExtraMoneyAdapter       extraMoneyAdapter;

    /**
     * Comes from the "nodeId" argument and stays null if there are no arguments; it is passed
     * unchanged to the echo, undo and measure-data calls.
     */
    private String mNodeId;

    private OutImageEchoBean mBean;

    @Override
    protected int getViewId() {
        // Registration happens when the layout id is requested and is undone in onDestroy, so the
        // fragment stays registered on the bus until it is destroyed.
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
        // Arguments are read before getDetail because the request is keyed by mNodeId.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNodeId = bundle.getString("nodeId");
        }
        initView();
        getDetail();
    }

    private void initView() {
        RecyclerViewUtil.setVerticalManager(mContext, mRvFee);
        mRvFee.setNestedScrollingEnabled(false);
        mRvFee.setNestedScrollingEnabled(false);
        feeAdapter = new AddOutImageFeeAdapter(new ArrayList<>(), false);
        mCeLiangTypeAdapter = new OutImageCeLiangTypeV2Adapter(new ArrayList<>());
        // Turns off editing in the new-format adapter, since this screen only displays values.
        mCeLiangTypeAdapter.setEditable(false);

        RecyclerViewUtil.setVerticalManager(mContext, rvExtra);

        extraMoneyAdapter = new ShowExtraMoneyAdapter(new ArrayList<>());
        rvExtra.setAdapter(extraMoneyAdapter);
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().qrEchoToBeShenHe(mNodeId)).subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
            @Override
            public void receiveResult(OutImageEchoBean data) {
                mBean = data;
                // A null response leaves the views empty, with no tip, total or fee rows filled
                // in.
                if (mBean != null) {
                    setUiData(mBean);
                }
            }
        });
    }

    private void setUiData(OutImageEchoBean bean) {
        mTvTips.setText(bean.getTitMsg());
        // The total is the server's allPrice value behind a ¥ prefix; it is not summed from the
        // adapters here.
        tvTotal.setText("¥" + bean.getAllPrice());
        goodsHolder2.setConfirmGoods(bean.getAttributeMsg(), bean.getPriceTitMsg());
        goodsHolder2.toGoodsDetail(mContext, bean.getAttributeMsg());
        extraMoneyAdapter.setNewData(bean.getFujiaDataMsg());
        layoutDesignInfo.setData(bean);

        // The format check picks the path: old data goes straight into feeAdapter, while new data
        // is converted to CeLiangInputBean rows and priced from the goods attributes.
        isOld = CeLiangTypeHelper.getIsOld(bean.getDataMsg());
        if (isOld) {
            feeAdapter.setNewData(bean.getDataMsg());
            mRvFee.setAdapter(feeAdapter);
        } else {
            // attributeMsg is parsed as JSON into a GoodsBean; if that yields null, no price or
            // unit is set on the adapter before its rows are shown.
            GoodsBean goodsBean = GsonUtil.parseJsonToBean(bean.getAttributeMsg(), GoodsBean.class);
            if (goodsBean != null) {
                mCeLiangTypeAdapter.setPrice(goodsBean.getRetailPrice());
                mCeLiangTypeAdapter.setUnit(goodsBean.getSkuUnits());
            }
            List<CeLiangInputBean> mData = CeLiangTypeHelper.convertData(bean.getDataMsg());
            mCeLiangTypeAdapter.setNewData(mData);
            // The adapter is attached only after its data is set, so the list renders its filled
            // rows.
            mRvFee.setAdapter(mCeLiangTypeAdapter);
        }
    }

    @OnClick({ R.id.btn_cancel, R.id.tv_measure_data })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // The undo request is sent only after the user accepts the dialog asking whether
                // to withdraw this fee list and resubmit.
                DialogHelper.showConfirmDialog(mContext, "确认要撤回本次费用清单吗？撤回后请重新提交", () -> commit());
                break;
            case R.id.tv_measure_data:
                Bundle bundle = new Bundle();
                bundle.putString("nodeId", mNodeId);
                CeLiangDataActivity.startMe(mContext, bundle);
                break;
        }
    }

    private void commit() {
        getLifeObservable(ApiUtil.getApi().confirmUndoData(mNodeId)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                // Inside ConfirmGoodsSingleActivity, the activity is closed and a refresh event
                // tagged "mainProcess" is posted; in any other host, the base class's
                // commitSuccess handles the result.
                if (requireActivity() instanceof ConfirmGoodsSingleActivity) {
                    requireActivity().finish();
                    RxBusUtil.postEvent(new RefreshEvent(true, "mainProcess"));
                } else {
                    commitSuccess();
                }
            }
        });
    }
}

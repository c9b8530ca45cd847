/*
 * Shows a read-only confirmation page for one node. It takes "nodeId" from the arguments and
 * requests qrEchoToBeSubmitted with it. The response fills the goods header, the extra-fee list,
 * the design info and one fee list in mRvFee. CeLiangTypeHelper.getIsOld on the response's data
 * list picks either the flat fee adapter or the measurement-type adapter for mRvFee, and the same
 * isOld flag later decides which adapter setTotal adds to the extra fees. The one clickable action
 * opens CeLiangDataActivity for the same node. RxBusUtil registration starts in getViewId and ends
 * in onDestroy.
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
import com.qy.material.util.UiHelper;
import com.qy.material.widget.GoodsHolder2;
import com.qy.material.widget.LayoutDesignInfo;

import java.util.ArrayList;
import java.util.List;

public class Confirm114Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    //商品详情
    @BindView(R.id.goods_holder)
    GoodsHolder2 goodsHolder2;
    //附加费
    @BindView(R.id.rv_extra)
    RecyclerView rvExtra;
    /**
     * Read-only list of extra fees; its totalMoney is added to the chosen fee list in both
     * branches of setTotal.
     */
    private ShowExtraMoneyAdapter extraMoneyAdapter;

    /**
     * Holds the last response; it stays null until the request returns, and a null response leaves
     * every section empty.
     */
    private OutImageEchoBean mData;
    private String mNodeId;

    @BindView(R.id.rv_fee)
    RecyclerView mRvFee;
    /**
     * Built here but attached to mRvFee only when setUiData finds the data in the old format.
     */
    private AddOutImageFeeAdapter feeAdapter;
    //测量类型
    private OutImageCeLiangTypeV2Adapter mCeLiangTypeAdapter;

    @BindView(R.id.tv_total)
    TextView tvTotal;

    @BindView(R.id.layoutDesignInfo)
    LayoutDesignInfo layoutDesignInfo;

    @BindView(R.id.iv_completed)
    ImageView ivCompleted;
    @BindView(R.id.btn_cancel)
    TextView btCancel;
    /**
     * Set in setUiData before setTotal runs, so the total is always summed from the adapter that
     * mRvFee is showing.
     */
    private boolean isOld;

    @Override
    protected int getViewId() {
        // Registration happens as the layout id is requested; onDestroy holds the matching
        // unRegister.
        RxBusUtil.register(this);
        return R.layout.fragment_confirm103;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        Bundle arguments = getArguments();
        // Without arguments mNodeId stays null, and getDetail still sends the request with a null
        // node id.
        if (arguments != null) {
            mNodeId = arguments.getString("nodeId");
        }
        // initView must run first so the adapters exist by the time the response callback calls
        // setUiData.
        initView();
        getDetail();
    }

    private void initView() {
        // This page only displays data, so the cancel button from the shared layout is hidden.
        btCancel.setVisibility(View.GONE);
        RecyclerViewUtil.setVerticalManager(mContext, mRvFee);
        mRvFee.setNestedScrollingEnabled(false);
        // mRvFee gets no adapter here; setUiData attaches one once the data format is known.
        feeAdapter = new AddOutImageFeeAdapter(new ArrayList<>(), false);

        mCeLiangTypeAdapter = new OutImageCeLiangTypeV2Adapter(new ArrayList<>());
        // Measurement rows are shown without editing on this page.
        mCeLiangTypeAdapter.setEditable(false);
        RecyclerViewUtil.setVerticalManager(mContext, rvExtra);
        extraMoneyAdapter = new ShowExtraMoneyAdapter(new ArrayList<>());
        rvExtra.setAdapter(extraMoneyAdapter);
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().qrEchoToBeSubmitted(mNodeId))
                .subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
                    @Override
                    public void receiveResult(OutImageEchoBean outImageEchoBean) {
                        mData = outImageEchoBean;
                        if (mData != null) setUiData(mData);
                    }
                });
    }

    private void setUiData(final OutImageEchoBean bean) {
        // The tips text is loaded by a separate helper call keyed on the node id, not taken from
        // this response.
        UiHelper.getTitMsg(mContext, mTvTips, "13", mNodeId, 114);

        goodsHolder2.setConfirmGoods(bean.getAttributeMsg(), bean.getPriceTitMsg());
        goodsHolder2.toGoodsDetail(mContext, bean.getAttributeMsg());

        extraMoneyAdapter.setNewData(bean.getFujiaDataMsg());
        layoutDesignInfo.setData(bean);

        // This flag decides which of the two adapters below receives the data list and goes into
        // mRvFee.
        isOld = CeLiangTypeHelper.getIsOld(bean.getDataMsg());
        if (isOld) {
            feeAdapter.setNewData(bean.getDataMsg());
            mRvFee.setAdapter(feeAdapter);
        } else {
            // If the attribute JSON cannot be parsed, goodsBean is null and the adapter keeps no
            // price or unit.
            final GoodsBean goodsBean = GsonUtil.parseJsonToBean(bean.getAttributeMsg(), GoodsBean.class);
            if (goodsBean != null) {
                mCeLiangTypeAdapter.setPrice(goodsBean.getRetailPrice());
                mCeLiangTypeAdapter.setUnit(goodsBean.getSkuUnits());
            }
            List<CeLiangInputBean> list = CeLiangTypeHelper.convertData(bean.getDataMsg());
            mCeLiangTypeAdapter.setNewData(list);
            mRvFee.setAdapter(mCeLiangTypeAdapter);
        }

        // Runs after an adapter is attached and isOld is set, so the total matches the list on
        // screen.
        setTotal();
    }

    private void setTotal() {
        // Example: old format with fee rows totalling 100.5 and extras of 20 gives 120.5, shown as
        // "¥120.5". Because a double is concatenated, a total of 120 shows as "¥120.0".
        double total = isOld ? BigDecimalUtil.add(feeAdapter.totalMoney(), extraMoneyAdapter.totalMoney()) : BigDecimalUtil.add(mCeLiangTypeAdapter.getAllTotalMoney(), extraMoneyAdapter.totalMoney());
        tvTotal.setText("¥" + total);
    }

    @OnClick({R.id.tv_measure_data})
    public void onViewClicked(View view) {
        // Only the measurement-data link is bound to this handler.
        switch (view.getId()) {
            case R.id.tv_measure_data:
                Bundle bundle = new Bundle();
                bundle.putString("nodeId", mNodeId);
                CeLiangDataActivity.startMe(mContext, bundle);
                break;
        }
    }
}

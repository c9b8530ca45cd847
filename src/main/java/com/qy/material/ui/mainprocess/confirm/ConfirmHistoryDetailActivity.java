/*
 * Shows one confirmation history record read-only: its goods, total price, extra fees, design info
 * and fee details. The record id, the status and the title come from the intent. A single detail
 * request fills the screen, and its response also decides which of two adapters shows the fee
 * list, depending on whether the record data is in the old or the new format. The screen registers
 * with RxBusUtil while the layout is set up and unregisters in onDestroy.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.material.ui.mainprocess.celiang.CeLiangTypeHelper;
import com.qy.material.ui.mainprocess.outimage.adapter.AddOutImageFeeAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.OutImageCeLiangTypeV2Adapter;
import com.qy.material.ui.mainprocess.outimage.adapter.ShowExtraMoneyAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.LayoutDesignInfo;

import java.util.ArrayList;
import java.util.List;

public class ConfirmHistoryDetailActivity extends BackActivity {

    /**
     * Used for new-format fee data; it is set to read-only in initRv.
     */
    private OutImageCeLiangTypeV2Adapter mCeLiangTypeAdapter;
    private ShowExtraMoneyAdapter extraMoneyAdapter;
    private String mId;

    private String mStatus;

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv_fee)
    RecyclerView mRvFee;

    @BindView(R.id.goods_holder)
    GoodsHolder goodsHolder;

    @BindView(R.id.rv_extra)
    RecyclerView rvExtra;


    @BindView(R.id.tv_total)
    TextView tvTotal;

    @BindView(R.id.iv_completed)
    ImageView ivCompleted;
    @BindView(R.id.iv_che_hui)
    ImageView ivCheHui;

    @BindView(R.id.layoutDesignInfo)
    LayoutDesignInfo layoutDesignInfo;
    /**
     * 保存当前数据
     */
    private OutImageEchoBean mData;
    /**
     * Used for old-format fee data, which it shows as delivered; it is built with false as its
     * second argument.
     */
    private AddOutImageFeeAdapter feeAdapter;
    /**
     * Set from the response by CeLiangTypeHelper.getIsOld, and decides which adapter mRvFee gets.
     */
    private boolean isOld;

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ConfirmHistoryDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registration happens during layout setup and is undone in onDestroy, so the two calls
        // must stay paired.
        RxBusUtil.register(this);
        mId = getIntent().getStringExtra("id");
        mStatus = getIntent().getStringExtra("type");
        return R.layout.activity_out_image_detail;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        initView();

        initData();
    }

    private void initData() {
        getDetail();
    }


    private void initView() {
        mActionBar.getTvTiTle().setMaxEms(30);
        mActionBar.setTitle(getIntent().getStringExtra("historyName"));
        initRv();
        // Status "4" shows only ivCompleted and "5" shows only ivCheHui; any other value,
        // including a missing one, hides both.
        ivCompleted.setVisibility(TextUtils.equals("4", mStatus) ? View.VISIBLE : View.GONE);
        ivCheHui.setVisibility(TextUtils.equals("5", mStatus) ? View.VISIBLE : View.GONE);
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRvFee);
        // Nested scrolling is disabled so that the fee list does not scroll on its own inside the
        // page.
        mRvFee.setNestedScrollingEnabled(false);
        feeAdapter = new AddOutImageFeeAdapter(new ArrayList<>(), false);
        mCeLiangTypeAdapter = new OutImageCeLiangTypeV2Adapter(new ArrayList<>());
        // mRvFee gets no adapter here: the format is known only once the response arrives, so
        // setUiData picks one then.
        mCeLiangTypeAdapter.setEditable(false);

        RecyclerViewUtil.setVerticalManager(mContext, rvExtra);
        extraMoneyAdapter = new ShowExtraMoneyAdapter(new ArrayList<>());
        rvExtra.setAdapter(extraMoneyAdapter);
    }


    private void getDetail() {
        // The request is tied to the activity's lifecycle. A null result leaves every view in its
        // initial state.
        getLifeObservable(ApiUtil.getApi().qrGetHistoryInfo(mId))
                .subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
                    @Override
                    public void receiveResult(OutImageEchoBean bean) {
                        mData = bean;
                        if (mData != null) {
                            setUiData(mData);
                        }
                    }
                });
    }


    private void setUiData(OutImageEchoBean data) {
        tvTotal.setText("¥" + data.getAllPrice());
        goodsHolder.setConfirmGoods(data.getAttributeMsg(), data.getPriceTitMsg());
        goodsHolder.toGoodsDetail(mContext,data.getAttributeMsg());
        extraMoneyAdapter.setNewData(data.getFujiaDataMsg());
        layoutDesignInfo.setData(data);

        // Returns null when the attribute JSON cannot be parsed into a GoodsBean; only the
        // new-format branch uses it, and it then skips setting the price and unit.
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(data.getAttributeMsg(), GoodsBean.class);
        isOld = CeLiangTypeHelper.getIsOld(data.getDataMsg());
        if (isOld) {
            feeAdapter.setNewData(data.getDataMsg());
            mRvFee.setAdapter(feeAdapter);
        } else {
            if (goodsBean != null) {
                mCeLiangTypeAdapter.setPrice(goodsBean.getRetailPrice());
                mCeLiangTypeAdapter.setUnit(goodsBean.getSkuUnits());
            }
            // New-format data is converted into input rows, which the adapter prices using the
            // retail price and units set just above.
            List<CeLiangInputBean> list = CeLiangTypeHelper.convertData(data.getDataMsg());
            mCeLiangTypeAdapter.setNewData(list);
            mRvFee.setAdapter(mCeLiangTypeAdapter);
        }
    }


}

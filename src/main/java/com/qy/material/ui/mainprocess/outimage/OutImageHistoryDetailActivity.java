/*
 * Shows one saved drawing-history record in read-only form. The record id and title come from the
 * intent; init sets up the lists, then asks for the record, and setUiData fills the goods header,
 * the surcharge list and the design info. It also decides which of two adapters drives the fee
 * list, based on how CeLiangTypeHelper reads the record's data.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

public class OutImageHistoryDetailActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.goods_holder)
    GoodsHolder goodsHolder;
    @BindView(R.id.rv_extra)
    RecyclerView rvExtra;
    @BindView(R.id.rv_fee)
    RecyclerView mRvFee;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.layoutDesignInfo)
    LayoutDesignInfo layoutDesignInfo;
    /**
     * The last detail response; it stays null until the request returns.
     */
    private OutImageEchoBean mData;
    private String mId;
    private OutImageCeLiangTypeV2Adapter mCeLiangTypeAdapter;
    private AddOutImageFeeAdapter feeAdapter;
    private ShowExtraMoneyAdapter extraMoneyAdapter;
    /**
     * Set by CeLiangTypeHelper.getIsOld; it chooses feeAdapter when true and mCeLiangTypeAdapter
     * when false.
     */
    private boolean isOld;

    public static void startMe(Context context,Bundle bundle) {
        Intent intent = new Intent(context, OutImageHistoryDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        mId = getIntent().getStringExtra("id");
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
        // Lets the title grow to 30 ems, because history names can be long.
        mActionBar.getTvTiTle().setMaxEms(30);
        mActionBar.setTitle(getIntent().getStringExtra("historyName"));
        initRv();
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRvFee);
        // Nested scrolling is turned off, so the fee list does not run its own nested scroll on
        // this page.
        mRvFee.setNestedScrollingEnabled(false);
        // Both fee adapters are created here, but neither is attached until setUiData knows which
        // one fits the record, so the list has no adapter until the response arrives.
        feeAdapter = new AddOutImageFeeAdapter(new ArrayList<>(),false);
        mCeLiangTypeAdapter =new OutImageCeLiangTypeV2Adapter(null);
        mCeLiangTypeAdapter.setEditable(false);

        RecyclerViewUtil.setVerticalManager(mContext, rvExtra);
        extraMoneyAdapter = new ShowExtraMoneyAdapter(new ArrayList<>());
        rvExtra.setAdapter(extraMoneyAdapter);
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().ctGetHistroyInfo(mId))
                .subscribe(new BaseObserver<OutImageEchoBean>(mContext) {

                    @Override
                    public void receiveResult(OutImageEchoBean s) {
                        // A null response is stored and the screen is left unchanged.
                        mData = s;
                        if (mData != null) {
                            setUiData(mData);
                        }
                    }
                });

    }

    private void setUiData(OutImageEchoBean d) {
        goodsHolder.setGoods(d.getAttributeMsg(), "", false,false);
        goodsHolder.toGoodsDetail(mContext,d.getAttributeMsg());
        extraMoneyAdapter.setNewData(d.getFujiaDataMsg());
        layoutDesignInfo.setData(d);
        // The goods JSON is parsed only to give unit and price to the newer adapter; if parsing
        // yields null, the adapter keeps its own values.
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(d.getAttributeMsg(), GoodsBean.class);
        if(goodsBean!=null){
            mCeLiangTypeAdapter.setUnit(goodsBean.getSkuUnits());
            mCeLiangTypeAdapter.setPrice(goodsBean.getRetailPrice());
        }
        isOld = CeLiangTypeHelper.getIsOld(d.getDataMsg());
        if (isOld) {
            feeAdapter.setNewData(d.getDataMsg());
            mRvFee.setAdapter(feeAdapter);
        } else {
            // The record data is converted into CeLiangInputBean rows before it reaches the newer
            // adapter.
            List<CeLiangInputBean> ceLiangInputBeans = CeLiangTypeHelper.convertData(d.getDataMsg());
            mCeLiangTypeAdapter.setNewData(ceLiangInputBeans);
            mRvFee.setAdapter(mCeLiangTypeAdapter);
        }

    }

}

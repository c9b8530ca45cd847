/*
 * Shows read-only detail for a material settlement order: fee breakdown, optional tip, goods,
 * price-permission notice, and the order clerk's signature and remarks. init fills these only when
 * order data is present, and the save button is always hidden. Clicks either toggle the signature
 * block or open the material list.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.material.ui.mainprocess.menu.settlement.MainMaterialListActivity;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

/**
 * description：材料结算--主材详情
 */
public class MSingle40Fragment extends BatchOperateFragment<SettlePMEchoBean> {
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.tv_expand_sign)
    MyTextView mTvExpandSign;
    @BindView(R.id.ll_sign_info)
    MyLinearLayout mLlSignInfo;
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.tv_more)
    MyTextView mTvMore;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.tv_permission_tips)
    TextView mTvPermissionTips;

    @Override
    protected int getViewId() {
        return R.layout.fragment_main_material17;
    }

    @Override
    protected void init(View view) {
        // Without order data the views stay unfilled.
        if (mData != null) {
            initView();
        }
    }

    private void initView() {
        //费用明细
        mLlFee.removeAllViews();
        UiHelper.setMaterialAmountList(mContext, mData, mLlFee);
        //提示
        mTvTips.setText(mData.getAlermInfo());
        mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) ? View.GONE : View.VISIBLE);
        //货品信息
        if (mData.getMaterialsGoods() != null) {
            mGoodsHolder.setGoods(mData.getMaterialsGoods().getAttributeMsg())
                    .setCount(mData.getMaterialsGoods().getGoodsCount())
                    .setPrice(mData.getMaterialsGoods().getPurchasePrice(),mData.getMaterialsGoods().getAttributeMsg())
                    .setPriceDes("订货价：");
        }
        //底部提示
        mTvPermissionTips.setVisibility(mData.isShowPrice() ? View.GONE : View.VISIBLE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());
        //签字信息
        mLlSignInfo.addSign("下单员签字:",mData.getOrderSign())
                .addPhotoVideo("下单员描述说明:",mData.getOrderRemak(),mData.getOrderRemakFile());
        // Hidden on this screen, so the save id has no case in onViewClicked.
        mBtSave.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_expand_sign, R.id.tv_more, R.id.bt_save})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_expand_sign:
                // The signature block is hidden while the toggle is selected and shown when it is
                // not. It starts out visible because the toggle starts unselected.
                mTvExpandSign.setSelected(!mTvExpandSign.isSelected());
                mLlSignInfo.setVisibility(mTvExpandSign.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_more:
                MainMaterialListActivity.startMe(mContext, mData.getHomeId(),mData.getHomeSellId());
                break;
        }
    }
}

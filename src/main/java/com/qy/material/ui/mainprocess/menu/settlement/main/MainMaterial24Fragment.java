/*
 * Read-only display of a settlement record from mData: the fee list, goods line, price-permission
 * tip, three signature and remark entries, the collection voucher and the payment info. Its only
 * actions are collapsing or expanding the signature block and opening the material list for the
 * same home and sell ids.
 */
package com.qy.material.ui.mainprocess.menu.settlement.main;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.material.ui.mainprocess.menu.settlement.MainMaterialListActivity;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class MainMaterial24Fragment extends BatchOperateFragment<SettlePMEchoBean> {
    @BindView(R.id.tv_expand_sign)
    MyTextView mTvExpandSign;
    @BindView(R.id.ll_sign_info)
    MyLinearLayout mLlSignInfo;
    @BindView(R.id.ll_receive)
    MyLinearLayout mLlReceive;
    @BindView(R.id.ll_pay_info)
    MyLinearLayout mLlPayInfo;
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.tv_more)
    MyTextView mTvMore;
    @BindView(R.id.tv_permission_tips)
    TextView mTvPermissionTips;

    @Override
    protected void init(View view) {
        // When mData is null the views stay empty.
        if (mData != null) {
            initView();
        }
    }

    private void initView() {
        UiHelper.setMaterialMainAmountList(mContext, mData, mLlFee);
        if (mData.getMaterialsGoods() != null) {
            mGoodsHolder.setGoods(mData.getMaterialsGoods().getAttributeMsg())
                    .setCount(mData.getMaterialsGoods().getGoodsCount())
                    .setPrice(mData.getMaterialsGoods().getPurchasePrice(), mData.getMaterialsGoods().getAttributeMsg())
                    .setPriceDes("订货价：");
        }
        mTvPermissionTips.setVisibility(mData.isShowPrice() ? View.GONE : View.VISIBLE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());
        // Each section is cleared before rows are added, so a repeated initView does not duplicate
        // them.
        mLlSignInfo.removeAllViews();
        // Entries appear in call order: the order signature, its remark media, then the finance
        // specialist signature.
        mLlSignInfo.addSign("下单员签字:", mData.getOrderSign())
                .addPhotoVideo("下单员描述说明:", mData.getOrderRemak(), mData.getOrderRemakFile())
        .addSign("财务专员签字:",mData.getSupFinanceSpecialistSign());
        mLlReceive.removeAllViews();
        mLlReceive.addPhotoVideo("收款凭证:", mData.getCollectionVoucher());

        mLlPayInfo.removeAllViews();
        // The amount is shown with the unit appended, and the payment voucher media follows it.
        mLlPayInfo.addData("实付金额:", mData.getPayAmount() + "元", true, Gravity.START)
                .addPhotoVideo("付款凭证:", mData.getPayVoucher());

    }

    @OnClick({R.id.tv_expand_sign, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand_sign:
                // The same toggle as the 21 screen: a selected view hides the signature block.
                mTvExpandSign.setSelected(!mTvExpandSign.isSelected());
                mLlSignInfo.setVisibility(mTvExpandSign.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_more:
                // Opens the list screen with this record's homeId and homeSellId.
                MainMaterialListActivity.startMe(mContext, mData.getHomeId(), mData.getHomeSellId());
                break;
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_main_material24;
    }
}

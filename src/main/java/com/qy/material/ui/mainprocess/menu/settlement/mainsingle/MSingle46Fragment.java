/*
 * Shows a settlement record as a page that cannot be edited. initView fills the fee list, the
 * goods summary, the price-permission notice, the payment amount and voucher, the signature block
 * and the collection voucher from mData. onViewClicked only collapses or expands the signature
 * block, or opens MainMaterialListActivity with the bean's home ids. The class registers for no
 * events and submits nothing.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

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

public class MSingle46Fragment extends BatchOperateFragment<SettlePMEchoBean> {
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
    @BindView(R.id.ll_receive)
    MyLinearLayout mLlReceive;
    @BindView(R.id.tv_permission_tips)
    TextView mTvPermissionTips;
    @BindView(R.id.ll_pay_info)
    MyLinearLayout mLlPayInfo;

    @Override
    protected int getViewId() {
        return R.layout.fragment_main_material24;
    }

    @Override
    protected void init(View view) {
        if (mData != null) {
            initView();
        }
    }

    /**
     * Every container filled here is cleared first, so calling this again rebuilds its rows
     * instead of duplicating them. It runs only when init finds mData non-null.
     */
    private void initView() {
        mLlFee.removeAllViews();
        UiHelper.setMaterialAmountList(mContext, mData, mLlFee);
        // The goods holder is filled only when a goods object exists. Otherwise it keeps whatever
        // it already showed.
        if (mData.getMaterialsGoods() != null) {
            mGoodsHolder
                    .setGoods(mData.getMaterialsGoods().getAttributeMsg())
                    .setCount(mData.getMaterialsGoods().getGoodsCount())
                    .setPrice(mData.getMaterialsGoods().getPurchasePrice(), mData.getMaterialsGoods().getAttributeMsg())
                    .setPriceDes("订货价：");
        }
        // The notice is visible only when isShowPrice is false. Its text is set either way.
        mTvPermissionTips.setVisibility(mData.isShowPrice() ? View.GONE : View.VISIBLE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());

        mLlPayInfo.removeAllViews();
        mLlPayInfo
                .addData("实付金额:", mData.getPayAmount() + "元", true, Gravity.START)
                .addPhotoVideo("支付凭证:", mData.getPayVoucher());
        mLlSignInfo.removeAllViews();
        // This block holds three entries: the order signature, the order description with its
        // file, and a second signature taken from getSupFinanceSpecialistSign.
        mLlSignInfo
                .addSign("下单员签字:", mData.getOrderSign())
                .addPhotoVideo("下单员描述说明:", mData.getOrderRemak(), mData.getOrderRemakFile())
                .addSign("财务专员签字:", mData.getSupFinanceSpecialistSign());

        mLlReceive.removeAllViews();
        mLlReceive.addPhotoVideo("收款凭证:", mData.getCollectionVoucher());
    }

    @OnClick({R.id.tv_expand_sign, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand_sign:
                mTvExpandSign.setSelected(!mTvExpandSign.isSelected());
                // The selected state means collapsed. Each tap flips the state and hides or shows
                // the signature block to match.
                mLlSignInfo.setVisibility(mTvExpandSign.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_more:
                MainMaterialListActivity.startMe(mContext, mData.getHomeId(), mData.getHomeSellId());
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a finished settlement record read-only. It displays the fee list and a collapsible panel
 * with the order placer's signature and remarks plus the finance specialist's signature. It also
 * shows the paid amount with its payment voucher, and the collection voucher. init fills
 * everything from mData only when data is present, and the one click handler toggles the signature
 * panel.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.MyLinearLayout;

public class Auxiliary24Fragment extends BatchOperateFragment<SettlePMEchoBean> {

    @BindView(R.id.tv_expand_sign)
    MyTextView mTvExpandSign;
    @BindView(R.id.ll_sign_info)
    MyLinearLayout mLlSignInfo;
    @BindView(R.id.ll_pay_info)
    MyLinearLayout mLlPayInfo;
    @BindView(R.id.ll_receive)
    MyLinearLayout mLlReceive;
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;

    @Override
    protected void init(View view) {
        if (mData!=null) initView();
    }

    private void initView() {
        UiHelper.setAMaterialAmountList(mContext,mData,mLlFee);
        mLlSignInfo.addSign("下单员签字:",mData.getOrderSign())
                .addPhotoVideo("下单员描述说明:",mData.getOrderRemak(),mData.getOrderRemakFile())
                .addSign("财务专员签字:",mData.getSupFinanceSpecialistSign());

        // The pay and receive sections are cleared before filling so that a repeated initView does
        // not duplicate their entries.
        mLlPayInfo.removeAllViews();
        mLlPayInfo.addData("实付金额:",mData.getPayAmount()+"元",true,Gravity.START)
                .addPhotoVideo("支付凭证:",mData.getPayVoucher());

        mLlReceive.removeAllViews();
        mLlReceive.addPhotoVideo("收款凭证:",mData.getCollectionVoucher());

    }

    @OnClick(R.id.tv_expand_sign)
    public void onViewClicked() {
        // Selected means collapsed: each tap flips the state and hides or shows the panel to
        // match.
        mTvExpandSign.setSelected(!mTvExpandSign.isSelected());
        mLlSignInfo.setVisibility(mTvExpandSign.isSelected() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_auxiliary24;
    }

}

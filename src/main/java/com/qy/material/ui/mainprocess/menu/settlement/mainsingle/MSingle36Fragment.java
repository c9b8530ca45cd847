/*
 * Read-only view of a settlement record. It shows the apply amount, description and the two
 * signatures, the paid amount and payment voucher, and the collection voucher. `init` fills these
 * sections only when data is present, and tapping the expand view collapses or shows the apply
 * details.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.material.widget.MyLinearLayout;

public class MSingle36Fragment extends BatchOperateFragment<SettlePMEchoBean> {
    @BindView(R.id.tv_expand_apply)
    MyTextView mTvExpandApply;
    @BindView(R.id.ll_apply_info)
    MyLinearLayout mLlApplyInfo;
    /**
     * This is a `MyLinearLayout` because rows are added to it, unlike the plain receive container
     * on the editable screen.
     */
    @BindView(R.id.ll_receive)
    MyLinearLayout mLlReceive;
    @BindView(R.id.ll_pay_info)
    MyLinearLayout mLlPayInfo;

    @Override
    protected void init(View view) {
        if (mData != null) {
            initView();
        }
    }

    /**
     * Each container is emptied before rows are added, so repeated calls do not duplicate entries.
     */
    private void initView() {
        //申请明细
        mLlApplyInfo.removeAllViews();
        mLlApplyInfo.addData("申请金额:", mData.getApplyAmount() + "元", true, Gravity.START)
                .addPhotoVideo("申请描述:", mData.getApplyRemak(), mData.getApplyRemakFile())
                .addSign("下单员签字:", mData.getOrderSign())
                .addSign("财务专员签字:", mData.getSupFinanceSpecialistSign());
        //付款明细
        mLlPayInfo.removeAllViews();
        mLlPayInfo.addData("实付金额:", mData.getPayAmount() + "元", true, Gravity.START)
                .addPhotoVideo("支付凭证:", mData.getPayVoucher());
        //收款信息
        mLlReceive.removeAllViews();
        mLlReceive.addPhotoVideo("收款凭证:", mData.getCollectionVoucher());
    }

    @OnClick(R.id.tv_expand_apply)
    public void onViewClicked() {
        // Selected means collapsed; each tap flips the state and the visibility together.
        mTvExpandApply.setSelected(!mTvExpandApply.isSelected());
        mLlApplyInfo.setVisibility(mTvExpandApply.isSelected() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_m_single36;
    }
}

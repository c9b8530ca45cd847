/*
 * Shows a read-only settlement detail for one SettlePMEchoBean. When remarks about goods not
 * received exist, it adds a section for them. init fills the fee list, the alarm tip and the
 * signature panel from mData, but only when data is present. The single click handler collapses or
 * expands the signature panel.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.MyLinearLayout;

public class Auxiliary20Fragment extends BatchOperateFragment<SettlePMEchoBean> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.ll_not_received)
    MyLinearLayout mLlNotReceived;
    @BindView(R.id.tv_expand_sign)
    MyTextView mTvExpandSign;
    @BindView(R.id.ll_sign_info)
    MyLinearLayout mLlSignInfo;
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;

    @Override
    protected void init(View view) {
        if (mData!=null) initView();

    }

    private void initView() {
        UiHelper.setAMaterialAmountList(mContext,mData,mLlFee);
        mTvTips.setText(mData.getAlermInfo());
        mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(mData.getNoCommentsReceived())){
            // Clearing first keeps a second initView call from stacking a duplicate remarks entry.
            mLlNotReceived.removeAllViews();
            mLlNotReceived.addPhotoVideo("未收到备注信息:",mData.getNoCommentsReceived(),mData.getNoCommentsReceivedFile());
        } else {
            // Only the remark text is checked, so without it the whole section is hidden even if
            // attached files exist.
            mLlNotReceived.setVisibility(View.GONE);
        }
        mLlSignInfo.addSign("下单员签字:",mData.getOrderSign())
                .addPhotoVideo("下单员描述说明:",mData.getOrderRemak(),mData.getOrderRemakFile());
    }

    @OnClick(R.id.tv_expand_sign)
    public void onViewClicked() {
        mTvExpandSign.setSelected(!mTvExpandSign.isSelected());
        // A selected toggle means collapsed: each tap flips the state and hides or shows the sign
        // panel to match.
        mLlSignInfo.setVisibility(mTvExpandSign.isSelected() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_auxiliary20;
    }

}

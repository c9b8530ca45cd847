/*
 * Displays a settlement record that adds payment and not-received details to the application view:
 * an alert, a collapsible application block, an optional not-received note, the paid amount with
 * its voucher, fee rows, ordered goods and a price-hidden notice. init fills these from mData only
 * when it is set. onViewClicked either toggles the application block or opens
 * MainMaterialListActivity for the record's home ids.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.text.TextUtils;
import android.view.Gravity;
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

public class MSingle32Fragment extends BatchOperateFragment<SettlePMEchoBean> {
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.ll_not_received)
    MyLinearLayout mLlNotReceived;
    @BindView(R.id.tv_expand_apply)
    MyTextView mTvExpandApply;
    @BindView(R.id.ll_apply_info)
    MyLinearLayout mLlApplyInfo;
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
    protected int getViewId() {
        return R.layout.fragment_m_single32;
    }

    @Override
    protected void init(View view) {
        if (mData != null) {
            initView();
        }
    }

    private void initView() {
        // The fee, application and payment containers are cleared before they are refilled, so a
        // second fill shows each row once.
        mLlFee.removeAllViews();
        UiHelper.setMaterialAmountList(mContext, mData, mLlFee);
        if (null != mData.getMaterialsGoods()) {
            mGoodsHolder.setGoods(mData.getMaterialsGoods().getAttributeMsg())
                    .setCount(mData.getMaterialsGoods().getGoodsCount())
                    .setPrice(mData.getMaterialsGoods().getPurchasePrice(), mData.getMaterialsGoods().getAttributeMsg())
                    .setPriceDes("订货价：");
        }
        mTvPermissionTips.setVisibility(mData.isShowPrice() ? View.GONE : View.VISIBLE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());

        mTvTips.setText(mData.getAlermInfo());
        // The alert badge hides when its text is null or empty.
        mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) ? View.GONE : View.VISIBLE);

        mLlApplyInfo.removeAllViews();
        // Amounts are concatenated with the yuan suffix, so a value of 80 reads "80元".
        mLlApplyInfo.addData("申请金额:", mData.getApplyAmount() + "元", true, Gravity.START)
                .addPhotoVideo("申请描述:", mData.getApplyRemak(), mData.getApplyRemakFile())
                .addSign("下单员签字:", mData.getOrderSign());

        // An empty note hides the whole block instead of showing a bare label; the container is
        // cleared only on the shown path.
        if (!TextUtils.isEmpty(mData.getNoCommentsReceived())) {
            mLlNotReceived.removeAllViews();
            mLlNotReceived.addPhotoVideo("未收到备注信息:", mData.getNoCommentsReceived(), mData.getNoCommentsReceivedFile());
        } else {
            mLlNotReceived.setVisibility(View.GONE);
        }

        mLlPayInfo.removeAllViews();
        mLlPayInfo.addData("实付金额:", mData.getPayAmount() + "元", true, Gravity.START)
                .addPhotoVideo("支付凭证:", mData.getPayVoucher());
    }


    @OnClick({R.id.tv_expand_apply, R.id.tv_more})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_expand_apply) {
            //收缩/展开申请内容
            mTvExpandApply.setSelected(!mTvExpandApply.isSelected());
            // Selected means collapsed: the first tap hides the application block, the second
            // shows it again.
            mLlApplyInfo.setVisibility(mTvExpandApply.isSelected() ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_more) {
            MainMaterialListActivity.startMe(mContext, mData.getHomeId(), mData.getHomeSellId());
        }
    }
}

/*
 * Shows one SettlePMEchoBean as a settlement view that cannot be edited. initView fills the fee
 * list, the goods summary, the price-permission notice, the order signature block and an optional
 * not-received note from mData. onViewClicked handles the two controls: one collapses or expands
 * the signature block, the other opens MainMaterialListActivity with the bean's home ids. Nothing
 * in this class sends data back.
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

public class MSingle42Fragment extends BatchOperateFragment<SettlePMEchoBean> {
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
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.tv_more)
    MyTextView mTvMore;
    @BindView(R.id.tv_permission_tips)
    TextView mTvPermissionTips;

    @Override
    protected int getViewId() {
        return R.layout.fragment_main_material20;
    }

    @Override
    protected void init(View view) {
        if (mData != null) {
            initView();
        }
    }

    /**
     * Runs only when mData is non-null, which init checks. The fee list is cleared before it is
     * refilled, so running this again does not stack fee rows. The goods holder keeps its previous
     * content when the bean has no goods object.
     */
    private void initView() {
        mLlFee.removeAllViews();
        UiHelper.setMaterialAmountList(mContext, mData, mLlFee);
        mTvTips.setText(mData.getAlermInfo());
        // TextUtils.isEmpty treats both null and "" as empty, so the tip banner is hidden in
        // either case and shown for any other text.
        mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) ? View.GONE : View.VISIBLE);
        if (mData.getMaterialsGoods() != null) {
            mGoodsHolder
                    .setGoods(mData.getMaterialsGoods().getAttributeMsg())
                    .setCount(mData.getMaterialsGoods().getGoodsCount())
                    .setPrice(mData.getMaterialsGoods().getPurchasePrice(), mData.getMaterialsGoods().getAttributeMsg())
                    .setPriceDes("订货价：");
        }
        // This notice is the inverse of isShowPrice: it is visible only when prices may not be
        // shown, and it carries the bean's not-show-price message.
        mTvPermissionTips.setVisibility(mData.isShowPrice() ? View.GONE : View.VISIBLE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());
        mLlSignInfo
                .addSign("下单员签字:", mData.getOrderSign())
                .addPhotoVideo("下单员描述说明:", mData.getOrderRemak(), mData.getOrderRemakFile());
        // The not-received section is filled only when its note is non-empty. Otherwise the whole
        // container is hidden and its attachments are never added.
        if (!TextUtils.isEmpty(mData.getNoCommentsReceived())) {
            mLlNotReceived.removeAllViews();
            mLlNotReceived.addPhotoVideo("未收到备注信息:", mData.getNoCommentsReceived(), mData.getNoCommentsReceivedFile());
        } else {
            mLlNotReceived.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_expand_sign, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand_sign:
                // The selected state means collapsed. The first tap selects the toggle and hides
                // the signature block, and the next tap shows it again.
                mTvExpandSign.setSelected(!mTvExpandSign.isSelected());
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

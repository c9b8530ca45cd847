/*
 * Shows a settlement record that offers no actions on it. The view holds fee rows, an alert, goods
 * with their order price, a price-permission note and the signature and description block. When a
 * not-received note exists, it also shows that note with its attached files. init fills the views
 * only when mData is present. Clicks either collapse and expand the signature block or open the
 * full material list for the record's home and sell ids, and no request is sent from here.
 */
package com.qy.material.ui.mainprocess.menu.settlement.main;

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

public class MainMaterial20Fragment extends BatchOperateFragment<SettlePMEchoBean> {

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
    protected void init(View v) {
        if (mData != null) {
            initView();
        }
    }

    private void initView() {
        // Existing fee rows are removed first, so filling the list again does not append
        // duplicates.
        mLlFee.removeAllViews();
        UiHelper.setMaterialMainAmountList(mContext, mData, mLlFee);
        mTvTips.setText(mData.getAlermInfo());
        // The alert is hidden when its message is null or empty.
        mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) ? View.GONE : View.VISIBLE);
        if (mData.getMaterialsGoods() != null) {
            mGoodsHolder.setGoods(mData.getMaterialsGoods().getAttributeMsg())
                    .setCount(mData.getMaterialsGoods().getGoodsCount())
                    .setPrice(mData.getMaterialsGoods().getPurchasePrice(), mData.getMaterialsGoods().getAttributeMsg()).setPriceDes("订货价：");
        }
        // The note is visible exactly when prices are not to be shown.
        mTvPermissionTips.setVisibility(mData.isShowPrice() ? View.GONE : View.VISIBLE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());
        mLlSignInfo.addSign("下单员签字:", mData.getOrderSign()).addPhotoVideo("下单员描述说明:", mData.getOrderRemak(), mData.getOrderRemakFile());
        // A non-empty not-received note replaces any earlier content of its section, while a null
        // or empty one hides the whole section instead.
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
                // Selected marks the collapsed state, so the sign block is hidden while the expand
                // text is selected.
                mTvExpandSign.setSelected(!mTvExpandSign.isSelected());
                mLlSignInfo.setVisibility(mTvExpandSign.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_more:
                // Opens the list for this record using its home id and home sell id.
                MainMaterialListActivity.startMe(mContext, mData.getHomeId(), mData.getHomeSellId());
                break;
        }
    }
}

/*
 * Displays a settlement record with an application section: alert text, a collapsible block with
 * the applied amount, the description with its photo or video files and the ordering clerk's
 * signature, plus fee rows, ordered goods and a price-hidden notice. init fills everything from
 * mData only when it is set. One click handler either toggles the application block or opens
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

public class MSingle30Fragment extends BatchOperateFragment<SettlePMEchoBean> {
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.tv_expand_apply)
    MyTextView mTvExpandApply;
    @BindView(R.id.ll_apply_info)
    MyLinearLayout mLlApplyInfo;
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
        return R.layout.fragment_m_single30;
    }

    @Override
    protected void init(View view) {
        if (mData != null) {
            initView();
        }
    }

    private void initView() {
        // Cleared before filling so running initView again does not duplicate rows.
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
        // Hidden when the alert text is null or empty, so no blank badge appears.
        mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) ? View.GONE : View.VISIBLE);

        // The three items are chained onto a cleared container; the amount is concatenated with
        // the yuan suffix, so an amount of 120 reads "120元".
        mLlApplyInfo.removeAllViews();
        mLlApplyInfo.addData("申请金额:", mData.getApplyAmount() + "元", true, Gravity.START)
                .addPhotoVideo("申请描述:", mData.getApplyRemak(), mData.getApplyRemakFile())
                .addSign("下单员签字:", mData.getOrderSign());
    }


    @OnClick({R.id.tv_expand_apply, R.id.tv_more})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_expand_apply) {
            //收缩/展开申请内容
            mTvExpandApply.setSelected(!mTvExpandApply.isSelected());
            // Selected means collapsed: the first tap selects the toggle and hides the block, the
            // second deselects it and shows it again.
            mLlApplyInfo.setVisibility(mTvExpandApply.isSelected() ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_more) {
            MainMaterialListActivity.startMe(mContext, mData.getHomeId(), mData.getHomeSellId());
        }
    }
}

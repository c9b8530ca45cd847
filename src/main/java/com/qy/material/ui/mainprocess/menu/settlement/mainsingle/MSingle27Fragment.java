/*
 * Shows one settlement record of type SettlePMEchoBean: fee rows, a rejection note from the
 * decoration company when one exists, the ordered goods with their purchase price, and a notice
 * when prices are hidden. init fills all views from mData only if it is set. A tap on the more
 * link opens MainMaterialListActivity for the record's home ids.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.text.TextUtils;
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

public class MSingle27Fragment extends BatchOperateFragment<SettlePMEchoBean> {
    @BindView(R.id.ll_reject)
    MyLinearLayout mLlReject;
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
        return R.layout.fragment_m_single27;
    }

    @Override
    protected void init(View view) {
        // Without data nothing is filled, so every view keeps its layout defaults.
        if (mData != null) {
            initView();
        }
    }

    private void initView() {
        // Clearing first keeps a repeated fill from stacking fee rows.
        mLlFee.removeAllViews();
        UiHelper.setMaterialAmountList(mContext, mData, mLlFee);
        // An empty or null remark hides the whole block rather than showing a bare label.
        if (!TextUtils.isEmpty(mData.getDecorationRefuseRemak())) {
            mLlReject.addPhotoVideoAccent("装修公司驳回信息", mData.getDecorationRefuseRemak(), mData.getDecorationRefuseRemakFile());
        } else {
            mLlReject.setVisibility(View.GONE);
        }
        // With no goods entry the holder is left unfilled.
        if (null != mData.getMaterialsGoods()) {
            mGoodsHolder.setGoods(mData.getMaterialsGoods().getAttributeMsg())
                    .setCount(mData.getMaterialsGoods().getGoodsCount())
                    .setPrice(mData.getMaterialsGoods().getPurchasePrice(), mData.getMaterialsGoods().getAttributeMsg())
                    .setPriceDes("订货价：");
        }
        // The notice shows only when prices are hidden, but its text is set in both cases.
        mTvPermissionTips.setVisibility(mData.isShowPrice() ? View.GONE : View.VISIBLE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());
    }

    @OnClick({R.id.tv_more})
    public void onViewClicked() {
        MainMaterialListActivity.startMe(mContext, mData.getHomeId(), mData.getHomeSellId());
    }
}

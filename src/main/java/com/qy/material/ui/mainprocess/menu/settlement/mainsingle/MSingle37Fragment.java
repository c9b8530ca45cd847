/*
 * Read-only settlement display showing the fee list, goods row, alert tips and price permission
 * notice, with a link to the full material list. `init` fills these only when data is present. The
 * save button is hidden, and its click does nothing.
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

public class MSingle37Fragment extends BatchOperateFragment<SettlePMEchoBean> {
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.tv_tips_fee)
    TextView mTvTipsFee;
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.tv_more)
    MyTextView mTvMore;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.tv_permission_tips)
    TextView mTvPermissionTips;

    @Override
    protected int getViewId() {
        // Inflates the `fragment_m_single26` layout, so every id bound here has to exist in that
        // layout.
        return R.layout.fragment_m_single26;
    }


    @Override
    protected void init(View view) {
        if (mData != null) {
            initView();
        }
    }

    private void initView() {
        // The fee tips line and the save button are always hidden on this screen.
        mTvTipsFee.setVisibility(View.GONE);
        mLlFee.removeAllViews();
        //费用列表
        UiHelper.setMaterialAmountList(mContext, mData, mLlFee);
        mBtSave.setVisibility(View.GONE);
        mTvTips.setText(mData.getAlermInfo());
        // Tips show only when the alert text is non-empty and the jump type is 1. For example,
        // jump type 2 hides them even when text exists.
        mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) || mData.getJumpType() != 1 ? View.GONE : View.VISIBLE);
        // The goods row is filled only when goods data is present.
        if (mData.getMaterialsGoods() != null) {
            mGoodsHolder.setGoods(mData.getMaterialsGoods().getAttributeMsg())
                    .setCount(mData.getMaterialsGoods().getGoodsCount())
                    .setPrice(mData.getMaterialsGoods().getPurchasePrice() ,mData.getMaterialsGoods().getAttributeMsg())
                    .setPriceDes("订货价：");
        }
        // The notice appears only when prices are hidden.
        mTvPermissionTips.setVisibility(mData.isShowPrice() ? View.GONE : View.VISIBLE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());
    }


    @OnClick({R.id.bt_save, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // Opens the material list for this record using its home id and its `homeSellId`.
                MainMaterialListActivity.startMe(mContext, mData.getHomeId(),mData.getHomeSellId());
                break;
            // No action; the button is hidden in `initView`.
            case R.id.bt_save:
                break;
        }
    }


}

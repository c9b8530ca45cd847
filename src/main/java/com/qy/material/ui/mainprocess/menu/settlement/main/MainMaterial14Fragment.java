/*
 * Shows a read-only settlement summary from the SettlePMEchoBean held in mData. It fills the
 * amount rows, an optional alert banner, the ordered goods card and a notice shown when prices are
 * hidden. The more button opens the full material list for the same home and sale.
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

public class MainMaterial14Fragment extends BatchOperateFragment<SettlePMEchoBean> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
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
        return R.layout.fragment_main_material14;
    }

    @Override
    protected void init(View view) {
        // Without data nothing is filled, and the views keep their layout defaults.
        if (mData != null) {
            initView();
        }
    }

    private void initView() {
        UiHelper.setMaterialMainAmountList(mContext, mData, mLlFee);
        mTvTips.setText(mData.getAlermInfo());
        // The banner is hidden when the alert text is null or empty.
        mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) ? View.GONE : View.VISIBLE);
        // The goods card is filled only when goods data exists. Price, count and label are set
        // through the holder's chained setters.
        if (mData.getMaterialsGoods() != null) {
            mGoodsHolder.setGoods(mData.getMaterialsGoods().getAttributeMsg())
                    .setCount(mData.getMaterialsGoods().getGoodsCount())
                    .setPrice(mData.getMaterialsGoods().getPurchasePrice(), mData.getMaterialsGoods().getAttributeMsg()).setPriceDes("订货价：");
        }
        // The notice is shown only when prices may not be shown. Its text is set either way.
        mTvPermissionTips.setVisibility(mData.isShowPrice() ? View.GONE : View.VISIBLE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());
    }

    @OnClick(R.id.tv_more)
    public void onViewClicked() {
        // A tap that comes before the data arrives is ignored.
        if (mData == null) {
            return;
        }
        MainMaterialListActivity.startMe(mContext, mData.getHomeId(), mData.getHomeSellId());
    }
}

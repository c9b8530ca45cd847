/*
 * Binds each goods item to its thumbnail, name, unit price and a checked marker. A tap on the card
 * has two outcomes. In check mode it flips the item's checked flag, redraws the row and tells the
 * check listener. Otherwise it fetches the goods detail from one of two endpoints, chosen by the
 * from-type. It then opens either the invalid-goods screen or the supplier goods detail screen,
 * depending on the result.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.GoodsDetailBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.ui.main.mine.goods.materialshop.GoodsInvalidActivity;
import com.qy.material.ui.main.mine.goods.materialshop.SupplierGoodsDetailActivity;
import com.qy.material.util.Utils;

import java.util.List;

/**
 * 商家-商品
 */
public class ShopGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private boolean isShow;
    private OnItemCheckListener mOnItemCheckListener;
    private String mFromType;

    public void setShowCheck(boolean isShow) {
        this.isShow = isShow;
    }

    public ShopGoodsAdapter(List<GoodsBean> data) {
        super(R.layout.item_shop_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        // The marker is visible only in check mode and is gone otherwise.
        helper.setGone(R.id.view_checked, isShow);
        GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getGoodsName());
        Utils.setUnitPrimary(helper.getView(R.id.tv_price), item.getGoodsPrice(), item.getUnit());
        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            if (isShow) {
                // The position is read at click time rather than taken from the captured item, so
                // the bean toggled is the one now shown in this row.
                int position = helper.getLayoutPosition();
                GoodsBean bean = getData().get(position);
                bean.setChecked(!bean.isChecked());
                // Rebinding the row reapplies the bean's new checked flag to the marker's selected
                // state.
                notifyItemChanged(position);
                if (null != mOnItemCheckListener) {
                    mOnItemCheckListener.onCheckChange(position, bean.isChecked());
                }
            } else {
                isJump(item.getGoodsId());
            }
        });
    }

    /**
     * A from-type of "COST_EFFECTIVE" uses the discover-detail endpoint. Any other value,
     * including null, uses the material-detail endpoint.
     */
    private void isJump(String goodsId) {
        ("COST_EFFECTIVE".equals(mFromType) ? ApiUtil.getApi().goodsDiscoverDetail(goodsId)
                : ApiUtil.getApi().goodsMaterialDetail(goodsId))
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<GoodsDetailBean>(mContext, true) {
                    @Override
                    public void receiveResult(GoodsDetailBean result) {
                        Bundle bundle = new Bundle();
                        bundle.putString("fromType", ShopGoodsAdapter.this.mFromType);
                        // A collection value of 2 routes to the invalid-goods screen, which gets
                        // only the from-type. Every other value also adds the goods id and the
                        // "buildCooperation" action for the detail screen.
                        if (result.isCollection() == 2) {
                            GoodsInvalidActivity.startMe(ShopGoodsAdapter.this.mContext, bundle);
                        } else {
                            bundle.putString("id", goodsId);
                            bundle.putString("action", "buildCooperation");
                            SupplierGoodsDetailActivity.startMe(ShopGoodsAdapter.this.mContext, bundle);
                        }
                    }
                });

    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        mOnItemCheckListener = listener;
    }

    public void setFromType(String fromType) {
        mFromType = fromType;
    }

}

/*
 * Renders a list of categories, each with its name and a nested two-column staggered grid of
 * goods. A new ShopGoodsAdapter is built for every bind, and it receives the outer adapter's
 * check-mode flag and from-type at that moment, so setShowCheck and setFromType take effect only
 * on rows bound after the call. A long press on an inner item reports the outer row's layout
 * position and the inner position to the view-click listener. A check change is forwarded with the
 * inner position alone.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.listener.OnItemViewClickListener;

import java.util.List;

public class ShopClassifyGoodsAdapter extends BaseQuickAdapter<ShopClassifyBeans, BaseViewHolder> {

    private boolean isShow;
    private OnItemCheckListener mOnItemCheckListener;
    private String mFromType;
    private OnItemViewClickListener mOnItemViewClickListener;

    public void setShowCheck(boolean isShow) {
        this.isShow = isShow;
    }

    public ShopClassifyGoodsAdapter(List<ShopClassifyBeans> data) {
        super(R.layout.item_shop_classify_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopClassifyBeans item) {
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView mGoodsRv = helper.getView(R.id.rv_goods);
        // Nested scrolling is turned off so the inner grid does not scroll on its own inside the
        // outer list.
        mGoodsRv.setNestedScrollingEnabled(false);
        mGoodsRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is rebuilt on every bind, so checked state lives in the GoodsBean items and
        // not in this inner adapter.
        ShopGoodsAdapter mGoodsAdapter = new ShopGoodsAdapter(item.getGoodsList());
        mGoodsAdapter.setShowCheck(isShow);
        mGoodsAdapter.setFromType(mFromType);
        mGoodsRv.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (null != mOnItemViewClickListener) {
                // The outer position is read when the press happens, so it matches the row's
                // current place even after the list shifts.
                mOnItemViewClickListener.onClick(view, helper.getLayoutPosition(), position);
            }
            // Returning true consumes the long press, so no ordinary click is delivered for the
            // same gesture.
            return true;
        });
        mGoodsAdapter.setOnItemCheckListener(new OnItemCheckListener() {
            @Override
            public void onCheckChange(int position, boolean isChecked) {
                // Only the inner position is passed on, so the receiver cannot tell from this call
                // which category the change came from.
                mOnItemCheckListener.onCheckChange(position, isChecked);
            }
        });
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        mOnItemCheckListener = listener;
    }

    public void setFromType(String fromType) {
        mFromType = fromType;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener mOnItemViewClickListener) {
        this.mOnItemViewClickListener = mOnItemViewClickListener;
    }
}

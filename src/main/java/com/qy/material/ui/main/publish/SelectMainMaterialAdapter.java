/*
 * Shows main-material packages as checkable rows with picture, goods count, name and price. Any
 * number of rows can be checked. Each tap flips that item's own checked flag, redraws the row and
 * tells the optional listener. getCheckedItem collects the current selection by scanning every
 * item. setNewData also tells the listener, so a selection count shown elsewhere is recomputed
 * when the list is replaced.
 */
package com.qy.material.ui.main.publish;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PackageBean;
import com.qy.material.ui.main.mine.pacmanage.GoodsListAdapter;
import com.qy.material.util.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectMainMaterialAdapter extends BaseQuickAdapter<PackageBean, BaseViewHolder> {
    /**
     * Optional; when it is null, toggles and data swaps notify nobody.
     */
    private GoodsListAdapter.OnCheckedNumChangedListener mOnCheckedNumChangedListener;

    public SelectMainMaterialAdapter(List<PackageBean> data) {
        super(R.layout.item_main_material_select, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PackageBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), holder.getView(R.id.iv_pic));
        holder.setText(R.id.tv_goods_num, item.getGoodsNum() + "件商品")
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, HtmlUtils.getAmountPrimary(item.getSalePrice()));

        holder.getView(R.id.view_checked).setSelected(item.isChecked());

        holder.getView(R.id.ll_container).setOnClickListener(v -> {
            // The position is read when the click happens, not when the row is bound, so a
            // recycled holder toggles the package it currently shows.
            PackageBean bean = getData().get(holder.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(holder.getLayoutPosition());

            if (mOnCheckedNumChangedListener != null)
                mOnCheckedNumChangedListener.onChanged();
        });
    }

    /**
     * Returns a new list on each call, which is empty rather than null when nothing is checked.
     */
    public List<PackageBean> getCheckedItem() {

        List<PackageBean> result = new ArrayList<>();
        List<PackageBean> data = getData();
        for (PackageBean bean : data) {
            if (bean.isChecked())
                result.add(bean);
        }

        return result;
    }

    public void setOnCheckedNumChangedListener(GoodsListAdapter.OnCheckedNumChangedListener onCheckedNumChangedListener) {
        mOnCheckedNumChangedListener = onCheckedNumChangedListener;
    }

    @Override
    public void setNewData(List<PackageBean> data) {
        // The listener runs after the swap, so the count it reads comes from the new items.
        super.setNewData(data);

        if (mOnCheckedNumChangedListener != null)
            mOnCheckedNumChangedListener.onChanged();
    }
}

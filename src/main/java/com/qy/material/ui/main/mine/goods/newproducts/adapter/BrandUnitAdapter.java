/*
 * Shows each BrandUnitBean as a swipeable row that holds only its name, with the position and logo
 * views hidden. Taps on the row body and on the delete and edit views go to the adapter's
 * item-child click listener.
 */
package com.qy.material.ui.main.mine.goods.newproducts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.BrandUnitBean;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.List;

public class BrandUnitAdapter extends BaseQuickAdapter<BrandUnitBean, BaseViewHolder> {
    public BrandUnitAdapter(List<BrandUnitBean> data) {
        super(R.layout.layout_commodity_classification, data);
    }

    /**
     * Passed to setLockDrag on every bind, so a true value locks dragging. It defaults to false
     * and affects only rows bound after it changes.
     */
    private boolean isswip = false;

    public void setSwip(boolean swip) {
        isswip = swip;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandUnitBean item) {
        SwipeRevealLayout swip = helper.getView(R.id.swip);
        swip.setLockDrag(isswip);
        helper.addOnClickListener(R.id.ll)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_edit);
        helper.setGone(R.id.tv_position, false);
        helper.setGone(R.id.iv_logo, false);
        helper.setText(R.id.tv_name, item.getName());
    }
}

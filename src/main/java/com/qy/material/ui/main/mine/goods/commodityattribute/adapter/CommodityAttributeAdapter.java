/*
 * Shows each CommodityAttributeBean as a swipe-to-reveal row in layout_commodity_classification.
 * Taps on the row, delete and edit are passed to the adapter's child-click listener.
 */
package com.qy.material.ui.main.mine.goods.commodityattribute.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CommodityAttributeBean;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.List;

public class CommodityAttributeAdapter extends BaseQuickAdapter<CommodityAttributeBean, BaseViewHolder> {

    public CommodityAttributeAdapter(List<CommodityAttributeBean> list) {
        super(R.layout.layout_commodity_classification, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityAttributeBean item) {
        SwipeRevealLayout swip = helper.getView(R.id.swip);
        // Rows are recycled, so a row left open for an earlier item is closed here without
        // animation.
        swip.close(false);
        helper.addOnClickListener(R.id.ll)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_edit);
        // Passing false hides the position and logo views.
        helper.setGone(R.id.tv_position, false);
        helper.setGone(R.id.iv_logo, false);
        // A null or empty name falls back to the spec name.
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_name, item.getName());
        } else {
            helper.setText(R.id.tv_name, item.getSpecName());
        }

    }
}

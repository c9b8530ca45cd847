/*
 * Binds product category rows that can be swiped to reveal delete and edit. Each row has an
 * optional logo and a two-digit position number, shown only while isShow is true.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CommodityClassificationBean;
import com.qy.material.ui.common.BaseSwipeAdapter;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.List;

/**
 * 商品分类
 */
public class CommodityClassificationAdapter extends BaseSwipeAdapter<CommodityClassificationBean, BaseViewHolder> {
    private boolean isShow = false;

    public CommodityClassificationAdapter(List<CommodityClassificationBean> data) {
        super(R.layout.layout_commodity_classification, data);
    }

    public void setShow(boolean show) {
        // Stored only; rows already on screen change on their next bind.
        isShow = show;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommodityClassificationBean item) {
        SwipeRevealLayout swipeRevealLayout = helper.getView(R.id.swip);
        // Closed on every bind, so a reused view starts from the closed state.
        swipeRevealLayout.close(false);
        helper.addOnClickListener(R.id.ll);

        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_edit);
        helper.setGone(R.id.tv_position, isShow);
        helper.setGone(R.id.iv_logo, isShow);
        int position = helper.getLayoutPosition();
        GlideUtil.showWithUrl(item.getImg(), (ImageView) helper.getView(R.id.iv_logo));
        // The number is the 1-based layout position padded to two digits: position 0 shows "01", 8
        // shows "09" and 9 shows "10".
        if (position + 1 < 10)
            helper.setText(R.id.tv_position, "0" + (position + 1));
        else
            helper.setText(R.id.tv_position, "" + (position + 1));

        helper.setText(R.id.tv_name, item.getName());
    }
}

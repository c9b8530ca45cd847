/*
 * Renders order-status tabs, each with a badge fed from the item's value. The checked tab gets an
 * indicator, a darker colour and a heavier stroke. setItemChecked sets one item's flag, clears the
 * rest and refreshes the list so each tab is restyled.
 */
package com.qy.rice_mall.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.widget.MaterialBadgeTextView;

import java.util.List;

public class MiCoinMallOrderTableAdapter extends BaseQuickAdapter<PickerItemBean, BaseViewHolder> {

    public MiCoinMallOrderTableAdapter(List<PickerItemBean> datas) {
        super(R.layout.item_mi_coin_mall_order_table, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickerItemBean item) {
        ImageView imgOrderShowIndicator = helper.getView(R.id.img_indicator);
        TextView tvOrderTabName = helper.getView(R.id.tv_name);
        MaterialBadgeTextView tvMaterialBadgeTextView = helper.getView(R.id.tv_badge);
        // The value goes only to the badge view, and the label shows the text alone.
        tvMaterialBadgeTextView.setBadgeCount(item.getValue(), true);
        tvOrderTabName.setSelected(item.isChecked());
        imgOrderShowIndicator.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
        // Both branches reset the paint and colour because a recycled row may still carry the
        // style of a tab that was checked earlier.
        if(item.isChecked()){
            tvOrderTabName.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            tvOrderTabName.getPaint().setStrokeWidth(1);
            tvOrderTabName.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
        }else {
            tvOrderTabName.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            tvOrderTabName.getPaint().setStrokeWidth(0.3f);
            tvOrderTabName.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
        }

        tvOrderTabName.setText(item.getText());
    }

    /**
     * Exactly one item is checked when index is in range; a negative or too-large index clears
     * every flag.
     */
    public void setItemChecked(int index){
        for (int idx = 0; idx < getData().size(); idx ++) {
            if (idx == index){
                getData().get(idx).setChecked(true);
            }else {
                getData().get(idx).setChecked(false);
            }
        }

        // A full rebind is needed because the tab that was checked before must also be redrawn in
        // its unchecked style.
        notifyDataSetChanged();
    }
}

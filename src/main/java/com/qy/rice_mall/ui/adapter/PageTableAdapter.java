/*
 * Renders a horizontal tab strip in which the checked tab gets an indicator, a darker colour and a
 * heavier stroke. Spacer views are shown only at the outer ends of the strip. setItemChecked sets
 * one item's flag, clears the rest and rebinds every row.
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

import java.util.List;

public class PageTableAdapter extends BaseQuickAdapter<PickerItemBean, BaseViewHolder> {

    public PageTableAdapter(List<PickerItemBean> datas) {
        super(R.layout.item_page_table, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickerItemBean item) {
        ImageView imgOrderShowIndicator = helper.getView(R.id.img_indicator);
        TextView tvOrderTabName = helper.getView(R.id.tv_name);
        tvOrderTabName.setSelected(item.isChecked());
        // The spacers depend on layout position versus data size; with 4 items, position 0 shows
        // view_left and position 3 shows view_right, and a single item shows both.
        helper.setGone(R.id.view_left, helper.getLayoutPosition() == 0);
        helper.setGone(R.id.view_right, helper.getLayoutPosition() == getData().size() - 1);
        imgOrderShowIndicator.setVisibility(!item.isChecked() ? View.INVISIBLE : View.VISIBLE);
        // Both branches set the paint and colour because rows are recycled and must lose the
        // checked style when rebound.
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
     * Exactly one item is checked when index is in range; any out-of-range index leaves every item
     * unchecked.
     */
    public void setItemChecked(int index){
        for (int idx = 0; idx < getData().size(); idx ++) {
            if (idx == index){
                getData().get(idx).setChecked(true);
            }else {
                getData().get(idx).setChecked(false);
            }
        }

        notifyDataSetChanged();
    }
}

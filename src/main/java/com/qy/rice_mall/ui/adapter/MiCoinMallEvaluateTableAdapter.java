/*
 * Renders a row of selectable tabs from PickerItemBean items, each labelled with its text and its
 * value. The checked tab gets a visible indicator, a darker colour and a heavier stroke. Callers
 * change the selection through setItemChecked, which rewrites every item's flag and then rebinds
 * the whole list so convert restyles each row.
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

public class MiCoinMallEvaluateTableAdapter extends BaseQuickAdapter<PickerItemBean, BaseViewHolder> {

    public MiCoinMallEvaluateTableAdapter(List<PickerItemBean> datas) {
        super(R.layout.item_mi_coin_mall_evaluate_table, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickerItemBean item) {
        ImageView imgOrderShowIndicator = helper.getView(R.id.img_indicator);
        TextView tvOrderTabName = helper.getView(R.id.tv_name);
        // Both branches set style, stroke and colour because row views are recycled, so a row
        // bound as checked earlier must be reset when it is rebound unchecked.
        tvOrderTabName.setSelected(item.isChecked());
        imgOrderShowIndicator.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
        if(item.isChecked()){
            tvOrderTabName.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            tvOrderTabName.getPaint().setStrokeWidth(1);
            tvOrderTabName.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
        }else {
            tvOrderTabName.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            tvOrderTabName.getPaint().setStrokeWidth(0.3f);
            tvOrderTabName.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
        }

        // Text and value are joined by one space, e.g. text "All" and value 3 give "All 3".
        tvOrderTabName.setText(item.getText() + " " + item.getValue());
    }

    /**
     * Exactly one item ends up checked when index is in range; a negative index or one at or
     * beyond the list size leaves every item unchecked.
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

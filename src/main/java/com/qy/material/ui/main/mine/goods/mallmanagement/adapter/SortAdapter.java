/*
 * Shows a list of sort options with one highlighted row, given by selectPos, and a divider under
 * each row except the last.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.rice_mall.bean.PickerItemBean;

import java.util.List;

public class SortAdapter extends BaseQuickAdapter<PickerItemBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first option is highlighted until setSelectPos is called.
     */
    private int selectPos = 0;
    public SortAdapter(List<PickerItemBean> data) {
        super(R.layout.item_sort, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickerItemBean item) {
        TextView itemView = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getText());
        // Highlighting depends on position, so setSelectPos rebinds every row to move it.
        itemView.setSelected(helper.getLayoutPosition() == selectPos);
        // For 3 options, rows 0 and 1 show the divider and row 2 does not.
        helper.setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
    }

    public void setSelectPos(int pos){
        this.selectPos = pos;
        notifyDataSetChanged();
    }
}

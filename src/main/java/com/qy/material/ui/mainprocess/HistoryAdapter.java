/*
 * Shows MaterialHistoryBean rows with single selection, where setChecked marks exactly one row and
 * redraws the list. An optional label text is shown only on rows whose isReplenish value is 2 and
 * only when a non-empty label name was set.
 */
package com.qy.material.ui.mainprocess;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MaterialHistoryBean;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<MaterialHistoryBean, BaseViewHolder> {


    /**
     * Null or empty means the label is never shown on any row.
     */
    private String LabelName;

    public HistoryAdapter(List<MaterialHistoryBean> data) {
        super(R.layout.item_trans_bar, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialHistoryBean item) {
        holder.setText(R.id.tv_name, item.getText());
        if (!TextUtils.isEmpty(LabelName))
            holder.setText(R.id.tv_label, LabelName);
        holder.getView(R.id.tv_name).setSelected(item.isChecked());
        // The check marker and the selected state of the name both follow the item's checked flag.
        holder.setGone(R.id.view_checked, item.isChecked());
        holder.setGone(R.id.tv_label, item.getIsReplenish()==2&&!TextUtils.isEmpty(LabelName));
    }


    /**
     * Marks only the row at position; a position of -1 or one past the end leaves every row
     * unchecked.
     */
    public void setChecked(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(position == i);
        }
        notifyDataSetChanged();
    }

    /**
     * Looks the item up with indexOf, so an item not in the list yields -1 and clears all checks.
     */
    public void setChecked(MaterialHistoryBean item) {
        int index = getData().indexOf(item);
        setChecked(index);
    }

    public void setLabelName(String labelName) {
        LabelName = labelName;
    }
}

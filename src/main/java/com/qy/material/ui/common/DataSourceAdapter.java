/*
 * Shows data-source categories as toggle labels that can be checked in any number. A click flips
 * the checked flag on the bean and redraws that row. getCheckedItem collects the category codes of
 * the checked beans, setSingleSelectItem checks the beans named in a category string, and
 * clearChecked unchecks every bean.
 */
package com.qy.material.ui.common;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.DataSourceBean;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DataSourceAdapter extends BaseQuickAdapter<DataSourceBean, BaseViewHolder> {

    /**
     * Position of the label last toggled on, or -1 when the last click unchecked a label or after
     * clearChecked.
     */
    private int prePosition = -1;

    public DataSourceAdapter(List<DataSourceBean> data) {
        super(R.layout.item_picker_label, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataSourceBean item) {
        TextView tvBrand = holder.getView(R.id.tv_name);
        tvBrand.setText(item.getCategoryName());
        tvBrand.setSelected(item.isChecked());

        // The item is looked up again by current layout position at click time, because the holder
        // may have been recycled for another item since it was bound.
        tvBrand.setOnClickListener(v -> {
            DataSourceBean labelBean = getData().get(holder.getLayoutPosition());
            labelBean.setChecked(!labelBean.isChecked());
            notifyItemChanged(holder.getLayoutPosition());
            // Unchecking any label sets this to -1, even if other labels are still checked.
            prePosition = labelBean.isChecked() ? holder.getLayoutPosition() : -1;
        });

    }

    /**
     * Returns the category codes, not the display names, in list order; the list is empty when
     * nothing is checked.
     */
    public List<String> getCheckedItem() {
        List<String> categories = new ArrayList<>();
        for (DataSourceBean item : getData()) {
            if (item.isChecked()) {
                categories.add(item.getCategory());
            }
        }
        return categories;
    }

    /**
     * 设置单选选中
     *
     * @param category 类别
     */
    public void setSingleSelectItem(String category) {
        // Only sets matches to checked and never clears others, so call clearChecked first to make
        // this a single selection.
        List<String> categories = Utils.str2List(category);
        for(int i =0; i < categories.size(); i++) {
            for(int j = 0; j < getData().size(); j++) {
                // TextUtils.equals treats two nulls as equal, so a null category can match a bean
                // with a null category.
                if(TextUtils.equals(categories.get(i), getData().get(j).getCategory())) {
                    getData().get(j).setChecked(true);
                }
            }
        }
        // Refreshes the whole list, since matches can be anywhere in it.
        notifyDataSetChanged();
    }

    /**
     * Unchecks every bean and refreshes all rows, leaving getCheckedItem empty.
     */
    public void clearChecked() {
        prePosition = -1;
        for (DataSourceBean item : getData()) {
            item.setChecked(false);
        }
        notifyDataSetChanged();
    }

    public void setPrePosition(int position) {
        prePosition = position;
    }
}

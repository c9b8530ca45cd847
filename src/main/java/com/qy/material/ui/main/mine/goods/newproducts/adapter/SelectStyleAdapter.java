/*
 * Keeps a checked flag per style row, toggled by tapping the row, and tells one listener whenever
 * the checked set may have changed. Bulk changes from setSelectAll and setNewData report position
 * 0 instead of a real row.
 */
package com.qy.material.ui.main.mine.goods.newproducts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.StyleBean;
import com.qy.material.listener.OnCheckChangedListener;

import java.util.ArrayList;
import java.util.List;

public class SelectStyleAdapter extends BaseQuickAdapter<StyleBean, BaseViewHolder> {
    private OnCheckChangedListener mOnCheckChangedListener;

    public SelectStyleAdapter(List<StyleBean> data) {
        super(R.layout.item_select_style, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StyleBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.getView(R.id.view_checked).setSelected(item.isChecked());
        holder.getView(R.id.ll_content).setOnClickListener(v -> {
            // The bean is flipped first so that both the rebind and the listener see the new
            // state; the listener always gets an empty second argument.
            item.setChecked(!item.isChecked());
            notifyItemChanged(holder.getLayoutPosition());
            if (mOnCheckChangedListener != null)
                mOnCheckChangedListener.onCheckChanged(holder.getLayoutPosition(), "");
        });
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        mOnCheckChangedListener = onCheckChangedListener;
    }

    public void setSelectAll(boolean selected) {
        for (StyleBean bean : getData()) {
            bean.setChecked(selected);
        }
        // The listener runs before notifyDataSetChanged, while rows still show the old states but
        // the beans already hold the new one.
        if (mOnCheckChangedListener != null)
            mOnCheckChangedListener.onCheckChanged(0, "");
        notifyDataSetChanged();
    }

    public ArrayList<StyleBean> getCheckedList() {
        // Builds a new list of the checked beans in data order; it is empty when none are checked.
        ArrayList<StyleBean> list = new ArrayList<>();
        for (StyleBean bean : getData()) {
            if (bean.isChecked())
                list.add(bean);
        }
        return list;
    }

    @Override
    public void setNewData(List<StyleBean> data) {
        super.setNewData(data);
        if (mOnCheckChangedListener != null)
            mOnCheckChangedListener.onCheckChanged(0, "");
    }
}

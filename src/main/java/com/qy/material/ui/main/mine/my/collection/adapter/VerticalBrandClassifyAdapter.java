/*
 * Shows brand categories as a single-choice vertical list. Each row's text selection, text size
 * and background come from its bean's checked flag. A click or setCurrentItem moves the check by
 * setting the new bean, clearing the bean at preCheckedPosition and refreshing both rows. Only a
 * click reports the change to the listener.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ShopBrandClassifyBean;
import com.qy.material.listener.OnCheckChangedListener;

import java.util.List;

/**
 * 垂直分类Adapter
 */
public class VerticalBrandClassifyAdapter extends BaseQuickAdapter<ShopBrandClassifyBean, BaseViewHolder> {
    private OnCheckChangedListener mOnCheckChangedListener;

    /**
     * Index of the row last checked. As an int field it starts at 0, not -1, so the first click
     * also unchecks bean 0, and setCurrentItem(0) on a new adapter returns without checking
     * anything.
     */
    private int preCheckedPosition;

    public VerticalBrandClassifyAdapter(List<ShopBrandClassifyBean> data) {
        super(R.layout.item_vertical_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopBrandClassifyBean bean) {
        TextView textView = holder.getView(R.id.tv_classify);
        textView.setText(bean.getName());
        textView.setSelected(bean.isChecked());
        // Checked rows get 16 sp text and others get 14 sp, because setTextSize(float) takes
        // scaled pixels.
        textView.setTextSize(bean.isChecked() ? 16 : 14);
        holder.setVisible(R.id.iv_bg, bean.isChecked());
        holder.getView(R.id.fl_container).setOnClickListener(view -> {
            // Example: with row 2 checked, clicking row 5 checks bean 5, unchecks bean 2, rebinds
            // both rows, stores 5 and reports (5, name). Clicking row 5 again unchecks nothing but
            // still reports.
            getData().get(holder.getLayoutPosition()).setChecked(true);
            notifyItemChanged(holder.getLayoutPosition());
            if (preCheckedPosition != -1 && preCheckedPosition != holder.getLayoutPosition()) {
                getData().get(preCheckedPosition).setChecked(false);
                notifyItemChanged(preCheckedPosition);
            }
            preCheckedPosition = holder.getLayoutPosition();
            if (mOnCheckChangedListener != null)
                mOnCheckChangedListener.onCheckChanged(holder.getLayoutPosition(), bean.getName());
        });
    }

    public void setCurrentItem(int position) {
        // Unlike a click, this never notifies the listener, and it does nothing when the position
        // equals the stored one.
        if (preCheckedPosition == position) return;
        getData().get(position).setChecked(true);
        notifyItemChanged(position);
        if (preCheckedPosition != -1) {
            getData().get(preCheckedPosition).setChecked(false);
            notifyItemChanged(preCheckedPosition);
        }
        preCheckedPosition = position;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        mOnCheckChangedListener = onCheckChangedListener;
    }

}

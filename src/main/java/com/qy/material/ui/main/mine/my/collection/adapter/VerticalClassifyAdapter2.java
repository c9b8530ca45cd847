/*
 * Vertical single-choice list of BusinessBean rows. The checked flag on each bean drives the row's
 * selected state, 16 or 14 sp text and background visibility. Taps and setCurrentItem both move
 * the flag from the bean at preCheckedPosition to the new one and rebind the two rows. Only taps
 * report the position and name to the listener.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.BusinessBean;
import com.qy.material.listener.OnCheckChangedListener;

import java.util.List;

/**
 * 垂直分类Adapter
 */
public class VerticalClassifyAdapter2 extends BaseQuickAdapter<BusinessBean, BaseViewHolder> {
    private OnCheckChangedListener mOnCheckChangedListener;

    /**
     * Starts at 0 as Java's int default, so the first change also clears bean 0 and
     * setCurrentItem(0) returns at once.
     */
    private int preCheckedPosition;

    public VerticalClassifyAdapter2(List<BusinessBean> data) {
        super(R.layout.item_vertical_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BusinessBean bean) {
        TextView textView = holder.getView(R.id.tv_classify);
        textView.setText(bean.getName());
        textView.setSelected(bean.isChecked());
        textView.setTextSize(bean.isChecked() ? 16 : 14);
        holder.setVisible(R.id.iv_bg, bean.isChecked());
        holder.getView(R.id.fl_container).setOnClickListener(view -> {
            // Uses the holder's current layout position at click time, not a position captured at
            // bind time.
            getData().get(holder.getLayoutPosition()).setChecked(true);
            notifyItemChanged(holder.getLayoutPosition());
            if (preCheckedPosition != -1 && preCheckedPosition != holder.getLayoutPosition()) {
                getData().get(preCheckedPosition).setChecked(false);
                notifyItemChanged(preCheckedPosition);
            }
            preCheckedPosition = holder.getLayoutPosition();
            // Example: rows 1 to 3 with 1 checked; tapping 3 unchecks 1, stores 3 and reports (3,
            // name of row 3).
            if (mOnCheckChangedListener != null)
                mOnCheckChangedListener.onCheckChanged(holder.getLayoutPosition(), bean.getName());
        });
    }

    public void setCurrentItem(int position) {
        // Moves the check without calling the listener.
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

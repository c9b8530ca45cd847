/*
 * Binds check-box rows for picker items. Each tap flips that item's checked state on its own,
 * redraws the row and reports the position and new state to an optional listener.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.listener.OnItemCheckListener;

import java.util.List;

public class SelectNodeAdapter extends BaseQuickAdapter<PickerItemBean, BaseViewHolder> {

    /**
     * Optional; taps still toggle items when it is null.
     */
    private OnItemCheckListener mOnItemCheckListener;

    public SelectNodeAdapter(List<PickerItemBean> list) {
        super(R.layout.item_check_box, list);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, PickerItemBean bean) {
        TextView textView = holder.getView(R.id.tv);
        textView.setText(bean.getText());
        textView.setSelected(bean.isChecked());
        textView.setOnClickListener(view -> {
            // The position is read at click time rather than bind time, so it matches the row's
            // current place in the data.
            int p = holder.getLayoutPosition();
            PickerItemBean item = getData().get(p);
            item.setChecked(!item.isChecked());
            notifyItemChanged(p);

            if (mOnItemCheckListener != null) {
                mOnItemCheckListener.onCheckChange(p, item.isChecked());
            }
        });
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        mOnItemCheckListener = onItemCheckListener;
    }
}

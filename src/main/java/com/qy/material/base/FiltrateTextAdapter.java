package com.qy.material.base;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.listener.OnClickListener2;

import java.util.List;

/**
 * Grid of filter texts with one choice. A tap selects the item and clears the others; tapping the
 * selected item clears it too, unless radio is set, where one item always stays selected.
 */
public class FiltrateTextAdapter extends BaseQuickAdapter<PickerItemBean, BaseViewHolder> {

    private OnClickListener2 mListener;
    private boolean radio;

    public FiltrateTextAdapter(List<PickerItemBean> data) {
        super(R.layout.item_filtrate_label, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PickerItemBean item) {
        holder.setText(R.id.tv_name, item.getText());
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setSelected(item.isChecked());
        tvName.setOnClickListener(v -> {
            // The position is read at tap time, not at bind time.
            PickerItemBean mData = getData().get(holder.getLayoutPosition());
            boolean checked = radio || !mData.isChecked();
            for (PickerItemBean bean : getData()) {
                bean.setChecked(false);
            }
            mData.setChecked(checked);
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.onClick(mData.getText(), checked ? mData.getValue() : "", checked);
            }
        });
    }

    public void setListener(OnClickListener2 listener) {
        this.mListener = listener;
    }

    public void setRadio(boolean radio) {
        this.radio = radio;
    }
}

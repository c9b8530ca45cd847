/*
 * Binds PickerItemBean entries as single-choice text tabs: a tap toggles the tapped item, unchecks
 * the item at prePosition, records the new selection and tells an optional listener the position,
 * text and new state. Selection lives both in each bean's checked flag and in prePosition, and
 * setNewData resets prePosition so a new list starts with no remembered index.
 */
package com.qy.material.ui.main.mine.personalcenter.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.rice_mall.bean.PickerItemBean;

import java.util.List;

public class NewVideoTabAdapter extends BaseQuickAdapter<PickerItemBean, BaseViewHolder> {

    /**
     * Index of the currently checked item, or -1 when nothing is checked.
     */
    private int prePosition = -1;

    private OnListener mListener;


    public NewVideoTabAdapter(List<PickerItemBean> data) {
        super(R.layout.item_new_video_tab, data);
    }

    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

    public void setListener(OnListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PickerItemBean item) {
        TextView tv = helper.getView(R.id.tv_name);
        tv.setText(item.getText());
        tv.setSelected(item.isChecked());
        tv.setOnClickListener(v -> {
            // The live layout position is used because a recycled holder may now show a different
            // row than when convert ran.
            PickerItemBean bean = getData().get(helper.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());

            if (prePosition != -1) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            // Tapping the checked item itself ends with nothing selected: it flips to false, is
            // cleared again as prePosition, and prePosition becomes -1.
            prePosition = bean.isChecked() ? helper.getLayoutPosition() : -1;

            if (mListener != null) {
                // Unlike the evaluate tab listener, this callback also receives the row index.
                mListener.checked(helper.getLayoutPosition(), bean.getText(), bean.isChecked());
            }
        });
    }

    @Override
    public void setNewData(List<PickerItemBean> data) {
        super.setNewData(data);
        prePosition = -1;
    }

    public interface OnListener {
        void checked(int position, String text, boolean isChecked);
    }
}

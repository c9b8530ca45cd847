/*
 * Shows commodity types as selectable labels, keeping the selection in each bean's checked flag so
 * that taps, getCheckedItem and clearChecked all work on the same list. A tap toggles the bean. In
 * single-choose mode the label remembered in prePosition is cleared, and the listener then hears
 * the tapped position and its new state. The mode flags are read inside the click handler at tap
 * time.
 */
package com.qy.material.ui.common;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.SalesCommodityTypeBean;
import com.qy.material.listener.OnItemCheckListener;

import java.util.List;

public class PickerCommodityTypeAdapter extends BaseQuickAdapter<SalesCommodityTypeBean, BaseViewHolder> {
    /**
     * In radio mode a tap on a checked label does nothing, so a chosen label stays chosen;
     * setRadio also turns on single choice.
     */
    private boolean isRadio;
    private boolean isSingleChoose;
    private OnItemCheckListener mOnItemCheckListener;
    /**
     * Position of the label last checked by a tap, or -1 when none. Callers that pre-check a label
     * can pass its position to setPrePosition so the first tap clears it.
     */
    private int prePosition = -1;

    public PickerCommodityTypeAdapter(List<SalesCommodityTypeBean> data) {
        super(R.layout.item_picker_label, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SalesCommodityTypeBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        textView.setSelected(item.isChecked());
        textView.setOnClickListener(view -> {
            // The bean is looked up by the holder's current layout position at tap time, so the
            // click acts on the row the holder shows now rather than on the item it was bound
            // with.
            SalesCommodityTypeBean bean = getData().get(helper.getLayoutPosition());
            if (isRadio && bean.isChecked()) {
                return;
            }
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            if (isSingleChoose) {
                // Example: label 1 is checked with prePosition 1 and label 3 is tapped; label 3
                // becomes checked, label 1 is cleared, and prePosition becomes 3. A tap that
                // unchecks skips this step.
                if (bean.isChecked() && prePosition != -1) {
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                }
            }
            if (mOnItemCheckListener != null) {
                mOnItemCheckListener.onCheckChange(helper.getLayoutPosition(), bean.isChecked());
            }
            prePosition = bean.isChecked() ? helper.getLayoutPosition() : -1;
        });
    }

    /**
     * Single-choose mode returns the first checked type id, or "" when none is checked. Otherwise
     * every checked id is joined with commas and the trailing comma is dropped, e.g. ids 3 and 7
     * give "3,7".
     */
    public String getCheckedItem() {
        if (isSingleChoose) {
            for (SalesCommodityTypeBean bean : getData()) {
                if (bean.isChecked()) {
                    return bean.getGoodsPlatformTypeId();
                }
            }
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (SalesCommodityTypeBean bean : getData()) {
                if (bean.isChecked()) {
                    builder.append(bean.getGoodsPlatformTypeId());
                    builder.append(",");
                }
            }
            if (builder.length()>0){
                builder.deleteCharAt(builder.length()-1);
            }
            return builder.toString();
        }
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        mOnItemCheckListener = onItemCheckListener;
    }

    /**
     * Also resets prePosition, so the next single-choose tap has no earlier label to clear.
     */
    public void clearChecked() {
        prePosition = -1;
        for (SalesCommodityTypeBean bean : getData()) {
            bean.setChecked(false);
        }
        notifyDataSetChanged();
    }

    public PickerCommodityTypeAdapter setRadio() {
        isRadio = true;
        isSingleChoose = true;
        return this;
    }

    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

    public PickerCommodityTypeAdapter setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
        return this;
    }
}

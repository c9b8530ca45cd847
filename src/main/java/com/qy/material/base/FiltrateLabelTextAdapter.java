/*
 * Grid of labels within one filter group where taps keep a single selection. Tapping toggles a
 * label, clears the previously selected one and reports the result to the listener.
 */
package com.qy.material.base;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.EventLabelBean;
import com.qy.material.listener.OnClickListener2;

import java.util.List;

public class FiltrateLabelTextAdapter extends BaseQuickAdapter<EventLabelBean.LabelsDTO, BaseViewHolder> {

    private OnClickListener2 mListener;
    /**
     * Position of the selected label in this group, or -1 for none.
     */
    private int prePosition = -1;

    public FiltrateLabelTextAdapter(List<EventLabelBean.LabelsDTO> data) {
        super(R.layout.item_filtrate_label, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EventLabelBean.LabelsDTO labelsBean) {
        holder.setText(R.id.tv_name, labelsBean.getLabel());
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setSelected(labelsBean.isChecked());
        // Binding records a label that arrives already checked, so the next tap on another label
        // clears it.
        if (labelsBean.isChecked())
            prePosition = holder.getLayoutPosition();
        tvName.setOnClickListener(v -> {
            EventLabelBean.LabelsDTO mData = getData().get(holder.getLayoutPosition());
            mData.setChecked(!mData.isChecked());
            notifyItemChanged(holder.getLayoutPosition());
            // Trace with labels A and B, A selected (prePosition 0). Tapping B checks B, unchecks
            // A and reports (B, B, true). Tapping B again unchecks it, resetting position 1
            // changes nothing, and the report is (B, "", false).
            if (prePosition != -1) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            if (mListener != null)
                mListener.onClick(mData.getLabel(), mData.isChecked() ? mData.getLabel() : "",
                        mData.isChecked());
            // Becomes -1 after a deselection, so the next tap has nothing to clear.
            prePosition = mData.isChecked() ? holder.getLayoutPosition() : -1;
        });
    }

    public void setListener(OnClickListener2 listener) {
        this.mListener = listener;
    }
}

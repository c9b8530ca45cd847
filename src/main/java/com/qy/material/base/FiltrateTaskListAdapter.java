/*
 * Selectable employee list. Each row shows a name highlighted through the base adapter, a head
 * image and a position name. A tap toggles that employee, and prePosition keeps the selection to a
 * single row.
 */
package com.qy.material.base;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.listener.OnClickHeadTaskTextListener;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;

import java.util.List;

public class FiltrateTaskListAdapter extends BaseKeyHighLightAdapter<EmployeeBean, BaseViewHolder> {

    private OnClickHeadTaskTextListener mListener;
    private int prePosition = -1;

    public FiltrateTaskListAdapter(List<EmployeeBean> data) {
        super(R.layout.item_filtrate_task_head_text, data);
    }

    public void setListener(OnClickHeadTaskTextListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, EmployeeBean labelsBean) {
        setTextHighLightAll(holder.getView(R.id.tv_name), labelsBean.getUsername());
        GlideUtil.showWithUrl(labelsBean.getHeadImgUrl(), holder.getView(R.id.iv_head));
        TextView tvTitle = holder.getView(R.id.tv_name);
        holder.setText(R.id.tv_job, labelsBean.getPositionName());
        // The checked flag sets both the name's selected state and the tv_point view through
        // setGone.
        tvTitle.setSelected(labelsBean.isChecked());
        holder.setGone(R.id.tv_point, labelsBean.isChecked());
        // Same order as the label grid: flip the tapped row, clear the old row, notify the
        // listener, then store the tapped position, or -1 if the row ended unchecked.
        holder.getView(R.id.root).setOnClickListener(v -> {
            EmployeeBean mData = getData().get(holder.getLayoutPosition());
            mData.setChecked(!mData.isChecked());
            notifyItemChanged(holder.getLayoutPosition());
            if (prePosition != -1) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            if (mListener != null)
                mListener.onClick(mData);
            prePosition = mData.isChecked() ? holder.getLayoutPosition() : -1;
        });
    }

    @Override
    public void setNewData(List<EmployeeBean> data) {
        super.setNewData(data);
        // Positions from the old list mean nothing in the new one, so the index is reset. Unlike
        // the label grid, convert here never restores it from checked data.
        prePosition = -1;
    }
}

/*
 * Shows a checkable list of employees for removal. Tapping a row flips that bean's checked flag,
 * rebinds the row, reports the change to OnItemCheckListener and posts the bean under the
 * "checkUser" event through RxBusUtil. setNewData replaces the list and reports every item that
 * arrives already checked. prePosition follows the latest checked position.
 */
package com.qy.material.ui.main.index.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

public class AttendanceDeleteAdapter extends BaseKeyHighLightAdapter<EmployeeBean, BaseViewHolder> {


    private OnItemCheckListener mOnItemCheckListener;
    /**
     * Holds -1 when nothing is recorded; otherwise the row last checked by a tap, or the last
     * checked item found by setNewData.
     */
    private int prePosition = -1;

    public AttendanceDeleteAdapter(List<EmployeeBean> data) {
        super(R.layout.item_attendance_delete, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EmployeeBean item) {
        holder.getView(R.id.view_checked).setSelected(item.isChecked());
        NiceImageView iv = holder.getView(R.id.iv_employee);
        GlideUtil.showWithUrl(item.getHeadImgUrl(), iv);
        setTextHighLight(holder.getView(R.id.tv_name), item.getUsername());
        holder.getView(R.id.rl_container).setOnClickListener(v -> {
            // The position is read when the click happens, not captured at bind time, so it still
            // matches the row after items shift.
            int adapterPosition = holder.getLayoutPosition();
            EmployeeBean item1 = getData().get(adapterPosition);
            item1.setChecked(!item1.isChecked());
            notifyItemChanged(adapterPosition);
            if (mOnItemCheckListener != null) {
                mOnItemCheckListener.onCheckChange(adapterPosition, item1.isChecked());
            }
            // Unchecking a row sets this to -1 even if other rows are still checked.
            prePosition = item1.isChecked() ? adapterPosition : -1;
            RxBusUtil.postEvent("checkUser", item1);
        });
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        mOnItemCheckListener = listener;
    }

    @Override
    public void setNewData(List<EmployeeBean> data) {
        super.setNewData(data);
        // Reset before the scan. Example: if items 1 and 4 arrive checked, the listener gets two
        // calls and prePosition ends at 4.
        prePosition = -1;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isChecked()) {
                    prePosition = i;
                    if (mOnItemCheckListener != null) {
                        mOnItemCheckListener.onCheckChange(i, true);
                    }
                }
            }
        }
    }
}

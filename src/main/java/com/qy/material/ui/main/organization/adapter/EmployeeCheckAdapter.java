/*
 * Shows employees as a checkable list, with the name passed through the base class's key
 * highlighting and the department and position below it. A row click flips the bean's checked
 * flag, then reports the change to the optional OnItemCheckListener and posts the bean as a
 * "checkedUser" event on RxBusUtil. In single-select mode prePosition remembers the last checked
 * row so the next check can uncheck it. setNewData rebuilds that index from the incoming data.
 */
package com.qy.material.ui.main.organization.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

/**
 * 描述: 选择用户
 */
public class EmployeeCheckAdapter extends BaseKeyHighLightAdapter<EmployeeBean, BaseViewHolder> {
    private boolean isMultiSelect;
    /**
     * Index of the most recently checked row, or -1 when none is checked; it is updated on every
     * click but only read in single-select mode.
     */
    private int prePosition = -1;
    private OnItemCheckListener mOnItemCheckListener;

    public EmployeeCheckAdapter(List<EmployeeBean> data) {
        super(R.layout.item_check_employee, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean item) {
        helper.getView(R.id.view_checked).setSelected(item.isChecked());

        NiceImageView ivEmployee = helper.getView(R.id.iv_employee);
        GlideUtil.showWithUrl(item.getHeadImgUrl(), ivEmployee);
        setTextHighLight((TextView) helper.getView(R.id.tv_name), item.getUsername());
        helper.setText(R.id.tv_phone, item.getDepartmentName() + " | " + item.getPositionName());

        helper.getView(R.id.rl_container).setOnClickListener(view -> {
            // The layout position is read when the click happens, so the handler acts on the row's
            // current place in the data.
            int position = helper.getLayoutPosition();
            EmployeeBean bean = getData().get(position);
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(position);

            // Example in single-select mode: row 2 is checked (prePosition 2) and row 5 is tapped.
            // Row 5 becomes checked, row 2 is unchecked and posted first, then row 5 is posted,
            // and prePosition becomes 5. Tapping row 5 again unchecks it, skips this block and
            // sets prePosition to -1.
            if (!isMultiSelect) {
                if (prePosition != -1 && bean.isChecked()) {
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                    RxBusUtil.postEvent("checkedUser", getData().get(prePosition));
                }
            }

            if (null != mOnItemCheckListener) {
                mOnItemCheckListener.onCheckChange(position, bean.isChecked());
            }

            prePosition = bean.isChecked() ? position : -1;
            RxBusUtil.postEvent("checkedUser", bean);
        });
    }

    public EmployeeCheckAdapter setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
        return this;
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        mOnItemCheckListener = onItemCheckListener;
    }

    @Override
    public void setNewData(List<EmployeeBean> data) {
        super.setNewData(data);
        // When several incoming beans are already checked, the listener is told about each one,
        // but prePosition ends on the last of them.
        prePosition = -1;
        if (null != data) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isChecked()) {
                    prePosition = i;
                    if (null != mOnItemCheckListener) {
                        mOnItemCheckListener.onCheckChange(i, true);
                    }
                }
            }
        }
    }

    public void clearAllChecked() {
        for (EmployeeBean bean : getData()) {
            bean.setChecked(false);
        }
        notifyDataSetChanged();
    }
}

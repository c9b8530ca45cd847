/*
 * Binds selectable employee rows with avatar, name and a department/position line, and toggles an
 * item's checked flag on tap. In single-select mode prePosition tracks the one checked row, so
 * checking another row unchecks it. Each tap is reported both to mOnItemCheckListener and as a
 * "checkedUser" RxBus event carrying the bean. setNewData rebuilds prePosition from the incoming
 * checked flags.
 */
package com.qy.material.ui.organization;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.TaskStaffBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

/**
 * 员工
 * 可选择
 */
public class EmployeeStaffCheckAdapter extends BaseQuickAdapter<TaskStaffBean, BaseViewHolder> {

    /**
     * Index of the last checked row, or -1 when none is known.
     */
    private int prePosition = -1;
    private boolean isMultiSelect;//是否多选

    private OnItemCheckListener mOnItemCheckListener;


    public EmployeeStaffCheckAdapter(List<TaskStaffBean> data) {
        super(R.layout.item_check_employee, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TaskStaffBean item) {
        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        NiceImageView ivAvatar = helper.getView(R.id.iv_employee);
        GlideUtil.showWithUrl(item.getHeadImgUrl(), ivAvatar);
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_phone, item.getDepartmentName() + " | " + item.getPositionName());

        //条目
        helper.getView(R.id.rl_container).setOnClickListener(v -> {
            int position = helper.getLayoutPosition();
            TaskStaffBean data = getData().get(position);
            data.setChecked(!data.isChecked());
            notifyItemChanged(position);

            //回调状态给外界
            if (mOnItemCheckListener != null) {
                mOnItemCheckListener.onCheckChange(position, data.isChecked());
            }
            //单选
            if (!isMultiSelect) {

                //上一条
                if (prePosition != -1 && data.isChecked()) {
                    // Example: with row 2 checked, tapping row 5 checks and reports row 5, then
                    // unchecks row 2 and posts it on the bus, and prePosition becomes 5; the
                    // listener is not told about row 2.
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                    RxBusUtil.postEvent("checkedUser", getData().get(prePosition));
                }
            }
            // Runs in multi-select too, where it only remembers the last tapped row if that tap
            // checked it.
            prePosition = data.isChecked() ? position : -1;
            RxBusUtil.postEvent("checkedUser", data);
        });
    }

    /**
     * 设置是否多选
     */
    public EmployeeStaffCheckAdapter setMultiSelect(boolean isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
        return this;
    }

    /**
     * 选中监听
     */
    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.mOnItemCheckListener = onItemCheckListener;
    }

    /**
     * Calls the listener for each checked item, and if several are checked, prePosition ends as
     * the last one.
     */
    @Override
    public void setNewData(List<TaskStaffBean> data) {
        super.setNewData(data);
        this.prePosition = -1;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isChecked()) {
                    this.prePosition = i;
                    if (mOnItemCheckListener != null) {
                        mOnItemCheckListener.onCheckChange(i, true);
                    }
                }
            }
        }
    }
}

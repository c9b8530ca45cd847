/*
 * Binds a list of inspectors, each with an avatar, name and position text, and a check marker
 * driven by the item's checked flag. Tapping a row toggles it and reports the change to the
 * item-check listener and as "checkedUser" events on the Rx bus. In single-select mode it also
 * clears the previously checked row. setNewData rebuilds the held index from the incoming items.
 */
package com.qy.material.ui.mainprocess.beihuo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.InternalQualityInspectorBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

public class InternalStaffAdapter extends BaseQuickAdapter<InternalQualityInspectorBean, BaseViewHolder> {
    /**
     * Index of the last row checked, or -1 for none. It is kept in both modes but used to clear a
     * row only in single-select mode.
     */
    private int prePosition = -1;
    private OnItemCheckListener mOnItemCheckListener;
    private boolean isMultiSelect;

    public InternalStaffAdapter(List<InternalQualityInspectorBean> datas) {
        super(R.layout.item_check_employee, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, InternalQualityInspectorBean item) {
        helper.getView(R.id.view_checked).setSelected(item.isChecked());

        NiceImageView employeeIcon = helper.getView(R.id.iv_employee);
        GlideUtil.showWithUrl(item.getHeadImgUrl(),employeeIcon);
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_phone, item.getMainDeptPostion());

        helper.getView(R.id.rl_container).setOnClickListener(v -> {
            int curPosition = helper.getLayoutPosition();
            InternalQualityInspectorBean senderBean = getData().get(curPosition);
            senderBean.setChecked(!senderBean.isChecked());
            notifyItemChanged(curPosition);
            if (mOnItemCheckListener != null)
                mOnItemCheckListener.onCheckChange(curPosition, senderBean.isChecked());
            // In multi-select mode earlier checks are left in place, and only the tapped row is
            // posted.
            if (!isMultiSelect && prePosition != -1 && senderBean.isChecked()) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
                RxBusUtil.postEvent("checkedUser", getData().get(prePosition));
            }
            // Example: check row 1, then row 4 in single-select mode: row 1 is cleared and
            // prePosition becomes 4. Unchecking row 4 sets it back to -1.
            prePosition = senderBean.isChecked() ? curPosition : -1;
            RxBusUtil.postEvent("checkedUser", senderBean);
        });
    }

    /**
     * Returns this adapter so the call can be chained after construction.
     */
    public InternalStaffAdapter setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
        return this;
    }

    public void setOnItemCheckListener(OnItemCheckListener h) {
        this.mOnItemCheckListener = h;
    }

    /**
     * Replaces the data and scans it for pre-checked items. The listener receives (i, true) for
     * each one, and prePosition ends at the last checked index. Example: rows 1 and 3 checked
     * gives two callbacks and prePosition 3.
     */
    @Override
    public void setNewData(List<InternalQualityInspectorBean> data) {
        super.setNewData(data);
        prePosition = -1;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                InternalQualityInspectorBean m = data.get(i);
                if (m.isChecked()) {
                    prePosition = i;
                    if (mOnItemCheckListener != null)
                        mOnItemCheckListener.onCheckChange(prePosition, true);
                }
            }
        }
    }
}

/*
 * Binds employee rows for the permission search results with the same layout and fields as the
 * department list adapter, but on the keyword-highlight base adapter whose keywords the search
 * fragment sets. Each row's switch reports 1 for on and 2 for off, together with the row's bean,
 * to the listener registered through setOnStateChangeListener. With no listener set, taps are not
 * reported.
 */
package com.qy.material.ui.main.mine.permission;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SwitchView;

import java.util.List;

public class PermissionEmployeeSearchAdapter extends BaseKeyHighLightAdapter<EmployeeBean, BaseViewHolder> {

    private OnStateChangeListener mOnStateChangeListener;

    public PermissionEmployeeSearchAdapter(List<EmployeeBean> data) {
        super(R.layout.item_permission_employee, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean item) {
        NiceImageView iv = helper.getView(R.id.iv_employee);
        GlideUtil.showWithUrl(item.getHeadImgUrl(), iv);
        helper.setText(R.id.tv_name, item.getUsername());
        // The position line is visible only when Utils.isManager returns true for it.
        helper.setGone(R.id.tv_position, Utils.isManager(item.getPositionName()));
        helper.setText(R.id.tv_position, item.getPositionName());

        SwitchView sv = helper.getView(R.id.sv);
        sv.setOpened(item.isHas());
        // Replaced on every bind so recycled rows report the item they now show.
        sv.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                if (mOnStateChangeListener != null) {
                    mOnStateChangeListener.changed(view, 1, item);
                }
            }

            @Override
            public void toggleToOff(SwitchView view) {
                if (mOnStateChangeListener != null) {
                    mOnStateChangeListener.changed(view, 2, item);
                }
            }
        });
    }

    public void setOnStateChangeListener(OnStateChangeListener l) {
        mOnStateChangeListener = l;
    }

    public static interface OnStateChangeListener {
        void changed(SwitchView view, int state, EmployeeBean employeeBean);
    }

}

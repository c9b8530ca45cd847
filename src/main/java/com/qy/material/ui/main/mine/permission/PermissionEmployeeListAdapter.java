/*
 * Binds permission employee rows (avatar, name, position and a switch) for the department list and
 * supports bulk work over its current rows. Switch taps go to the registered listener with 1 for
 * on and 2 for off. getAllIds, setOpened and getOpened let the activity build the bulk request,
 * copy a bulk change into every row and work out whether a tab is fully enabled.
 */
package com.qy.material.ui.main.mine.permission;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SwitchView;

import java.util.List;

public class PermissionEmployeeListAdapter extends BaseQuickAdapter<EmployeeBean, BaseViewHolder> {

    private OnStateChangeListener mOnStateChangeListener;

    public PermissionEmployeeListAdapter(List<EmployeeBean> data) {
        super(R.layout.item_permission_employee, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean item) {
        NiceImageView iv = helper.getView(R.id.iv_employee);
        GlideUtil.showWithUrl(item.getHeadImgUrl(), iv);
        helper.setText(R.id.tv_name, item.getUsername());
        // With this adapter's setGone, the position is visible only when Utils.isManager returns
        // true for it.
        helper.setGone(R.id.tv_position, Utils.isManager(item.getPositionName()));
        helper.setText(R.id.tv_position, item.getPositionName());

        SwitchView sv = helper.getView(R.id.sv);
        sv.setOpened(item.isHas());
        // The listener is set again on every bind so a recycled row reports the item it now shows,
        // not the one it showed before.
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

    /**
     * Joins the user ids of the rows now in the adapter with commas and drops the last comma; ids
     * a and b give "a,b", and no rows give an empty string.
     */
    public String getAllIds() {
        StringBuilder sb = new StringBuilder();
        for (EmployeeBean bean : getData()) {
            sb.append(bean.getUserId()).append(",");
        }

        if (sb.length() != 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

    /**
     * Writes the flag into every row's bean so the state survives rebinding, then redraws all
     * rows.
     */
    public void setOpened(boolean opened) {
        List<EmployeeBean> list = getData();
        for (EmployeeBean employeeBean: list) {
            Boolean flag = employeeBean.isHas();
            Boolean flag1 = opened;
            if(!flag.equals(flag1)){
                employeeBean.setHas(opened);
            }
        }


        notifyDataSetChanged();
    }
    /**
     * Returns false at the first employee without the permission; an empty list yields true.
     */
    public Boolean getOpened(List<EmployeeBean> list){
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isHas()){
                return false;
            }
        }
        return true;
    }

}

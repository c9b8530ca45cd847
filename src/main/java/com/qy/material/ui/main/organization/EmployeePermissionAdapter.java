/*
 * Renders the flattened permission list as two row kinds: group headers that expand or collapse on
 * tap, and permission rows with an icon, a description and an on/off switch. Switch toggles are
 * passed, with the row's bean, to a single listener that the owner sets. Each row's item type, 0
 * or 1, picks its layout.
 */
package com.qy.material.ui.main.organization;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.PermissionBean;
import com.qy.rice_mall.widget.SwitchView;

import java.util.List;

public class EmployeePermissionAdapter extends BaseMultiItemQuickAdapter<PermissionBean, BaseViewHolder> {

    private OnStateChangeListener mOnStateChangeListener;

    public EmployeePermissionAdapter(List<PermissionBean> data) {
        super(data);
        // These item type values must match the ones dealData assigns.
        addItemType(0, R.layout.item_employee_permission_title);
        addItemType(1, R.layout.item_employee_permission_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionBean item) {
        helper.setText(R.id.tv_name, item.getName());
        if (item.getItemType() == 0) {
            MyTextView view = helper.getView(R.id.tv_name);
            // The header's selected state mirrors whether its group is expanded, so the layout can
            // style it accordingly.
            view.setSelected(item.isExpanded());
            view.setOnClickListener(v -> {
                if (item.isExpanded()) {
                    // The position is read when the click happens, not when the row is bound, so
                    // the header still expands correctly after rows above it have moved.
                    collapse(helper.getLayoutPosition());
                } else {
                    expand(helper.getLayoutPosition());
                }
            });
        } else {
            GlideUtil.showWithUrl(item.getIcon(), (ImageView) helper.getView(R.id.iv_icon));
            helper.setText(R.id.tv_des, item.getRemark());
            SwitchView switchView = helper.getView(R.id.sv);
            // The divider is hidden on every row except the last child of its group.
            helper.setGone(R.id.view_divider, !item.isLast());
            // The switch starts from the bean's permission flag on each bind.
            switchView.setOpened(item.isHas());
            switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                @Override
                public void toggleToOn(SwitchView view) {
                    if (mOnStateChangeListener != null) {
                        // A toggle reports 1 for on and 2 for off, and is dropped if no listener
                        // is set.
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

        // tv_department is registered as a child click target for both row kinds.
        helper.addOnClickListener(R.id.tv_department);
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        mOnStateChangeListener = onStateChangeListener;
    }

    public interface OnStateChangeListener {
        void changed(SwitchView view, int state, PermissionBean bean);
    }
}

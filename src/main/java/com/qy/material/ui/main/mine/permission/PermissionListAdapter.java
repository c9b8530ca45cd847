/*
 * Renders PermissionBean rows in two layouts keyed by item type. Type 0 rows are group headers
 * that expand or collapse their sub-items when tapped. Type 1 rows are permission rows showing an
 * icon, a remark and the count of authorized employees.
 */
package com.qy.material.ui.main.mine.permission;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.PermissionBean;

import java.util.List;

public class PermissionListAdapter extends BaseMultiItemQuickAdapter<PermissionBean, BaseViewHolder> {

    public PermissionListAdapter(List<PermissionBean> data) {
        super(data);
        addItemType(0, R.layout.item_employee_permission_title);
        addItemType(1, R.layout.item_employee_permission_content1);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionBean item) {
        helper.setText(R.id.tv_name, item.getName());
        if (item.getItemType() == 0) {
            MyTextView textView = helper.getView(R.id.tv_name);
            // The header's selected state mirrors its expanded state. The click reads the holder's
            // current layout position, so it still targets the right row after earlier groups
            // change size.
            textView.setSelected(item.isExpanded());
            textView.setOnClickListener(v -> {
                if (item.isExpanded()) {
                    collapse(helper.getLayoutPosition());
                } else {
                    expand(helper.getLayoutPosition());
                }
            });
        } else {
            GlideUtil.showWithUrl(item.getIcon(), (ImageView) helper.getView(R.id.iv_icon));
            helper.setText(R.id.tv_des, item.getRemark());
            helper.setText(R.id.tv_num, "已授权" + item.getIntegerList() + "位员工");
            // setGone shows the view when its flag is true, so the divider appears only on a row
            // flagged last.
            helper.setGone(R.id.view_divider, item.isLast());
        }

        helper.addOnClickListener(R.id.tv_department);
    }
}

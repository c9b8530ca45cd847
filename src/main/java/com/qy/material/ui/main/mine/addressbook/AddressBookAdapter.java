/*
 * Binds each EmployeeBean to one address-book row: avatar, name, phone, a summary of permission
 * and talent counts, a position label, and a phone area that dials the employee.
 * AddressBookFragment uses it for one department's employees.
 */
package com.qy.material.ui.main.mine.addressbook;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

public class AddressBookAdapter extends BaseQuickAdapter<EmployeeBean, BaseViewHolder> {

    public AddressBookAdapter(List<EmployeeBean> data) {
        super(R.layout.item_address_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean item) {
        NiceImageView iv = helper.getView(R.id.iv_employee);
        GlideUtil.showWithUrl(item.getHeadImgUrl(), iv);
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_phone, item.getPhone());
        // Builds the summary from the two counts; for example, 3 permissions and 2 talents give
        // "拥有3项权限,2个特长".
        helper.setText(R.id.tv_des, "拥有"+item.getPermissionNum()+"项权限,"+item.getPskillNum()+"个特长");
        // The position label is visible only when isAdmin() is true and is gone otherwise.
        helper.setGone(R.id.tv_position, item.isAdmin());//是否系统管理员
        helper.setText(R.id.tv_position, item.getPositionName());
        // The listener is set again on every bind, so a recycled row dials the number of the item
        // it currently shows.
        helper.getView(R.id.view_phone).setOnClickListener(v-> Utils.toDial(mContext, item.getPhone()));
    }
}

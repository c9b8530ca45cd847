/*
 * Binds employees in the address-book search results. Unlike AddressBookAdapter, the name and the
 * permission-names text go through setTextHighLightAll from BaseKeyHighLightAdapter. The
 * description line lists permission names instead of counts. Tapping the phone area dials the
 * employee.
 */
package com.qy.material.ui.main.mine.addressbook;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

public class AddressBookSearchAdapter extends BaseKeyHighLightAdapter<EmployeeBean, BaseViewHolder> {
    public AddressBookSearchAdapter(List<EmployeeBean> data) {
        super(R.layout.item_address_book_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean item) {
        NiceImageView iv = helper.getView(R.id.iv_employee);
        GlideUtil.showWithUrl(item.getHeadImgUrl(), iv);
        helper.setText(R.id.tv_phone, item.getPhone());
        setTextHighLightAll((TextView) helper.getView(R.id.tv_name), item.getUsername());
        setTextHighLightAll((TextView) helper.getView(R.id.tv_des), item.getSearchAddressBookPermissionNames());
        // The position label is visible only when isAdmin() is true, as in AddressBookAdapter.
        helper.setGone(R.id.tv_position, item.isAdmin());
        helper.setText(R.id.tv_position, item.getPositionName());
        // Set on every bind, so a recycled row dials its current item's number.
        helper.getView(R.id.view_phone).setOnClickListener(v->Utils.toDial(mContext, item.getPhone()));
    }
}

/*
 * Fills each item_ma_list row from an EmployeeBean with the photo, user name, department and
 * position, and coin value. Every field is written on each bind, so recycled rows show only the
 * current item.
 */
package com.qy.material.ui.main.mine.masterapprentice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;

import java.util.List;

/**
 * 拜师匹配员工
 */
public class MAAdapter extends BaseQuickAdapter<EmployeeBean, BaseViewHolder> {

    public MAAdapter(List<EmployeeBean> data) {
        super(R.layout.item_ma_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_name, item.getUsername());
        // For example department "X" and position "Y" display as "X | Y".
        helper.setText(R.id.tv_department, item.getDepartmentName() + " | " + item.getPositionName());
        // Passed as returned, with no empty-string concatenation as in the sibling adapters.
        helper.setText(R.id.tv_integral, item.getRiceCoin());
    }
}

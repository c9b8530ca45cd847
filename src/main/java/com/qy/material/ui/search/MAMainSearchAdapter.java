/*
 * Shows one employee per item_ma_list row, built on BaseKeyHighLightAdapter: GlideUtil loads the
 * avatar from the head-image URL, and the name, a "department | position" line and the rice-coin
 * value are set as text.
 */
package com.qy.material.ui.search;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;

import java.util.List;

public class MAMainSearchAdapter extends BaseKeyHighLightAdapter<EmployeeBean, BaseViewHolder>{
    public MAMainSearchAdapter(List<EmployeeBean> data) {
        super(R.layout.item_ma_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_name, item.getUsername());
        // Plain string concatenation, so a null department or position shows up as the literal
        // text "null" on either side of the separator.
        helper.setText(R.id.tv_department, item.getDepartmentName() + " | " + item.getPositionName());
        helper.setText(R.id.tv_integral, item.getRiceCoin());
    }
}

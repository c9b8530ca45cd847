/*
 * Shows each auditor in item_approval_info: the avatar loaded from its URL into iv_employee, the
 * username, and a department line made of the department name, a hyphen, then the position name.
 */
package com.qy.material.ui.main.mine.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.BondedDeviceBean;

import java.util.List;

public class ApproverInfoAdapter extends  BaseQuickAdapter<BondedDeviceBean.AuditorsBean, BaseViewHolder> {

    public ApproverInfoAdapter(List<BondedDeviceBean.AuditorsBean> data) {
        super(R.layout.item_approval_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BondedDeviceBean.AuditorsBean item) {
        GlideUtil.showWithUrl(item.getAuditorHeadImgUrl(), helper.getView(R.id.iv_employee));
        // String concatenation turns a null department or position into the text "null", for
        // example "null-Clerk".
        helper.setText(R.id.tv_name, item.getAuditorUsername())
                .setText(R.id.tv_department, item.getDepartmentName() + "-" + item.getPositionName());
    }

}

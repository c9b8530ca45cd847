/*
 * Binds one entry of the nested handover list. A type 2 entry shows a salary amount with
 * server-supplied status text. A type 1 entry shows a handover name with its count and a fixed
 * text chosen by status. In both cases status 1 colours the status text primary and any other
 * status uses grey.
 */
package com.qy.material.ui.main.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.DimissionDetailsBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class DimissionHandoverSubordinateAdapter extends BaseQuickAdapter<DimissionDetailsBean.HandoverListBean, BaseViewHolder> {
    public DimissionHandoverSubordinateAdapter(List<DimissionDetailsBean.HandoverListBean> data) {
        super(R.layout.item_dimission_handover_subordinate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DimissionDetailsBean.HandoverListBean item) {
        // Salary entry: HtmlUtils formats the "工资 " caption with the cash-out amount, and the
        // status text is taken as-is from getTopInfo(). Entries whose type is neither 1 nor 2 are
        // not written.
        if (item.getType() == 2) {
            helper.setText(R.id.tv_name, HtmlUtils.getAmountBlackStartInfo("工资 ",   item.getCashOutSalary()))
                    .setTextColor(R.id.tv_status, item.getStatus() == 1 ? mContext.getResources().getColor(R.color.colorPrimary)
                            : mContext.getResources().getColor(R.color.color_999))
                    .setText(R.id.tv_status, item.getTopInfo());
        } else if (item.getType() == 1) {
            // Name and count are joined as name(count); for example, name "Tasks" with count 3
            // gives "Tasks(3)". Status 1 reads "正在交接...", and any other status reads "已交接完成".
            helper.setText(R.id.tv_name, item.getHandoverName() + "(" + item.getHandoverNum() + ")")
                    .setTextColor(R.id.tv_status, item.getStatus() == 1 ? mContext.getResources().getColor(R.color.colorPrimary)
                            : mContext.getResources().getColor(R.color.color_999))
                    .setText(R.id.tv_status, item.getStatus() == 1 ? "正在交接..." : "已交接完成");
        }

    }
}

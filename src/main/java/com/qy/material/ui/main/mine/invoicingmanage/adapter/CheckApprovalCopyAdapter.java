/*
 * Shows the copy recipients of an approval, with each row holding the recipient's name, photo and
 * a status icon picked from the record's audit state. It reuses the approval record bean but
 * ignores the times, positions and signature images that the timeline adapter draws.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CheckHistoryDetailBean;

import java.util.List;

public class CheckApprovalCopyAdapter extends BaseQuickAdapter<CheckHistoryDetailBean.ApprovalRecordListDTO, BaseViewHolder> {

    public CheckApprovalCopyAdapter(List<CheckHistoryDetailBean.ApprovalRecordListDTO> data) {
        super(R.layout.item_check_approval_copy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckHistoryDetailBean.ApprovalRecordListDTO item) {
        helper.setText(R.id.tv_name, item.getEmployeeName());
        GlideUtil.showWithUrl(item.getEmployeePhoto(), (ImageView) helper.getView(R.id.iv_img));
        setStatus(item.getAuditState(), ((ImageView) helper.getView(R.id.iv_status)));
    }

    private void setStatus(int aduitStatus, ImageView imageView) {
        // States 1, 2 and 3 each load their own icon resource; any other state loads nothing.
        switch (aduitStatus) {
            case 1:
                GlideUtil.showWithRes(R.drawable.icon_status_check, imageView);
                break;
            case 2:
                GlideUtil.showWithRes(R.drawable.icon_status_check2, imageView);
                break;
            case 3:
                GlideUtil.showWithRes(R.drawable.icon_status_check3, imageView);
                break;
        }
    }
}

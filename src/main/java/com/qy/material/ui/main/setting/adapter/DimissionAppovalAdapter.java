/*
 * Renders the approval chain of a dimission request as a vertical timeline. Each row shows the
 * approver, or "我" when the approver's employee id matches the stored user id, along with the
 * audit time, position, photo, an optional signature image and a status icon. The flag text
 * depends on the row's own status and on the status of the row above it. Decided rows draw one
 * connector and pending rows draw another, while the last row draws neither.
 */
package com.qy.material.ui.main.setting.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.bean.DimissionDetailsBean;

import java.util.List;

public class DimissionAppovalAdapter extends BaseQuickAdapter<DimissionDetailsBean.ApprovalListBean, BaseViewHolder> {

    public DimissionAppovalAdapter(List<DimissionDetailsBean.ApprovalListBean> data) {
        super(R.layout.item_dimission_approval, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DimissionDetailsBean.ApprovalListBean item) {
        // Appending "" turns the numeric employee id into a string so it can be compared with the
        // stored user id.
        holder.setText(R.id.tv_name, TextUtils.equals(SpUtil.getUserId(), item.getEmployeeId() + "") ? "我" : item.getEmployeeName())
                .setText(R.id.tv_date, item.getAuditTime())
                .setGone(R.id.ll_remark, item.getStatus() == 2)
                .setText(R.id.tv_position, item.getPositionName());
        GlideUtil.showWithUrl(item.getEmployeePhoto(), (ImageView) holder.getView(R.id.iv_img));
        // The signature block is shown only when an audit image exists and is hidden otherwise, so
        // a recycled row does not keep a stale signature.
        if(!TextUtils.isEmpty(item.getAuditImg())){
            holder.setGone(R.id.ll_sign, true);
            GlideUtil.showWithUrl(item.getAuditImg(), (ImageView) holder.getView(R.id.iv_audit_img));
        }else{
            holder.setGone(R.id.ll_sign, false);
        }

        //1未审核   2不通过  3通过
        if(item.getStatus() == 1){
            // A pending step is marked as in approval only when the step above it has approved.
            // For example, statuses [3, 3, 1, 1] mark row 2 only, because row 3 follows a pending
            // step.
            if(holder.getLayoutPosition() != 0){
                DimissionDetailsBean.ApprovalListBean approvalListBean = getData().get(holder.getLayoutPosition() - 1);
                if(approvalListBean.getStatus() == 3){
                    holder.setText(R.id.tv_flag, "（审批中）");
                }else{
                    holder.setText(R.id.tv_flag, "");
                }
            }else{
                holder.setText(R.id.tv_flag, "");
            }
            // The pending flag is grey; it shows the view_bottom connector and hides
            // view_bottom_line.
            holder.setTextColor(R.id.tv_flag, ContextCompat.getColor(mContext, R.color.color_999));
            holder.setGone(R.id.view_bottom_line, false);
            holder.setGone(R.id.view_bottom, true);
        }else if(item.getStatus() == 2){
            if(holder.getLayoutPosition() != 0){
                DimissionDetailsBean.ApprovalListBean approvalListBean = getData().get(holder.getLayoutPosition() - 1);
                // As with pending steps, the rejected label appears only when the previous step
                // approved; the flag turns gold here.
                if(approvalListBean.getStatus() == 3){
                    holder.setText(R.id.tv_flag, "（已拒绝）");
                }else{
                    holder.setText(R.id.tv_flag, "");
                }
            }else{
                holder.setText(R.id.tv_flag, "");
            }
            holder.setGone(R.id.view_bottom_line, true);
            holder.setGone(R.id.view_bottom, false);
            holder.setText(R.id.tv_qualified,item.getRemark());
            holder.setTextColor(R.id.tv_flag, ContextCompat.getColor(mContext, R.color.color_gold));
        }else if(item.getStatus() == 3){
            // Row 0 with status 3 is treated as the applicant's own submission and is labeled as
            // the request being started, not as an approval.
            if(holder.getLayoutPosition() == 0){
                holder.setText(R.id.tv_flag, "  发起申请");
            }else{
                holder.setText(R.id.tv_flag, "（已同意）");
            }
            holder.setGone(R.id.view_bottom_line, true);
            holder.setGone(R.id.view_bottom, false);
            holder.setTextColor(R.id.tv_flag, ContextCompat.getColor(mContext, R.color.color_999));
        }

        setStatusIv(item.getStatus(), (ImageView) holder.getView(R.id.iv_status));
        // Runs after the status branches, so on the last row it overrides their connector choices
        // and hides both lines.
        if(holder.getLayoutPosition() == getData().size() -1){
            holder.setGone(R.id.view_bottom_line, false);
            holder.setGone(R.id.view_bottom, false);
        }
    }

    /**
     * Picks one of three status icons for status 1, 2 or 3; any other value loads nothing.
     */
    private void setStatusIv(int state, ImageView iv){
        switch (state){
            case 1:
                GlideUtil.showWithRes(R.drawable.icon_status_check, iv);
                break;
            case 2:
                GlideUtil.showWithRes(R.drawable.icon_status_check3, iv);
                break;
            case 3:
                GlideUtil.showWithRes(R.drawable.icon_status_check2, iv);
                break;
        }
    }
}

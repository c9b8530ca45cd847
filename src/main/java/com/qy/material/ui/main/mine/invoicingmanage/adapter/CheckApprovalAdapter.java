/*
 * Draws an approval timeline with one row per approval record: approver name, time, position,
 * photo, an optional signature image and a status icon. Connector views are chosen from the row's
 * layout position, and the status label comes from the record's flag and audit state. Only
 * approvers up to and including the first pending or rejected one get a status label.
 * noEarlierStopRow rescans the earlier records on every bind, so the result does not depend on the
 * order in which rows are bound.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CheckHistoryDetailBean;
import com.qy.material.util.Utils;

import java.util.List;

public class CheckApprovalAdapter extends BaseQuickAdapter<CheckHistoryDetailBean.ApprovalRecordListDTO, BaseViewHolder> {
    /**
     * Recomputed for each row: false once an earlier row has a pending or rejected label.
     * After that, rows get no status text other than the initiator label.
     */
    private boolean showStatusText = true;

    public CheckApprovalAdapter(List<CheckHistoryDetailBean.ApprovalRecordListDTO> data) {
        super(R.layout.item_check_approval, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckHistoryDetailBean.ApprovalRecordListDTO item) {
        helper.setText(R.id.tv_name, item.getEmployeeName())
                .setText(R.id.tv_date, item.getAuditTime())
                .setText(R.id.tv_position, item.getPositionName());
        GlideUtil.showWithUrl(item.getEmployeePhoto(), (ImageView) helper.getView(R.id.iv_img));
        View viewBottom = helper.getView(R.id.view_bottom);
        ViewGroup.LayoutParams layoutParams = viewBottom.getLayoutParams();
        // With a signature image the bottom spacer grows to 50dp and the sign block shows;
        // otherwise it shrinks to 30dp and the block hides. Both branches set the height so a
        // recycled row is always reset.
        if (!TextUtils.isEmpty(item.getAuditImg())) {
            layoutParams.height = Utils.dp2px(50);
            helper.setGone(R.id.ll_sign, true);
            GlideUtil.showWithUrl(item.getAuditImg(), (ImageView) helper.getView(R.id.iv_audit_img));
        } else {
            layoutParams.height = Utils.dp2px(30);
            helper.setGone(R.id.ll_sign, false);
        }
        // The layout position counts header rows, so these connector cases use the raw position,
        // while the status check below subtracts the header count to index the data list.
        int layoutPosition = helper.getLayoutPosition();
        if (layoutPosition == 0) {
            // setVisible(false) hides view_top but keeps its space, whereas setGone(false) removes
            // a view from the layout.
            helper.setVisible(R.id.view_top, false);
            helper.setGone(R.id.view_top_line, false);
            helper.setGone(R.id.view_bottom_line, true);
            helper.setGone(R.id.view_bottom, false);
        } else if (layoutPosition == 1) {
            helper.setVisible(R.id.view_top, false);
            helper.setGone(R.id.view_top_line, true);
            helper.setGone(R.id.view_bottom_line, false);
            helper.setGone(R.id.view_bottom, true);
        } else {
            helper.setGone(R.id.view_top, true);
            helper.setGone(R.id.view_top_line, false);
            helper.setGone(R.id.view_bottom_line, false);
            helper.setGone(R.id.view_bottom, true);
        }
        // Example: records [initiator, approved, pending, pending] give row 1 the approved label
        // and row 2 the pending label. Row 3 gets none, because row 2 is an earlier pending
        // approver.
        showStatusText = noEarlierStopRow(layoutPosition - getHeaderLayoutCount());
        // A flag of 0 marks the initiator, whose row always gets the grey initiation label
        // whatever its audit state.
        if (item.getFlag() == 0) {
            helper.setText(R.id.tv_flag, "  发起盘点");
            helper.setTextColor(R.id.tv_flag, ContextCompat.getColor(mContext, R.color.color_999));
        } else if (item.getAuditState() == 1 && showStatusText) {
            helper.setText(R.id.tv_flag, "（审批中）");
            helper.setTextColor(R.id.tv_flag, ContextCompat.getColor(mContext, R.color.color_999));
            showStatusText = false;
        } else if (item.getAuditState() == 2 && showStatusText) {
            helper.setText(R.id.tv_flag, "（审批通过）");
            helper.setTextColor(R.id.tv_flag, ContextCompat.getColor(mContext, R.color.color_999));
        } else {
            helper.setText(R.id.tv_flag, "");
            if (item.getAuditState() == 3 && showStatusText) {
                showStatusText = false;
                helper.setText(R.id.tv_flag, "（审批拒绝）");
                helper.setTextColor(R.id.tv_flag, ContextCompat.getColor(mContext, R.color.color_gold));
            }
        }
        setStatusIv(item.getAuditState(), (ImageView) helper.getView(R.id.iv_status));
    }

    /**
     * Returns true when none of the first position records is an approver (flag not 0) in state 1
     * or 3. A position of 0 or below skips the loop and returns true, and the loop never reads
     * past the list end.
     */
    private boolean noEarlierStopRow(int position) {
        List<CheckHistoryDetailBean.ApprovalRecordListDTO> data = getData();
        for (int i = 0; i < position && i < data.size(); i++) {
            CheckHistoryDetailBean.ApprovalRecordListDTO d = data.get(i);
            if (d.getFlag() != 0 && (d.getAuditState() == 1 || d.getAuditState() == 3)) {
                return false;
            }
        }
        return true;
    }

    private void setStatusIv(int aduitStatus, ImageView imageView) {
        // Maps states 1, 2 and 3 to their icons; any other state loads no drawable.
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

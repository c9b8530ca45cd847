/*
 * Renders each PMApplyHistoryBean into an item_apply_history row. The row shows the node name and
 * update time, a status label whose text and colours depend on the status code, and content rows
 * built in a MyLinearLayout. Statuses 1 (awaiting confirmation) and 6 (paid) show the apply and
 * paid amounts. Status 3 (rejected) shows the apply amount with the rejection remark and its
 * files. Status 6 also shows the payment and collection vouchers unless the apply amount is zero.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.PMApplyHistoryBean;
import com.qy.material.util.Utils;
import com.qy.material.widget.MyLinearLayout;

import java.util.List;

public class ApplyHistoryAdapter extends BaseQuickAdapter<PMApplyHistoryBean, BaseViewHolder> {
    public ApplyHistoryAdapter(List<PMApplyHistoryBean> data) {
        super(R.layout.item_apply_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PMApplyHistoryBean item) {
        helper.setText(R.id.tv_name, item.getNodeName())
                .setText(R.id.tv_time, item.getUpdateTime());

        TextView tvStatus = helper.getView(R.id.tv_status);
        MyLinearLayout llContent = helper.getView(R.id.ll_content);
        // Recycled rows keep children from the item they showed before, so the content is cleared
        // before it is rebuilt.
        llContent.removeAllViews();

        // Status values other than 1, 3 and 6 add no content rows and leave the status label as it
        // was.
        switch (item.getStatus()) {
            case 1: //待确认
                tvStatus.setText("待确认");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));

                llContent.addDataBig("申请金额: ¥" + item.getApplyAmount())
                        .addDataBig("实付金额: ¥" + item.getPayAmount());
                break;
            case 3: //驳回
                tvStatus.setText("已驳回");
                tvStatus.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                tvStatus.setTextColor(Color.parseColor("#fb9974"));

                // The remark text and its attached files go into one photo and video block, with 6
                // passed as the last argument.
                llContent.addPhotoVideo("申请金额: ¥" + item.getApplyAmount(), "驳回信息: " + item.getRefuseRemak(),
                        item.getRefuseRemakFile(), 6);
                break;
            case 6: //已付款
                tvStatus.setText("已付款");
                tvStatus.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                tvStatus.setTextColor(Color.parseColor("#999999"));
                llContent.addDataBig("申请金额: ¥" + item.getApplyAmount())
                        .addDataBig("实付金额: ¥" + item.getPayAmount());
                // For example, an apply amount of 0 shows only the two amount lines, while 500
                // also adds both voucher blocks.
                if (!Utils.isZero(item.getApplyAmount())) { //申请金额为0时不显示凭证
                    llContent.addPhotoVideo("付款凭证", item.getPayVoucher(), 6)
                            .addPhotoVideo("收款凭证", item.getProjectManagerCollectionVoucher(), 6);
                }
                break;
        }
    }
}

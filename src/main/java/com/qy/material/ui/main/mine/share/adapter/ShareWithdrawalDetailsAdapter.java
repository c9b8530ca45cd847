/*
 * Shows each WithdrawalBean as one row of a BaseQuickAdapter list: a fixed withdrawal label, the
 * creation time and the amount with a minus sign.
 */
package com.qy.material.ui.main.mine.share.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.WithdrawalBean;

import java.util.List;

public class ShareWithdrawalDetailsAdapter extends BaseQuickAdapter<WithdrawalBean, BaseViewHolder> {
    public ShareWithdrawalDetailsAdapter(List<WithdrawalBean> data) {
        super(R.layout.item_share_withdrawal_details_recy, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawalBean item) {
        holder.setText(R.id.tv_type,"提现");
        holder.setText(R.id.tv_time,item.getCreateTime());
        // Only the "-￥" prefix is shrunk by the small tag, and the amount is appended as given, so
        // 12.50 shows as a small "-￥" followed by 12.50.
        holder.setText(R.id.tv_price, Html.fromHtml("<font><small>-￥</small></font>" + item.getAmount()));
    }

}

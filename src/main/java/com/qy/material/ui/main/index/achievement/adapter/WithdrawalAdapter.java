/*
 * Renders one withdrawal list row and opens its detail screen when the row is tapped. The amount
 * is shown with a minus sign and a small currency symbol, and examineStatus 1 to 4 picks a colored
 * status label. The row's id and status are then passed to WithdrawalDetailActivity.startMe.
 */
package com.qy.material.ui.main.index.achievement.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.WithdrawalBean;
import com.qy.material.ui.main.index.achievement.WithdrawalDetailActivity;

import java.util.List;

public class WithdrawalAdapter extends BaseQuickAdapter<WithdrawalBean, BaseViewHolder> {

    public WithdrawalAdapter(List<WithdrawalBean> list) {
        super(R.layout.item_withdrawal, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalBean item) {
        helper.setText(R.id.tv_name, "提现至银行卡");
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_money, Html.fromHtml("-<font><small>￥</small>" + item.getAmount() + "</font>"));
        // The labels mean 1 under review, 2 awaiting confirmation, 3 completed and 4 refused. Any
        // other value sets no label, so a recycled row keeps its old one.
        switch (item.getExamineStatus()) {
            case 1:
                helper.setText(R.id.tv_type, Html.fromHtml("<font color='#FDDD94'>审核中</font>"));
                break;
            case 2:
                helper.setText(R.id.tv_type, Html.fromHtml("<font color='#4AA7B1'>待确认</font>"));
                break;
            case 3:
                helper.setText(R.id.tv_type, Html.fromHtml("<font color='#C3C3C3'>已完成</font>"));
                break;
            case 4:
                helper.setText(R.id.tv_type, Html.fromHtml("<font color='#FCBFA9'>拒绝</font>"));
                break;
        }
        // The item is looked up by layout position when the click happens, not captured here, so
        // the listener follows whatever row this holder shows at that moment.
        helper.getView(R.id.rlStart).setOnClickListener(v -> {
            WithdrawalDetailActivity.startMe(mContext, getData().get(helper.getLayoutPosition()).getId(), getData().get(helper.getLayoutPosition()).getExamineStatus());
        });
    }
}

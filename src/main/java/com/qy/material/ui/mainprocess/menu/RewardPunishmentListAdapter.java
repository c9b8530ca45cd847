/*
 * Fills each row of the reward and punishment list from a RewardPunishmentBean. Rows of type 1
 * show the reward marker and print the three amounts with a plus sign in one colour. Every other
 * type shows the punishment marker, with a minus sign in a second colour. Name, reason and time
 * are set the same way for both kinds.
 */
package com.qy.material.ui.mainprocess.menu;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.RewardPunishmentBean;

import java.util.List;

public class RewardPunishmentListAdapter extends BaseQuickAdapter<RewardPunishmentBean,
        BaseViewHolder> {

    public RewardPunishmentListAdapter(List<RewardPunishmentBean> rewardPunishmentBeans) {
        super(R.layout.item_rewardpunishment_list, rewardPunishmentBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardPunishmentBean item) {
        TextView tvReward = helper.getView(R.id.tv_reward);
        TextView tvPunishment = helper.getView(R.id.tv_punishment);
        // Any type other than 1, including 0 or an unknown code, falls through to the punishment
        // branch.
        if (item.getType() == 1){
            tvReward.setVisibility(View.VISIBLE);
            tvPunishment.setVisibility(View.GONE);
            // The amount is concatenated into HTML, so a riceCoin of 5 renders as the label, a
            // small "+", then 5 in the given colour; a null amount shows as the text null.
            helper.setText(R.id.tv_rice_coin, Html.fromHtml("米币 " +
                    "<font color='#2E99A4'> <small>+</small>"+item.getRiceCoin()+"</font>"));
            helper.setText(R.id.tv_integral, Html.fromHtml("积分 " +
                    "<font color='#2E99A4'> <small>+</small>"+item.getIntegration()+"</font>"));
            helper.setText(R.id.tv_rmb, Html.fromHtml("人民币 " +
                    "<font color='#2E99A4'> <small>+</small>"+item.getMoney()+"</font>"));

        }else{
            tvReward.setVisibility(View.GONE);
            tvPunishment.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_rice_coin,  Html.fromHtml("米币 " +
                    "<font color='#FB9974'> <small>-</small>"+item.getRiceCoin()+"</font>"));
            helper.setText(R.id.tv_integral,  Html.fromHtml("积分 " +
                    "<font color='#FB9974'> <small>-</small>"+item.getIntegration()+"</font>"));
            helper.setText(R.id.tv_rmb,  Html.fromHtml("人民币 " +
                    "<font color='#FB9974'> <small>-</small>"+item.getMoney()+"</font>"));

        }

        helper.setText(R.id.tv_name,item.getEventName());
        // The remark follows a fixed label, and a null remark is shown as "null" after it because
        // of string concatenation.
        helper.setText(R.id.tv_reason,"原因: "+item.getRemark());
        helper.setText(R.id.tv_time,item.getCreateTime());
    }
}

/*
 * Binds each RewardPunishmentBean to one item_rewardpunishment row. Type 1 shows the tv_reward
 * badge and prints the three amounts with a small plus sign in one font colour. Every other type
 * shows the tv_punishment badge and prints the amounts with no sign in a second colour. Name,
 * remark, avatar, recipient and time are filled the same way for both.
 */
package com.qy.material.ui.main.mine.rewardpunishment.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.RewardPunishmentBean;

import java.util.List;

public class RewardPunishmentAdapter extends BaseQuickAdapter<RewardPunishmentBean,BaseViewHolder> {

    public RewardPunishmentAdapter(List<RewardPunishmentBean> data) {
        super(R.layout.item_rewardpunishment,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardPunishmentBean item) {
        TextView tvReward = helper.getView(R.id.tv_reward);
        TextView tvPunishment = helper.getView(R.id.tv_punishment);
        // Any type other than 1, including unexpected codes, takes the punishment branch. Each
        // branch sets the visibility of both badges because rows are recycled, and a badge left
        // over from an earlier item would otherwise stay visible.
        if (item.getType() ==1 ) {
            tvReward.setVisibility(View.VISIBLE);
            tvPunishment.setVisibility(View.GONE);
            // Html.fromHtml turns the markup into a styled span, which setText accepts as a
            // CharSequence. The amount is concatenated into the markup as it is, with no escaping.
            helper.setText(R.id.tv_rice_coin,Html.fromHtml("米币 <font color='#2E99A4'> <small>+</small>"+item.getRiceCoin()+"</font>"));
            helper.setText(R.id.tv_integral,Html.fromHtml("积分 <font color='#2E99A4'> <small>+</small>"+item.getIntegration()+"</font>"));
            helper.setText(R.id.tv_rmb, Html.fromHtml("人民币 <font color='#2E99A4'> <small>+</small>"+item.getMoney()+"</font>"));
        }else {
            tvReward.setVisibility(View.GONE);
            tvPunishment.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_rice_coin, Html.fromHtml("米币 <font color='#FB9974'> "+item.getRiceCoin()+"</font>"));
            helper.setText(R.id.tv_integral, Html.fromHtml("积分 <font color='#FB9974'> "+item.getIntegration()+"</font>"));
            helper.setText(R.id.tv_rmb, Html.fromHtml("人民币 <font color='#FB9974'> "+item.getMoney()+"</font>"));
        }
        helper.setText(R.id.tv_name,item.getEventName());
        helper.setText(R.id.tv_reason,item.getRemark());
        GlideUtil.showCircleImg(item.getHeadImgUrl(),(ImageView) helper.getView(R.id.iv_user_head));
        // The recipient label is concatenated as well, so a null username appears as the text
        // "null".
        helper.setText(R.id.tv_user_name,"接收人: "+item.getUsername());
        helper.setText(R.id.tv_time,item.getCreateTime());

    }
}

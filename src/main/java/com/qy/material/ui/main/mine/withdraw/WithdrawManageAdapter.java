/*
 * Binds each `WithdrawalBean` to a list row. A row shows the avatar, submitter, time and amount,
 * plus a status label whose background, colour and text are chosen from `examineStatus`. Tapping
 * the row opens `WithdrawManageDetailActivity` with that item's id.
 */
package com.qy.material.ui.main.mine.withdraw;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.bean.WithdrawalBean;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.Utils;

import java.util.List;

public class WithdrawManageAdapter extends BaseQuickAdapter<WithdrawalBean, BaseViewHolder> {

    public WithdrawManageAdapter(List<WithdrawalBean> data) {
        super(R.layout.item_withdraw_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl() , (ImageView) helper.getView(R.id.iv_user_head));
        helper.setText(R.id.tv_name , "由"+ item.getUsername()+"提交");
        helper.setText(R.id.tv_time , item.getCreateTime());
        // `HtmlUtils` builds the text with the label prefix before the amount, in one styled
        // string.
        helper.setText(R.id.tv_money , HtmlUtils.getAmountBlackPreText("提现金额 " , item.getAmount()));

        // Only values 1 to 4 are handled; any other status leaves the label's background, colour
        // and text as they already were on this view.
        ShapeTextView textView = helper.getView(R.id.tv_type);
        // 审核状态（1审核中，2确认中，3已完成，4已拒绝）
        switch (item.getExamineStatus()) {
            case 1:
                //审核中
                textView.setBackgroundResource(R.drawable.shape_primary_border_label);
                textView.setTextColor(Color.parseColor("#2E99A4"));
                textView.setText("审核中");
                break;

            // Unlike the other cases, this background is built in code: four corner radii and a
            // half-dp stroke are converted from dp, and the stroke uses `color_yellow`.
            case 2:
                //确认中
                textView.setBackground(new DrawableCreator.Builder()
                        .setCornersRadius(Utils.dp2px(15f), Utils.dp2px(0f), Utils.dp2px(15f), Utils.dp2px(10f))
                        .setStrokeWidth(Utils.dp2px(0.5f))
                        .setStrokeColor(ContextCompat.getColor(mContext,R.color.color_yellow))
                        .build());
                textView.setTextColor(Color.parseColor("#fdc846"));
                textView.setText("确认中");
                break;
            case 3:
                //已完成
                textView.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setText("已完成");
                break;
            case 4:
                textView.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                textView.setTextColor(Color.parseColor("#fb9974"));
                textView.setText("已拒绝");
                break;
        }

        // The listener is set again on every bind, so a recycled row opens the id of the item it
        // now shows.
        helper.getView(R.id.ll_container).setOnClickListener(view -> {
            WithdrawManageDetailActivity.startMe(mContext ,item.getId());
        });

    }
}

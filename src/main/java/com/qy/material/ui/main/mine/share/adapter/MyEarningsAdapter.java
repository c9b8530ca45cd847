/*
 * Renders ShareProfitBean rows in one of two modes, chosen by the isShowProfit flag. The profit
 * mode shows the sub-user's activation state, source, picture, name, phone, coin and money amounts
 * and time. The plain mode shows the user's own status, picture, name and phone. The flag is read
 * on every bind, so setShowProfit only changes rows bound after it is called, and callers must
 * refresh the list to see the switch.
 */
package com.qy.material.ui.main.mine.share.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ShareProfitBean;

import java.util.List;

public class MyEarningsAdapter extends BaseQuickAdapter<ShareProfitBean, BaseViewHolder> {

    /**
     * Starts in the plain mode until setShowProfit is called.
     */
    private boolean isShowProfit = false;

    public MyEarningsAdapter(List<ShareProfitBean> data) {
        super(R.layout.item_my_earnings_recy, data);
    }

    public void setShowProfit(boolean showProfit) {
        isShowProfit = showProfit;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareProfitBean item) {
        // Both views are toggled by the same flag, so the time and the earnings block appear or
        // disappear together with the profit mode.
        holder.setGone(R.id.tv_time, isShowProfit);
        holder.setGone(R.id.rl_earnings, isShowProfit);
        TextView tvState = holder.getView(R.id.tv_state);
        if (isShowProfit) {
            // Type 1 gets the grey registration label; any other type gets the teal activation
            // label.
            tvState.setText(item.getType() == 1 ? "注册成功" : "开通成功");
            tvState.setTextColor(item.getType() == 1 ? Color.parseColor("#878787") : Color.parseColor("#2E99A4"));
            if (item.getSubUserType() == 1) {
                holder.setText(R.id.tv_source, "总平台");
            } else if (item.getSubUserType() == 2) {
                holder.setText(R.id.tv_source, "材料商端");
            } else if (item.getSubUserType() == 3) {
                holder.setText(R.id.tv_source, "装修端");
            }
            GlideUtil.showWithUrl(item.getSubHeadImgUrl(), (ImageView) holder.getView(R.id.iv_pic));
            holder.setText(R.id.tv_name, item.getSubUsername());
            holder.setText(R.id.tv_phone, item.getSubPhone());
            // The amounts are wrapped in HTML so only the number is bold and darker than its
            // label.
            holder.setText(R.id.tv1, Html.fromHtml("米币<font color='#333333'><strong>" + item.getRiceCoin() + "</strong></font>"));
            holder.setText(R.id.tv3, Html.fromHtml("人民币<font color='#333333'><strong>" + item.getMoney() + "</strong></font>"));
            holder.setText(R.id.tv_time, item.getTime());
        } else {
            // In plain mode, status 1 reads as not yet activated in grey, and any other value
            // reads as activated in teal.
            tvState.setText(item.getStatus() == 1 ? "未开通" : "已开通");
            tvState.setTextColor(item.getStatus() == 1 ? Color.parseColor("#878787") : Color.parseColor("#2E99A4"));
            GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) holder.getView(R.id.iv_pic));
            holder.setText(R.id.tv_name, item.getUsername());
            holder.setText(R.id.tv_phone, item.getPhone());
        }
    }
}

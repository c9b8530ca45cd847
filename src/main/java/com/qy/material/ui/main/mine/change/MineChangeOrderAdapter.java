/*
 * Binds each ChangeOrderBean to one row of item_mine_change_order_list: reason and description as
 * two-tone HTML text, user name, time, avatar, project name, a type label and a status badge. The
 * amount slot tv_num shows the delay in days for type "5". For other types it shows a signed,
 * currency-formatted total from getAmountNegative or getAmountPositive, chosen by the sign of the
 * parsed total. setTypes and setStatus turn the string type and status codes into Chinese labels.
 */
package com.qy.material.ui.main.mine.change;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ChangeOrderBean;

import java.util.List;

/**
 * 我的变更单item
 */
public class MineChangeOrderAdapter extends BaseQuickAdapter<ChangeOrderBean, BaseViewHolder> {

    public MineChangeOrderAdapter(List<ChangeOrderBean> data) {
        super(R.layout.item_mine_change_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeOrderBean item) {
        // The label and the value each get their own font color. The value is concatenated into
        // the HTML as it is, so a null reason renders as the text null.
        helper.setText(R.id.tv_cause, Html.fromHtml("<font color='#999999'>原因: </font><font color='#666666'>" + item.getChangeReason() + "</font>"));
        helper.setText(R.id.tv_remark, Html.fromHtml("<font color='#999999'>描述: </font><font color='#666666'>" + item.getChangeRemark() + "</font>"));
        helper.setText(R.id.tv_user_name, item.getUserName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        GlideUtil.showWithUrl(item.getHeadImageUrl(), (ImageView) helper.getView(R.id.iv_user_photo));
        // For type "5", tv_num shows the delay in days instead of a price.
        if("5".equals(item.getChangeType())) {
            helper.setText(R.id.tv_num, Html.fromHtml("<font color='#2E99A4'>"+item.getDelayDay()+"<small>天</small></font>"));
        } else if(item.getChangeTotalPrice() != null) {
            if (Double.parseDouble(item.getChangeTotalPrice()) < 0) {
                helper.setText(R.id.tv_num, getAmountNegative(item.getChangeTotalPrice()));
            } else {
                helper.setText(R.id.tv_num, getAmountPositive(item.getChangeTotalPrice()));
            }
        }
        helper.setText(R.id.tv_type, item.getProjectName());
        setTypes((TextView)helper.getView(R.id.tv_reason), item.getChangeType());
        setStatus((TextView)helper.getView(R.id.tv_status), item.getChangeStatus());
    }

    /**
     * Codes "1" to "5" map to change kinds, and any other code leaves the label's text unchanged.
     * A String switch throws NullPointerException when the type is null.
     */
    private void setTypes(TextView view, String type) {
        switch (type) {
            case "1":
                view.setText("更换商品");
                break;
            case "2":
                view.setText("新增商品");
                break;
            case "3":
                view.setText("取消商品");
                break;
            case "4":
                view.setText("费用变更");
                break;
            case "5":
                view.setText("工期变更");
                break;
        }
    }

    /**
     * Each case sets the text, the background drawable and the text color together, so a reused
     * view fully takes on the new status. Codes outside 1 to 4 change none of them.
     */
    private void setStatus(TextView view, String status) {
        // 3已通过，1、2、4未通过
        switch (status) {
            case "1":
            case "2":
            case "4":
                view.setText("未通过");
                view.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                view.setTextColor(Color.parseColor("#fb9974"));
                break;
            case "3":
                view.setText("已通过");
                view.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                view.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

    /**
     * Expects a string that starts with a minus sign. The first character is dropped and a literal
     * "-" plus a small bold ¥ is written instead. A value without a decimal point gets ".00", so
     * "-120" becomes "-120.00" and splits into "120" and ".00", with the fraction drawn two sizes
     * smaller. If formatting throws, for example on an empty string where indexOf gives -1, the
     * stack trace is printed and the plain string is returned.
     */
    public CharSequence getAmountNegative(String amount) {
        try {
            if(!TextUtils.isEmpty(amount)) {
                if(!amount.contains(".")){
                    amount += ".00";
                }
            }
            return Html.fromHtml(String.format("<font color='#fb9974'>-<small><small><strong>¥</strong></small></small>" +
                    "%s<small><small>%s</small></small></font>", amount.substring(1, amount.indexOf(".")), amount.substring(amount.indexOf("."), amount.length())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amount;
    }

    /**
     * Same layout as getAmountNegative, but it keeps the whole integer part and prefixes "+". For
     * example, "35.5" splits into "35" and ".5", and "8" becomes "8.00", then "8" and ".00".
     */
    public CharSequence getAmountPositive(String amount) {
        try {
            if(!TextUtils.isEmpty(amount)) {
                if(!amount.contains(".")){
                    amount += ".00";
                }
            }
            return Html.fromHtml(String.format("<font color='#2E99A4'>+<small><small><strong>¥</strong></small></small>" +
                    "%s<small><small>%s</small></small></font>", amount.substring(0, amount.indexOf(".")), amount.substring(amount.indexOf("."), amount.length())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amount;
    }
}

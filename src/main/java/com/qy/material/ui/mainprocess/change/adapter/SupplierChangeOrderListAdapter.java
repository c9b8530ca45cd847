/*
 * Shows one change order per row of item_change_order_list: reason, remark, user name, time,
 * avatar and a three-column media grid. It also shows a type label, a styled status badge and a
 * signed, coloured amount. convert fills each row from a ChangeOrderBean. The amount's sign picks
 * one of two HTML formatters, which share the same split into a larger integer part and a smaller
 * decimal part.
 */
package com.qy.material.ui.mainprocess.change.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ChangeOrderBean;
import com.qy.material.util.RecyclerViewUtil;

import java.util.List;

public class SupplierChangeOrderListAdapter extends BaseQuickAdapter<ChangeOrderBean, BaseViewHolder> {

    /**
     * Each row inflates item_change_order_list, and the given list is the adapter's data.
     */
    public SupplierChangeOrderListAdapter(List<ChangeOrderBean> list) {
        super(R.layout.item_change_order_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeOrderBean item) {
        helper.setText(R.id.tv_reason, item.getChangeReason())
                .setText(R.id.tv_remark, item.getChangeRemark())
                .setText(R.id.tv_user_name, item.getUserName())
                .setText(R.id.tv_time, item.getCreateTime());
        GlideUtil.showWithUrl(item.getHeadImageUrl(), (ImageView) helper.getView(R.id.iv_user_photo));
        RecyclerViewUtil.str2PhotoVideoList(mContext, (RecyclerView) helper.getView(R.id.rv_photo), 3, item.getChangeRemarkImage());
        if (Double.parseDouble(item.getChangeTotalPrice()) < 0) {
            helper.setText(R.id.tv_num, getAmountNegative(item.getChangeTotalPrice()));
        } else {
            helper.setText(R.id.tv_num, getAmountPositive(item.getChangeTotalPrice()));
        }

        setTypes((TextView) helper.getView(R.id.tv_type), item.getChangeType());

        setStatus((TextView) helper.getView(R.id.tv_status), item.getChangeStatus());
    }

    /**
     * Codes "1" to "4" map to change-type labels; any other code leaves the view's text unchanged.
     */
    private void setTypes(TextView tv_type, String type) {
        switch (type) {
            case "1":
                tv_type.setText("商品变更");
                break;
            case "2":
                tv_type.setText("商品新增");

                break;

            case "3":
                tv_type.setText("商品取消");

                break;
            case "4":
                tv_type.setText("费用变更");
                break;
            default:

                break;
        }
    }

    /**
     * Each status sets its text, border background and text colour together, so all three always
     * match; an unknown code changes none of them.
     */
    private void setStatus(TextView tv_status, String type) {
        switch (type) {
            case "1":
                tv_status.setText("待处理");
                tv_status.setBackgroundResource(R.drawable.shape_light_yellow_border_label);
                tv_status.setTextColor(Color.parseColor("#FDC846"));

                break;
            case "2":
                tv_status.setText("待审核");
                tv_status.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tv_status.setTextColor(Color.parseColor("#2E99A4"));
                break;

            case "3":
                tv_status.setText("已通过");
                tv_status.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                tv_status.setTextColor(Color.parseColor("#999999"));
                break;
            case "4":
                tv_status.setText("未通过");
                tv_status.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                tv_status.setTextColor(Color.parseColor("#fb9974"));
                break;
            default:

                break;
        }
    }

    /**
     * Builds an orange "-¥" amount with the integer part at normal size and the decimal part
     * shrunk. For "-12", ".00" is appended to make "-12.00", which splits into "12" and ".00".
     */
    public CharSequence getAmountNegative(String amount) {
        try {
            // A whole number gets ".00" so the split at the decimal point always finds one.
            if (!TextUtils.isEmpty(amount) && !amount.contains(".")) {
                amount = amount + ".00";
            }

            // skip the leading minus sign, it is rendered by the markup
            String html = String.format("<font color='#fb9974'>-<small><small><strong>¥</strong></small></small>%s<small><small>%s</small></small></font>", amount.substring(1, amount.indexOf(".")), amount.substring(amount.indexOf(".")));
            return Html.fromHtml(html);
        } catch (Exception e) {
            e.printStackTrace();
            // Any formatting failure shows the raw string instead. For example, an empty amount
            // fails at substring because indexOf returns -1.
            return amount;
        }
    }

    /**
     * Same split as getAmountNegative, in teal with a "+" and starting at index 0: "8.5" becomes
     * "8" and ".5".
     */
    public CharSequence getAmountPositive(String amount) {
        try {
            if (!TextUtils.isEmpty(amount) && !amount.contains(".")) {
                amount = amount + ".00";
            }

            String html = String.format("<font color='#2E99A4'>+<small><small><strong>¥</strong></small></small>%s<small><small>%s</small></small></font>", amount.substring(0, amount.indexOf(".")), amount.substring(amount.indexOf(".")));
            return Html.fromHtml(html);
        } catch (Exception e) {
            e.printStackTrace();
            return amount;
        }
    }
}

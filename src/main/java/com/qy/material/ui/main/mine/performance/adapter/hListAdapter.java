/*
 * Renders CommonBean metrics as fixed-width cells in a horizontal list, three per screen width.
 * Each cell shows a title and a "value / value2" pair, with value highlighted and value2 small and
 * grey. The title text picks the format: percentages for rate or satisfaction titles, currency for
 * the business-volume title via getAmountPrimary, and unit-suffixed counts for the rest.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.ScreenUtil;
import com.qy.material.R;
import com.qy.material.bean.CommonBean;

import java.util.List;

public class hListAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {

    public hListAdapter(List<CommonBean> data) {
        super(R.layout.item_h_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBean item) {

        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.ll_root).getLayoutParams();
        // Screen width minus 50dp of margin, split in three; a 1080px screen at density 3 gives
        // (1080 - 150) / 3 = 310px per cell.
        layoutParams.width = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 50.0F)) / 3;
        helper.getView(R.id.ll_root).setLayoutParams(layoutParams);
        // setVisible keeps the separator's space but makes it invisible on the last cell, so that
        // cell keeps the same layout as the others.
        helper.setVisible(R.id.view, helper.getLayoutPosition() != getData().size() - 1);

        // Percentage format: value "80" with value2 "90" shows as 80% followed by a small grey
        // /90%.
        if (item.getText().contains("率") || item.getText().contains("满意度")) {
            helper.setText(R.id.tv_text, item.getText())
                    .setText(R.id.tv_value, Html.fromHtml("<font color='#2E99A4'>" + item.getValue() + "%</font><font color='#999999'><small> <small>/" + item.getValue2() + "%</small></small></font>"));
        } else {
            // Only this exact title gets money formatting; both values pass through
            // getAmountPrimary, so each gets a yen sign and a shrunken fraction.
            if (item.getText().equals("业务量")) {
                helper.setText(R.id.tv_text, Html.fromHtml("业务量" + "<font ><small>(元)</small></fomt>"))
                        .setText(R.id.tv_value, Html.fromHtml("<font color='#2E99A4'>" + getAmountPrimary(item.getValue()) + "</font><font color='#999999'><small><small> /" + getAmountPrimary(item.getValue2()) + "</small></small></font>"));
            } else if (item.getText().equals("次数")) {
                helper.setText(R.id.tv_text, Html.fromHtml(item.getText() + "<font ><small>(次)</small></fomt>"))
                        .setText(R.id.tv_value, Html.fromHtml("<font color='#2E99A4'>" + item.getValue() + "</font><font color='#999999'><small><small> /" + item.getValue2() + "</small></small></font>"));
            } else {
                // Any other title gets the per-item unit, and both values are shown as-is without
                // number formatting.
                helper.setText(R.id.tv_text, Html.fromHtml(item.getText() + "<font ><small>(个)</small></fomt>"))
                        .setText(R.id.tv_value, Html.fromHtml("<font color='#2E99A4'>" + item.getValue() + "</font><font color='#999999'><small><small> /" + item.getValue2() + "</small></small></font>"));

            }
        }
    }

    /**
     * Builds HTML for an amount: a small yen sign, then the integer part at normal size and the
     * fraction (with any trailing w) in small type. Null or empty becomes "0.00", and a value
     * without a dot gets ".00", placed before a trailing w. So "1234" gives 1234 and .00, "5w"
     * gives 5 and .00w, and "12.5" gives 12 and .5.
     */
    public static String getAmountPrimary(String amount) {
        try {
            if (TextUtils.isEmpty(amount))
                amount = "0.00";

            if (!amount.contains(".")) {
                if (amount.endsWith("w")) {
                    amount = amount.substring(0, amount.length() - 1) + ".00w";
                } else {
                    amount += ".00";
                }
            }
            return String.format(
                    "<font ><small><small>¥</small></small>%s<small><small>%s</small></small>",
                    amount.substring(0, amount.indexOf(".")),
                    amount.substring(amount.indexOf(".")));
        } catch (Exception e) {
            // On any exception the already normalized string is returned without HTML.
            e.printStackTrace();
        }
        return amount;
    }
}

/*
 * Same cell rendering as hListAdapter, with a title and a highlighted value over a grey value2,
 * formatted by the title: percent, yen amount or unit count. The only difference is a 60dp margin
 * in the width calculation, so three cells fit a slightly narrower area. getAmountPrimary is a
 * separate copy with identical behaviour.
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

public class hListAdapter2 extends BaseQuickAdapter<CommonBean, BaseViewHolder> {

    public hListAdapter2(List<CommonBean> data) {
        super(R.layout.item_h_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBean item) {

        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.ll_root).getLayoutParams();
        // With 60dp taken off, a 1080px screen at density 3 gives (1080 - 180) / 3 = 300px per
        // cell.
        layoutParams.width = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 60.0F)) / 3;
        helper.getView(R.id.ll_root).setLayoutParams(layoutParams);
        // The last cell's separator turns invisible rather than gone, so its width stays
        // unchanged.
        helper.setVisible(R.id.view, helper.getLayoutPosition() != getData().size() - 1);

        // Titles containing the rate or satisfaction markers show both values with a percent sign,
        // e.g. 80% then a small grey /90%.
        if (item.getText().contains("率") || item.getText().contains("满意度")) {
            helper.setText(R.id.tv_text, item.getText())
                    .setText(R.id.tv_value, Html.fromHtml("<font color='#2E99A4'>" + item.getValue() + "%</font><font color='#999999'><small> <small>/" + item.getValue2() + "%</small></small></font>"));
        } else {
            if (item.getText().equals("业务量")) {
                // The amount title is rebuilt with a yen unit, and both values go through
                // getAmountPrimary for the yen sign and small fraction.
                helper.setText(R.id.tv_text, Html.fromHtml("业务量" + "<font ><small>(元)</small></fomt>"))
                        .setText(R.id.tv_value, Html.fromHtml("<font color='#2E99A4'>" + getAmountPrimary(item.getValue()) + "</font><font color='#999999'><small><small> /" + getAmountPrimary(item.getValue2()) + "</small></small></font>"));
            } else if (item.getText().equals("次数")) {
                helper.setText(R.id.tv_text, Html.fromHtml(item.getText() + "<font ><small>(次)</small></fomt>"))
                        .setText(R.id.tv_value, Html.fromHtml("<font color='#2E99A4'>" + item.getValue() + "</font><font color='#999999'><small><small> /" + item.getValue2() + "</small></small></font>"));
            } else {
                // Fallback for every other title: the per-item unit suffix and raw values.
                helper.setText(R.id.tv_text, Html.fromHtml(item.getText() + "<font ><small>(个)</small></fomt>"))
                        .setText(R.id.tv_value, Html.fromHtml("<font color='#2E99A4'>" + item.getValue() + "</font><font color='#999999'><small><small> /" + item.getValue2() + "</small></small></font>"));

            }
        }
    }

    /**
     * Normalizes an amount before splitting it at the dot: null or empty becomes "0.00", "300"
     * becomes "300.00", and "8w" becomes "8.00w". The part before the dot stays full size and the
     * rest is wrapped in small tags after a small yen sign.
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
            // If formatting throws, the normalized plain string is returned instead of HTML.
            e.printStackTrace();
        }
        return amount;
    }
}

/*
 * Binds statistics detail rows whose content depends on the type string set through setType. Types
 * "1", "2" and "3" fill the same fields from purchase, in-stock and out-stock values and show a
 * total price. Type "4" fills stock-check figures and shows a gain or loss label driven by the
 * sign of the profit-and-loss amount. Each row has a collapsible detail section whose open state
 * is read from the bean, and the toggle view is registered for the base adapter's child-click
 * callback rather than handled here.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.StatisticsDetailBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;

import java.util.List;

/**
 * @desc 统计明细
 */
public class StatisticsDetailAdapter extends BaseKeyHighLightAdapter<StatisticsDetailBean.ListDTO, BaseViewHolder> {
    /**
     * Read on every bind; values "1" to "4" are handled, and it must be set before the first row
     * binds.
     */
    private String type;

    public StatisticsDetailAdapter(List<StatisticsDetailBean.ListDTO> data) {
        super(R.layout.item_statistics_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsDetailBean.ListDTO item) {
        setTextHighLight((TextView) helper.getView(R.id.tv_goods_name), item.getGoodsName());
        helper.setText(R.id.tv_goods_id, item.getGoodsId())
                .setText(R.id.tv_price, "单价: ¥" + item.getPrice());
        GlideUtil.showWithUrl(item.getImg(), (ImageView) helper.getView(R.id.iv_goods));

        // setGone shows the detail section when the bean is open and hides it otherwise, while the
        // toggle is drawn selected when closed.
        helper.setGone(R.id.ll_detail, item.isOpen());
        helper.getView(R.id.tv_switch).setSelected(!item.isOpen());
        // This class never flips isOpen itself; the click is passed on through the adapter's item
        // child click listener.
        helper.addOnClickListener(R.id.tv_switch);

        // The status label is shown only for type "4", and the total price only for every other
        // type.
        helper.setGone(R.id.tv_status, "4".equals(type));
        helper.setGone(R.id.tv_total_price, !"4".equals(type));

        // Switching on a null String throws NullPointerException, so a missing setType call fails
        // here; an unhandled value leaves the labels with the text of the row previously bound to
        // this view.
        switch (type) {
            case "1":
                helper.setText(R.id.tv1, "单号: " + item.getPurchId())
                        .setText(R.id.tv2, "采购日期: " + TimeUtils.transTimeStr(item.getPurchTime()))
                        .setText(R.id.tv3, "采购员: " + item.getPurchUserName())

                        .setText(R.id.tv_tag1, "数量: " + Utils.formatBigNum(item.getNum()))

                        .setText(R.id.tv_total_price, HtmlUtils.getAmountBlack(item.getTotalPrice()));
                break;
            case "2":
                helper.setText(R.id.tv1, "单号: " + item.getInStockId())
                        .setText(R.id.tv2, "入库日期: " + TimeUtils.transTimeStr(item.getInStockTime()))
                        .setText(R.id.tv3, "操作员: " + item.getStockUserName())

                        .setText(R.id.tv_tag1, "数量: " + Utils.formatBigNum(item.getInStockNum()))

                        .setText(R.id.tv_total_price, HtmlUtils.getAmountBlack(item.getTotalPrice()));
                break;
            case "3":
                helper.setText(R.id.tv1, "单号: " + item.getOutStockId())
                        .setText(R.id.tv2, "出库日期: " + TimeUtils.transTimeStr(item.getOutStockTime()))
                        .setText(R.id.tv3, "操作员: " + item.getStockUserName())

                        .setText(R.id.tv_tag1, "数量: " + Utils.formatBigNum(item.getOutStockNum()))

                        .setText(R.id.tv_total_price, HtmlUtils.getAmountBlack(item.getTotalPrice()));
                break;
            case "4": // 盘点明细
                helper.setText(R.id.tv1, "单号: " + item.getCheckId())
                        .setText(R.id.tv2, "盘点日期: " + TimeUtils.transTimeStr(item.getCheckTime()))
                        .setText(R.id.tv3, "盘点人: " + item.getCheckUserName())
                        .setText(R.id.tv_tag1, "当前数量: " + Utils.formatBigNum(item.getStockNum()))
                        .setText(R.id.tv_tag2, "盘点数量: " + Utils.formatBigNum(item.getCheckNum()))
                        .setText(R.id.tv_tag3, "盈亏数量: " + Utils.formatBigNum(item.getNum()))
                        .setText(R.id.tv_tag4, "盈亏金额: ¥" + item.getSumpaid());
                // 按盈亏金额的正负显示盘盈或盘亏标签
                TextView tvStatus = helper.getView(R.id.tv_status);
                try {
                    // A null amount counts as 0. For example "12.5" shows the gain label, "-3"
                    // shows the loss label, and "0" or "0.00" hides the label.
                    double v = item.getSumpaid() != null ? Double.parseDouble(item.getSumpaid()) : 0;
                    if (v > 0) {
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("盘盈");
                        tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                        tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                    } else if (v == 0) {
                        tvStatus.setVisibility(View.GONE);
                    } else {
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("盘亏");
                        tvStatus.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                        tvStatus.setTextColor(Color.parseColor("#fb9974"));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Call this before the list binds any rows, since convert switches on the type.
     */
    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Lists purchase records in the shared type02 layout, highlighting the purchase name through the
 * base class helper. A status label is added and styled from the record's type. Each row also
 * shows purchase id, time, purchaser name and photo. A summary line gives item count and price,
 * both formatted by Utils.formatBigNum.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PurchHistoryBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.Utils;

import java.util.List;

public class PurchHistoryAdapter extends BaseKeyHighLightAdapter<PurchHistoryBean, BaseViewHolder> {

    public PurchHistoryAdapter(List<PurchHistoryBean> data) {
        super(R.layout.item_common_list_type02, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchHistoryBean item) {
        TextView textView = helper.getView(R.id.tv_title);
        setTextHighLight(textView, item.getPurchName());
        helper.setText(R.id.tv_sub1, "采购单号：" + item.getPurchId());
        helper.setText(R.id.tv_sub2, "采购时间：" + item.getPurchTime());
        // The shared layout's status view is made visible here before setStatus styles it.
        helper.setGone(R.id.tv_status, true);
        TextView statusView = helper.getView(R.id.tv_status);
        setStatus(statusView, item.getType());
        helper.setText(R.id.tv_user_name, item.getPurchUserName());
        // The count comes from getNum and the amount from getPrice, each placed in a bold coloured
        // span rendered by Html.fromHtml.
        helper.setText(R.id.tv_total, Html.fromHtml("共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getNum()) + "</strong></font> 件商品，合计 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getPrice()) + "</strong></font> 元"));
        GlideUtil.showWithUrl(item.getPurchUserPhoto(), helper.getView(R.id.iv_user_photo));
    }

    /**
     * Type 1 gets an in-progress label and type 2 a completed label, each with its own background
     * and text colour; any other value changes nothing on the view.
     */
    private void setStatus(TextView view, int status) {
        switch (status) {
            case 1:
                view.setText("采购中");
                view.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                view.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 2:
                view.setText("已完成");
                view.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                view.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

}

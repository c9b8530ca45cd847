/*
 * Shows each salary activation price entry as one line of the form <date>薪资激活 <price> 元.
 * Html.fromHtml renders the price in bold, and the date and price strings are placed into the
 * markup exactly as the bean returns them.
 */
package com.qy.material.ui.main.index.achievement.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.PriceInfoBean;

import java.util.List;

public class DeductSalaryAdapter extends BaseQuickAdapter<PriceInfoBean, BaseViewHolder> {
    public DeductSalaryAdapter(List<PriceInfoBean> list) {
        super(R.layout.item_deduct_salary, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceInfoBean item) {
        helper.setText(R.id.tv_title, Html.fromHtml(item.getDateTime() + "薪资激活 <strong>" + item.getPrice() + "</strong> 元"));
    }
}

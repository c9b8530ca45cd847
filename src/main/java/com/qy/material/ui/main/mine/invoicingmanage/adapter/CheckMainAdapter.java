/*
 * Binds each stock-check record to an item_check_main row: check name, creation time, the checking
 * user's name and photo, and a styled line stating how many goods were counted. The adapter holds
 * no state beyond the list the base adapter manages.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CheckMainBean;
import com.qy.material.util.Utils;

import java.util.List;

public class CheckMainAdapter extends BaseQuickAdapter<CheckMainBean.ListDTO, BaseViewHolder> {

    public CheckMainAdapter(List<CheckMainBean.ListDTO> data) {
        super(R.layout.item_check_main, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckMainBean.ListDTO item) {
        holder.setText(R.id.tv_name, item.getCheckName());
        holder.setText(R.id.tv_date, "盘点时间：" + item.getCreateTime());
        holder.setText(R.id.tv_user_name, item.getCheckUserName());
        GlideUtil.showWithUrl(item.getCheckUserPhoto(), holder.getView(R.id.iv_user_head));
        // Html.fromHtml turns the markup into spans, so only the formatted count appears bold in
        // the accent colour and the surrounding words stay plain.
        holder.setText(R.id.tv_total, Html.fromHtml("盘点 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getNum()) + "</strong></font> 件商品"));
    }
}

/*
 * Shows out-stock history records in the shared type02 list layout, one row per DataDTO entry. The
 * title is the out-stock name, highlighted through the base class helper. The sub-lines give the
 * linked use record id and the out-stock time. Receiver name and photo and a count/price summary
 * follow.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.OutStockHistoryBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.Utils;

import java.util.List;

public class OutStockHistoryAdapter extends BaseKeyHighLightAdapter<OutStockHistoryBean.DataDTO, BaseViewHolder> {

    public OutStockHistoryAdapter(List<OutStockHistoryBean.DataDTO> data) {
        super(R.layout.item_common_list_type02, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OutStockHistoryBean.DataDTO item) {
        TextView textView = helper.getView(R.id.tv_title);
        setTextHighLight(textView, item.getOutStockName());
        // This sub-line shows mateId, the id of the use record linked to this out-stock.
        helper.setText(R.id.tv_sub1, "关联领用单：" + item.getMateId());
        helper.setText(R.id.tv_sub2, "出库时间：" + item.getOutStockTime());
        helper.setText(R.id.tv_user_name, item.getGetUserName());
        // Same summary format as the use history rows: formatBigNum on totalNum and totalPrice,
        // rendered through Html.fromHtml.
        helper.setText(R.id.tv_total, Html.fromHtml("共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getTotalNum()) + "</strong></font> 件商品，合计 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getTotalPrice()) + "</strong></font> 元"));
        GlideUtil.showWithUrl(item.getGetUserPhoto(), helper.getView(R.id.iv_user_photo));
    }

}

/*
 * Binds loss reports to the shared item_common_list_type02 row: highlighted report name, linked
 * requisition id, loss time, the requesting user's name and photo, and a styled line with total
 * items and total amount.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MaterialsLossBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;

import java.util.List;

public class MaterialsLossAdapter  extends BaseKeyHighLightAdapter<MaterialsLossBean, BaseViewHolder> {

    public MaterialsLossAdapter(List<MaterialsLossBean> data) {
        super(R.layout.item_common_list_type02, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialsLossBean item) {
        setTextHighLight(holder.getView(R.id.tv_title), item.getLossName());

        holder.setText(R.id.tv_sub1, "关联领用单：" + item.getMateId());
        // Unlike the other lists shown here that use this layout, the loss time goes through
        // TimeUtils.transTimeStr before display.
        holder.setText(R.id.tv_sub2, "报损时间：" + TimeUtils.transTimeStr(item.getLossTime()));
        holder.setText(R.id.tv_user_name, item.getGetUserName());
        // Both totals are formatted with Utils.formatBigNum and rendered bold in the accent colour
        // through Html.fromHtml.
        holder.setText(R.id.tv_total, Html.fromHtml("共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getLossTotalNum()) + "</strong></font> 件商品，合计 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getLossTotalPrice()) + "</strong></font> 元"));

        GlideUtil.showWithUrl(item.getGetUserPhoto(), holder.getView(R.id.iv_user_photo));
    }
}

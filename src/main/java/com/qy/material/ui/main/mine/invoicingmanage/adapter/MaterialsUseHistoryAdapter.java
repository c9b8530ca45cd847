/*
 * Fills one row per materials-use record in the shared type02 list layout. The title goes through
 * the base class's key-highlight helper. The rest of the row shows record id, time, receiver name
 * and photo, plus a summary line of item count and total price.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MaterialsUseHistoryBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.Utils;

import java.util.List;

public class MaterialsUseHistoryAdapter extends BaseKeyHighLightAdapter<MaterialsUseHistoryBean, BaseViewHolder> {

    public MaterialsUseHistoryAdapter(List<MaterialsUseHistoryBean> data) {
        super(R.layout.item_common_list_type02, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsUseHistoryBean item) {
        TextView textView = helper.getView(R.id.tv_title);
        // setTextHighLight from BaseKeyHighLightAdapter sets the title text and applies that
        // class's highlighting, instead of a plain setText.
        setTextHighLight(textView, item.getMateName());
        helper.setText(R.id.tv_sub1, "领取单号：" + item.getMateId());
        helper.setText(R.id.tv_sub2, "领取时间：" + item.getGetTime());
        helper.setText(R.id.tv_user_name, item.getGetUserName());
        // Both totals pass through Utils.formatBigNum before being placed in bold, coloured spans
        // that Html.fromHtml renders.
        helper.setText(R.id.tv_total, Html.fromHtml("共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getTotalNum()) + "</strong></font> 件商品，合计 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getTotalPrice()) + "</strong></font> 元"));
        GlideUtil.showWithUrl(item.getGetUserPhoto(), helper.getView(R.id.iv_user_photo));
    }
}

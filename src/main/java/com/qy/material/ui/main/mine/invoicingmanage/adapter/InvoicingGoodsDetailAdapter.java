/*
 * Renders a rich-text goods description as a list of blocks, each either a text paragraph or an
 * image whose content field holds its URL.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.rice_mall.bean.RichTextBean;

import java.util.List;

public class InvoicingGoodsDetailAdapter extends BaseMultiItemQuickAdapter<RichTextBean, BaseViewHolder> {

    public InvoicingGoodsDetailAdapter(List<RichTextBean> data) {
        super(data);
        // 0: text item, 1: image item
        addItemType(0, R.layout.item_invoicing_goods_detail_text);
        addItemType(1, R.layout.item_invoicing_goods_detail_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, RichTextBean bean) {
        // Item types other than 0 and 1 fall through the switch and bind nothing.
        switch (bean.getItemType()) {
            case 0:
                holder.setText(R.id.tv_content, bean.getContent());
                break;
            case 1:
                GlideUtil.showWithUrl(bean.getContent(), holder.getView(R.id.iv_img));
                break;
        }
    }
}

/*
 * Shows each drawing goods entry as a card. On every bind, the row's JSON attribute string is
 * parsed into a GoodsBean, and the card shows its thumbnail, name, spec and retail price.
 */
package com.qy.material.ui.mainprocess.projectinfo;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.MaterialDrawingListBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class MaterialDrawingsAdapter extends BaseQuickAdapter<MaterialDrawingListBean, BaseViewHolder> {

    public MaterialDrawingsAdapter(List<MaterialDrawingListBean> data) {
        super(R.layout.item_material_drawings, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialDrawingListBean item) {
        // Registering the container sends taps to the activity's item child click listener instead
        // of a plain row click.
        helper.addOnClickListener(R.id.ll_container);

        // The JSON is parsed on each bind, so scrolling back to a row parses the same string
        // again.
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(item.getAttributeMsg(), GoodsBean.class);
        GlideUtil.showWithUrl(goodsBean.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
        // The spec line is visible only when the spec name is non-empty and is gone otherwise; its
        // text is set either way.
        helper.setText(R.id.tv_name, goodsBean.getName())
                .setGone(R.id.tv_options, !TextUtils.isEmpty(goodsBean.getGoodsSpecName()))
                .setText(R.id.tv_options, goodsBean.getGoodsSpecName())
                .setText(R.id.tv_price, HtmlUtils.getAmountBlack(goodsBean.getRetailPrice()));

    }
}

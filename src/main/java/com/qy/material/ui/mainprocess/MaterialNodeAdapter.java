/*
 * Shows one material line item per row. Each row's attribute JSON becomes a goods record that
 * fills the name, brand/spec line, thumbnail, price and a tap-through to goods detail. When the
 * JSON cannot be parsed, those views are cleared instead. The row's room string is always bound as
 * a flow of tag chips beneath the item.
 */
package com.qy.material.ui.mainprocess;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.MaterialNodeBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class MaterialNodeAdapter extends BaseQuickAdapter<MaterialNodeBean.GoodsListBean, BaseViewHolder> {

    public MaterialNodeAdapter(@Nullable List<MaterialNodeBean.GoodsListBean> data) {
        // Every row is inflated from the shared common-material layout, and the list passed here
        // becomes the adapter's backing data.
        super(R.layout.layout_common_material, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialNodeBean.GoodsListBean bean) {
        // attributeMsg holds JSON that is parsed into a GoodsBean. When the parse gives null, the
        // goods fields are cleared and only the room tags below are bound.
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(bean.getAttributeMsg(), GoodsBean.class);
        if (goodsBean != null) {
            // The spec line always starts with the brand and adds the spec name only when it is
            // non-empty. For example, brand X with spec Y gives "品牌：X  属性：Y", while an empty spec
            // gives just "品牌：X".
            helper.setText(R.id.tv_name, goodsBean.getName()).setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_333))
                    .setText(R.id.tv_spec, TextUtils.isEmpty(goodsBean.getGoodsSpecName()) ? "品牌：" + goodsBean.getBrandName() :
                            "品牌：" + goodsBean.getBrandName() + "  属性：" + goodsBean.getGoodsSpecName());
            GlideUtil.showWithUrl(goodsBean.getThumbnail(), helper.getView(R.id.iv_goods), R.drawable.icon_goods_none);
            Utils.setUnit(helper.getView(R.id.tv_price), goodsBean.getRetailPrice(), goodsBean.getSkuUnits());
            helper.getView(R.id.iv_goods).setOnClickListener(view -> UiHelper.toGoodsDetail(mContext, goodsBean.getGoodsType(),
                    goodsBean.getsGoodsId(), "", "shopAddCar"));
        } else {
            // Rows are recycled, so the text must be blanked here or the previous item's name,
            // spec and price would remain on screen.
            helper.setText(R.id.tv_name, "").setText(R.id.tv_spec, "").setText(R.id.tv_price, "");
            GlideUtil.showWithRes(R.drawable.icon_goods_none, helper.getView(R.id.iv_goods));
            // Drops any listener left by an earlier bind so that tapping the placeholder image
            // opens nothing.
            helper.getView(R.id.iv_goods).setOnClickListener(null);
        }
        // Shows the tag area only when the room string is non-empty and hides it otherwise.
        helper.setGone(R.id.tfl_room, !TextUtils.isEmpty(bean.getUserRoom()));
        ((TagFlowLayout) helper.getView(R.id.tfl_room)).setAdapter(new TagAdapter<String>(Utils.str2List(bean.getUserRoom())) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag_text3,
                        parent, false);
                tv.setText(s);
                return tv;
            }
        });
    }
}

/*
 * Binds one goods line of a settlement group. The goods details are parsed from the item's
 * attribute JSON into a GoodsBean. The row's image, name, brand and attribute text, optional order
 * price and count are then filled in. The remark block and check mark in the row layout are always
 * hidden here.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class OrderAmountDetailFourAdapter extends BaseQuickAdapter<HydroelectricMaterialSheetBean, BaseViewHolder> {
    private boolean isShowView = false;
    private int prePosition = -1;
    private int jumpType;
    private OnItemCheckListener mOnItemCheckListener;
    private boolean isShowPrice = false;

    public OrderAmountDetailFourAdapter(List<HydroelectricMaterialSheetBean> data) {
        super(R.layout.hydroelectric_materials_four_recycler_item, data);
    }

    public void setShowView(boolean showView) {
        isShowView = showView;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    protected void convert(BaseViewHolder helper, HydroelectricMaterialSheetBean item) {
        helper.setGone(R.id.ll_remark, false);
        helper.setGone(R.id.view_checked, false);
        // Every displayed field except the count comes from this parsed bean rather than from the
        // item itself.
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(item.getAttributeMsg(), GoodsBean.class);
        // An empty thumbnail URL falls back to a placeholder image instead of a Glide load.
        if (TextUtils.isEmpty(goodsBean.getThumbnail())) {
            helper.setImageResource(R.id.iv_goods, R.drawable.icon_goods_none);
        } else {
            GlideUtil.showWithUrl(goodsBean.getThumbnail(), (ImageView) helper.getView(R.id.iv_goods));
        }
        helper.setText(R.id.tv_name, goodsBean.getName());
        // The brand label appears only when there is a brand name. When an attribute name exists,
        // it is followed by two spaces and the attribute label, so a missing brand leaves the line
        // starting with those spaces.
        if (!TextUtils.isEmpty(goodsBean.getGoodsSpecName())) {
            String spec = TextUtils.isEmpty(goodsBean.getBrandName()) ? "" : ("品牌：" + goodsBean.getBrandName());
            helper.setText(R.id.tv_spec, spec + "  属性：" + goodsBean.getGoodsSpecName());
        } else {
            helper.setText(R.id.tv_spec, TextUtils.isEmpty(goodsBean.getBrandName()) ? "" : ("品牌：" + goodsBean.getBrandName()));
        }
        // The price and its label are shown only when isShowPrice is set; the retail price is
        // passed with the SKU units to Utils.setUnit.
        if (isShowPrice) {
            Utils.setUnit((TextView) helper.getView(R.id.tv_price), goodsBean.getRetailPrice(), goodsBean.getSkuUnits());
            helper.setText(R.id.tv_price_des, "订货价：");
            helper.setGone(R.id.tv_price, true);
            helper.setGone(R.id.tv_price_des, true);
        } else {
            helper.setGone(R.id.tv_price, false);
            helper.setGone(R.id.tv_price_des, false);
        }
        helper.setText(R.id.tv_count, "x" + item.getGoodsCount());


    }


    public void setOnItemCheckListener(OnItemCheckListener mOnItemCheckListener) {
        this.mOnItemCheckListener = mOnItemCheckListener;

    }

    public boolean isShowPrice() {
        return isShowPrice;
    }

    /**
     * This setter does not refresh the list, so it must be called before the adapter is attached,
     * as the parent adapter does.
     */
    public void setShowPrice(boolean showPrice) {
        isShowPrice = showPrice;
    }
}

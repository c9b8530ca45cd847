/*
 * Renders the same category chips without handling taps itself. The tap on the name is registered
 * through addOnClickListener, so the host's child-click listener receives it and then calls one of
 * the setSingleSelectItem overloads. Both overloads check each bean whose goods type id equals the
 * target and redraw the whole list.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ShopClassifyBeans;

import java.util.List;

public class OneClickShopClassifyAdapter extends BaseQuickAdapter<ShopClassifyBeans, BaseViewHolder> {

    public OneClickShopClassifyAdapter(List<ShopClassifyBeans> data) {
        super(R.layout.item_shop_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopClassifyBeans item) {
        helper.addOnClickListener(R.id.tv_name);
        TextView tv = helper.getView(R.id.tv_name);
        tv.setSelected(item.isChecked());
        tv.setText(item.getName());
    }

    /**
     * Takes a bare id so a choice can be restored without a bean at hand; a null id checks every
     * bean whose goods type id is also null.
     */
    public void setSingleSelectItem(String clickId) {

        for (ShopClassifyBeans shopClassifyBeans : getData()) {
            shopClassifyBeans.setChecked(TextUtils.equals(clickId, shopClassifyBeans.getGoodsTypeId()));
        }
        notifyDataSetChanged();
    }

    public void setSingleSelectItem(ShopClassifyBeans clickItem) {

        for (ShopClassifyBeans shopClassifyBeans : getData()) {
            shopClassifyBeans.setChecked(TextUtils.equals(clickItem.getGoodsTypeId(), shopClassifyBeans.getGoodsTypeId()));
        }
        notifyDataSetChanged();
    }

}

/*
 * Lays out shop categories as text chips whose selected look follows each bean's checked flag, and
 * keeps a single choice by platform type id. A tap toggles the bean, then setSingleSelectItem
 * rewrites every bean's flag and redraws the list. Only after that is the optional listener told
 * the new state and the position. The getters scan the backing list and return a field of the
 * first checked bean.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.material.listener.OnItemViewClickListener;

import java.util.List;

public class OneClickAddClassifyAdapter extends BaseQuickAdapter<ShopClassifyBeans, BaseViewHolder> {

    private OnItemViewClickListener onItemViewClickListener;

    public OneClickAddClassifyAdapter(List<ShopClassifyBeans> data) {
        super(R.layout.item_shop_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopClassifyBeans item) {
        TextView tv = helper.getView(R.id.tv_name);
        tv.setText(item.getName());
        tv.setSelected(item.isChecked());
        tv.setOnClickListener(v -> {
            // The bean is read by the holder's current layout position rather than the bound item,
            // so the lookup follows any shift in position since binding.
            ShopClassifyBeans shopClassifyBeans = getData().get(helper.getLayoutPosition());
            shopClassifyBeans.setChecked(!shopClassifyBeans.isChecked());
            // This overrides the toggle: every bean whose platform type id equals the clicked one
            // ends checked, so tapping a checked chip keeps it checked and the listener receives
            // true.
            setSingleSelectItem(shopClassifyBeans);

            if (onItemViewClickListener != null) {
                onItemViewClickListener.onClick(shopClassifyBeans.isChecked(), helper.getLayoutPosition());
            }
        });
    }

    public void setCheckChangeListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Returns the first checked bean's platform type id, or null when nothing is checked or the
     * list is empty.
     */
    public String getCheckedId() {
        for (ShopClassifyBeans shopClassifyBeans : getData()) {
            if (shopClassifyBeans.isChecked()) {
                return shopClassifyBeans.getGoodsPlatformTypeId();
            }
        }
        return null;
    }

    public String getCheckedText() {
        for (ShopClassifyBeans shopClassifyBeans : getData()) {
            if (shopClassifyBeans.isChecked()) {
                return shopClassifyBeans.getName();
            }
        }
        return null;
    }


    /**
     * Only rows that were checked are redrawn, one notifyItemChanged each, so the list keeps its
     * scroll state.
     */
    public void clearChecked() {
        for (int i = 0; i < getData().size(); i++) {
            ShopClassifyBeans shopClassifyBeans = getData().get(i);
            if (shopClassifyBeans.isChecked()) {
                shopClassifyBeans.setChecked(false);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * TextUtils.equals treats two nulls as equal, so if the clicked bean has no platform type id,
     * every bean lacking one is checked as well.
     */
    public void setSingleSelectItem(ShopClassifyBeans clickItem) {

        for (ShopClassifyBeans shopClassifyBeans : getData()) {
            shopClassifyBeans.setChecked(TextUtils.equals(clickItem.getGoodsPlatformTypeId(), shopClassifyBeans.getGoodsPlatformTypeId()));
        }
        notifyDataSetChanged();
    }

    /**
     * Same scan as getCheckedId: the platform type id of the first checked bean, or null.
     */
    public String getCheckedItem() {
        for (ShopClassifyBeans shopClassifyBeans : getData()) {
            if (shopClassifyBeans.isChecked()) {
                return shopClassifyBeans.getGoodsPlatformTypeId();
            }
        }
        return null;
    }


}

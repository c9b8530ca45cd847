/*
 * Shows brands as single-select text labels for a filter, at most nine of them until
 * setOpen(true). A tap toggles the bean's checked flag. Turning one on clears every other brand
 * through setSingleSelectItem, so the getters that return the first checked name or id see at most
 * one brand unless ids repeat.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.BrandBean;

import java.util.List;

public class MMFilterBrandAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {
    /**
     * -1 means no limit was set, so the label keeps its layout's own width.
     */
    private int maxTextSize = -1;
    private boolean open;

    public MMFilterBrandAdapter(List<BrandBean> data) {
        super(R.layout.item_picker_label_gray_border, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        if (maxTextSize != -1) tv_name.setMaxEms(maxTextSize);
        tv_name.setSelected(item.isChecked());
        tv_name.setOnClickListener(v -> {
            BrandBean clickData = getData().get(helper.getLayoutPosition());
            clickData.setChecked(!clickData.isChecked());
            if (clickData.isChecked()) {
                // Checking one brand unchecks the others and refreshes all rows; unchecking only
                // redraws this row.
                setSingleSelectItem(clickData);
            } else {
                notifyItemChanged(helper.getLayoutPosition());
            }

        });
    }

    public String getCheckedText() {
        String text = null;
        for (BrandBean v : getData())
            if (v.isChecked()) {
                text = v.getName();
                break;
            }
        // Null when no brand is checked. Brands hidden beyond the ninth row are still scanned.
        return text;
    }

    public String getCheckedId() {
        String id = null;
        for (BrandBean v : getData())
            if (v.isChecked()) {
                id = "" + v.getBrandId();
                break;
            }
        return id;
    }

    public void clearChecked() {
        for (int i = 0; i < getData().size(); i++) {

            BrandBean v = getData().get(i);
            if (v.isChecked()) {
                v.setChecked(false);
                // Only rows whose state changed are redrawn.
                notifyItemChanged(i);
            }
        }
    }

    public void setMaxTextSize(int maxTextSize) {
        this.maxTextSize = maxTextSize;
    }


    public void setSingleSelectItem(BrandBean item) {
        // Every brand whose brandId equals the given one ends up checked. TextUtils.equals also
        // treats two null ids as equal.
        for (BrandBean v : getData()) v.setChecked(TextUtils.equals(item.getBrandId(), v.getBrandId()));
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        if (open) {
            return itemCount;
        }
        // A closed list shows the first nine: with 15 brands the count is 9, and with 5 it stays
        // 5.
        return Math.min(itemCount, 9);
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        notifyDataSetChanged();
    }

    /**
     * Returns the same value as getCheckedId.
     */
    public String getCheckedItem() {
        String id = null;
        for (BrandBean v : getData())
            if (v.isChecked()) {
                id = "" + v.getBrandId();
                break;
            }
        return id;
    }
}

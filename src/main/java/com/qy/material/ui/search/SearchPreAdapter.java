/*
 * Adapter for the search-history tags that shows at most ten entries until expanded, with an arrow
 * control that switches between the short list and the full list.
 */
package com.qy.material.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;

import java.util.List;

public class SearchPreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * False limits the list to the first ten entries; true shows them all.
     */
    private boolean open;

    public SearchPreAdapter(List<String> data) {
        super(R.layout.item_search_pre, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tvName = holder.getView(R.id.tv_name);
        LinearLayout layoutImg = holder.getView(R.id.layout_img);
        ImageView ivImg = holder.getView(R.id.iv_img);
        tvName.setText(item);
        tvName.setVisibility(View.VISIBLE);

        if (!open) {
            // While collapsed, the toggle appears only on the tenth row (position 9), so with
            // fewer than ten entries no row shows it.
            if (holder.getLayoutPosition() == 9) {
                layoutImg.setVisibility(View.VISIBLE);
            } else {
                layoutImg.setVisibility(View.GONE);
            }
        } else {
            // While expanded, the toggle moves to the last row with an up arrow: with 14 entries
            // it sits at position 13.
            if (holder.getLayoutPosition() != getData().size() - 1) {
                layoutImg.setVisibility(View.GONE);
            } else {
                layoutImg.setVisibility(View.VISIBLE);
                ivImg.setImageResource(R.drawable.icon_arrow_up_black);
            }
        }
        holder.addOnClickListener(R.id.layout_img, R.id.tv_name);
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        if (open) {
            return itemCount;
        }
        // Collapsed with 14 entries this returns 10; with 6 entries it returns 6.
        return Math.min(itemCount, 10);
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        // A full refresh is needed because both the row count and the row carrying the toggle
        // change.
        notifyDataSetChanged();
    }
}

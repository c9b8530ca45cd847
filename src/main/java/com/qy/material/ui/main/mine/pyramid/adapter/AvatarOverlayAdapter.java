/*
 * Shows up to three avatar images from a list of URLs in a row, drawn so that they overlap. Each
 * item loads the same URL into two image views. The first item shows both views. Each later item
 * hides the first view and pulls its container back over the previous avatar.
 */
package com.qy.material.ui.main.mine.pyramid.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

public class AvatarOverlayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AvatarOverlayAdapter(List<String> data) {
        super(R.layout.item_avatar_overlay, data);
    }
    private int size;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Both image views load the same URL; which of them is visible depends on the position
        // below.
        GlideUtil.showWithUrl(item, (ImageView) helper.getView(R.id.iv_pic));
        GlideUtil.showWithUrl(item, (ImageView) helper.getView(R.id.iv_pic2));
        NiceImageView iv_pic = helper.getView(R.id.iv_pic);
        RelativeLayout relayout = helper.getView(R.id.relayout);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            // Position 0 keeps an end margin of 0. Every later position gets a start margin of -20
            // px, which draws it over part of the avatar before it.
            if (helper.getLayoutPosition() == 0) {
                iv_pic.setVisibility(View.VISIBLE);
                layoutParams.setMarginEnd(0);
            } else {
                iv_pic.setVisibility(View.GONE);
                layoutParams.setMarginStart(-20);
            }
            relayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }
    }

    /**
     * Reports at most three items, and never more than the list holds.
     */
    @Override
    public int getItemCount() {
        return Math.min(super.getItemCount(), 3);
    }

}

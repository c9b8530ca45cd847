/*
 * Feeds a carousel banner with best-selling material goods, each page showing a thumbnail, name,
 * retail price and a struck-through original price. The banner library asks onCreateHolder for
 * page views and then calls onBindView with each page's data. The holder looks up its four views
 * once, so binding only sets their content.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MaterialBean;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.widget.SquareRoundImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HotCakeBannerAdapter extends BannerAdapter<MaterialBean, HotCakeBannerAdapter.BannerHolder> {

    public HotCakeBannerAdapter(List<MaterialBean> datas) {
        super(datas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the parent attaches the page view itself.
        return new BannerHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hot_cake, parent, false));
    }

    @Override
    public void onBindView(BannerHolder holder, MaterialBean data, int position, int size) {
        GlideUtil.showWithUrl(data.getThumbnail(), holder.mImageView);
        holder.mTvGoodsName.setText(data.getName());
        // The retail price is formatted by HtmlUtils.getAmountPrimary. The original price below is
        // plain text with the yuan sign in front.
        holder.mTvPrice.setText(HtmlUtils.getAmountPrimary(data.getRetailPrice()));
        holder.mTvOriginalPrice.setText("¥"+data.getOriginalPrice());
        // setFlags replaces the paint's whole flag set with only the strike-through flag, which
        // draws a line through the original price on every bind.
        holder.mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Caches the page's views at creation. The fields have package access, so onBindView sets them
     * directly.
     */
    public static class BannerHolder extends RecyclerView.ViewHolder {
        SquareRoundImageView mImageView;
        TextView mTvGoodsName;
        TextView mTvPrice;
        TextView mTvOriginalPrice;

        public BannerHolder(@NonNull View view) {
            super(view);
            this.mImageView = view.findViewById(R.id.iv_goods);
            this.mTvGoodsName = view.findViewById(R.id.tv_good_name);
            this.mTvPrice = view.findViewById(R.id.tv_price);
            this.mTvOriginalPrice = view.findViewById(R.id.tv_original_price);
        }
    }
}

/*
 * Base banner adapter that inflates a picture-plus-counter slide and fills in only the "n / total"
 * counter. Subclasses override onBindView to load the picture into the public image view, and they
 * must keep the counter text if they want it shown.
 */
package com.qy.material.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BannerNumIndicatorAdapter<T> extends BannerAdapter<T, BannerNumIndicatorAdapter.BannerHolder> {

    public BannerNumIndicatorAdapter(List<T> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View bannerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_num_indicator, parent, false);
        return new BannerHolder(bannerView);
    }

    @Override
    public void onBindView(BannerHolder holder, T data, int position, int size) {
        // Position is zero-based, so the first of five slides reads "1 / 5".
        holder.mTextView.setText((position + 1) + " / " + size);
    }

    /**
     * Caches the picture and counter views that onCreateHolder looks up once per inflated slide;
     * the image view is public so subclasses in other packages can load into it.
     */
    public static class BannerHolder extends RecyclerView.ViewHolder {

        public NiceImageView mImageView;
        TextView mTextView;

        public BannerHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.iv_pic);
            mTextView = view.findViewById(R.id.tv_num);
        }
    }
}

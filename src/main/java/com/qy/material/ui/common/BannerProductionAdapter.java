/*
 * Shows a banner of image URLs, with a "n / total" counter on each slide and a corner label picked
 * by a case-type code. onCreateHolder inflates the slide and caches its views, onBindView loads
 * the URL through GlideUtil and sets the counter, and setCaseType picks which of the two labels
 * shows.
 */
package com.qy.material.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerProductionAdapter extends BannerAdapter<String, BannerProductionAdapter.BannerHolder> {

    /**
     * Starts at 0, which matches neither label code, so both labels stay hidden until setCaseType
     * is called.
     */
    private int mCaseType;

    public BannerProductionAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View bannerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_production, parent, false);
        return new BannerHolder(bannerView);
    }

    @Override
    public void onBindView(BannerHolder holder, String data, int position, int size) {
        // For position 2 of 4 the counter reads "3 / 4".
        holder.mTextView.setText((position + 1) + " / " + size);
        GlideUtil.showWithUrl(data, holder.mImageView);
        // A value of 7 shows the iv_3d label and 2 shows iv_real_case; any other value hides both,
        // and the two can never show together.
        holder.mLabel3d.setVisibility(mCaseType == 7 ? View.VISIBLE : View.GONE);
        holder.mLabelRealCase.setVisibility(mCaseType == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns this so it can be chained after the constructor; a change made after slides are
     * bound shows only when they are bound again.
     */
    public BannerProductionAdapter setCaseType(int caseType) {
        mCaseType = caseType;
        return this;
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {

        public NiceImageView mImageView;
        TextView mTextView;
        SelfAdaptionImageView mLabel3d;
        SelfAdaptionImageView mLabelRealCase;

        public BannerHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.iv_pic);
            mTextView = view.findViewById(R.id.tv_num);
            mLabel3d = view.findViewById(R.id.iv_3d);
            mLabelRealCase = view.findViewById(R.id.iv_real_case);
        }
    }
}

/*
 * Shows a banner of goods images, each page with a "current / total" counter and at most one
 * label. The caller picks the label mode through setCaseType, and onBindView reads it on every
 * bind: 1 shows the 3D label, 2 shows the real-case label, and any other value shows neither. In
 * every mode except 1, tapping the picture opens it full-size through BigImageUtil.
 */
package com.qy.material.ui.main.mine.ricecoin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.RiceGoodsBean;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 礼品适配器
 */
public class BannerRiceGoodsAdapter extends BannerAdapter<RiceGoodsBean.ImgsBean, BannerRiceGoodsAdapter.BannerHolder> {
    /**
     * Defaults to 0, which hides both labels and keeps tap-to-enlarge on; set it before the banner
     * binds its pages.
     */
    private int mCaseType;

    public BannerRiceGoodsAdapter(List<RiceGoodsBean.ImgsBean> list) {
        super(list);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_production, parent, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindView(BannerHolder holder, RiceGoodsBean.ImgsBean data, int position, int size) {
        // Position is zero-based, so the first of five pages reads "1 / 5".
        holder.mTextView.setText((position + 1) + " / " + size);
        GlideUtil.showWithUrl(data.getImg(), holder.mImageView);
        holder.mLabel3d.setVisibility(mCaseType == 1 ? View.VISIBLE : View.GONE);
        holder.mLabelRealCase.setVisibility(mCaseType == 2 ? View.VISIBLE : View.GONE);
        if (mCaseType != 1) {
            holder.mImageView.setOnClickListener(v -> BigImageUtil.toBigNetImage(holder.mImageView.getContext(), holder.mImageView, data.getImg()));
        }
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public BannerRiceGoodsAdapter setCaseType(int type) {
        mCaseType = type;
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

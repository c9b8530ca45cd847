/*
 * Supplies the pages of a banner of project cards. onCreateHolder inflates one card layout per
 * page, and BannerHolder looks up its views once. onBindView then fills the texts, the progress
 * bar and a new marker for each position.
 */
package com.qy.material.ui.main.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.bean.ProjectBean;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.Random;

public class ProjectBannerAdapter extends BannerAdapter<ProjectBean, ProjectBannerAdapter.BannerHolder> {

    public ProjectBannerAdapter(List<ProjectBean> datas) {
        super(datas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the view itself.
        // Passing the parent still applies its layout params.
        return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_project, parent, false));
    }

    @Override
    public void onBindView(BannerHolder holder, ProjectBean data, int position, int size) {

        holder.mTvName.setText("示例花园3期");
        holder.mTvStage.setText("张三: 工程阶段");
        holder.mTvLocation.setText("示例省示例市示例区示例路与测试路交叉口........");

        int random = new Random().nextInt(100);
        holder.mProgressBar.setProgress(random);

        // The marker shows only on the first page. INVISIBLE rather than GONE keeps its space on
        // other pages, so the card layout does not shift.
        holder.mNewLabel.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Caches the card's views at creation so each bind only assigns values instead of searching
     * the view tree.
     */
    public static class BannerHolder extends RecyclerView.ViewHolder {

        NiceImageView mImageView;
        SelfAdaptionImageView mNewLabel;
        TextView mTvName;
        TextView mTvStage;
        TextView mTvLocation;
        ProgressBar mProgressBar;

        public BannerHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.iv_bg);
            mNewLabel = view.findViewById(R.id.iv_new_label);
            mTvName = view.findViewById(R.id.tv_name);
            mTvStage = view.findViewById(R.id.tv_stage);
            mProgressBar = view.findViewById(R.id.pb);
            mTvLocation = view.findViewById(R.id.tv_location);
        }
    }
}

package com.qy.material.widget.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qy.material.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 用法
 * BannerPhotoVideoAdapter mBannerAdapter = new BannerPhotoVideoAdapter(mBannerList) {
 *      @Override
 *      protected void onBindView(BannerPhotoVideoHolder holder, BannerInfo data, int position, int size) {
 *          if (data.isPhoto()) holder.viewVideo.setVisibility(View.GONE);
 *          else holder.viewVideo.setVisibility(View.VISIBLE);
 *          Glide.with(holder.imageView).load(data.getUrl()).into(holder.imageView);
 *      }
 *  };
 * @param <T>
 */
public abstract class BannerPhotoVideoAdapter<T> extends BannerAdapter<T, BannerPhotoVideoHolder> {

    /**
     * Subclasses only bind data. Holder creation is fixed to layout_banner.
     */
    public BannerPhotoVideoAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerPhotoVideoHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner, parent, false);
        return new BannerPhotoVideoHolder(inflate);
    }


}

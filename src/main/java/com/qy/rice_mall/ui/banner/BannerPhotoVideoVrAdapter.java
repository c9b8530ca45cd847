/*
 * Abstract banner adapter that builds each page from one photo, video and VR layout and makes its
 * image fill the page with centre cropping. Subclasses bind each item's data into the holder this
 * adapter creates, so every page shares the same sizing.
 */
package com.qy.rice_mall.ui.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qy.rice_mall.R;
import com.qy.rice_mall.widget.NiceImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BannerPhotoVideoVrAdapter<T> extends BannerAdapter<T, BannerPhotoVideoVrHolder> {

    public BannerPhotoVideoVrAdapter(List<T> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerPhotoVideoVrHolder onCreateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_banner_photo_video_vr_rice, parent, false);
        // Sizes the image to match the parent in both directions, so pictures of any ratio fill
        // the page.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        NiceImageView imageView = itemView.findViewById(R.id.banner_image);
        imageView.setLayoutParams(layoutParams);
        // Centre crop scales the picture to cover the whole view and trims the overflowing edges
        // rather than leaving bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new BannerPhotoVideoVrHolder(itemView);
    }
}

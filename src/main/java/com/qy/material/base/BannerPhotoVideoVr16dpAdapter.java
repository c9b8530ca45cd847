/*
 * Base banner adapter whose pages are inflated from the photo/video layout. The image view is
 * reshaped to fill its page, center-crop and round its corners by 16, and binding is left to
 * subclasses.
 */
package com.qy.material.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BannerPhotoVideoVr16dpAdapter<T> extends BannerAdapter<T, BannerPhotoVideoVrHolder> {
    public BannerPhotoVideoVr16dpAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerPhotoVideoVrHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the root gets layout params without
        // being added; the banner adds it itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_photo_video_vr, parent, false);
        // FrameLayout params, set on the image view so it fills its parent in the inflated layout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);

        NiceImageView banner_image = inflate.findViewById(R.id.banner_image);
        banner_image.setLayoutParams(layoutParams);
        banner_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        banner_image.setCornerRadius(16);

        return new BannerPhotoVideoVrHolder(inflate);
    }

}

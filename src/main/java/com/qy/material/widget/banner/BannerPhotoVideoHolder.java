/*
 * Caches the banner image and the view_video view of one inflated banner page, so onBindView can
 * set them without looking them up again.
 */
package com.qy.material.widget.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;

public class BannerPhotoVideoHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public View viewVideo;

    public BannerPhotoVideoHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.banner_image);
        viewVideo = view.findViewById(R.id.view_video);
    }

}

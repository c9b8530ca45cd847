/*
 * Looks up the image and video views of one inflated banner page once, so binding code can reuse
 * them.
 */
package com.qy.material.base;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;

public class BannerPhotoVideoVrHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    /**
     * Left null if the inflated layout has no view_video.
     */
    public View viewVideo;

    public BannerPhotoVideoVrHolder(@NonNull View view) {
        super(view);
        imageView = view.findViewById(R.id.banner_image);
        viewVideo = view.findViewById(R.id.view_video);
    }
}

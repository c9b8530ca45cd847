/*
 * Keeps the banner page's image view and video view, looked up once when the holder is created, so
 * binding code can reach them directly.
 */
package com.qy.rice_mall.ui.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.rice_mall.R;

public class BannerPhotoVideoVrHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public View viewVideo;

    public BannerPhotoVideoVrHolder(View view) {
        super(view);
        this.imageView = view.findViewById(R.id.banner_image);
        this.viewVideo = view.findViewById(R.id.view_video);
    }
}

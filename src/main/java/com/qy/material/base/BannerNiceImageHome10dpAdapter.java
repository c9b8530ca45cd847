/*
 * Base banner adapter whose pages are single center-cropped images with rounded corners;
 * subclasses supply the data binding.
 */
package com.qy.material.base;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.qy.material.ui.main.index.designer.adapter.BannerNiceImageHolder;
import com.qy.rice_mall.widget.NiceImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BannerNiceImageHome10dpAdapter<T> extends BannerAdapter<T, BannerNiceImageHolder> {
    public BannerNiceImageHome10dpAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerNiceImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The image view is created in code rather than inflated, and it becomes the holder's
        // whole item view.
        NiceImageView imageView = new NiceImageView(parent.getContext());
        // MATCH_PARENT, so each image fills its page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // All four corners get the same radius of 10, so the image is rounded evenly; CENTER_CROP
        // scales it to cover the page and trims what overflows.
        imageView.setCornerBottomLeftRadius(10);
        imageView.setCornerBottomRightRadius(10);
        imageView.setCornerTopLeftRadius(10);
        imageView.setCornerTopRightRadius(10);
        return new BannerNiceImageHolder(imageView);
    }

}

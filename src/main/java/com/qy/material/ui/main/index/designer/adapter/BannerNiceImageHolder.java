/*
 * Holds a banner page whose root view is itself the NiceImageView; passing any other view type
 * makes the cast throw.
 */
package com.qy.material.ui.main.index.designer.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.rice_mall.widget.NiceImageView;

public class BannerNiceImageHolder extends RecyclerView.ViewHolder {
    public NiceImageView imageView;

    public BannerNiceImageHolder(View view) {
        super(view);
        imageView = (NiceImageView) view;
    }
}

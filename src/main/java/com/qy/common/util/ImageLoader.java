package com.qy.common.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * Loads the pictures of the image viewers: texts as the app's image urls (a path without a host
 * gets the image host), anything else through Glide as it is.
 */
public class ImageLoader implements XPopupImageLoader {

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        if (uri instanceof String) {
            GlideUtil.showWithUrl((String) uri, imageView);
        } else {
            Glide.with(imageView).load(uri).into(imageView);
        }
    }
}

/*
 * Base banner adapter whose pages are full-size NiceImageViews, cropped to fill and rounded by 15
 * on all four corners. Only holder creation happens here; subclasses bind the data and load the
 * images.
 */
package com.qy.material.ui.main.index.designer.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.qy.rice_mall.widget.NiceImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BannerNiceImageAdapter<T> extends BannerAdapter<T, BannerNiceImageHolder> {
    public BannerNiceImageAdapter(List<T> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerNiceImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        //图片加载自己实现
        NiceImageView imageView = new NiceImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setCornerBottomLeftRadius(15);
        imageView.setCornerBottomRightRadius(15);
        imageView.setCornerTopLeftRadius(15);
        imageView.setCornerTopRightRadius(15);
        // The holder casts its view back to NiceImageView, so the view created here must stay of
        // that type.
        return new BannerNiceImageHolder(imageView);
    }

}

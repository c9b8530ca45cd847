/*
 * Sizes the image view so its height follows the drawable's own aspect ratio at the measured
 * width, but never taller than a 9:16 portrait frame. onMeasure swaps the incoming height spec for
 * an EXACTLY value before handing both specs to the parent class. With no drawable, the original
 * specs pass through unchanged.
 */
package com.qy.material.widget;

import com.qy.rice_mall.widget.NiceImageView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.qy.common.util.LogUtil;

/**
 * 这里是图片的限制比例为1.777采用视频的宽高比例16：9
 */

public class LimitSizeImageView extends NiceImageView
{
    private boolean isFirst = false;

    public LimitSizeImageView(Context context) {
        super(context);
    }

    public LimitSizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            int dh = d.getIntrinsicHeight();
            float scale = (float) d.getIntrinsicWidth() / dh;
            LogUtil.d("SelfAdaptionImageView", "scale = " + scale);
            int w = MeasureSpec.getSize(widthMeasureSpec);
            // 0.5625 is 9/16, a width-over-height ratio compared against scale below.
            final float limitRatio = 0.5625f;
            LogUtil.d("SelfAdaptionImageView", "limitRatio = " + limitRatio);
            //限制宽高比例为0.56 视频的高宽比：9 :16
            if (scale < limitRatio) {
                // Image narrower than 9:16: for example, w=720 with a 100x400 image (scale 0.25)
                // clamps the height to 720/0.5625 = 1280 instead of 2880.
                int ImageHeight = (int) (w / limitRatio);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(ImageHeight, MeasureSpec.EXACTLY);
                LogUtil.d("SelfAdaptionImageView", "宽度 = " + w + "  限制比例高度 = " + ImageHeight);
            } else {
                // Otherwise the image's own ratio is kept: for example, w=720 with a 400x300 image
                // (scale 1.333) gives height 540.
                int ImageHeight = (int) (w / scale);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(ImageHeight, MeasureSpec.EXACTLY);
                LogUtil.d("SelfAdaptionImageView", "宽度 = " + w + "  高度 = " + ImageHeight);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}

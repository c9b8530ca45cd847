/*
 * Makes the rounded image view square by passing its width spec for both dimensions, keeping
 * NiceImageView's clipping.
 */
package com.qy.rice_mall.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded image view that is always as tall as it is wide.
 */
public class SquareRoundImageView extends NiceImageView {

    public SquareRoundImageView(Context context) {
        super(context);
    }

    public SquareRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height gets the width spec, so an exact width of 300 px measures as 300x300 whatever
        // height the layout asked for.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

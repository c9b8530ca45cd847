/*
 * A RecyclerView that always measures as a square: after the normal measure pass, its height is
 * replaced by its measured width, so heightSpec plays no part in the final size. A measured width
 * of 300 px yields 300 x 300.
 */
package com.qy.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SquareRecyclerView extends RecyclerView {
    public SquareRecyclerView(Context context) {
        super(context);
    }

    public SquareRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int width = getMeasuredWidth();
        int height = width;
        setMeasuredDimension(width, height);
    }
}

/*
 * Caps the height passed to RecyclerView's own measuring at maxHeight, which is read once at
 * construction from mrv_maxHeight, or set to half the screen height in pixels when the attribute
 * or the AttributeSet is absent.
 */
package com.qy.rice_mall.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.rice_mall.R;

/**
 * RecyclerView that grows with its items up to a maximum height (attribute mrv_maxHeight, by
 * default half the screen) and scrolls beyond it.
 */
public class MaxRecyclerView extends RecyclerView {

    private final int maxHeight;

    public MaxRecyclerView(Context context) {
        this(context, null);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int def = context.getResources().getDisplayMetrics().heightPixels / 2;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView);
            maxHeight = ta.getDimensionPixelSize(R.styleable.MaxRecyclerView_mrv_maxHeight, def);
            ta.recycle();
        } else {
            maxHeight = def;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = MeasureSpec.getSize(heightSpec);
        int mode = MeasureSpec.getMode(heightSpec);
        // An unbounded spec or one above the cap becomes AT_MOST maxHeight, so the list wraps its
        // items but stops at the cap; e.g. EXACTLY 2000 with a 900 cap becomes AT_MOST 900. A spec
        // at or under the cap passes through unchanged.
        if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}

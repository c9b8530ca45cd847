/*
 * Places visible children in one row. Each child after the first starts overlap pixels to the left
 * of where the one before ended, and later children draw over earlier ones in normal child order.
 * onMeasure and onLayout walk the children the same way and skip GONE ones, so the measured width
 * matches the laid-out row. The layout-params overrides give every child MarginLayoutParams, which
 * both passes cast to.
 */
package com.qy.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row of views (avatars) that overlap: each child is laid over the right part of the one before
 * it, later children on top.
 */
public class PileLayout extends ViewGroup {

    private final int overlap;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10 dp in pixels, e.g. 30 at density 3.
        overlap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int visible = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full parent specs with no space counted as used,
            // so any one child may ask for the whole width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Sums the children's widths with margins, less one overlap for each child after the
            // first. Three 40 px children with no margins and overlap 30 give 40 + 10 + 10 = 60.
            // The height is the tallest child with its margins.
            width += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin - (visible > 0 ? overlap : 0);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            visible++;
        }
        // resolveSize keeps the wanted size within an AT_MOST limit and gives way to an EXACTLY
        // one.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int visible = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (visible > 0) {
                // Stepping back before each later child matches the subtraction in onMeasure. The
                // left margin is added after the step back, so it reduces the overlap.
                x -= overlap;
            }
            int left = x + lp.leftMargin;
            // Every child is placed from the top padding; shorter children are not centred in the
            // row.
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x = left + child.getMeasuredWidth() + lp.rightMargin;
            visible++;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Params of other types are replaced through generateLayoutParams(LayoutParams), so the
        // casts in measure and layout hold.
        return p instanceof MarginLayoutParams;
    }
}

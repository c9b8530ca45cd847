/*
 * Clips the image to a path rebuilt on every draw from the current size and the stored radii.
 * Radii come from XML attributes in px at construction, or from the dp setters, which convert to
 * px and invalidate so the next draw uses them. Each per-corner attribute defaults to
 * corner_radius, so one attribute sets all four corners and each can still be overridden.
 */
package com.qy.rice_mall.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.qy.rice_mall.R;

/**
 * Image view clipped to a circle or to a rectangle with rounded corners. Radii are given in dp,
 * each corner on its own or all four at once; a circle takes precedence over the corners.
 */
public class NiceImageView extends AppCompatImageView {

    /**
     * When true, the corner radii are ignored and the clip is a circle.
     */
    private boolean isCircle;
    /** top-left, top-right, bottom-right, bottom-left, in px */
    private final float[] cornerRadii = new float[4];

    /**
     * Kept as fields and reset each draw rather than created per frame.
     */
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView);
            isCircle = ta.getBoolean(R.styleable.NiceImageView_is_circle, false);
            float radius = ta.getDimension(R.styleable.NiceImageView_corner_radius, 0);
            cornerRadii[0] = ta.getDimension(R.styleable.NiceImageView_corner_top_left_radius, radius);
            cornerRadii[1] = ta.getDimension(R.styleable.NiceImageView_corner_top_right_radius, radius);
            cornerRadii[2] = ta.getDimension(R.styleable.NiceImageView_corner_bottom_right_radius, radius);
            cornerRadii[3] = ta.getDimension(R.styleable.NiceImageView_corner_bottom_left_radius, radius);
            ta.recycle();
        }
    }

    public void isCircle(boolean isCircle) {
        this.isCircle = isCircle;
        invalidate();
    }

    public void setCornerRadius(int cornerRadiusDp) {
        float px = dp2px(cornerRadiusDp);
        // Sets all four corners; a later per-corner setter overrides just its own corner.
        for (int i = 0; i < cornerRadii.length; i++) {
            cornerRadii[i] = px;
        }
        invalidate();
    }

    public void setCornerTopLeftRadius(int cornerRadiusDp) {
        cornerRadii[0] = dp2px(cornerRadiusDp);
        invalidate();
    }

    public void setCornerTopRightRadius(int cornerRadiusDp) {
        cornerRadii[1] = dp2px(cornerRadiusDp);
        invalidate();
    }

    public void setCornerBottomRightRadius(int cornerRadiusDp) {
        cornerRadii[2] = dp2px(cornerRadiusDp);
        invalidate();
    }

    public void setCornerBottomLeftRadius(int cornerRadiusDp) {
        cornerRadii[3] = dp2px(cornerRadiusDp);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Before layout there is no size to clip to, so the image is drawn unclipped.
        if (w == 0 || h == 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        if (isCircle) {
            // Centred circle with a radius of half the shorter side; e.g. 200x120 gives radius 60
            // at (100, 60), cutting off the sides of a wide view.
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            rect.set(0, 0, w, h);
            // addRoundRect takes an x and a y radius for each corner, clockwise from top-left, so
            // each stored radius is written twice.
            clipPath.addRoundRect(rect, new float[]{
                    cornerRadii[0], cornerRadii[0], cornerRadii[1], cornerRadii[1],
                    cornerRadii[2], cornerRadii[2], cornerRadii[3], cornerRadii[3]}, Path.Direction.CW);
        }
        // Save and restore confine the clip to the image drawing and give the canvas back
        // unchanged.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    private float dp2px(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}

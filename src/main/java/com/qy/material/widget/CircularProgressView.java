/*
 * Draws a progress ring: a full track circle, with a rounded-cap arc over it whose sweep grows
 * with progress. setProgress clamps the value and asks for a redraw. onDraw works out the ring
 * from the current size and padding on every pass, so the ring follows layout changes with no
 * extra hooks. Both paints share one stroke width, set in the constructor.
 */
package com.qy.material.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Ring that fills clockwise from the top to show a progress of 0 to 100.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6 dp in pixels, e.g. 18 px at density 3. Both paints use it, and onDraw
        // reads it back from backPaint.
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#2E99A4"));
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so the sweep in onDraw stays within 0..360 degrees. For example, 130
        // becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = backPaint.getStrokeWidth();
        // The ring fits the smaller side of the padded content box. When that side is no wider
        // than the stroke, the radius would be zero or negative, so nothing is drawn.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= stroke) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The radius is inset by half the stroke so the stroke's outer edge meets the box. For
        // size 100 and stroke 18, r = 41 and the outer edge is at 41 + 9 = 50.
        float r = (size - stroke) / 2f;
        rect.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // The sweep is 360 * progress / 100, starting at -90 degrees. Progress 25 sweeps 90
        // degrees, from the top to the right-hand side.
        canvas.drawArc(rect, -90, 360f * progress / 100f, false, progressPaint);
    }
}

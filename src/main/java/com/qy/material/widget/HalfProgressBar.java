/*
 * Draws a half-ring gauge: a track semicircle from the left over the top to the right, with a
 * rounded arc over it that covers 180 * progress / 100 degrees from the left end. setProgress
 * clamps the value and redraws. onDraw fits the semicircle into the padded box on each pass.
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
 * Half-ring gauge: an upper semicircle that fills from left to right for a progress of 0 to 100.
 */
public class HalfProgressBar extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public HalfProgressBar(Context context) {
        this(context, null);
    }

    public HalfProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 10 dp stroke shared by both paints. The round caps reach half a stroke past each end
        // of the arc.
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#2E99A4"));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = backPaint.getStrokeWidth();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // A semicircle is twice as wide as it is tall, so the radius is the smaller of half the
        // width and the full height, less half the stroke. For example, w 200, h 120 and stroke 20
        // give min(100, 120) - 10 = 90.
        float r = Math.min(w / 2f, h) - stroke / 2f;
        if (r <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        // The centre is at the flat bottom of the half-ring, half a stroke plus r below the top
        // padding, so the stroke's top edge meets the padding.
        float cy = getPaddingTop() + stroke / 2f + r;
        rect.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(rect, 180, 180, false, backPaint);
        // At 0 no arc is drawn; progress 50 sweeps 90 degrees and ends at the top.
        if (progress > 0) {
            canvas.drawArc(rect, 180, 180f * progress / 100f, false, progressPaint);
        }
    }
}

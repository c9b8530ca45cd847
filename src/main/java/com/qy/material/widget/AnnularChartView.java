/*
 * The setters replace the colour or value array and request a redraw, and onDraw recomputes the
 * ring geometry and every arc sweep from those arrays on each pass, reusing one stroke Paint and
 * one RectF.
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
 * Ring (doughnut) chart: each value takes a share of the ring proportional to its part of the
 * total, drawn in the colour of the same index (colours repeat when there are fewer colours).
 * An all-zero set shows an empty grey ring.
 */
public class AnnularChartView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int[] colors = new int[]{Color.GRAY};
    private float[] data = new float[0];

    public AnnularChartView(Context context) {
        this(context, null);
    }

    public AnnularChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Converts 16dp to pixels so the ring's thickness scales with screen density.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
    }

    public void setColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            // A null or empty array is ignored, which keeps the modulo in onDraw from dividing by
            // zero.
            this.colors = colors;
        }
        invalidate();
    }

    public void setData(float[] data) {
        this.data = data == null ? new float[0] : data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = paint.getStrokeWidth();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is centred on the arc path, so half the stroke is removed from each side; a
        // 200px box with a 48px stroke gives r = 76.
        float r = (Math.min(w, h) - stroke) / 2f;
        if (r <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        rect.set(cx - r, cy - r, cx + r, cy + r);
        float total = 0;
        for (float v : data) {
            if (v > 0) {
                total += v;
            }
        }
        if (total <= 0) {
            paint.setColor(Color.parseColor("#EEEEEE"));
            canvas.drawArc(rect, 0, 360, false, paint);
            return;
        }
        // -90 degrees is the top of the circle, and arcs proceed clockwise from there.
        float start = -90;
        for (int i = 0; i < data.length; i++) {
            if (data[i] <= 0) {
                continue;
            }
            // With data {1, 3}, total is 4, so the sweeps are 90 and 270.
            float sweep = 360f * data[i] / total;
            paint.setColor(colors[i % colors.length]);
            canvas.drawArc(rect, start, sweep, false, paint);
            start += sweep;
        }
    }
}

/*
 * Draws a half ring with one gray dot and one "LV." label per entry of a level list, a large
 * number and unit in the centre, and a coloured dot that marks progress. setValueList supplies the
 * levels, the total and the highlighted index. setValue then starts a ValueAnimator that moves the
 * dot from the ring's left end toward level mValue while counting the number up to mTotal,
 * redrawing on each frame. All geometry uses the measured width for both axes.
 */
package com.qy.material.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.qy.material.R;

import java.util.ArrayList;
import java.util.List;

public class IntegrateRingView extends View {

    private int animDuration = 2500;
    private RingViewAnim mRingViewAnim;
    private Paint ringPaint, textPaint, valueTextPaint, unitTextPaint, pointPaint, grayPointPaint, textBgPaint;
    private RectF fring, fText;

    /**
     * mTotal is the number the centre text counts up to; mCurrent is the index in valueList whose
     * label gets the highlight box.
     */
    int mTotal, mCurrent;

    /**
     * Index of the level where the progress dot stops, set by setValue.
     */
    private int mValue = 0;

    /**
     * Canvas angles start at 3 o'clock and grow clockwise, so starting at -180 and sweeping 180
     * draws the upper half, from 9 o'clock through the top to 3 o'clock.
     */
    private float startAngle = -180;
    private float sweepAngle = 180;

    private float textStartAngle = -180;
    private float textSweepAngle = 180;

    private String mShowValue = "0";
    private String unit = "积分值";
    /**
     * pointAngle_show is the progress dot's angle; grayPointAngle_show is reused for each level
     * dot during onDraw.
     */
    private float pointAngle_show = -180; //当前移动中指向的角度
    private float grayPointAngle_show = -180;

    private List<Integer> valueList = new ArrayList<>();

    private int sWidthringPaint = 0;

    private int textPaintSize = 0;

    private int pointPaintSize = 0;

    private int grayPointPaintSize = 0;

    private int valueTextSize = 0;

    private int unitTextSize = 0;

    /**
     * Field initializers run after the View super constructor returns, so getContext() is already
     * available here.
     */
    private float ringMargin = dip2px(getContext(), 60f);
    private float textMargin = dip2px(getContext(), 35f);

    public IntegrateRingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    public IntegrateRingView(Context context) {
        this(context, null);

    }

    public IntegrateRingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Converts the dp sizes to pixels once and builds one Paint per drawn element.
     */
    private void init() {
        mRingViewAnim = new RingViewAnim();
        mRingViewAnim.setDuration(animDuration);

        valueTextSize = dip2px(getContext(), 30);
        unitTextSize = dip2px(getContext(), 14);
        grayPointPaintSize = dip2px(getContext(), 3);
        textPaintSize = dip2px(getContext(), 9f);
        sWidthringPaint = dip2px(getContext(), 1.5f);
        pointPaintSize = dip2px(getContext(), 4f);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);// 空心外环

        ringPaint.setStrokeWidth(sWidthringPaint);
        ringPaint.setColor(Color.rgb(49, 50, 52));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.argb(180, 255, 255, 255));
        textPaint.setTextSize(textPaintSize);
        textPaint.setFakeBoldText(true);

        valueTextPaint = new Paint();
        valueTextPaint.setAntiAlias(true);
        valueTextPaint.setStyle(Paint.Style.FILL);
        valueTextPaint.setColor(Color.WHITE);
        valueTextPaint.setTextSize(valueTextSize);
        valueTextPaint.setFakeBoldText(true);


        unitTextPaint = new Paint();
        unitTextPaint.setAntiAlias(true);
        unitTextPaint.setStyle(Paint.Style.FILL);
        unitTextPaint.setColor(Color.argb(180, 255, 255, 255));
        unitTextPaint.setTextSize(unitTextSize);


        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(getResources().getColor(R.color.colorPrimary));

        grayPointPaint = new Paint();
        grayPointPaint.setAntiAlias(true);
        grayPointPaint.setStyle(Paint.Style.FILL);
        grayPointPaint.setColor(getResources().getColor(R.color.black_line));

        textBgPaint = new Paint();
        textBgPaint.setStyle(Paint.Style.FILL);
        textBgPaint.setColor(getResources().getColor(R.color.colorPrimary));
        textBgPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Both rectangles are built on the first draw, once the width is measured, and reused
        // afterwards. fring is inset by the stroke plus 60dp and fText only by 35dp, so labels sit
        // on a larger circle outside the ring.
        if (null == fring) {
            fring = new RectF(sWidthringPaint + ringMargin, sWidthringPaint + ringMargin, getMeasuredWidth() - (sWidthringPaint + ringMargin), getMeasuredWidth() - (sWidthringPaint + ringMargin));
        }
        if (null == fText) {
            fText = new RectF(textMargin, textMargin, getMeasuredWidth() - textMargin, getMeasuredWidth() - textMargin);
        }
        // 绘制外环
        canvas.drawArc(fring, startAngle, sweepAngle, false, ringPaint);
        // 绘制积分值
        canvas.drawText(mShowValue,
                getMeasuredWidth() / 2 - getFontlength(valueTextPaint, mShowValue) / 2, getMeasuredWidth() / 2 - 60,
                valueTextPaint);

        // 绘制单位
        canvas.drawText(unit,
                getMeasuredWidth() / 2 - getFontlength(unitTextPaint, unit) / 2, getMeasuredWidth() / 2,
                unitTextPaint);

        for (int i = 0; i < valueList.size(); i++) {
            // Levels are spread evenly over the sweep, the first at startAngle and the last at its
            // end. With five levels the step is 180/4 = 45, giving -180, -135, -90, -45 and 0.
            // Math.max keeps a single level from dividing by zero and places it at -180.
            grayPointAngle_show = startAngle + (sweepAngle / Math.max(1, valueList.size() - 1) * i);
            /**角度转弧度公式  (Math.PI / 180)*角度*/
            int percentage = valueList.get(i);
            String showText = ("LV." + String.valueOf(percentage));
            // A point at angle a on a circle of radius r around the view centre is (r·cos a + w/2,
            // r·sin a + w/2), with degrees turned to radians first; the labels and the progress
            // dot use the same formula.
            canvas.drawCircle(
                    (float) (fring.width() / 2 * Math.cos(grayPointAngle_show * Math.PI / 180) + getMeasuredWidth() / 2),
                    (float) (fring.width() / 2 * Math.sin(grayPointAngle_show * Math.PI / 180) + getMeasuredWidth() / 2),
                    grayPointPaintSize, grayPointPaint);

            float xxx = (float) (fText.width() / 2 * Math.cos(grayPointAngle_show * Math.PI / 180) + getMeasuredWidth() / 2);
            float yyy = (float) (fText.width() / 2 * Math.sin(grayPointAngle_show * Math.PI / 180) + getMeasuredWidth() / 2);

            // The highlight box's left edge is one "LV.1" width left of the label centre, its top
            // is one font height above the baseline, and its size is a fixed 35 by 15 dp.
            float x1 = xxx - getFontlength(textPaint, "LV.1");
            float y1 = yyy - getFontHeight(textPaint);
            RectF rectF;
            if (mCurrent == i) {
                rectF = new RectF(x1, y1, x1 + dip2px(getContext(), 35), y1 + dip2px(getContext(), 15));
                canvas.drawRoundRect(rectF,
                        30, 30, textBgPaint);

                // textPaint is shared by every label, so its colour is set on each pass before
                // drawText: dark on the highlight box, white elsewhere.
                textPaint.setColor(getResources().getColor(R.color.color_bg_black));
            } else {
                textPaint.setColor(getResources().getColor(R.color.white));
            }

            // The label is centred horizontally on the point, with the point's y as its baseline.
            canvas.drawText(showText,
                    xxx - getFontlength(textPaint, showText) / 2,
                    yyy,
                    textPaint);
        }


        //绘制当前积分
        canvas.drawCircle(
                (float) (fring.width() / 2 * Math.cos(pointAngle_show * Math.PI / 180) + getMeasuredWidth() / 2),
                (float) (fring.width() / 2 * Math.sin(pointAngle_show * Math.PI / 180) + getMeasuredWidth() / 2),
                pointPaintSize, pointPaint);
        canvas.restore();
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; at density 3, 1.5dp gives 4.5 +
     * 0.5 = 5 px.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public float getFontlength(Paint paint, String text) {
        return paint.measureText(text);
    }

    /**
     * Full line height from ascent to descent; ascent is negative, so the difference is positive.
     */
    public float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }


    /**
     * Receives the interpolated progress from RingViewAnim on each frame.
     */
    public interface OnProgerssChange {
        void OnProgerssChange(float progress);
    }

    private OnProgerssChange mOnProgerssChange;

    /**
     * Stores the target level and the listener, then animates through setAni(500).
     */
    public void setValue(int value, OnProgerssChange onProgerssChange, int duration) {
        this.animDuration = duration;
        this.mValue = value;
        mOnProgerssChange = onProgerssChange;
        setAni(500);
    }

    /**
     * Copies the levels into the view's own list, so later changes to the caller's list do not
     * affect drawing; it does not trigger a redraw by itself.
     */
    public void setValueList(List<Integer> valueList, int total, int current) {
        this.valueList.clear();
        this.valueList.addAll(valueList);
        this.mTotal = total;
        this.mCurrent = current;
    }

    /**
     * Animates an int from 0 to time over 500 ms and divides it by 500 to get the fraction, so
     * with time 500 the fraction runs from 0 to 1. For example, five levels, mValue 2 and fraction
     * 1 give -180 + 180·1/4·2 = -90, the top of the ring, and the centre text reaches mTotal.
     * Nothing changes while valueList is empty.
     */
    public void setAni(int time) {
        ValueAnimator va = ValueAnimator.ofInt(0, time).setDuration(500);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int Value = (int) animation.getAnimatedValue();
                double fraction = 0.0d;
                if (Value > 0) {
                    fraction = (double) (Value) / 500f;
                }
                if (valueList.size() > 0) {
                    /**计算当前每份值占角度*/
                    pointAngle_show = (float) (startAngle + (sweepAngle * fraction / Math.max(1, valueList.size() - 1) * mValue));
                    mShowValue = String.valueOf((int) (mTotal * fraction));
                    invalidate();
                }
            }
        });
        va.start();

    }

    @Deprecated
    private class RingViewAnim extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Uses the same placement as setAni, but driven by the Animation's interpolated time,
            // which it also reports to mOnProgerssChange.
            if (valueList.size() > 0) {
                /**计算当前每份值占角度*/
                pointAngle_show = startAngle + (sweepAngle * interpolatedTime / (valueList.size() - 1) * mValue);
                mShowValue = String.valueOf((int) (mTotal * interpolatedTime));
                invalidate();
                if (mOnProgerssChange != null) {
                    mOnProgerssChange.OnProgerssChange(interpolatedTime);
                }
            }
        }


    }
}

/*
 * Draws one dashed line through the centre of the view, either horizontally or vertically. Dash
 * length, gap, stroke width, colour and orientation are read once in the constructor, and all but
 * orientation go into a single Paint. onDraw only picks the axis, and setBgColor changes the paint
 * colour and redraws.
 */
package com.qy.material.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.qy.material.R;

/**
 * 分割线组件
 */
public class DividerView extends View {

    // 方向 水平or垂直
    public static int ORIENTATION_HORIZONTAL = 0;
    /**
     * Any orientation other than 0 draws vertically, because onDraw tests only for the horizontal
     * value.
     */
    public static int ORIENTATION_VERTICAL = 1;

    private int orientation;
    
    //画笔
    private Paint mPaint;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        
        // 读取属性值
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        int dashSize = 5;
        int spaceSize = 5;
        int lineWidth = 3;
        int bg = Color.BLACK;
        try {
            // Attributes are read by position in the DividerView styleable, so indices 0 to 4 must
            // match its declared order. The defaults are a 5px dash, a 5px gap, a 3px stroke,
            // black and horizontal.
            dashSize = typedArray.getDimensionPixelSize(0, 5);
            spaceSize = typedArray.getDimensionPixelSize(1, 5);
            lineWidth = typedArray.getDimensionPixelSize(2, 3);
            bg = typedArray.getColor(3, Color.BLACK);
            orientation = typedArray.getInt(4, ORIENTATION_HORIZONTAL);
        } finally {
            typedArray.recycle();
        }
        
        mPaint = new Paint();
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setColor(bg);//线条颜色
        mPaint.setStyle(Paint.Style.STROKE);//样式为空心，非填充模式
        // The dash array alternates drawn and blank lengths, so {5, 5} gives 5px dashes with 5px
        // gaps, starting at phase 0.
        mPaint.setStrokeWidth(lineWidth);// 线宽
        //设置虚线
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashSize, spaceSize}, 0));
    }
    
    
    public void setBgColor(@ColorInt int bg){
        mPaint.setColor(bg);
        // invalidate schedules onDraw so that the new colour appears.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 100x10 view gets a line from (0,5) to (100,5); the vertical case mirrors this on x.
        if (orientation == ORIENTATION_HORIZONTAL) {
            // 横向虚线
            float y = getHeight() * 0.5f;
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        } else {
            // 竖向虚线
            float x = getWidth() * 0.5f;
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
    }
}

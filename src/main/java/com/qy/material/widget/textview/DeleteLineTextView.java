/*
 * Draws the text as usual, then one horizontal line across it in onDraw, with linePaint whose
 * colour is picked on each draw from lineColor for the current drawable state, or from the current
 * text colour when none is set. The setters only change the paint, colour or flag and invalidate;
 * drawableStateChanged invalidates too, so a state-list colour is redrawn when the state changes.
 */
package com.qy.material.widget.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Text view with a line struck through the middle of its text (e.g. an old price). The line
 * colour may be a state list, following the view's state (e.g. selected); by default it is the
 * text colour, 1dp wide.
 */
public class DeleteLineTextView extends AppCompatTextView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null means the line follows the current text colour.
     */
    private ColorStateList lineColor;
    private boolean showDeleteLine = true;

    public DeleteLineTextView(Context context) {
        this(context, null);
    }

    public DeleteLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DeleteLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 1dp, converted through display density.
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    /** colorRes: a colour or colour state list resource. */
    public void setDeleteLineColor(int colorRes) {
        lineColor = ContextCompat.getColorStateList(getContext(), colorRes);
        invalidate();
    }

    public void setDeleteLineWidth(Context context, int widthDp) {
        // The width is converted with the given context's density, not the view's own.
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, context.getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setShowDeleteLine(boolean show) {
        this.showDeleteLine = show;
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no layout or no text there is nothing to strike.
        if (!showDeleteLine || getLayout() == null || getText().length() == 0) {
            return;
        }
        int color = lineColor != null ? lineColor.getColorForState(getDrawableState(), lineColor.getDefaultColor())
                : getCurrentTextColor();
        linePaint.setColor(color);
        float textWidth = 0;
        // The line spans the widest layout line, so multi-line text gets a single line as wide as
        // its longest row.
        for (int i = 0; i < getLayout().getLineCount(); i++) {
            textWidth = Math.max(textWidth, getLayout().getLineWidth(i));
        }
        // Starts at the first line's left inside the compound padding, so that line's alignment is
        // followed.
        float left = getCompoundPaddingLeft() + getLayout().getLineLeft(0);
        // The vertical middle of the whole text block; getScrollY keeps the line on the text when
        // the view scrolls.
        float y = getCompoundPaddingTop() + getLayout().getHeight() / 2f + getScrollY();
        canvas.drawLine(left, y, left + textWidth, y, linePaint);
    }
}

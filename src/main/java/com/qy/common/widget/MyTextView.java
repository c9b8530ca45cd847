/*
 * Helpers for compound drawables and two-colour text. The twelve public setDrawable overloads all
 * route to the private setDrawable with a side index, passing sizeDp 0 and padding -1 when the
 * caller gives none. Each change reads the current four drawables, replaces one slot and writes
 * all four back, so the other sides survive. setPrimary builds a spannable string with one colour
 * span over its second part.
 */
package com.qy.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.qy.common.R;

/**
 * TextView with one-call compound drawables: setDrawableX(res), setDrawableX(res, paddingDp)
 * and setDrawableX(res, sizeDp, paddingDp), where sizeDp 0 keeps the drawable's own size and a
 * non-zero sizeDp sets its width, the height following its proportions.
 */
public class MyTextView extends AppCompatTextView {
    /**
     * Indexes into the array that getCompoundDrawables returns, which is ordered left, top, right,
     * bottom.
     */
    private static final int LEFT = 0;
    private static final int TOP = 1;
    private static final int RIGHT = 2;
    private static final int BOTTOM = 3;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableLeft(int res) {
        setDrawable(LEFT, res, 0, -1);
    }

    public void setDrawableLeft(int res, int paddingDp) {
        setDrawable(LEFT, res, 0, paddingDp);
    }

    public void setDrawableLeft(int res, int sizeDp, int paddingDp) {
        setDrawable(LEFT, res, sizeDp, paddingDp);
    }

    public void setDrawableTop(int res) {
        setDrawable(TOP, res, 0, -1);
    }

    public void setDrawableTop(int res, int paddingDp) {
        setDrawable(TOP, res, 0, paddingDp);
    }

    public void setDrawableTop(int res, int sizeDp, int paddingDp) {
        setDrawable(TOP, res, sizeDp, paddingDp);
    }

    public void setDrawableRight(int res) {
        setDrawable(RIGHT, res, 0, -1);
    }

    public void setDrawableRight(int res, int paddingDp) {
        setDrawable(RIGHT, res, 0, paddingDp);
    }

    public void setDrawableRight(int res, int sizeDp, int paddingDp) {
        setDrawable(RIGHT, res, sizeDp, paddingDp);
    }

    public void setDrawableBottom(int res) {
        setDrawable(BOTTOM, res, 0, -1);
    }

    public void setDrawableBottom(int res, int paddingDp) {
        setDrawable(BOTTOM, res, 0, paddingDp);
    }

    public void setDrawableBottom(int res, int sizeDp, int paddingDp) {
        setDrawable(BOTTOM, res, sizeDp, paddingDp);
    }

    /**
     * Removes all four compound drawables.
     */
    public void setDrawableNone() {
        setCompoundDrawables(null, null, null, null);
    }

    /**
     * Removes one compound drawable: 0 left, 1 top, 2 right, 3 bottom.
     */
    public void setDrawableNone(int position) {
        Drawable[] drawables = getCompoundDrawables();
        // position must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException at this
        // array write.
        drawables[position] = null;
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Shows plain followed by highlighted, the latter in the primary color.
     */
    public void setPrimary(String plain, String highlighted) {
        // Nulls become empty text so the span range stays valid; with both empty the span covers 0
        // to 0.
        String p = plain == null ? "" : plain;
        String h = highlighted == null ? "" : highlighted;
        SpannableString text = new SpannableString(p + h);
        // Example: "Total " and "9.90" colour characters 6 to 10; the exclusive flags keep the
        // colour from spreading to text inserted at either edge.
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)),
                p.length(), p.length() + h.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    /**
     * Replaces the drawable at one position and keeps the others. A paddingDp of -1 leaves the
     * drawable padding as it is.
     */
    private void setDrawable(int position, int res, int sizeDp, int paddingDp) {
        // A res of 0 gives a null drawable, which clears that side.
        Drawable drawable = res == 0 ? null : ContextCompat.getDrawable(getContext(), res);
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Example at density 3: sizeDp 20 gives size 60, and a 48×24 drawable becomes 60 wide
            // and 60*24/48 = 30 high; a drawable with no intrinsic size (reported as -1) becomes a
            // 60×60 square.
            if (sizeDp > 0) {
                int size = dp2px(sizeDp);
                height = width > 0 && height > 0 ? size * height / width : size;
                width = size;
            }
            // setCompoundDrawables draws with the bounds already set, so they are set here; the
            // max calls turn an unknown size of -1 into 0.
            drawable.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        }
        Drawable[] drawables = getCompoundDrawables();
        drawables[position] = drawable;
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        // The padding is one value shared by all four sides, so the last call that passes a
        // padding wins.
        if (paddingDp >= 0) {
            setCompoundDrawablePadding(dp2px(paddingDp));
        }
    }

    private int dp2px(float dp) {
        // Same rounding as ScreenUtil.dip2px, using this view's resources.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}

package com.qy.rice_mall.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small rounded badge that shows an unread count (over 99 shown as "99+") or a short text.
 */
public class MaterialBadgeTextView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public MaterialBadgeTextView(Context context) {
        this(context, null);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(dp(20));
        background.setColor(Color.parseColor("#FF4444"));
        super.setBackground(background);
        setGravity(Gravity.CENTER);
        String androidNs = "http://schemas.android.com/apk/res/android";
        if (attrs == null || attrs.getAttributeValue(androidNs, "textColor") == null) {
            setTextColor(Color.WHITE);
        }
        if (attrs == null || attrs.getAttributeValue(androidNs, "textSize") == null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
        int h = dp(4);
        setPadding(h, 0, h, 0);
        setMinWidth(dp(16));
        setMinHeight(dp(16));
    }

    /** Fills the badge with color, keeping its rounded shape. */
    @Override
    public void setBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }

    /**
     * Shows count; a count that is not a positive number hides the badge when goneWhenZero,
     * otherwise it is shown as it is.
     */
    public void setBadgeCount(String count, boolean goneWhenZero) {
        int value;
        try {
            value = Integer.parseInt(count == null ? "" : count.trim());
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value <= 0) {
            if (goneWhenZero) {
                setVisibility(View.GONE);
                return;
            }
            setText(TextUtils.isEmpty(count) ? "0" : count);
        } else {
            setText(value > 99 ? "99+" : String.valueOf(value));
        }
        setVisibility(View.VISIBLE);
    }

    /** Shows text as it is; empty text hides the badge. */
    public void setStringBadgeCount(String text) {
        if (TextUtils.isEmpty(text)) {
            setVisibility(View.GONE);
            return;
        }
        setText(text);
        setVisibility(View.VISIBLE);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}

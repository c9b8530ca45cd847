/*
 * Styles itself in the constructor as a small single-line tag: white 10 sp text, centred on a
 * filled background with rounded corners. setRank shows the given text, or hides the view when the
 * text is null or empty.
 */
package com.qy.material.widget;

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
 * Label showing a person's management rank on a rounded tag; hidden when there is no rank.
 */
public class RankView extends AppCompatTextView {

    public RankView(Context context) {
        this(context, null);
    }

    public RankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        // The corner radius and padding go through dp(), which truncates to whole pixels.
        bg.setCornerRadius(dp(10));
        bg.setColor(Color.parseColor("#946F24"));
        setBackground(bg);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setSingleLine();
        setPadding(dp(6), dp(1), dp(6), dp(1));
    }

    public void setRank(String rank) {
        if (TextUtils.isEmpty(rank)) {
            // GONE rather than INVISIBLE, so a missing rank takes no room. The previous text stays
            // set but is not shown.
            setVisibility(View.GONE);
            return;
        }
        setText(rank);
        setVisibility(View.VISIBLE);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}

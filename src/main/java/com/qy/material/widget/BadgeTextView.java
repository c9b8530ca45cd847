/*
 * Red oval badge that shows a count in small bold white text. Both setBadgeText overloads end in
 * the int version, which shows "99+" at 100 or more, the number from 1 to 99, and hides the view
 * below 1.
 */
package com.qy.material.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qy.material.R;
import com.qy.material.util.Utils;

/**
 * 消息提示角标
 */
public class BadgeTextView extends AppCompatTextView {

    public BadgeTextView(Context context) {
        this(context, null);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default TextView styling.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.shape_oval_red);
        int dp4 = Utils.dp2px(4);
        int dp2 = Utils.dp2px(2);
        setPadding(dp4, dp2, dp4, dp2);
        setTextColor(0xFFFFFFFF);
        // A plain float size is taken as sp.
        setTextSize(6);
        setTypeface(null, Typeface.BOLD);
    }

    /**
     * 设置显示的角标
     *
     * @param count
     */
    public void setBadgeText(int count) {
        // The view is made visible first so an earlier hide is undone; for counts below 1 it is
        // hidden again and the old text is left. Example: 150 shows "99+", 0 hides.
        setVisibility(View.VISIBLE);
        if (count >= 100) {
            setText("99+");
        } else if (count < 1) {
            setVisibility(View.GONE);
        } else {
            setText(String.valueOf(count));
        }
    }

    /**
     * 设置显示的角标
     *
     * @param countText
     */
    public void setBadgeText(String countText) {
        // Empty or non-digit text such as "-3" or "12a" hides the badge; "007" shows 7.
        if (TextUtils.isEmpty(countText) || !TextUtils.isDigitsOnly(countText)) {
            setBadgeText(0);
            return;
        }
        setBadgeText(Integer.parseInt(countText));
    }
}

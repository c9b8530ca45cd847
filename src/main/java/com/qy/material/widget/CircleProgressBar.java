/*
 * Shows a circular progress ring with a percentage label, both driven by the single fraction
 * passed to setProgress once the constructor chain has inflated the layout and found the two child
 * views.
 */
package com.qy.material.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qy.material.R;

/**
 * 自定义圆环进度
 */
public class CircleProgressBar extends FrameLayout {

    private CircularProgressView mProgressBar;
    private TextView mTvProgress;

    public CircleProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public CircleProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_circle_progress, this);
        mProgressBar = findViewById(R.id.progress_bar);
        mTvProgress = findViewById(R.id.tv_progress);
    }

    //设置进度
    public void setProgress(double progress) {
        // Truncates the fraction to a whole percent, so 0.456 becomes 45. Nothing clamps the
        // value, so 1.2 shows 120 on both the label and the ring.
        int value = (int) (progress * 100);
        mTvProgress.setText(Html.fromHtml(value + "<font><small>%</small></font>"));
        mProgressBar.setProgress(value);
    }
}

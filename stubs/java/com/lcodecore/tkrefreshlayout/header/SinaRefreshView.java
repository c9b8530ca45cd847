// Stands in for SinaRefreshView of TwinklingRefreshLayout (not served by the registry): the pull-down
// header, a line of text that follows the pull ("下拉刷新" / "释放刷新" / "正在刷新...").
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SinaRefreshView extends FrameLayout {

    private final TextView mText;

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText = new TextView(context);
        mText.setTextColor(0xff9e9e9e);
        mText.setTextSize(14);
        mText.setText("下拉刷新");
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTextColor(int color) {
        mText.setTextColor(color);
    }

    /** fraction: the pull against the refresh distance (1 = far enough). */
    public void onPulling(float fraction) {
        mText.setText(fraction >= 1f ? "释放刷新" : "下拉刷新");
    }

    public void onRefreshing() {
        mText.setText("正在刷新...");
    }

    public void reset() {
        mText.setText("下拉刷新");
    }
}

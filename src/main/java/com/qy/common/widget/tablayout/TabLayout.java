package com.qy.common.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material's TabLayout with its own Tab and OnTabSelectedListener types (so that callers can name
 * them through this class) and a few indicator settings: a fixed indicator width, its corner
 * radius and whether it spans the whole tab.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {
    /**
     * -1 until setSelectedTabIndicatorHeight is called: the indicator then has its default height.
     */
    private int indicatorHeight = -1;
    private int indicatorWidth = -1;
    private int indicatorRadius;
    private boolean needSwitchAnimation = true;

    public TabLayout(@NonNull Context context) {
        super(context);
    }

    public TabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class Tab extends com.google.android.material.tabs.TabLayout.Tab {

        @NonNull
        @Override
        public Tab setText(@Nullable CharSequence text) {
            super.setText(text);
            return this;
        }

        @NonNull
        @Override
        public Tab setText(int resId) {
            super.setText(resId);
            return this;
        }

        @NonNull
        @Override
        public Tab setCustomView(@Nullable View view) {
            super.setCustomView(view);
            return this;
        }

        @NonNull
        @Override
        public Tab setCustomView(int resId) {
            super.setCustomView(resId);
            return this;
        }
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }

    /**
     * Every tab of this layout is a TabLayout.Tab of this class.
     */
    @NonNull
    @Override
    protected Tab createTabFromPool() {
        return new Tab();
    }

    @NonNull
    @Override
    public Tab newTab() {
        return (Tab) super.newTab();
    }

    @Nullable
    @Override
    public Tab getTabAt(int index) {
        return (Tab) super.getTabAt(index);
    }

    @Override
    public void setSelectedTabIndicatorHeight(int height) {
        indicatorHeight = height;
        super.setSelectedTabIndicatorHeight(height);
    }

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    /**
     * Indicator width in px, centred under the tab; 0 hides the indicator.
     */
    public void setSelectedTabIndicatorWidth(int width) {
        indicatorWidth = width;
        updateIndicator();
    }

    /**
     * Corner radius of the indicator in px.
     */
    public void setScrollableTabRadius(int radius) {
        indicatorRadius = radius;
        updateIndicator();
    }

    /**
     * false: the indicator is as wide as the tab's text, not the whole tab.
     */
    public void setIndicatorWidthWrapContent(boolean wrapContent) {
        setTabIndicatorFullWidth(!wrapContent);
    }

    /**
     * Kept for callers; Material's TabLayout 1.4 has no public switch for the indicator animation.
     */
    public void setNeedSwitchAnimation(boolean needSwitchAnimation) {
        this.needSwitchAnimation = needSwitchAnimation;
    }

    private void updateIndicator() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        shape.setCornerRadius(indicatorRadius);
        int height = (int) (2 * getResources().getDisplayMetrics().density);
        if (indicatorWidth < 0) {
            shape.setSize(-1, height);
            setSelectedTabIndicator(shape);
            return;
        }
        shape.setSize(indicatorWidth, height);
        LayerDrawable layer = new LayerDrawable(new GradientDrawable[]{shape});
        layer.setLayerGravity(0, Gravity.CENTER_HORIZONTAL | Gravity.FILL_VERTICAL);
        layer.setLayerWidth(0, indicatorWidth);
        setSelectedTabIndicator(layer);
    }
}

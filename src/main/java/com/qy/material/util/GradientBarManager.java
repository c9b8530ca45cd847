/*
 * Fades a background view out as a NestedScrollView scrolls, and switches an action bar between
 * transparent and white once the scroll passes the background's height less an offset.
 * Construction registers the scroll listener at once and measures that height after layout. An
 * optional callback is told on every scroll event which of the two states applies.
 */
package com.qy.material.util;

import android.graphics.Color;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * 处理渐变条滑动效果
 */
public class GradientBarManager {
    private NestedScrollView mScrollView;
    private View mBgView;
    private View mActionBar;
    private int mOffset;
    private int mHeight;

    public GradientBarManager(NestedScrollView scrollView, View bgView, View actionBar) {
        this(scrollView, bgView, actionBar, 0);
    }

    /**
     * 初始化动作条滚动位置
     *
     * @param scrollView 复杂显示布局内容部分
     * @param bgView     背景图动作条部分
     * @param actionBar  动作条本部件
     * @param offset     偏移距离
     */
    public GradientBarManager(NestedScrollView scrollView, View bgView, View actionBar, int offset) {
        this.mScrollView = scrollView;
        this.mBgView = bgView;
        this.mActionBar = actionBar;
        // offset is given in dp and stored in pixels so it can be subtracted from the measured
        // height.
        mOffset = Utils.dp2px(offset);
        init();
    }

    private void init() {
        // Deferred with post because the view's height is only known after layout; until then
        // mHeight is 0, so any positive scroll counts as past the threshold.
        mBgView.post(() -> {
            mHeight = mBgView.getHeight() - mOffset;//能够滑动的最大高度
        });
        // The cast picks NestedScrollView's own listener type for the lambda. The callbacks fire
        // on every scroll event, not only when the state changes, and the listener field is read
        // at each event, so it may be set after construction.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > mHeight) {
                mBgView.setAlpha(0.0F);
                mActionBar.setBackgroundColor(Color.WHITE);
                if (mOnScrollChangeListener != null) {
                    mOnScrollChangeListener.onBgHide();
                }
            } else {
                // Alpha comes from Utils.divideF of the remaining distance over mHeight; with
                // mHeight 600 and scrollY 150 it receives 450 and 600, and at scrollY equal to
                // mHeight the numerator is 0.
                mBgView.setAlpha(Utils.divideF(mHeight - scrollY, mHeight));
                mActionBar.setBackgroundColor(Color.TRANSPARENT);
                if (mOnScrollChangeListener != null) {
                    mOnScrollChangeListener.onBgShow();
                }
            }
        });
    }

    private OnScrollChangeListener mOnScrollChangeListener;

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        mOnScrollChangeListener = onScrollChangeListener;
    }

    public interface OnScrollChangeListener {
        void onBgHide();

        void onBgShow();
    }

}

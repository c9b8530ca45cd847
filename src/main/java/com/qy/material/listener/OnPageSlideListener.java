/*
 * Page callbacks: selection with an overlay flag, change, release with a direction, and refresh.
 */
package com.qy.material.listener;

/**
 * 课程与空间列表view pager
 */
public interface OnPageSlideListener {
    void onPageSelected(int position,boolean isOverlay);
    void onPageChange(int position);
    void onPageRelease(int position,boolean isNext);
    void onRefresh();
}

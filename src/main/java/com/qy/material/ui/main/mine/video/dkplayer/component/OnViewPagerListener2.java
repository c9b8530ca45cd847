package com.qy.material.ui.main.mine.video.dkplayer.component;

/**
 * What ViewPagerLayoutManager2 tells about its full-screen pages.
 */
public interface OnViewPagerListener2 {

    /** The first page is laid out. */
    void onInitComplete();

    /** A page left the screen; isNext: the user moved on to the next page. */
    void onPageRelease(boolean isNext, int position);

    /** A page settled on screen; isBottom: it is the last page. */
    void onPageSelected(int position, boolean isBottom);
}

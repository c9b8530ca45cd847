/*
 * Replaces LinearLayoutManager's smooth scroll with a scroller that lines up the centre of the
 * target view with the centre of the list and moves more slowly than the default. Only
 * smoothScrollToPosition is changed; other scroll calls keep the parent's behaviour.
 */
package com.qy.rice_mall.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smooth scroll brings the target item to the middle of the list
 * (used for tab rows, so the chosen tab moves to the centre).
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // snapPreference is ignored; the result is the box centre minus the view centre, e.g.
            // box 0..1000 and view 700..900 gives 500 - 800 = -300, moving the view 300 px toward
            // the start.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel, e.g. 100 / 480 ≈ 0.21 on a 480 dpi screen, slower than
            // LinearSmoothScroller's default.
            return 100f / displayMetrics.densityDpi;
        }
    }
}

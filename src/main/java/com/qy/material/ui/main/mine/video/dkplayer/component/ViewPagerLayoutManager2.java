/*
 * The layout manager extends LinearLayoutManager and attaches a PagerSnapHelper when it joins a
 * RecyclerView. Child attach and detach callbacks report the first layout and the pages that leave
 * the screen. Scroll-idle events report the page that settled. The last scroll delta is kept so
 * that a released page can be told to be the next or the previous direction. The listener must be
 * set before layout, or the one-time init callback is missed.
 */
package com.qy.material.ui.main.mine.video.dkplayer.component;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose items each fill the screen and snap one at a time (video feed). Tells the listener
 * when the first page is laid out, when a page is selected and when one is left.
 */
public class ViewPagerLayoutManager2 extends LinearLayoutManager {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener2 mListener;
    private RecyclerView mRecyclerView;
    /**
     * This holds the last scroll delta on the scrolling axis: positive when moving toward later
     * items, negative toward earlier ones.
     */
    private int mDrift;
    /**
     * This is -1 until the first page is reported. After that it holds the last position passed to
     * the listener, so repeat idle events for the same page are dropped.
     */
    private int mLastSelected = -1;

    private final RecyclerView.OnChildAttachStateChangeListener mAttachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // A child count of 1 is true only while the first child is attached. The -1
                    // check makes this fire once per manager, since mLastSelected never returns to
                    // -1.
                    if (mListener != null && getChildCount() == 1 && mLastSelected == -1) {
                        mLastSelected = 0;
                        mListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (mListener != null) {
                        // A zero drift counts as next, since the test is >= 0. For example, after
                        // a swipe upward with dy = 40 this reports isNext = true for the page
                        // leaving at the top.
                        mListener.onPageRelease(mDrift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager2(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener2 listener) {
        mListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // The snap helper makes each fling stop exactly on one page. findSnapView below depends on
        // it being attached.
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mAttachListener);
        // Clearing this drops the reference to the view that is being detached.
        mRecyclerView = null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // A page is reported only when scrolling has fully stopped, not during the drag or the
        // settle.
        if (state == RecyclerView.SCROLL_STATE_IDLE && mListener != null) {
            View snap = mSnapHelper.findSnapView(this);
            if (snap != null) {
                int position = getPosition(snap);
                if (position != mLastSelected) {
                    mLastSelected = position;
                    // isBottom is true only for the last adapter position. For example, with 5
                    // items, settling on position 4 reports true.
                    mListener.onPageSelected(position, position == getItemCount() - 1);
                }
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // This records the delta before scrolling, so a detach that happens during this very
        // scroll already sees the current direction.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}

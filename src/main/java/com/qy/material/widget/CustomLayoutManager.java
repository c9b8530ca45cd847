/*
 * A linear layout manager that snaps one item at a time through a PagerSnapHelper and reports
 * paging events to an OnPageSlideListener. scrollVerticallyBy stores the latest vertical delta in
 * mDrift. The child attach and detach callbacks and the scroll-state handler read its sign to tell
 * the listener the direction. When scrolling goes idle, the snapped item is reported as selected
 * and changed. A drag that starts on the first item after a negative delta calls onRefresh. Every
 * callback checks the listener for null.
 */
package com.qy.material.widget;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.listener.OnPageSlideListener;

public class CustomLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private OnPageSlideListener mOnPageSlideListener;
    /**
     * The last dy seen by scrollVerticallyBy: positive toward later items and negative toward
     * earlier ones in a non-reversed layout, and 0 before any vertical scroll.
     */
    private int mDrift;
    private PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();


    public CustomLayoutManager(Context context) {
        super(context);
    }

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        // Removing before adding keeps a single registration if the manager is attached to a view
        // again.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
        mPagerSnapHelper.attachToRecyclerView(view);
        super.onAttachedToWindow(view);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Attach reports true only for a positive delta, while detach uses >= 0, so a delta of 0
        // gives false on attach and true on detach.
        if (mDrift > 0) {
            if (mOnPageSlideListener != null) {
                mOnPageSlideListener.onPageSelected(getPosition(view), true);
            }
        } else {
            if (mOnPageSlideListener != null) {
                mOnPageSlideListener.onPageSelected(getPosition(view), false);
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (mDrift >= 0) {
            if (mOnPageSlideListener != null) {
                mOnPageSlideListener.onPageRelease(getPosition(view), true);
            }
        } else {
            if (mOnPageSlideListener != null) {
                mOnPageSlideListener.onPageRelease(getPosition(view), false);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE: {
                // With no snap view the position falls back to 0; the flag is true only on the
                // last item, for example position 4 of 5.
                View view = mPagerSnapHelper.findSnapView(this);
                int position = 0;
                if (view != null) {
                    position = getPosition(view);
                }
                if (mOnPageSlideListener != null) {
                    mOnPageSlideListener.onPageSelected(position, position == getItemCount() - 1);
                    mOnPageSlideListener.onPageChange(position);
                }

                break;
            }
            case RecyclerView.SCROLL_STATE_DRAGGING: {
                View view = mPagerSnapHelper.findSnapView(this);
                int position = 0;
                if (view != null) {
                    position = getPosition(view);
                }

                // Refresh fires only when the last recorded delta is negative and the snapped item
                // is position 0.
                if (mDrift < 0 && position == 0) {
                    if (mOnPageSlideListener != null) {
                        mOnPageSlideListener.onRefresh();
                    }
                }
                break;
            }
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only vertical deltas are recorded, so mDrift never changes for a horizontal orientation.
        mDrift = dy;
        Log.d("DevTest", "" + mDrift);
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public void setOnPageSlideListener(OnPageSlideListener onPageSlideListener) {
        mOnPageSlideListener = onPageSlideListener;
    }
}

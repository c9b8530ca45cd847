/*
 * Drags the main child horizontally over the menu child with a ViewDragHelper, clamped between
 * closed (left 0) and fully open (left minus the menu width). Touches go through
 * onInterceptTouchEvent and onTouchEvent to the helper; its callbacks clamp the position, record
 * it in mainLeft and report the slide, and computeScroll advances settle animations frame by
 * frame. The open flag changes in setOpenedState, when the helper goes idle or when open and close
 * jump without animation, and only real changes notify listeners. onLayout re-applies the stored
 * offset, so a relayout keeps the row where it was.
 */
package com.qy.material.widget.swipereveal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Row that reveals a menu when swiped to the left. The first child is the menu, laid at the
 * right edge under the second child, the main view; dragging the main view left uncovers it.
 * A release past half the menu width (or a fling) opens it, otherwise it closes.
 */
public class SwipeRevealLayout extends ViewGroup {

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        /**
         * slideOffset runs from 0 when closed to 1 when fully open.
         */
        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    /** Told by the layout when it settles open or closed (used by ViewBinderHelper). */
    interface DragStateChangeListener {
        void onDragStateChanged(boolean opened);
    }

    /**
     * Created in the constructor with sensitivity 1.0; drives every drag, fling and settle of
     * mainView.
     */
    private final ViewDragHelper dragHelper;
    private View mainView;
    private View secondaryView;
    private boolean isOpened;
    private boolean lockDrag;
    /**
     * Left offset of mainView from the padding, between 0 and minus the menu width; onLayout
     * re-applies it.
     */
    private int mainLeft;
    private SwipeListener swipeListener;
    private DragStateChangeListener dragStateChangeListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                if (lockDrag || mainView == null) {
                    return false;
                }
                if (child == secondaryView) {
                    // A touch on the menu drags the row instead; captureChildView has already
                    // captured it, so returning false keeps the menu itself from being captured.
                    dragHelper.captureChildView(mainView, pointerId);
                    return false;
                }
                return child == mainView;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // E.g. with a 120 px menu, left -150 becomes -120 and left 20 becomes 0, so the
                // row only moves left and never past the menu.
                return Math.max(-menuWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A nonzero range lets the helper start a horizontal drag even over clickable
                // children; with no menu it is 0.
                return menuWidth();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                boolean open;
                // xvel is in px per second; a clear fling decides, otherwise the position does:
                // with a 120 px menu, a release at -70 opens since -70 < -60.
                if (xvel < -300) {
                    open = true;
                } else if (xvel > 300) {
                    open = false;
                } else {
                    open = mainView.getLeft() < -menuWidth() / 2;
                }
                dragHelper.settleCapturedViewAt(open ? -menuWidth() : 0, mainView.getTop());
                // The settle then runs in computeScroll, which this schedules.
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                mainLeft = left;
                if (swipeListener != null && menuWidth() > 0) {
                    // E.g. left -30 with a 120 px menu reports 0.25; the width check avoids
                    // dividing by zero.
                    swipeListener.onSlide(SwipeRevealLayout.this, -left / (float) menuWidth());
                }
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_IDLE && mainView != null) {
                    // Idle follows the end of a drag or settle; any nonzero left counts as open.
                    boolean nowOpened = mainView.getLeft() != 0;
                    setOpenedState(nowOpened);
                }
            }
        });
    }

    public void setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    void setDragStateChangeListener(DragStateChangeListener listener) {
        this.dragStateChangeListener = listener;
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void open(boolean animation) {
        if (mainView == null || !isLaidOut()) {
            // Not laid out yet: the menu width is unknown, so onLayout places the open row.
            setOpenedState(true);
            requestLayout();
            return;
        }
        moveTo(-menuWidth(), animation);
    }

    public void close(boolean animation) {
        moveTo(0, animation);
    }

    private void moveTo(int left, boolean animation) {
        if (mainView == null) {
            mainLeft = left;
            setOpenedState(left != 0);
            return;
        }
        // Animation needs a laid-out view; in that case the open flag changes only when the helper
        // reports idle.
        if (animation && isLaidOut()) {
            dragHelper.smoothSlideViewTo(mainView, left, mainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // Cancels a running settle so it cannot move the view back after the jump.
            dragHelper.abort();
            mainLeft = left;
            mainView.offsetLeftAndRight(left - mainView.getLeft());
            setOpenedState(left != 0);
            // onLayout re-places mainView from mainLeft and isOpened, both already set above.
            requestLayout();
        }
    }

    private void setOpenedState(boolean opened) {
        // Calls with the same state return early, so listeners hear each change once.
        if (isOpened == opened) {
            return;
        }
        isOpened = opened;
        // swipeListener is told first, then the package listener.
        if (swipeListener != null) {
            if (opened) {
                swipeListener.onOpened(this);
            } else {
                swipeListener.onClosed(this);
            }
        }
        if (dragStateChangeListener != null) {
            dragStateChangeListener.onDragStateChanged(opened);
        }
    }

    private int menuWidth() {
        return secondaryView == null ? 0 : secondaryView.getWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        pickChildren();
    }

    private void pickChildren() {
        // Child 0 is the menu and child 1 the main view; this class neither measures nor lays out
        // any further child. With one child there is no menu, so menuWidth is 0 and the row cannot
        // open.
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Covers children added from code after onFinishInflate found none.
        if (mainView == null) {
            pickChildren();
        }
        int width = 0;
        int height = 0;
        if (mainView != null) {
            measureChild(mainView, widthMeasureSpec, heightMeasureSpec);
            width = mainView.getMeasuredWidth();
            height = mainView.getMeasuredHeight();
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // A MATCH_PARENT main view is remeasured at exactly the row's inner width, so it spans the
        // row rather than its wrapped size.
        if (mainView != null && mainView.getLayoutParams().width == LayoutParams.MATCH_PARENT) {
            mainView.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mainView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
        if (secondaryView != null) {
            int inner = height - getPaddingTop() - getPaddingBottom();
            // The menu keeps its own width but is forced to the row's inner height; the second
            // measure fixes the width it chose as exact.
            measureChild(secondaryView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY));
            secondaryView.measure(MeasureSpec.makeMeasureSpec(secondaryView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        if (secondaryView != null) {
            // The menu sits at the inner right edge, under the main view, which is laid out after
            // it.
            secondaryView.layout(right - secondaryView.getMeasuredWidth(), top, right, top + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            // When closed, the stored offset is clamped to the current menu width; e.g. if the
            // menu shrinks from 120 to 80 px, -100 becomes -80.
            int offset = isOpened ? -menuWidth() : Math.max(-menuWidth(), Math.min(0, mainLeft));
            mainLeft = offset;
            mainView.layout(left + offset, top, left + offset + mainView.getMeasuredWidth(), top + mainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            // Once a drag has started, a scrolling parent may no longer intercept, so vertical
            // drift does not cancel it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Claims every event so the helper sees the whole gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // True while settling goes on; each step moves mainView and calls onViewPositionChanged.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}

package com.qy.material.widget.bottomscroll;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Bottom sheet that can be pulled up and down: its content sits half way down (closed) or
 * reaches the top (open). A vertical drag moves it with the finger; on release it settles on the
 * nearer of the two positions, or follows a fling. While open, the content scrolls by itself until
 * it is back at its top, after which a downward drag moves the sheet.
 */
public class ScrollLayout extends FrameLayout {

    private final int touchSlop;
    private final int minFlingVelocity;
    private float downY;
    private float lastY;
    private boolean dragging;
    private android.view.VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 4;
    }

    private int closedOffset() {
        return getHeight() / 2;
    }

    private float offset() {
        return getChildCount() == 0 ? 0 : getChildAt(0).getTranslationY();
    }

    private void setOffset(float offset) {
        offset = Math.max(0, Math.min(closedOffset(), offset));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setOffset(h / 2f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                if (animator != null) {
                    animator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    boolean open = offset() <= 0;
                    boolean contentAtTop = !canChildScrollUp();
                    if (!open || (dy > 0 && contentAtTop)) {
                        dragging = true;
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = android.view.VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(event);
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    setOffset(offset() + event.getY() - lastY);
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float vy = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    boolean close;
                    if (Math.abs(vy) > minFlingVelocity) {
                        close = vy > 0;
                    } else {
                        close = offset() > closedOffset() / 2f;
                    }
                    settleTo(close ? closedOffset() : 0);
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean onDown(MotionEvent event) {
        downY = lastY = event.getY();
        // touches on the empty area above a closed sheet fall through
        return event.getY() >= offset();
    }

    private boolean canChildScrollUp() {
        return getChildCount() > 0 && canScrollUp(getChildAt(0));
    }

    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private void settleTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset(), target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
        animator.start();
    }
}

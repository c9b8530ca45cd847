/*
 * Passes every scroll offset change to one listener, along with each change of a three-state
 * status. dispatchTouchEvent tracks whether a finger is down. Scroll changes during touch mean
 * DRAG, and changes after release mean FLING. The idleCheck runnable, posted 80 ms after release
 * or after each later scroll step, compares scrollY with its previous sample. It reports IDLE once
 * two samples 80 ms apart match. setState forwards only actual changes.
 */
package com.qy.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports its scroll position and whether it is idle, being dragged or
 * still flinging.
 */
public class NewNestedScrollView extends NestedScrollView {

    public enum ScrollState {
        IDLE, DRAG, FLING
    }

    public interface AddScrollChangeListener {
        void onScrollChange(int l, int t, int oldl, int oldt);

        void onScrollState(ScrollState state);
    }

    private AddScrollChangeListener listener;
    private ScrollState state = ScrollState.IDLE;
    private boolean touching;

    private final Runnable idleCheck = new Runnable() {
        // -1 marks "no sample yet", so a first run normally just records scrollY and looks again
        // 80 ms later.
        private int lastY = -1;

        @Override
        public void run() {
            // While a finger is down the check simply ends; the next ACTION_UP or ACTION_CANCEL
            // posts it again.
            if (touching) {
                return;
            }
            if (getScrollY() == lastY) {
                lastY = -1;
                setState(ScrollState.IDLE);
            } else {
                lastY = getScrollY();
                postDelayed(this, 80);
            }
        }
    };

    public NewNestedScrollView(Context context) {
        super(context);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addScrollChangeListener(AddScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChange(l, t, oldl, oldt);
        }
        if (touching) {
            setState(ScrollState.DRAG);
        } else if (state != ScrollState.IDLE || t != oldt) {
            // With no touch, a changed offset or a non-idle state counts as a fling. Each step
            // pushes the idle check back 80 ms, so IDLE comes only after movement stops.
            setState(ScrollState.FLING);
            removeCallbacks(idleCheck);
            postDelayed(idleCheck, 80);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // Rescheduling on release lets a drag that ends without a fling still settle to
                // IDLE.
                removeCallbacks(idleCheck);
                postDelayed(idleCheck, 80);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void setState(ScrollState newState) {
        // Repeated states are dropped, so listeners see each transition once.
        if (state == newState) {
            return;
        }
        state = newState;
        if (listener != null) {
            listener.onScrollState(newState);
        }
    }
}

/*
 * A relative layout that can take over touch input with one flag; setIntercept only stores it, and
 * onInterceptTouchEvent checks it on every event before deferring to the base class.
 */
package com.qy.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 拦截点击事件的RelativeLayout
 */
public class InterceptClickRelativeLayout extends RelativeLayout {
    /**
     * While isIntercept is set, every touch stops at this layout and children get none.
     */
    private boolean isIntercept;

    public InterceptClickRelativeLayout(Context context) {
        super(context);
    }

    public InterceptClickRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptClickRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIntercept(boolean isIntercept) {
        this.isIntercept = isIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true routes the event to this layout's own onTouchEvent, and a child already
        // tracking the gesture receives a cancel, so turning the flag on mid-touch stops that
        // child.
        if (isIntercept) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

/*
 * A LinearLayout that can be switched to take every touch event away from its children, so its
 * content stays visible but cannot be touched.
 */
package com.qy.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 拦截点击事件的LinearLayout
 */
public class InterceptClickLinearLayout extends LinearLayout {
    public InterceptClickLinearLayout(Context context) {
        super(context);
    }

    public InterceptClickLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptClickLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * False by default, so touches pass through normally until setIntercept(true) is called.
     */
    private boolean isIntercept;

    public void setIntercept(boolean isIntercept) {
        this.isIntercept = isIntercept;
    }

    /**
     * Returning true claims the gesture for this layout's own onTouchEvent; children get no
     * further events, and a child already being touched receives ACTION_CANCEL.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isIntercept) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

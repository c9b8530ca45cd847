/*
 * Supplies one shared LinkMovementMethod that swallows move events while the static canScroll flag
 * is false, so the text cannot scroll, and passes every other event to the standard link handling.
 */
package com.qy.material.widget;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * @desc: 对滑动事件进行拦截, canScroll 为 false 时屏蔽滑动事件
 */


public class OverLinkMovementMethod extends LinkMovementMethod {
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Returning true marks the move as consumed, so the base class never sees it and nothing
        // scrolls; down and up events still reach it, so links stay clickable.
        if (event.getAction() == MotionEvent.ACTION_MOVE && !canScroll) {
            //目标禁止滑动 返回 return true
            return true;
        } else {
            return super.onTouchEvent(widget, buffer, event);
        }
    }

    private static OverLinkMovementMethod sInstance;
    private static Object FROM_BELOW = new NoCopySpan.Concrete();

    /**
     * canScroll 是否可以滑动
     */
    public static boolean canScroll = false;

    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new OverLinkMovementMethod();
        }
        return sInstance;
    }

}

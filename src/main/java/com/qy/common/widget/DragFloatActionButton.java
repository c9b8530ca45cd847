/*
 * A draggable image button that follows the finger inside its parent, stays out of the bottom 75dp
 * of that parent, and glides to the nearer side edge when released. onTouchEvent reads the
 * parent's size on each press and moves the view on each move, clamping it to that area. On
 * release it calls moveHide to animate to an edge. isNotDrag decides whether a gesture reaches the
 * normal click handling.
 */
package com.qy.common.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class DragFloatActionButton extends AppCompatImageView {

    private int parentHeight;
    private int parentWidth;
    private int lastX;
    private int lastY;
    private boolean isDrag;
    private ViewGroup parent;
    /**
     * Height reserved at the bottom of the parent; it is subtracted from parentHeight on every
     * press.
     */
    private int offSetY = dp2px(75);

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int dp2px(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 75dp at density 1.5 gives 112.5 + 0.5, which truncates to
        // 113.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDrag = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                if (getParent() != null) {
                    parent = (ViewGroup) getParent();
                    // Read fresh on each press. Until the first press both sizes are 0, so the
                    // move branch ignores events.
                    parentHeight = parent.getHeight() - offSetY;
                    parentWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isNotDrag()) {
                    setPressed(false);
                    moveHide(x);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (parentHeight > 0.2 && parentWidth > 0.2) {
                    isDrag = true;
                    int dx = x - lastX;
                    int dy = y - lastY;
                    // A move event with no displacement is not counted as a drag.
                    int distance = (int) Math.sqrt(dx * dx + dy * dy);
                    if (distance == 0) {
                        isDrag = false;
                        break;
                    }
                    float xx = getX() + dx;
                    float yy = getY() + dy;

                    // Clamps to the allowed area: with parentWidth 1080 and a 150px button, xx
                    // stays within 0..930.
                    if (xx < 0) {
                        xx = 0;
                    } else if (xx > parentWidth - getWidth()) {
                        xx = parentWidth - getWidth();
                    }
                    if (yy < 0) {
                        yy = 0;
                    } else if (yy + getHeight() > parentHeight) {
                        yy = parentHeight - getHeight();
                    }
                    setX(xx);
                    setY(yy);

                    lastX = x;
                    lastY = y;
                    Log.i("aa", "isDrag=" + isDrag + "getX=" + getX() + ";getY=" + getY() + ";parentWidth=" + parentWidth);
                } else {
                    isDrag = false;
                }
                break;
        }
        // Only a gesture that never dragged, with the button resting exactly on a side edge, goes
        // to the default handler, so clicks fire only there; all other gestures are consumed.
        return isNotDrag() ? super.onTouchEvent(event) : true;
    }

    private boolean isNotDrag() {
        // True only when this gesture has not dragged and X is exactly 0 or exactly parentWidth
        // minus the button width.
        return !isDrag && (getX() == 0 || getX() == (parentWidth - getWidth()));
    }


    /**
     * 根据当前位置决定向左右边距移动的距离
     *
     * @param x
     */
    private void moveHide(int x) {
        // x is the raw screen X of the release, compared with half the parent width: with
        // parentWidth 1080, a release at 600 goes right and one at 400 goes left. The right branch
        // moves by the remaining distance, so from X 700 with a 150px button it moves 230 and ends
        // at 930.
        if (x >= parentWidth / 2) {
            animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(parentWidth - getWidth() - getX()).start();
        } else {
            ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), 0);
            oa.setInterpolator(new DecelerateInterpolator());
            oa.setDuration(500);
            oa.start();
        }
    }

    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setAlpha(0.3f);
        }
    };

}

/*
 * Feeds every touch on this frame to a GestureDetector. A double tap adds a heart centred on the
 * touch point horizontally, with its bottom at that point, tilted at random. The heart pops from
 * 1.6x to normal size, then floats up one heart height while it grows and fades. Each heart is a
 * separate child, removed when its animation ends, so quick double taps stack several hearts. A
 * confirmed single tap goes on as an ordinary click.
 */
package com.qy.material.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qy.material.R;

/**
 * Video overlay that answers a double tap with a heart popping up where the finger was and
 * fading away.
 */
public class LikeView extends FrameLayout {

    private final GestureDetector gestureDetector;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down claims the gesture. Otherwise onTouchEvent would return
                // false and the later events needed for a double tap would not arrive.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showHeart(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single tap is held until a double tap is ruled out, then goes through
                // performClick, so click listeners and accessibility still see a click.
                return performClick();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void showHeart(float x, float y) {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.icon_like_yellow);
        // 90 dp in pixels, e.g. 270 px at density 3.
        int size = (int) (getResources().getDisplayMetrics().density * 90);
        LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.START);
        // The margins put the heart's bottom centre on the touch point. At x 300, y 500 and size
        // 270, left is 165 and top is 230.
        lp.leftMargin = (int) (x - size / 2f);
        lp.topMargin = (int) (y - size);
        heart.setLayoutParams(lp);
        addView(heart);
        // A random tilt between -20 and +20 degrees.
        heart.setRotation((float) (Math.random() * 40 - 20));

        AnimatorSet set = new AnimatorSet();
        // The pop lasts 150 ms. The fade then waits a further 300 ms and runs for 600 ms, about
        // 1050 ms in all.
        set.playSequentially(
                scale(heart, 1.6f, 1f, 150),
                fadeUp(heart, size));
        set.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Removing the heart when it ends keeps finished hearts from piling up as
                // children.
                removeView(heart);
            }
        });
        set.start();
    }

    private AnimatorSet scale(ImageView v, float from, float to, long duration) {
        AnimatorSet s = new AnimatorSet();
        s.playTogether(ObjectAnimator.ofFloat(v, "scaleX", from, to), ObjectAnimator.ofFloat(v, "scaleY", from, to));
        s.setDuration(duration);
        return s;
    }

    private AnimatorSet fadeUp(ImageView v, int size) {
        AnimatorSet s = new AnimatorSet();
        s.playTogether(ObjectAnimator.ofFloat(v, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(v, "translationY", 0f, -size),
                ObjectAnimator.ofFloat(v, "scaleX", 1f, 1.8f),
                ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.8f));
        s.setDuration(600);
        s.setStartDelay(300);
        return s;
    }
}

/*
 * Builds ready-configured view animations. Each static factory creates one animation, sets its
 * duration and any start delay given, and returns it unstarted so the caller can attach it to a
 * view. Scale and translate ease out through a decelerate interpolator, while rotate and alpha
 * keep the framework default.
 */
package com.qy.material.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * anim util
 */
public class AnimUtils {

    /**
     * 缩放，以自身中心为轴
     */
    public static ScaleAnimation scaleAnim(long duration, float from, float to, long delay) {
        // The same from/to pair drives both axes, so scaling is always uniform. For example, from
        // 0 to 1 grows the view out of a point at its center to full size.
        ScaleAnimation scaleAnim = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The start offset postpones motion by delay milliseconds after the animation is started.
        scaleAnim.setStartOffset(delay);
        scaleAnim.setInterpolator(new DecelerateInterpolator());
        scaleAnim.setDuration(duration);
        return scaleAnim;
    }

    /**
     * rotate around the view's center
     */
    public static RotateAnimation rotateAnim(long duration, int from, float to) {
        RotateAnimation rotateAnimation = new RotateAnimation(from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(duration);
        return rotateAnimation;
    }

    /**
     * translation changes
     */
    public static TranslateAnimation translationAnim(long duration, float fromXValue, float toXValue
            , float fromYValue, float toYValue, long delay) {
        // This four-float constructor reads its values as absolute pixel offsets from the view's
        // laid-out position, not as fractions of its size.
        TranslateAnimation translateAnimation = new TranslateAnimation(fromXValue, toXValue,
                fromYValue, toYValue);
        translateAnimation.setDuration(duration);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setStartOffset(delay);
        return translateAnimation;
    }

    /**
     * alpha changes
     */
    public static AlphaAnimation alphaAnim(float fromAlpha, float toAlpha, long duration, long startOffset) {
        // Alpha values run from 0 (fully transparent) to 1 (fully opaque).
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setStartOffset(startOffset);
        return alphaAnimation;
    }
}

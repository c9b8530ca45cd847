// Stands in for DrawableCreator of BackgroundLibrary (com.noober.background), which the registry does not
// serve. Own code written from the app's calls: Builder collects fill, stroke and corner radii and
// build() makes the GradientDrawable (a StateListDrawable when enabled/disabled fills are given).
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builder keeps the fill, stroke and radii; build() returns one rectangle GradientDrawable, or a
 * StateListDrawable choosing the disabled or enabled fill by state_enabled once
 * setEnabledSolidColor was called.
 */
public class DrawableCreator {

    public static class Builder {
        private Integer solidColor;
        private Integer enabledSolidColor;
        private Integer disabledSolidColor;
        private float strokeWidth;
        private Integer strokeColor;
        private float cornersRadius;
        private float[] radii;

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        /** Fill while the view is enabled, and while it is not. */
        public Builder setEnabledSolidColor(int enabledSolidColor, int disabledSolidColor) {
            this.enabledSolidColor = enabledSolidColor;
            this.disabledSolidColor = disabledSolidColor;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            this.radii = null;
            return this;
        }

        public Builder setCornersRadius(float bottomLeftRadius, float bottomRightRadius, float topLeftRadius, float topRightRadius) {
            this.radii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            return this;
        }

        private GradientDrawable shape(Integer fill) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (fill != null) {
                drawable.setColor(fill);
            }
            // A stroke needs both a positive width and a colour; the width is rounded to whole
            // pixels.
            if (strokeWidth > 0 && strokeColor != null) {
                drawable.setStroke(Math.round(strokeWidth), strokeColor);
            }
            if (radii != null) {
                drawable.setCornerRadii(radii);
            } else if (cornersRadius > 0) {
                drawable.setCornerRadius(cornersRadius);
            }
            return drawable;
        }

        public Drawable build() {
            if (enabledSolidColor == null) {
                return shape(solidColor);
            }
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{-android.R.attr.state_enabled}, shape(disabledSolidColor));
            states.addState(new int[]{android.R.attr.state_enabled}, shape(enabledSolidColor));
            return states;
        }
    }
}

// Stands in for ShadowLayout (com.lihang.ShadowLayout), which the registry does not serve: a frame
// around its child; the stand-in gives it a soft elevation shadow instead of a drawn one.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(2 * context.getResources().getDisplayMetrics().density);
    }
}

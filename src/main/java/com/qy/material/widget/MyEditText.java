package com.qy.material.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's edit text under this package's name, for layouts that name it here; it behaves as
 * the common library's MyEditText.
 */
public class MyEditText extends com.qy.common.widget.MyEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.qy.rice_mall.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of picker columns side by side.
 */
public class PickerViewGroup extends LinearLayout {

    public PickerViewGroup(Context context) {
        this(context, null);
    }

    public PickerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Adds pickerView as the last column; with fill the columns share the width equally,
     * otherwise the column is as wide as its widest item.
     */
    public void settlePickerView(PickerView pickerView, boolean fill) {
        LayoutParams lp = fill ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(pickerView, lp);
    }
}

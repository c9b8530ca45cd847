/*
 * Keeps the cursor of a text field at the end of its text. The three-argument constructor moves it
 * there once. After that, onSelectionChanged pushes it back to the end whenever the view is
 * disabled, unfocused or not focusable. It does the same when a focused field's selection starts
 * at position 0.
 */
package com.qy.material.wxapi;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.qy.material.R;

/**
 * 光标永远在文本的最后
 */

public class LastInputEditText extends AppCompatEditText {
    public LastInputEditText(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setSelection(getText().length());
    }

    public LastInputEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.editTextStyle);
    }

    public LastInputEditText(Context context) {
        this(context, null);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (isEnabled() && hasFocus() && hasFocusable()) {
            // A selection starting anywhere other than 0 is left alone, so a focused user can
            // still place the cursor mid-text.
            if (selStart == 0) {
                setSelection(getText().length());
            }
        } else {
            setSelection(getText().length());
        }
    }
}

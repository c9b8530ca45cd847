package com.qy.material.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigInteger;

public class EditTextShopMinMaxUtil {
    /**
     * Arguments are max then min, and min must not exceed max. Each setText re-runs this watcher,
     * and only a value inside the range ends it.
     */
    public static void watchEditView(EditText mEdit, int max, int min) {
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //输入框清空时不做限制
                if (charSequence.toString().isEmpty()) {
                    return;
                }
                // The text must parse as a whole number; anything else, such as a lone "-", throws
                // here. One too long for a long counts as the largest long of its sign, past max or min.
                BigInteger number = new BigInteger(charSequence.toString());
                long value = number.bitLength() < 64 ? number.longValue() : number.signum() * Long.MAX_VALUE;
                if (value > max) {
                    mEdit.setText(String.valueOf(max));
                } else if (value < min && (value < 0 || (long) value * 10 > max)) {
                    // 只有继续输入也无法进入范围时才替换为最小值
                    mEdit.setText(String.valueOf(min));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}

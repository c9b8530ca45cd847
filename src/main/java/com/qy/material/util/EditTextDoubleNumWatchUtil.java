/*
 * Attaches a TextWatcher that keeps an EditText holding a number with at most two decimals. A
 * third digit after the point is cut off, a lone "." becomes "0.", and a leading zero followed by
 * another digit is reduced to "0". Each fix calls setText inside onTextChanged, which runs the
 * watcher again on the corrected text, so each rule must leave text that the other rules accept.
 */
package com.qy.material.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextDoubleNumWatchUtil {
    /**
     * Each EditText gets its own watcher.
     */
    public static void watchEditView(EditText... mEdits) {
        for (EditText edit : mEdits) {
            watchEditView(edit);
        }
    }

    public static void watchEditView(EditText mEdit) {
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //处理小数点后只能输入两位
                if (charSequence.toString().contains(".")) {
                    // c counts the digits after the point: for "3.456", 4 − 1 = 3, so the text is
                    // cut to "3.45".
                    int c = (charSequence.length() - 1) - charSequence.toString().indexOf(".");
                    if (c > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        mEdit.setText(charSequence);
                        // setText moves the cursor to the start, so it is put back at the end.
                        mEdit.setSelection(mEdit.getText().length());
                    }
                }
                //处理 .
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    // Applies only when the whole trimmed text is "." and turns it into "0.", with
                    // the cursor after the point.
                    charSequence = "0" + charSequence;
                    mEdit.setText(charSequence);
                    mEdit.setSelection(2);
                }
                //处理0开头
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    // "05" and "00" become "0", while "0.5" is kept.
                    if (charSequence.toString().charAt(1) != '.') {
                        mEdit.setText(charSequence.subSequence(0, 1));
                        mEdit.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
}

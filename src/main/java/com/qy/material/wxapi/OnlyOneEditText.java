/*
 * Cleans up numeric text on each change as a TextWatcher on the EditText passed to the
 * constructor. Only onTextChanged acts; it writes any corrected text back with setText and moves
 * the cursor to its end. Decimal digits are cut to inputNum places (1 unless setInputNum changes
 * it), a lone "." becomes "0." and a leading zero not followed by "." is removed.
 */
package com.qy.material.wxapi;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class OnlyOneEditText implements TextWatcher {


    private EditText editText;

    private int inputNum = 1;


    public OnlyOneEditText(EditText editText) {
        this.editText = editText;
    }


    public OnlyOneEditText setInputNum(int inputNum) {
        this.inputNum = inputNum;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //验证小数点后面位数
        if (s.toString().contains(".")) {
            // Counts the characters after the first dot; with inputNum 1, "1.234" gives 5 - 1 - 1
            // = 3, so it is cut to indexOf(".") + 2 = 3 characters, "1.2".
            if ((s.length() - 1 - s.toString().indexOf(".")) > inputNum) {

                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + (inputNum + 1));
                editText.setText(s);
                editText.setSelection(s.length());
            }
            // Tests the possibly truncated s from the step above; trim means a dot surrounded by
            // spaces also matches.
            if (s.toString().trim().equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }
            // A leading zero not followed by "." is dropped, so
            // "05" becomes "5".
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(1, s.length()));
                    editText.setSelection(editText.length());
                    return;
                }
            }
        } else {
            // Only one leading character is removed per change, so "007" becomes "07" on this
            // pass.
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(1, s.length()));
                    editText.setSelection(editText.length());
                    return;
                }
            }
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}

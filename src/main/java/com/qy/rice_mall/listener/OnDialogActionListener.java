/*
 * Dialog callback pair with no arguments: onConfirm and onCancel, one for each choice.
 */
package com.qy.rice_mall.listener;

public interface OnDialogActionListener {

    void onConfirm();
    void onCancel();
}

/*
 * Single callback, without arguments or result, for a cancel notification.
 */
package com.qy.rice_mall.listener;

public interface OnCancelListener {
    void onCancel();
}

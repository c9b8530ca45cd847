/*
 * An argument-free click callback, separate from Android's View.OnClickListener despite the shared
 * name.
 */
package com.qy.material.listener;

public interface OnClickListener {
    void clickListener();
}

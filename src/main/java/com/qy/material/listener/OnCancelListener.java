/*
 * A single argument-free callback fired when an action is cancelled.
 */
package com.qy.material.listener;

public interface OnCancelListener {
    void onCancel();
}

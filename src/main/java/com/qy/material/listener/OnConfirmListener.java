/*
 * A single argument-free callback fired on confirmation; it carries no data.
 */
package com.qy.material.listener;

public interface OnConfirmListener {
    void onConfirm();
}

/*
 * Returns edited content together with a value and an id, all as strings.
 */
package com.qy.material.listener;

public interface OnEditThreeListener {
    void onConfirm(String content, String value, String id);
}

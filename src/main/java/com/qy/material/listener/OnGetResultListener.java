/*
 * Delivers a text result as a String.
 */
package com.qy.material.listener;

public interface OnGetResultListener {
    void onGetSuccess(String text);
}

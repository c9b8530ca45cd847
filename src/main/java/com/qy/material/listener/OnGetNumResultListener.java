/*
 * Delivers a numeric result as a double.
 */
package com.qy.material.listener;

public interface OnGetNumResultListener {
    void onGetSuccess(double number);
}

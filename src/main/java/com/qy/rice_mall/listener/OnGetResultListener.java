/*
 * Receives a successful result as a string; no error method is declared.
 */
package com.qy.rice_mall.listener;

public interface OnGetResultListener {
    void onGetSuccess(String result);
}

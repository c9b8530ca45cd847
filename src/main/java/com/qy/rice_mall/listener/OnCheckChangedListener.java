/*
 * Reports a check change at a position, together with its skuPic string.
 */
package com.qy.rice_mall.listener;

public interface OnCheckChangedListener {
    void onCheckChanged(int position, String skuPic);
}

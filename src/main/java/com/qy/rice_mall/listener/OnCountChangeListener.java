/*
 * Receives the changed count as a double, so it can be fractional.
 */
package com.qy.rice_mall.listener;

public interface OnCountChangeListener {
    void onChanged(double count);
}

/*
 * Returns a chosen year, month and day as separate strings.
 */
package com.qy.material.listener;

public interface OnMonthCycleListener {
    void onSelected(String year, String month, String day);
}

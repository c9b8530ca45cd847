/*
 * Same three-string date shape as the month cycle listener.
 */
package com.qy.material.listener;

public interface OnYearMonthDayListener {
    void onSelect(String year, String month, String day);
}

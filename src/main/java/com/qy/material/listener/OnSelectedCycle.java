/*
 * Returns a full date and time split into five strings, down to the minute.
 */
package com.qy.material.listener;

public interface OnSelectedCycle {
    void onSelected(String year,String month, String day, String hour, String minute);
}

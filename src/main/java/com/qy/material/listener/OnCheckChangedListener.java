/*
 * Reports a check change by list position plus the business id string.
 */
package com.qy.material.listener;

public interface OnCheckChangedListener {
    void onCheckChanged(int position, String businessId);
}

/*
 * Reports a check change with its position, a title and an id.
 */
package com.qy.material.listener;

public interface OnCheckChangedTwoListener {
    void onCheckChanged(int position, String title, String id);
}

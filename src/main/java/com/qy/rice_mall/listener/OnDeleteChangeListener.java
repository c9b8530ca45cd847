/*
 * Reports that the item at the given position was deleted.
 */
package com.qy.rice_mall.listener;

public interface OnDeleteChangeListener {
    void onDelete(int position);
}

/*
 * Asks the implementer to delete the entry at the given position.
 */
package com.qy.material.listener;

public interface OnDeleteListener {
    void deleteDate(int position);
}

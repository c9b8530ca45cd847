/*
 * A click callback with any data object and a variable number of int positions, possibly none.
 */
package com.qy.material.listener;

public interface OnItemViewClickListener {
    void onClick(Object t, int... position);
}

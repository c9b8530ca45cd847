/*
 * Reports the chosen option as an int type code.
 */
package com.qy.material.listener;

public interface OnSelectMapListener {
    void onSelect(int type);
}

/*
 * Two callbacks, one for an increase step and one for a decrease.
 */
package com.qy.material.listener;

public interface OnAddMinusListener {
    void onAdd();

    void onMinus();
}

/*
 * Returns a two-level index, group then child, with the chosen name.
 */
package com.qy.material.listener;

public interface OnSelectDismantleListener {
    void onGetIndex(int groupPosition, int position,String positionName);
}

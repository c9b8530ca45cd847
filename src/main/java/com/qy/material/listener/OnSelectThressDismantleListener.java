/*
 * Three-level variant: group, position and a third index, plus the chosen name.
 */
package com.qy.material.listener;

public interface OnSelectThressDismantleListener {
    void onGetIndex(int groupPosition, int position, int i1,String positionName);
}

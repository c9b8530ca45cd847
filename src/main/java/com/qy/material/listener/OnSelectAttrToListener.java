/*
 * Reports a group and child position, with a flag saying whether the choice is an add.
 */
package com.qy.material.listener;

public interface OnSelectAttrToListener {
    void onSelect(int groupPosition,int position,boolean isAdd);
}

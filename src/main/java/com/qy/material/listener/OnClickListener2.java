/*
 * A click callback where the position arrives as a String, along with an id and the checked state.
 */
package com.qy.material.listener;

public interface OnClickListener2 {
    void onClick(String position, String id, boolean isCheck);
}

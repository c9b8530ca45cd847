/*
 * A single choice returned as an object id and a display name.
 */
package com.qy.material.listener;

public interface OnSingleSelectListener {
    void onSelect(String objId, String name);
}

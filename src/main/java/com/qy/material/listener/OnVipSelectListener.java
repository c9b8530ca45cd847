/*
 * Returns a title, a serviceTimeId and the raw selected bean object.
 */
package com.qy.material.listener;

public interface OnVipSelectListener {
    void onSelect(String title,String serviceTimeId,Object bean);
}

/*
 * Passes two positions plus image, type, content and name strings in each call.
 */
package com.qy.material.listener;

public interface OnSLPositionListener {
    void deleteDate(int secondPostion, int carryClassifyPosition,String img,String type,String tellContent,String name);
}

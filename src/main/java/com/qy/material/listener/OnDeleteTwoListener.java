/*
 * A delete request addressed by two indexes: an item position and a carryClassifyPosition.
 */
package com.qy.material.listener;

public interface OnDeleteTwoListener {
    void setDelete(int postion, int carryClassifyPosition);

}

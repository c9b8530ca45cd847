/*
 * Reports a photo choice as an int type code.
 */
package com.qy.material.listener;

public interface OnSelectPhotoListener {
    void onSelect(int type);
}

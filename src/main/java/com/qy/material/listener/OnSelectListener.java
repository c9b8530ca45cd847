/*
 * Delivers a selected id and title along with its list position.
 */
package com.qy.material.listener;

public interface OnSelectListener {
    void onSelect(String id, String title, int position);
}

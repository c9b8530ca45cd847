/*
 * Delivers a selected id and title, with no position.
 */
package com.qy.material.listener;

public interface OnSelectefStarListener {
    void onSelected(String id, String title);
}

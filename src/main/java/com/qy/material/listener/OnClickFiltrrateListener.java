/*
 * Passes a filter item's id and title, and whether it is now checked.
 */
package com.qy.material.listener;

/**
 * 筛选选中
 */
public interface OnClickFiltrrateListener {
    void onClick(String id, String title, boolean isCheck);
}

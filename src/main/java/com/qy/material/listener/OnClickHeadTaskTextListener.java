/*
 * The callback receives the clicked entry's EmployeeBean rather than an index.
 */
package com.qy.material.listener;

import com.qy.material.bean.EmployeeBean;

/**
 * 点击层级导航
 */
public interface OnClickHeadTaskTextListener {
    void onClick(EmployeeBean o);
}

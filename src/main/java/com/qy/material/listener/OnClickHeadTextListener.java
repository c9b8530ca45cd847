/*
 * Same shape as the task variant, but the callback receives a CaseManageCompanyBean.
 */
package com.qy.material.listener;

import com.qy.material.bean.CaseManageCompanyBean;

/**
 * 点击层级导航
 */
public interface OnClickHeadTextListener {
    void onClick(CaseManageCompanyBean o);
}

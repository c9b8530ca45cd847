/*
 * A cancel callback carrying the affected VideoDetailBean.
 */
package com.qy.material.listener;

import com.qy.material.bean.VideoDetailBean;

public interface OnVideoListener {
    void onCancel(VideoDetailBean bean);
}

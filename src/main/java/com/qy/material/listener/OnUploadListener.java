/*
 * Receives the PhotoVideoBean of an upload; there is no failure callback.
 */
package com.qy.material.listener;

import com.qy.rice_mall.bean.PhotoVideoBean;

public interface OnUploadListener {
    void onSuccess(PhotoVideoBean bean);
}

/*
 * Passes a chosen EZConstants.EZVideoLevel for video quality.
 */
package com.qy.material.listener;

import com.videogo.openapi.EZConstants;

public interface OnVideoControllerListener {
    void quality(EZConstants.EZVideoLevel ezVideoLevel);

}

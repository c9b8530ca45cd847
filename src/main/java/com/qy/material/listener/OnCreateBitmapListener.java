/*
 * Receives a finished Bitmap; there is no failure callback.
 */
package com.qy.material.listener;

import android.graphics.Bitmap;

public interface OnCreateBitmapListener {
    void onSuccess(Bitmap bitmap);
}

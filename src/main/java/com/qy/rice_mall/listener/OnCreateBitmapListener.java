/*
 * Callback that receives the finished Bitmap; it has no failure method.
 */
package com.qy.rice_mall.listener;

import android.graphics.Bitmap;

public interface OnCreateBitmapListener {
    void onSuccess(Bitmap bitmap);
}

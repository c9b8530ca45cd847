// Stands in for TXLivePusher of the Tencent live SDK (com.tencent.rtmp), which needs the camera and its
// native encoder and is not rebuilt here: no preview is drawn and startPusher answers -1 (not started).
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {

    private final Context context;
    private TXCloudVideoView previewView;

    public TXLivePusher(Context context) {
        this.context = context;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
    }

    public int startPusher(String pushUrl) {
        return -1;
    }

    public void stopPusher() {
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        previewView = null;
    }
}

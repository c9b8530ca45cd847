// Stands in for IntentUtils of the Baidu face liveness SDK UI (not rebuilt here): holds the captured
// face picture (base64) from one screen to the next.
package com.baidu.idl.face.platform.ui.utils;

public class IntentUtils {

    private static final IntentUtils INSTANCE = new IntentUtils();
    private String bitmap;

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void release() {
        bitmap = null;
    }
}

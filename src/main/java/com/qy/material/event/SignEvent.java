package com.qy.material.event;

import android.graphics.Bitmap;

/**
 * A signature bitmap and the OSS object key it was uploaded to.
 */
public class SignEvent {
    private Bitmap sign;
    private String path;

    public SignEvent(Bitmap sign, String path) {
        this.sign = sign;
        this.path = path;
    }

    public Bitmap getSign() {
        return sign;
    }

    public String getPath() {
        return path;
    }
}

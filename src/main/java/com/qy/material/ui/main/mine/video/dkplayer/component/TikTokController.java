package com.qy.material.ui.main.mine.video.dkplayer.component;

import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * The feed's player controller: no controls of its own; its components (TikTokView) show the
 * cover and the play sign, and a tap anywhere toggles play and pause.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        // Feed videos play on mobile data too.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            togglePlay();
            return true;
        }
        return true;
    }
}

/*
 * Binds the video player view from the activity's layout into mVideoPlayer and clears that field
 * on unbind. The one-argument constructor searches the window's decor view, and a second unbind
 * throws because target is already null.
 */
package com.qy.material.ui.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.qy.material.R;

public class WatchVideoActivity_ViewBinding implements Unbinder {
    private WatchVideoActivity target;

    public WatchVideoActivity_ViewBinding(WatchVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WatchVideoActivity_ViewBinding(WatchVideoActivity target, View source) {
        this.target = target;

        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", JzvdStd.class);
    }

    @Override
    public void unbind() {
        WatchVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoPlayer = null;
    }
}

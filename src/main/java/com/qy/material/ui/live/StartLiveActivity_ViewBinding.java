/*
 * Connects StartLiveActivity's video view field to the video_view view, found in the given root or
 * in the window's decor view. unbind clears the field and can run only once.
 */
package com.qy.material.ui.live;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class StartLiveActivity_ViewBinding implements Unbinder {
    private StartLiveActivity target;

    public StartLiveActivity_ViewBinding(StartLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StartLiveActivity_ViewBinding(StartLiveActivity target, View source) {
        this.target = target;

        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", TXCloudVideoView.class);
    }

    @Override
    public void unbind() {
        StartLiveActivity target = this.target;
        // A second unbind throws here, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;
    }
}

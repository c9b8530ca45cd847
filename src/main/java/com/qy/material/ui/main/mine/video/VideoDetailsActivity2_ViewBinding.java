/*
 * Binds the rv_content view to the activity's mRvContent field and releases it again. The
 * one-argument constructor looks the view up under the window's decor view. unbind clears the
 * field and the stored target, so a second call throws IllegalStateException.
 */
package com.qy.material.ui.main.mine.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class VideoDetailsActivity2_ViewBinding implements Unbinder {
    private VideoDetailsActivity2 target;

    public VideoDetailsActivity2_ViewBinding(VideoDetailsActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoDetailsActivity2_ViewBinding(VideoDetailsActivity2 target, View source) {
        this.target = target;

        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoDetailsActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContent = null;
    }
}

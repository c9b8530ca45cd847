/*
 * Binds the video_player view of WatchVideoActivity into mVideoPlayer and clears it on unbind; a
 * missing or wrongly typed view fails at lookup, and a second unbind throws IllegalStateException.
 */
package com.qy.rice_mall.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.qy.rice_mall.R;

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

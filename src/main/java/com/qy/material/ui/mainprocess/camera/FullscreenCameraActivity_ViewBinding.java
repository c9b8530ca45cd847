/*
 * Binds FullscreenCameraActivity's SurfaceView and its title and value TextViews to views looked
 * up by id, and unbind clears those fields again.
 */
package com.qy.material.ui.mainprocess.camera;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class FullscreenCameraActivity_ViewBinding implements Unbinder {
  private FullscreenCameraActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be in
   * place first.
   */
  public FullscreenCameraActivity_ViewBinding(FullscreenCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FullscreenCameraActivity_ViewBinding(FullscreenCameraActivity target, View source) {
    this.target = target;

    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.realplay_sv, "field 'mPlayer'", SurfaceView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    FullscreenCameraActivity target = this.target;
    // A second unbind throws; target is nulled before the fields, so the activity is released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayer = null;
    target.tvTitle = null;
    target.tvValue = null;
  }
}

/*
 * Wires a CameraGatherFragment's RecyclerView and root LinearLayout fields to views found by id
 * under a given root view, and unbind clears them again.
 */
package com.qy.material.ui.mainprocess.camera;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class CameraGatherFragment_ViewBinding implements Unbinder {
  private CameraGatherFragment target;

  public CameraGatherFragment_ViewBinding(CameraGatherFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CameraGatherFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mLlRoot = null;
  }
}

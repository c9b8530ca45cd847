/*
 * Finds the save view in ShowBigPhotoVideoActivity's layout and forwards its clicks, debounced, to
 * onViewClicked. unbind detaches that listener and throws if called a second time.
 */
package com.qy.material.ui.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class ShowBigPhotoVideoActivity_ViewBinding implements Unbinder {
  private ShowBigPhotoVideoActivity target;

  private View tvSaveView;

  public ShowBigPhotoVideoActivity_ViewBinding(ShowBigPhotoVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowBigPhotoVideoActivity_ViewBinding(final ShowBigPhotoVideoActivity target,
      View source) {
    this.target = target;

    View view;
    // Only a click listener is attached here. The view is kept in tvSaveView so unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowBigPhotoVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}

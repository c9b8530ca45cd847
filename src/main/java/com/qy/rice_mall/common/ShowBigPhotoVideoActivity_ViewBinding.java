/*
 * Connects the activity's save button to onViewClicked and disconnects it on unbind. The view is
 * looked up under a given root, which defaults to the window's decor view. Clicks pass through a
 * debouncing listener, so rapid repeated taps are collapsed into one.
 */
package com.qy.rice_mall.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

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
    // Throws if R.id.tv_save is absent from the source view, and the method name given here
    // appears in the error message.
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
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops its reference to the activity, so the activity can be collected
    // after unbinding.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}

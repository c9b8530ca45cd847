/*
 * Binds the fragment's two filter text views from the inflated layout and sends their clicks to
 * onClick through debouncing listeners. The constructor fills the fragment's fields, and unbind
 * clears them and detaches both listeners. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class ApproveCopyFragment_ViewBinding implements Unbinder {
  private ApproveCopyFragment target;

  /**
   * Holds the state view so that unbind can remove its click listener after the fragment's field
   * has been cleared.
   */
  private View view7f0a0c8d;

  private View view7f0a0d06;

  public ApproveCopyFragment_ViewBinding(final ApproveCopyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the source view, and the message names
    // the field and method that need it.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'mTvState' and method 'onClick'");
    target.mTvState = Utils.castView(view, R.id.tv_state, "field 'mTvState'", MyTextView.class);
    view7f0a0c8d = view;
    // Both views route to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onClick'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", MyTextView.class);
    view7f0a0d06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApproveCopyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeated unbind hits the check above.
    this.target = null;

    target.mTvState = null;
    target.mTvType = null;

    view7f0a0c8d.setOnClickListener(null);
    view7f0a0c8d = null;
    view7f0a0d06.setOnClickListener(null);
    view7f0a0d06 = null;
  }
}

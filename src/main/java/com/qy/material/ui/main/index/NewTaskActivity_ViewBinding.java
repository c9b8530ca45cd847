/*
 * Binds NewTaskActivity's radio group, its two buttons and the type label under a given root.
 * Clicks on the type label go to the no-argument onViewClicked through a debouncing listener. That
 * label is the only view with a listener, so it is the one view kept for unbind to detach. unbind
 * clears the fields and throws if it is called a second time.
 */
package com.qy.material.ui.main.index;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class NewTaskActivity_ViewBinding implements Unbinder {
  private NewTaskActivity target;

  private View viewSource;

  @UiThread
  public NewTaskActivity_ViewBinding(NewTaskActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTaskActivity_ViewBinding(final NewTaskActivity target, View source) {
    this.target = target;

    View view;
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onViewClicked'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", MyTextView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTaskActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRb1 = null;
    target.mRb2 = null;
    target.mRg = null;
    target.mTvType = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}

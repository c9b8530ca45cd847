/*
 * Fills NotPayInfoActivity's bound fields from a root view: it looks up the action bar and the
 * upload text by id, stores them in the target's fields, and sends clicks on the upload view
 * through a debouncing listener to onViewClicked. unbind clears the fields and the listener and
 * drops the target. It can succeed only once, and a second call throws IllegalStateException.
 */
package com.qy.material.ui.mainprocess.design;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class NotPayInfoActivity_ViewBinding implements Unbinder {
  private NotPayInfoActivity target;

  private View tvUploadView;

  public NotPayInfoActivity_ViewBinding(NotPayInfoActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public NotPayInfoActivity_ViewBinding(final NotPayInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    // A required lookup fails when the id is absent, and its description names both the field and
    // the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_up_load, "field 'mTvUpload' and method 'onViewClicked'");
    target.mTvUpload = Utils.castView(view, R.id.tv_up_load, "field 'mTvUpload'", TextView.class);
    // The view is kept so that unbind can remove its click listener.
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotPayInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvUpload = null;

    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
  }
}

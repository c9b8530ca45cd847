/*
 * Attaches SitDownOfficeDetailsActivity's four annotated view fields to the views with matching
 * ids and clears them on unbind.
 */
package com.qy.material.ui.main.mine.sitdown;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SitDownOfficeDetailsActivity_ViewBinding implements Unbinder {
  private SitDownOfficeDetailsActivity target;

  @UiThread
  public SitDownOfficeDetailsActivity_ViewBinding(SitDownOfficeDetailsActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SitDownOfficeDetailsActivity_ViewBinding(SitDownOfficeDetailsActivity target,
      View source) {
    this.target = target;

    // A missing view or one of the wrong type fails at once with the field name in the message.
    target.mBackbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mBackbar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SitDownOfficeDetailsActivity target = this.target;
    // unbind works once; the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackbar = null;
    target.mRv = null;
    target.mTvContent = null;
    target.mTvCount = null;
  }
}

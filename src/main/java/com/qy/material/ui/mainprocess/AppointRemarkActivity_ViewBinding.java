/*
 * Connects AppointRemarkActivity's annotated fields to views in its layout and routes clicks on
 * the time label and the commit button to onViewClicked. The one-argument constructor uses the
 * window's decor view as the search root, and the two-argument one does the lookups and attaches
 * the listeners. unbind reverses all of this and may run only once.
 */
package com.qy.material.ui.mainprocess;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AppointRemarkActivity_ViewBinding implements Unbinder {
  private AppointRemarkActivity target;

  private View tvTimeView;

  private View btCommitView;

  public AppointRemarkActivity_ViewBinding(AppointRemarkActivity target) {
    // Searching from the decor view needs the activity's content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public AppointRemarkActivity_ViewBinding(final AppointRemarkActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRv'", RecyclerView.class);
    View view;
    // tv_time is both a bound field and a click target, so it is looked up once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // The clicked view is passed through so onViewClicked can tell the two buttons apart by id,
    // and debouncing filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppointRemarkActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mEtRemark = null;
    target.mRv = null;
    target.tvTime = null;

    // Removing the listeners drops the views' references back to the activity.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}

/*
 * Connects RiceCoinPresentActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id, assigns it into the activity and attaches a debounced
 * click listener to the commit button. unbind reverses this by nulling the fields and removing the
 * listener, and it refuses to run twice.
 */
package com.qy.rice_mall.ui.rice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

public class RiceCoinPresentActivity_ViewBinding implements Unbinder {
  private RiceCoinPresentActivity target;

  private View tvCommitView;

  public RiceCoinPresentActivity_ViewBinding(RiceCoinPresentActivity target) {
    // Uses the window's decor view as the root. The content view must already be set, or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RiceCoinPresentActivity_ViewBinding(final RiceCoinPresentActivity target, View source) {
    this.target = target;

    View view;
    target.mEtReceiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'mEtReceiver'", EditText.class);
    target.mEtPresentNum = Utils.findRequiredViewAsType(source, R.id.et_present_num, "field 'mEtPresentNum'", EditText.class);
    // The commit view is found once as a plain View and kept in tvCommitView, so unbind can later
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap normally triggers one
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RiceCoinPresentActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtReceiver = null;
    target.mEtPresentNum = null;
    target.mTvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}

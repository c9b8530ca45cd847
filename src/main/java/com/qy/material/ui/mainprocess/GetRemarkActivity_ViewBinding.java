/*
 * Binds GetRemarkActivity's action bar, remark box, heading, media grid and commit button, and
 * routes commit clicks to the no-argument onViewClicked. The one-argument constructor searches the
 * window's decor view. unbind clears every field and the listener, and throws if it is called
 * twice.
 */
package com.qy.material.ui.mainprocess;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class GetRemarkActivity_ViewBinding implements Unbinder {
  private GetRemarkActivity target;

  private View btCommitView;

  public GetRemarkActivity_ViewBinding(GetRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetRemarkActivity_ViewBinding(final GetRemarkActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // bt_commit is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onViewClicked'");
    target.mBtCommit = Utils.castView(view, R.id.bt_commit, "field 'mBtCommit'", MyTextView.class);
    btCommitView = view;
    // The clicked view is dropped because onViewClicked takes no argument, and debouncing filters
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GetRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mEtRemark = null;
    target.mTvTitle = null;
    target.mRv = null;
    target.mBtCommit = null;

    // Removing the listener drops the button's reference back to the activity.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}

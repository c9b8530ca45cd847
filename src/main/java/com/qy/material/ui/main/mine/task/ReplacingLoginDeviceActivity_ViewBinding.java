/*
 * ButterKnife binding for ReplacingLoginDeviceActivity. The constructor finds each annotated view
 * in the layout, assigns it to the matching activity field and routes commit button clicks to
 * onViewClicked; unbind reverses all of this. Lookups are required, so a missing id or a wrong
 * view type fails at bind time, and the message names the quoted field.
 */
package com.qy.material.ui.main.mine.task;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ReplacingLoginDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private ReplacingLoginDeviceActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View btCommitView;

  public ReplacingLoginDeviceActivity_ViewBinding(ReplacingLoginDeviceActivity target) {
    // The single-argument form binds against the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReplacingLoginDeviceActivity_ViewBinding(final ReplacingLoginDeviceActivity target,
      View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTopMsg = Utils.findRequiredViewAsType(source, R.id.tv_top_msg, "field 'mTvTopMsg'", TextView.class);
    target.mTvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'mTvDeviceNumber'", TextView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", MyEditText.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mRvApprove = Utils.findRequiredViewAsType(source, R.id.rv_approve, "field 'mRvApprove'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onViewClicked'");
    target.mBtCommit = Utils.castView(view, R.id.bt_commit, "field 'mBtCommit'", MyTextView.class);
    btCommitView = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession. This keeps a double
    // tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReplacingLoginDeviceActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvType = null;
    target.mTvTopMsg = null;
    target.mTvDeviceNumber = null;
    target.mEtDesc = null;
    target.mRvPic = null;
    target.mRvApprove = null;
    target.mBtCommit = null;

    // Detaching the listener drops its reference to the activity.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}

/*
 * Binds UserShareActivity's action bar, list, count label and QR image, and sends clicks on the QR
 * image and the commit button to its onClick, which switches on view id. tv_commit has no matching
 * field, so only its listener view is kept. unbind clears the fields, then detaches both listeners
 * through the saved views. A second unbind throws because target is already null.
 */
package com.qy.material.ui.main.mine.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class UserShareActivity_ViewBinding implements Unbinder {
  private UserShareActivity target;

  private View ivQrCodeClickView;
  private View tvCommitClickView;

  public UserShareActivity_ViewBinding(UserShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserShareActivity_ViewBinding(final UserShareActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // The QR image is both a bound field and a click source, so the view is cast for the field and
    // also stored for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivCode' and method 'onClick'");
    target.ivCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivCode'", ImageView.class);
    ivQrCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only for its click listener, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.mRv = null;
    target.mTvCount = null;
    target.ivCode = null;

    ivQrCodeClickView.setOnClickListener(null);
    ivQrCodeClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}

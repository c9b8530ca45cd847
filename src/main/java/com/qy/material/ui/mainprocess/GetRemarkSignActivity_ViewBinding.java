/*
 * Connects GetRemarkSignActivity's annotated fields to views found under a root view and sends
 * clicks on the commit, clear and expand views to onViewClicked. Each lookup fails with an
 * exception when the id is missing or the view has the wrong type. The three clickable views are
 * also held privately so unbind can later remove their listeners after nulling the activity's
 * fields.
 */
package com.qy.material.ui.mainprocess;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.signature.SignatureView;

public class GetRemarkSignActivity_ViewBinding implements Unbinder {
  private GetRemarkSignActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for the two fields below.
   */
  private View view7f0a00ae;

  private View view7f0a0db1;

  private View view7f0a0dbd;

  public GetRemarkSignActivity_ViewBinding(GetRemarkSignActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GetRemarkSignActivity_ViewBinding(final GetRemarkSignActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The commit view is both bound to a field and wired for clicks; castView checks its type as
    // MyTextView.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onViewClicked'");
    target.mBtCommit = Utils.castView(view, R.id.bt_commit, "field 'mBtCommit'", MyTextView.class);
    view7f0a00ae = view;
    // A debounced listener ignores a click that arrives before the previous one has been handled,
    // so a double tap does not commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSignBoard = Utils.findRequiredViewAsType(source, R.id.sign_board, "field 'mSignBoard'", SignatureView.class);
    view = Utils.findRequiredView(source, R.id.view_clear, "field 'mViewClear' and method 'onViewClicked'");
    target.mViewClear = view;
    view7f0a0db1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_expand, "field 'mViewExpand' and method 'onViewClicked'");
    target.mViewExpand = view;
    view7f0a0dbd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetRemarkSignActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mEtRemark = null;
    target.mRv = null;
    target.mBtCommit = null;
    target.mSignBoard = null;
    target.mViewClear = null;
    target.mViewExpand = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
    view7f0a0db1.setOnClickListener(null);
    view7f0a0db1 = null;
    view7f0a0dbd.setOnClickListener(null);
    view7f0a0dbd = null;
  }
}

/*
 * Binds eight views of ApprovalProcessActivity by id and routes clicks on ll1, ll2 and bt_commit
 * to onViewClicked through debouncing listeners. The three clickable views are kept in fields so
 * unbind can detach their listeners after clearing the activity's fields.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ApprovalProcessActivity_ViewBinding implements Unbinder {
  private ApprovalProcessActivity target;

  private View ll1ClickView;

  private View ll2ClickView;

  private View btCommitClickView;

  /**
   * Uses the window's decor view as the root in which the ids are looked up.
   */
  public ApprovalProcessActivity_ViewBinding(ApprovalProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalProcessActivity_ViewBinding(final ApprovalProcessActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mLlContainerApproval = Utils.findRequiredViewAsType(source, R.id.ll_container_approval, "field 'mLlContainerApproval'", LinearLayout.class);
    target.mIvAdd1 = Utils.findRequiredViewAsType(source, R.id.iv_add1, "field 'mIvAdd1'", ImageView.class);
    // The view is looked up once, kept as both the typed field and the click target, and the
    // description string is what appears in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll1, "field 'mLl1' and method 'onViewClicked'");
    target.mLl1 = Utils.castView(view, R.id.ll1, "field 'mLl1'", LinearLayout.class);
    ll1ClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not open the
    // picker twice or commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlContainerDuplicate = Utils.findRequiredViewAsType(source, R.id.ll_container_duplicate, "field 'mLlContainerDuplicate'", LinearLayout.class);
    target.mIvAdd2 = Utils.findRequiredViewAsType(source, R.id.iv_add2, "field 'mIvAdd2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll2, "field 'mLl2' and method 'onViewClicked'");
    target.mLl2 = Utils.castView(view, R.id.ll2, "field 'mLl2'", LinearLayout.class);
    ll2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onViewClicked'");
    target.mBtCommit = Utils.castView(view, R.id.bt_commit, "field 'mBtCommit'", Button.class);
    btCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ApprovalProcessActivity target = this.target;
    // Calling unbind twice throws rather than clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mLlContainerApproval = null;
    target.mIvAdd1 = null;
    target.mLl1 = null;
    target.mLlContainerDuplicate = null;
    target.mIvAdd2 = null;
    target.mLl2 = null;
    target.mBtCommit = null;

    // The anonymous listeners capture the activity, so they are removed here along with the stored
    // views to drop those references after unbind.
    ll1ClickView.setOnClickListener(null);
    ll1ClickView = null;
    ll2ClickView.setOnClickListener(null);
    ll2ClickView = null;
    btCommitClickView.setOnClickListener(null);
    btCommitClickView = null;
  }
}

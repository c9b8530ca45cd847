/*
 * Connects AuditContactActivity's views and click handlers. Each view is looked up by id in a
 * source view and stored into the activity's fields, and clicks on bt1 and bt2 go through a
 * debouncing listener to onViewClicked. unbind reverses this by clearing the fields and detaching
 * both listeners.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AuditContactActivity_ViewBinding implements Unbinder {
  private AuditContactActivity target;

  private View bt1Clickable;
  private View bt2Clickable;

  /**
   * Uses the window's decor view as the source, so every bound id must exist in the activity's
   * whole view tree.
   */
  public AuditContactActivity_ViewBinding(AuditContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuditContactActivity_ViewBinding(final AuditContactActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt1, "field 'mBt1' and method 'onViewClicked'");
    target.mBt1 = Utils.castView(view, R.id.bt1, "field 'mBt1'", MyTextView.class);
    // The clicked view is kept so unbind can remove its listener after the target's field has been
    // cleared.
    bt1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'mBt2' and method 'onViewClicked'");
    target.mBt2 = Utils.castView(view, R.id.bt2, "field 'mBt2'", MyTextView.class);
    bt2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    AuditContactActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mBt1 = null;
    target.mBt2 = null;
    target.mLlOperate = null;
    target.mActionBar = null;

    // Detaching the listeners drops the inner classes' reference to the activity held by the
    // views.
    bt1Clickable.setOnClickListener(null);
    bt1Clickable = null;
    bt2Clickable.setOnClickListener(null);
    bt2Clickable = null;
  }
}

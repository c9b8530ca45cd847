/*
 * Connects the guarantee picker to its layout: it looks up the list and the confirm button, stores
 * both in the activity and sends confirm clicks to the activity. unbind clears those fields and
 * the listener.
 */
package com.qy.material.ui.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class SelectGuaranteeActivity_ViewBinding implements Unbinder {
  private SelectGuaranteeActivity target;

  private View view7f0a00b0;

  /**
   * Searches from the window's decor view, so both ids must be in the inflated layout.
   */
  public SelectGuaranteeActivity_ViewBinding(SelectGuaranteeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectGuaranteeActivity_ViewBinding(final SelectGuaranteeActivity target, View source) {
    this.target = target;

    View view;
    // The RecyclerView is looked up as a required, typed view, so a missing list fails while the
    // screen is set up, before init sets its adapter.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", MyTextView.class);
    view7f0a00b0 = view;
    // Debounced, so a double tap on confirm posts the selection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectGuaranteeActivity target = this.target;
    // Throws if bindings were already cleared, because target was nulled by the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mBtConfirm = null;

    // The listener is removed so a late click cannot reach the finished activity.
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
  }
}

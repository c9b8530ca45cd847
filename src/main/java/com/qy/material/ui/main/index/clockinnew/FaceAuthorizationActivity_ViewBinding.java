/*
 * Binds the agreement text and check view fields, and routes clicks on the save button, tips text
 * and agreement row to the activity's onClick. Every listener is a DebouncingOnClickListener, so
 * quick repeat taps are ignored. unbind clears both fields, detaches all three listeners and nulls
 * the held views. Since target is nulled first, a second unbind throws IllegalStateException.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class FaceAuthorizationActivity_ViewBinding implements Unbinder {
  private FaceAuthorizationActivity target;

  /**
   * view1, view2 and view3 keep bt_save, tv_tips1 and ll_agreement so unbind can remove their
   * listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  public FaceAuthorizationActivity_ViewBinding(FaceAuthorizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceAuthorizationActivity_ViewBinding(FaceAuthorizationActivity target, View source) {
    this.target = target;

    View view;
    // Field lookups run before any listener is set. A missing or wrongly typed view throws here,
    // with the field name in the message.
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    target.viewChecked = Utils.findRequiredView(source, R.id.view_checked, "field 'viewChecked'");
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tips1, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaceAuthorizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAgreement = null;
    target.viewChecked = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}

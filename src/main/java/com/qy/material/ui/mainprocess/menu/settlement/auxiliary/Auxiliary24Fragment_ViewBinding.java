/*
 * Wires an Auxiliary24Fragment to its inflated layout. The constructor looks up five required
 * views under the given root and stores them in the fragment's fields. It also attaches a
 * debounced click listener to the expand-sign text view that forwards to onViewClicked. unbind
 * releases those references and the listener, and a second unbind throws.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.MyLinearLayout;

public class Auxiliary24Fragment_ViewBinding implements Unbinder {
  private Auxiliary24Fragment target;

  /**
   * Holds the clicked view so that unbind can still remove its listener after the fragment's field
   * has been cleared.
   */
  private View view7f0837a2;

  public Auxiliary24Fragment_ViewBinding(final Auxiliary24Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_expand_sign, "field 'mTvExpandSign' and method 'onViewClicked'");
    target.mTvExpandSign = Utils.castView(view, R.id.tv_expand_sign, "field 'mTvExpandSign'", MyTextView.class);
    view7f0837a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLlSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_sign_info, "field 'mLlSignInfo'", MyLinearLayout.class);
    target.mLlReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'mLlReceive'", MyLinearLayout.class);
    target.mLlPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_pay_info, "field 'mLlPayInfo'", MyLinearLayout.class);
    target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
  }

  @Override
  public void unbind() {
    Auxiliary24Fragment target = this.target;
    // The target doubles as the bound flag: it is nulled right after this check, so any later
    // unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExpandSign = null;
    target.mLlSignInfo = null;
    target.mLlReceive = null;
    target.mLlPayInfo = null;
    target.mLlFee = null;

    view7f0837a2.setOnClickListener(null);
    view7f0837a2 = null;
  }
}

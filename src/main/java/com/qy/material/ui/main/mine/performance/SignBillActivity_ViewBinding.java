/*
 * Binds the sign-bill screen's views into SignBillActivity's fields and sends debounced clicks on
 * tv_time to onViewClicked. unbind clears those fields and the click listener and may run only
 * once.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SignBillActivity_ViewBinding implements Unbinder {
  private SignBillActivity target;

  private View tvTimeView;

  public SignBillActivity_ViewBinding(SignBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignBillActivity_ViewBinding(final SignBillActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
    View view;
    // tv_time is both bound to a field and given a click handler, so the view is kept in
    // tvTimeView so that unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", MyTextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SignBillActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvTotal = null;
    target.mTvCurrent = null;
    target.mTvTime = null;
    target.mTvCount = null;

    // Removing the listener stops the anonymous handler from holding the activity after unbind.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}

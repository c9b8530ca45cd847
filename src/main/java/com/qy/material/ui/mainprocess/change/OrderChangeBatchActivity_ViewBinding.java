/*
 * Binds the activity's header views by id and routes taps on the left view and the right counter
 * text to onViewClicked. Each lookup fails with a message naming the field if the view is missing
 * or has another type. The two clickable views are kept so unbind can detach their listeners,
 * clear the activity's fields and drop the target; a second unbind throws.
 */
package com.qy.material.ui.mainprocess.change;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class OrderChangeBatchActivity_ViewBinding implements Unbinder {
  private OrderChangeBatchActivity target;

  private View view2131362700;

  private View view2131364067;

  public OrderChangeBatchActivity_ViewBinding(OrderChangeBatchActivity target) {
    // Searches for the bound views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderChangeBatchActivity_ViewBinding(final OrderChangeBatchActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mTvTiTle' and method 'onViewClicked'");
    target.mTvTiTle = Utils.castView(view, R.id.iv_left, "field 'mTvTiTle'", TextView.class);
    view2131362700 = view;
    // The debouncing listener ignores a tap arriving before the previous one has been handled, so
    // a quick double tap on the counter skips only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_actionbar_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_actionbar_right, "field 'tvRight'", TextView.class);
    view2131364067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSample is bound without a click listener, so unbind only clears its field.
    target.tvSample = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_sample, "field 'tvSample'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderChangeBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTiTle = null;
    target.tvRight = null;
    target.tvSample = null;

    view2131362700.setOnClickListener(null);
    view2131362700 = null;
    view2131364067.setOnClickListener(null);
    view2131364067 = null;
  }
}

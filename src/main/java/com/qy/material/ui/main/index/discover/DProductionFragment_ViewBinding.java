/*
 * Wires DProductionFragment's views through ButterKnife. The constructor finds the filter label,
 * condition label and radio group under the given root and sends filter-label clicks to
 * onViewClicked. unbind drops all of it and may run only once.
 */
package com.qy.material.ui.main.index.discover;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

/**
 * describe : 作品
 */
public class DProductionFragment_ViewBinding implements Unbinder {
  private DProductionFragment target;

  /**
   * Kept so unbind can take off the click listener, which holds the fragment.
   */
  private View view7f0a0a1c;

  public DProductionFragment_ViewBinding(final DProductionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when tv_filtrate is missing from the layout, so a wrong layout fails
    // at bind time.
    target.mTvFiltrate =
        Utils.castView(
            view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and " +
                "method " +
                "'onViewClicked'"),
            R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    view7f0a0a1c = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked();
          }
        });
    target.mTvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field " +
            "'mTvCondition'",
        TextView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    DProductionFragment target = this.target;
    // A second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFiltrate = null;
    target.mTvCondition = null;
    target.mRg = null;

    view7f0a0a1c.setOnClickListener(null);
    view7f0a0a1c = null;
  }
}

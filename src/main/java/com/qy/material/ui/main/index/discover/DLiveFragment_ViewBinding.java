/*
 * Connects DLiveFragment's annotated fields and click handler to views under a root view. The
 * constructor finds each required view, casts it into the matching field, and routes tv_filtrate
 * clicks through a debouncing listener to onViewClicked. unbind nulls those fields and removes the
 * listener, and it can run only once per binding.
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

public class DLiveFragment_ViewBinding implements Unbinder {
  private DLiveFragment target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View tvFiltrateView;

  public DLiveFragment_ViewBinding(DLiveFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the view is absent, naming the field and method from this description.
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
    target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    tvFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mTvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'mTvCondition'", TextView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    DLiveFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFiltrate = null;
    target.mTvCondition = null;
    target.mRg = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
  }
}

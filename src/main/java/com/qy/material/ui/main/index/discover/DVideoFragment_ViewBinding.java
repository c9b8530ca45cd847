/*
 * Binds DVideoFragment's filter label, condition label and sort radio group from the root view.
 * Clicks on the filter label go to onViewClicked, which opens the filter dialog. unbind clears
 * every reference and may run only once.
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
 * describe : 视频
 */
public class DVideoFragment_ViewBinding implements Unbinder {
  private DVideoFragment target;

  /**
   * Held so unbind can remove the click listener, which captures the fragment.
   */
  private View view7f0a0a1c;

  public DVideoFragment_ViewBinding(final DVideoFragment target, View source) {
    this.target = target;

    View view;
    // The lookups throw when an id is missing, and the message names the field.
    target.mTvFiltrate =
        Utils.castView(
            view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and " +
                    "method 'onViewClicked'"),
            R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    view7f0a0a1c = view;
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
    DVideoFragment target = this.target;
    // A second unbind call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFiltrate = null;
    target.mTvCondition = null;
    target.mRg = null;

    view7f0a0a1c.setOnClickListener(null);
    view7f0a0a1c = null;
  }
}

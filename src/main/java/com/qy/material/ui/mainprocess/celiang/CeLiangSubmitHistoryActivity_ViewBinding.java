/*
 * Finds the history screen's views under a root view, puts them in the activity's fields, and
 * sends clicks on both repeat buttons to onViewClicked. The two clickable views are also kept in
 * fields of their own so unbind can remove their listeners. unbind nulls every bound field and
 * throws if it is called a second time.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class CeLiangSubmitHistoryActivity_ViewBinding implements Unbinder {

  private CeLiangSubmitHistoryActivity target;

  private View view7f0a00a2;

  private View view7f0a00a3;

  public CeLiangSubmitHistoryActivity_ViewBinding(CeLiangSubmitHistoryActivity target) {
    // The window's decor view is the root here, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CeLiangSubmitHistoryActivity_ViewBinding(final CeLiangSubmitHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    // The find and the cast are done in two steps so the raw view can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
    view7f0a00a2 = view;
    // The debouncing listener drops taps that come too quickly after one another, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2_gray, "field 'bt2Gray' and method 'onViewClicked'");
    target.bt2Gray = Utils.castView(view, R.id.bt2_gray, "field 'bt2Gray'", TextView.class);
    view7f0a00a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CeLiangSubmitHistoryActivity target = this.target;
    // A second unbind fails here and never touches fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.bt2 = null;
    target.bt2Gray = null;
    target.mLlOperate = null;

    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
  }
}

/*
 * Binds RulerBatchFragment's list, two buttons and operate bar from its root view into the
 * fragment's fields. Clicks on bt2 go to onViewClicked. bt_gray2 gets no listener. unbind clears
 * the fields and bt2's listener and may run only once.
 */
package com.qy.material.ui.mainprocess.fuchi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class RulerBatchFragment_ViewBinding implements Unbinder {
  private RulerBatchFragment target;

  /**
   * The bt2 view, kept so unbind can detach its listener.
   */
  private View view7f0900a2;

  /**
   * The fragment's root view is the lookup root. There is no one-argument form, because a fragment
   * has no window of its own.
   */
  public RulerBatchFragment_ViewBinding(final RulerBatchFragment target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
    view7f0900a2 = view;
    // Debouncing drops rapid repeat taps, so a double tap does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btGray2 = Utils.findRequiredViewAsType(source, R.id.bt_gray2, "field 'btGray2'", TextView.class);
    target.layoutOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'layoutOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RulerBatchFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.bt2 = null;
    target.btGray2 = null;
    target.layoutOperate = null;

    // Removing the listener drops its captured reference to the fragment.
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
  }
}

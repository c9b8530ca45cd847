/*
 * Wires the re-submit screen's views into the activity's fields and routes clicks on bt1 and bt2
 * to onViewClicked. Both listeners are debounced, and the clicked views are kept so unbind can
 * detach them. The gray buttons, the operate layout and the completion image are bound only as
 * fields, with no listeners. unbind clears everything once and throws if called again.
 */
package com.qy.material.ui.mainprocess.fuchi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class RulerReSubmitActivity_ViewBinding implements Unbinder {
  private RulerReSubmitActivity target;

  /**
   * Kept so that unbind removes the listener from the same view instance it was set on.
   */
  private View bt1ClickView;
  private View bt2ClickView;

  @UiThread
  public RulerReSubmitActivity_ViewBinding(RulerReSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RulerReSubmitActivity_ViewBinding(final RulerReSubmitActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // Finding the view and casting it as separate steps lets the same view serve both as the field
    // and as the click source. The error text names both uses.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onViewClicked'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", TextView.class);
    bt1ClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap opens one screen or one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
    bt2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.btGray1 = Utils.findRequiredViewAsType(source, R.id.bt_gray1, "field 'btGray1'", TextView.class);
    target.btGray2 = Utils.findRequiredViewAsType(source, R.id.bt_gray2, "field 'btGray2'", TextView.class);
    target.layoutOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'layoutOperate'", LinearLayout.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RulerReSubmitActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.bt1 = null;
    target.bt2 = null;
    target.btGray1 = null;
    target.btGray2 = null;
    target.layoutOperate = null;
    target.ivCompleted = null;

    // Each listener captures the activity, so detaching it stops the view from keeping the
    // activity reachable after unbind.
    bt1ClickView.setOnClickListener(null);
    bt1ClickView = null;
    bt2ClickView.setOnClickListener(null);
    bt2ClickView = null;
  }
}

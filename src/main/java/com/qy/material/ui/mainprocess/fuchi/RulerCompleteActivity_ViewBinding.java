/*
 * Connects RulerCompleteActivity's fields to views found under a root view and sends taps on bt
 * and bt_gray to onViewClicked. The constructor looks up each view and stores it on the activity;
 * the two clickable views are also kept here. unbind later detaches their listeners and clears
 * every field. unbind may be called only once.
 */
package com.qy.material.ui.mainprocess.fuchi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class RulerCompleteActivity_ViewBinding implements Unbinder {
  private RulerCompleteActivity target;

  /**
   * bt and bt_gray are held here, apart from the activity's fields, so unbind can still detach
   * their listeners after clearing the target.
   */
  private View bt;

  private View bt_gray;

  public RulerCompleteActivity_ViewBinding(RulerCompleteActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RulerCompleteActivity_ViewBinding(final RulerCompleteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or has another type. The
    // quoted field name only labels that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // One view serves both as the bt field and as the click source. Its description names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
    bt = view;
    // A DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap starts the submit screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gray, "field 'btGray' and method 'onViewClicked'");
    target.btGray = Utils.castView(view, R.id.bt_gray, "field 'btGray'", TextView.class);
    bt_gray = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RulerCompleteActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.tvTips = null;
    target.bt = null;
    target.btGray = null;

    // Removing the listener stops a tap after unbind from calling onViewClicked on the released
    // activity.
    bt.setOnClickListener(null);
    bt = null;
    bt_gray.setOnClickListener(null);
    bt_gray = null;
  }
}

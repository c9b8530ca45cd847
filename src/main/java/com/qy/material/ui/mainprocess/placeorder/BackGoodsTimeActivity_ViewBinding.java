/*
 * Views are bound into BackGoodsTimeActivity by id: the action bar, grid, commit button and time
 * text are looked up and assigned to its fields. The commit button and time text both route clicks
 * to onViewClicked through debouncing listeners. The single-argument constructor searches the
 * window's decor view, so the content view must already be set. unbind clears the fields and
 * listeners and may run only once.
 */
package com.qy.material.ui.mainprocess.placeorder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class BackGoodsTimeActivity_ViewBinding implements Unbinder {
  private BackGoodsTimeActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View viewBtCommit;

  private View viewTvTime;

  public BackGoodsTimeActivity_ViewBinding(BackGoodsTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackGoodsTimeActivity_ViewBinding(final BackGoodsTimeActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at once, with a message naming the field.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onViewClicked'");
    target.mBtCommit = Utils.castView(view, R.id.bt_commit, "field 'mBtCommit'", MyTextView.class);
    viewBtCommit = view;
    // The debouncing listener ignores a rapid repeat tap, so one press reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BackGoodsTimeActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of touching
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.mBtCommit = null;
    target.tvTime = null;

    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
  }
}

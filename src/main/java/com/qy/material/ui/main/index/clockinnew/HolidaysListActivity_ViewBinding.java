/*
 * Binds HolidaysListActivity's list, action bar and filter label, and sends clicks on tv_1 and
 * bt_save to onViewClicked, as its ButterKnife binder. unbind nulls those fields and removes both
 * listeners, and it may be called only once.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class HolidaysListActivity_ViewBinding implements Unbinder {
  private HolidaysListActivity target;

  private View tv1ClickView;

  private View btSaveClickView;

  public HolidaysListActivity_ViewBinding(HolidaysListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HolidaysListActivity_ViewBinding(final HolidaysListActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    // tv_1 is needed both as the tv1 field and as a click source, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1ClickView = view;
    // Debouncing stops a quick second tap from opening the filter dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    btSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HolidaysListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.mRv = null;
    target.mActionBar = null;
    target.tv1 = null;

    // Both listeners are removed so the views no longer reach the activity after unbinding.
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    btSaveClickView.setOnClickListener(null);
    btSaveClickView = null;
  }
}

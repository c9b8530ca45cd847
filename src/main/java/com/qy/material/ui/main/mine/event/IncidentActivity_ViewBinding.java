/*
 * Binds IncidentActivity's annotated fields by view id and sends clicks on the type, label and
 * status chips to its onClick through debouncing listeners. The one-argument constructor searches
 * the window's decor view. The required-view lookups throw when an id is missing or has the wrong
 * type, so the layout must contain all six ids. unbind clears the fields and detaches the three
 * click listeners.
 */
package com.qy.material.ui.main.mine.event;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncidentActivity_ViewBinding implements Unbinder {
  private IncidentActivity target;

  /**
   * These references keep the clickable views so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View viewTvType;
  private View viewTvLable;
  private View viewTvStatus;

  public IncidentActivity_ViewBinding(IncidentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncidentActivity_ViewBinding(final IncidentActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onClick'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", MyTextView.class);
    viewTvType = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open two filter
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable, "field 'mTvLable' and method 'onClick'");
    target.mTvLable = Utils.castView(view, R.id.tv_lable, "field 'mTvLable'", MyTextView.class);
    viewTvLable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onClick'");
    target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", MyTextView.class);
    viewTvStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IncidentActivity target = this.target;
    // unbind works only once. target is nulled first, so a second call throws instead of
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRefreshLayout = null;
    target.mTvType = null;
    target.mTvLable = null;
    target.mTvStatus = null;
    target.mRv = null;

    // Detaching the listeners stops the views from holding on to the activity through the inner
    // classes.
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewTvLable.setOnClickListener(null);
    viewTvLable = null;
    viewTvStatus.setOnClickListener(null);
    viewTvStatus = null;
  }
}

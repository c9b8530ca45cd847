/*
 * Binds ManagementLevelActivity's annotated fields to views found by id under a source view, using
 * the ButterKnife runtime helpers. The constructor assigns each field and sends tv_date clicks to
 * onClick through a debouncing listener. unbind nulls the fields and removes that listener, and it
 * may run only once.
 */
package com.qy.material.ui.main.mine.managementlevel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class ManagementLevelActivity_ViewBinding implements Unbinder {
  private ManagementLevelActivity target;

  /**
   * Keeps the date view so unbind can detach its click listener.
   */
  private View view7f0a09bf;

  public ManagementLevelActivity_ViewBinding(ManagementLevelActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementLevelActivity_ViewBinding(final ManagementLevelActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or its view is not of the stated type.
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.tvM15 = Utils.findRequiredViewAsType(source, R.id.tv_M15, "field 'tvM15'", TextView.class);
    target.ivTotems = Utils.findRequiredViewAsType(source, R.id.iv_Totems, "field 'ivTotems'", NiceImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvResult1 = Utils.findRequiredViewAsType(source, R.id.tv_result1, "field 'tvResult1'", TextView.class);
    target.tvResult2 = Utils.findRequiredViewAsType(source, R.id.tv_result2, "field 'tvResult2'", TextView.class);
    target.rvLevel = Utils.findRequiredViewAsType(source, R.id.rv_level, "field 'rvLevel'", RecyclerView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    // The date view is fetched once, then cast to MyTextView for the field and also used for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", MyTextView.class);
    view7f0a09bf = view;
    // A debouncing listener drops extra clicks that arrive before the current one is handled, so a
    // quick double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ManagementLevelActivity target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.tvM15 = null;
    target.ivTotems = null;
    target.tvLevel = null;
    target.tvReason = null;
    target.tvResult1 = null;
    target.tvResult2 = null;
    target.rvLevel = null;
    target.rvHistory = null;
    target.tvDate = null;

    // Removing the listener releases the lambda's reference to the activity.
    view7f0a09bf.setOnClickListener(null);
    view7f0a09bf = null;
  }
}

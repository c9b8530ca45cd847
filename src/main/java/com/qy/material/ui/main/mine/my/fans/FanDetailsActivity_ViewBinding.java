/*
 * Connects FanDetailsActivity to its views. The constructor looks up five views by id, stores them
 * in the activity's fields and routes ll_container clicks to onViewClicked. unbind reverses both
 * steps and may run only once.
 */
package com.qy.material.ui.main.mine.my.fans;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class FanDetailsActivity_ViewBinding implements Unbinder {
  private FanDetailsActivity target;

  /**
   * Holds the clicked container so unbind can remove its listener.
   */
  private View view7f0a04dd;

  public FanDetailsActivity_ViewBinding(FanDetailsActivity target) {
    // With no root given, views are looked up under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FanDetailsActivity_ViewBinding(final FanDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw IllegalStateException if an id is absent from the layout,
    // naming the field or method in the message.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", NiceImageView.class);
    target.mViewTypeLabel = Utils.findRequiredView(source, R.id.view_type_label, "field 'mViewTypeLabel'");
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvBranchNum = Utils.findRequiredViewAsType(source, R.id.tv_branch_num, "field 'mTvBranchNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_container, "method 'onViewClicked'");
    view7f0a04dd = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so onViewClicked
    // does not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FanDetailsActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mViewTypeLabel = null;
    target.mTvName = null;
    target.mTvBranchNum = null;
    target.tvFansNum = null;

    // Removing the listener drops the click's reference to the activity.
    view7f0a04dd.setOnClickListener(null);
    view7f0a04dd = null;
  }
}

/*
 * Wires BrandDetailActivity's fields to views in its layout. The constructor finds each required
 * view in the source view and assigns it. It also attaches a debouncing click listener on the logo
 * that calls onViewClicked. unbind nulls every bound field, detaches that listener, and throws if
 * called a second time.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class BrandDetailActivity_ViewBinding implements Unbinder {
  private BrandDetailActivity target;

  /**
   * Holds the logo view so unbind can detach its listener after the activity's field is cleared.
   */
  private View view7f0a0394;

  @UiThread
  public BrandDetailActivity_ViewBinding(BrandDetailActivity target) {
    // The window's decor view is the default source, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDetailActivity_ViewBinding(final BrandDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The logo is fetched once and then cast, because it backs both the mIvLogo field and the
    // onViewClicked binding.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo' and method 'onViewClicked'");
    target.mIvLogo = Utils.castView(view, R.id.iv_logo, "field 'mIvLogo'", NiceImageView.class);
    view7f0a0394 = view;
    // Clicks arriving before the previous one has been handled are dropped, so a double tap opens
    // the big image once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvName = null;
    target.mIvLogo = null;
    target.mTvDescribe = null;
    target.mRv = null;

    // Uses the saved reference, since mIvLogo on the activity is already null here.
    view7f0a0394.setOnClickListener(null);
    view7f0a0394 = null;
  }
}

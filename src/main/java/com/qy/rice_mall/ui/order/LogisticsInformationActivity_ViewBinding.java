/*
 * Ties the views of LogisticsInformationActivity's layout to the activity's fields and sends three
 * clicks to target.onClick. Construction looks up each view by id under a root and assigns it;
 * every lookup is required, so a missing or wrongly typed view fails at once. unbind undoes all of
 * it: it clears the activity's fields and detaches the three click listeners it kept. It can run
 * only once.
 */
package com.qy.rice_mall.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.widget.NiceImageView;

public class LogisticsInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is also how a second unbind is
   * detected.
   */
  private LogisticsInformationActivity target;

  /**
   * This and the next two fields keep the clickable views, so unbind can remove their listeners
   * after the activity's fields are cleared.
   */
  private View view7f010e59;

  private View view7f011309;

  private View view7f01148a;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set or the lookups fail.
   */
  public LogisticsInformationActivity_ViewBinding(LogisticsInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source and assigns it to target. The layout must contain every id
   * used here with a matching view class.
   */
  public LogisticsInformationActivity_ViewBinding(final LogisticsInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is of another class. The
    // quoted text names the field in that error.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // Views that also get a click handler are first found untyped, then cast, so the same view
    // object can be kept and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onClick'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", LinearLayout.class);
    // Kept for unbind. Without it, the listener could not be removed once the field on target is
    // null.
    view7f010e59 = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled after the
    // previous one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only assigned; no listener is attached to them here.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", MyTextView.class);
    target.mTvKuai = Utils.findRequiredViewAsType(source, R.id.tv_kuai, "field 'mTvKuai'", MyTextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", NiceImageView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", NiceImageView.class);
    target.layoutOpen = Utils.findRequiredViewAsType(source, R.id.layout_open, "field 'layoutOpen'", LinearLayout.class);
    // The copy text view shares the same onClick as the back layout, so onClick must tell them
    // apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onClick'");
    target.mTvCopy = Utils.castView(view, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    view7f011309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The third and last click target. All three route to the same target method.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'mTvOpen' and method 'onClick'");
    target.mTvOpen = Utils.castView(view, R.id.tv_open, "field 'mTvOpen'", MyTextView.class);
    view7f01148a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are assigned without listeners.
    target.ivHeadBar = Utils.findRequiredViewAsType(source, R.id.iv_head_bar, "field 'ivHeadBar'", NiceImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.mLlBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'mLlBar'", LinearLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mRvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'mRvLike'", RecyclerView.class);
  }

  /**
   * Clears every binding once. Views are released from the activity, and the listeners that point
   * back to it are removed.
   */
  @Override
  public void unbind() {
    LogisticsInformationActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set above is reset here. A field added to the constructor also needs a line here,
    // or the activity keeps that view.
    target.mMapView = null;
    target.mRv = null;
    target.mLayoutBack = null;
    target.mTvStatus = null;
    target.mTvKuai = null;
    target.mIvLogo = null;
    target.mTvPhone = null;
    target.mIvGoods = null;
    target.layoutOpen = null;
    target.mTvCopy = null;
    target.mTvOpen = null;
    target.ivHeadBar = null;
    target.tvCompanyName = null;
    target.mLlBar = null;
    target.mLlBottom = null;
    target.mScrollView = null;
    target.mRvLike = null;

    // Removing the listeners drops their captured reference to target, then the kept views are
    // released.
    view7f010e59.setOnClickListener(null);
    view7f010e59 = null;
    view7f011309.setOnClickListener(null);
    view7f011309 = null;
    view7f01148a.setOnClickListener(null);
    view7f01148a = null;
  }
}

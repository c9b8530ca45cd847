/*
 * Binds the views of ServiceInfoFragment's layout to its fields and routes taps on its five
 * clickable text views to onViewClicked. The constructor looks up each view by id in source and
 * fails if one is missing or has the wrong type. It keeps the clickable views so that unbind can
 * later detach their listeners. unbind clears every bound field and listener, and it may be called
 * only once.
 */
package com.qy.material.ui.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.stepview.StepView;

public class ServiceInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private ServiceInfoFragment target;

  /**
   * The clickable views are kept only so unbind can remove the click listeners set on them.
   */
  private View view7f0a0c4e;

  private View view7f0a0945;

  private View view7f0a0c4f;

  private View view7f0a0c22;

  private View view7f0a0c23;

  public ServiceInfoFragment_ViewBinding(final ServiceInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // string names the field in that error.
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.mRvServiceType = Utils.findRequiredViewAsType(source, R.id.rv_service_type, "field 'mRvServiceType'", RecyclerView.class);
    // A view that is both a field and a click target is found once and then cast, and that same
    // view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_service_guarantee, "field 'mTvServiceGuarantee' and method 'onViewClicked'");
    target.mTvServiceGuarantee = Utils.castView(view, R.id.tv_service_guarantee, "field 'mTvServiceGuarantee'", MyTextView.class);
    view7f0a0c4e = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // double tap opens one picker or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvBusinessHours = Utils.findRequiredViewAsType(source, R.id.rv_business_hours, "field 'mRvBusinessHours'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_business_hours, "field 'mTvBusinessHours' and method 'onViewClicked'");
    target.mTvBusinessHours = Utils.castView(view, R.id.tv_business_hours, "field 'mTvBusinessHours'", MyTextView.class);
    view7f0a0945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", MyEditText.class);
    target.rvCommodityType = Utils.findRequiredViewAsType(source, R.id.rv_commodity_type, "field 'rvCommodityType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_service_type, "field 'tvServiceType' and method 'onViewClicked'");
    target.tvServiceType = Utils.castView(view, R.id.tv_service_type, "field 'tvServiceType'", MyTextView.class);
    view7f0a0c4f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_brand, "field 'tvSalesBrand' and method 'onViewClicked'");
    target.tvSalesBrand = Utils.castView(view, R.id.tv_sales_brand, "field 'tvSalesBrand'", MyTextView.class);
    view7f0a0c22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_commodity_type, "field 'tvSalesCommodityType' and method 'onViewClicked'");
    target.tvSalesCommodityType = Utils.castView(view, R.id.tv_sales_commodity_type, "field 'tvSalesCommodityType'", MyTextView.class);
    view7f0a0c23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceInfoFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's view hierarchy be released while the fragment object
    // lives on.
    target.mStepView = null;
    target.mRvServiceType = null;
    target.mTvServiceGuarantee = null;
    target.mRvBusinessHours = null;
    target.mTvBusinessHours = null;
    target.mEtPhone = null;
    target.rvCommodityType = null;
    target.tvServiceType = null;
    target.tvSalesBrand = null;
    target.tvSalesCommodityType = null;

    // Removing each listener drops its reference to the fragment before the stored view is
    // forgotten.
    view7f0a0c4e.setOnClickListener(null);
    view7f0a0c4e = null;
    view7f0a0945.setOnClickListener(null);
    view7f0a0945 = null;
    view7f0a0c4f.setOnClickListener(null);
    view7f0a0c4f = null;
    view7f0a0c22.setOnClickListener(null);
    view7f0a0c22 = null;
    view7f0a0c23.setOnClickListener(null);
    view7f0a0c23 = null;
  }
}

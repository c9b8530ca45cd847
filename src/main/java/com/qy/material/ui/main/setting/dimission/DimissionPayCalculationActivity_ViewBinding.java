/*
 * Connects each bound field of the activity to its view in a given root, or the window decor view
 * by default. Seven clickable ids each get a debounced listener that forwards to the activity's
 * single onViewClicked, which switches on the view id. Those seven views are kept in their own
 * fields so unbind can detach their listeners. unbind nulls every field it assigned and may be
 * called only once.
 */
package com.qy.material.ui.main.setting.dimission;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;

/**
 * Unbinder implementation that the activity's base class can call to release the bindings.
 */
public class DimissionPayCalculationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null value marks the bindings as already
   * released.
   */
  private DimissionPayCalculationActivity target;

  /**
   * Each clickable view is stored only so unbind can remove its listener.
   */
  private View tvDeduct1View;

  private View tvDeduct2View;

  private View tvDeduct3View;

  private View tvDeduct4View;

  private View tvDeduct5View;

  private View bt1View;

  private View bt2View;

  public DimissionPayCalculationActivity_ViewBinding(DimissionPayCalculationActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public DimissionPayCalculationActivity_ViewBinding(final DimissionPayCalculationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type, naming the field in
    // the message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mLlFee1 = Utils.findRequiredViewAsType(source, R.id.ll_fee1, "field 'mLlFee1'", MyLinearLayout.class);
    // Clickable views are found and cast in two steps because the same reference is also kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.tv_deduct1, "field 'mTvDeduct1' and method 'onViewClicked'");
    target.mTvDeduct1 = Utils.castView(view, R.id.tv_deduct1, "field 'mTvDeduct1'", MyTextView.class);
    tvDeduct1View = view;
    // All seven listeners forward to the same handler, so adding a clickable id means adding a
    // case in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four row containers are bound but get no listener.
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deduct2, "field 'mTvDeduct2' and method 'onViewClicked'");
    target.mTvDeduct2 = Utils.castView(view, R.id.tv_deduct2, "field 'mTvDeduct2'", MyTextView.class);
    tvDeduct2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deduct3, "field 'mTvDeduct3' and method 'onViewClicked'");
    target.mTvDeduct3 = Utils.castView(view, R.id.tv_deduct3, "field 'mTvDeduct3'", MyTextView.class);
    tvDeduct3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'mLl2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deduct4, "field 'mTvDeduct4' and method 'onViewClicked'");
    target.mTvDeduct4 = Utils.castView(view, R.id.tv_deduct4, "field 'mTvDeduct4'", MyTextView.class);
    tvDeduct4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLl3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'mLl3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deduct5, "field 'mTvDeduct5' and method 'onViewClicked'");
    target.mTvDeduct5 = Utils.castView(view, R.id.tv_deduct5, "field 'mTvDeduct5'", MyTextView.class);
    tvDeduct5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLl4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'mLl4'", LinearLayout.class);
    target.mTvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'mTvNumber1'", MyTextView.class);
    target.mTvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'mTvNumber2'", MyTextView.class);
    target.mTvNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_number3, "field 'mTvNumber3'", MyTextView.class);
    // The list and refresh layout are bound here and configured afterwards by initRv in the
    // activity.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt1, "field 'mBt1' and method 'onViewClicked'");
    target.mBt1 = Utils.castView(view, R.id.bt1, "field 'mBt1'", MyTextView.class);
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'mBt2' and method 'onViewClicked'");
    target.mBt2 = Utils.castView(view, R.id.bt2, "field 'mBt2'", MyTextView.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The operate bar containing both buttons; the activity shows it only for applyStatus 5 when
    // fromType is "disMission".
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DimissionPayCalculationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before nulling the fields, so the state reads as released from this point
    // on.
    this.target = null;

    // Nulls every view field the constructor assigned, so the activity no longer references its
    // views.
    target.mActionBar = null;
    target.mTvStatus = null;
    target.mTvPay = null;
    target.mLlFee1 = null;
    target.mTvDeduct1 = null;
    target.mLl1 = null;
    target.mTvDeduct2 = null;
    target.mTvDeduct3 = null;
    target.mLl2 = null;
    target.mTvDeduct4 = null;
    target.mLl3 = null;
    target.mTvDeduct5 = null;
    target.mLl4 = null;
    target.mTvNumber1 = null;
    target.mTvNumber2 = null;
    target.mTvNumber3 = null;
    target.mRv = null;
    target.mRefreshLayout = null;
    target.mContainer = null;
    target.mBt1 = null;
    target.mBt2 = null;
    target.mLlOperate = null;

    // Listeners are detached before the stored views are dropped, so those views stop referencing
    // the activity through the anonymous listeners.
    tvDeduct1View.setOnClickListener(null);
    tvDeduct1View = null;
    tvDeduct2View.setOnClickListener(null);
    tvDeduct2View = null;
    tvDeduct3View.setOnClickListener(null);
    tvDeduct3View = null;
    tvDeduct4View.setOnClickListener(null);
    tvDeduct4View = null;
    tvDeduct5View.setOnClickListener(null);
    tvDeduct5View = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
  }
}

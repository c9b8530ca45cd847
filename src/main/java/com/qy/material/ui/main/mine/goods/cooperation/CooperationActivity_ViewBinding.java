/*
 * Binds CooperationActivity's views. The constructor looks up each required id under a root view
 * and stores it in the activity's field. For the three sort headers, the two status buttons and
 * the calendar label, it also attaches a listener that calls the activity's onClick. unbind nulls
 * every bound field and detaches those six listeners, and it may run only once.
 */
package com.qy.material.ui.main.mine.goods.cooperation;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class CooperationActivity_ViewBinding implements Unbinder {
  private CooperationActivity target;

  /**
   * These six fields hold the clickable views solely so unbind can detach their listeners after
   * the activity's fields are nulled.
   */
  private View tvSalesClickListener;

  private View tvSalesNumClickListener;

  private View tvNumberProductsClickListener;

  private View rbOkClickListener;

  private View rbNoClickListener;

  private View ivCalendarClickListener;

  public CooperationActivity_ViewBinding(CooperationActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CooperationActivity_ViewBinding(final CooperationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with a message naming both the field and the method. The
    // view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onClick'");
    target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", MyTextView.class);
    tvSalesClickListener = view;
    // All six listeners are debouncing, so a second tap that arrives before the main thread
    // re-enables clicks is dropped. onClick tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_num, "field 'tvSalesNum' and method 'onClick'");
    target.tvSalesNum = Utils.castView(view, R.id.tv_sales_num, "field 'tvSalesNum'", MyTextView.class);
    tvSalesNumClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_products, "field 'tvNumberProducts' and method 'onClick'");
    target.tvNumberProducts = Utils.castView(view, R.id.tv_number_products, "field 'tvNumberProducts'", MyTextView.class);
    tvNumberProductsClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ok, "field 'rbOk' and method 'onClick'");
    target.rbOk = Utils.castView(view, R.id.rb_ok, "field 'rbOk'", RadioButton.class);
    rbOkClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_no, "field 'rbNo' and method 'onClick'");
    target.rbNo = Utils.castView(view, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    rbNoClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onClick'");
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", MyTextView.class);
    ivCalendarClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv and backbar are bound without listeners, so they are not tracked for unbind.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    CooperationActivity target = this.target;
    // target is nulled before anything else, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSales = null;
    target.tvSalesNum = null;
    target.tvNumberProducts = null;
    target.rbOk = null;
    target.rbNo = null;
    target.ivCalendar = null;
    target.rv = null;
    target.backbar = null;

    // Listeners are removed through the saved views because the activity's fields were just
    // nulled.
    tvSalesClickListener.setOnClickListener(null);
    tvSalesClickListener = null;
    tvSalesNumClickListener.setOnClickListener(null);
    tvSalesNumClickListener = null;
    tvNumberProductsClickListener.setOnClickListener(null);
    tvNumberProductsClickListener = null;
    rbOkClickListener.setOnClickListener(null);
    rbOkClickListener = null;
    rbNoClickListener.setOnClickListener(null);
    rbNoClickListener = null;
    ivCalendarClickListener.setOnClickListener(null);
    ivCalendarClickListener = null;
  }
}

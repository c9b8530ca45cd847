/*
 * Fills the activity's view fields by finding each id under a root view and casting it to the
 * field's type. Clicks on seven views are routed to the activity's onClick through debouncing
 * listeners. unbind nulls every field and detaches those listeners, and it may run only once per
 * binding.
 */
package com.qy.material.ui.main.mine.goods.qrcode;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class CommodityQRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private CommodityQRCodeActivity target;

  /**
   * The click-bound views are kept separately so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View tvCancelView;
  private View ivSelectedView;
  private View tvClassificationView;
  private View btPrintingView;
  private View btSaveView;
  private View tvResetView;
  private View tvConfirmView;

  public CommodityQRCodeActivity_ViewBinding(CommodityQRCodeActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityQRCodeActivity_ViewBinding(final CommodityQRCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error message.
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    // Click-bound views are looked up first and cast afterwards, because the same View object is
    // also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", MyTextView.class);
    tvCancelView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding to the
    // activity's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_selected, "field 'ivSelected' and method 'onClick'");
    target.ivSelected = Utils.castView(view, R.id.iv_selected, "field 'ivSelected'", NiceImageView.class);
    ivSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the id; the lookup uses the id et_search.
    target.etTitleSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etTitleSearch'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_classification, "field 'tvClassification' and method 'onClick'");
    target.tvClassification = Utils.castView(view, R.id.tv_classification, "field 'tvClassification'", MyTextView.class);
    tvClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", MyTextView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.llMulti = Utils.findRequiredViewAsType(source, R.id.ll_multi, "field 'llMulti'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_printing, "field 'btPrinting' and method 'onClick'");
    target.btPrinting = Utils.castView(view, R.id.bt_printing, "field 'btPrinting'", MyTextView.class);
    btPrintingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", MyTextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llA = Utils.findRequiredViewAsType(source, R.id.llA, "field 'llA'", LinearLayout.class);
    target.etLow = Utils.findRequiredViewAsType(source, R.id.et_low, "field 'etLow'", EditText.class);
    target.etHighPrice = Utils.findRequiredViewAsType(source, R.id.et_high_price, "field 'etHighPrice'", EditText.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", MyTextView.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", MyTextView.class);
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
    target.svFiltrate = Utils.findRequiredViewAsType(source, R.id.sv_filtrate, "field 'svFiltrate'", NestedScrollView.class);
    target.tvFiltrateTitle = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_title, "field 'tvFiltrateTitle'", TextView.class);
    target.rvFiltrate = Utils.findRequiredViewAsType(source, R.id.rv_filtrate, "field 'rvFiltrate'", RecyclerView.class);
    target.llFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_filtrate, "field 'llFiltrate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    CommodityQRCodeActivity target = this.target;
    // A second unbind call fails here instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call sees the binding as already
    // released.
    this.target = null;

    // Clearing the fields lets the views be garbage-collected even if the activity object stays
    // reachable.
    target.backbar = null;
    target.tvCancel = null;
    target.ivSelected = null;
    target.etTitleSearch = null;
    target.tvClassification = null;
    target.rv = null;
    target.refreshLayout = null;
    target.tvSelectAll = null;
    target.tvSelectNum = null;
    target.llMulti = null;
    target.btPrinting = null;
    target.btSave = null;
    target.llA = null;
    target.etLow = null;
    target.etHighPrice = null;
    target.tvBrand = null;
    target.rvBrand = null;
    target.tvStyle = null;
    target.rvStyle = null;
    target.svFiltrate = null;
    target.tvFiltrateTitle = null;
    target.rvFiltrate = null;
    target.llFiltrate = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.llBtn = null;
    target.drawerLayout = null;

    // Each listener captures the target, so it is removed to stop the views from keeping the
    // activity reachable.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivSelectedView.setOnClickListener(null);
    ivSelectedView = null;
    tvClassificationView.setOnClickListener(null);
    tvClassificationView = null;
    btPrintingView.setOnClickListener(null);
    btPrintingView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

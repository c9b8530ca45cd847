/*
 * Connects a SelectProductActivity instance to its layout by finding each view by resource id,
 * casting it to the declared type and assigning it to the matching @BindView field, and unbind
 * clears them again. The select-all text, the save button and the screen button are also given
 * click listeners, and all three call the activity's onClick, which switches on the view id.
 * Binding must happen once the layout is attached to the window, since every view is required, and
 * unbind may run only once.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SelectProductActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private SelectProductActivity target;

  /**
   * The three clickable views, kept untyped in this class so their listeners can be removed after
   * the activity's own fields are cleared.
   */
  private View tvSelectAll;

  private View btSave2;

  private View btnScreen;

  /**
   * Searches from the window's decor view, so ids are looked up across the activity's whole view
   * tree, which means setContentView must already have run.
   */
  public SelectProductActivity_ViewBinding(SelectProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup throws IllegalStateException naming the field if the id is missing from
   * source, so one absent view stops binding partway, with earlier fields already assigned.
   */
  public SelectProductActivity_ViewBinding(final SelectProductActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    // Looked up as a plain View and then cast, because the same object is also kept in this
    // class's own field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", MyTextView.class);
    tvSelectAll = view;
    // The debouncing listener ignores a click that arrives right after another debounced click, so
    // a fast double tap on, for example, bt_save2 calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.llMulti = Utils.findRequiredViewAsType(source, R.id.ll_multi, "field 'llMulti'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_save2, "field 'btSave2' and method 'onClick'");
    target.btSave2 = Utils.castView(view, R.id.bt_save2, "field 'btSave2'", MyTextView.class);
    btSave2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llA = Utils.findRequiredViewAsType(source, R.id.llA, "field 'llA'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_screen, "field 'btnScreen' and method 'onClick'");
    target.btnScreen = Utils.castView(view, R.id.btn_screen, "field 'btnScreen'", ImageButton.class);
    btnScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    SelectProductActivity target = this.target;
    // Calling unbind a second time finds target null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
    target.tvSelectAll = null;
    target.tvSelectNum = null;
    target.llMulti = null;
    target.btSave2 = null;
    target.llA = null;
    target.btnScreen = null;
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

    // Still reachable after the activity's fields are nulled, because these references belong to
    // this class. Clearing the listeners releases the anonymous classes, which hold the activity
    // through the captured final target.
    tvSelectAll.setOnClickListener(null);
    tvSelectAll = null;
    btSave2.setOnClickListener(null);
    btSave2 = null;
    btnScreen.setOnClickListener(null);
    btnScreen = null;
  }
}

/*
 * Connects the engineering log screen's layout to the activity by finding each required view in
 * the root view and storing it in the activity's field. The time, node name, reset and confirm
 * views get click listeners that call the activity's handlers. The time view is wired to both
 * onClick overloads, with the no-argument one called first. unbind clears every field and then
 * removes the four listeners through the views kept here; a second call throws.
 */
package com.qy.material.ui.mainprocess.menu.engineering;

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

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class EngineeringLogActivity_ViewBinding implements Unbinder {
  private EngineeringLogActivity target;

  /**
   * The four saved views exist so that unbind can detach their listeners after the activity's own
   * fields have been nulled.
   */
  private View tvTimeView;

  private View tvNodeNameView;

  private View tvResetView;

  private View tvConfirmView;

  /**
   * Searches the window's decor view, so the layout must already be set on the activity when this
   * runs.
   */
  public EngineeringLogActivity_ViewBinding(EngineeringLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngineeringLogActivity_ViewBinding(final EngineeringLogActivity target, View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    // One lookup serves the field and both handlers, and the message names all three so that a
    // missing id reports every binding that needed it.
    view = Utils.findRequiredView(source, R.id.tv_Time, "field 'tvTime', method 'onClick', and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_Time, "field 'tvTime'", MyTextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Node name, reset and confirm all call the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_node_name, "field 'tvNodeName' and method 'onClick'");
    target.tvNodeName = Utils.castView(view, R.id.tv_node_name, "field 'tvNodeName'", MyTextView.class);
    tvNodeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout and the field types must match.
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
    // Debouncing keeps a double tap on confirm from closing the drawer and refreshing the list
    // twice in quick succession.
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
    EngineeringLogActivity target = this.target;
    // A null target means unbind has already run, and the exception makes a repeat call fail
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.tvTime = null;
    target.rv = null;
    target.tvNodeName = null;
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

    // Listeners are detached last through the saved views, so these views stop calling back into
    // an activity whose fields are now null.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvNodeNameView.setOnClickListener(null);
    tvNodeNameView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

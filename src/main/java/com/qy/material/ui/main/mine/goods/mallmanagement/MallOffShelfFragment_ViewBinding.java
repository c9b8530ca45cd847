/*
 * Binds MallOffShelfFragment's views from the given root. Each field the constructor assigns is
 * looked up by id and cast to its declared type. Five of those views (select-all, shelve, delete,
 * print, save) also get a debouncing listener that calls the fragment's onClick with the clicked
 * view. Those five are kept here so unbind can remove their listeners after nulling the fragment
 * fields. Only the first unbind succeeds; a second throws IllegalStateException.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class MallOffShelfFragment_ViewBinding implements Unbinder {
  private MallOffShelfFragment target;

  /**
   * unbind nulls the fragment fields before touching listeners, so the listeners are removed
   * through these private copies.
   */
  private View selectAllView;

  private View btSave2View;

  private View btDeleteView;

  private View btPrintView;

  private View btPreservationView;

  public MallOffShelfFragment_ViewBinding(final MallOffShelfFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    // One lookup serves both the field cast and the click listener. A missing id or a view of the
    // wrong type throws, quoting this description.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", MyTextView.class);
    selectAllView = view;
    // All five listeners call the same onClick, which switches on the view id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.llMulti = Utils.findRequiredViewAsType(source, R.id.ll_multi, "field 'llMulti'", LinearLayout.class);
    // btSave has no click handler, so it is bound only as a field.
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save2, "field 'btSave2' and method 'onClick'");
    target.btSave2 = Utils.castView(view, R.id.bt_save2, "field 'btSave2'", MyTextView.class);
    btSave2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llA = Utils.findRequiredViewAsType(source, R.id.llA, "field 'llA'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onClick'");
    target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", MyTextView.class);
    btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_print, "field 'btPrint' and method 'onClick'");
    target.btPrint = Utils.castView(view, R.id.bt_print, "field 'btPrint'", MyTextView.class);
    btPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_preservation, "field 'btPreservation' and method 'onClick'");
    target.btPreservation = Utils.castView(view, R.id.bt_preservation, "field 'btPreservation'", MyTextView.class);
    btPreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llQRCode is bound only as a field; the fragment toggles its visibility when a SetNumberEvent
    // arrives.
    target.llQRCode = Utils.findRequiredViewAsType(source, R.id.ll_q_r_code, "field 'llQRCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MallOffShelfFragment target = this.target;
    // target is cleared on the first call, so a repeat unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvSelectAll = null;
    target.tvSelectNum = null;
    target.llMulti = null;
    target.btSave = null;
    target.btSave2 = null;
    target.llA = null;
    target.btDelete = null;
    target.tvCount = null;
    target.btPrint = null;
    target.btPreservation = null;
    target.llQRCode = null;

    // Removing each listener releases the view's reference to the fragment captured as target.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    btSave2View.setOnClickListener(null);
    btSave2View = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
    btPrintView.setOnClickListener(null);
    btPrintView = null;
    btPreservationView.setOnClickListener(null);
    btPreservationView = null;
  }
}

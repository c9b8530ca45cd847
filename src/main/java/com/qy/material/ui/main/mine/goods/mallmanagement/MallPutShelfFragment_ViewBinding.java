/*
 * Binds MallPutShelfFragment's annotated fields to views found in the given root view by id. It
 * wires four clickable views to the fragment's onClick through ButterKnife's
 * DebouncingOnClickListener. unbind undoes this: it nulls the fragment's view fields and detaches
 * those click listeners.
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

public class MallPutShelfFragment_ViewBinding implements Unbinder {
  private MallPutShelfFragment target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners; they are
   * set in the same order as the listeners.
   */
  private View view7f0a0c35;

  private View view7f0a00d1;

  private View view7f0a00c9;

  private View view7f0a00c8;

  /**
   * Each lookup is a required one, so a layout that lacks any of these ids makes the constructor
   * throw instead of leaving a field null.
   */
  public MallPutShelfFragment_ViewBinding(MallPutShelfFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", MyTextView.class);
    view7f0a0c35 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // then forwards the rest to the fragment's shared onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.llMulti = Utils.findRequiredViewAsType(source, R.id.ll_multi, "field 'llMulti'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", MyTextView.class);
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btSave2 = Utils.findRequiredViewAsType(source, R.id.bt_save2, "field 'btSave2'", MyTextView.class);
    target.llA = Utils.findRequiredViewAsType(source, R.id.llA, "field 'llA'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_print, "field 'btPrint' and method 'onClick'");
    target.btPrint = Utils.castView(view, R.id.bt_print, "field 'btPrint'", MyTextView.class);
    view7f0a00c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_preservation, "field 'btPreservation' and method 'onClick'");
    target.btPreservation = Utils.castView(view, R.id.bt_preservation, "field 'btPreservation'", MyTextView.class);
    view7f0a00c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llQRCode = Utils.findRequiredViewAsType(source, R.id.ll_q_r_code, "field 'llQRCode'", LinearLayout.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException, so unbind must run
   * at most once per binding.
   */
  @Override
  public void unbind() {
    MallPutShelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvSelectAll = null;
    target.tvSelectNum = null;
    target.llMulti = null;
    target.btSave = null;
    target.btSave2 = null;
    target.llA = null;
    target.tvCount = null;
    target.btPrint = null;
    target.btPreservation = null;
    target.llQRCode = null;

    // Detaching the listeners stops them from holding a reference to the fragment after unbind.
    view7f0a0c35.setOnClickListener(null);
    view7f0a0c35 = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
    view7f0a00c9.setOnClickListener(null);
    view7f0a00c9 = null;
    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
  }
}

/*
 * Finds the fragment's required views by id in the given root view, stores them in its fields, and
 * wires five of those views to the fragment's single onViewClicked handler. The constructor does
 * all the lookups and listener setup. unbind later nulls the same fields and detaches the
 * listeners, using the five view references this binding keeps for that purpose.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class MallManageBatchOnOffFragment_ViewBinding implements Unbinder {
  private MallManageBatchOnOffFragment target;

  /**
   * Each clickable view is kept here as well as in the fragment, so unbind can still remove its
   * listener after the fragment's fields are nulled.
   */
  private View viewLlChecked;

  private View viewBt3;

  private View viewBt2;

  private View viewSl3;

  private View viewSl1;

  /**
   * Required lookups fail at bind time, naming the field in the message, if an id is missing or
   * has the wrong type; so the layout must contain every id used here.
   */
  public MallManageBatchOnOffFragment_ViewBinding(final MallManageBatchOnOffFragment target,
      View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", MyTextView.class);
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.top_filter, "field 'layoutFilter'", RelativeLayout.class);
    View view;
    // This single lookup serves both purposes: the view is cast into layoutChecked and also gets
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_checked, "field 'layoutChecked' and method 'onViewClicked'");
    target.layoutChecked = Utils.castView(view, R.id.ll_checked, "field 'layoutChecked'", LinearLayout.class);
    viewLlChecked = view;
    // The debouncing listener drops a click that comes right after an earlier one before calling
    // onViewClicked, so a double tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewChecked = Utils.findRequiredView(source, R.id.view_checked, "field 'viewChecked'");
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'onViewClicked'");
    target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", TextView.class);
    viewBt3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
    viewBt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bt4 = Utils.findRequiredViewAsType(source, R.id.bt4, "field 'bt4'", TextView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'layoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sl_3, "field 'sl3' and method 'onViewClicked'");
    target.sl3 = Utils.castView(view, R.id.sl_3, "field 'sl3'", LinearLayout.class);
    viewSl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sl_1 is looked up only to receive clicks; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.sl_1, "method 'onViewClicked'");
    viewSl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallManageBatchOnOffFragment target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes this binding unusable even though the views and listeners
    // are released below.
    this.target = null;

    target.tvCount = null;
    target.tv1 = null;
    target.tv3 = null;
    target.layoutFilter = null;
    target.layoutChecked = null;
    target.viewChecked = null;
    target.tvSelectAll = null;
    target.bt3 = null;
    target.bt2 = null;
    target.bt4 = null;
    target.tvSelectNum = null;
    target.layoutBottom = null;
    target.sl3 = null;

    // Removing each listener drops the anonymous listener's captured reference to the fragment, so
    // the views no longer hold the fragment alive.
    viewLlChecked.setOnClickListener(null);
    viewLlChecked = null;
    viewBt3.setOnClickListener(null);
    viewBt3 = null;
    viewBt2.setOnClickListener(null);
    viewBt2 = null;
    viewSl3.setOnClickListener(null);
    viewSl3 = null;
    viewSl1.setOnClickListener(null);
    viewSl1 = null;
  }
}

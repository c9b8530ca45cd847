/*
 * Binds the views of a MallManageBatchPrintFragment from a source view. The constructor looks up
 * each required view by id and casts it into the fragment's fields. For bt1, bt2, sl_3 and sl_1 it
 * also installs a debouncing click listener that forwards the clicked view to the fragment's
 * onViewClicked. It keeps its own references to those four views so that unbind can detach their
 * listeners after nulling the fragment fields. Only the first unbind succeeds; a later call throws
 * IllegalStateException.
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

public class MallManageBatchPrintFragment_ViewBinding implements Unbinder {
  private MallManageBatchPrintFragment target;

  /**
   * These four view references duplicate fragment fields (sl1View has none). They exist so unbind
   * can still reach the listeners after it nulls target's fields.
   */
  private View bt1View;

  private View bt2View;

  private View sl3View;

  /**
   * sl_1 has a click handler but no field on the fragment, so this is the only reference kept to
   * it.
   */
  private View sl1View;

  public MallManageBatchPrintFragment_ViewBinding(final MallManageBatchPrintFragment target,
      View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", MyTextView.class);
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.top_filter, "field 'layoutFilter'", RelativeLayout.class);
    View view;
    // findRequiredView throws when the id is not in source, and the quoted description goes into
    // that error. The view found here serves twice: once as the field and once as the click
    // source.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onViewClicked'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", TextView.class);
    bt1View = view;
    // Every listener passes the clicked view itself, so the single onViewClicked handler receives
    // whichever of the four views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt3 has no click handler, so it is only bound as a field.
    target.bt3 = Utils.findRequiredViewAsType(source, R.id.bt3, "field 'bt3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sl_3, "field 'sl3' and method 'onViewClicked'");
    target.sl3 = Utils.castView(view, R.id.sl_3, "field 'sl3'", LinearLayout.class);
    sl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    // There is no castView here: this view is bound only for its click, never stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.sl_1, "method 'onViewClicked'");
    sl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallManageBatchPrintFragment target = this.target;
    // target is nulled just below, so a second unbind fails here rather than running on a cleared
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tv1 = null;
    target.tv3 = null;
    target.layoutFilter = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.sl3 = null;
    target.tvSelectNum = null;

    // Removing the listeners drops their captured reference to the fragment from the views.
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    sl3View.setOnClickListener(null);
    sl3View = null;
    sl1View.setOnClickListener(null);
    sl1View = null;
  }
}

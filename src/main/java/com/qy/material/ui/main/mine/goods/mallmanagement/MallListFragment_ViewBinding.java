/*
 * Connects MallListFragment's nine view fields to views under the given root and sends clicks on
 * six views to the fragment's onViewClicked. There is only the two-argument constructor, so the
 * caller supplies the root view. unbind nulls the fields and detaches the six listeners once; a
 * second call throws.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class MallListFragment_ViewBinding implements Unbinder {
  private MallListFragment target;

  /**
   * These six fields keep each clickable view so unbind can remove its listener; four of those
   * views (iv_left, sl_1, sl_2 and iv_search) have no field on the fragment and are held only
   * here.
   */
  private View view7f010df7;

  private View view7f0111a1;

  private View view7f010dec;

  private View view7f01119f;

  private View view7f0111a0;

  private View view7f010e23;

  public MallListFragment_ViewBinding(final MallListFragment target, View source) {
    this.target = target;

    View view;
    // The view with id iv_more must be a FrameLayout, since it is cast to that type for
    // layoutMore; it also takes clicks.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'layoutMore' and method 'onViewClicked'");
    target.layoutMore = Utils.castView(view, R.id.iv_more, "field 'layoutMore'", FrameLayout.class);
    view7f010df7 = view;
    // Debounced, and like every listener here it passes the clicked view, so onViewClicked must
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    // tv3 is typed MyTextView while tv1 and tv2 are plain TextViews, so the layout must match each
    // type.
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", MyTextView.class);
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.top_filter, "field 'layoutFilter'", RelativeLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'layoutTitle'", RelativeLayout.class);
    // sl3 is both a field and a click target; sl_1 and sl_2 below take clicks but have no field.
    view = Utils.findRequiredView(source, R.id.sl_3, "field 'sl3' and method 'onViewClicked'");
    target.sl3 = Utils.castView(view, R.id.sl_3, "field 'sl3'", LinearLayout.class);
    view7f0111a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only lookup: the description names only the method, and the view is kept solely in
    // view7f010dec.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f010dec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_1, "method 'onViewClicked'");
    view7f01119f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_2, "method 'onViewClicked'");
    view7f0111a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f010e23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind fails at the check above.
    this.target = null;

    target.layoutMore = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.layoutFilter = null;
    target.layoutTitle = null;
    target.sl3 = null;

    // Detaching each listener drops the views' reference to the captured fragment.
    view7f010df7.setOnClickListener(null);
    view7f010df7 = null;
    view7f0111a1.setOnClickListener(null);
    view7f0111a1 = null;
    view7f010dec.setOnClickListener(null);
    view7f010dec = null;
    view7f01119f.setOnClickListener(null);
    view7f01119f = null;
    view7f0111a0.setOnClickListener(null);
    view7f0111a0 = null;
    view7f010e23.setOnClickListener(null);
    view7f010e23 = null;
  }
}

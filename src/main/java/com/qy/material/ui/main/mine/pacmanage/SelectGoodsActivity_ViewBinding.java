/*
 * Looks up each view of the select-goods screen by id, casts it to the field's type and stores it
 * in the matching field of SelectGoodsActivity. Each of the five clickable views also gets a
 * DebouncingOnClickListener that forwards to onViewClicked. Those views are kept in fields of
 * their own so that unbind can detach their listeners. unbind then nulls every view field and the
 * target, so the activity's views are no longer held here.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SelectGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private SelectGoodsActivity target;

  /**
   * Holds the filter label so that unbind can remove its click listener; the next four fields do
   * the same for tv_confirm, tv_reset, tv_confirm1 and tv_confirm2.
   */
  private View view7f0a0a1c;

  private View view7f0a0995;

  private View view7f0a0bf9;

  private View view7f0a0996;

  private View view7f0a0997;

  /**
   * Binds against the window's decor view, so every id is looked up in the whole activity layout.
   */
  public SelectGoodsActivity_ViewBinding(SelectGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectGoodsActivity_ViewBinding(final SelectGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is absent from the layout or the view has another
    // type; the quoted text names the field that failed.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
    target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    view7f0a0a1c = view;
    // The debouncing listener ignores a further click that arrives before the first has been
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view7f0a0995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    view7f0a0bf9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm1, "field 'mTvConfirm1' and method 'onViewClicked'");
    target.mTvConfirm1 = Utils.castView(view, R.id.tv_confirm1, "field 'mTvConfirm1'", TextView.class);
    view7f0a0996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRvFiltrate = Utils.findRequiredViewAsType(source, R.id.rv_filtrate, "field 'mRvFiltrate'", RecyclerView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm2, "field 'mTvConfirm2' and method 'onViewClicked'");
    target.mTvConfirm2 = Utils.castView(view, R.id.tv_confirm2, "field 'mTvConfirm2'", TextView.class);
    view7f0a0997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectGoodsActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvFiltrate = null;
    target.mTvSum = null;
    target.mTvSelectNum = null;
    target.mTvConfirm = null;
    target.mTvReset = null;
    target.mTvConfirm1 = null;
    target.mDrawerLayout = null;
    target.mRvFiltrate = null;
    target.mLlBottom = null;
    target.mTvConfirm2 = null;

    // Each listener is removed before its reference is dropped, so the view no longer points back
    // at the activity through that listener.
    view7f0a0a1c.setOnClickListener(null);
    view7f0a0a1c = null;
    view7f0a0995.setOnClickListener(null);
    view7f0a0995 = null;
    view7f0a0bf9.setOnClickListener(null);
    view7f0a0bf9 = null;
    view7f0a0996.setOnClickListener(null);
    view7f0a0996 = null;
    view7f0a0997.setOnClickListener(null);
    view7f0a0997 = null;
  }
}

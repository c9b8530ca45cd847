/*
 * Binds ArmorActivity's search box, add view, filter label, count text and title bar by id, and
 * routes clicks on the add view and filter label to onViewClicked; unbind reverses all of it.
 */
package com.qy.material.ui.main.shop.jg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class ArmorActivity_ViewBinding implements Unbinder {
  private ArmorActivity target;

  /**
   * The clickable views are kept here as well as in target, so unbind can remove their listeners
   * after target's fields are nulled.
   */
  private View viewAddView;

  private View filtrateView;

  public ArmorActivity_ViewBinding(ArmorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArmorActivity_ViewBinding(final ArmorActivity target, View source) {
    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", MyEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_add, "field 'mViewAdd' and method 'onViewClicked'");
    target.mViewAdd = view;
    viewAddView = view;
    // Debouncing drops a second click that arrives before the first has been handled, so one quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
    // The filter label is found as a plain view and then cast, so a wrong view type in the layout
    // fails here with the field named.
    target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    filtrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArmorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mViewAdd = null;
    target.mTvFiltrate = null;
    target.mTvCount = null;
    target.mLlTitle = null;

    // Removing the listeners stops them from calling into the activity after unbinding.
    viewAddView.setOnClickListener(null);
    viewAddView = null;
    filtrateView.setOnClickListener(null);
    filtrateView = null;
  }
}

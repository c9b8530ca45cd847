/*
 * Connects HomePageSearchActivity's view fields to the views in its layout, and routes clicks on
 * the clear and search buttons to onViewClicked through debouncing listeners. The one-argument
 * constructor looks views up from the window's decor view. unbind nulls every field and detaches
 * both click listeners, and it can run only once.
 */
package com.qy.material.ui.search;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class HomePageSearchActivity_ViewBinding implements Unbinder {
  private HomePageSearchActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View ibClearView;

  private View tvSearchView;

  public HomePageSearchActivity_ViewBinding(HomePageSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePageSearchActivity_ViewBinding(final HomePageSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout or the view has a different
    // type.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.ib_clear, "field 'mIbClear' and method 'onViewClicked'");
    target.mIbClear = Utils.castView(view, R.id.ib_clear, "field 'mIbClear'", ImageButton.class);
    ibClearView = view;
    // DebouncingOnClickListener ignores clicks that follow another too quickly, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", MyTextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomePageSearchActivity target = this.target;
    // target is nulled by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIbClear = null;
    target.mTvSearch = null;
    target.layoutSearch = null;
    target.mTl = null;
    target.mVp = null;

    ibClearView.setOnClickListener(null);
    ibClearView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}

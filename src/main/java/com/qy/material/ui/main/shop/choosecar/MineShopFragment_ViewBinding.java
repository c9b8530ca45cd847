/*
 * Connects MineShopFragment's view fields and its tv_classify click handler to the inflated
 * layout, and detaches them again in unbind.
 */
package com.qy.material.ui.main.shop.choosecar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class MineShopFragment_ViewBinding implements Unbinder {
  private MineShopFragment target;

  /**
   * Kept so unbind can remove the click listener from the classify view.
   */
  private View view7f0a096c;

  public MineShopFragment_ViewBinding(final MineShopFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_classify, "field 'mTvClassify' and method 'onViewClicked'");
    target.mTvClassify = Utils.castView(view, R.id.tv_classify, "field 'mTvClassify'", MyTextView.class);
    view7f0a096c = view;
    // Clicks go through DebouncingOnClickListener, which ignores rapid repeat taps, before
    // reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineShopFragment target = this.target;
    // A second unbind throws; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClassify = null;
    target.mTvCount = null;
    target.mRv = null;

    // Removing the listener drops the view's reference to the fragment.
    view7f0a096c.setOnClickListener(null);
    view7f0a096c = null;
  }
}

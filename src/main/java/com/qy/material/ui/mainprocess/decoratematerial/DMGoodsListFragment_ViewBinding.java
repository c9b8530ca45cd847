/*
 * Binds the goods-list fragment's count text and two recyclers to its fields, and routes clicks on
 * tv_classify and tv_room to onClick through debouncing listeners. The clickable views are kept in
 * fields so unbind can detach their listeners.
 */
package com.qy.material.ui.mainprocess.decoratematerial;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class DMGoodsListFragment_ViewBinding implements Unbinder {
  private DMGoodsListFragment target;

  private View view7f0a096c;

  private View view7f0a0c10;

  public DMGoodsListFragment_ViewBinding(final DMGoodsListFragment target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.rvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rvRoom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_classify, "method 'onClick'");
    view7f0a096c = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a double tap opens the selector once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room, "method 'onClick'");
    view7f0a0c10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DMGoodsListFragment target = this.target;
    // Fails on a second call. Otherwise it nulls the bound fields and removes both click listeners
    // so the views no longer reference the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.rvClassify = null;
    target.rvRoom = null;

    view7f0a096c.setOnClickListener(null);
    view7f0a096c = null;
    view7f0a0c10.setOnClickListener(null);
    view7f0a0c10 = null;
  }
}

/*
 * Connects SelectHouseTypeActivity to its layout: it finds the required grid by id and sends
 * clicks on bt1 and bt2 to onClick through debouncing listeners. It keeps both button views so
 * unbind can remove their listeners; unbind throws if called twice.
 */
package com.qy.material.ui.index.budget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class SelectHouseTypeActivity_ViewBinding implements Unbinder {
  private SelectHouseTypeActivity target;

  private View viewBt1;

  private View viewBt2;

  public SelectHouseTypeActivity_ViewBinding(SelectHouseTypeActivity target) {
    // Uses the window's decor view, so the content view must already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public SelectHouseTypeActivity_ViewBinding(final SelectHouseTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt1, "method 'onClick'");
    viewBt1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "method 'onClick'");
    viewBt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectHouseTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the null check above.
    this.target = null;

    target.mRv = null;

    viewBt1.setOnClickListener(null);
    viewBt1 = null;
    viewBt2.setOnClickListener(null);
    viewBt2 = null;
  }
}

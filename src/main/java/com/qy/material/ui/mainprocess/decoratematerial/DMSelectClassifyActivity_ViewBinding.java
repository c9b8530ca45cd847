/*
 * Binds the type selector's list to mRv and routes clicks on bt1 and bt2 to onClick through
 * debouncing listeners. The two button views are kept so unbind can remove their listeners.
 */
package com.qy.material.ui.mainprocess.decoratematerial;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class DMSelectClassifyActivity_ViewBinding implements Unbinder {
  private DMSelectClassifyActivity target;

  private View view7f0a00a0;

  private View view7f0a00a2;

  public DMSelectClassifyActivity_ViewBinding(DMSelectClassifyActivity target) {
    // This constructor looks up views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DMSelectClassifyActivity_ViewBinding(final DMSelectClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt1, "method 'onClick'");
    view7f0a00a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "method 'onClick'");
    view7f0a00a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DMSelectClassifyActivity target = this.target;
    // Fails on a second call. Otherwise it nulls the list field and detaches both click listeners
    // so the views stop referencing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
  }
}

/*
 * Connects MaterialDrawingsActivity's annotated view fields and its click handler to views in its
 * layout, and undoes that wiring on unbind. The constructor finds each required view by id, casts
 * it to the field's type and stores it in the activity. The reset, confirm and filter views also
 * get a debouncing listener that forwards to onViewClicked, and each is kept in its own field so
 * unbind can detach it. unbind may run only once, and afterwards the activity's view fields are
 * null.
 */
package com.qy.material.ui.mainprocess.projectinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class MaterialDrawingsActivity_ViewBinding implements Unbinder {
  private MaterialDrawingsActivity target;

  private View view7f0a0bf9;

  private View view7f0a0995;

  private View view7f0a0a1c;

  @UiThread
  public MaterialDrawingsActivity_ViewBinding(MaterialDrawingsActivity target) {
    // The window's decor view is used as the root, so ids are searched across all the content the
    // activity shows.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialDrawingsActivity_ViewBinding(final MaterialDrawingsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field if the id is absent or the view has the
    // wrong type, so the field is never left null.
    target.mRvFiltrate = Utils.findRequiredViewAsType(source, R.id.rv_filtrate, "field 'mRvFiltrate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    view7f0a0bf9 = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view7f0a0995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
    target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    view7f0a0a1c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialDrawingsActivity target = this.target;
    // A second unbind fails here, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFiltrate = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mTvFiltrate = null;
    target.mTvCount = null;
    target.mDrawerLayout = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    view7f0a0bf9.setOnClickListener(null);
    view7f0a0bf9 = null;
    view7f0a0995.setOnClickListener(null);
    view7f0a0995 = null;
    view7f0a0a1c.setOnClickListener(null);
    view7f0a0a1c = null;
  }
}

/*
 * Binds the back bar and the three tab views of MyAttentionActivity2, either from the window's
 * decor view or from a given view. Each tab gets a debouncing click listener that forwards to
 * target.onClick. The views are also kept in fields here so unbind can remove those listeners
 * after nulling the activity's references.
 */
package com.qy.material.ui.main.mine.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class MyAttentionActivity2_ViewBinding implements Unbinder {
  private MyAttentionActivity2 target;

  /**
   * Kept apart from target.tv1 because unbind nulls the activity's fields before detaching
   * listeners.
   */
  private View tv1Clickable;

  private View tv2Clickable;

  private View tv3Clickable;

  public MyAttentionActivity2_ViewBinding(MyAttentionActivity2 target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MyAttentionActivity2_ViewBinding(final MyAttentionActivity2 target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    View view;
    // The view is fetched once, then cast for the field and reused for the click listener.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", MyTextView.class);
    tv1Clickable = view;
    // ButterKnife's DebouncingOnClickListener drops extra clicks that arrive before the first one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", MyTextView.class);
    tv2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", MyTextView.class);
    tv3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAttentionActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.backbar = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    // The listeners capture the activity, so they are removed to stop the views keeping it alive.
    tv1Clickable.setOnClickListener(null);
    tv1Clickable = null;
    tv2Clickable.setOnClickListener(null);
    tv2Clickable = null;
    tv3Clickable.setOnClickListener(null);
    tv3Clickable = null;
  }
}

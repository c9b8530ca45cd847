/*
 * Binds SearchEmployeeFragment's list, counter and action-button fields from the inflated layout
 * and sends debounced clicks on the button to its onClick. unbind nulls the fields and removes the
 * listener, so the fragment stops holding the views.
 */
package com.qy.material.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class SearchEmployeeFragment_ViewBinding implements Unbinder {
  private SearchEmployeeFragment target;

  private View view7f0a0b08;

  public SearchEmployeeFragment_ViewBinding(final SearchEmployeeFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvSelectedNum = Utils.findRequiredViewAsType(source, R.id.tv_selected_num, "field 'tvSelectedNum'", TextView.class);
    // A single lookup serves both the field and the click handler, and the view is kept so unbind
    // can remove the listener later.
    view = Utils.findRequiredView(source, R.id.tv_move_to, "field 'tvMoveTo' and method 'onClick'");
    target.tvMoveTo = Utils.castView(view, R.id.tv_move_to, "field 'tvMoveTo'", TextView.class);
    view7f0a0b08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchEmployeeFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvSelectedNum = null;
    target.tvMoveTo = null;

    view7f0a0b08.setOnClickListener(null);
    view7f0a0b08 = null;
  }
}

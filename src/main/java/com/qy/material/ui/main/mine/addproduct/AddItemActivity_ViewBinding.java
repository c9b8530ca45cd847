/*
 * Wires an AddItemActivity's layout to the activity's fields and click handler, and can later undo
 * that wiring. The constructor finds the back bar, the list and the add button under a root view
 * and stores each one in the activity. It also routes debounced clicks on the button to the
 * activity's onClick. unbind clears those fields and the listener, and it may succeed only once
 * per instance.
 */
package com.qy.material.ui.main.mine.addproduct;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddItemActivity_ViewBinding implements Unbinder {
  private AddItemActivity target;

  /**
   * Holds the button that carries the listener, so unbind can detach it after the activity's own
   * field is nulled.
   */
  private View btAddView;

  public AddItemActivity_ViewBinding(AddItemActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddItemActivity_ViewBinding(final AddItemActivity target, View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onClick'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", MyTextView.class);
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
    target.btAdd = null;

    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}

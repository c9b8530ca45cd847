/*
 * Fills the delivery sheet screen's backbar, mTl and rv fields from its layout by resource id, and
 * nulls them on unbind. A view that is absent or of another type raises an exception naming the
 * field. The first unbind clears target, so a second one throws.
 */
package com.qy.material.ui.mainprocess.songhuo.shuidian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class DeliveryNoteActivity_ViewBinding implements Unbinder {
  private DeliveryNoteActivity target;

  public DeliveryNoteActivity_ViewBinding(DeliveryNoteActivity target) {
    // Without an explicit root, lookups search the window's decor view, which covers the whole
    // layout set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryNoteActivity_ViewBinding(DeliveryNoteActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryNoteActivity target = this.target;
    // Guards against clearing twice: target is null once unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.mTl = null;
    target.rv = null;
  }
}

/*
 * Binds MAMainActivity's back bar, tab layout and list fields to views found by id, in the given
 * root or the window's decor view, and nulls them on unbind. A missing or mistyped view makes
 * findRequiredViewAsType throw while the binding is built.
 */
package com.qy.material.ui.main.mine.masterapprentice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class MAMainActivity_ViewBinding implements Unbinder {
  private MAMainActivity target;

  public MAMainActivity_ViewBinding(MAMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MAMainActivity_ViewBinding(MAMainActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MAMainActivity target = this.target;
    // Unbinding twice throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.tl = null;
    target.mRv = null;
  }
}

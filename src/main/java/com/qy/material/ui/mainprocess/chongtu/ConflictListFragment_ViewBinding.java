/*
 * Binds the fragment's rv field to the RecyclerView with id rv inside the given view, and sets it
 * back to null on unbind; unbind works once, since a second call finds target already null and
 * throws.
 */
package com.qy.material.ui.mainprocess.chongtu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class ConflictListFragment_ViewBinding implements Unbinder {
  private ConflictListFragment target;

  public ConflictListFragment_ViewBinding(ConflictListFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConflictListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}

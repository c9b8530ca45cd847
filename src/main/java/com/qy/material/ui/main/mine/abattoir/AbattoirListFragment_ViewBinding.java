/*
 * Sets the fragment's rv field to the RecyclerView with id rv found under the given root view, and
 * clears it again on unbind.
 */
package com.qy.material.ui.main.mine.abattoir;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class AbattoirListFragment_ViewBinding implements Unbinder {
  private AbattoirListFragment target;

  public AbattoirListFragment_ViewBinding(AbattoirListFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AbattoirListFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}

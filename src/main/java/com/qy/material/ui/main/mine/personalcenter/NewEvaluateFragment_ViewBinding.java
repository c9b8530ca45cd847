/*
 * Binds NewEvaluateFragment's two RecyclerViews, the tab strip and the list, by looking them up in
 * the given root view, and clears them again in unbind. The constructor runs before the fields are
 * used. unbind may run only once, because it nulls target and a second call then throws.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class NewEvaluateFragment_ViewBinding implements Unbinder {
  private NewEvaluateFragment target;

  public NewEvaluateFragment_ViewBinding(NewEvaluateFragment target, View source) {
    this.target = target;

    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewEvaluateFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of touching
    // a fragment that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTab = null;
    target.mRv = null;
  }
}

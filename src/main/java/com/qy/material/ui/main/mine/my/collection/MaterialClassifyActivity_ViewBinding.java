/*
 * Binds MaterialClassifyActivity's action bar and its two lists by view id and nulls them on
 * unbind. A lookup fails with an exception naming the field if the id is absent or the view has
 * the wrong type.
 */
package com.qy.material.ui.main.mine.my.collection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class MaterialClassifyActivity_ViewBinding implements Unbinder {
  private MaterialClassifyActivity target;

  @UiThread
  public MaterialClassifyActivity_ViewBinding(MaterialClassifyActivity target) {
    // Uses the window's decor view as the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialClassifyActivity_ViewBinding(MaterialClassifyActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'mRvClassify'", RecyclerView.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialClassifyActivity target = this.target;
    // A second unbind throws. target is nulled before the fields so the release cannot repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRvClassify = null;
    target.mRvData = null;
  }
}

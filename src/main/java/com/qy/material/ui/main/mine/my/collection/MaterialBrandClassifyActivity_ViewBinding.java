/*
 * Attaches MaterialBrandClassifyActivity's action bar and its two lists to its fields by view id,
 * and releases them on unbind. A missing id or a view of the wrong type makes the lookup throw
 * with the field name in the message.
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

public class MaterialBrandClassifyActivity_ViewBinding implements Unbinder {
  private MaterialBrandClassifyActivity target;

  @UiThread
  public MaterialBrandClassifyActivity_ViewBinding(MaterialBrandClassifyActivity target) {
    // With no explicit root, the lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialBrandClassifyActivity_ViewBinding(MaterialBrandClassifyActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'mRvClassify'", RecyclerView.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialBrandClassifyActivity target = this.target;
    // Calling unbind a second time throws. Clearing target first means the fields are released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRvClassify = null;
    target.mRvData = null;
  }
}

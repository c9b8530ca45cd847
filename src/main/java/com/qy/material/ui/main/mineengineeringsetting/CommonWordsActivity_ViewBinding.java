/*
 * Connects CommonWordsActivity to its layout: either constructor looks up the back bar and the
 * list by id under a root view (the window's decor view by default) and writes them into the
 * activity's fields, and unbind later sets those fields to null.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class CommonWordsActivity_ViewBinding implements Unbinder {
  private CommonWordsActivity target;

  public CommonWordsActivity_ViewBinding(CommonWordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonWordsActivity_ViewBinding(CommonWordsActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonWordsActivity target = this.target;
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
  }
}

/*
 * Binds DetailEndActivity's save, tips and exchange text views by id from a root view and assigns
 * them to the activity's fields. No click handlers are wired here. unbind nulls the fields, and it
 * throws on a second call.
 */
package com.qy.material.ui.main.mine.mytask;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class DetailEndActivity_ViewBinding implements Unbinder {
  private DetailEndActivity target;

  public DetailEndActivity_ViewBinding(DetailEndActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DetailEndActivity_ViewBinding(DetailEndActivity target, View source) {
    this.target = target;

    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailEndActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSave = null;
    target.tvTips = null;
    target.tvExchange = null;
  }
}

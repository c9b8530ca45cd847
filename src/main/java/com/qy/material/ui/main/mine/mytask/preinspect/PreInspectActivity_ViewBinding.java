/*
 * Connects three TextView fields of PreInspectActivity to views looked up by id, and later clears
 * them. The one-argument constructor searches the activity's whole window. unbind() nulls the
 * fields and the stored target, so calling unbind a second time throws instead of running again.
 */
package com.qy.material.ui.main.mine.mytask.preinspect;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class PreInspectActivity_ViewBinding implements Unbinder {
  private PreInspectActivity target;

  public PreInspectActivity_ViewBinding(PreInspectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreInspectActivity_ViewBinding(PreInspectActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails with an exception naming the field when the id
    // is missing or the view is not a TextView, so the layout must contain all three ids.
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
  }

  @Override
  public void unbind() {
    PreInspectActivity target = this.target;
    // The target being null is the only sign of an earlier unbind, which is why the check runs
    // before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSave = null;
    target.tvTips = null;
    target.tvExchange = null;
  }
}

/*
 * Butter Knife binding for IntegrateRuleActivity. The constructor looks up each bound view under a
 * root view and assigns it to the activity's package-visible field. unbind hands the fields back
 * as null and marks the binding as used up.
 */
package com.qy.material.ui.main.mine.integrate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class IntegrateRuleActivity_ViewBinding implements Unbinder {
  private IntegrateRuleActivity target;

  /**
   * With no root given, the activity window's decor view is searched, so every id must exist in
   * the content the activity has set.
   */
  public IntegrateRuleActivity_ViewBinding(IntegrateRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegrateRuleActivity_ViewBinding(IntegrateRuleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view is not of the given class.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvRule1 = Utils.findRequiredViewAsType(source, R.id.tv_rule1, "field 'tvRule1'", TextView.class);
    target.tvRule2 = Utils.findRequiredViewAsType(source, R.id.tv_rule2, "field 'tvRule2'", TextView.class);
    target.tvRule3 = Utils.findRequiredViewAsType(source, R.id.tv_rule3, "field 'tvRule3'", TextView.class);
    target.tvRule4 = Utils.findRequiredViewAsType(source, R.id.tv_rule4, "field 'tvRule4'", TextView.class);
    target.tvRule5 = Utils.findRequiredViewAsType(source, R.id.tv_rule5, "field 'tvRule5'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegrateRuleActivity target = this.target;
    // unbind may run only once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvCurrent = null;
    target.tvLevel = null;
    target.tvRule1 = null;
    target.tvRule2 = null;
    target.tvRule3 = null;
    target.tvRule4 = null;
    target.tvRule5 = null;
  }
}

/*
 * ButterKnife binding for EffectPicMake5Activity. The constructors find its six views by id and
 * assign them to the activity's fields, and unbind nulls them again.
 */
package com.qy.material.ui.mainprocess.projectinfo.design;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.SwitchView;

public class EffectPicMake5Activity_ViewBinding implements Unbinder {
  private EffectPicMake5Activity target;

  /**
   * Binds against the decor view, so every id below must be present in the activity's content or
   * the lookup throws.
   */
  public EffectPicMake5Activity_ViewBinding(EffectPicMake5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EffectPicMake5Activity_ViewBinding(EffectPicMake5Activity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if its id is absent or the view is not of the given
    // class, and names the field in the message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'layoutContainer'", MyLinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SwitchView.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
    target.ivFinal = Utils.findRequiredViewAsType(source, R.id.iv_final, "field 'ivFinal'", ImageView.class);
    target.layoutShowCustomer = Utils.findRequiredViewAsType(source, R.id.ll_show_customer, "field 'layoutShowCustomer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EffectPicMake5Activity target = this.target;
    // A second unbind throws, because the first one clears target and this check detects it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once bindings are cleared.
    target.mActionBar = null;
    target.layoutContainer = null;
    target.sv = null;
    target.ivCompleted = null;
    target.ivFinal = null;
    target.layoutShowCustomer = null;
  }
}

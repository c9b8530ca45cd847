/*
 * Finds the six layout views that WorkDrawMake5Activity declares with @BindView and assigns them
 * to its fields, then nulls them in unbind. Each lookup throws at once if the id is absent or the
 * view is not of the requested type, so a layout that drops one of these ids fails when the screen
 * opens rather than later. A second call to unbind throws because target is cleared on the first.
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

public class WorkDrawMake5Activity_ViewBinding implements Unbinder {
  private WorkDrawMake5Activity target;

  public WorkDrawMake5Activity_ViewBinding(WorkDrawMake5Activity target) {
    // Searches from the window decor view, which contains the content view the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public WorkDrawMake5Activity_ViewBinding(WorkDrawMake5Activity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'layoutContainer'", MyLinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SwitchView.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
    target.layoutShowCustomer = Utils.findRequiredViewAsType(source, R.id.ll_show_customer, "field 'layoutShowCustomer'", LinearLayout.class);
    target.ivFinal = Utils.findRequiredViewAsType(source, R.id.iv_final, "field 'ivFinal'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkDrawMake5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.layoutContainer = null;
    target.sv = null;
    target.ivCompleted = null;
    target.layoutShowCustomer = null;
    target.ivFinal = null;
  }
}

/*
 * Binds the title bar of FaceManageRuleActivity for ButterKnife; unbind clears that field again
 * and may be called only once.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class FaceManageRuleActivity_ViewBinding implements Unbinder {
  private FaceManageRuleActivity target;

  public FaceManageRuleActivity_ViewBinding(FaceManageRuleActivity target) {
    // The activity's decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public FaceManageRuleActivity_ViewBinding(FaceManageRuleActivity target, View source) {
    this.target = target;

    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FaceManageRuleActivity target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTitle = null;
  }
}

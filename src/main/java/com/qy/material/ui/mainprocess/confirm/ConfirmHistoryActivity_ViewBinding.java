/*
 * Attaches four views of ConfirmHistoryActivity and later detaches them: the action bar, the two
 * bt2 text views and the operation row. Each view is looked up by id under the given root, which
 * defaults to the window's decor view, and is assigned to the activity's package-visible field;
 * unbind nulls every field again.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ConfirmHistoryActivity_ViewBinding implements Unbinder {
  private ConfirmHistoryActivity target;

  public ConfirmHistoryActivity_ViewBinding(ConfirmHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmHistoryActivity_ViewBinding(ConfirmHistoryActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.bt2 = Utils.findRequiredViewAsType(source, R.id.bt2, "field 'bt2'", TextView.class);
    target.bt2Gray = Utils.findRequiredViewAsType(source, R.id.bt2_gray, "field 'bt2Gray'", TextView.class);
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind throws instead of clearing fields twice.
    this.target = null;

    target.mActionBar = null;
    target.bt2 = null;
    target.bt2Gray = null;
    target.mLlOperate = null;
  }
}

/*
 * ButterKnife binder for BaseCommonFormActivity: the constructor looks up the action bar,
 * RecyclerView and save button by id in the given root view, which is the window decor view by
 * default, and stores them in the activity's fields. unbind clears those fields. The lookups are
 * required, so a missing or wrongly typed view makes binding fail.
 */
package com.qy.material.base;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class BaseCommonFormActivity_ViewBinding implements Unbinder {
  private BaseCommonFormActivity target;

  @UiThread
  public BaseCommonFormActivity_ViewBinding(BaseCommonFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseCommonFormActivity_ViewBinding(BaseCommonFormActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mBtSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
  }

  @Override
  public void unbind() {
    BaseCommonFormActivity target = this.target;
    // unbind works once; a second call throws because the target reference has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.mBtSave = null;
  }
}

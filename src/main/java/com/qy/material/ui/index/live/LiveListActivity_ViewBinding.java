/*
 * Looks up LiveListActivity's four title and filter views under a root view, which is the window's
 * decor view by default. A lookup fails with the field name if its view is absent. unbind clears
 * those fields, and this class attaches no click listeners.
 */
package com.qy.material.ui.index.live;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class LiveListActivity_ViewBinding implements Unbinder {
  private LiveListActivity target;

  public LiveListActivity_ViewBinding(LiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveListActivity_ViewBinding(LiveListActivity target, View source) {
    this.target = target;

    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", MyTextView.class);
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", SelfAdaptionImageView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LiveListActivity target = this.target;
    // Guards against unbinding twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mIvTitle = null;
    target.mRg = null;
    target.mRlTitle = null;
  }
}

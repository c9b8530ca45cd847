/*
 * Binds CameraListActivity's action bar, TabLayout, ViewPager and its data and empty layouts to
 * views looked up by id, and unbind clears those fields.
 */
package com.qy.material.ui.mainprocess.camera;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class CameraListActivity_ViewBinding implements Unbinder {
  private CameraListActivity target;

  /**
   * Activity form: searches the whole window through its decor view, so the content view must
   * already be in place for these ids to be found.
   */
  public CameraListActivity_ViewBinding(CameraListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraListActivity_ViewBinding(CameraListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mActionBar'", BackActionBar.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CameraListActivity target = this.target;
    // Guards against a second unbind; target is nulled first, so the fields below are released
    // only once and the activity is no longer referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTl = null;
    target.mVp = null;
    target.mLlData = null;
    target.mLlEmpty = null;
  }
}

/*
 * Looks up each of the detail activity's views by id and stores them in its fields; unbind sets
 * every one back to null. There are no click handlers here, so unbinding only clears fields.
 */
package com.qy.material.ui.mainprocess.change;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class ChangeSublevelDetailActivity_ViewBinding implements Unbinder {
  private ChangeSublevelDetailActivity target;

  /**
   * Binds against the window's decor view, so lookups search the whole activity layout.
   */
  public ChangeSublevelDetailActivity_ViewBinding(ChangeSublevelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is a required one: if a view is missing or of the wrong type, the whole binding
   * fails instead of leaving a field null.
   */
  public ChangeSublevelDetailActivity_ViewBinding(ChangeSublevelDetailActivity target,
      View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    // The id spelling here must match the layout exactly, typo included, or the lookup fails.
    target.mTvProjectList = Utils.findRequiredViewAsType(source, R.id.tv_priject_list, "field 'mTvProjectList'", TextView.class);
    target.mRvPList = Utils.findRequiredViewAsType(source, R.id.rv_p_list, "field 'mRvPList'", RecyclerView.class);
    target.mFl1 = Utils.findRequiredViewAsType(source, R.id.fl_1, "field 'mFl1'", LinearLayout.class);
    target.mFl2 = Utils.findRequiredViewAsType(source, R.id.fl_2, "field 'mFl2'", LinearLayout.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mTvLeft1 = Utils.findRequiredViewAsType(source, R.id.tv_left1, "field 'mTvLeft1'", TextView.class);
    target.mTvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'mTvRight1'", TextView.class);
    target.mTvLeft2 = Utils.findRequiredViewAsType(source, R.id.tv_left2, "field 'mTvLeft2'", TextView.class);
    target.mTvRight2 = Utils.findRequiredViewAsType(source, R.id.tv_right2, "field 'mTvRight2'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'mIvSign'", SelfAdaptionImageView.class);
  }

  @Override
  public void unbind() {
    ChangeSublevelDetailActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch these fields, since every one is now null.
    target.mActionBar = null;
    target.mTvProjectList = null;
    target.mRvPList = null;
    target.mFl1 = null;
    target.mFl2 = null;
    target.mTvHint = null;
    target.mTvLeft1 = null;
    target.mTvRight1 = null;
    target.mTvLeft2 = null;
    target.mTvRight2 = null;
    target.mTvSign = null;
    target.mIvSign = null;
  }
}

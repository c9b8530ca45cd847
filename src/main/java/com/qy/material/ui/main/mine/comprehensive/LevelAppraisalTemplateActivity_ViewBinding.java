/*
 * Assigns the action bar and recycler view of LevelAppraisalTemplateActivity from the views found
 * by id under the source view. unbind clears both fields again and can succeed only once.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class LevelAppraisalTemplateActivity_ViewBinding implements Unbinder {
  private LevelAppraisalTemplateActivity target;

  public LevelAppraisalTemplateActivity_ViewBinding(LevelAppraisalTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LevelAppraisalTemplateActivity_ViewBinding(LevelAppraisalTemplateActivity target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the hierarchy or belongs to a view of another class.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LevelAppraisalTemplateActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
  }
}

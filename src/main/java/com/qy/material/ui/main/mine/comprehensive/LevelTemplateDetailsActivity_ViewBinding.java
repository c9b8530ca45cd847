/*
 * Connects LevelTemplateDetailsActivity's action bar and list fields to views found by id in the
 * source view, the window's decor view by default. unbind nulls both fields and throws if called
 * twice.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class LevelTemplateDetailsActivity_ViewBinding implements Unbinder {
  private LevelTemplateDetailsActivity target;

  public LevelTemplateDetailsActivity_ViewBinding(LevelTemplateDetailsActivity target) {
    // Uses the window's decor view, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LevelTemplateDetailsActivity_ViewBinding(LevelTemplateDetailsActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LevelTemplateDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
  }
}

/*
 * Finds the back bar and recycler view of LevelListActivity by id under the source view and stores
 * them on its fields. unbind clears both and throws if it is called a second time.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class LevelListActivity_ViewBinding implements Unbinder {
  private LevelListActivity target;

  public LevelListActivity_ViewBinding(LevelListActivity target) {
    // Binds against the decor view, so the activity's whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LevelListActivity_ViewBinding(LevelListActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LevelListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
  }
}

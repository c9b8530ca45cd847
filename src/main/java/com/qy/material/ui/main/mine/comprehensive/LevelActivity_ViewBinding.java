/*
 * Looks up the action bar, list and refresh layout of LevelActivity by id under the given view and
 * assigns them to its fields. unbind clears them again and may run only once.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class LevelActivity_ViewBinding implements Unbinder {
  private LevelActivity target;

  public LevelActivity_ViewBinding(LevelActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LevelActivity_ViewBinding(LevelActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LevelActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}

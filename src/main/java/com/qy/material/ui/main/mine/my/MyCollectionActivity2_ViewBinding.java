/*
 * Looks up each bound view by its id under a root view and stores it in the matching field of
 * MyCollectionActivity2. unbind later nulls those fields, so the activity no longer holds the
 * views.
 */
package com.qy.material.ui.main.mine.my;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectionActivity2_ViewBinding implements Unbinder {
  private MyCollectionActivity2 target;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched.
   */
  public MyCollectionActivity2_ViewBinding(MyCollectionActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity2_ViewBinding(MyCollectionActivity2 target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails with an error naming the field, given as the
    // description string, when the id is absent or the view has another type.
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MyCollectionActivity2 target = this.target;
    // Because target is cleared right after this check, a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.refreshLayout = null;
    target.group = null;
  }
}

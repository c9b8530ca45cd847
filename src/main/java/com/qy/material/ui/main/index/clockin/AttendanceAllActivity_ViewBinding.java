/*
 * Binds the action bar, grid and search box of AttendanceAllActivity to their views by id, and
 * sets those fields back to null on unbind.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AttendanceAllActivity_ViewBinding implements Unbinder {
  private AttendanceAllActivity target;

  public AttendanceAllActivity_ViewBinding(AttendanceAllActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceAllActivity_ViewBinding(AttendanceAllActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    AttendanceAllActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.mTvSearch = null;
  }
}

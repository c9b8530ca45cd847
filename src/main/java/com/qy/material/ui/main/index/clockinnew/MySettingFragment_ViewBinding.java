/*
 * Binds the fragment's RecyclerView field to the view with id rv when constructed, failing if that
 * view is missing or has another type. unbind clears the field and may run only once.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class MySettingFragment_ViewBinding implements Unbinder {
  private MySettingFragment target;

  public MySettingFragment_ViewBinding(MySettingFragment target, View source) {
    this.target = target;

    target.mRvSettingMenu = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvSettingMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MySettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSettingMenu = null;
  }
}

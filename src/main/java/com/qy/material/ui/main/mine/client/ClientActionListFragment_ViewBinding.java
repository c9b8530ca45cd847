/*
 * Butter Knife binding that looks up the fragment's radio group in the given view and stores it in
 * mRg; unbind releases it.
 */
package com.qy.material.ui.main.mine.client;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class ClientActionListFragment_ViewBinding implements Unbinder {
  private ClientActionListFragment target;

  public ClientActionListFragment_ViewBinding(ClientActionListFragment target, View source) {
    this.target = target;

    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ClientActionListFragment target = this.target;
    // unbind can run only once; after that the null target makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRg = null;
  }
}

/*
 * Binds the radio group of ClientPoolListFragment from the fragment's root view and clears it on
 * unbind.
 */
package com.qy.material.ui.main.mine.client;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class ClientPoolListFragment_ViewBinding implements Unbinder {
  private ClientPoolListFragment target;

  /**
   * The caller supplies the root view to search, so unlike the activity bindings there is no form
   * that uses a window.
   */
  public ClientPoolListFragment_ViewBinding(ClientPoolListFragment target, View source) {
    this.target = target;

    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ClientPoolListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRg = null;
  }
}

/*
 * Connects ComplainAboutCompanyActivity's rv field to the RecyclerView with id rv, and clears it
 * again on unbind.
 */
package com.qy.material.ui.main.mine.complainmanage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class ComplainAboutCompanyActivity_ViewBinding implements Unbinder {
  private ComplainAboutCompanyActivity target;

  public ComplainAboutCompanyActivity_ViewBinding(ComplainAboutCompanyActivity target) {
    // Searches from the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public ComplainAboutCompanyActivity_ViewBinding(ComplainAboutCompanyActivity target,
      View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComplainAboutCompanyActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}

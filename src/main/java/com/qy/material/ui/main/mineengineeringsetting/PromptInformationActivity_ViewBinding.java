/*
 * Binds PromptInformationActivity's bar and rv fields to the views with the same ids under the
 * given root view, or under the window's decor view when none is given, and clears both fields in
 * unbind.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PromptInformationActivity_ViewBinding implements Unbinder {
  private PromptInformationActivity target;

  public PromptInformationActivity_ViewBinding(PromptInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromptInformationActivity_ViewBinding(PromptInformationActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PromptInformationActivity target = this.target;
    // Only one unbind is allowed per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.rv = null;
  }
}

/*
 * Connects ComplainAboutMeActivity's rv field to the RecyclerView with id rv once the layout
 * exists, and sets the field back to null on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument constructor searches a given view. unbind clears the
 * stored target first, so a second call throws instead of clearing the field again.
 */
package com.qy.material.ui.main.mine.complaint;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class ComplainAboutMeActivity_ViewBinding implements Unbinder {
  private ComplainAboutMeActivity target;

  @UiThread
  public ComplainAboutMeActivity_ViewBinding(ComplainAboutMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainAboutMeActivity_ViewBinding(ComplainAboutMeActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainAboutMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}

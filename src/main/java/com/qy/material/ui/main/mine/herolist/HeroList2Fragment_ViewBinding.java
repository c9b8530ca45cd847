/*
 * Binds the single RecyclerView with id rv into the rv field of HeroList2Fragment. unbind clears
 * that field and the target, and a second call throws IllegalStateException. The lookup fails at
 * once if the layout lacks rv or rv is not a RecyclerView.
 */
package com.qy.material.ui.main.mine.herolist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class HeroList2Fragment_ViewBinding implements Unbinder {
  private HeroList2Fragment target;

  public HeroList2Fragment_ViewBinding(HeroList2Fragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HeroList2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}

/*
 * Fills MaterialsUseDetailActivity's eight annotated view fields from its layout and clears them
 * on unbind. Binding from the activity alone searches the window's decor view; passing a View
 * searches under that view instead. After unbind the activity's view fields are null, so its code
 * must not use them past that point.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class MaterialsUseDetailActivity_ViewBinding implements Unbinder {
  private MaterialsUseDetailActivity target;

  public MaterialsUseDetailActivity_ViewBinding(MaterialsUseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialsUseDetailActivity_ViewBinding(MaterialsUseDetailActivity target, View source) {
    this.target = target;

    // The quoted field names appear in the error raised when a required id is missing or its view
    // is not the requested class, such as BackActionBar here.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", NiceImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaterialsUseDetailActivity target = this.target;
    // A cleared target means unbind already ran, so it throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ivUserPhoto = null;
    target.tvUserName = null;
    target.tvId = null;
    target.tvDate = null;
    target.tvTotal = null;
    target.tl = null;
    target.rv = null;
  }
}

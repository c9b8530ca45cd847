/*
 * Butter Knife binding for AddMaterialsLossActivity. The constructor finds seven views under a
 * root and stores them in the activity's fields. It also wires the select-goods and submit views
 * to the activity's single onClick through debouncing listeners. It keeps its own references to
 * those two views so that unbind can detach their listeners after clearing the fields.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class AddMaterialsLossActivity_ViewBinding implements Unbinder {
  private AddMaterialsLossActivity target;

  private View llSelectGoodsView;

  private View tvSubmitView;

  /**
   * With no root given, the activity window's decor view is searched, so every bound id must exist
   * in the content the activity has set.
   */
  public AddMaterialsLossActivity_ViewBinding(AddMaterialsLossActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMaterialsLossActivity_ViewBinding(final AddMaterialsLossActivity target, View source) {
    this.target = target;

    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", NiceImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    // Both click targets call the same onClick, which tells them apart by view id, so the ids here
    // must match the cases in that switch.
    view = Utils.findRequiredView(source, R.id.ll_select_goods, "method 'onClick'");
    llSelectGoodsView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddMaterialsLossActivity target = this.target;
    // unbind may run only once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPhoto = null;
    target.tvUserName = null;
    target.tvId = null;
    target.tvDate = null;
    target.tvTotal = null;
    target.mTvTotalNum = null;
    target.rv = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding,
    // and the view references are then dropped.
    llSelectGoodsView.setOnClickListener(null);
    llSelectGoodsView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}

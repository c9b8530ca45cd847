/*
 * Connects AddMaterialsRecycleActivity to its layout by looking up each annotated view by id and
 * assigning it to the activity's field. It also routes taps on the goods-selection row and the
 * submit button to the activity's onClick. unbind reverses both steps by nulling the fields and
 * detaching the two listeners.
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

public class AddMaterialsRecycleActivity_ViewBinding implements Unbinder {
  private AddMaterialsRecycleActivity target;

  private View llSelectGoodsView;

  private View tvSubmitView;

  public AddMaterialsRecycleActivity_ViewBinding(AddMaterialsRecycleActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AddMaterialsRecycleActivity_ViewBinding(final AddMaterialsRecycleActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field name, when the id is missing from the
    // layout or the view has another type.
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", NiceImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select_goods, "method 'onClick'");
    llSelectGoodsView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding a tap to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMaterialsRecycleActivity target = this.target;
    // A second call fails here, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPhoto = null;
    target.tvUserName = null;
    target.tvId = null;
    target.tvDate = null;
    target.tvTotal = null;
    target.rv = null;

    // The listeners are detached so these views no longer reference the activity.
    llSelectGoodsView.setOnClickListener(null);
    llSelectGoodsView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}

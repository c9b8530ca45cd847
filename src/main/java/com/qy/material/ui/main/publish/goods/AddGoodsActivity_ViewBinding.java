/*
 * Extends the base form binding to bind AddGoodsActivity's action bar, list, brand and unit fields
 * and the yes and no buttons by id. The brand, unit, yes and no views each get a debouncing click
 * listener that passes the clicked view to onViewClicked, which switches on its id. Those four
 * views are kept in their own fields so unbind can detach their listeners. unbind clears this
 * class's references first and then calls the base unbind.
 */
package com.qy.material.ui.main.publish.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BaseCommonFormActivity_ViewBinding;
import com.qy.material.widget.BackActionBar;

public class AddGoodsActivity_ViewBinding extends BaseCommonFormActivity_ViewBinding {
  private AddGoodsActivity target;

  private View tvBrandView;

  private View tvUnitView;

  private View btYesView;

  private View btNoView;

  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    // The base binding runs first, so the views it handles are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The description text names the field in the exception thrown when a required view is missing
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'mTvBrand' and method 'onViewClicked'");
    target.mTvBrand = Utils.castView(view, R.id.tv_brand, "field 'mTvBrand'", MyTextView.class);
    tvBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that one handler can tell the four ids apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit' and method 'onViewClicked'");
    target.mTvUnit = Utils.castView(view, R.id.tv_unit, "field 'mTvUnit'", MyTextView.class);
    tvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yes, "field 'btYes' and method 'onViewClicked'");
    target.btYes = Utils.castView(view, R.id.bt_yes, "field 'btYes'", MyTextView.class);
    btYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_no, "field 'btNo' and method 'onViewClicked'");
    target.btNo = Utils.castView(view, R.id.bt_no, "field 'btNo'", MyTextView.class);
    btNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGoodsActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.mTvBrand = null;
    target.mTvUnit = null;
    target.btYes = null;
    target.btNo = null;

    tvBrandView.setOnClickListener(null);
    tvBrandView = null;
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
    btYesView.setOnClickListener(null);
    btYesView = null;
    btNoView.setOnClickListener(null);
    btNoView = null;

    // Base cleanup runs last, after this class has released its own references.
    super.unbind();
  }
}

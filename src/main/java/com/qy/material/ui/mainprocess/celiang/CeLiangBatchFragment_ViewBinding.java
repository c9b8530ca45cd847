/*
 * Binds each annotated field of CeLiangBatchFragment to the view with the matching id under
 * source. Clicks on bt2 and tv_expand_join_person go through debouncing listeners to
 * onViewClicked. The two clickable views are also kept in fields so unbind can detach their
 * listeners; unbind then nulls every bound field and may run only once.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.SwitchView;

public class CeLiangBatchFragment_ViewBinding implements Unbinder {
  private CeLiangBatchFragment target;

  public CeLiangBatchFragment_ViewBinding(CeLiangBatchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout and the fields must stay in step.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
    // Kept so unbind can remove the listener after the target's field has been nulled.
    bt2View = view;
    // DebouncingOnClickListener drops a click that follows too soon after a previous one, so a
    // quick double tap on submit opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btGray2 = Utils.findRequiredViewAsType(source, R.id.bt_gray2, "field 'btGray2'", TextView.class);
    target.layoutOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'layoutOperate'", LinearLayout.class);
    target.layoutJoinPersonGroup = Utils.findRequiredViewAsType(source, R.id.ll_join_person_group, "field 'layoutJoinPersonGroup'", LinearLayout.class);
    target.layoutJoinPersonInfo = Utils.findRequiredViewAsType(source, R.id.ll_join_person_info, "field 'layoutJoinPersonInfo'", MyLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_expand_join_person, "field 'tvExpandJoinPerson' and method 'onViewClicked'");
    target.tvExpandJoinPerson = Utils.castView(view, R.id.tv_expand_join_person, "field 'tvExpandJoinPerson'", TextView.class);
    tvExpandJoinPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutOutImage = Utils.findRequiredViewAsType(source, R.id.ll_out_image, "field 'layoutOutImage'", LinearLayout.class);
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSwitchView'", SwitchView.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
  }

  @Override
  public void unbind() {
    CeLiangBatchFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.bt2 = null;
    target.btGray2 = null;
    target.layoutOperate = null;
    target.layoutJoinPersonGroup = null;
    target.layoutJoinPersonInfo = null;
    target.tvExpandJoinPerson = null;
    target.layoutOutImage = null;
    target.mSwitchView = null;
    target.mGoodsHolder = null;

    // Listeners are cleared so these views no longer hold a reference to the fragment.
    bt2View.setOnClickListener(null);
    bt2View = null;
    tvExpandJoinPersonView.setOnClickListener(null);
    tvExpandJoinPersonView = null;
  }

  private View bt2View;
  private View tvExpandJoinPersonView;
}

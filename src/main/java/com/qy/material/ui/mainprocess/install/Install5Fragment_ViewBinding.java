/*
 * Connects Install5Fragment's fields to views of its layout and sends clicks on ll_abnormal_info
 * and bt_save, each through its own debouncing listener, to the single onViewClicked method, which
 * tells them apart by view id. Every lookup is required, so the layout must contain all of the
 * listed ids. unbind clears every bound field, detaches both listeners and can run only once.
 */
package com.qy.material.ui.mainprocess.install;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class Install5Fragment_ViewBinding implements Unbinder {
  private Install5Fragment target;

  /**
   * Held only so unbind can remove this listener after the matching fragment field has been
   * nulled.
   */
  private View llAbnormalInfoView;

  /**
   * Held for the same reason as llAbnormalInfoView, for the save button's listener.
   */
  private View btSaveView;

  @UiThread
  public Install5Fragment_ViewBinding(final Install5Fragment target, View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mRvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'mRvRoom'", RecyclerView.class);
    // The abnormal block is both a bound field and a click target, so it is found once, cast, and
    // kept in llAbnormalInfoView.
    view = Utils.findRequiredView(source, R.id.ll_abnormal_info, "field 'mLlAbnormalInfo' and method 'onViewClicked'");
    target.mLlAbnormalInfo = Utils.castView(view, R.id.ll_abnormal_info, "field 'mLlAbnormalInfo'", MyLinearLayout.class);
    llAbnormalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same view variable is reused for bt_save; the previous view is already kept in
    // llAbnormalInfoView.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Install5Fragment target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mGoodsHolder = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRg = null;
    target.mRvRoom = null;
    target.mLlAbnormalInfo = null;
    target.mBtSave = null;

    // Listeners are detached after the fields are cleared, through the views kept in the two
    // fields above.
    llAbnormalInfoView.setOnClickListener(null);
    llAbnormalInfoView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}

/*
 * Wires an Install6Fragment to its inflated layout. The constructor looks up each view by id,
 * casts it to the field's type, stores it in the fragment, and hooks the save button to
 * onViewClicked. unbind reverses this by nulling every bound field and detaching the click
 * listener, and it may be called only once.
 */
package com.qy.material.ui.mainprocess.install;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class Install6Fragment_ViewBinding implements Unbinder {
  private Install6Fragment target;

  private View view7f0a00d1;

  @UiThread
  public Install6Fragment_ViewBinding(final Install6Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.mLlGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'mLlGoodsInfo'", MyLinearLayout.class);
    target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", MyLinearLayout.class);
    target.mLlRemarkContainer = Utils.findRequiredViewAsType(source, R.id.ll_remark_container, "field 'mLlRemarkContainer'", FrameLayout.class);
    target.mEtDaysMade = Utils.findRequiredViewAsType(source, R.id.et_days_made, "field 'mEtDaysMade'", EditText.class);
    target.mEtDaysInstall = Utils.findRequiredViewAsType(source, R.id.et_days_install, "field 'mEtDaysInstall'", EditText.class);
    // The save button is kept in view7f0a00d1 so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    view7f0a00d1 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLlDaysMade = Utils.findRequiredViewAsType(source, R.id.ll_days_made, "field 'mLlDaysMade'", LinearLayout.class);
    target.mLlDaysInstall = Utils.findRequiredViewAsType(source, R.id.ll_days_install, "field 'mLlDaysInstall'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Install6Fragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mGoodsHolder = null;
    target.mLlGoodsInfo = null;
    target.mLlRemark = null;
    target.mLlRemarkContainer = null;
    target.mEtDaysMade = null;
    target.mEtDaysInstall = null;
    target.mBtSave = null;
    target.mLlDaysMade = null;
    target.mLlDaysInstall = null;

    // The anonymous listener captures the fragment, so removing it here drops that reference.
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}

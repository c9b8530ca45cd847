/*
 * Binds MSingle43Fragment's fields to its layout with ButterKnife. The constructor resolves every
 * required id and casts each view into its matching field. It also attaches debouncing click
 * listeners to the expand toggle, the more link and the save button, all routed to onViewClicked.
 * Those three views are kept in fields so that unbind can detach their listeners after it nulls
 * the fragment's references. A binding can be unbound only once; a second call throws.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class MSingle43Fragment_ViewBinding implements Unbinder {
  private MSingle43Fragment target;

  /**
   * Held only so unbind can detach this view's listener; tvMoreView and btSaveView below serve the
   * same purpose.
   */
  private View tvExpandSignView;

  private View tvMoreView;

  private View btSaveView;

  public MSingle43Fragment_ViewBinding(final MSingle43Fragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails, quoting the field description, if the id is absent
    // or the view has a different type.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    // Views that need a listener are fetched with findRequiredView and cast in a second step,
    // because the uncast reference is also stored and given the click handler.
    view = Utils.findRequiredView(source, R.id.tv_expand_sign, "field 'mTvExpandSign' and method 'onViewClicked'");
    target.mTvExpandSign = Utils.castView(view, R.id.tv_expand_sign, "field 'mTvExpandSign'", MyTextView.class);
    tvExpandSignView = view;
    // Taps that arrive within the debounce window are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_sign_info, "field 'mLlSignInfo'", MyLinearLayout.class);
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLlReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'mLlReceive'", LinearLayout.class);
    target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", MyTextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save is wired the same way. Its click reaches onViewClicked, which validates the form before
    // it opens the signing screen.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_pay_info, "field 'mLlPayInfo'", MyLinearLayout.class);
    target.mTvPermissionTips = Utils.findRequiredViewAsType(source, R.id.tv_permission_tips, "field 'mTvPermissionTips'", TextView.class);
  }

  @Override
  public void unbind() {
    MSingle43Fragment target = this.target;
    // target is nulled before the fields are cleared, so any later call to unbind fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the views, so the fragment no longer holds onto its
    // inflated layout.
    target.mTvTips = null;
    target.mTvExpandSign = null;
    target.mLlSignInfo = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRg = null;
    target.mRv = null;
    target.mLlReceive = null;
    target.mLlFee = null;
    target.mGoodsHolder = null;
    target.mTvMore = null;
    target.mBtSave = null;
    target.mLlPayInfo = null;
    target.mTvPermissionTips = null;

    // Only the three views that received listeners need detaching. The other fields only had to be
    // nulled.
    tvExpandSignView.setOnClickListener(null);
    tvExpandSignView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}

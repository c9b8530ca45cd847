/*
 * Binds BackGoods2Fragment's view fields to views found in the inflated layout and routes clicks
 * on rb1, rb2, bt_save and ll_container to the fragment's onViewClicked. The constructor must run
 * before the fragment reads any bound field, and unbind undoes the binding and can succeed only
 * once.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class BackGoods2Fragment_ViewBinding implements Unbinder {
  private BackGoods2Fragment target;

  /**
   * These references to the clickable views are kept so unbind can detach their listeners after
   * the fragment's own fields have been set to null.
   */
  private View rb1ClickView;

  private View rb2ClickView;

  private View btSaveClickView;

  private View llContainerClickView;

  public BackGoods2Fragment_ViewBinding(final BackGoods2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the quoted field in the message.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", MyLinearLayout.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // then given a DebouncingOnClickListener, which ignores a click arriving while an earlier one
    // is still being dispatched.
    view = Utils.findRequiredView(source, R.id.rb1, "field 'mRb1' and method 'onViewClicked'");
    target.mRb1 = Utils.castView(view, R.id.rb1, "field 'mRb1'", RadioButton.class);
    rb1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'mRb2' and method 'onViewClicked'");
    target.mRb2 = Utils.castView(view, R.id.rb2, "field 'mRb2'", RadioButton.class);
    rb2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The radio group gets no listener; changes of selection reach the fragment only through the
    // click listeners on rb1 and rb2.
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    btSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'mTvTips1'", TextView.class);
    target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'mTvTips2'", TextView.class);
    target.mTvTips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips3, "field 'mTvTips3'", TextView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'mLlContainer' and method 'onViewClicked'");
    target.mLlContainer = Utils.castView(view, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    llContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clearing target before anything else makes a second unbind call throw IllegalStateException
   * rather than clear the fields twice.
   */
  @Override
  public void unbind() {
    BackGoods2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mGoodsHolder = null;
    target.mLlContent = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRg = null;
    target.mBtSave = null;
    target.mTvTips1 = null;
    target.mTvTips2 = null;
    target.mTvTips3 = null;
    target.mRvPhoto = null;
    target.mLlContainer = null;

    // Removing each listener drops the view's reference to the fragment through the anonymous
    // listener, so the views no longer keep it reachable.
    rb1ClickView.setOnClickListener(null);
    rb1ClickView = null;
    rb2ClickView.setOnClickListener(null);
    rb2ClickView = null;
    btSaveClickView.setOnClickListener(null);
    btSaveClickView = null;
    llContainerClickView.setOnClickListener(null);
    llContainerClickView = null;
  }
}

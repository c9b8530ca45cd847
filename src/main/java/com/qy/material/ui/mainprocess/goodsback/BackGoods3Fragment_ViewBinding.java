/*
 * Connects BackGoods3Fragment's annotated fields to the views under a given root and routes clicks
 * on five of those views to onViewClicked. The constructor looks up each required view by id,
 * casting it to the field's type. For each clickable view it also attaches a
 * DebouncingOnClickListener and keeps the view in a field of its own. unbind drops the target,
 * nulls every bound field and removes those listeners, and calling it a second time throws
 * IllegalStateException.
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

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;

public class BackGoods3Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where resetting it to null also marks the binding as already cleared.
   */
  private BackGoods3Fragment target;

  /**
   * These five fields keep the clickable views so unbind can still detach their listeners after
   * the target's fields are nulled.
   */
  private View view2131364365;
  private View view2131363037;
  private View view2131363487;
  private View view2131363488;
  private View view2131362001;

  public BackGoods3Fragment_ViewBinding(final BackGoods3Fragment target, View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    // The description string names both the field and the method, and it appears in the error
    // raised when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'mTvExpand' and method 'onViewClicked'");
    target.mTvExpand = Utils.castView(view, R.id.tv_expand, "field 'mTvExpand'", MyTextView.class);
    view2131364365 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so quick double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'mLlSendInfo'", MyLinearLayout.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.mLlGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'mLlGoodsInfo'", MyLinearLayout.class);
    // Both radio buttons get click listeners as well as belonging to mRg, so onViewClicked runs on
    // every tap, even on an already-checked button.
    view = Utils.findRequiredView(source, R.id.rb1, "field 'mRb1' and method 'onViewClicked'");
    target.mRb1 = Utils.castView(view, R.id.rb1, "field 'mRb1'", RadioButton.class);
    view2131363487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'mRb2' and method 'onViewClicked'");
    target.mRb2 = Utils.castView(view, R.id.rb2, "field 'mRb2'", RadioButton.class);
    view2131363488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mTvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'mTvTips1'", TextView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mLlDeliveryman = Utils.findRequiredViewAsType(source, R.id.ll_deliveryman, "field 'mLlDeliveryman'", LinearLayout.class);
    target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'mTvTips2'", TextView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'mLlContainer' and method 'onViewClicked'");
    target.mLlContainer = Utils.castView(view, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    view2131363037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
    view2131362001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BackGoods3Fragment target = this.target;
    // This check makes a second unbind fail instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is gone. Any later
    // setContentView call would then hit null fields.
    target.mTvTips = null;
    target.mTvExpand = null;
    target.mLlSendInfo = null;
    target.mGoodsHolder = null;
    target.mLlGoodsInfo = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRg = null;
    target.mTvTips1 = null;
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mLlDeliveryman = null;
    target.mTvTips2 = null;
    target.mRvPhoto = null;
    target.mLlContainer = null;
    target.mBtSave = null;

    // Listeners are removed through the stored views because the target's own fields were nulled
    // just above.
    view2131364365.setOnClickListener(null);
    view2131364365 = null;
    view2131363487.setOnClickListener(null);
    view2131363487 = null;
    view2131363488.setOnClickListener(null);
    view2131363488 = null;
    view2131363037.setOnClickListener(null);
    view2131363037 = null;
    view2131362001.setOnClickListener(null);
    view2131362001 = null;
  }
}

/*
 * Connects PlaceOrdersFragment's annotated fields and click handler to its layout. The constructor
 * looks up each view id in the source view, casts it to the field's type and assigns it to the
 * fragment. The six clickable views (bt1, bt2, batch, real count, return time, phone) get a
 * DebouncingOnClickListener that forwards to onViewClicked. Those six views are also kept here so
 * unbind can remove their listeners after it clears every bound field.
 */
package com.qy.material.ui.mainprocess.placeorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;

public class PlaceOrdersFragment_ViewBinding implements Unbinder {
  private PlaceOrdersFragment target;

  /**
   * Views that received click listeners, held only so unbind can detach them.
   */
  private View mBt1View;
  private View mBt2View;
  private View mTvPiHaoView;
  private View mTvRealNumView;
  private View mTvReturnTimeView;
  private View mTvPhoneView;

  /**
   * Each required lookup fails with an exception naming the field if the id is missing or of the
   * wrong type, so a layout change surfaces here rather than as a later null.
   */
  public PlaceOrdersFragment_ViewBinding(final PlaceOrdersFragment target, View source) {
    this.target = target;

    View view;
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    view = Utils.findRequiredView(source, R.id.bt1, "field 'mBt1' and method 'onViewClicked'");
    target.mBt1 = Utils.castView(view, R.id.bt1, "field 'mBt1'", TextView.class);
    mBt1View = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on bt1 doesn't send two
    // submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'mBt2' and method 'onViewClicked'");
    target.mBt2 = Utils.castView(view, R.id.bt2, "field 'mBt2'", TextView.class);
    mBt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pi_hao, "field 'mTvPiHao' and method 'onViewClicked'");
    target.mTvPiHao = Utils.castView(view, R.id.tv_pi_hao, "field 'mTvPiHao'", MyTextView.class);
    mTvPiHaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_num, "field 'mTvRealNum' and method 'onViewClicked'");
    target.mTvRealNum = Utils.castView(view, R.id.tv_real_num, "field 'mTvRealNum'", MyTextView.class);
    mTvRealNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_time, "field 'mTvReturnTime' and method 'onViewClicked'");
    target.mTvReturnTime = Utils.castView(view, R.id.tv_return_time, "field 'mTvReturnTime'", MyTextView.class);
    mTvReturnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlReturnTime = Utils.findRequiredViewAsType(source, R.id.ll_return_time, "field 'mLlReturnTime'", LinearLayout.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mLlOrderImage = Utils.findRequiredViewAsType(source, R.id.ll_order_image, "field 'mLlOrderImage'", LinearLayout.class);
    target.goodsContainer = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'goodsContainer'", LinearLayout.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'layoutPhone'", LinearLayout.class);
    target.layoutWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'layoutWx'", LinearLayout.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'layoutAddress'", LinearLayout.class);
    target.layoutCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'layoutCompany'", LinearLayout.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    mTvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'mTvWx'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
  }

  /**
   * Can run once per binding: target is cleared first, and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    PlaceOrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsHolder = null;
    target.mBt1 = null;
    target.mBt2 = null;
    target.mTvPiHao = null;
    target.mTvRealNum = null;
    target.mTvReturnTime = null;
    target.mLlReturnTime = null;
    target.mRvPhoto = null;
    target.mLlOrderImage = null;
    target.goodsContainer = null;
    target.layoutPhone = null;
    target.layoutWx = null;
    target.layoutAddress = null;
    target.layoutCompany = null;
    target.mTvCompany = null;
    target.mTvPhone = null;
    target.mTvWx = null;
    target.mTvAddress = null;

    // Removing the listeners stops the views, which may outlive this binding, from calling back
    // into the fragment.
    mBt1View.setOnClickListener(null);
    mBt1View = null;
    mBt2View.setOnClickListener(null);
    mBt2View = null;
    mTvPiHaoView.setOnClickListener(null);
    mTvPiHaoView = null;
    mTvRealNumView.setOnClickListener(null);
    mTvRealNumView = null;
    mTvReturnTimeView.setOnClickListener(null);
    mTvReturnTimeView = null;
    mTvPhoneView.setOnClickListener(null);
    mTvPhoneView = null;
  }
}

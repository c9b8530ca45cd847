/*
 * Binds BackGoodsWuLiuActivity's fields to views by id, failing when a required view is missing.
 * Clicks on tv_more and bt_save go through debouncing listeners to onViewClicked. The two
 * clickable views are kept so that unbind can detach their listeners after setting the activity's
 * fields to null.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

public class BackGoodsWuLiuActivity_ViewBinding implements Unbinder {
  private BackGoodsWuLiuActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View tvMoreView;

  private View btSaveView;

  public BackGoodsWuLiuActivity_ViewBinding(BackGoodsWuLiuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackGoodsWuLiuActivity_ViewBinding(final BackGoodsWuLiuActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTflWuLiu = Utils.findRequiredViewAsType(source, R.id.tfl_wu_liu, "field 'mTflWuLiu'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", MyTextView.class);
    tvMoreView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BackGoodsWuLiuActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mTflWuLiu = null;
    target.mTvMore = null;
    target.mBtSave = null;

    // Detaching the listeners stops them from keeping a reference to the activity after unbinding.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}

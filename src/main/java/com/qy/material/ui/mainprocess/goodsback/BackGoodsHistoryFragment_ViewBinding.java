/*
 * Looks up each view the history fragment uses in a root view supplied by the caller, stores it in
 * the fragment's fields, and wires the logistics and deliveryman text views to the fragment's
 * onViewClicked through ButterKnife's debouncing click listener. The constructor does all binding
 * at once. unbind later clears the same fields and detaches the two listeners, and it may run only
 * once per binding because the first call nulls the target it checks.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.rice_mall.widget.NiceImageView;

public class BackGoodsHistoryFragment_ViewBinding implements Unbinder {
  private BackGoodsHistoryFragment target;

  /**
   * Kept only so unbind can detach the click listener, because the fragment's own mTvWuLiu field
   * is nulled before the listeners are removed.
   */
  private View tvWuLiuView;

  private View tvDeliverymanView;

  public BackGoodsHistoryFragment_ViewBinding(final BackGoodsHistoryFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not of the stated
    // type, with the quoted text naming the field in the message, so a layout change fails here
    // rather than as a later null.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.mIvCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'mIvCompleted'", ImageView.class);
    target.mRvPiHao = Utils.findRequiredViewAsType(source, R.id.rv_pi_hao, "field 'mRvPiHao'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_wu_liu, "field 'mTvWuLiu' and method 'onViewClicked'");
    target.mTvWuLiu = Utils.castView(view, R.id.tv_wu_liu, "field 'mTvWuLiu'", MyTextView.class);
    tvWuLiuView = view;
    // Both clickable views call the same onViewClicked, and the clicked view passed in is the only
    // thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlWuLiu = Utils.findRequiredViewAsType(source, R.id.ll_wu_liu, "field 'mLlWuLiu'", LinearLayout.class);
    target.mTvRemark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'mTvRemark1'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_deliveryman, "field 'mTvDeliveryman' and method 'onViewClicked'");
    target.mTvDeliveryman = Utils.castView(view, R.id.tv_deliveryman, "field 'mTvDeliveryman'", MyTextView.class);
    tvDeliverymanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlDeliveryman = Utils.findRequiredViewAsType(source, R.id.ll_deliveryman, "field 'mLlDeliveryman'", LinearLayout.class);
    target.mTvRemark2 = Utils.findRequiredViewAsType(source, R.id.tv_remark2, "field 'mTvRemark2'", TextView.class);
    target.mTvRemark3 = Utils.findRequiredViewAsType(source, R.id.tv_remark3, "field 'mTvRemark3'", TextView.class);
    target.mTvRemark4 = Utils.findRequiredViewAsType(source, R.id.tv_remark4, "field 'mTvRemark4'", TextView.class);
    target.mRvRemarkImage = Utils.findRequiredViewAsType(source, R.id.rv_remark_image, "field 'mRvRemarkImage'", RecyclerView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BackGoodsHistoryFragment target = this.target;
    // A second unbind fails here because the first one cleared target, so each binding must be
    // paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mGoodsHolder = null;
    target.mIvCompleted = null;
    target.mRvPiHao = null;
    target.mTvWuLiu = null;
    target.mLlWuLiu = null;
    target.mTvRemark1 = null;
    target.mIvHead = null;
    target.mTvDeliveryman = null;
    target.mLlDeliveryman = null;
    target.mTvRemark2 = null;
    target.mTvRemark3 = null;
    target.mTvRemark4 = null;
    target.mRvRemarkImage = null;
    target.mLlContent = null;

    // Detaching the listeners drops the anonymous classes' hold on the fragment, so these views no
    // longer keep it reachable after unbinding.
    tvWuLiuView.setOnClickListener(null);
    tvWuLiuView = null;
    tvDeliverymanView.setOnClickListener(null);
    tvDeliverymanView = null;
  }
}

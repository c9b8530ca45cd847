/*
 * Links CeLiangWaitConfirmActivity's annotated fields to views found under a root view, and sends
 * clicks on bt1, bt2 and the phone view to its onViewClicked. Each lookup fails with an error
 * naming the field if the view is missing or of the wrong type. The three clickable views are kept
 * in fields of their own so unbind can remove their listeners, and unbind sets every view field in
 * the activity back to null.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.TransActionBar;

public class CeLiangWaitConfirmActivity_ViewBinding implements Unbinder {

  private CeLiangWaitConfirmActivity target;

  private View view7f0a00a0;

  private View view7f0a00a2;

  private View viewPhoneView;

  public CeLiangWaitConfirmActivity_ViewBinding(CeLiangWaitConfirmActivity target) {
    // The decor view is used as the root, so the layout must already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CeLiangWaitConfirmActivity_ViewBinding(final CeLiangWaitConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", TransActionBar.class);
    // For views that only need a field, finding and casting happen in one call. The clickable
    // views below are found first and cast afterwards so the raw view can be kept.
    target.layoutOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'layoutOperate'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onViewClicked'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", TextView.class);
    view7f0a00a0 = view;
    // A debouncing listener drops taps that come too soon after the last one, so one double tap
    // cannot start two remark screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
    view7f0a00a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_info1, "field 'tvInfo1'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tvInfo2'", TextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_info3, "field 'tvInfo3'", TextView.class);
    target.tvInfo4 = Utils.findRequiredViewAsType(source, R.id.tv_info4, "field 'tvInfo4'", TextView.class);
    target.tvInfo5 = Utils.findRequiredViewAsType(source, R.id.tv_info5, "field 'tvInfo5'", TextView.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.ivAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'ivAvatar1'", ImageView.class);
    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", ImageView.class);
    // view_phone has only a click method and no field in the activity, so this reference is its
    // only holder.
    view = Utils.findRequiredView(source, R.id.view_phone, "method 'onViewClicked'");
    viewPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CeLiangWaitConfirmActivity target = this.target;
    // Calling unbind twice throws here and does not touch fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.layoutOperate = null;
    target.tvTips = null;
    target.bt1 = null;
    target.bt2 = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.tvInfo3 = null;
    target.tvInfo4 = null;
    target.tvInfo5 = null;
    target.tvRemarkTitle = null;
    target.tvRemark = null;
    target.rvImage = null;
    target.ivAvatar1 = null;
    target.ivAvatar2 = null;

    // Removing the listeners means the views no longer call into the activity after unbinding.
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
    viewPhoneView.setOnClickListener(null);
    viewPhoneView = null;
  }
}

/*
 * Connects CheckDetailActivity's annotated view fields and its click handler to the inflated
 * layout. The constructor looks up each required view in source and assigns it to the matching
 * target field. It routes clicks on tv_switch and tv_submit through debouncing listeners to
 * target.onClick, and keeps those two views so unbind can detach the listeners. unbind clears
 * every field and may run only once per binding.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;

public class CheckDetailActivity_ViewBinding implements Unbinder {
  private CheckDetailActivity target;

  private View view7f0a0cb1;

  private View view7f0a0ca3;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public CheckDetailActivity_ViewBinding(CheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if a required id is missing from source or has the wrong type, naming the
   * field in the message.
   */
  public CheckDetailActivity_ViewBinding(final CheckDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvCheckId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvCheckId'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotalNum'", TextView.class);
    target.mTvGainLossNum = Utils.findRequiredViewAsType(source, R.id.tv_gain_loss_num, "field 'mTvGainLossNum'", TextView.class);
    target.mTvGainLossPrice = Utils.findRequiredViewAsType(source, R.id.tv_gain_loss_price, "field 'mTvGainLossPrice'", TextView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mRvApproval = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRvApproval'", RecyclerView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRvGoods'", RecyclerView.class);
    target.rvCopy = Utils.findRequiredViewAsType(source, R.id.rv_copy, "field 'rvCopy'", RecyclerView.class);
    target.tvCopyNum = Utils.findRequiredViewAsType(source, R.id.tv_copy_num, "field 'tvCopyNum'", TextView.class);
    // Looked up with findRequiredView first, so the same View can be both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    view7f0a0cb1 = view;
    // DebouncingOnClickListener ignores clicks that come before it re-enables itself on the main
    // thread, which stops a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCopy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0a0ca3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mTvCheckId = null;
    target.mTvTotalNum = null;
    target.mTvGainLossNum = null;
    target.mTvGainLossPrice = null;
    target.mIvUserHead = null;
    target.mTl = null;
    target.mRvApproval = null;
    target.mRvGoods = null;
    target.rvCopy = null;
    target.tvCopyNum = null;
    target.tvSwitch = null;
    target.llCopy = null;
    target.mTvStatus = null;
    target.ivStatus = null;
    target.tvSubmit = null;
    target.llTotal = null;

    // Listeners are removed from the kept views so they no longer hold a reference to the
    // activity.
    view7f0a0cb1.setOnClickListener(null);
    view7f0a0cb1 = null;
    view7f0a0ca3.setOnClickListener(null);
    view7f0a0ca3 = null;
  }
}

/*
 * Butter Knife view binding for VipActivity. The constructor looks up each annotated view under
 * the given root, which is the window's decor view by default, and stores it in the matching
 * target field. The lookup fails when a view is missing or has the wrong type. Six clickable views
 * get listeners that forward to onViewClicked, and these views are kept in fields so that unbind
 * can detach them. unbind clears every field and listener exactly once.
 */
package com.qy.material.ui.auth.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * Kept only so unbind can remove the click listener from these views; tv_clause has no field on
   * the target.
   */
  private View view7f0a0bd0;

  private View view7f0a0d4f;

  private View view7f0a08fc;

  private View view7f0a0bcf;

  private View view7f0a034e;

  private View view7f0a096d;

  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is absent or the view
    // is not of the given class.
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // The view is fetched first and cast afterwards because the same instance also receives the
    // click listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_recharge_record, "field 'mTvRechargeRecord' and method 'onViewClicked'");
    target.mTvRechargeRecord = Utils.castView(view, R.id.tv_recharge_record, "field 'mTvRechargeRecord'", MyTextView.class);
    view7f0a0bd0 = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap cannot run
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat_pay, "field 'mTvWechatPay' and method 'onViewClicked'");
    target.mTvWechatPay = Utils.castView(view, R.id.tv_wechat_pay, "field 'mTvWechatPay'", MyTextView.class);
    view7f0a0d4f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "field 'mTvAliPay' and method 'onViewClicked'");
    target.mTvAliPay = Utils.castView(view, R.id.tv_ali_pay, "field 'mTvAliPay'", MyTextView.class);
    view7f0a08fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvMemberFunction = Utils.findRequiredViewAsType(source, R.id.rv_member_function, "field 'mRvMemberFunction'", RecyclerView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onViewClicked'");
    target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    view7f0a0bcf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOtherDesc = Utils.findRequiredViewAsType(source, R.id.tv_other_desc, "field 'mTvOtherDesc'", TextView.class);
    target.mTvDizi = Utils.findRequiredViewAsType(source, R.id.tv_dizi, "field 'mTvDizi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_checked, "field 'mIvCheched' and method 'onViewClicked'");
    target.mIvCheched = Utils.castView(view, R.id.iv_checked, "field 'mIvCheched'", ImageView.class);
    view7f0a034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    // The terms link is bound only for clicks; no target field receives it.
    view = Utils.findRequiredView(source, R.id.tv_clause, "method 'onViewClicked'");
    view7f0a096d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target is nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to views after unbinding.
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvTips = null;
    target.mTvRechargeRecord = null;
    target.mRv = null;
    target.mTvWechatPay = null;
    target.mTvAliPay = null;
    target.mRvMemberFunction = null;
    target.mTvPrice = null;
    target.mTvRecharge = null;
    target.mTvOtherDesc = null;
    target.mTvDizi = null;
    target.mIvCheched = null;
    target.mActionBar = null;

    // Listeners are detached before the view references are dropped, so the views no longer point
    // back to the target.
    view7f0a0bd0.setOnClickListener(null);
    view7f0a0bd0 = null;
    view7f0a0d4f.setOnClickListener(null);
    view7f0a0d4f = null;
    view7f0a08fc.setOnClickListener(null);
    view7f0a08fc = null;
    view7f0a0bcf.setOnClickListener(null);
    view7f0a0bcf = null;
    view7f0a034e.setOnClickListener(null);
    view7f0a034e = null;
    view7f0a096d.setOnClickListener(null);
    view7f0a096d = null;
  }
}
